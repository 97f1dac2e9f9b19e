package com.zalratec.vmnovel.ui.activity.main.bookcity

import com.zalratec.vmnovel.R
import com.zalratec.vmnovel.databinding.FgClassify2Binding
import com.zalratec.vmnovel.databinding.FgClassify3Binding
import com.zalratec.vmnovel.databinding.FgClassify4Binding
import com.zalratec.vmnovel.ui.activity.main.PageFg

/** Book store tab pages (the mapper has no store layout; they show the spare classify pages). */
class BookCityFg : PageFg<FgClassify2Binding>(R.layout.fg_classify_2)
/**
 * These pages also only inflate their layout, with no view model logic.
 */
class BookCity1Fg : PageFg<FgClassify3Binding>(R.layout.fg_classify_3)
class BookCity3Fg : PageFg<FgClassify4Binding>(R.layout.fg_classify_4)
