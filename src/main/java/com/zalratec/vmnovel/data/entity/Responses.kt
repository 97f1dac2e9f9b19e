package com.zalratec.vmnovel.data.entity

/**
 * Fields the JSON lacks keep their defaults: code 0, and strings and results null.
 */
data class BaseResp(var code: Int = 0, var msg: String? = null)

/**
 * This result map is what XsApp.adConfig holds: ad position to AdBean.
 */
data class AdInfoResp(var code: Int = 0, var result: HashMap<String, AdBean>? = null)

data class ApiAdResp(var code: Int = 0, var msg: String? = null, var result: AdBean? = null)

data class SdkConfigResp(var code: Int = 0, var result: SdkConfigBean? = null)

/**
 * code_ids: merchant ("2" CSJ, "3" GDT) -> (ad position or "app_id") -> code id.
 */
data class SdkConfigBean(
    var code_ids: HashMap<String, HashMap<String, String>>? = null,
    var tmp_home_tab: String? = null,
    var tmp_book_city: String? = null,
    var tmp_rank: String? = null,
    var dark_theme: Int = 0,
    var pay_type: Int = 0,
    var open_status: HashMap<String, Int>? = null
)

data class FreeTimeResp(var code: Int = 0, var result: FreeTime? = null)

/**
 * free_expire: end of the ad-free time, epoch milliseconds.
 */
data class FreeTime(var free_expire: Long = 0)

data class LoginResp(var code: Int = 0, var msg: String? = null, var result: UserBean? = null)

data class UserBean(
    var user_id: String? = null,
    var account: String? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    var token: String? = null
)

/**
 * RankResp and ShuJiaResp share a shape; a missing list stays null, not empty.
 */
data class RankResp(var code: Int = 0, var result: List<Books.Book>? = null)

data class ShuJiaResp(var code: Int = 0, var result: List<Books.Book>? = null)

data class SysInitResp(var code: Int = 0, var result: SysInitBean? = null)

/**
 * pos_info is keyed by position; a missing map stays null.
 */
data class SysInitBean(var pos_info: HashMap<String, PosInfo>? = null)

/**
 * jump_id 1 recommends the book book_id; other values open jump_url.
 */
data class PosInfo(
    var jump_id: Int = 0,
    var book_id: Int = 0,
    var content: String? = null,
    var img_url: String? = null,
    var jump_url: String? = null
)
