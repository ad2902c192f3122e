/*
 * Compares TranHisRoboGroupUiModel items for DiffUtil. Two items count as the same entry when
 * their currency matches, and need no rebind when their expanded state and sort type both match.
 */
package com.fenlaza.pmobile3.adapter

import androidx.recyclerview.widget.DiffUtil
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.transactionHistory.TranHisRoboGroupUiModel

class DiffUtilCallback : DiffUtil.ItemCallback<TranHisRoboGroupUiModel>() {
    override fun areItemsTheSame(
        oldItem: TranHisRoboGroupUiModel,
        newItem: TranHisRoboGroupUiModel
    ): Boolean {
        return oldItem.currency == newItem.currency
    }

    override fun areContentsTheSame(
        oldItem: TranHisRoboGroupUiModel,
        newItem: TranHisRoboGroupUiModel,
    ): Boolean {
        return oldItem.isExpended == newItem.isExpended && oldItem.sortType == newItem.sortType
    }
}
