/*
 * A screen that reads a reactivation model from its arguments, shows the model's message or a
 * default text beside a submit button, and on tap sends the model's auth token through
 * TradeRspViewModel. When the view model calls back, it shows a success snackbar and goes back.
 * The binding exists only between onCreateView and onDestroyView, so every use of it is null-safe.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.sbptab.suspend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentSbpReactivateAccountBinding
import com.fenlaza.pmobile3.model.responseapimodel.ReactivateValidateRSPModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showSnackBarTrade
import com.fenlaza.pmobile3.viewmodels.trade.TradeRspViewModel

class ReactivateAccountScreen : BaseFragment() {
    private val mTradeRspModelViewModel by viewModels<TradeRspViewModel>()
    /**
     * Stays null when there are no arguments or the key is absent; the screen then shows the
     * default text and submits a blank token.
     */
    private var mReactivateValidateRSPModel: ReactivateValidateRSPModel? = null
    var binding: FragmentSbpReactivateAccountBinding? = null

    companion object {
        const val ARG_MODEL_REACTIVATE_ACCOUNT = "ARG_MODEL_REACTIVATE_ACCOUNT"

        @JvmStatic
        fun newInstance() = ReactivateAccountScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSbpReactivateAccountBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment itself
        // lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initView, because initView reads this model's message.
        arguments?.apply {
            mReactivateValidateRSPModel =
                getParcelable(ARG_MODEL_REACTIVATE_ACCOUNT) as ReactivateValidateRSPModel?
        }
        initView()

        initListener()
    }

    private fun initListener() {
        binding?.apply {
            btnBegin.setOnClickListener {
                context?.apply {
                    mTradeRspModelViewModel.submitReactivateAccount(
                        this,
                        mReactivateValidateRSPModel?.authToken.orEmpty()
                    ) {
                        // The callback can arrive after onDestroyView; then the binding is null,
                        // the snackbar is skipped, and the back navigation still runs.
                        binding?.root?.let {
                            showSnackBarTrade(
                                layoutInflater,
                                getString(R.string.submitReactiveAccountSuccess), it
                            )
                        }
                        activity?.onBackPressed()
                    }
                }
            }
        }
    }

    private fun initView() {
        binding?.apply {
            toolbarAccountScreen.apply {
                root.visibility = View.VISIBLE
                tvBackSbpInvestment.text = getString(R.string.reactivateAccountLabel)
                tvBackSbpInvestment.setOnClickListener { activity?.onBackPressed() }
                imgBack.setOnClickListener { activity?.onBackPressed() }
            }
            tvRspNotSubLabel.text =
                mReactivateValidateRSPModel?.message.takeIf { !it.isNullOrEmpty() } ?: getString(R.string.reactivateAccountContent)
            btnBegin.text = getString(R.string.submitLabel)
        }
    }
}
