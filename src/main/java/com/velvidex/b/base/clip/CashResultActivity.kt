/*
 * Lists cash records passed in as a JSON string and lets the page ask the JavaScript side to
 * remove a record. start puts the string into the intent under datas. initView parses it into
 * MCash entries in list, then refreshes the adapter and scrolls to the last entry. CashAdapter
 * receives the activity itself, and MyViewHolder holds the views of one row.
 */
package com.velvidex.b.base.clip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvidex.b.base.R
import com.velvidex.b.base.js.call.NativeCallJs
import com.velvidex.base.business.base.BaseActivity
import com.velvidex.base.library.tool.log.MLog
import com.velvidex.base.library.widget.RadiusImageView

import org.json.JSONArray
import org.json.JSONObject

class CashResultActivity : BaseActivity() {
    private val TAG = "CashResultActivity"
    companion object {
        fun start(context: Activity, datas: String?) {
            val intent = Intent(context, CashResultActivity::class.java)
            intent.putExtra("datas", datas)
            context.startActivity(intent)

        }
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_cash_result
    }

    override fun setImmersionToolbar(): Toolbar {

        return findViewById(R.id.immersion_toolbar)
    }

    /**
     * Filled only by initView; it starts as null and becomes an empty list before parsing.
     */
    var list: MutableList<MCash>? = null
    private var recycler: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    /**
     * Sends a JSON object with time and position to the JavaScript function removeHis; for time
     * "t1" and position 2 the payload is {"time":"t1","position":2}. Errors are printed and
     * dropped.
     */
    fun removeHis(time: String, position: Int) {
        try {
            val jsonObject = JSONObject().put("time", time).put("position", position)
            NativeCallJs.G1710.callJsFunction("removeHis", jsonObject.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initView() {
        recycler = findViewById(R.id.recycler_cash)
        recycler?.let {
            recycler!!.layoutManager = LinearLayoutManager(this)
        }
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        list = mutableListOf()
        val cashAdapter = CashAdapter(this)
        recycler!!.adapter = cashAdapter
        try {
            val stringExtra = intent.getStringExtra("datas")
            MLog.d(TAG, "数据: " + stringExtra);
            val jsonArray = JSONArray(stringExtra)
            // Each element must be an object. Missing time or money keys become empty strings
            // through optString, while a non-object element throws, which stops parsing with
            // earlier entries kept and skips the refresh and scroll below.
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val time = jsonObject.optString("time")
                val money = jsonObject.optString("money")
                list!!.add(MCash(time, money))
            }
            recycler!!.adapter!!.notifyDataSetChanged()
            recycler!!.scrollToPosition(recycler!!.adapter!!.itemCount - 1)
        } catch (e: Exception) {
            MLog.d(TAG, "数据异常: " + e);
            e.printStackTrace()
        }
    }

    /**
     * Looks up every row view once when the holder is created; each field is null when the row
     * layout lacks that id.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvMoney: TextView? = itemView.findViewById(R.id.tv_money)
        var tv22: TextView? = itemView.findViewById(R.id.tv_22)
        var tvTime: TextView? = itemView.findViewById(R.id.tv_time)
        var iv_head: RadiusImageView? = itemView.findViewById(R.id.iv_head)
        var tv_tt: TextView? = itemView.findViewById(R.id.tv_tt)
        var tv_tt_bei: TextView? = itemView.findViewById(R.id.tv_tt_bei)
    }
}
