/*
 * Horizontal picker view that inflates its own layout, lists ItemTypeUSSOModel entries through an
 * adapter and keeps the most recent choice in itemSelected. A tap stores the entry and passes its
 * value string to callBack.
 */
package com.fenlaza.pmobile3.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.usso.ItemSelectedUSSOAdapter
import com.fenlaza.pmobile3.model.usso.model.ItemTypeUSSOModel

class ItemSelectedUSSO(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    var callBack: ((value: String) -> Unit)? = null

    private fun setupRecyclerView() {
        recyclerView.adapter = ipoSelectItemAdapter
        recyclerView.layoutManager =  LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Only taps fire callBack, because setList changes itemSelected without invoking it.
        ipoSelectItemAdapter.setOnClickItem { type, _ ->
            itemSelected = type
            callBack?.invoke(type.value)
        }
    }

    private val ipoSelectItemAdapter: ItemSelectedUSSOAdapter by lazy { ItemSelectedUSSOAdapter() }

    private var recyclerView: RecyclerView
    private var tvNameLabel: TextView
    var itemSelected =  ItemTypeUSSOModel()

    /**
     * Kotlin runs property initialisers and init blocks in source order, so the adapter delegate
     * and itemSelected already exist when setupRecyclerView runs here.
     */
    init {
        inflate(context, R.layout.layout_ipo_select_item, this)
        recyclerView = findViewById(R.id.rcv_item)
        tvNameLabel = findViewById(R.id.tv_label)
        setupRecyclerView()
    }

    fun setList(list: List<ItemTypeUSSOModel>){
        // An empty list is ignored, so the adapter keeps its old items and itemSelected keeps its
        // old value.
        if (list.isNotEmpty()) {
            itemSelected = list[0]
            ipoSelectItemAdapter.setList(list)
        }
    }

    fun setNameItem(name: String) {
        tvNameLabel.text = name
    }

}
