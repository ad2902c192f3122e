/*
 * Shows one settings row per notification type with its label and an on/off value, and reports
 * taps by type. setData holds the given list itself, updateNotify sets one model's isEnabled and
 * redraws that row, and each row's click passes its notifyType to the callbackNotification
 * callback.
 */
package com.fenlaza.pmobile3.adapter.phase1

import android.app.Activity
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.NotificationCentreType
import com.fenlaza.pmobile3.constant.StatusSwitchCompat
import com.fenlaza.pmobile3.databinding.ItemMeSettingCommonBinding
import com.fenlaza.pmobile3.model.responseapimodel.NotificationCentreModel

import java.util.ArrayList

class NotificationAdapter : RecyclerView.Adapter<NotificationAdapter.Holder>() {

    private var mListNotification: List<NotificationCentreModel> = ArrayList()
    private var mCallback: ((notifyType: NotificationCentreType) -> Unit)? = null

    fun callbackNotification(callback: (notifyType: NotificationCentreType) -> Unit) {
        mCallback = callback
    }

    fun setData(listNotification: List<NotificationCentreModel>) {
        // Keeps a reference to the caller's list rather than a copy, so updateNotify changes the
        // caller's models too.
        mListNotification = listNotification
        notifyDataSetChanged()
    }

    inner class Holder(var mBinding: ItemMeSettingCommonBinding) : RecyclerView.ViewHolder(mBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemMeSettingCommonBinding.inflate(
            (parent.context as Activity).layoutInflater,
            parent,
            false
        )
        return Holder(binding)
    }

    fun updateNotify(updateStatus: Boolean, typeNotify: NotificationCentreType) {
        // Looks the row up by type, not position; with duplicate types only the first match is
        // updated.
        val model = mListNotification.firstOrNull { typeNotify == it.notifyType }
        val index = mListNotification.indexOf(model)
        // If no row has this type, model is null so nothing changes, and index is -1.
        model?.isEnabled = updateStatus
        notifyItemChanged(index)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = mListNotification[position]
        val mBinding = holder.mBinding
        val context = mBinding.root.context
        mBinding.tvValueMeSettingCommon.text = context.getString(
            when (model.notifyType) {
                NotificationCentreType.ALERTS -> R.string.alertLabel
                NotificationCentreType.INBOX -> R.string.inboxLabel
                else -> R.string.communityActivitiesLabel
            }
        )
        mBinding.tvValueItem.text =
            (
                if (model.isEnabled) StatusSwitchCompat.ON
                else StatusSwitchCompat.OFF
                ).value

        // Passes the type rather than the position, so the caller's handler does not depend on
        // list order.
        mBinding.root.setOnClickListener {
            mCallback?.invoke(model.notifyType)
        }
    }

    override fun getItemCount(): Int {
        return mListNotification.size
    }
}
