/*
 * Single Glide call used wherever a cover is shown, with the app icon as the fallback.
 */
package com.albevex.pica.comic.utils

import android.widget.ImageView
import com.albevex.pica.R
import com.bumptech.glide.Glide

object ImageLoadUtil {
    /** Loads [url] into [iv], showing the app icon until it arrives or when it fails. */
    fun showImgWithDefault(iv: ImageView, url: String) {
        Glide.with(iv).load(url).placeholder(R.mipmap.ic_app).error(R.mipmap.ic_app).into(iv)
    }
}
