package com.zalratec.vmnovel.data.entity

/**
 * One ad position's answer: sdk_id 2 = CSJ, 3 = GDT, 6 = the server's own API ad (img_url, jump_url).
 */
data class AdBean(
    var sdk_id: Int = 0,
    var tag_id: String? = null,
    var sdk_list: List<SdkItem>? = null,
    var img_url: String? = null,
    var jump_url: String? = null,
    var id: Int = 0
) {
    /**
     * One entry of sdk_list. sdk_id defaults to 0, which matches none of the listed sources.
     */
    data class SdkItem(var sdk_id: Int = 0, var num: Int = 0)
}
