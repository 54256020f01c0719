package sort

/**
 * The app's stored language choice (LocaleManager: 0 en, 1 zh_TW, 2 zh_CN): Traditional Chinese
 * until one is chosen.
 */
object SortOrder {
    const val defaultValue = 1
}
