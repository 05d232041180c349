/*
 * Loads an image URL with Glide and sets the result as the view's background once it is ready;
 * Glide.with(view) ties the request to the lifecycle of the screen that holds the view. The
 * failure and clear callbacks are empty, so the view keeps whatever background it already had.
 */
package com.torrerix.component.util

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

object GlideUtils {
    fun loadBackground(url: String, view: View) {
        Glide.with(view).load(url).into(object : CustomViewTarget<View, Drawable>(view) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.background = resource
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {}

            override fun onResourceCleared(placeholder: Drawable?) {}
        })
    }
}
