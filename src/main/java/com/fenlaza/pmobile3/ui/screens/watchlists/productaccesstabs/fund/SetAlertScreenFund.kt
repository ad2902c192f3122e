/*
 * Fund variant of the set-alert screen, built on the base SetAlertScreen. After the base screen
 * loads its data, it asks the shared view model for counter information, but only when the
 * arguments flag IS_SEARCH_ALERT is true, and toggles the shimmer while that request runs. Once
 * the view exists, it shows the counter info block and hides the volume target view. It then
 * observes the shared counter information LiveData to fill the fund container with the change, the
 * date, the change percent and the last done price, coloured by the change percent with its "%"
 * removed.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.fund

import android.content.Context
import android.os.Bundle
import android.view.View

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.extensions.setColorText
import com.fenlaza.pmobile3.extensions.setTextColorByData
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.setalertscreen.SetAlertScreen

open class SetAlertScreenFund : SetAlertScreen() {

    override fun loadData() {
        super.loadData()
        // If the fragment has no activity, the counter information request is skipped.
        activity?.let { getCounterId(it) }
    }

    fun getCounterId(context: Context) {
        // Missing arguments give null and a missing key gives false, so only an explicit true
        // passes the check below.
        val isSearchAlert = arguments?.getBoolean("IS_SEARCH_ALERT", false)
        if (isSearchAlert == true) {
            mCounterDetailQuotesShareViewModel.getCounterInformation(context,
                mCounterId,
                2,
                null,
                { showLoading ->
                    showShimmerStockProduct(showLoading)
                }, {}
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The observer uses viewLifecycleOwner, which is only available from onViewCreated onward.
        initObserver()
    }

    //region BEGIN::INIT_VIEW
    private fun initView() {
        mCounterDetailAlertScreenBinding?.apply {
            this.llFrgCounterInfo.visibility = View.VISIBLE
            this.viewVolumeKTarget.visibility = View.GONE
        }
    }
    //endregion

    /**
     * init observer of counterInformation
     */
    private fun initObserver() {
        /**
         * observer counter information data
         */
        mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.observe(viewLifecycleOwner) { counterInformationModel ->
            mCounterDetailAlertScreenBinding?.apply {
                this.containerCounterInfoFund.let {
                    if (it != null) {
                        counterInformationModel?.let { counterInfo ->
                            it.tvChangeCounterUT.setTextColorByData(counterInfo.change)
                            it.tvDateCounterUT.text = counterInfo.lastDoneDate
                            // strip the trailing "%" so the value can be used for colouring
                            val convertedChangePercent: String? = if (counterInfo.changePercent != null) {
                                // Worked example: "-0.52%" gives index 5, so the colouring value
                                // becomes "-0.52". A value with no "%" (index -1) or one starting
                                // with "%" (index 0) is kept as it is.
                                val index: Int = counterInfo.changePercent?.indexOf("%")!!
                                if (index <= 0) counterInfo.changePercent else counterInfo.changePercent?.substring(
                                    0,
                                    index
                                )
                            } else {
                                counterInfo.changePercent
                            }
                            // The label shows the original text with its "%", and only the
                            // colouring uses the stripped value. Last done is coloured from the
                            // same value, so both labels share one colour.
                            it.tvChangePercentCounterUT.text = counterInfo.changePercent
                            it.tvChangePercentCounterUT.setColorText(convertedChangePercent)
                            it.tvLastDoneCounterUT.text = counterInfo.lastDone
                            it.tvLastDoneCounterUT.setColorText(convertedChangePercent)
                        }
                    }
                }
                // This label is set on every emission, including null counter information.
                tvNotifyChangePercentCriteria.text = getString(R.string.notifyAlertChangeLabel)
            }
        }
    }

    companion object {
        const val PRICE_DONE_DOWN = 1

        @JvmStatic
        fun newInstance(): SetAlertScreenFund {
            return SetAlertScreenFund()
        }
    }
}
