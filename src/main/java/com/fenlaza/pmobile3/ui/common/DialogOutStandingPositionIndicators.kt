/*
 * Shows the indicators of an IndicatorResponse as a divided vertical list inside a transparent
 * bottom sheet. newInstance stores the response as a Parcelable argument, and the lazy
 * indicatorResponse reads it back on first use. onCreateDialog inflates the binding and sets it as
 * the sheet's content before initViews runs, because all RecyclerView setup goes through the
 * nullable binding.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.OutstandingPositionIndicatorAdapter
import com.fenlaza.pmobile3.databinding.DialogOutstandingPositionIndicatorsBinding
import com.fenlaza.pmobile3.extensions.toListOrEmpty
import com.fenlaza.pmobile3.model.responseapimodel.Indicator
import com.fenlaza.pmobile3.model.responseapimodel.IndicatorResponse
import com.fenlaza.pmobile3.ui.customview.ExcludeDividerItemDecoration

class DialogOutStandingPositionIndicators : BaseDialogFragment() {

    companion object {
        val TAG: String = DialogOutStandingPositionIndicators::class.java.simpleName

        fun newInstance(indicatorResponse: IndicatorResponse) = DialogOutStandingPositionIndicators().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_INDICATOR_RESPONSE, indicatorResponse)
            }
        }

        private const val EXTRA_INDICATOR_RESPONSE = "EXTRA_INDICATOR_RESPONSE"
    }

    private var binding: DialogOutstandingPositionIndicatorsBinding? = null

    /**
     * On API 33 and above the typed getParcelable is used; older versions cast with as?, so a
     * wrong type gives null rather than throwing. Missing arguments also give null.
     */
    private val indicatorResponse: IndicatorResponse? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(EXTRA_INDICATOR_RESPONSE, IndicatorResponse::class.java)
            } else {
                it.getParcelable<Parcelable>(EXTRA_INDICATOR_RESPONSE) as? IndicatorResponse
            }
        }
    }

    private val indicatorAdapter = OutstandingPositionIndicatorAdapter()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(
            requireContext(),
            R.style.TransparentBottomSheetDialog
        )
        binding = DialogOutstandingPositionIndicatorsBinding.inflate(layoutInflater)
        binding?.root?.let {
            dialog.setContentView(it)
        }
        initViews()
        return dialog
    }

    private fun initViews() {
        initIndicatorRecycle()
    }

    private fun initIndicatorRecycle() {
        // Without a context nothing is wired, and the adapter never receives a list.
        val context = context ?: return
        val mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The divider follows the layout manager's VERTICAL orientation. If the separator drawable
        // does not resolve, the decoration keeps its own default drawable.
        val itemDecor = ExcludeDividerItemDecoration(context, mLayoutManager.orientation)
        ContextCompat.getDrawable(context, R.drawable.shape_line_separator)?.let {
            itemDecor.setDrawable(it)
        }

        binding?.rvIndicator?.adapter = indicatorAdapter
        binding?.rvIndicator?.layoutManager = mLayoutManager
        binding?.rvIndicator?.addItemDecoration(itemDecor)
        // Data is pushed only after the adapter is attached.
        dumbData()
    }

    private fun dumbData() {
        // Indicators are copied into a new mutable list before being handed to the adapter. A null
        // response, data or indicators reaches toListOrEmpty as null.
        val listOfIndicator = mutableListOf<Indicator>().apply {
            addAll(indicatorResponse?.data?.indicators.toListOrEmpty())
        }
        indicatorAdapter.setList(listOfIndicator)
    }
}
