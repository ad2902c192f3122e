/*
 * Lets the user search unit trust counters and pick one to add to a regular savings plan. Typed
 * keywords go to the view model, which publishes the results to a list. Tapping a result fetches
 * that counter's details from the same view model. The screen then either moves forward to the
 * fund plan screen or returns the counter to an earlier screen as a fragment result. Whether amend
 * mode is on is read from the arguments in onCreate, before any view setup, and it steers that
 * final step.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.unittrusttab.inactive

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.UnitTrustSearchCounterAdapter
import com.fenlaza.pmobile3.extensions.checkInsFragmentBackStack
import com.fenlaza.pmobile3.extensions.gone
import com.fenlaza.pmobile3.extensions.hideKeyboard
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.onSearch
import com.fenlaza.pmobile3.extensions.show
import com.fenlaza.pmobile3.extensions.showKeyboard
import com.fenlaza.pmobile3.model.responseapimodel.UnitTrustCounterInfoModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.unittrusttab.inactive.RspInactiveTab.Companion.RSP_STATUS_ARG
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.unittrusttab.inactive.RspInactiveTab.Companion.ARG_RSP_GIRO_URL
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.unittrusttab.active.RspActiveTab.Companion.GIRO_STATUS_ARG
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.unittrusttab.active.AmendPlanScreen.Companion.ARG_MODEL
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.sbptab.inactive.TradeRspAddCounterScreen
import com.fenlaza.pmobile3.viewmodels.trade.TradeRspViewModel

class AddCounterUnitTrustScreen : TradeRspAddCounterScreen() {

    /**
     * Built lazily by direct construction, so each instance of this screen has its own view model;
     * both the search results and the counter-detail request come back through its live data.
     */
    private val mTradeSbpViewModel : TradeRspViewModel by lazy { TradeRspViewModel() }
    private val mUnitTrustSearchCounterAdapter : UnitTrustSearchCounterAdapter by lazy { UnitTrustSearchCounterAdapter() }

    private var utExistList: ArrayList<UnitTrustCounterInfoModel> = arrayListOf()
    private var isAmend : Boolean = false

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
    }

    /**
     * Search hook from the base screen; it does nothing while the fragment has no context, and the
     * shimmer callback switches the loading placeholder on and off.
     */
    override fun search(keyword: String) {
        context?.let { context ->
            mTradeSbpViewModel.searchUnitTrustCounter(context,keyword){ shimmerLoading -> showShimmerLoading(shimmerLoading) }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or a missing key both leave amend mode off.
        isAmend = arguments?.getBoolean(ARG_IS_AMEND, false) ?: false
        utExistList = arguments?.getParcelableArrayList(ARG_EXIST_LIST) ?: arrayListOf()
    }

    /**
     * The adapter is attached before the observer starts, so results that are already cached have
     * a list to land in.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        initRecyclerView()
        initObserver()
        initListener()
    }

    /**
     * Hides the header, the add button and the bottom bar from the shared layout, shows only the
     * search box, then focuses it and opens the keyboard at once.
     */
    private fun initViews() {
        binding?.also { bd ->
            bd.iclHeaderSbp.also { bdHeader ->
                bdHeader.tvBackSbpInvestment.text = getString(R.string.searchUnitTrustLabel)
                bdHeader.ivSearchCounterSbp.gone()
            }

            bd.llHeaderSbp.gone()
            bd.viewAddCounterRsp.gone()
            bd.llBottomSbp.gone()

            bd.iclLayoutSbpSearch.also { bdIcl ->
                bdIcl.imgIcSearch.setImageResource(R.drawable.ic_search)
                bdIcl.root.show()
                bdIcl.edtSearch.requestFocus()

                context?.let { context ->
                    showKeyboard(context,bd.iclLayoutSbpSearch.edtSearch)
                }
            }
        }
    }

    private fun initRecyclerView() {
        binding?.also { bd ->
            bd.rcvCounter?.also { rcv ->
                rcv.adapter = mUnitTrustSearchCounterAdapter
                rcv.layoutManager = LinearLayoutManager(rcv.context)
            }
        }
    }

    private fun initListener() {
        context?.let { context ->
            binding?.also { bd ->
                bd.iclLayoutSbpSearch.also {
                    // A null search text is sent as an empty keyword rather than being skipped.
                    it.edtSearch.onSearch { strSearch ->
                        mTradeSbpViewModel.searchUnitTrustCounter(context,strSearch.orEmpty()){ shimmerLoading -> showShimmerLoading(shimmerLoading) }
                    }
                }

                bd.iclHeaderSbp.tvBackSbpInvestment.setOnClickListener { activity?.onBackPressed() }
                bd.iclHeaderSbp.imgBack.setOnClickListener { activity?.onBackPressed() }
            }

            mUnitTrustSearchCounterAdapter.setOnItemClick { onItemClick(it)}
        }
    }

    /**
     * The observer is tied to the view lifecycle, so it stops when the view is destroyed; a
     * response with a null fundList keeps the previous list on screen.
     */
    private fun initObserver() {
        mTradeSbpViewModel.also { viewModel ->
            viewModel.mUnitTrustCounterLiveData.observe(viewLifecycleOwner){res ->
                res.fundList?.also { list ->
                    mUnitTrustSearchCounterAdapter.setList(list)
                }
            }
        }
    }

    /**
     * The keyboard is dismissed by moving focus to a hidden view before the details request
     * starts.
     */
    private fun onItemClick(counterId: String) {
        binding?.also { bd ->
            bd.viewFocus.requestFocus()

            context?.let { context ->
                context.hideKeyboard(bd.iclLayoutSbpSearch.edtSearch)
            }
        }

        context?.let { context ->
            mTradeSbpViewModel.also { viewModel ->
                viewModel.getInfoCounterUnitTrust(context, counterId) {
                    // If the request left no model in the live data, the tap has no effect. The
                    // three flags are set on the shared model before it is handed on.
                    viewModel.mUnitTrustCounterInfoModelLiveData.value?.also {
                        it.isDownloadedInfo = true
                        it.isChangeInfo = true
                        it.isShowDetail = true

                        // Open the fund plan screen if it is not in the back stack yet, otherwise return the counter to the previous screen
                        if (!findNavController().checkInsFragmentBackStack(R.id.unitTrustFundPlanScreen) && !isAmend) {
                            setFragmentResult(ARG_RESULT_COUNTER, bundleOf(INFO_COUNTER_UNIT_TRUST to it))
                            // Example: not amending and no fund plan screen in the back stack
                            // means the result is posted and the fund plan screen is opened. Any
                            // status argument missing here is passed on as null.
                            findNavController().navigateWithAnim(R.id.toUnitTrustFundPlanScreen,
                                bundleOf(
                                    RSP_STATUS_ARG to arguments?.getString(RSP_STATUS_ARG),
                                    ARG_RSP_GIRO_URL to arguments?.getString(ARG_RSP_GIRO_URL),
                                    GIRO_STATUS_ARG to arguments?.getString(GIRO_STATUS_ARG)
                                )
                            )
                        } else onNavigateById(
                            if(isAmend) R.id.amendPlanScreen else R.id.unitTrustFundPlanScreen,
                            if(isAmend) ARG_MODEL else INFO_COUNTER_UNIT_TRUST,
                            it
                        )
                    }
                }
            }
        }
    }

    /**
     * Posts the model under the given key together with the giro status, then pops back to the
     * target destination. Because inclusive is false, that destination stays on top and can read
     * ARG_RESULT_COUNTER.
     */
    private fun onNavigateById(navigateId : Int, argumentTag : String, data : UnitTrustCounterInfoModel) {
        setFragmentResult(ARG_RESULT_COUNTER, bundleOf(argumentTag to data, GIRO_STATUS_ARG to arguments?.getString(GIRO_STATUS_ARG)))
        findNavController().popBackStack(navigateId, false)
    }

    /**
     * Nothing is loaded up front; results come only from the user's searches.
     */
    override fun loadData() { }

    /**
     * Hides the keyboard whenever the screen stops, whether the user navigated away or the app
     * went to the background.
     */
    override fun onStop() {
        super.onStop()
        binding?.iclLayoutSbpSearch?.edtSearch?.also { edt ->
            context?.let { it.hideKeyboard(edt) }
        }
    }

    companion object {
        const val INFO_COUNTER_UNIT_TRUST = "INFO_COUNTER_UNIT_TRUST"
        const val ARG_RESULT_COUNTER = "ARG_RESULT_COUNTER"

        const val ARG_IS_AMEND = "ARG_IS_AMEND"
        const val ARG_EXIST_LIST = "ARG_EXIST_LIST"

        @JvmStatic
        fun newInstance() = AddCounterUnitTrustScreen()

        /**
         * The optional bundle is what this screen later reads: ARG_IS_AMEND, ARG_EXIST_LIST and
         * the RSP, giro URL and giro status arguments.
         */
        fun openScreen(frg: BaseFragment, bundle: Bundle? = null) {
            frg.findNavController().navigateWithAnim(R.id.toAddCounterUnitTrustScreen, bundle)
        }
    }
}
