/*
 * Binds a list of PlanData to rows that are each a single TextView showing the title, and reports
 * row clicks to the listener by adapter position.
 */
package com.torrerix.component.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.R
import com.torrerix.component.data.PlanData

class PlanAdapter(
    private val plans: List<PlanData>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<PlanAdapter.PlanHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    class PlanHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    /**
     * The root of item_plan must itself be a TextView, otherwise this cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PlanHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_plan, parent, false) as TextView)

    override fun onBindViewHolder(holder: PlanHolder, position: Int) {
        holder.title.text = plans[position].title
        /**
         * The position is read when the click happens instead of being captured at bind time, so
         * it follows later moves; it is RecyclerView.NO_POSITION (-1) if the row was removed in
         * between.
         */
        holder.itemView.setOnClickListener { listener.onItemClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = plans.size
}
