/*
 * Exercises the generated data binding code under Robolectric. The first test inflates several
 * layouts through DataBindingUtil and checks the binding classes and their view fields. The second
 * calls DataBinderMapperImpl directly with a wrong tag, a missing tag and an unmapped layout. The
 * third binds a DetailViewModel to DetailBinding and checks text, visibility, click commands,
 * rebinding after changes and the RecyclerView's items.
 */
package com.zalratec.vmnovel

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zalratec.vmnovel.databinding.AtLaunchBinding
import com.zalratec.vmnovel.databinding.DetailBinding
import com.zalratec.vmnovel.databinding.FgRankBinding
import com.zalratec.vmnovel.databinding.ItCatalogBinding
import com.zalratec.vmnovel.ui.activity.detail.DetailViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.binding.command.BindingConsumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(app)

    @Test
    fun mappedLayoutsYieldTheirBindings() {
        val launch = DataBindingUtil.inflate<AtLaunchBinding>(inflater, R.layout.at_launch, null, false)
        assertEquals(R.id.tvSkip, launch.tvSkip.id)
        assertTrue(DataBindingUtil.inflate<DetailBinding>(inflater, R.layout.detail_main_container, null, false) is DetailBinding)
        val rank = DataBindingUtil.bind<FgRankBinding>(inflater.inflate(R.layout.fg_rank, null))!!
        assertEquals(R.id.rvRank, rank.rvRank.id)
        // layout_ad_container has no binding, so inflate answers null instead of throwing.
        assertNull(DataBindingUtil.inflate(inflater, R.layout.layout_ad_container, null, false))
    }

    @Test
    fun mapperRefusesAWrongOrMissingTag() {
        val mapper = DataBinderMapperImpl()
        // The tag names a different layout, so asking for at_launch must fail with a message that
        // names both.
        val view = FrameLayout(app).apply { tag = "layout/at_home_0" }
        try {
            mapper.getDataBinder(null, view, R.layout.at_launch)
            fail()
        } catch (e: IllegalArgumentException) {
            assertEquals("The tag for at_launch is invalid. Received: layout/at_home_0", e.message)
        }
        // With no tag at all, the mapper throws a different message.
        view.tag = null
        try {
            mapper.getDataBinder(null, view, R.layout.at_launch)
            fail()
        } catch (e: RuntimeException) {
            assertEquals("view must have a tag", e.message)
        }
        // An unmapped layout gives null even though the view has no tag, so the layout is checked
        // before the tag.
        assertNull(mapper.getDataBinder(null, view, R.layout.layout_ad_container))
        assertEquals(R.layout.detail_main_container, mapper.getLayoutId("layout/detail_main_container_0"))
        // getLayoutId answers 0 for a tag whose layout is not mapped.
        assertEquals(0, mapper.getLayoutId("layout/layout_ad_container_0"))
        // BR id 2 is the viewModel variable, which the third test sets by that number.
        assertEquals("viewModel", mapper.convertBrIdToString(2))
    }

    @Test
    fun detailBindingShowsTheViewModel() {
        val b = DataBindingUtil.inflate<DetailBinding>(inflater, R.layout.detail_main_container, null, false)
        val vm = DetailViewModel(app)
        var searched: Any? = null
        var back: Any? = null
        @Suppress("UNCHECKED_CAST")
        fun cmd(to: (Any?) -> Unit) = BindingCommand<Any>(BindingConsumer { to(it) }) as BindingCommand<View>
        vm.searchCommand = cmd { searched = it }
        vm.backClickCommand = cmd { back = it }
        vm.bookName.set("斗破苍穹")
        vm.uiState.label.set("连载中")
        vm.uiState.visibility.set(View.VISIBLE)
        // count drives ivSearch's visibility: GONE here and VISIBLE after the change below.
        vm.count.set(View.GONE)
        vm.subtitle.set("第一章")
        vm.items.addAll(listOf("a", "b"))
        // setVariable returns true only when the binding declares that variable.
        assertTrue(b.setVariable(2, vm))
        b.executePendingBindings()

        assertEquals("斗破苍穹", b.tvBookName.text.toString())
        assertEquals("连载中", b.tvLabel.text.toString())
        assertEquals(View.VISIBLE, b.llState.visibility)
        assertEquals(View.GONE, b.ivSearch.visibility)
        b.ivSearch.performClick()
        b.tvBookName.performClick()
        // Both clicks must deliver the current subtitle, so the layout passes subtitle as the
        // argument of both commands.
        assertEquals("第一章", searched)
        assertEquals("第一章", back)

        vm.bookName.set("武动乾坤")
        vm.uiState.visibility.set(View.GONE)
        vm.count.set(View.VISIBLE)
        vm.subtitle.set("第二章")
        vm.items.add("c")
        // Setting observables only marks the binding dirty; the views change only after
        // executePendingBindings.
        assertTrue(b.hasPendingBindings())
        b.executePendingBindings()
        assertEquals("武动乾坤", b.tvBookName.text.toString())
        assertEquals(View.GONE, b.llState.visibility)
        assertEquals(View.VISIBLE, b.ivSearch.visibility)
        b.ivSearch.performClick()
        assertEquals("第二章", searched)

        // The RecyclerView creates its children only during layout, so the root is measured and
        // laid out at 1080×1920 first. Three items then give three children, each bound as
        // ItCatalogBinding.
        val spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        b.root.measure(spec, View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        b.root.layout(0, 0, 1080, 1920)
        assertEquals(3, b.recyclerView.adapter!!.itemCount)
        assertEquals(3, b.recyclerView.childCount)
        assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(b.recyclerView.getChildAt(0)) is ItCatalogBinding)
    }
}
