/*
 * Defines a FrameLayout base class whose subclasses take their data as JSON strings and react to
 * lifecycle calls that the host forwards, as MainActivity does for its timer view. requireActivity
 * finds the Activity behind the view's context.
 */
package com.torrerix.component.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class JsonBaseView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    abstract fun onCreate()

    abstract fun onPause()

    abstract fun onResume()

    abstract fun onDestroy()

    abstract fun setDataJson(dataJson: String)

    abstract fun setDataListJson(dataListJson: String)

    abstract fun setViewJson(viewJson: String)

    /**
     * Unwraps ContextWrapper layers until an Activity appears; a ContextThemeWrapper around an
     * Activity, for example, takes one step. A chain that ends at a context that is not a wrapper,
     * as under an Application, falls through to the IllegalStateException.
     */
    fun requireActivity(): Activity {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        throw IllegalStateException("$this is not in an Activity")
    }
}
