package com.velvidex.b.base.clip

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velvidex.b.base.R

/**
 * Lists the activity's cash-out records.
 */
class CashAdapter(private val activity: CashResultActivity) :
    RecyclerView.Adapter<CashResultActivity.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashResultActivity.MyViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_cash_result, parent, false)
        return activity.MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: CashResultActivity.MyViewHolder, position: Int) {
        val item = activity.list?.getOrNull(position) ?: return
        holder.tvMoney?.text = item.money
        holder.tvTime?.text = item.time
    }

    override fun getItemCount(): Int = activity.list?.size ?: 0
}
