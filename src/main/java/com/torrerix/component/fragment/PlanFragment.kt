/*
 * Shows the plans from a JSON argument in a vertical RecyclerView. newInstance stores the raw JSON
 * under ARG_DATA. Each onCreateView parses it with Gson into Args, copies the values into the
 * public fields and builds a PlanAdapter over planList, giving its click listener this fragment.
 * The result launcher is registered while the fragment is constructed, which is when
 * registerForActivityResult must be called, and its result callback does nothing.
 */
package com.torrerix.component.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torrerix.component.adapter.PlanAdapter
import com.torrerix.component.data.PlanData

class PlanFragment : Fragment() {
    /**
     * These fields are refilled from the arguments each time the view is created; before the first
     * onCreateView they hold their defaults.
     */
    var planList: List<PlanData> = emptyList()
    var bg: String? = null
    var startColor: String? = null
    var endColor: String? = null
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /**
     * The Args fields must match the JSON keys: for {"planList":[{"title":"A"}],"bg":"b"},
     * planList has one PlanData with title A, bg is b, and both colors stay null.
     */
    private class Args(val planList: List<PlanData>?, val bg: String?, val startColor: String?, val endColor: String?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        /**
         * requireArguments throws IllegalStateException when no arguments were set, so the
         * fragment must come from newInstance.
         */
        val args = Gson().fromJson(requireArguments().getString(ARG_DATA), Args::class.java)
        /**
         * A missing planList key is read as null and becomes an empty list, so the adapter shows
         * no rows.
         */
        planList = args.planList.orEmpty()
        bg = args.bg
        startColor = args.startColor
        endColor = args.endColor
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = PlanAdapter(planList, PlanItemClickListener(this@PlanFragment))
        }
    }

    companion object {
        private const val ARG_DATA = "data"

        fun newInstance(dataJson: String) = PlanFragment().apply {
            arguments = Bundle().apply { putString(ARG_DATA, dataJson) }
        }
    }
}
