/*
 * Keeps app settings in the default SPUtils store: the category sex, the ad config with its save
 * time, the SDK config, red-dot flags and the last login info. Objects are stored as Gson JSON and
 * read back through parse, which turns an empty or unparsable value into null. getSdkConfig keeps
 * the last parsed bean and parses again only when the stored JSON string has changed.
 */
package com.zalratec.vmnovel.utils.manager

import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.zalratec.vmnovel.data.entity.AdInfoResp
import com.zalratec.vmnovel.data.entity.SdkConfigBean

object PrefsManager {
    /** A saved ad config older than this is fetched again before the splash. */
    const val AD_CONFIG_INTERVAL_MS = 10 * 60 * 1000L

    private const val CATE_SEX = "cate_sex"
    private const val AD_CONFIG = "ad_config"
    private const val AD_CONFIG_TIME = "ad_config_time"
    private const val SDK_CONFIG = "sdk_config"
    private const val LAST_LOGIN = "last_login_info"

    private val gson = Gson()
    private var sdkJson: String? = null
    private var sdkBean: SdkConfigBean? = null

    data class LastLoginInfo(var userAvater: String? = null, var platName: String? = null, var userName: String? = null)

    private fun sp() = SPUtils.getInstance()

    /**
     * A stored 0 means never set. getCateSex instead defaults to 1, so an unset value reads as
     * boys there.
     */
    fun hasSetCateSex(): Boolean = sp().getInt(CATE_SEX, 0) != 0

    /** 1 boys, 2 girls. */
    fun setCateSex(sex: Int) = sp().put(CATE_SEX, sex)

    fun getCateSex(): Int = sp().getInt(CATE_SEX, 1)

    fun getAdConfig(): AdInfoResp? = read(AD_CONFIG, AdInfoResp::class.java)

    fun setAdConfig(config: AdInfoResp) {
        sp().put(AD_CONFIG, gson.toJson(config))
        // The time is written together with the config, so isAdTimeInterval measures the age of
        // this save.
        sp().put(AD_CONFIG_TIME, System.currentTimeMillis())
    }

    /** True when the ad config was never saved or was saved more than [AD_CONFIG_INTERVAL_MS] ago. */
    fun isAdTimeInterval(): Boolean {
        val saved = sp().getLong(AD_CONFIG_TIME, 0L)
        // Example: saved at 1000000 with now at 1600000 gives 600000, equal to the interval, so
        // the config counts as due. A saved time of 0 or less also counts as due.
        return saved <= 0L || System.currentTimeMillis() - saved >= AD_CONFIG_INTERVAL_MS
    }

    fun setSdkConfig(config: SdkConfigBean) = sp().put(SDK_CONFIG, gson.toJson(config))

    @Synchronized
    fun getSdkConfig(): SdkConfigBean? {
        val json = sp().getString(SDK_CONFIG)
        // The strings are compared by equality, so saving equal JSON keeps the cached bean.
        // @Synchronized keeps sdkJson and sdkBean updated together.
        if (json != sdkJson) {
            sdkJson = json
            sdkBean = parse(json, SdkConfigBean::class.java)
        }
        return sdkBean
    }

    fun getRedDotNotify(type: String): Boolean = sp().getBoolean("red_dot_$type", false)

    fun setRedDotNotify(type: String, on: Boolean) = sp().put("red_dot_$type", on)

    /**
     * Never returns null: a missing or broken entry gives an empty LastLoginInfo.
     */
    fun getLastLoginInfo(): LastLoginInfo = read(LAST_LOGIN, LastLoginInfo::class.java) ?: LastLoginInfo()

    fun setLastLoginInfo(info: LastLoginInfo) = sp().put(LAST_LOGIN, gson.toJson(info))

    private fun <T> read(key: String, type: Class<T>): T? = parse(sp().getString(key), type)

    private fun <T> parse(json: String?, type: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, type)
        } catch (e: RuntimeException) {
            null
        }
    }
}
