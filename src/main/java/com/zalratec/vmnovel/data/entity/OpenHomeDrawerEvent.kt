package com.zalratec.vmnovel.data.entity

/**
 * True opens the home drawer, false closes it.
 */
class OpenHomeDrawerEvent(private val open: Boolean) {
    /**
     * Read-only: the value is fixed when the event is made.
     */
    fun isOpen(): Boolean = open
}
