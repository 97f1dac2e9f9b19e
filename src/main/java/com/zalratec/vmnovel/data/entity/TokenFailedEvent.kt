/*
 * Declares an empty class whose instances hold no state of any kind.
 */
package com.zalratec.vmnovel.data.entity

class TokenFailedEvent
