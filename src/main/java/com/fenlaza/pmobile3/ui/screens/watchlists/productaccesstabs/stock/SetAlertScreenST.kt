/*
 * Shows the set-alert screen for stock products on top of SetAlertScreen. Loading the data can
 * trigger a counter-information request when the screen was opened from search. When the view is
 * created, it starts observing the shared counter-information LiveData. Each value that arrives
 * rebuilds two child fragments, the top price header and the pre-market panel, in one transaction,
 * and shows or hides the pre-market container.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.stock

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentTransaction
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common.PreMarketFragment
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.setalertscreen.SetAlertScreen

/**
 * Set Alert screen for stock products.
 */
open class SetAlertScreenST : SetAlertScreen() {

    companion object {
        const val PRICE_DONE_DOWN = 1

        /**
         * Constructor function need to get an instance of set alert screen.
         *
         * @return an SetAlertScreenST
         */
        @JvmStatic
        fun newInstance(): SetAlertScreenST {
            return SetAlertScreenST()
        }
    }

    override fun loadData() {
        super.loadData()
        activity?.let {
            getCounterId(it)
        }
    }

    /**
     * Runs only when the IS_SEARCH_ALERT argument is true; otherwise it does nothing. On the
     * ok-dismiss callback the screen pops back through the activity's back dispatcher, the second
     * callback toggles the stock shimmer with the loading flag it receives, and the third is left
     * empty.
     */
    fun getCounterId(context: Context) {
        if (arguments?.getBoolean("IS_SEARCH_ALERT", false) == true) {
            mCounterDetailQuotesShareViewModel.getCounterInformation(
                context,
                mCounterId,
                2,
                onOkDismiss = {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                },
                 {
                    showShimmerStockProduct(it)
                },
                 {
                })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new value calls initViews again, so both child fragments are replaced each time the
        // counter information changes.
        mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.observe(viewLifecycleOwner) {
            initViews()
        }
    }

    private fun initViews() {
        mCounterDetailAlertScreenBinding?.run {
            // The map comes from the parent fragment's arguments, not this fragment's. The safe
            // cast gives null if the entry is missing or has another type, and the top price
            // fragment accepts null.
            val counterDetailMap = parentFragment?.arguments?.getSerializable("COUNTER_DETAIL_HASH_MAP_BUNDLE") as? HashMap<String, String>
            val counterInfor = mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value
            // The ID may be null: the top price fragment gets "" through orEmpty, while
            // PreMarketFragment receives the nullable value unchanged.
            val counterId = counterInfor?.counterID
            val transaction: FragmentTransaction = childFragmentManager.beginTransaction()

            val topPrice= TopPriceDetailCounterST.newInstance(counterId.orEmpty(), counterDetailMap)
            // The tag comes from the AGR_NAME_SCREEN argument and is null when that argument is
            // absent.
            transaction.replace(
                R.id.frgCounterInfo,
                topPrice,
                arguments?.getString("AGR_NAME_SCREEN")
            )
            // Both replacements belong to the same transaction, and this single commit applies
            // them together.
            transaction.replace(
                R.id.containerPreMarket,
                PreMarketFragment.newInstance(counterId),
                PreMarketFragment::class.simpleName
            ).commit()
            // hide Pre market field unless the counter info says to show it
            containerPreMarket.isVisible = mCounterInfo?.isShowPremarket == true
        }
    }

}
