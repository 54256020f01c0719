package picker

/**
 * An item that a picker wheel can show; the wheel shows [getDisplayName].
 */
interface PickerItem {
    fun getDisplayName(): String
}
