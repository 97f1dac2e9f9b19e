package com.zalratec.vmnovel.ui.activity.main.bookrack

import com.zalratec.vmnovel.R
import com.zalratec.vmnovel.data.entity.OpenHomeDrawerEvent
import com.zalratec.vmnovel.databinding.FgBookRack2Binding
import com.zalratec.vmnovel.databinding.FgBookRack3Binding
import com.zalratec.vmnovel.databinding.FgBookRack4Binding
import com.zalratec.vmnovel.databinding.FgBookRack5Binding
import com.zalratec.vmnovel.databinding.FgBookRackBinding
import com.zalratec.vmnovel.ui.activity.main.PageFg
import me.goldze.mvvmhabit.bus.RxBus

/** Bookshelf tab pages, one per home tab layout. */
class Bookrack1Fg : PageFg<FgBookRackBinding>(R.layout.fg_book_rack) {
    /** Layout "1" keeps the profile in the home drawer, which opens only through this event. */
    override fun initData() {
        // The tap only posts the event; the home screen must act on it.
        binding.ivMine.setOnClickListener { RxBus.getDefault().post(OpenHomeDrawerEvent(true)) }
    }
}
/**
 * Layouts 2 to 5 wire no drawer button and only show their layout.
 */
class Bookrack2Fg : PageFg<FgBookRack2Binding>(R.layout.fg_book_rack_2)
class Bookrack3Fg : PageFg<FgBookRack3Binding>(R.layout.fg_book_rack_3)
class Bookrack4Fg : PageFg<FgBookRack4Binding>(R.layout.fg_book_rack_4)
class Bookrack5Fg : PageFg<FgBookRack5Binding>(R.layout.fg_book_rack_5)
