/*
 * Loads a rank list into an observable list that the adapter watches and reports each outcome
 * through netError. sex and failed remember the latest request for needRefresh.
 */
package com.zalratec.vmnovel.ui.activity.main.rank

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableArrayList
import com.zalratec.vmnovel.data.entity.Books
import com.zalratec.vmnovel.data.entity.RankResp
import com.zalratec.vmnovel.data.network.BookApi
import com.zalratec.vmnovel.rxjava.subscriber.BaseSubscriber
import com.zalratec.vmnovel.utils.FunUtils
import com.zalratec.vmnovel.utils.manager.PrefsManager
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel

class RankViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    val netError = MutableLiveData<Boolean>()
    val books = ObservableArrayList<Books.Book>()
    private var sex = 0
    private var failed = false

    /** Fetches the rank list for [sex]; an answer for an earlier request is dropped. */
    fun load(sex: Int) {
        // Recorded before the request so onFinish can compare it with the sex it captured; e.g.
        // after load(1) then load(2), the late answer for 1 sees sex 2 and is dropped.
        this.sex = sex
        BookApi.getInstance().getRankList(sex).subscribe(object : BaseSubscriber<RankResp>() {
            override fun getClassType(): Class<RankResp> = RankResp::class.java

            override fun onFinish(success: Boolean, result: RankResp?, throwable: Throwable?) {
                super.onFinish(success, result, throwable)
                if (sex != this@RankViewModel.sex) return
                failed = !success || result == null || !FunUtils.isSuccess(result.code)
                if (!failed) {
                    // Cleared only on success, so a failed load keeps the rows already shown.
                    books.clear()
                    result?.result?.let { books.addAll(it) }
                }
                // Posted on success too, as false.
                netError.value = failed
            }
        })
    }

    /** True when nothing was loaded yet, the last load failed, or the channel changed since. */
    fun needRefresh() = failed || sex != PrefsManager.getCateSex()
}
