/*
 * Home bottom tab built in code: the init block stacks a dot view, an icon and a title. initTab
 * sets the title and icons and picks the text-only or icon style, setonSelected swaps the icon and
 * the title color, and setFlag shows or hides the dot.
 */
package com.zalratec.vmnovel.ui.activity.main.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zalratec.vmnovel.R

/** Bottom tab of the home screen: icon, title and a red dot drawn beside the top right. */
class TabView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val ivIcon = ImageView(context)
    private val tvTitle = TextView(context)
    private val vFlag = View(context)
    private var icon = 0
    private var iconChecked = 0

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Sizes are dp times density; at density 3 the dot is 18px, its left margin 84px and the
        // icon 72px.
        val d = resources.displayMetrics.density
        // Height 6dp plus a bottom margin of -6dp nets zero, so showing or hiding the dot never
        // moves the icon or the title.
        val dot = (6 * d).toInt()
        vFlag.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.RED)
        }
        vFlag.visibility = GONE
        // Drawn first and pulled down over the icon's row, offset right of the centre.
        addView(vFlag, LayoutParams(dot, dot).apply { leftMargin = (28 * d).toInt(); bottomMargin = -dot })
        addView(ivIcon, LayoutParams((24 * d).toInt(), (24 * d).toInt()))
        addView(tvTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setonSelected(false)
    }

    fun initTab(title: String, icon: Int = 0, iconChecked: Int = 0) {
        this.icon = icon
        this.iconChecked = iconChecked
        tvTitle.text = title
        // Icon 0 means a text-only tab, with a larger 16sp title and the icon hidden; any icon
        // gives an 11sp title.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (icon == 0) 16f else 11f)
        ivIcon.visibility = if (icon == 0) GONE else VISIBLE
        setonSelected(false)
    }

    fun setonSelected(selected: Boolean) {
        isSelected = selected
        // When selected without a checked icon, the tab keeps the normal icon.
        if (icon != 0) ivIcon.setImageResource(if (selected && iconChecked != 0) iconChecked else icon)
        tvTitle.setTextColor(ContextCompat.getColor(context, if (selected) R.color.colorPrimary else R.color.common_h9))
    }

    fun setFlag(show: Boolean) {
        vFlag.visibility = if (show) VISIBLE else GONE
    }

    fun getTabTitle(): String = tvTitle.text.toString()
}
