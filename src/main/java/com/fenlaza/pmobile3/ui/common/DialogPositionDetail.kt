/*
 * Shows one trade position, passed in as a parcelable argument, in a bottom-sheet dialog of titled
 * value cells. onCreateDialog inflates the binding and calls initViews and then
 * updateDataForViews, in that order: the first sets fixed titles and the button handlers, and the
 * second copies the position's fields into the value cells. The Buy and Sell buttons post a
 * fragment result with the ticket type, navigate to one of two trade-ticket destinations, and
 * dismiss the dialog. The binding is the only view state, and it is held from onCreateDialog until
 * onDestroyView.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ProductMarket
import com.fenlaza.pmobile3.constant.TradeTicketType
import com.fenlaza.pmobile3.databinding.DialogPositionDetailBinding
import com.fenlaza.pmobile3.extensions.addPlusToString
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.fragment.settingFragmentResult
import com.fenlaza.pmobile3.extensions.isExchangeOrExchangeDisplay
import com.fenlaza.pmobile3.extensions.isSymbolOrSymbolDisplay
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionExchangeDetail

/**
 * A simple [DialogFragment] subclass.
 * Use the [DialogPositionDetail.newInstance] factory method to
 * create an instance of this fragment.
 */
class DialogPositionDetail(val callback: ((action: String) -> Unit)? = null) : DialogFragment() {

  companion object {
    /**
     * Bundle key under which newInstance stores the position, and the key that both
     * updateDataForViews and gotoDetailTradeTicket read it back from.
     */
    const val POSITION_DETAIL_ARG = "POSITION_DETAIL_ARG"


    /**
     * Use this factory method to create a new instance of
     * [DialogPositionDetail] with the value for that [TradePositionExchangeDetail]
     */
    @JvmStatic
    fun newInstance(orderDetailArg: TradePositionExchangeDetail, callback: ((action: String) -> Unit)?): DialogPositionDetail {

      // The callback is kept as a constructor property, and the position goes into the arguments
      // bundle.
      return DialogPositionDetail(callback).apply {
        arguments = Bundle().apply {
          putParcelable(POSITION_DETAIL_ARG, orderDetailArg)
        }
      }
    }
  }

