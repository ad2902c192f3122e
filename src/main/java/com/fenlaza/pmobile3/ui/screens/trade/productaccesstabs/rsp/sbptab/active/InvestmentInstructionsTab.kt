/*
 * Fragment tab that shows an investment plan's counter list and formatted total, and drives an
 * amend button whose layout is supplied by the host. TradeRspViewModel's getRspApi is called from
 * onResume and loadData, and the mSbpAmendSubmitLiveData observer fills the adapter, total, empty
 * page and button label. When that data's status is suspended, the button checks the password,
 * validates reactivation and opens the reactivation screen; otherwise it opens the counter edit
 * screen with the current list. setAmendButton must run before onViewCreated, because initListener
 * attaches the button listeners only once.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.sbptab.active

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.InvestmentSbpAdapter
import com.fenlaza.pmobile3.constant.StateRSP
import com.fenlaza.pmobile3.databinding.FragmentInvestmentInstructionsTabBinding
import com.fenlaza.pmobile3.databinding.LayoutAmendButtonSbpTradeBinding
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setSwitchPasswordDialog
import com.fenlaza.pmobile3.extensions.showPageNotData
import com.fenlaza.pmobile3.network.exception.AppException
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.common.showDialogPreferred
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.utils.formatDecimal
import com.fenlaza.pmobile3.viewmodels.trade.TradeRspViewModel

class InvestmentInstructionsTab : BaseFragment() {

    companion object {
        private const val PASSWORD_REQUIRED = "PASSWORD_REQUIRED"
        const val AMEND_PLAN = "AMEND_PLAN"

        @JvmStatic
        fun newInstance(passwordRequired: Boolean): InvestmentInstructionsTab {
            val fragment = InvestmentInstructionsTab()
            val bundle = Bundle()
            bundle.putBoolean(PASSWORD_REQUIRED, passwordRequired)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Scoped to this fragment, so the LiveData and its last value belong to this tab instance
     * only.
     */
    private val mTradeRspModelViewModel: TradeRspViewModel by viewModels()
    private lateinit var binding: FragmentInvestmentInstructionsTabBinding
    /**
     * Owned by the host and null until setAmendButton is called; every use is null-safe, so
     * without it no listeners, label or visibility changes happen.
     */
    private var mAmendButtonBinding: LayoutAmendButtonSbpTradeBinding? = null
    private val mInvestmentSbpAdapter by lazy {
        InvestmentSbpAdapter()
    }

    /**
     * Only the most recently shown dialog is kept, so dismissDialogFromAppsFlyers closes that one
     * and no earlier dialog.
     */
    private var dialogGlobal: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInvestmentInstructionsTabBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycleView()
        initListener()
        initObserver()

    }

    /**
     * After base handling, updateEmptyView runs with no list, so content is hidden and the no-data
     * or network-error page is shown.
     */
    override fun handleError(
        throwable: Throwable,
        onHandleError: (AppException?) -> Boolean,
        onRetry: (() -> Unit)?
    ) {
        super.handleError(throwable, onHandleError, onRetry)
        updateEmptyView()
    }

    /**
     * Later calls still affect visibility and the button label, but click listeners are attached
     * only in onViewCreated.
     */
    fun setAmendButton(binding: LayoutAmendButtonSbpTradeBinding) {
        mAmendButtonBinding = binding
    }

    override fun onPause() {
        super.onPause()
        // The shared button is hidden while this tab is not in the foreground and shown again in
        // onResume.
        mAmendButtonBinding?.root?.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
        mAmendButtonBinding?.root?.visibility = View.VISIBLE
        // Refreshes on every resume without a shimmer, since no loading callback is passed.
        context?.let { context ->
            mTradeRspModelViewModel.getRspApi(context, showLoading = false)
        }
    }

    override fun loadData() {
        super.loadData()
        context?.let { context ->
            mTradeRspModelViewModel.getRspApi(context, showLoading = false) {
                showShimmerLoading(it)
            }
        }
    }

    private fun initListener() {
        binding.iclSbpHeaderColumnActive.ivPreferredSbp.setOnClickListener {

            dialogGlobal = context?.run { showDialogPreferred() }
        }

        mAmendButtonBinding?.apply {
            btnAmend.setOnClickListener {
                // Status comes from the latest LiveData value; with no value yet the plan counts
                // as not suspended and the edit screen gets a null list.
                val sbpStatus = mTradeRspModelViewModel.mSbpAmendSubmitLiveData.value?.sbpStatus
                val isSBPStatusSuspended =
                    sbpStatus?.equals(StateRSP.STATE_SUSPENDED.type, true) ?: false

                if (isSBPStatusSuspended) {
                    val password = edtConfirmPassword.text.toString()

                    // An empty password blocks only when the field is visible; when it is hidden
                    // the flow continues and encrypts the empty text.
                    if (password.isEmpty()) {
                        if (edtConfirmPassword.isVisible) {
                            dialogGlobal = context?.run {
                                showAlertDialog(getString(R.string.pleaseEnterPasswordLabel)) {}
                            }
                            return@setOnClickListener
                        }
                    }



                    context?.apply {
                        val encryptPassword = EncryptUtil.encryptPassWord(this, password)
                        mTradeRspModelViewModel.validateReactivateAccount(
                            this,
                            encryptPassword ?: ""
                        ) {
                            // Runs only when the view model calls back, passing its result under
                            // the reactivate-account key; the field is cleared afterwards.
                            findNavController().navigateWithAnim(
                                R.id.toReactivateAcountScreen,
                                bundleOf(Pair("ARG_MODEL_REACTIVATE_ACCOUNT", it))
                            )
                            edtConfirmPassword.setText("")
                        }
                    }



                } else {
                    // AMEND_PLAN set to true is passed with the list so the edit screen gets the
                    // amend flag.
                    findNavController().navigateWithAnim(
                        R.id.tradeEditCounterSbpScreen, bundleOf(
                            Pair(
                                "LIST_RSP_COUNTER_DATA",
                                mTradeRspModelViewModel.mSbpAmendSubmitLiveData.value?.list
                            ),
                            Pair(
                                AMEND_PLAN,
                                true
                            )
                        )
                    )
                }
            }

            edtConfirmPassword.setSwitchPasswordDialog()
        }
    }

    private fun initObserver() {
        mTradeRspModelViewModel.mSbpAmendSubmitLiveData.observe(viewLifecycleOwner) { tradeSbpSubmit ->

            tradeSbpSubmit?.let {
                // For example a total of 1234.5 shows as "1,234.50"; a null total shows empty
                // text.
                binding.tvInvestmentAmount.text =
                    it.total?.formatDecimal("#,##0.00") ?: ""
                // A null list leaves the adapter and empty view as they were.
                it.list?.let { it1 ->
                    mInvestmentSbpAdapter.setList(it1)
                    updateEmptyView(it1)
                }

                val isSBPStatusSuspended =
                    it.sbpStatus.toString().equals(StateRSP.STATE_SUSPENDED.type, true)
                if (isSBPStatusSuspended) {
                    mAmendButtonBinding?.btnAmend?.text = getString(R.string.reactivateLabel)
                    val isRequiredPassword = arguments?.getBoolean(PASSWORD_REQUIRED) ?: false
                    showViewPassword(isRequiredPassword)
                } else {
                    showViewPassword(false)
                }

            }
        }
    }

    private fun showViewPassword(isShowPassword: Boolean) {
        // The fragment's own password views are never shown; the amend button layout hosts the visible ones
        binding.tvTitleConfirmPassword.visibility = if (isShowPassword) View.INVISIBLE else View.GONE
        // INVISIBLE keeps the views' space when a password is required, GONE collapses it
        // otherwise.
        binding.edtConfirmPassword.visibility = if (!isShowPassword) View.GONE else View.INVISIBLE
        mAmendButtonBinding?.apply {
            // These are the views the user actually types into, and the click listener reads its
            // password from this edtConfirmPassword.
            tvTitleConfirmPassword.isVisible = isShowPassword
            edtConfirmPassword.isVisible = isShowPassword
        }
    }

    private fun initRecycleView() {
        binding.rvListCounterActive.apply {
            adapter = mInvestmentSbpAdapter
            layoutManager = LinearLayoutManager(activity)
        }
    }

    /**
     * With the default null list this shows the empty page and hides the content; the message and
     * icon depend on network availability.
     */
    fun updateEmptyView(list: List<Any>? = null) {
        val isNetworkAvailable = context?.isNetworkAvailable() ?: false
        binding.tvPageNotData.showPageNotData(
            if (isNetworkAvailable) getString(R.string.emptyIILabel) else getString(R.string.stockAnalystNotNetWorkLabel),
            if (isNetworkAvailable) R.drawable.ic_page_not_data else R.drawable.ic_page_network_error,
            list.isNullOrEmpty()
        )
        binding.llHaveData.apply {
            visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Shimmer and content are always shown opposite to each other.
     */
    private fun showShimmerLoading(isShow: Boolean) {
        binding.apply {
            layoutShimmer.isVisible = isShow
            llHaveData.isVisible = !isShow
        }
    }

    override fun dismissDialogFromAppsFlyers() {
        // Safe to call when no dialog was shown, as dialogGlobal may be null.
        dialogGlobal?.dismiss()
    }
}
