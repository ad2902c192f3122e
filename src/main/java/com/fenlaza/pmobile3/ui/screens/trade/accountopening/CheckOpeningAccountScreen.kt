/*
 * Shows the outcome of an account-opening check. newInstance stores an account-type string in the
 * fragment arguments, and once the view exists initView compares that value with the rejected and
 * pending statuses to choose which pair of labels goes into the inflated layout. Tapping the main
 * text hands control back to the host through onClickShowScreenFailed.
 */
package com.fenlaza.pmobile3.ui.screens.trade.accountopening

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.PageTradeStatus
import com.fenlaza.pmobile3.databinding.FragmentOpeningAccountSuccessScreenBinding
import com.fenlaza.pmobile3.ui.common.BaseFragment

class CheckOpeningAccountScreen : BaseFragment() {

    /**
     * Read only when the tap happens, so the host may assign it at any point before then; while it
     * is null, tapping the content does nothing.
     */
    var onClickShowScreenFailed: (() -> Unit)? = null

    private var mBinding: FragmentOpeningAccountSuccessScreenBinding? = null
    /**
     * Resolved from the arguments on first access and then kept; it is null if the fragment was
     * created without arguments or with a null type.
     */
    val mAccountType: Any? by lazy { arguments?.get(ACCOUNT_TYPE_ARG) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentOpeningAccountSuccessScreenBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Matches by equality against each status value; any other value, including null, leaves
        // the layout's own text in place.
        when (mAccountType) {
            PageTradeStatus.STATUS_REJECTED.status -> {
                setDataCheckFailed()
            }
            PageTradeStatus.STATUS_PENDING.status -> {
                setDataCheckPending()
            }
        }

        mBinding?.tvContent?.setOnClickListener {
            onClickShowScreenFailed?.invoke()
        }
    }

    fun setDataCheckFailed() {
        // Does nothing if called before onCreateView has set the binding; setDataCheckPending
        // behaves the same way.
        mBinding?.let {
            it.tvContent.setText(R.string.yourAccountRejectedLabel)
            it.tvContentMoreInfo.setText(R.string.moreInfoLabel)
        }
    }

    fun setDataCheckPending() {
        mBinding?.let {
            it.tvContent.setText(R.string.accountIsCreatedLabel)
            it.tvContentMoreInfo.setText(R.string.accountContentLabel)
        }
    }

    companion object {
        const val ACCOUNT_TYPE_ARG = "ACCOUNT_TYPE_ARG"
        @JvmStatic
        fun newInstance(accountType: String?) =
            CheckOpeningAccountScreen().apply {
                // This is the only shown place that fills ACCOUNT_TYPE_ARG, and it always stores a
                // string.
                arguments = Bundle().apply {
                    putString(ACCOUNT_TYPE_ARG, accountType)
                }
            }
    }
}
