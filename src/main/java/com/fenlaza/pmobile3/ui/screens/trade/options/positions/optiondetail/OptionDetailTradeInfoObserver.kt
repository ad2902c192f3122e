/*
 * Opens the new-order screen for the option when trade info arrives. Before that, it writes the
 * sub-account number from the latest RDS status into the counter model. The counter model, the
 * counter name taken from this screen's own arguments, and the trade info are passed to
 * positionNewOrder in a single bundle.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options.positions.optiondetail

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.model.usso.model.TradeInfoUSSOModel
import kotlin.jvm.internal.Lambda

internal class OptionDetailTradeInfoObserver(private val screen: OptionDetailScreen) : Lambda<Unit>(2),
    Function2<TradeInfoUSSOModel?, String?, Unit>
{
    override fun invoke(
        tradeInfoResponse: TradeInfoUSSOModel?,
        code: String?,
    ) {
        // This changes the shared counter model in place. If no RDS status has loaded,
        // subAccountNo becomes an empty string rather than null.
        screen.counterOptionsItemModel?.apply {
            val subAccNo =
                screen.viewModel.rdsStatusLiveData.value
                    ?.data
                    ?.subAccNo
            this.subAccountNo = subAccNo.orEmpty()
        }
        screen.findNavController().navigateWithAnim(
            R.id.positionNewOrder,
            bundleOf(
                "BUNDLE_PLACE_ORDER_DATA_KEY_VALUE" to screen.counterOptionsItemModel,
                "BUNDLE_PLACE_ORDER_COUNTER_NAME_KEY_VALUE" to screen.arguments?.getString(
                    "BUNDLE_OPTION_DETAIL_COUNTER_NAME_KEY_VALUE"
                ),
                "BUNDLE_PLACE_ORDER_TRADE_INFO_KEY_VALUE" to tradeInfoResponse,
            )
        )
    }
}
