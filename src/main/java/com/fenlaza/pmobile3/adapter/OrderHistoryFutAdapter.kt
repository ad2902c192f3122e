/*
 * Shows futures order-history records as RecyclerView rows, filling each row with status text and
 * colour, transaction time, price, message, grouped quantity and trigger price. setList must run
 * before the RecyclerView asks for the count or binds rows, because the list is lateinit. setList
 * also stores the product flag that onBindViewHolder checks to show or hide the remaining-quantity
 * field.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.ItemOrderHistoryFutBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.setColorFromHexCode
import com.fenlaza.pmobile3.extensions.setTextWithData
import com.fenlaza.pmobile3.model.responseapimodel.OrderHistoryDetailModel
import com.fenlaza.pmobile3.utils.format

import java.util.Locale

class OrderHistoryFutAdapter: RecyclerView.Adapter<OrderHistoryFutAdapter.OrderHistoryFutViewHolder>() {
	private lateinit var mListOrderHistory: ArrayList<OrderHistoryDetailModel>
	private var mProductFlag: String? = null

	fun setList(list: ArrayList<OrderHistoryDetailModel>, productFlag: String?) {
		mListOrderHistory = list
		mProductFlag = productFlag
		// The whole list is redrawn, because no per-item change is worked out.
		this.notifyDataSetChanged()
	}
	
	inner class OrderHistoryFutViewHolder(var itemBinding: ItemOrderHistoryFutBinding): RecyclerView.ViewHolder(itemBinding.root)
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHistoryFutViewHolder {
		val itemBinding = ItemOrderHistoryFutBinding.inflate(
			(parent.context as Activity).layoutInflater,
			parent,
			false
		)
		return OrderHistoryFutViewHolder(itemBinding)
	}
	
	override fun onBindViewHolder(holder: OrderHistoryFutViewHolder, position: Int) {
		val orderHistoryItemModel = mListOrderHistory[position]
		
		holder.itemBinding.apply {
			tvOrderReceived.text = orderHistoryItemModel.statusDesc
			tvOrderReceived.setColorFromHexCode(orderHistoryItemModel.statusColorFX)
			tvOrderStatusValue.setTextWithData(orderHistoryItemModel.transactionDateTimeFT)
			tvPrice.setTextWithData(orderHistoryItemModel.price)
			tvMessage.setTextWithData(orderHistoryItemModel.message)
			// The quantity string is turned into a number and formatted with thousands grouping in
			// the Japanese locale, so "12345" shows as "12,345".
			tvQuantity.setTextWithData(convertStringToNumber(orderHistoryItemModel.qty).toFloat().format("#,###", Locale.JAPAN))
			tvTriggerPrice.setTextWithData(orderHistoryItemModel.triggerPrice)
			// Remaining quantity is only shown for FX futures
			if (mProductFlag == ProductFlag.FUTURE_FX.nameID.product) {
				tvRemaining.setTextWithData(orderHistoryItemModel.remainingQuantity)
			} else tvRemaining.visibility = View.GONE
		}
	}
	
	override fun getItemCount(): Int {
		return mListOrderHistory.size
	}
	
}
