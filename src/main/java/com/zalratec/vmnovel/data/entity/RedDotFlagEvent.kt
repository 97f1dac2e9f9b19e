package com.zalratec.vmnovel.data.entity

/**
 * The type names which red dot changed (e.g. "9" for the mine tab).
 */
class RedDotFlagEvent(private val type: String) {
    /**
     * The type is a string, so compare it with equals, not as a number.
     */
    fun getType(): String = type
}
