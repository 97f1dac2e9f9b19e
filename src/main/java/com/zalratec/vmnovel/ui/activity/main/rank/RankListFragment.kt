/*
 * Rank pages: RankListFragment fills its RecyclerView from RankViewModel, and the other two only
 * show layouts.
 */
package com.zalratec.vmnovel.ui.activity.main.rank

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalratec.vmnovel.R
import com.zalratec.vmnovel.databinding.FgRank2Binding
import com.zalratec.vmnovel.databinding.FgRank4Binding
import com.zalratec.vmnovel.databinding.FgRecyclerviewRefreshBinding
import com.zalratec.vmnovel.ui.activity.main.PageFg
import me.goldze.mvvmhabit.base.BaseFg

/** The rank list of the "gender" argument (1 boys, 2 girls). */
class RankListFragment : BaseFg<FgRecyclerviewRefreshBinding, RankViewModel>() {
    override fun initContentView(i: LayoutInflater?, c: ViewGroup?, s: Bundle?) = R.layout.fg_recyclerview_refresh
    override fun initVariableId() = 2

    override fun initData() {
        // The adapter is bound to the view model's observable list before loading, so the rows
        // fill in through the list listener when the answer arrives.
        RankAdapter.bind(binding.root.findViewById<RecyclerView>(R.id.recyclerView)!!, viewModel.books)
        // A missing arguments bundle or a missing key both fall back to 1.
        viewModel.load(arguments?.getInt("gender", 1) ?: 1)
    }
}

class Rank4Fg : PageFg<FgRank4Binding>(R.layout.fg_rank_4)
class RankDefaultFg : PageFg<FgRank2Binding>(R.layout.fg_rank_2)
