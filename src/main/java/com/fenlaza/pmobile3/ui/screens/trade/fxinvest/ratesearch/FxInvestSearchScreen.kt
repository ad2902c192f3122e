/*
 * Provides a search screen for counters that the user can add to or remove from one Fx Invest
 * watchlist group. onCreate reads the group id and the group's counters as JSON from the
 * arguments. onViewCreated then sets up the views, the adapter, the observers and the listeners. A
 * typed query goes to RatesStockViewModel, and each result list reaches the adapter together with
 * the parsed group counters. Favourite toggles go through EditGroupWLViewModel and post fragment
 * results on the activity's fragment manager. mCurrentSearchKey is shared by the listener and
 * searchNameCompany so that a repeated query is not sent twice.
 */
package com.fenlaza.pmobile3.ui.screens.trade.fxinvest.ratesearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.CurrencyFxInvestSearchAdapter
import com.fenlaza.pmobile3.databinding.FragmentSearchCounterScreenBinding
import com.fenlaza.pmobile3.extensions.hideKeyboard
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.onSearchWithBlank
import com.fenlaza.pmobile3.extensions.showKeyboard
import com.fenlaza.pmobile3.model.responseapimodel.CounterDefaultFxInvest
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.network.JsonHelper
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.viewmodels.fxinvest.RatesStockViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.EditGroupWLViewModel

/**
 * Screen search theo bảng giá (Fx Invest)
 */
class FxInvestSearchScreen : BaseFragment() {

