package com.zalratec.vmnovel.utils.imgloader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import com.zalratec.vmnovel.data.network.BookApi
import com.zalratec.vmnovel.utils.MLog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.WeakHashMap

/** Fetches an image on a background thread and sets it on the main thread; a blank URL clears the view. */
object ImgLoader {
    /** The URL each view waits for, so a late answer for an older URL is dropped. Main thread only. */
    private val pending = WeakHashMap<ImageView, String>()

    /**
     * The view's latest full URL is recorded before the fetch starts. An answer is applied only
     * while it still matches, so the last call for a view wins.
     */
    fun loadImg(view: ImageView, url: String?) {
        if (url.isNullOrBlank()) {
            // Dropping the entry also discards any fetch still in flight for this view.
            pending.remove(view)
            view.setImageDrawable(null)
            return
        }
        val full = BookApi.imageUrl(url)
        pending[view] = full
        Observable.fromCallable { fetch(full) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bitmap ->
                if (pending[view] == full) {
                    // Only views still waiting stay in the map. On failure the entry stays and
                    // only a log line is written.
                    pending.remove(view)
                    view.setImageBitmap(bitmap)
                }
            }, { e -> MLog.e("image $full not loaded: ${e.message}") })
    }

    fun loadAvatar(view: ImageView, url: String?) = loadImg(view, url)

    private fun fetch(url: String): Bitmap {
        val bytes = BookApi.fetchBytes(url, null)
        // decodeByteArray gives null for bytes it cannot decode. Throwing sends that case to the
        // error branch instead of setting a null bitmap.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: throw IOException("not an image")
    }
}
