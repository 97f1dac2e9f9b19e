/*
 * Builds a ranking screen holding two RankListFragment instances, one with gender 1 and one with
 * gender 2, stacked in the flFragment container and switched with the tvBoy and tvGirl toggles.
 * initData first fits the top bar below the status bar and applies theme colours, then adds both
 * child lists with the first shown, wires the toggles, and finally applies the stored gender
 * preference. The fragments list is shared by the add call and both click handlers, so index 0
 * must stay the gender-1 list and index 1 the gender-2 list.
 */
package com.zalratec.vmnovel.ui.activity.main.rank

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FragmentUtils
import com.zalratec.vmnovel.R
import com.zalratec.vmnovel.databinding.FgClassifyRank5Binding
import com.zalratec.vmnovel.ui.activity.classify.ClassifyRankAt
import com.zalratec.vmnovel.ui.activity.main.classify.ClassifyViewModel
import com.zalratec.vmnovel.utils.FunUtils
import com.zalratec.vmnovel.utils.manager.PrefsManager
import me.goldze.mvvmhabit.base.BaseFg

class ClassifyRankFragment : BaseFg<FgClassifyRank5Binding, ClassifyViewModel>() {
    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fg_classifyrank_5
    }

    override fun initVariableId(): Int {
        return 2
    }

    private val fragments = ArrayList<Fragment>()
    override fun initData() {

        // Pushes the top bar down by the status bar height by changing its existing layout params
        // object in place.
        var lp = binding.llTop.getLayoutParams() as LinearLayout.LayoutParams
        lp.topMargin = BarUtils.getStatusBarHeight()

        // In the light theme only viewBg is set, so llTop and ivBack keep whatever the layout
        // gives them.
        if(FunUtils.isDarkTheme()){
            binding.llTop.background = ContextCompat.getDrawable(context!!, R.color._2A313A)
            binding.ivBack.setImageResource(R.drawable.ic_login_back)
            binding.viewBg.setBackgroundResource(R.color._21272E)
        }else{
            binding.viewBg.setBackgroundResource(R.color.white)
        }

        // The back arrow is shown only when the host activity is ClassifyRankAt; otherwise it
        // keeps its layout visibility.
        if(activity!! is ClassifyRankAt){
            binding.ivBack.visibility= View.VISIBLE
        }

        // arguments must be set or the !! throws; a missing isAct key reads as false, so the child
        // manager is used.
        val isAct = arguments!!.getBoolean("isAct")
        //男生
        val boyListFragment = RankListFragment()
        val boyArgs = Bundle()
        boyArgs.putInt("gender", 1)
        boyListFragment.arguments = boyArgs
        //女生
        val girlListFragment = RankListFragment()
        val girlArgs = Bundle()
        girlArgs.putInt("gender", 2)
        girlListFragment.arguments = girlArgs

        fragments.add(boyListFragment)
        fragments.add(girlListFragment)

        // hosted directly by an activity: use its fragment manager instead of the child one
        val manager = if(isAct)fragmentManager!! else childFragmentManager

        // Both lists must be in fragments before this call; it adds them all and shows index 0
        // while hiding the rest.
        FragmentUtils.add(manager, fragments, binding.flFragment.getId(), 0)
        binding.tvBoy.setOnClickListener {
            binding.tvBoy.setChecked(true)
            binding.tvBoy.setTextSize(20f)
            binding.tvGirl.setChecked(false)
            binding.tvGirl.setTextSize(16f)
            // Shows the fragment at index 0 and hides every other one in the list.
            FragmentUtils.showHide(0, fragments)
        }
        binding.tvGirl.setOnClickListener {
            binding.tvBoy.setChecked(false)
            binding.tvBoy.setTextSize(16f)
            binding.tvGirl.setChecked(true)
            binding.tvGirl.setTextSize(20f)
            FragmentUtils.showHide(1, fragments)

        }

        // performClick runs the tvGirl listener, so checked state, text sizes and the visible list
        // all follow a stored value of 2; any other value leaves the gender-1 list as added.
        if(PrefsManager.getCateSex()==2){
            binding.tvGirl.performClick()
        }
    }

}
