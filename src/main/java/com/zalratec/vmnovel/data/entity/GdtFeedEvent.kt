/*
 * Holds a single mutable adPosition string, set at construction and replaceable later since it is
 * a var.
 */
package com.zalratec.vmnovel.data.entity

class GdtFeedEvent(var adPosition:String)
