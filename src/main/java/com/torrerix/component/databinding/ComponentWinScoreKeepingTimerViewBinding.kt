/*
 * Inflates component_win_score_keeping_timer_view and keeps its LinearLayout root together with
 * three ImageViews and one TextView looked up by id, so callers reach them without further
 * lookups.
 */
package com.torrerix.component.databinding

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.torrerix.component.R

/** Written by hand as ViewBinding would generate it for component_win_score_keeping_timer_view.xml. */
class ComponentWinScoreKeepingTimerViewBinding private constructor(
    val root: LinearLayout,
    val winScoreKeepingTabBack: ImageView,
    val winScoreKeepingTabFresh: ImageView,
    val winScoreKeepingTabStart: ImageView,
    val winScoreKeepingTabTimer: TextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ComponentWinScoreKeepingTimerViewBinding {
            // Inflating without a parent drops the root's layout_ attributes, so whoever adds root
            // to a container must supply its layout params.
            val root = inflater.inflate(R.layout.component_win_score_keeping_timer_view, null, false) as LinearLayout
            // Each requireViewById throws IllegalArgumentException when its id is missing from the
            // layout, so a layout change fails here at inflation.
            return ComponentWinScoreKeepingTimerViewBinding(
                root,
                root.requireViewById(R.id.win_score_keeping_tab_back),
                root.requireViewById(R.id.win_score_keeping_tab_fresh),
                root.requireViewById(R.id.win_score_keeping_tab_start),
                root.requireViewById(R.id.win_score_keeping_tab_timer)
            )
        }
    }
}
