/*
 * Holds a single mutable payUrl string, which must be non-null because its type is String.
 */
package com.zalratec.vmnovel.data.entity

class AliPayEvent(var payUrl: String)
