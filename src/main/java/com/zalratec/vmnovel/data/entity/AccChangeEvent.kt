/*
 * Holds a single mutable headurl string, set at construction and replaceable later.
 */
package com.zalratec.vmnovel.data.entity

class AccChangeEvent(var headurl:String)
