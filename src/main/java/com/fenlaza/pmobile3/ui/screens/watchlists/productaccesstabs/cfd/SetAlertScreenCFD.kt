package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.cfd

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.setalertscreen.SetAlertScreen

/**
 * Alert screen for CFD counters. When opened from search, loadData asks the shared view model to
 * fetch counter information. Each value that arrives rebuilds the top-price panel and sets the
 * change-percent label.
 */
open class SetAlertScreenCFD : SetAlertScreen() {

    override fun loadData() {
        super.loadData()
        activity?.let { fragmentActivity -> getCounterId(fragmentActivity) }
    }

    /**
     * Fetches only when IS_SEARCH_ALERT is true; a missing flag counts as false. The success
     * callback shows the product shimmer and the failure callback does nothing.
     */
    fun getCounterId(context: Context) {
        if (arguments?.getBoolean(
                "IS_SEARCH_ALERT",
                false
            ) == true
        ) {
            mCounterDetailQuotesShareViewModel.getCounterInformation(
                context,
                mCounterId,
                2,
                null,
                { showShimmerStockProduct(it) },
                {

                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.observe(
            viewLifecycleOwner,
            {
                initViews()
            }
        )
    }

    /**
     * Replaces frgCounterInfo through the activity's supportFragmentManager rather than this
     * fragment's child manager. The tag comes from AGR_NAME_SCREEN and may be null, and the
     * counter map is read from the parent fragment's arguments.
     */
    private fun initViews() {
        mCounterDetailAlertScreenBinding?.let { alertScreenBinding ->
            alertScreenBinding.viewVolumeKTarget.isVisible = false
            val bundle = parentFragment?.arguments
            @Suppress("UNCHECKED_CAST") val data =
                bundle?.getSerializable("COUNTER_DETAIL_HASH_MAP_BUNDLE") as? HashMap<String, String>

            activity
                ?.supportFragmentManager
                ?.beginTransaction()
                ?.let { childFragmentTransaction ->
                    childFragmentTransaction.replace(
                        R.id.frgCounterInfo,
                        TopPriceDetailCounterCFD.newInstance(
                            counterId = mCounterId,
                            market = mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData?.value?.market,
                            data
                        ),
                        arguments?.getString("AGR_NAME_SCREEN")
                    )?.commit()
                }

            alertScreenBinding.tvNotifyChangePercentCriteria.text = getString(R.string.notifyAlertChangeLabel)
        }
    }

    companion object {

        const val PRICE_DONE_DOWN = 1

        @JvmStatic
        fun newInstance() =
            SetAlertScreenCFD()
    }
}
