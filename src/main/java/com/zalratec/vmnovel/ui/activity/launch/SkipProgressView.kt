/*
 * Draws a translucent dark disc, a ring in the primary color that sweeps clockwise from the top as
 * progress grows, and centered white text. Setting progress redraws the view.
 */
package com.zalratec.vmnovel.ui.activity.launch

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import com.zalratec.vmnovel.R

/** Round skip button whose ring fills with [progress] (0..1). */
class SkipProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * No clamping is done: 0.25 sweeps 90 degrees and 0.5 sweeps 180.
     */
    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        isClickable = true
    }

    override fun onDraw(canvas: Canvas) {
        // 3dp in pixels, so a density of 2 gives 6px.
        val stroke = 3 * resources.displayMetrics.density
        // The radius fits the shorter side, so a 100x80 view gives r = 40.
        val r = Math.min(width, height) / 2f
        val cx = width / 2f
        val cy = height / 2f
        paint.style = Paint.Style.FILL
        paint.color = 0x66000000
        canvas.drawCircle(cx, cy, r, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = stroke
        paint.color = ContextCompat.getColor(context, R.color.colorPrimary)
        // Inset by half the stroke because a stroke straddles its path, which keeps the ring
        // inside the disc.
        rect.set(cx - r + stroke / 2, cy - r + stroke / 2, cx + r - stroke / 2, cy + r - stroke / 2)
        canvas.drawArc(rect, -90f, 360 * progress, false, paint)
        paint.style = Paint.Style.FILL
        paint.color = Color.WHITE
        paint.textSize = r * 0.6f
        paint.textAlign = Paint.Align.CENTER
        // Shifting the baseline by -(ascent+descent)/2 centers the glyphs vertically on cy.
        canvas.drawText("跳过", cx, cy - (paint.descent() + paint.ascent()) / 2, paint)
    }
}
