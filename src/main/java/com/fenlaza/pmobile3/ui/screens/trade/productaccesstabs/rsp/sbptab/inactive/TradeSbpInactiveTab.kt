/*
 * Shows the not-subscribed state of the tab, fetching data through TradeRspViewModel and putting
 * the returned description in the label. loadData requests data with a loading callback, so the
 * shimmer and the scroll content swap visibility while the request runs. The first emission of
 * mSbpAmendSubmitLiveData clears isFirstTimeLoading, and after that every onResume fetches again
 * without the shimmer. The begin button navigates to the add-counter screen with a flag, and
 * subclasses may change this by overriding onBeginClick or initObserve.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.sbptab.inactive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentSbpTradeRspTabBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setTextDescription
import com.fenlaza.pmobile3.model.responseapimodel.SbpSubscribeModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.trade.TradeRspViewModel
import kotlin.jvm.JvmStatic

open class TradeSbpInactiveTab : BaseFragment() {

    companion object {
        private const val TRADE_SBP_SUBSCRIBE_MODEL = "TRADE_SBP_SUBSCRIBE_MODEL"
        @JvmStatic
        fun newInstance(tradeSbpModel: SbpSubscribeModel? = null) =
            TradeSbpInactiveTab().apply {
                arguments = Bundle().apply {
                    // A null model is stored as is under the private key.
                    putParcelable(TRADE_SBP_SUBSCRIBE_MODEL, tradeSbpModel)
                }
            }

        const val FROM_SBP_INACTIVE = "FROM_SBP_INACTIVE"

    }

    var mFragmentSbpTradeRspTabBinding: FragmentSbpTradeRspTabBinding? = null
    val mTradeSbpViewModel: TradeRspViewModel by viewModels()
    /**
     * Stays true until the view model first emits, so onResume does not fetch before that first
     * result arrives.
     */
    var isFirstTimeLoading = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mFragmentSbpTradeRspTabBinding = FragmentSbpTradeRspTabBinding.inflate(inflater)
        return mFragmentSbpTradeRspTabBinding?.root
    }

    override fun loadData() {
        super.loadData()
        context?.let {
            // The inner it shadows the context and carries the loading flag. True shows the
            // shimmer and hides the content, and false does the reverse.
            mTradeSbpViewModel.getRspApi(it, showLoading = false, onLoading = {
                showShimmerLoading(it)
            })
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isFirstTimeLoading) {
            context?.let {
                mTradeSbpViewModel.getRspApi(it, showLoading = false)
            }
        }
    }

    fun showShimmerLoading(isShow: Boolean) {
        mFragmentSbpTradeRspTabBinding?.run {
            layoutShimmer.visibility = if (isShow) View.VISIBLE else View.GONE
            nestedScroll.visibility = if (isShow) View.GONE else View.VISIBLE
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserve()
        initListener()
    }

    open fun initObserve() {
        mTradeSbpViewModel.mSbpAmendSubmitLiveData.observe(viewLifecycleOwner) {
            // A null result or a null description sets empty text.
            mFragmentSbpTradeRspTabBinding?.tvRspNotSubLabel?.setTextDescription(it?.description ?: "")
            // Once cleared, the flag stays false for the life of the fragment instance, even
            // across view recreation.
            isFirstTimeLoading = false
        }
    }

    private fun initListener() {
        mFragmentSbpTradeRspTabBinding?.run {
            btnBegin?.setOnClickListener {
                onBeginClick()
            }
        }
    }

    protected open fun onBeginClick() {
        // The destination receives FROM_SBP_INACTIVE set to true among its arguments.
        val bundle = bundleOf(FROM_SBP_INACTIVE to true)
        findNavController().navigateWithAnim(R.id.tradeRspAddCounterScreen, bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared when the view goes away, so every use goes through safe calls.
        mFragmentSbpTradeRspTabBinding = null
    }

}
