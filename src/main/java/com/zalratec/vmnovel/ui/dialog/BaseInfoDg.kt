/*
 * Builds every info dialog from constructor values. onCreate inflates dg_info, colors it with the
 * light or dark set, and shows the content, image and input only when they are given. It wires
 * both buttons to dismiss and then call the onClose or onSure hook that subclasses override.
 */
package com.zalratec.vmnovel.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewCompat
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.zalratec.vmnovel.R
import com.zalratec.vmnovel.utils.imgloader.ImgLoader

/** One dialog layout (dg_info) for every info dialog: optional image, title, content, optional input, close and confirm. */
open class BaseInfoDg(
    context: Context,
    private val title: String,
    private val content: CharSequence? = null,
    private val hint: String? = null,
    private val img: String? = null,
    private val dark: Boolean = false,
    private val sure: String = "确定",
    private val close: String = "关闭"
) : Dialog(context) {

    protected open fun onSure(input: String) {}

    protected open fun onClose() {}

    /**
     * Throws NullPointerException when dg_info lacks the id.
     */
    private fun <V : View> v(id: Int): V = findViewById<V>(id)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dg_info)
        val text = ContextCompat.getColor(context, if (dark) R.color.dg_text_dark else R.color.dg_text)
        val sub = ContextCompat.getColor(context, if (dark) R.color.dg_sub_dark else R.color.dg_sub)
        v<View>(R.id.dgRoot).setBackgroundColor(
            ContextCompat.getColor(context, if (dark) R.color.dg_bg_dark else R.color.dg_bg))
        v<TextView>(R.id.dgTitle).let { it.text = title; it.setTextColor(text) }
        v<TextView>(R.id.dgContent).let {
            it.text = content
            it.setTextColor(sub)
            // Null and empty content both hide the text view.
            it.visibility = if (content.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        if (!img.isNullOrEmpty()) {
            val iv = v<ImageView>(R.id.dgImg)
            iv.visibility = View.VISIBLE
            ImgLoader.loadImg(iv, img)
        }
        val input = v<EditText>(R.id.dgInput)
        // Only a null hint skips this; an empty hint still shows the field.
        if (hint != null) {
            input.visibility = View.VISIBLE
            input.hint = hint
            input.setTextColor(text)
            input.setHintTextColor(sub)
            ViewCompat.setBackgroundTintList(input, ColorStateList.valueOf(sub))
        }
        v<TextView>(R.id.dgClose).let {
            it.text = close
            it.setTextColor(sub)
            // Dismissed first, so a hook that opens another dialog or finishes the activity runs
            // after this one is gone.
            it.setOnClickListener { dismiss(); onClose() }
        }
        v<TextView>(R.id.dgSure).let {
            it.text = sure
            // The hook gets the trimmed input text; e.g. "  ab " gives "ab".
            it.setOnClickListener { dismiss(); onSure(input.text.toString().trim()) }
        }
    }
}
