/*
 * Lists currency codes in a bottom sheet, giving the adapter the current code as well so it can
 * mark it. A tapped code goes back through onSelected and then the sheet closes. The inputs come
 * in as constructor parameters and live only as fields of this instance.
 */
package com.fenlaza.pmobile3.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.adapter.CurrencyAdapter
import com.fenlaza.pmobile3.databinding.DialogBottomSheetRcvBinding

/**
 * Bottom sheet listing [currencies] with [currentCurrency] marked; picking another one calls
 * [onSelected] with it and closes the sheet.
 */
class DialogBottomSheetCurrency(
    private val currentCurrency: String,
    private val currencies: List<String>,
    private val onSelected: (String) -> Unit
) : BaseBottomSheetDialog() {

    /**
     * Nullable so the view tree can be dropped in onDestroyView while the fragment object itself
     * lives on.
     */
    private var mBinding: DialogBottomSheetRcvBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DialogBottomSheetRcvBinding.inflate(inflater, container, false).also { mBinding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.rcvSheet?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = CurrencyAdapter(currentCurrency, currencies).apply {
                // The callback runs before dismiss, so the caller gets the choice while the sheet
                // is still attached.
                onItemClick = {
                    onSelected(it)
                    dismiss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    /**
     * Shows under a fixed tag and returns this, so a caller can create, show and keep the sheet in
     * one expression.
     */
    fun show(fm: FragmentManager): DialogBottomSheetCurrency {
        show(fm, "DialogBottomSheetCurrency")
        return this
    }
}
