/*
 * Fills a RecyclerView with rows inflated from item_intraday_cash, one per CrashBalanceModel, and
 * reports row clicks as a position index. setList copies the given list and redraws all rows.
 * Clicks reach a listener only after setCallBack, because a null callback turns each click into a
 * no-op.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R

class CrashBalanceAdapter : RecyclerView.Adapter<CrashBalanceAdapter.CrashBalanceViewHolder>() {

    private var mListCrashBalanceModel: ArrayList<CrashBalanceModel> = ArrayList()
    private var mCallBack: ((Int) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: ArrayList<CrashBalanceModel>) {
        // Copied into a new ArrayList, so the caller can change its own list without altering the
        // count the adapter reports.
        mListCrashBalanceModel = ArrayList(list)
        notifyDataSetChanged()
    }

    fun setCallBack(callBack: (Int) -> Unit) {
        this.mCallBack = callBack
    }

    inner class CrashBalanceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CrashBalanceViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_intraday_cash, parent, false)
        return CrashBalanceViewHolder(view)
    }

    override fun getItemCount(): Int = mListCrashBalanceModel.size

    override fun onBindViewHolder(holder: CrashBalanceViewHolder, position: Int) {
        mListCrashBalanceModel[position]
        holder.itemView.setOnClickListener {
            mCallBack?.invoke(position)
        }
    }
}
