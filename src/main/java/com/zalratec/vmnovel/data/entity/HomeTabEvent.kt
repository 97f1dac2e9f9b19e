package com.zalratec.vmnovel.data.entity

/**
 * Asks the home screen to select a tab; the tab is one of the TAB_ constants.
 */
class HomeTabEvent(private val tab: Int) {
    fun getTab(): Int = tab

    /**
     * The values are 0 to 4; the constructor does not check the range.
     */
    companion object {
        const val TAB_SHUJIA = 0
        const val TAB_SHUCHENG = 1
        const val TAB_FENLEI = 2
        const val TAB_RANK = 3
        const val TAB_MINE = 4
    }
}
