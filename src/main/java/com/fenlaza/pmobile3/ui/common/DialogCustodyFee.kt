/*
 * Shows a bottom sheet that lists custody fee entries taken from a ContraFeeData passed in through
 * arguments by newInstance. The parcel is read once and lazily, and getContraFeeGroup picks its
 * first group; the title, currency, fee list and settlement amount all come from that group.
 * onCreateDialog opens the sheet fully expanded and skips the collapsed state, and onCreateView
 * caps the list's height. onViewCreated then sets up the views, including attaching the adapter,
 * and loads the data into them.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.CustodyFeeAdapter
import com.fenlaza.pmobile3.databinding.DialogCustodyFeeBinding
import com.fenlaza.pmobile3.extensions.ifBlankOrNull
import com.fenlaza.pmobile3.extensions.setOnSafeClick
import com.fenlaza.pmobile3.extensions.toListOrEmpty
import com.fenlaza.pmobile3.model.ContraFeeGroup
import com.fenlaza.pmobile3.model.responseapimodel.ContraFeeData
import com.fenlaza.pmobile3.ui.customview.ExcludeDividerItemDecoration
import timber.log.Timber

class DialogCustodyFee : BottomSheetDialogFragment() {

    private var binding: DialogCustodyFeeBinding? = null
    /**
     * Resolved on first access and cached, so it must not be read before newInstance has set
     * arguments, or null stays cached. It is null when arguments or the key are missing. API 33
     * and later use the typed getParcelable; older versions cast the untyped result.
     */
    private val contraFeeData: ContraFeeData? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(EXTRA_CONTRA_FEE_DATA, ContraFeeData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(EXTRA_CONTRA_FEE_DATA) as? ContraFeeData
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.d("nameScreen: ${javaClass.simpleName}")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Both settings use a safe cast, so a dialog that is not a BottomSheetDialog is returned
        // unchanged.
        return super.onCreateDialog(savedInstanceState).apply {
            (this as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            (this as? BottomSheetDialog)?.behavior?.skipCollapsed = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This uses the fragment's layoutInflater rather than the inflater parameter, and the
        // binding is kept in a field for the later view setup.
        binding = DialogCustodyFeeBinding.inflate(layoutInflater)

        // Limit the list to 55% of the screen height
        val constraintSet = ConstraintSet().apply {
            clone(binding?.root)
            // The cap is applied after cloning the root's existing constraints, so the other
            // layout rules stay in place. For example, a display 2000 px tall gives 2000 * 0.55 =
            // 1100 px.
            constrainMaxHeight(
                R.id.rv_custody_fee,
                (resources.displayMetrics.heightPixels * 0.55).toInt()
            )
        }

        constraintSet.applyTo(binding?.root)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        loadData()
    }


    private fun initViews() {
        binding?.tvTitle?.text = getContraFeeGroup()?.contraFeeName
        binding?.tvAmount?.text =
            String.format(getString(R.string.amount_currency), getContraFeeGroup()?.currency)
        initCustodyFeeRecycle()

        binding?.ivClose?.setOnSafeClick {
            dismiss()
        }
    }

    private fun initCustodyFeeRecycle() {
        // When the fragment has no context, the whole list setup is skipped.
        context?.let { context ->
            val verticalLayoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)

            val dividerItemDecoration =
                ExcludeDividerItemDecoration(context, verticalLayoutManager.orientation, true)
            // If the drawable cannot be loaded, the decoration keeps its default divider.
            ContextCompat.getDrawable(context, R.drawable.shape_line_separator)?.let {
                dividerItemDecoration.setDrawable(it)
            }

            binding?.rvCustodyFee?.apply {
                adapter = custodyFeeAdapter
                layoutManager = verticalLayoutManager
                addItemDecoration(dividerItemDecoration)
            }
        }
    }

    private fun loadData() {
        // The group is looked up again on each call. A missing group or list is passed through
        // toListOrEmpty before it reaches the adapter.
        custodyFeeAdapter.setList(getContraFeeGroup()?.osContraFeeList.toListOrEmpty())
        binding?.tvTotalValue?.text =
            ifBlankOrNull(getContraFeeGroup()?.settlementAmount) { "-" }
    }

    /**
     * Only the first group is ever shown. An empty or missing group list gives null, and every
     * caller handles that with ?.
     */
    private fun getContraFeeGroup(): ContraFeeGroup? =
        contraFeeData?.data?.osContraFeeGroups?.firstOrNull()

    /**
     * Created together with the fragment, before any view exists, so initViews can attach it and
     * loadData can fill it.
     */
    private val custodyFeeAdapter: CustodyFeeAdapter = CustodyFeeAdapter()

    companion object {
        val TAG: String = DialogCustodyFee::class.java.simpleName
        private const val EXTRA_CONTRA_FEE_DATA = "EXTRA_CONTRA_FEE_DATA"

        // The data reaches the fragment only through its arguments bundle, so instances must be
        // built here for contraFeeData to resolve.
        fun newInstance(contraFeeData: ContraFeeData): DialogCustodyFee {
            return DialogCustodyFee().apply {
                arguments = bundleOf(EXTRA_CONTRA_FEE_DATA to contraFeeData)
            }
        }
    }
}
