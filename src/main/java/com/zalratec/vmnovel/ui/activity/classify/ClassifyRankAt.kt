/*
 * Shows ClassifyRankFragment in flContainer and makes the fragment's ivBack view close the
 * activity. initData registers a fragment lifecycle callback before it adds the fragment with an
 * isAct flag. That order lets the callback catch the fragment's view when it is created.
 */
package com.zalratec.vmnovel.ui.activity.classify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.view.View
import com.blankj.utilcode.util.FragmentUtils
import com.zalratec.vmnovel.R
import com.zalratec.vmnovel.databinding.AtClassifyRankBinding
import com.zalratec.vmnovel.ui.activity.main.rank.ClassifyRankFragment
import me.goldze.mvvmhabit.base.BaseAt
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel

/** Hosts the classified rank page on its own, with the back arrow that closes it. */
class ClassifyRankAt : BaseAt<AtClassifyRankBinding, BaseViewModel<BaseModel>>() {
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.at_classify_rank

    override fun initVariableId() = 2

    override fun getPageName() = "排行榜"

    override fun initData() {
        // Passing false means only fragments added directly to supportFragmentManager are watched,
        // not their child fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                // If the fragment's view has no ivBack, nothing is set.
                if (f is ClassifyRankFragment) v.findViewById<View>(R.id.ivBack)?.setOnClickListener { finish() }
            }
        }, false)
        val fragment = ClassifyRankFragment()
        fragment.arguments = Bundle().apply { putBoolean("isAct", true) }
        FragmentUtils.add(supportFragmentManager, fragment, R.id.flContainer)
    }

    companion object {
        /**
         * No new-task flag is added, so callers pass an Activity context.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ClassifyRankAt::class.java))
        }
    }
}
