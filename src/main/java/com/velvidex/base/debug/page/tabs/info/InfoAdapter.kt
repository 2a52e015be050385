/*
 * Binds key/value rows into a RecyclerView. updateData swaps in a new list, and setKeyMinWidth
 * sets one minimum key width for every row. Each change rebinds all rows, so the key column lines
 * up.
 */
package com.velvidex.base.debug.page.tabs.info

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velvidex.base.R

/**
 * Shows [InfoData] rows as key/value pairs.
 */
class InfoAdapter(private val context: Context) : RecyclerView.Adapter<InfoAdapter.InfoHolder>() {

    private val data = ArrayList<InfoData>()
    private var keyMinWidth = 0

    /**
     * Minimum width, in pixels, of the key column.
     */
    fun setKeyMinWidth(px: Int) {
        keyMinWidth = px
        notifyDataSetChanged()
    }

    /**
     * Replaces all rows with [list].
     */
    fun updateData(list: List<InfoData>) {
        // The rows are copied in, so later changes to the caller's list do not show until the next
        // call.
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.debug_plugin_info_item, parent, false)
        return InfoHolder(view)
    }

    override fun onBindViewHolder(holder: InfoHolder, position: Int) {
        val item = data[position]
        // This is set on each bind because holders are reused for other positions.
        holder.key.minWidth = keyMinWidth
        holder.key.text = item.key
        holder.value.text = item.value
    }

    override fun getItemCount(): Int = data.size

    class InfoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val key: TextView = itemView.findViewById(R.id.info_key)
        val value: TextView = itemView.findViewById(R.id.info_value)
    }
}
