package com.zalratec.vmnovel.ui.activity.main.rank

import android.annotation.SuppressLint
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

    override fun initViewObservable() {
        // observeForever has no lifecycle owner, so the observer keeps firing after the view is
        // gone.
        viewModel.netError.observeForever {
            it?.let { binding.layoutNoData.netErrorLayout.visibility = if (it) View.VISIBLE else View.GONE }
        }

        binding.layoutNoData.btnRetry.setOnClickListener { viewModel.load(PrefsManager.getCateSex()) }

        val isAct = arguments!!.getBoolean("isAct")

        // When not hosted as an activity, padding keeps content clear of the status bar.
        if(!isAct){
            binding.layoutContent.setPadding(0,BarUtils.getStatusBarHeight(),0,0)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Reloads only when the fragment becomes visible again and the view model asks for a
        // refresh.
        if(!hidden&&viewModel.needRefresh()){
            viewModel.load(PrefsManager.getCateSex())
        }
    }

}
