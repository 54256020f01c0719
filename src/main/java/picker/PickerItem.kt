package picker

import com.contrarywind.interfaces.IPickerViewData

/**
 * An item that a picker wheel can show; the wheel shows [getDisplayName].
 */
interface PickerItem : IPickerViewData {
    fun getDisplayName(): String

    override fun getPickerViewText(): String = getDisplayName()
}