    companion object {

        /**
         *  Id group Fx Invest
         */
        const val GROUP_WL_INVEST_ID = "GROUP_WL_INVEST_ID"

        /**
         * Danh sách mã CK của group
         */
        const val GROUP_WL_LIST_JSON = "GROUP_WL_LIST_JSON"

        /**
         * Truyền về có cập nhật sự thay đổi của counter trong group hay không
         */
        const val IS_UPDATE_COUNTERS_INVEST = "IS_UPDATE_COUNTERS_INVEST"

        private const val INITIAL_SEARCH_KEY = ""

        /**
         * Hàm newInstance cho màn hình [FxInvestSearchScreen]
         *
         * @return Fragment [FxInvestSearchScreen]
         */
        fun newInstance(): FxInvestSearchScreen {
            return FxInvestSearchScreen()
        }

        /**
         * Navigates through the toFxInvestRatesSearch action. The bundle should carry
         * GROUP_WL_INVEST_ID and GROUP_WL_LIST_JSON, because onCreate reads both of them.
         */
        fun openScreen(fragment: BaseFragment, bundle: Bundle? = null) {
            fragment.findNavController().navigateWithAnim(R.id.toFxInvestRatesSearch, bundle)
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through a safe call.
     */
    private var mBinding: FragmentSearchCounterScreenBinding? = null
    /**
     * Holds the last key sent to the view model. When it is null, the next non-blank key always
     * searches.
     */
    private var mCurrentSearchKey: String? = null
    private var mGroupWLInvestID: Int? = null
    private var mGroupWLListGson: String? = null

    private val mSearchCountersInvestAdapter by lazy { CurrencyFxInvestSearchAdapter() }
    private val mRatesStockViewModel: RatesStockViewModel by viewModels()
    private val mEditGroupWLViewModel: EditGroupWLViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt gives 0 when the key is missing, so this is null only when the fragment
        // has no arguments at all.
        mGroupWLInvestID = arguments?.getInt(GROUP_WL_INVEST_ID)
        mGroupWLListGson = arguments?.getString(GROUP_WL_LIST_JSON)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentSearchCounterScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // The adapter is attached before the observers start sending it data.
        initRecyclerView()
        initObserve()
        initListener()
    }

    private fun initRecyclerView() {
        mBinding?.rvContainerStockCompanies?.adapter = mSearchCountersInvestAdapter
    }

    private fun initViews() {
        mBinding?.apply {
            layoutSearch.edtSearch.apply {
                requestFocus()
                setText(INITIAL_SEARCH_KEY)
                // Puts the cursor at the start of the field, which is focused and has the keyboard
                // shown.
                setSelection(0)
                activity?.let { showKeyboard(it, this) }
            }
            layoutHistorySearch.visibility = View.GONE
            tvTitleAndBack.visibility = View.VISIBLE
            btnBack.visibility = View.VISIBLE
            tvTitleAndBack.setText(R.string.searchLabel)
        }
    }

    private fun initListener() {
        mBinding?.apply {
            btnBack.setOnClickListener { activity?.onBackPressed() }
            // A blank query clears the list locally instead of sending a search, and forgets the
            // last key so typing it again searches again.
            layoutSearch.edtSearch.onSearchWithBlank {
                if (it.isNotBlank()) {
                    searchNameCompany(it)
                } else {
                    mCurrentSearchKey = null
                    mSearchCountersInvestAdapter.setCountersDetail(arrayListOf())
                }
            }

            // A favourite toggle from a list row is passed to updateCounters with the counter's
            // new state.
            mSearchCountersInvestAdapter.setOnFavoriteCounter { counter: CounterDetail, isFavorite: Boolean ->
                updateCounters(counter, isFavorite)
            }

            // Opening a counter's detail does nothing on this screen
            mSearchCountersInvestAdapter.setOnDetailCounter {

            }
        }
    }

    /**
     * Removes the counter from the group by its counterID when it is unfavourited, and adds the
     * whole counter when it is favourited. Either way it stops early if there is no group id.
     * After the edit it posts "RE_LOAD_FX_INVEST" on the activity's fragment manager.
     */
    private fun updateCounters(counter: CounterDetail, isFavorite: Boolean) {
        mEditGroupWLViewModel.apply {
            if (!isFavorite) {
                deleteCountersInGroupWLInvest(mGroupWLInvestID ?: return, listOf(counter.counterID ?: "")) {
                    activity?.supportFragmentManager?.setFragmentResult("RE_LOAD_FX_INVEST", bundleOf())
                }
            } else addCounterToGroupWLInvest(mGroupWLInvestID ?: return, counter) {
                activity?.supportFragmentManager?.setFragmentResult("RE_LOAD_FX_INVEST", bundleOf())
            }
        }
    }

    private fun initObserve() {
        mBinding?.apply {
            // On each result, the group counters are parsed again from mGroupWLListGson and passed
            // to the adapter with the list.
            mRatesStockViewModel.mSearchCounterLiveData.observe(viewLifecycleOwner) { listCounter ->
                mSearchCountersInvestAdapter.setCountersDetail(
                    listCounter,
                    JsonHelper.getList<CounterDefaultFxInvest>(
                        mGroupWLListGson,
                        CounterDefaultFxInvest::class.java
                    )
                )
                // The empty view shows only when the current value is non-null and empty. A null
                // value keeps it hidden.
                tvPageNotData.visibility =
                    if (mRatesStockViewModel.mSearchCounterLiveData.value?.isEmpty() == true) View.VISIBLE else View.GONE
            }

            // Any emission hides the spinner, whatever its value.
            mRatesStockViewModel.mSearchHideProgress.observe(viewLifecycleOwner) {
                progressLoad.visibility = View.GONE
            }

            // On success, tells the listener for "KEY_REQUEST_UPDATE_GROUP_WL_FX_INVEST" that the
            // counters changed.
            mEditGroupWLViewModel.mMessageUpdateGroupInvest.observe(viewLifecycleOwner) { result ->
                result.handleResult(onSuccess = {
                    activity?.supportFragmentManager?.setFragmentResult(
                        "KEY_REQUEST_UPDATE_GROUP_WL_FX_INVEST",
                        bundleOf(Pair(IS_UPDATE_COUNTERS_INVEST, true))
                    )
                    activity?.apply {
                        // Shows a toast with the success payload. If the payload is null, the
                        // apply block returns and no toast appears.
                        showCustomToast(
                            it ?: return@apply
                        )
                    }
                })
            }
            // A successful result with null items clears the adapter's group counters by passing
            // an empty list.
            mEditGroupWLViewModel.mListCounterLiveData.observe(viewLifecycleOwner) { result ->
                result.handleResult(
                    onSuccess = { items ->
                        mSearchCountersInvestAdapter.setCountersInGroupWL(
                            items ?: emptyList()
                        )
                    })
            }
        }
    }

    /**
     * Skips keys that are blank or equal to the last one. For example, searching "ABC" twice in a
     * row sends one request, while "ABC", then a blank field, then "ABC" sends two.
     */
    private fun searchNameCompany(searchKey: String) {
        if (searchKey.isNotBlank() && searchKey != mCurrentSearchKey) {
            activity?.let {
                mBinding?.progressLoad?.visibility = View.VISIBLE
                mRatesStockViewModel.searchCountersFxInvest(it, searchKey)
            }
            // The key is recorded after the request is started, so the duplicate check above
            // applies to the next call.
            mCurrentSearchKey = searchKey
        }

    }

    /**
     * Hides the keyboard and clears focus, so the field does not keep input while the screen is
     * paused.
     */
    override fun onPause() {
        super.onPause()
        mBinding?.apply {
            context?.let { it.hideKeyboard(layoutSearch.edtSearch) }
            layoutSearch.edtSearch.clearFocus()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view, so the safe calls above do nothing until the view is
        // created again.
        mBinding = null
    }
}
