/*
 * Handles a tap on a plan row by opening CalendarActivity with that plan serialized to JSON, its
 * list position, and the fragment's background and gradient colors, launched through the
 * fragment's launcher.
 */
package com.torrerix.component.fragment

import android.content.Intent

import com.google.gson.Gson
import com.torrerix.component.activity.CalendarActivity
import com.torrerix.component.adapter.PlanAdapter

import unnamed.StringDecoder

/**
 * 计划项点击监听器
 */
class PlanItemClickListener(
    private val fragment: PlanFragment
) : PlanAdapter.OnItemClickListener {

    /**
     * Position indexes fragment.planList directly, so it must lie within that list's bounds when
     * the adapter calls this.
     */
    override fun onItemClick(position: Int) {
        val intent = Intent(
            fragment.requireContext(), 
            CalendarActivity::class.java
        )
        val planJson = Gson().toJson(fragment.planList[position])
        intent.putExtra(StringDecoder.decode(""), planJson)
        intent.putExtra(StringDecoder.decode(""), position)
        intent.putExtra(StringDecoder.decode(""), fragment.bg)
        intent.putExtra(StringDecoder.decode(""), fragment.startColor)
        intent.putExtra(StringDecoder.decode(""), fragment.endColor)
        fragment.launcher.launch(intent)
    }
}
