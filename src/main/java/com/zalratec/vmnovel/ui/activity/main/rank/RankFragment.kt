/*
 * Shows a ranking screen bound to RankViewModel, with a network error layout driven by the view
 * model's netError value. The retry button and the reload on becoming visible both call load with
 * the gender preference read at that moment. The observer is attached in initViewObservable and
 * detached in onDestroyView, so the two must stay paired for each view.
 */
package com.zalratec.vmnovel.ui.activity.main.rank

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.BarUtils
import com.zalratec.vmnovel.R
import com.zalratec.vmnovel.databinding.FgRankBinding
import com.zalratec.vmnovel.utils.manager.PrefsManager
import me.goldze.mvvmhabit.base.BaseFg

@SuppressLint("ValidFragment")
class RankFragment : BaseFg<FgRankBinding, RankViewModel>() {
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fg_rank
    }

    override fun initVariableId(): Int {
        return 2
    }

    // observeForever has no lifecycle owner, so the observer is removed with the view and added
    // again with the next one.
    private val netErrorObserver = Observer<Boolean> {
        // Null values are ignored; true shows the error layout and false hides it.
        it?.let { binding.layoutNoData.netErrorLayout.visibility = if (it) View.VISIBLE else View.GONE }
    }

    override fun onDestroyView() {
        viewModel.netError.removeObserver(netErrorObserver)
        super.onDestroyView()
    }

    override fun initViewObservable() {
        viewModel.netError.observeForever(netErrorObserver)

        binding.layoutNoData.btnRetry.setOnClickListener { viewModel.load(PrefsManager.getCateSex()) }

        val isAct = arguments!!.getBoolean("isAct")

        // Status bar padding is added only when the screen is not hosted directly by an activity.
        if(!isAct){
            binding.layoutContent.setPadding(0,BarUtils.getStatusBarHeight(),0,0)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Reloads only when the fragment becomes visible again and the view model reports that a
        // refresh is needed.
        if(!hidden&&viewModel.needRefresh()){
            viewModel.load(PrefsManager.getCateSex())
        }
    }

}
