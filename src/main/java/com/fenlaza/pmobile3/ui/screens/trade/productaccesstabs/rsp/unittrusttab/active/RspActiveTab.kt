/*
 * Shows the active RSP unit trust tab: the view is inflated into a nullable binding, two buttons
 * are wired, and TradeRspViewModel's instruction LiveData fills the GIRO status, bank account and
 * investment list. Both loadData and onResume (while isFirstTimeLoading is true) call getRspApi,
 * but only loadData passes a callback that toggles the shimmer, and it also requests trailer fees
 * from the view model shared across the dashboard graph. Button clicks read the latest LiveData
 * values and pass them as navigation arguments.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.unittrusttab.active

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.InvestmentUnitTrustAdapter
import com.fenlaza.pmobile3.databinding.FragmentActiveAccountUnitTrustTabBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setTextHasDataOrNull
import com.fenlaza.pmobile3.extensions.showPass7Char
import com.fenlaza.pmobile3.model.responseapimodel.RspInstructionModel
import com.fenlaza.pmobile3.model.responseapimodel.convertToCounterInfoModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.TradeRSPScreen
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeRspViewModel

class RspActiveTab : BaseFragment() {

	/**
	 * Set in onCreateView and accessed only through safe calls, so any code that runs before
	 * inflation does nothing.
	 */
	private var binding: FragmentActiveAccountUnitTrustTabBinding? = null
	/**
	 * One adapter per fragment instance, created on first use in initRecyclerView.
	 */
	private val mInvestmentUnitTrustAdapter by lazy {
		InvestmentUnitTrustAdapter()
	}
	private val tradeRspViewModel: TradeRspViewModel by viewModels()
	private var isFirstTimeLoading = true
	/**
	 * Scoped to the nav_graph_dash_board back-stack entry, so other destinations in that graph
	 * share the same instance, unlike tradeRspViewModel, which belongs to this fragment.
	 */
	private val mTradeAndAccountShareViewModel: TradeAndAccountShareViewModel by navGraphViewModels(
		R.id.nav_graph_dash_board
	)

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		this.binding = FragmentActiveAccountUnitTrustTabBinding.inflate(inflater)
		return this.binding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initViews()
		initRecyclerView()
		initListener()
		// The observer is registered last so its first emission fills an adapter that is already
		// attached to the RecyclerView.
		initObserver()
	}

	override fun loadData() {
		super.loadData()
		context?.let {
			this.tradeRspViewModel.getRspApi(it, showLoading = false) { isShow ->
				showShimmerLoading(isShow)
			}
			this.mTradeAndAccountShareViewModel.getTrailerFee(it, showLoading = false)
		}
	}

	private fun initViews() {
		this.binding?.apply {
			iclPendingUT.apply {
				tvLabelInvestment.setText(R.string.rspInvestmentActive)
				tvStatusTitle.visibility = View.GONE
				tvStatusValue.visibility = View.GONE
			}
		}
	}

	override fun onResume() {
		super.onResume()
		setSensitivePage(true)
		if (isFirstTimeLoading) {
			context?.let {
				// No callback is passed, so this request does not toggle the shimmer.
				this.tradeRspViewModel.getRspApi(it, showLoading = false)
			}
		}
	}

	//region: set listener for view
	private fun initListener() {
		this.binding?.apply {
			btnBegin.setOnClickListener(this@RspActiveTab)
			btnAmend.setOnClickListener(this@RspActiveTab)
		}
	}

	override fun onClick(v: View?) {
		super.onClick(v)
		binding?.apply {
			when (v) {
				btnAmend -> {
					// Both arguments are null if the instruction LiveData has not emitted; the
					// list argument maps each detail through convertToCounterInfoModel.
					findNavController().navigateWithAnim(
						R.id.toUnitTrustFundPlanScreen2, bundleOf(
							"ARG_MODEL_RSP_DETAIL" to this@RspActiveTab.tradeRspViewModel.mInstructionRspLiveData.value?.rspDetails,
							"ARG_MODEL_LIST" to this@RspActiveTab.tradeRspViewModel.mInstructionRspLiveData.value?.rspDetails?.map {
								convertToCounterInfoModel(it)
							}
						)
					)
				}
				btnBegin -> {
					// The GIRO status comes from mSbpAmendSubmitLiveData, not from the instruction
					// data shown on screen, and is null if that LiveData has not emitted.
					findNavController().navigateWithAnim(R.id.toAddCounterUnitTrustScreen, bundleOf(GIRO_STATUS_ARG to this@RspActiveTab.tradeRspViewModel.mSbpAmendSubmitLiveData.value?.giroStatus))
				}
			}
		}
	}
	//endregion

	//region: init view
	private fun initRecyclerView() {
		this.binding?.apply {
			rvListInvestmentInstructionUT.adapter = mInvestmentUnitTrustAdapter
			rvListInvestmentInstructionUT.layoutManager =
				LinearLayoutManager(context)
		}
	}
	//endregion

	//region: observe data
	private fun initObserver() {
		this.tradeRspViewModel.mInstructionRspLiveData.observe(this.viewLifecycleOwner, {
			this.binding?.apply {
				val view = iclPendingUT

				view.tvGiroStatus.text = it.giroStatus
				view.tvBankAccountNo.setTextHasDataOrNull(it.giroBankAcctNo)
				// First applied with false; the fragment-result listener below re-applies it with
				// the parent's checkRSPScreenSelected flag.
				view.tvBankAccountNo.showPass7Char(false, it.giroBankAcctNo, false, true)

				// When rspDetails is null, visibility and list keep their previous state; an empty
				// list shows the empty container.
				it.rspDetails?.let { rspDetails ->
					showViewInvestment(rspDetails.isNotEmpty())
					mInvestmentUnitTrustAdapter.setList(rspDetails)
				}

				// Registered again on every emission; FragmentManager replaces the earlier
				// listener for this key, so the handler always uses the latest account number, and
				// it acts only when the parent is a TradeRSPScreen.
				activity?.supportFragmentManager?.let { fm ->
					fm.setFragmentResultListener("KEY_FRG_RSP_UNIT_TRUST", this@RspActiveTab.viewLifecycleOwner, { _, _ ->
						(parentFragment as? TradeRSPScreen)?.let { parent ->
							view.tvBankAccountNo.showPass7Char(parent.checkRSPScreenSelected, it.giroBankAcctNo, false, true)
						}
					})
				}
			}
		})
	}
	//endregion

	//region: update view
	private fun showViewInvestment(isShow: Boolean) {
		this.binding?.apply {
			// These containers are nullable binding fields, so a layout without them is skipped.
			containerInvestInstruEmpty?.visibility = if (!isShow) View.VISIBLE else View.GONE
			containerContentInvestment?.visibility = if (isShow) View.VISIBLE else View.GONE
			containerAmend?.visibility = if (isShow) View.VISIBLE else View.GONE
		}
	}
	private fun showShimmerLoading(isShow: Boolean) {
		this.binding?.apply {
			layoutShimmer.visibility = if (isShow) View.VISIBLE else View.GONE
			// Shimmer and main content are kept mutually exclusive.
			layoutMain.visibility = if (isShow) View.GONE else View.VISIBLE
		}
	}
	//endregion

	companion object {
		private const val RSP_INSTRUCTION_DATA = "RSP_INSTRUCTION_DATA"
		const val GIRO_STATUS_ARG = "GIRO_STATUS_ARG"
		//Navigate
		@JvmStatic
		fun newInstance(model: RspInstructionModel) =
			RspActiveTab().apply {
				// Keeps any existing arguments and adds the model under RSP_INSTRUCTION_DATA.
				arguments = (arguments ?: Bundle()).apply {
					putParcelable(RSP_INSTRUCTION_DATA, model)
				}
			}
	}
}
