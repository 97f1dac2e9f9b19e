/*
 * Pairs a nullable, reassignable value of any type with a fixed Bitmap as a data class.
 */
package com.zalratec.vmnovel.data.entity.support

import android.graphics.Bitmap

data class CachedAd(
    var adInfo: Any?,
    val bitmap: Bitmap
)
