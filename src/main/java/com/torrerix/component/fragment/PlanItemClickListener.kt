package com.torrerix.component.fragment

import android.content.Intent

import com.google.gson.Gson
import com.torrerix.component.activity.CalendarActivity
import com.torrerix.component.adapter.PlanAdapter

import kotlin.jvm.internal.Ref

import unnamed.StringDecoder

/**
 * 计划项点击监听器
 */
class PlanItemClickListener(
    private val intentRef: Ref.ObjectRef<Intent>,
    private val fragment: PlanFragment
) : PlanAdapter.OnItemClickListener {

    override fun onItemClick(position: Int) {
        intentRef.element = Intent(
            fragment.requireContext(), 
            CalendarActivity::class.java
        )
        val planJson = Gson().toJson(fragment.planList[position])
        intentRef.element.putExtra(StringDecoder.decode(""), planJson)
        intentRef.element.putExtra(StringDecoder.decode(""), position)
        intentRef.element.putExtra(StringDecoder.decode(""), fragment.bg)
        intentRef.element.putExtra(StringDecoder.decode(""), fragment.startColor)
        intentRef.element.putExtra(StringDecoder.decode(""), fragment.endColor)
        fragment.launcher.launch(intentRef.element)
    }
}
