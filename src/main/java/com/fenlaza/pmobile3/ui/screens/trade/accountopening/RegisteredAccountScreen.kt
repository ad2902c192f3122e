/*
 * Shows the registered-account screen: a button that hands account opening to the host and a
 * SmartPark card filled with two weekly rates. Each onResume calls loadData, which asks
 * SmartParkViewModel to fetch the annualised values. The observer registered in onViewCreated
 * receives the result through handleResult and, on success, fills the card. Tapping the card or
 * its button navigates to the SmartPark introduction.
 */
package com.fenlaza.pmobile3.ui.screens.trade.accountopening

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.CurrencyFlag
import com.fenlaza.pmobile3.databinding.FragmentRegisteredAccountScreenBinding
import com.fenlaza.pmobile3.extensions.getCurrencyFlag
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.model.AnnualisedValueModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.profile.SmartParkViewModel

class RegisteredAccountScreen : BaseFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the fetched values live as long as the fragment
     * rather than the host activity.
     */
    private val mSmartParkViewModel: SmartParkViewModel by viewModels()

    var onNextToOpenAccountListener: (() -> Unit)? = null

    private var mBinding: FragmentRegisteredAccountScreenBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentRegisteredAccountScreenBinding.inflate(layoutInflater)
        return mBinding?.root
    }

    override fun loadData() {
        super.loadData()
        // Starts a fetch whose result arrives later through mReturnAnnualisedValueLiveData, not as
        // a return value.
        mSmartParkViewModel.getReturnAnnualisedValue()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initObserver()
    }

    fun initObserver() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed, and a recreated
        // view registers a fresh observer.
        mSmartParkViewModel.mReturnAnnualisedValueLiveData.observe(viewLifecycleOwner) { resource ->
            handleResult(resource, onSuccess = {
                initSmartParkCard(it)
            })
        }
    }

    private fun initSmartParkCard(model: AnnualisedValueModel? = null) {
        mBinding?.iclSmartParkCard?.let { iclSmartParkCard ->
            iclSmartParkCard.tvDayReturn.text = getString(R.string.returnDayAnnualisedLabel, "7")
            // The day count in the label above is fixed at "7"; this first row shows mmfSgWk with
            // the SGD flag, and the second row shows mmfUsWk with the USD flag.
            iclSmartParkCard.iclPaPercentFirst.apply {
                tvText.text = getString(R.string.percentPaLabel, model?.mmfSgWk)
                // If the currency or its flag resource is null, the row keeps whatever image the
                // layout already had.
                CurrencyFlag.SGD.country.currency?.let {
                    getCurrencyFlag(it)?.let { currencyFlag ->
                        ivFlag.setImageResource(currencyFlag)
                    }
                }
            }
            iclSmartParkCard.iclPaPercentSecond.apply {
                tvText.text = getString(R.string.percentPaLabel, model?.mmfUsWk)
                CurrencyFlag.USD.country.currency?.let {
                    getCurrencyFlag(it)?.let { currencyFlag ->
                        ivFlag.setImageResource(currencyFlag)
                    }
                }
            }
            iclSmartParkCard.imgMoneySmartPark.setImageResource(R.drawable.img_money_stack)
            iclSmartParkCard.btnCard.text = getString(R.string.exploreNowLabel)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen refetches the rates, and the observer
        // then redraws the card.
        loadData()
    }

    private fun initListener() {
        mBinding?.btnOpenAccount?.setOnClickListener {
            onNextToOpenAccountListener?.invoke()
        }

        // The button and the whole card both lead to the same introduction destination.
        mBinding?.iclSmartParkCard?.btnCard?.setOnClickListener {
            findNavController().navigateWithAnim(R.id.toSmartParkIntroduceScreen)
        }
        mBinding?.iclSmartParkCard?.root?.setOnClickListener {
            findNavController().navigateWithAnim(R.id.toSmartParkIntroduceScreen)
        }
    }
}
