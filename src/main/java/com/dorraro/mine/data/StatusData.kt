/*
 * Holds one status entry by its file path; thumbNail loads a path into an ImageView through Glide.
 */
package com.dorraro.mine.data

import android.widget.ImageView
import com.bumptech.glide.Glide

data class StatusData(val path: String) {
    companion object {
        @JvmStatic
        fun thumbNail(imageView: ImageView, path: String?){
            Glide.with(imageView.context).load(path).into(imageView)
        }
    }
}
