package com.zalratec.vmnovel

import android.os.Bundle
import android.support.v4.app.FragmentActivity

/** Plain activity base: content view from [getLayoutId], then [configViews] and [initDatas]. */
abstract class BaseActivity : FragmentActivity() {
    abstract fun getLayoutId(): Int

    abstract fun configViews()

    abstract fun initDatas()

    abstract fun getPageName(): String

    /**
     * The layout is set before configViews so its views exist; initDatas always runs after
     * configViews.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        configViews()
        initDatas()
    }
}
