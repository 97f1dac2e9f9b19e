/*
 * Shared helpers around the server-sent configuration. Ad lookups read XsApp's ad config and
 * PrefsManager's SDK config, while saveAdConfig and setSdkConfigResultBean persist new config. The
 * tmp_* properties keep template choices in SPUtils, and syncShuJia refreshes XsApp.shuJiaList
 * from the server and posts UpdateBookFlagEvent.
 */
package com.zalratec.vmnovel.utils

import android.app.Activity
import android.content.Context
import android.support.v4.app.NotificationManagerCompat
import com.blankj.utilcode.util.SPUtils
import com.zalratec.vmnovel.XsApp
import com.zalratec.vmnovel.data.entity.AdBean
import com.zalratec.vmnovel.data.entity.SdkConfigBean
import com.zalratec.vmnovel.data.entity.ShuJiaResp
import com.zalratec.vmnovel.data.entity.UpdateBookFlagEvent
import com.zalratec.vmnovel.data.network.BookApi
import com.zalratec.vmnovel.rxjava.subscriber.BaseSubscriber
import com.zalratec.vmnovel.utils.manager.PrefsManager
import me.goldze.mvvmhabit.bus.RxBus

object FunUtils {
    /** Per-merchant view counts, "<pos>-<sdk_id>-num", from the ad config. */
    const val AD_CONFIG_STORE = "adConfig"

    fun isNotificationEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** The code id of [merchant] ("2" CSJ, "3" GDT) for an ad position or "app_id"; "" when the SDK config has none. */
    fun getAdMerchantCodeId(key: String, merchant: String = LogAdSource.CSJ): String =
        PrefsManager.getSdkConfig()?.code_ids?.get(merchant)?.get(key) ?: ""

    /**
     * Null when no ad config is loaded or the config has no entry for the position.
     */
    fun getAdBean(pos: String): AdBean? = XsApp.getInstance().adConfig?.get(pos)

    fun isAdPosExist(pos: String): Boolean = getAdBean(pos) != null

    /** The position is served by [merchant] first, or lists it with a count other than 0. */
    fun isAdMerchantExist(pos: String, merchant: String): Boolean {
        val bean = getAdBean(pos) ?: return false
        // Ids are compared as text; e.g. sdk_id 3 with merchant "3" matches at once, while a list
        // entry for "3" with num 0 does not count.
        if (bean.sdk_id.toString() == merchant) return true
        return bean.sdk_list?.any { it.sdk_id.toString() == merchant && it.num != 0 } == true
    }

    fun getAdMerchant(sdkId: Int): String = sdkId.toString()

    fun saveAdConfig(result: HashMap<String, AdBean>?) {
        val sp = SPUtils.getInstance(AD_CONFIG_STORE)
        // Cleared first, so positions absent from the new config lose their old counts, and a null
        // config leaves the store empty; e.g. position "p" with sdk_id 2 and num 5 stores
        // "p-2-num" = 5.
        sp.clear()
        result?.forEach { (pos, bean) ->
            bean.sdk_list?.forEach { sp.put("$pos-${it.sdk_id}-num", it.num) }
        }
    }

    /**
     * Only code 200 counts as success.
     */
    fun isSuccess(code: Int): Boolean = code == 200

    fun setSdkConfigResultBean(bean: SdkConfigBean) {
        PrefsManager.setSdkConfig(bean)
        // Null or empty template values keep the stored ones, which default to "1" when never set.
        bean.tmp_home_tab?.takeIf { it.isNotEmpty() }?.let { tmp_home_tab = it }
        bean.tmp_book_city?.takeIf { it.isNotEmpty() }?.let { tmp_book_city = it }
        bean.tmp_rank?.takeIf { it.isNotEmpty() }?.let { tmp_rank = it }
    }

    var tmp_home_tab: String
        get() = SPUtils.getInstance().getString("tmp_home_tab", "1")
        set(value) = SPUtils.getInstance().put("tmp_home_tab", value)

    var tmp_book_city: String
        get() = SPUtils.getInstance().getString("tmp_book_city", "1")
        set(value) = SPUtils.getInstance().put("tmp_book_city", value)

    var tmp_rank: String
        get() = SPUtils.getInstance().getString("tmp_rank", "1")
        set(value) = SPUtils.getInstance().put("tmp_rank", value)

    /**
     * False when there is no SDK config or dark_theme holds any value but 1.
     */
    fun isDarkTheme(): Boolean = PrefsManager.getSdkConfig()?.dark_theme == 1

    fun getResourceString(id: Int): String = XsApp.getInstance().getString(id)

    /** The app has no pass-code lock screen: waking up only notes it. */
    fun openPassCode(activity: Activity) {
        MLog.e("wake up on ${activity.javaClass.simpleName}: no pass-code screen")
    }

    /** Fetches the user's shelf into XsApp.shuJiaList and tells the home tabs to update their red dot. */
    fun syncShuJia(callback: ((Boolean) -> Unit)?) {
        BookApi.getInstance().syncShuJia().subscribe(object : BaseSubscriber<ShuJiaResp>() {
            override fun getClassType(): Class<ShuJiaResp> = ShuJiaResp::class.java

            override fun onFinish(success: Boolean, result: ShuJiaResp?, throwable: Throwable?) {
                // Needs a finished request, a body and a success code.
                val ok = success && result != null && isSuccess(result.code)
                if (ok) {
                    val list = XsApp.getInstance().shuJiaList
                    // Refilled in place, so any holder of this list sees the new content; on
                    // failure the old content stays.
                    list.clear()
                    result?.result?.let { list.addAll(it) }
                    RxBus.getDefault().post(UpdateBookFlagEvent())
                } else {
                    MLog.e("shelf sync failed: ${throwable?.message ?: result?.code}")
                }
                // Called on success and failure alike, with the same flag.
                callback?.invoke(ok)
            }
        })
    }

    /**
     * Returns 0 when no SDK config is stored.
     */
    fun getAppPayType(): Int = PrefsManager.getSdkConfig()?.pay_type ?: 0

    /** A switch in the SDK config's open_status: 1 is on. */
    fun checkOpenStatus(key: String): Boolean = PrefsManager.getSdkConfig()?.open_status?.get(key) == 1
}