  /**
   * Non-null from onCreateDialog until onDestroyView; the methods that use it return early or skip
   * their work when it is null.
   */
  private var mDialogOrderDetailBinding: DialogPositionDetailBinding? = null

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = BottomSheetDialog(requireContext())
    // The binding is inflated here rather than in onCreateView, because the content is set
    // straight onto the BottomSheetDialog.
    mDialogOrderDetailBinding = DialogPositionDetailBinding.inflate(layoutInflater)
    dialog.setContentView(mDialogOrderDetailBinding!!.root)
    // initViews has to run before updateDataForViews, because the latter overwrites three of the
    // titles that initViews sets in layoutTotal.
    initViews()
    updateDataForViews()
    return dialog
  }

  private fun updateDataForViews() {
    arguments?.let {
      val orderDetailArg = it.getParcelable<TradePositionExchangeDetail>(POSITION_DETAIL_ARG)

      // If the argument or the binding is missing, the value cells stay empty and only the titles
      // from initViews show.
      if (orderDetailArg == null || mDialogOrderDetailBinding == null) return

      with(mDialogOrderDetailBinding!!) {
        with(layoutStockProduct) {
          tvStockName.text = orderDetailArg.name
          with(tvProductIcon) {
            text = "EQ"
            background = ContextCompat.getDrawable(context, R.drawable.bg_product_icon)
          }
          // Builds "exchange: symbol" from the results of the two extension calls, each of which
          // is given its display variant.
          tvSymbol.text = "${orderDetailArg.exchange.isExchangeOrExchangeDisplay(orderDetailArg.exchangeDisplay)}: ${orderDetailArg.symbol.isSymbolOrSymbolDisplay(orderDetailArg.symbolDisplay)}"
        }

        with(layoutTotal) {
          with(layoutTotalQuantity) {
            // A null fdCode shows defaultEmptyLabel instead. This row's title replaces the
            // totalQuantity title set in initViews.
            tvOrderValue.text = orderDetailArg.fdCode ?: root.context.getString(R.string.defaultEmptyLabel)
            tvOrderTitle.text = this@DialogPositionDetail.getString(R.string.stockCodeLabel)
          }

          with(layoutCurrentPrice) {
            tvOrderValue.text = orderDetailArg.buyQty
            tvOrderTitle.text = this@DialogPositionDetail.getString(R.string.buyQtyLabel)
          }

          with(layoutUnrelized) {
            // addPlusToString may yield null, and in that case defaultEmptyLabel is shown instead.
            tvOrderValue.text = orderDetailArg.unrealizedPL.addPlusToString() ?: root.context.getString(R.string.defaultEmptyLabel)
            with(tvOrderValue) {
              setTextColor(
                ContextCompat.getColor(
                  context,
                  when {
                    // The color follows the sign of the parsed value. For example, 12.5 gives
                    // colorPositive, -3 gives colorNegative and exactly 0 gives colorRegular.
                    orderDetailArg.unrealizedPL.convertStringToDouble() > 0 -> {
                      R.color.colorPositive
                    }
                    orderDetailArg.unrealizedPL.convertStringToDouble() < 0 -> {
                      R.color.colorNegative
                    }
                    else -> R.color.colorRegular
                  }
                )
              )
            }
            tvOrderTitle.text = this@DialogPositionDetail.getString(R.string.unrealisedLabel)
          }
        }
        // Only the values are set here; the titles for this group and the groups below come from
        // initViews.
        with(layoutMarketValue) {
          layoutTotalQuantity.tvOrderValue.text = orderDetailArg.buyAvePrice
          layoutCurrentPrice.tvOrderValue.text = orderDetailArg.sellQty
          layoutUnrelized.tvOrderValue.text = orderDetailArg.sellAvePrice
        }

        with(layoutCommission) {
          layoutTotalQuantity.tvOrderValue.text = orderDetailArg.closedQty
          with(layoutCurrentPrice.tvOrderValue) {
            // realizePL is shown as given, with no plus sign added, but it is colored by the same
            // sign rule as unrealizedPL.
            text = orderDetailArg.realizePL
            setTextColor(
              ContextCompat.getColor(
                context,
                when {
                  orderDetailArg.realizePL.convertStringToDouble() > 0 -> R.color.colorPositive
                  orderDetailArg.realizePL.convertStringToDouble() < 0 -> R.color.colorNegative
                  else -> R.color.colorRegular
                }
              )
            )
          }
          layoutUnrelized.tvOrderValue.text = orderDetailArg.openQty
        }
        with(layoutGrade) {
          layoutTotalQuantity.tvOrderValue.text = orderDetailArg.openQtyCost
          layoutCurrentPrice.tvOrderValue.text = orderDetailArg.currPrice
          layoutUnrelized.tvOrderValue.text = orderDetailArg.marketVal
        }
        with(layoutTradedCurrency) {
          // Only the first cell of this group is filled. The other two are made INVISIBLE in
          // initViews, so they still take up space and the first cell keeps its column position.
          with(layoutTotalQuantity.tvOrderValue) {
            text = orderDetailArg.tradedCurr
            setTextColor(ContextCompat.getColor(context, R.color.colorHighLight))
          }
        }
      }
    }
  }

  private fun initViews() {
    // This does nothing if the binding has not been inflated.
    with(mDialogOrderDetailBinding ?: return) {
      with(layoutTotal) {
        layoutTotalQuantity.tvOrderTitle.text = this@DialogPositionDetail.getString(R.string.totalQuantity)
        layoutCurrentPrice.tvOrderTitle.text = this@DialogPositionDetail.getString(R.string.currentPrice)
        layoutUnrelized.tvOrderTitle.text = this@DialogPositionDetail.getString(R.string.unrealisedProfitLoss)
        with(iclItemOrderDetail) {
          setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorDragOverBackground))
        }
      }

      with(layoutMarketValue) {
        layoutTotalQuantity.tvOrderTitle.text = this@DialogPositionDetail.getString(R.string.avergaBuyPriceLabel)
        layoutCurrentPrice.tvOrderTitle.text = this@DialogPositionDetail.getString(R.string.sellQuantityLabel)
        layoutUnrelized.tvOrderTitle.text = this@DialogPositionDetail.getString(R.string.averageSellPriceLabel)
      }

      with(layoutCommission) {
        layoutTotalQuantity.tvOrderTitle.text = this@DialogPositionDetail.getString(R.string.closeQtyLabel)
        layoutCurrentPrice.tvOrderTitle.text = this@DialogPositionDetail.getString(R.string.realisedLabel)
        layoutUnrelized.tvOrderTitle.text = this@DialogPositionDetail.getString(R.string.openQtyLabel)
      }

      with(layoutGrade) {
        layoutTotalQuantity.tvOrderTitle.text = this@DialogPositionDetail.getString(R.string.openQtyCostLabel)
        layoutCurrentPrice.tvOrderTitle.text = this@DialogPositionDetail.getString(R.string.currentMarketPriceLabel)
        layoutUnrelized.tvOrderTitle.text = this@DialogPositionDetail.getString(R.string.marketValueLabel)
      }

      with(layoutTradedCurrency) {
        layoutTotalQuantity.tvOrderTitle.text = this@DialogPositionDetail.getString(R.string.tradedCurrencyLabel)
        // INVISIBLE is used rather than GONE so the layout of the row stays the same as the groups
        // above it.
        layoutCurrentPrice.root.visibility = View.INVISIBLE
        layoutUnrelized.root.visibility = View.INVISIBLE
      }

      tvOrderClose.setOnClickListener {
        dialog?.dismiss()
      }

      // The view bound as tvOrderAmend is used as the Buy button here, with the buy border
      // drawable.
      with(tvOrderAmend) {
        setOnClickListener {
          // Navigation happens while the fragment is still attached, and the dialog is dismissed
          // afterwards.
          gotoDetailTradeTicket(TradeTicketType.BUY)
          dialog?.dismiss()
        }
        text = getString(R.string.buyLabel)
        background = ContextCompat.getDrawable(requireContext(), R.drawable.border_buy)
      }

      // The view bound as tvOrderWidthDraw is used as the Sell button. It keeps its layout
      // background and only its text is changed.
      with(tvOrderWidthDraw) {
        setOnClickListener {
          gotoDetailTradeTicket(TradeTicketType.SELL)
          dialog?.dismiss()
        }
        text = getString(R.string.sellLabel)
      }
    }
  }

  /**
   * Sends the user to a trade ticket for this position with the chosen side. The position is
   * re-read from the arguments, so any of its fields passed on may be null.
   */
  private fun gotoDetailTradeTicket(tradeType: TradeTicketType) {
    val orderDetailArg = arguments?.getParcelable<TradePositionExchangeDetail>(POSITION_DETAIL_ARG)

    // isHK is true only when market matches ProductMarket.HK.value, ignoring case. A missing
    // argument or a null market gives false and selects nav_detail_trade_ticket.
    val isHK = orderDetailArg?.let {
      orderDetailArg.market?.equals(ProductMarket.HK.value, true) == true
    } ?: false

    // The ticket type is posted under KEY_ACTION_TRADE_TICKET before navigating, so the result is
    // already set when the destination opens.
    settingFragmentResult(this, "KEY_ACTION_TRADE_TICKET", bundleOf("KEY_DATA_TRADE_TICKET" to tradeType))
    // METHOD_SELL carries the enum name, for example "BUY" or "SELL", and the counter map is
    // always passed empty.
    findNavController().navigateWithAnim(
      if (isHK) R.id.nav_graph_trade_ticket_hk else R.id.nav_detail_trade_ticket, bundleOf(
        "COUNTER_ID" to orderDetailArg?.counterID,
        "MARKET" to orderDetailArg?.market,
        "EXCHANGE" to orderDetailArg?.exchange,
        "COUNTER_DETAIL_HASH_MAP_BUNDLE" to hashMapOf<String, Any>(),
        "METHOD_SELL" to tradeType.name
      )
    )
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The binding is dropped so that no views are kept after the view is destroyed.
    mDialogOrderDetailBinding = null
  }

}
