/*
 * Lists the notification centre entries, each with an optional icon, a title chosen by type and a
 * count badge, and reports taps by type. setData holds the given list itself; updateNotifyCount
 * writes a new count into the model at a position and redraws that row, and each row's click
 * passes its notifyType to the setCallback callback.
 */
package com.fenlaza.pmobile3.adapter.phase1

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.NotificationCentreType
import com.fenlaza.pmobile3.databinding.ItemNotificationCentreBinding
import com.fenlaza.pmobile3.model.responseapimodel.NotificationCentreModel

import java.util.ArrayList

class NotificationCentreAdapter :
    RecyclerView.Adapter<NotificationCentreAdapter.NotificationCentreViewHolder>() {
    private var mListNotification: List<NotificationCentreModel> = ArrayList()
    private var mCallback: ((notifyType: NotificationCentreType) -> Unit)? = null

    fun setCallback(callback: (notifyType: NotificationCentreType) -> Unit) {
        mCallback = callback
    }

    fun setData(listNotification: List<NotificationCentreModel>) {
        mListNotification = listNotification
        notifyDataSetChanged()
    }

    fun updateNotifyCount(count: Int?, position: Int) {
        // An out-of-range position leaves every model unchanged, though that position is still
        // notified.
        mListNotification.getOrNull(position)?.apply {
            notifyCount = count
        }
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationCentreViewHolder {
        val binding = ItemNotificationCentreBinding.inflate(
            (parent.context as Activity).layoutInflater,
            parent,
            false
        )
        return NotificationCentreViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationCentreViewHolder, position: Int) {
        val model = mListNotification[position]
        val mBinding = holder.mBinding

        // The icon is set only when the model has one.
        model.notifyIcon?.let {
            mBinding.ivIconNotification.setImageResource(it)
        }
        val context = mBinding.root.context

        mBinding.tvTitleNotification.text = context.getString(
            when (model.notifyType) {
                NotificationCentreType.ALERTS -> R.string.alertLabel
                NotificationCentreType.INBOX -> R.string.inboxLabel
                else -> R.string.communityActivitiesLabel
            }
        )

        mBinding.tvNotificationCount.apply {
            // A null count is treated as 0, so the badge shows only for counts of 1 or more; e.g.
            // 3 shows "3", while 0 or null hide it.
            visibility = if ((model.notifyCount ?: 0) > 0) View.VISIBLE else View.GONE
        }

        // The text is set even when the badge is hidden, so a null count becomes "null" on a gone
        // view.
        mBinding.tvNotificationCount.text = model.notifyCount.toString()

        mBinding.root.setOnClickListener {
            mCallback?.invoke(model.notifyType)
        }
    }

    override fun getItemCount(): Int {
        return mListNotification.size
    }

    inner class NotificationCentreViewHolder(var mBinding: ItemNotificationCentreBinding) :
        RecyclerView.ViewHolder(mBinding.root)
}
