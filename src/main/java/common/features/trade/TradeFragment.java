/*
 * Drives a trade entry screen as the view half of a presenter pair. initVariables builds a
 * TradeModel from this fragment and the launch arguments, and the model then calls back through
 * the ITradeViewPresenter methods to inflate the ST layout, fill spinners, set prices and read
 * field values. Widgets are reached through ButterKnife holders that exist only after a layout has
 * been bound, so most methods need inflateEQLayout, or the CFD holder, to have been set first.
 * User input goes the other way: text watchers recompute gross value and margin here, while the
 * action buttons, the order type and validity spinners and the submit button forward to the model.
 * The quotes header child fragment sends the header name and default prices back through the two
 * header interfaces.
 */
package common.features.trade;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivibex.core.R;
import com.brivibex.poems.searchgetsearchlist.CounterList;

import common.features.adapter.SpinnerAdapter;
import common.features.alerts.pricealerts.AlertsBasefragment;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.commonviews.ProgressDialogFragment;
import common.features.quotes.quotesheader.QuotesHeaderFragment;
import common.features.trade.tablet.TradeTabletActivity;
import common.features.tradepreview.TradePreviewFragment;
import common.utils.PoemsMobileUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mobile.MainMobileActivity;

import tablet.MainTabletAcivity;

import ui.AutoFormatEditText;
import ui.MSFEditText;

import utils.Constants;
import utils.MSFLog;
import utils.MSFSharedPreference;
import utils.PoemsUtils;

/**
 * Implements the model-facing view interface together with the drawer and quotes header callbacks.
 * The four drawer callbacks have empty bodies, so the screen does not react to drawer movement.
 */
public class TradeFragment extends
		CommonFragment implements
		ITradeViewPresenter
		, MainMobileActivity.DrawerListener, QuotesHeaderFragment.IHeaderNameChange, QuotesHeaderFragment.IUpdateDefaultPriceST {

	/**
	 * Null until initVariables runs. Every listener and callback below that touches the model
	 * relies on initVariables having run first.
	 */
	ITradeModelPresenter tradeModel = null;
	/**
	 * Holds either the ST sub-layout or the empty view. inflateEQLayout adds the form to it, and
	 * onEmptyView clears it and puts the empty message in its place.
	 */
	@BindView(com.renvivo.b2b.R.id.ll_topTradeView)
	LinearLayout topTradeView;

	/**
	 * Set only when the host is MainMobileActivity. On any other host it stays null, and the
	 * toolbar header methods then return early.
	 */
	private ToolBarHolder toolBarHolder;
	/**
	 * Margin percentage as text, set through updateRequireMarginValue. calculateMarginRequirement
	 * divides it by 100, so "20" means 20 percent of the gross value.
	 */
	private String requireMargin;
	/**
	 * Bound by inflateEQLayout and null before that. The ST-only methods dereference it without a
	 * check, so the model must inflate the layout before calling them.
	 */
	private STViewHolder viewHolder_Trade_ST_ProductType = null;
	/**
	 * CFD section widgets used by the visibility, stop, OCO, contingency and margin methods. Of
	 * the methods here, only onDataReceived and inflateEQLayout's callers check this holder for
	 * null before using it.
	 */
	private CFDViewHolder viewHolder_Trade_CFD_ProductType = null;
	/**
	 * Views shared by all order types: price, quantity, validity, actions, password and gross
	 * value. inflateEQLayout creates this holder together with the ST holder, so both are either
	 * set or null.
	 */
	private CommonViewHolder viewHolder_common = null;
	/**
	 * Last name received from the quotes header. changeHeaderName writes it into the toolbar
	 * title, and it starts empty so the title can be blank.
	 */
	private String header = "";
	/**
	 * Compared with "CFD", "CFDDMA", "EQ" and "ST" to decide whether margins are recomputed and
	 * whether the tablet title is updated. A null value matches none of them.
	 */
	private String productType;
	/**
	 * Sent with the limit spread text to the model's indicative limit calculation on every edit of
	 * that field.
	 */
	private String mIndicativeStop;


	/**
	 * The three trade sides. setButtonSelections marks the matching action button selected and
	 * clears the other two, so only one side shows as chosen at a time.
	 */
	public enum Actions {
		BUY, SELL, SHORT_SELL;

		void setButtonSelections(CommonViewHolder commonViewHolder) {
			switch (this) {
				case BUY:
					commonViewHolder.tradeAction_Buy.setSelected(true);
					commonViewHolder.tradeAction_ShortSell.setSelected(false);
					commonViewHolder.tradeAction_Sell.setSelected(false);
					break;
				case SELL:
					commonViewHolder.tradeAction_Sell.setSelected(true);
					commonViewHolder.tradeAction_Buy.setSelected(false);
					commonViewHolder.tradeAction_ShortSell.setSelected(false);
					break;
				case SHORT_SELL:
					commonViewHolder.tradeAction_ShortSell.setSelected(true);
					commonViewHolder.tradeAction_Buy.setSelected(false);
					commonViewHolder.tradeAction_Sell.setSelected(false);
					break;
			}
		}
	}

	/**
	 * Dismisses a still-visible progress dialog after 500 ms and sets the toolbar title according
	 * to the host type. It then creates the model and passes it the fragment arguments, and that
	 * is where the model starts calling this view back.
	 */
	@Override
	protected void initVariables(View view) {
		// The cast requires the host to be a CommonActivity.
		final ProgressDialogFragment progressDialogFragment = ((
				CommonActivity) getActivity()).getProgressDialogFragment();
		if (progressDialogFragment != null && progressDialogFragment.isVisible()) {
			view.postDelayed(new Runnable() {
				@Override
				public void run() {
					progressDialogFragment.dismiss();
				}
			}, 500);
		}

		// There are three host cases. The phone main activity gets a toolbar holder and a title.
		// TradeTabletActivity gets neither here, because headerReceived sets its title. Any other
		// host is cast to MainTabletAcivity and only gets the title.
		if(getActivity() instanceof MainMobileActivity) {
			this.toolBarHolder = new ToolBarHolder(((
					MainMobileActivity) getActivity()).getToolBar());
			((MainMobileActivity) getActivity()).setToolBarTitle(getActivity().getResources().getString(R.string.MENU_ITEM_TRADE));
		} else if (!(getActivity() instanceof TradeTabletActivity)) {
			((MainTabletAcivity) getActivity()).setToolBarTitle(getActivity().getResources().getString(R.string.MENU_ITEM_TRADE));
		}

		// The model is created last, so any callbacks fired during handleReceivedData already see
		// the toolbar holder set above.
		tradeModel = new TradeModel(this, getActivity());
		tradeModel.handleReceivedData(getArguments());
	}
	@Override
	protected int setContentViewLayout() {
		return com.renvivo.b2b.R.layout.trade_screen;
	}
	/**
	 * Resumes the quotes header child by hand, only while it is still attached to a host, then
	 * applies the stored header to the toolbar again. An exception is logged instead of being
	 * thrown out of resume.
	 */
	@Override
	public void onFragmentResume() {
		try {
			CommonFragment quoteFragment = PoemsMobileUtils.getQuotesHeader(this, false);
			if (quoteFragment != null && quoteFragment.getHost() != null) {
				quoteFragment.onResume();
			}

			updateToolBarContentWhileIntoScreen();

		} catch (Exception e) {
			MSFLog.error(Log.getStackTraceString(e));
		}
	}

	/**
	 * Mirrors onFragmentResume: it pauses the header child and closes the soft keyboard, and it
	 * also logs any exception instead of throwing it.
	 */
	@Override
	public void onFragmentPause() {
		try {
			CommonFragment quoteFragment = PoemsMobileUtils.getQuotesHeader(this, false);
			if (quoteFragment != null && quoteFragment.getHost() != null) {
				quoteFragment.onPause();
			}

			hideKeyBoard();

		} catch (Exception e) {
			MSFLog.error(Log.getStackTraceString(e));
		}
	}


	/**
	 * The ST holder is created together with the common holder in inflateEQLayout, so a non-null
	 * ST holder means the limit price field is bound. That field's window token is then used to
	 * close the keyboard.
	 */
	private void hideKeyBoard() {
		if (viewHolder_Trade_ST_ProductType != null && viewHolder_common.et_TradeLimitPrice!=null) {
			InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(viewHolder_common.et_TradeLimitPrice.getWindowToken(), 0);
		}
	}

	/**
	 * Adds the header under the tag HEADER_FG and executes pending transactions at once, so the
	 * child fragment exists when this call returns and PoemsMobileUtils.getQuotesHeader can find
	 * it.
	 */
	@Override
	public void insertHeaderFragment(Bundle bundle) {
		QuotesHeaderFragment quotesHeaderFragment = new QuotesHeaderFragment();
		quotesHeaderFragment.setArguments(bundle);
		getChildFragmentManager().beginTransaction().add(com.renvivo.b2b.R.id.quoteFragment, quotesHeaderFragment, "HEADER_FG").commit();
		getChildFragmentManager().executePendingTransactions();
	}

	/**
	 * Focus helpers that the model calls to move the cursor to a field. Each one needs its holder
	 * bound, or it throws.
	 */
	@Override
	public void focusLimitPrice() {
		viewHolder_common.et_TradeLimitPrice.requestFocus();
	}

	@Override
	public void focusQuanity() {
		viewHolder_common.et_TradeQuantity.requestFocus();
	}

	@Override
	public void focusTriggerPrice() {
		// The trigger price lives in the ST holder, so this needs inflateEQLayout to have run
		// first.
		viewHolder_Trade_ST_ProductType.et_triggerPrice.requestFocus();
	}

	@Override
	public void focusPwd(){
		viewHolder_common.et_trade_password_value.requestFocus();
	}

	//=========================================================================
	// Empty View
	//=========================================================================


	@Override
	public void onEmptyView(String headerText, String detailedText) {
		// Does nothing if the container view was never bound. Otherwise it replaces every child
		// with the empty view.
		if (topTradeView == null)
			return;
		// Clearing removes the trade form as well. inflateEQLayout finds no ST sub-screen
		// afterwards and adds a fresh one, with new holders.
		topTradeView.removeAllViews();
		View emptyView = topTradeView.findViewById(com.renvivo.b2b.R.id.empty_top_view);
		if (emptyView == null) {
			LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The view is inflated without attaching, so the container's layout params apply, and
			// it is then added explicitly.
			View v  = inflater.inflate(com.renvivo.b2b.R.layout.empty_view, topTradeView, false);
			topTradeView.addView(v);
			updateEmptyViewMessages(headerText, detailedText, new EmptyViewHolder(v));
		} else {
			updateEmptyViewMessages(headerText, detailedText, new EmptyViewHolder(emptyView));
		}
	}

	private void updateEmptyViewMessages(String headerText, String detailedText, EmptyViewHolder emptyViewHolder) {
		emptyViewHolder.textViewHeader.setText(headerText);
		emptyViewHolder.textViewDetail.setText(detailedText);
	}

	/**
	 * Binds the header and detail text views of one inflated empty view.
	 */
	class EmptyViewHolder{
		@BindView(com.renvivo.b2b.R.id.tv_header_empty_view)
		TextView textViewHeader;
		@BindView(com.renvivo.b2b.R.id.tv_detailedMessage_empty_view)
		TextView textViewDetail;

		public EmptyViewHolder(View v) {
			ButterKnife.bind(this, v);
		}
	}

	/**
	 * Removes only the empty view and leaves any trade layout in place. If no empty view is
	 * present, nothing changes.
	 */
	@Override
	public void removeEmptyViewIfPresent() {
		View emptyView = topTradeView.findViewById(com.renvivo.b2b.R.id.empty_top_view);
		if (emptyView != null) {
			topTradeView.removeView(emptyView);
		}
	}

	//=========================================================================
	// Empty View Ends
	//=========================================================================

	View.OnClickListener submitButtonListenerForST = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Ignores clicks once the fragment is no longer available. Validation, and everything
			// that follows it, is handed to the model.
			if (isFragmentAvailable() && v != null) {
				tradeModel.validateTrade();
			}
		}
	};

	View.OnClickListener submitButtonListenerForCFD = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Same behaviour as the ST listener, for the CFD submit button.
			if (isFragmentAvailable() && v != null) {
				tradeModel.validateTrade();
			}
		}
	};

	/**
	 * Wires the ST footer's submit button. Until this is called, clicks on that button do nothing
	 * here.
	 */
	@Override
	public void submitButtonListenerForST() {
		viewHolder_Trade_ST_ProductType.footerViews.tradeSubmit.setOnClickListener(submitButtonListenerForST);
	}


	/**
	 * Recomputes gross value on every numeric change of either field it is attached to. onCleared
	 * does nothing, so clearing a field leaves the last gross text on screen.
	 */
	AutoFormatEditText.AutoFormatEditTextWatcher grossUpdateWatcher = new AutoFormatEditText.AutoFormatEditTextWatcher() {
		@Override
		public void onChanged(String text) {
			updateGrossValue();
		}

		@Override
		public void onCleared() {
		}
	};

	/**
	 * Each edit of the limit spread asks the model for a new indicative limit, based on the stored
	 * indicative stop and the new text.
	 */
	TextWatcher indLimitTextWatcher = new TextWatcher() {
		@Override
		public void afterTextChanged(Editable editable) {
			tradeModel.calculateIndicativeLimit(mIndicativeStop, editable.toString());
		}

		@Override
		public void beforeTextChanged(CharSequence text, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence text, int start, int before, int count) {
		}
	};

	/**
	 * OCO counterpart of grossUpdateWatcher: changes trigger updateGrossValueForOCO, and clearing
	 * is ignored.
	 */
	AutoFormatEditText.AutoFormatEditTextWatcher grossUpdateWatcherOCO = new AutoFormatEditText.AutoFormatEditTextWatcher() {
		@Override
		public void onChanged(String text) {
			updateGrossValueForOCO();
		}

		@Override
		public void onCleared() {
		}
	};

	TextWatcher trailingStepWatcher = new TextWatcher() {
		@Override
		public void afterTextChanged(Editable editable) {
		}

		@Override
		public void beforeTextChanged(CharSequence text, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence text, int start, int before, int count) {
		}
	};

	/**
	 * Quantity edits in the trailing stop section recompute gross value from the indicative limit
	 * last stored by updateIndicativeLimit, without asking the model again.
	 */
	TextWatcher limitSpreadQuantityWatcher = new TextWatcher() {
		@Override
		public void afterTextChanged(Editable editable) {
			updateGrossValueForTrailingStep(mIndicativeLimitValue);
		}

		@Override
		public void beforeTextChanged(CharSequence text, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence text, int start, int before, int count) {
		}
	};

	@Override
	public void initUIData() {
		// Both fields share one watcher, so editing either one recomputes the gross value from the
		// current values of both.
		viewHolder_common.et_TradeLimitPrice.addNumericValueChangedListener(grossUpdateWatcher);
		viewHolder_common.et_TradeQuantity.addNumericValueChangedListener(grossUpdateWatcher);
	}


	/**
	 * The ST layout is added to the container only once. If it is already there, the holders are
	 * rebound to the view already in the container. Quantity precision is always reset to
	 * Constants.QUANTITY_FIELD_PRECISION.
	 */
	@Override
	public void inflateEQLayout() {
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(com.renvivo.b2b.R.layout.trade_st_screen, topTradeView, false);
		if (topTradeView.findViewById(com.renvivo.b2b.R.id.rl_Trade_ST_SubScreen) == null) {
			// The holders bind to the new view before it is added to the container. This works
			// because ButterKnife searches the subtree of the given view.
			viewHolder_Trade_ST_ProductType = new STViewHolder(view);
			viewHolder_common = new CommonViewHolder(view);
			topTradeView.addView(view);
		} else {
			viewHolder_Trade_ST_ProductType = new STViewHolder(topTradeView);
			viewHolder_common = new CommonViewHolder(topTradeView);
		}

		setDecimalFiltersQuantity(viewHolder_common.et_TradeQuantity);
	}

	/**
	 * Empties the trailing step field and moves focus to the CFD scroll child, so the field no
	 * longer keeps focus. clearLimitSpreadValue below follows the same steps for the limit spread
	 * field.
	 */
	private void clearTrailingValue() {
		viewHolder_Trade_CFD_ProductType.etTrailingStop_trailingStopLimit.setText("");
		viewHolder_Trade_CFD_ProductType.etTrailingStop_trailingStopLimit.clearFocus();
		viewHolder_Trade_CFD_ProductType.childClickCFD.requestFocus();
	}

	private void clearLimitSpreadValue() {
		viewHolder_Trade_CFD_ProductType.etLimitSpread_trailingStopLimit.setText("");
		viewHolder_Trade_CFD_ProductType.etLimitSpread_trailingStopLimit.clearFocus();
		viewHolder_Trade_CFD_ProductType.childClickCFD.requestFocus();
	}

	@Override
	public void updateOrderTypeAdapter(SpinnerAdapter adapter) {
		viewHolder_common.spinnerOrderType.setAdapter(adapter);
	}

	@Override
	public String getLimitPriceValueForLimit() {
		return viewHolder_common.et_TradeLimitPrice.getValue();
	}

	/**
	 * Returns the displayed text, which includes the formatting and the currency suffix added by
	 * updateGrossValue, not a bare number.
	 */
	@Override
	public String getGrossValue() {
		return viewHolder_common.grossValue.getText().toString();
	}

	@Override
	public void updateConditionalSpinner(SpinnerAdapter adapter) {
		viewHolder_Trade_CFD_ProductType.spinner_condition_Contingency.setAdapter(adapter);
	}

	@Override
	public int getConditionalOperatorPos() {
		return viewHolder_Trade_CFD_ProductType.spinner_condition_Contingency.getSelectedItemPosition();
	}

	@Override
	public void focusStopPrice() {
		viewHolder_Trade_CFD_ProductType.etStopPrice_stopLimit.requestFocus();
	}

	@Override
	public void updateLimitOrderAdapter(SpinnerAdapter adapter) {
		viewHolder_Trade_CFD_ProductType.spinner_limitOrder_ifDone.setAdapter(adapter);
	}

	/**
	 * Position 0 counts as no choice, so the result is null then, and also when no adapter is set.
	 * Otherwise it returns the selected item's text.
	 */
	@Override
	public String getLimitOrderSelectedItem() {
		return viewHolder_Trade_CFD_ProductType.spinner_limitOrder_ifDone.getAdapter() != null &&
				viewHolder_Trade_CFD_ProductType.spinner_limitOrder_ifDone.getSelectedItemPosition() != 0 ?
				viewHolder_Trade_CFD_ProductType.spinner_limitOrder_ifDone.getSelectedItem().toString() : null;
	}

	@Override
	public void focusPriceForContigency() {
		viewHolder_Trade_CFD_ProductType.etConditionPrice_Contingency.requestFocus();
	}

	/**
	 * Returns the raw percentage string last set by updateRequireMarginValue, or null before that.
	 */
	@Override
	public String getRequireMargin() {
		return requireMargin;
	}

	@Override
	public void updateDefaultCurrencyPosition(int defaultCurrencyPosition) {
		viewHolder_Trade_ST_ProductType.spinnerSettlementCurrency.setSelection(defaultCurrencyPosition);
	}

	@Override
	public void setFlurryEvent(String eventop) {
		sendFlurryEventParams(Constants.FLURRY_PARAMS, eventop);
	}

	/**
	 * Stores the margin percentage for calculateMarginRequirement. The displayed margins change
	 * only on the next gross value recompute.
	 */
	@Override
	public void updateRequireMarginValue(String product_code) {
		requireMargin = product_code;
	}

	/**
	 * Precision and scale are reset from PoemsUtils.applyFilter before the text is set, and the
	 * cursor is then moved to the end. stopPrice must not be null, because its length is read.
	 */
	@Override
	public void updateStopPrice(String stopPrice, InputFilter[] stopPriceFilter) {

		setDecimalFilters(viewHolder_Trade_CFD_ProductType.etStopPrice_stopLimit);
		viewHolder_Trade_CFD_ProductType.etStopPrice_stopLimit.setText(stopPrice);
		viewHolder_Trade_CFD_ProductType.etStopPrice_stopLimit.setSelection(stopPrice.length());
	}

	@Override
	public void setStopPriceTriggerSpinnerPosition(int triggerPosition) {
		viewHolder_Trade_CFD_ProductType.spinner_stopPrice_stopLimit.setSelection(triggerPosition);
	}

	/**
	 * Reads the general margin label as displayed: the formatted amount, the currency and the
	 * percentage in brackets, as calculateMarginRequirement writes it.
	 */
	@Override
	public String getMarginRequirement() {
		return viewHolder_Trade_CFD_ProductType.tvMarginValueGeneral.getText().toString();
	}


	@Override
	public void setTrailingStopTriggerSpinnerPosition(int triggerPosition) {
		viewHolder_Trade_CFD_ProductType.spinner_stopPrice_trailingStopLimit.setSelection(triggerPosition);
	}

	/**
	 * Puts the same value into both the stop price and the OCO limit price fields.
	 */
	@Override
	public void setDefaultValuesForOCO(String limitPrice) {
		viewHolder_Trade_CFD_ProductType.etStopPrice_stopLimit.setText(limitPrice);
		viewHolder_Trade_CFD_ProductType.etLimitPrice_OCO.setText(limitPrice);
	}

	@Override
	public void setDefaultPositionForContingency(int position) {
		viewHolder_Trade_CFD_ProductType.spinner_condition_Contingency.setSelection(position);
	}

	/**
	 * Like getMarginRequirementOCO, this returns label text formatted by the OCO gross and margin
	 * calculations, not a parsed number.
	 */
	@Override
	public String getGrossValueOCO() {
		return viewHolder_Trade_CFD_ProductType.tvGrossValue_OCO.getText().toString();
	}

	@Override
	public String getMarginRequirementOCO() {
		return viewHolder_Trade_CFD_ProductType.tvMarginValueOCO.getText().toString();
	}

	@Override
	public void updateContingencyPrice(String contingencyPrice) {
		viewHolder_Trade_CFD_ProductType.etConditionPrice_Contingency.setText(contingencyPrice);
	}

	/**
	 * Last indicative limit from the model, reused by limitSpreadQuantityWatcher. It is null until
	 * updateIndicativeLimit runs.
	 */
	private String mIndicativeLimitValue;
	@Override
	public void updateIndicativeLimit(String indicativeLimit) {
		mIndicativeLimitValue = indicativeLimit;
		viewHolder_Trade_CFD_ProductType.tvIndLimit_trailingStopLimit.setText(getResources().getString(R.string.TRADE_LABEL_IND_LIMIT) + " " + indicativeLimit);
		updateGrossValueForTrailingStep(indicativeLimit);
	}


	/**
	 * Does nothing until a limit spread quantity is entered. The price is rounded up to 4 decimals
	 * with ROUND_CEILING, so 12.34561 becomes 12.3457, multiplied by the quantity and shown with
	 * two decimals and the currency. If formatting throws, the plain BigDecimal text is shown
	 * instead. The margin uses the unrounded price. A limitPrice that BigDecimal cannot parse
	 * throws before the try block and leaves this method.
	 */
	public void updateGrossValueForTrailingStep(String limitPrice) {
		if (viewHolder_Trade_CFD_ProductType.etLimitSpread_Quantity_trailingStopLimit.getValue().length() > 0) {
			String quantity = viewHolder_Trade_CFD_ProductType.etLimitSpread_Quantity_trailingStopLimit.getValue().trim();
			BigDecimal limitPriceMarketProduct = new BigDecimal(limitPrice);
			try {
				DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
				limitPriceMarketProduct = limitPriceMarketProduct.setScale(4, BigDecimal.ROUND_CEILING);
				viewHolder_common.grossValue.setText(PoemsMobileUtils.thousandSeparatorWithTrailingZero(
						decimalFormat.format(
								calculateGrossValue(limitPriceMarketProduct,
										Integer.parseInt(quantity)))) + " " +
						tradeModel.getCurrency());
			} catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
				viewHolder_common.grossValue.setText(
						calculateGrossValue(limitPriceMarketProduct,
								Integer.parseInt(quantity)) + " " +
								tradeModel.getCurrency());
			}
			calculateMarginRequirement(new BigDecimal(limitPrice), Integer.parseInt(quantity), false);

		}
	}

	AdapterView.OnItemSelectedListener itemSelection = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
			// The position indexes the model's order type ID list, so the spinner items must line
			// up with that list. "LO" hides the trigger fields, while "SLO" and "LIT" show them.
			// Any other ID leaves their visibility as it was.
			if(isFragmentAvailable()) {
				if (tradeModel.getReceivedOrderTypesID().get(position).equals("LO")) {
					updateTriggerBasedViews(false);
				} else if (tradeModel.getReceivedOrderTypesID().get(position).equals("SLO") || tradeModel.getReceivedOrderTypesID().get(position).equals("LIT")) {
					updateTriggerBasedViews(true);
				}

				// Whether the order type allows GTD decides if validity offers Day and GTD or Day
				// only. Rebuilding the list resets validity to its first item.
				boolean isGTDEnabled = tradeModel.isGTDEnabled(position);
				if (isGTDEnabled){
					initializeValidityWhenGTDEnabled();
				} else {
					initializeValidityWhenGTDDisabled();
				}
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> adapterView) {

		}
	};

	View.OnClickListener buySelectionListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// The view is updated first, so the selected button and the submit tint change, and
			// then the model is told the side.
			selectBuy();
			tradeModel.tradeBuyActionSelected();
		}
	};

	View.OnClickListener shortSellSelectionListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			selectShortSell();
			tradeModel.tradeShortSellSelected();
		}
	};

	View.OnClickListener sellSelectionListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			selectSell();
			tradeModel.tradeSellActionSelected();
		}
	};
	@Override
	public void updateOrderTypeDefaultSelection(int orderSelection) {
		// Attaching itemSelection here ties the trigger field visibility and the validity choices
		// to the order type from now on.
		viewHolder_common.spinnerOrderType.setSelection(orderSelection);
		viewHolder_common.spinnerOrderType.setOnItemSelectedListener(itemSelection);
	}

	@Override
	public String getTheOrderTypeSelected() {
		// The cast requires the order type adapter to hold Strings.
		return (String) viewHolder_common.spinnerOrderType.getSelectedItem();
	}

	@Override
	public int getTheOrderTypeSelectedPos() {
		return viewHolder_common.spinnerOrderType.getSelectedItemPosition();
	}

	/**
	 * Two items, Day then GTD. validitySelection recognises GTD by its text, not its position.
	 */
	private void initializeValidityWhenGTDEnabled() {

		List<String> list = new ArrayList<>(Arrays.asList(getActivity().getResources().getString(R.string.TRADE_VALIDITY_DAY), getActivity().getResources().getString(R.string.TRADE_VALIDITY_GTD)));
		updateValidityAdapter(
				tradeModel.createSpinnerAdapter(list, false)
		);
	}

	private void initializeValidityWhenGTDDisabled() {
		List<String> list = new ArrayList<>(Arrays.asList(getActivity().getResources().getString(R.string.TRADE_VALIDITY_DAY)));
		updateValidityAdapter(
				tradeModel.createSpinnerAdapter(list, false)
		);
	}

	/**
	 * Shows or hides the five trigger-related ST views as a group: field, spinner, both headers
	 * and the currency label.
	 */
	private void updateTriggerBasedViews(boolean show){
		if (show){
			//Visible
			viewHolder_Trade_ST_ProductType.et_triggerPrice.setVisibility(View.VISIBLE);
			viewHolder_Trade_ST_ProductType.spinnerTriggerBasedOn.setVisibility(View.VISIBLE);
			viewHolder_Trade_ST_ProductType.tv_trade_trigger_price_header.setVisibility(View.VISIBLE);
			viewHolder_Trade_ST_ProductType.tv_trade_trigger_Based_On_header.setVisibility(View.VISIBLE);
			viewHolder_Trade_ST_ProductType.tv_currency_trigger_price.setVisibility(View.VISIBLE);
		} else {
			//Hide
			viewHolder_Trade_ST_ProductType.et_triggerPrice.setVisibility(View.GONE);
			viewHolder_Trade_ST_ProductType.spinnerTriggerBasedOn.setVisibility(View.GONE);
			viewHolder_Trade_ST_ProductType.tv_trade_trigger_price_header.setVisibility(View.GONE);
			viewHolder_Trade_ST_ProductType.tv_trade_trigger_Based_On_header.setVisibility(View.GONE);
			viewHolder_Trade_ST_ProductType.tv_currency_trigger_price.setVisibility(View.GONE);
		}
	}


	@Override
	public String getTriggerPriceValue() {
		return viewHolder_Trade_ST_ProductType.et_triggerPrice.getValue();
	}

	@Override
	public String getLimitPriceValue() {
		return viewHolder_common.et_TradeLimitPrice.getValue();
	}

	/**
	 * Reads the calendar label text, which updateSelectedDate sets, so the result is whatever date
	 * text is currently displayed.
	 */
	@Override
	public String getGTDValue() {
		return viewHolder_common.tv_Calendar_selector.getText().toString();
	}

	/**
	 * Leading and trailing spaces are trimmed off the entered password.
	 */
	@Override
	public String getPwdField() {
		return viewHolder_common.et_trade_password_value.getText().toString().trim();
	}

	@Override
	public void clearPwdField() {
		viewHolder_common.et_trade_password_value.setText("");
	}

	/**
	 * On tablets the preview opens only when the host is TradeTabletActivity, through that
	 * activity's own method, and any other tablet host gets no preview. On phones the preview is
	 * added with addFragment.
	 */
	@Override
	public void moveToPreviewScreen(Bundle previewBundle) {
		if (PoemsMobileUtils.isTablet(getActivity())) {
			if (getActivity() instanceof TradeTabletActivity) {
				TradePreviewFragment tradePreviewFragment = new TradePreviewFragment();
				tradePreviewFragment.setArguments(previewBundle);
				((TradeTabletActivity) getActivity()).moveToTabletTradePreview(tradePreviewFragment);
			}
		} else {
			TradePreviewFragment tradePreviewFragment = new TradePreviewFragment();
			tradePreviewFragment.setArguments(previewBundle);
			addFragment(tradePreviewFragment, true, false);
		}
	}

	/**
	 * A null label hides that action button. A non-null label sets the text but does not make a
	 * previously hidden button visible again. Listeners are attached to all three buttons
	 * afterwards, hidden ones included.
	 */
	@Override
	public void updateActions(String buyText, String shortSell, String sellText) {
		if (buyText != null) {
			viewHolder_common.tradeAction_Buy.setText(buyText);
		} else {
			viewHolder_common.tradeAction_Buy.setVisibility(View.GONE);
		}
		if (shortSell != null) {
			viewHolder_common.tradeAction_ShortSell.setText(shortSell);
		} else {
			viewHolder_common.tradeAction_ShortSell.setVisibility(View.GONE);
		}

		if (sellText != null) {
			viewHolder_common.tradeAction_Sell.setText(sellText);
		} else {
			viewHolder_common.tradeAction_Sell.setVisibility(View.GONE);
		}

		assignListenersForAction();
	}

	@Override
	public String getBuySelectedText() {
		return viewHolder_common.tradeAction_Buy.getText().toString();
	}

	@Override
	public String getSellSelectedText() {
		return viewHolder_common.tradeAction_Sell.getText().toString();
	}

	@Override
	public String getshortSellSelectedState() {
		return viewHolder_common.tradeAction_ShortSell.getText().toString();
	}

	@Override
	public String getQuantityValue() {
		return viewHolder_common.et_TradeQuantity.getValue();
	}

	@Override
	public String getSettlementCurrency() {
		// The cast requires the settlement currency adapter to hold Strings.
		return (String) viewHolder_Trade_ST_ProductType.spinnerSettlementCurrency.getSelectedItem();
	}

	private void assignListenersForAction() {
		viewHolder_common.tradeAction_Buy.setOnClickListener(buySelectionListener);
		viewHolder_common.tradeAction_ShortSell.setOnClickListener(shortSellSelectionListener);
		viewHolder_common.tradeAction_Sell.setOnClickListener(sellSelectionListener);
	}

	/**
	 * Marks Buy selected and tints the ST submit button with the buy colour list. The cast
	 * requires that button to be an AppCompatButton, and the ST holder must be bound. SuppressLint
	 * covers the AppCompat tint setter being marked restricted.
	 */
	@SuppressLint("RestrictedApi")
	@Override
	public void selectBuy() {
		Actions.BUY.setButtonSelections(viewHolder_common);
		((AppCompatButton) viewHolder_Trade_ST_ProductType.footerViews.tradeSubmit).setSupportBackgroundTintList(ContextCompat.getColorStateList(getContext(), com.renvivo.b2b.R.color.trade_action_buy_buttoncolor));
	}

	@SuppressLint("RestrictedApi")
	@Override
	public void selectSell() {
		// Same steps as selectBuy, using the sell colour list.
		Actions.SELL.setButtonSelections(viewHolder_common);
		((AppCompatButton) viewHolder_Trade_ST_ProductType.footerViews.tradeSubmit).setSupportBackgroundTintList(ContextCompat.getColorStateList(getContext(), com.renvivo.b2b.R.color.trade_action_sell_buttoncolor));
	}

	@SuppressLint("RestrictedApi")
	@Override
	public void selectShortSell() {
		// Same steps as selectBuy, using the short sell colour list.
		Actions.SHORT_SELL.setButtonSelections(viewHolder_common);
		((AppCompatButton) viewHolder_Trade_ST_ProductType.footerViews.tradeSubmit).setSupportBackgroundTintList(ContextCompat.getColorStateList(getContext(), com.renvivo.b2b.R.color.trade_action_short_sell_buttoncolor));
	}

	@Override
	public void updateLimitPrice(String limit_price, InputFilter[] priceFilter) {

		// Precision and scale are reset before the text is set. The cursor then goes to the end,
		// so limit_price must not be null.
		setDecimalFilters(viewHolder_common.et_TradeLimitPrice);
		viewHolder_common.et_TradeLimitPrice.setText(limit_price);
		viewHolder_common.et_TradeLimitPrice.setSelection(limit_price.length());
	}

	/**
	 * A fresh FilterOption is fetched for each field, and its precision and scale are copied into
	 * that field.
	 */
	private void setDecimalFilters(AutoFormatEditText... editTexts) {
		PoemsUtils.FilterOption fopts;
		for (AutoFormatEditText editText : editTexts) {
			fopts = PoemsUtils.applyFilter();
			editText.precision = fopts.precision;
			editText.scale = fopts.scale;
		}
	}

	/**
	 * Only precision is set for quantity, and scale stays as the field already had it.
	 */
	private void setDecimalFiltersQuantity(AutoFormatEditText... editTexts) {
		for (AutoFormatEditText editText : editTexts) {
			editText.precision = Constants.QUANTITY_FIELD_PRECISION;
		}
	}

	@Override
	public void updateQuantity(String quantityWithLTP) {
		// A null value leaves the quantity untouched. Otherwise the text is set and the cursor is
		// placed at the end.
		if (quantityWithLTP != null) {
			viewHolder_common.et_TradeQuantity.setText(quantityWithLTP);
			viewHolder_common.et_TradeQuantity.setSelection(quantityWithLTP.length());
		}
	}

	/**
	 * An empty limit price or quantity counts as "0", so an empty form shows a zero gross. Unlike
	 * the OCO and trailing paths, the price is not rounded to 4 places. For example, price 1.25
	 * and quantity 100 on a non-IX market give 125.00 plus the currency. Only
	 * NumberFormatException reaches the inner fallback, and the outer catch logs anything else
	 * while the previous gross text stays. Margin is recomputed only for CFD or CFDDMA products.
	 */
	@Override
	public void updateGrossValue() {
		String limitPrice;
		String quantity;
		try {
			limitPrice = "0";
			quantity = "0";
			if (viewHolder_common.et_TradeLimitPrice.length() > 0) {
				limitPrice = viewHolder_common.et_TradeLimitPrice.getValue();
			}

			// The quantity is read without a length check, so an empty value is turned into "0"
			// just below.
			quantity = viewHolder_common.et_TradeQuantity.getValue();

			if (quantity.isEmpty()) {
				quantity = "0";
			}
			BigDecimal limitPriceMarketProduct = null;
			try {
				DecimalFormat decimalFormat = new DecimalFormat ( "###,##0.00" );
				limitPriceMarketProduct = new BigDecimal(limitPrice);
				viewHolder_common.grossValue.setText(PoemsMobileUtils.thousandSeparatorWithTrailingZero(
						decimalFormat.format(calculateGrossValue(limitPriceMarketProduct,
								Integer.parseInt(quantity)))) + " " +
						tradeModel.getCurrency());
			} catch(NumberFormatException e) {
				MSFLog.error(Log.getStackTraceString(e));
				viewHolder_common.grossValue.setText(
						calculateGrossValue(limitPriceMarketProduct,
								Integer.parseInt(quantity)) + " " +
								tradeModel.getCurrency());
			}

			if ("CFDDMA".equals(productType) || "CFD".equals(productType)) {
				calculateMarginRequirement(new BigDecimal(limitPrice), Integer.parseInt(quantity), false);
			}
		} catch (Exception e) {
			MSFLog.error(Log.getStackTraceString(e));
		}
	}

	/**
	 * Gross is recomputed from the given price, then multiplied by requireMargin / 100 in double
	 * arithmetic, passed through PoemsUtils.roundOff with 2 and formatted. For example, a gross of
	 * 2000 with "25" gives 500 before rounding, shown as 500.00, the currency and (25%). isOCO
	 * picks the OCO margin label instead of the general one. Nothing is written when
	 * PoemsUtils.isDouble rejects requireMargin, including before it is set.
	 */
	private void calculateMarginRequirement(BigDecimal limitPrice, int quantity, boolean isOCO) {
		DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
		BigDecimal grossValueWithoutMargin = calculateGrossValue(limitPrice, quantity);
		if (PoemsUtils.isDouble(requireMargin)) {
			double requiredMarginValue =
					Double.parseDouble(requireMargin) / 100;
			double requiredMarginUD = grossValueWithoutMargin.doubleValue() * requiredMarginValue;
			String formattedMargin = PoemsUtils.roundOff(2, requiredMarginUD);
			if(isOCO) {
				viewHolder_Trade_CFD_ProductType.tvMarginValueOCO.setText(PoemsMobileUtils.thousandSeparatorWithTrailingZero(
						decimalFormat.format(Double.parseDouble(formattedMargin))) + " " +
						tradeModel.getCurrency() + " (" + requireMargin + "%)");
			} else {
				viewHolder_Trade_CFD_ProductType.tvMarginValueGeneral.setText(PoemsMobileUtils.thousandSeparatorWithTrailingZero(
						decimalFormat.format(Double.parseDouble(formattedMargin))) + " " +
						tradeModel.getCurrency() + " (" + requireMargin + "%)");
			}
		}

	}

	/**
	 * Price times quantity, multiplied again by the model's index multiplier when the market is
	 * "IX". For example, price 20, quantity 3 and multiplier "10" give 600. Trailing zeros are
	 * stripped, so 600 becomes 6E+2 in toString, which only the fallback display paths show, since
	 * DecimalFormat prints 600.00.
	 */
	private BigDecimal calculateGrossValue(BigDecimal limitPriceMarketProduct, int quantity) {
		BigDecimal grossValueLot;
		if (tradeModel.getMarket().equals("IX")) {
			BigDecimal indColorMultiPlace = new BigDecimal(tradeModel.getIndexMultiplier());
			grossValueLot = limitPriceMarketProduct.multiply(new BigDecimal(quantity))
					.multiply(indColorMultiPlace)
					.stripTrailingZeros();
		} else {
			grossValueLot = limitPriceMarketProduct.multiply(new BigDecimal(quantity))
					.stripTrailingZeros();
		}
		return grossValueLot;
	}

	/**
	 * Double counterpart of the formula above, with the same IX rule. The multiplier is parsed as
	 * a float here.
	 */
	private Double calculateGrossValue(Double limitPriceMarketProduct, int quantity) {
		double grossValueLot;
		if (tradeModel.getMarket().equals("IX")) {
			grossValueLot = limitPriceMarketProduct * quantity * Float.parseFloat(tradeModel.getIndexMultiplier());
		} else {
			grossValueLot = (float) (limitPriceMarketProduct * quantity);
		}
		return grossValueLot;
	}

	@Override
	public void updateSettlementCurrency(SpinnerAdapter settlementCurrencyAdapter) {
		viewHolder_Trade_ST_ProductType.spinnerSettlementCurrency.setAdapter(settlementCurrencyAdapter);
	}

	@Override
	public void updateValidityAdapter(SpinnerAdapter validityAdapter) {
		// Every new adapter resets validity to the first item and attaches validitySelection
		// again, which then shows or hides the GTD calendar from the selected text.
		viewHolder_common.spinnerTradeValidity.setAdapter(validityAdapter);
		viewHolder_common.spinnerTradeValidity.setSelection(0);
		viewHolder_common.spinnerTradeValidity.setOnItemSelectedListener(validitySelection);
	}


	@Override
	public String getValiditySelectedItem() {
		// Returns an empty string when nothing is selected, for example with an empty adapter.
		if(viewHolder_common.spinnerTradeValidity.getSelectedItem() != null) {
			return viewHolder_common.spinnerTradeValidity.getSelectedItem().toString();
		}
		return "";
	}

	@Override
	public int getValidityPosition() {
		return viewHolder_common.spinnerTradeValidity.getSelectedItemPosition();
	}

	@Override
	public void updateSelectedDate(String selectedDate) {
		viewHolder_common.tv_Calendar_selector.setText(selectedDate);
	}

	@Override
	public String getTriggerBasedOn() {
		// Throws if nothing is selected, because toString is called on the result directly.
		return viewHolder_Trade_ST_ProductType.spinnerTriggerBasedOn.getSelectedItem().toString();
	}

	AdapterView.OnItemSelectedListener validitySelection = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView <?> adapterView, View view, int position, long l) {
			// Matches the chosen text against the GTD resource string, ignoring case, so labels
			// matter and positions do not. GTD shows the calendar row and asks the model for a
			// date. Any other choice hides the row, and the model then removes its date.
			String selection= (String)viewHolder_common.spinnerTradeValidity.getAdapter().getItem(position);
			if (getActivity().getResources().getString(R.string.TRADE_VALIDITY_GTD).equalsIgnoreCase(selection)) {
				showCalendarButton();
			} else {
				hideCalendarButton();
			}
		}
		@Override
		public void onNothingSelected(AdapterView<?> adapterView) {
		}
	};
	View.OnClickListener calendarOpenListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Opens the model's date dialog. The listener is attached whenever the calendar row is
			// shown.
			tradeModel.ShowCalendarDialog();
		}
	};

	/**
	 * Called from validitySelection and from both general-view helpers, so showing the general
	 * views also triggers the model's date update.
	 */
	private void showCalendarButton() {
		viewHolder_common.tvCalendarIcon.setText("i");
		setTextViewTypeFace(viewHolder_common.tvCalendarIcon);
		viewHolder_common.tv_trade_good_till_date_header.setVisibility(View.VISIBLE);
		viewHolder_common.layoutCalendar.setVisibility(View.VISIBLE);
		viewHolder_common.layoutCalendar.setOnClickListener(calendarOpenListener);
		tradeModel.updateDate();
	}

	/**
	 * Hides the GTD header and calendar row, and has the model remove its date, so no GTD date
	 * stays behind while the row is hidden.
	 */
	private void hideCalendarButton() {
		viewHolder_common.tv_trade_good_till_date_header.setVisibility(View.GONE);
		viewHolder_common.layoutCalendar.setVisibility(View.GONE);
		tradeModel.removeDate();
	}

	@Override
	public void showProgress() {
	}

	@Override
	public void hideProgress() {
		super.hideProgress();
	}

	/**
	 * The password label and field are shown or hidden as a pair, here and in hidePasswordFiled.
	 */
	@Override
	public void showPasswordFiled() {
		viewHolder_common.et_trade_password_value.setVisibility(View.VISIBLE);
		viewHolder_common.tv_pwd_header.setVisibility(View.VISIBLE);
	}

	@Override
	public void hidePasswordFiled() {
		viewHolder_common.et_trade_password_value.setVisibility(View.GONE);
		viewHolder_common.tv_pwd_header.setVisibility(View.GONE);
	}

	@Override
	public String getBuyLimitBal() {
		// The buy and sell limit balances live in the ST footer. The model writes them, and these
		// getters read back the displayed text.
		return viewHolder_Trade_ST_ProductType.footerViews.tv_buy_limit_values.getText().toString();
	}

	@Override
	public void updateBuyLimitBal(String buyLimitBal) {
		viewHolder_Trade_ST_ProductType.footerViews.tv_buy_limit_values.setText(buyLimitBal);
	}

	@Override
	public void updateSellLimitBal(String sellBalLimit) {
		viewHolder_Trade_ST_ProductType.footerViews.tv_sell_limit_values.setText(sellBalLimit);
	}

	@Override
	public String getSellLimitBal() {
		return viewHolder_Trade_ST_ProductType.footerViews.tv_sell_limit_values.getText().toString();
	}


	@Override
	public void updateTextsForSTCurrency(String currency) {
		// The currency goes to both the common currency header and the ST trigger price label.
		viewHolder_common.currencyheaderValue.setText(currency);
		viewHolder_Trade_ST_ProductType.tv_currency_trigger_price.setText(currency);
	}

	@Override
	public void updateTriggerBasedOn(SpinnerAdapter triggerBasedOnAdapter) {
		viewHolder_Trade_ST_ProductType.spinnerTriggerBasedOn.setAdapter(triggerBasedOnAdapter);
	}

	@Override
	public void updateTriggerPrice(String triggerPrice, InputFilter[] priceFilter) {
		// Same steps as updateLimitPrice, for the ST trigger price field.
		setDecimalFilters(viewHolder_Trade_ST_ProductType.et_triggerPrice);
		viewHolder_Trade_ST_ProductType.et_triggerPrice.setText(triggerPrice);
		viewHolder_Trade_ST_ProductType.et_triggerPrice.setSelection(triggerPrice.length());
	}



	@Override
	public void updateTextsForSTLotSize(String minLotSize) {
		viewHolder_common.minLotSizeHeaderAndValue.setText(minLotSize);
	}

	@Override
	public boolean isFontChangeRequired() {
		return true;
	}

	@Override
	public String getFlurryEventName() {
		return getString(R.string.FLURRY_TRADE);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// On back, sends the FROMALERTCHILDTOPARENT string with empty data to AlertsBasefragment
		// through the host activity, then falls through to the default handling. Other keys go
		// straight to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			((CommonActivity) getActivity()).sendDataToStackFragment(getActivity().getResources().getString(
					com.renvivo.b2b.R.string.FROMALERTCHILDTOPARENT), "", AlertsBasefragment.class);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onDrawerClosed(View drawerView) {
	}

	@Override
	public void onDrawerOpened(View drawerView) {
	}

	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {
	}

	@Override
	public void onDrawerStateChanged(int newState) {
	}

	//=====================================================================================================================
	//
	// Order Type - CFD Views
	//
	//=====================================================================================================================
	@Override
	public void headerReceived(String name) {
		// Stores the name and updates the phone toolbar. On a tablet with a CFD, CFDDMA, EQ or ST
		// product, the host is also cast to TradeTabletActivity to set its title.
		header = name;
		changeHeaderName();
		/*To update toolbar header for tablet Cfd, Eq and St*/
		if(getActivity() != null && PoemsMobileUtils.isTablet(getActivity()) && ("CFD".equals(productType) || "CFDDMA".equals(productType) || "EQ".equals(productType) || "ST"
				.equals(productType))){
			((TradeTabletActivity) getActivity()).updateTitle(name);
		}
	}

	@Override
	public void priceUpdatedST(String data, String bidPrice, String askPrice) {
		// Hands the header's price data, bid and ask to the model, which sets the default ST
		// prices.
		tradeModel.setDefaultPriceST(data, bidPrice, askPrice);
	}

	@Override
	public void onDataReceived(String identifier, Object data) {
		super.onDataReceived(identifier, data);

		// Only the SEARCH_TO_WATCHLIST identifier is handled here, and other identifiers reach
		// super only. The cast requires data to be a CounterList. The model is asked for trade
		// info on the new counter ID, the contingency labels are filled when the CFD holder
		// exists, and the code and name are saved under comp_code and comp_name.
		if (getActivity().getResources().getString(
				com.renvivo.b2b.R.string.SEARCH_TO_WATCHLIST).equalsIgnoreCase(identifier)) {
			CounterList counterList = (CounterList) data;
			tradeModel.sendTradeInfoRequest(counterList.getCounterID());

			//header update
			if (viewHolder_Trade_CFD_ProductType != null) {
				viewHolder_Trade_CFD_ProductType.tvContractName_Contingency.setText(counterList.getName());

				// The symbol label reads as the exchange, a colon and a space, then the display
				// symbol.
				viewHolder_Trade_CFD_ProductType.tvContractName_Symbol_Contingency.setText(new StringBuilder(counterList.getExchange()).append(": ").append(counterList.getSymbolDisplay()));
			}
			MSFSharedPreference msfSharedPreference = new MSFSharedPreference(getContext());
			msfSharedPreference.putString("comp_code", counterList.getCode());
			msfSharedPreference.putString("comp_name", counterList.getName());
		}
	}

	/**
	 * Shows or hides the market order quantity, lot size and margin views as a group.
	 */
	private void updateMarketViews(boolean show) {
		if(show) {
			viewHolder_Trade_CFD_ProductType .tvlabel_quantity_Market.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .et_Quantity_Market.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .tvLotSize_Market.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .tvMarketMarginRequirementValue.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .tvMarketMarginRequirementLabel.setVisibility(View.VISIBLE);
		} else {
			viewHolder_Trade_CFD_ProductType .tvlabel_quantity_Market.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .et_Quantity_Market.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .tvLotSize_Market.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .tvMarketMarginRequirementValue.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .tvMarketMarginRequirementLabel.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows or hides the five stop-limit views together: both headers, the stop price field, the
	 * trigger spinner and the currency label.
	 */
	private void updateStopLimitViews(boolean show) {
		if(show) {
			viewHolder_Trade_CFD_ProductType .tvStopPriceHeader_stopLimit.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .tvStopPriceTriggerHeader_stopLimit.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .etStopPrice_stopLimit.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .spinner_stopPrice_stopLimit.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .tvStopPrice_stopLimit.setVisibility(View.VISIBLE);
		} else {
			viewHolder_Trade_CFD_ProductType .tvStopPriceHeader_stopLimit.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .tvStopPriceTriggerHeader_stopLimit.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .etStopPrice_stopLimit.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .spinner_stopPrice_stopLimit.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .tvStopPrice_stopLimit.setVisibility(View.GONE);
		}
	}

	/**
	 * All eleven trailing stop and limit spread views switch together, including the indicative
	 * stop and limit labels and the lot size.
	 */
	private void updateTrailingStopViews(boolean show) {
		if(show) {
			viewHolder_Trade_CFD_ProductType .tvTrailingStopHeader_trailingStopLimit.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .tvStopPriceTriggerHeader_trailingStopLimit.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .etTrailingStop_trailingStopLimit.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .spinner_stopPrice_trailingStopLimit.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .tvIndStop_trailingStopLimit.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .tvLimitSpread_trailingStopLimit.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .tvQuantity_limitspread_trailingStopLimit.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .etLimitSpread_trailingStopLimit.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .etLimitSpread_Quantity_trailingStopLimit.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .tvIndLimit_trailingStopLimit.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .tvLotSize_trailingStopLimit.setVisibility(View.VISIBLE);
		} else {
			viewHolder_Trade_CFD_ProductType .tvTrailingStopHeader_trailingStopLimit.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .tvStopPriceTriggerHeader_trailingStopLimit.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .etTrailingStop_trailingStopLimit.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .spinner_stopPrice_trailingStopLimit.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .tvIndStop_trailingStopLimit.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .tvLimitSpread_trailingStopLimit.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .tvQuantity_limitspread_trailingStopLimit.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .etLimitSpread_trailingStopLimit.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .etLimitSpread_Quantity_trailingStopLimit.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .tvIndLimit_trailingStopLimit.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .tvLotSize_trailingStopLimit.setVisibility(View.GONE);
		}
	}

	/**
	 * The if-done limit order header and spinner switch together.
	 */
	private void updateIfDoneViews(boolean show) {
		if(show) {
			viewHolder_Trade_CFD_ProductType .tvLimitOrderHeader.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .spinner_limitOrder_ifDone.setVisibility(View.VISIBLE);
		} else {
			viewHolder_Trade_CFD_ProductType .tvLimitOrderHeader.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .spinner_limitOrder_ifDone.setVisibility(View.GONE);
		}
	}

	/**
	 * The nine contingency contract and condition views switch together.
	 */
	private void updateContingencyViews(boolean show) {
		if(show) {
			viewHolder_Trade_CFD_ProductType .tvContractLabel_Contingency.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .layoutContract_Contingency.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .tvContractName_Contingency.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .tvContractName_Symbol_Contingency.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .tvConditionLabel_Contingency.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .tvConditionPrice_Contingency.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .spinner_condition_Contingency.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .etConditionPrice_Contingency.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .tvConditionCurrency_Contingency.setVisibility(View.VISIBLE);
		} else {
			viewHolder_Trade_CFD_ProductType .tvContractLabel_Contingency.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .layoutContract_Contingency.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .tvContractName_Contingency.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .tvContractName_Symbol_Contingency.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .tvConditionLabel_Contingency.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .tvConditionPrice_Contingency.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .spinner_condition_Contingency.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .etConditionPrice_Contingency.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .tvConditionCurrency_Contingency.setVisibility(View.GONE);
		}
	}

	/**
	 * The fifteen OCO views switch together, including both dividers and the validity divider.
	 */
	private void updateOCOViews(boolean show) {
		if(show) {
			viewHolder_Trade_CFD_ProductType .tvlabel_OCO.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .dividerLimitOCO.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .dividerStopLimitOCO.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .dividerValidity.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .tvlabel_OCO_StopLimit.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .tvLimitPriceLabel_OCO.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .tvLimitPriceQuantityLabel_OCO.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .etLimitPrice_OCO.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .etLimitPriceQuantity_OCO.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .tvLimitPriceCurrency_OCO.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .tvLimitPriceLotSize_OCO.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .tvGrossValueLabel_OCO.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .tvGrossValue_OCO.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .tvMarginReqHeaderOCO.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .tvMarginValueOCO.setVisibility(View.VISIBLE);
		} else {
			viewHolder_Trade_CFD_ProductType .tvlabel_OCO.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .dividerLimitOCO.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .dividerStopLimitOCO.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .dividerValidity.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .tvlabel_OCO_StopLimit.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .tvLimitPriceLabel_OCO.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .tvLimitPriceQuantityLabel_OCO.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .etLimitPrice_OCO.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .etLimitPriceQuantity_OCO.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .tvLimitPriceCurrency_OCO.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .tvLimitPriceLotSize_OCO.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .tvGrossValueLabel_OCO.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .tvGrossValue_OCO.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .tvMarginReqHeaderOCO.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .tvMarginValueOCO.setVisibility(View.GONE);
		}
	}

	/**
	 * Besides the common price, quantity, validity, gross and lot size views, this calls
	 * showCalendarButton or hideCalendarButton. The GTD row and the model's date therefore follow
	 * the flag, whatever validity is currently selected.
	 */
	private void updateGeneralViews(boolean show) {
		if(show) {
			showCalendarButton();
			viewHolder_common .spinnerTradeValidity.setVisibility(View.VISIBLE);
			viewHolder_common .tvValidityHeader.setVisibility(View.VISIBLE);
			viewHolder_common .grossValue.setVisibility(View.VISIBLE);
			viewHolder_common .grossValueAndHeader.setVisibility(View.VISIBLE);
			viewHolder_common .currencyheaderValue.setVisibility(View.VISIBLE);
			viewHolder_common .minLotSizeHeaderAndValue.setVisibility(View.VISIBLE);
			viewHolder_common .et_TradeQuantity.setVisibility(View.VISIBLE);
			viewHolder_common .et_TradeLimitPrice.setVisibility(View.VISIBLE);
			viewHolder_common .tvLimitPriceHeader.setVisibility(View.VISIBLE);
			viewHolder_common .tvLimitPriceQuantityHeader.setVisibility(View.VISIBLE);
		} else {
			hideCalendarButton();
			viewHolder_common .spinnerTradeValidity.setVisibility(View.GONE);
			viewHolder_common .tvValidityHeader.setVisibility(View.GONE);
			viewHolder_common .grossValue.setVisibility(View.GONE);
			viewHolder_common .grossValueAndHeader.setVisibility(View.GONE);
			viewHolder_common .currencyheaderValue.setVisibility(View.GONE);
			viewHolder_common .minLotSizeHeaderAndValue.setVisibility(View.GONE);
			viewHolder_common .et_TradeQuantity.setVisibility(View.GONE);
			viewHolder_common .et_TradeLimitPrice.setVisibility(View.GONE);
			viewHolder_common .tvLimitPriceHeader.setVisibility(View.GONE);
			viewHolder_common .tvLimitPriceQuantityHeader.setVisibility(View.GONE);
		}
	}

	/**
	 * Validity, the GTD row and gross value are shown, as in updateGeneralViews(true), but the
	 * price, quantity, currency and lot size views are hidden. The model's date is updated as
	 * well.
	 */
	private void showGeneralViewsExceptLimitPriceAndQuantity() {
		showCalendarButton();
		viewHolder_common .spinnerTradeValidity.setVisibility(View.VISIBLE);
		viewHolder_common .tvValidityHeader.setVisibility(View.VISIBLE);
		viewHolder_common.grossValue.setVisibility(View.VISIBLE);
		viewHolder_common.grossValueAndHeader.setVisibility(View.VISIBLE);
		viewHolder_common .currencyheaderValue.setVisibility(View.GONE);
		viewHolder_common .minLotSizeHeaderAndValue.setVisibility(View.GONE);
		viewHolder_common .et_TradeQuantity.setVisibility(View.GONE);
		viewHolder_common .et_TradeLimitPrice.setVisibility(View.GONE);
		viewHolder_common .tvLimitPriceHeader.setVisibility(View.GONE);
		viewHolder_common .tvLimitPriceQuantityHeader.setVisibility(View.GONE);
	}

	/**
	 * The general margin header and value switch together.
	 */
	private void updateGeneralMarginViews(boolean show) {
		if(show) {
			viewHolder_Trade_CFD_ProductType .tvMarginReqHeaderGeneral.setVisibility(View.VISIBLE);
			viewHolder_Trade_CFD_ProductType .tvMarginValueGeneral.setVisibility(View.VISIBLE);
		} else {
			viewHolder_Trade_CFD_ProductType .tvMarginReqHeaderGeneral.setVisibility(View.GONE);
			viewHolder_Trade_CFD_ProductType .tvMarginValueGeneral.setVisibility(View.GONE);
		}
	}


	/**
	 * Binds toolbar widgets from the phone activity's toolbar. changeHeaderName later hides the
	 * header layout and shows the plain title.
	 */
	static class ToolBarHolder {
		@BindView(com.renvivo.b2b.R.id.tvToolBarHeader)
		TextView mTvToolBarHeader;
		@BindView(com.renvivo.b2b.R.id.rlToolBarHeader)
		RelativeLayout mRlToolBarHeader;
		@BindView(com.renvivo.b2b.R.id.toolbar_title)
		TextView toolBarTitle;

		ToolBarHolder(View v) {
			ButterKnife.bind(this, v);
		}
	}
	/**
	 * Returns early without a toolbar holder or title view, which is the case for any non-phone
	 * host.
	 */
	private void updateToolBarContentWhileIntoScreen() {
		if (toolBarHolder == null || toolBarHolder.toolBarTitle == null) {
			return;
		}

		changeHeaderName();
	}
	/**
	 * Hides the header layout and shows the stored header in the title. Before any header arrives,
	 * the title is empty.
	 */
	private void changeHeaderName() {
		if (toolBarHolder == null || toolBarHolder.toolBarTitle == null) {
			return;
		}
		toolBarHolder.mRlToolBarHeader.setVisibility(View.GONE);
		toolBarHolder.toolBarTitle.setText(header);
		toolBarHolder.toolBarTitle.setVisibility(View.VISIBLE);

	}
	/**
	 * OCO counterpart of updateGrossValue. An empty OCO price or quantity counts as "0", and the
	 * price is rounded up to 4 decimals before multiplying. For example, 1.00005 and 1000 become
	 * 1.0001 times 1000, shown as 1,000.10 plus the currency. Any formatting failure falls back to
	 * the plain BigDecimal text. For CFD or CFDDMA products the margin goes to the OCO label,
	 * based on the unrounded price.
	 */
	public void updateGrossValueForOCO() {
		try {
			String limitPrice;
			String quantity;
			limitPrice = "0";
			quantity = "0";
			if (viewHolder_Trade_CFD_ProductType.etLimitPrice_OCO.length() > 0) {
				limitPrice = viewHolder_Trade_CFD_ProductType.etLimitPrice_OCO.getValue();
			}

			if(viewHolder_Trade_CFD_ProductType.etLimitPriceQuantity_OCO.length() > 0) {
				quantity = viewHolder_Trade_CFD_ProductType.etLimitPriceQuantity_OCO.getValue();
			}

			BigDecimal limitPriceMarketProduct = null;
			try {
				DecimalFormat decimalFormat = new DecimalFormat ( "###,##0.00" );
				limitPriceMarketProduct = new BigDecimal(limitPrice);
				limitPriceMarketProduct = limitPriceMarketProduct.setScale(4, BigDecimal.ROUND_CEILING);
				viewHolder_Trade_CFD_ProductType.tvGrossValue_OCO.setText(PoemsMobileUtils.thousandSeparatorWithTrailingZero(
						decimalFormat.format(calculateGrossValue(limitPriceMarketProduct,
								Integer.parseInt(quantity)))) + " " +
						tradeModel.getCurrency());
			} catch(Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
				viewHolder_Trade_CFD_ProductType.tvGrossValue_OCO.setText(
						calculateGrossValue(limitPriceMarketProduct,
								Integer.parseInt(quantity)) + " " +
								tradeModel.getCurrency());
			}

			if ("CFDDMA".equals(productType) || "CFD".equals(productType)) {
				calculateMarginRequirement(new BigDecimal(limitPrice), Integer.parseInt(quantity), true);
			}
		} catch (Exception e) {
			MSFLog.error(Log.getStackTraceString(e));
		}
	}

	/**
	 * Binds the ST trigger and settlement widgets, then binds FooterViews to the included footer
	 * layout, so footer ids are looked up only inside that include.
	 */
	class STViewHolder {
		@BindView(com.renvivo.b2b.R.id.spinner_trade_trigger_basedOn)
		Spinner spinnerTriggerBasedOn;
		@BindView(com.renvivo.b2b.R.id.et_trade_triggerPrice)
		AutoFormatEditText et_triggerPrice;
		@BindView(com.renvivo.b2b.R.id.spinner_trade_setttlementCurrency)
		Spinner spinnerSettlementCurrency;
		@BindView(com.renvivo.b2b.R.id.tv_trade_trigger_price_header)
		TextView tv_trade_trigger_price_header;
		@BindView(com.renvivo.b2b.R.id.tv_trade_trigger_Based_On_header)
		TextView tv_trade_trigger_Based_On_header;
		@BindView(com.renvivo.b2b.R.id.tv_trigger_price_currency)
		TextView tv_currency_trigger_price;
		@BindView(com.renvivo.b2b.R.id.trade_footer)
		PercentRelativeLayout includeFooter;
		/**
		 * Created in the constructor after ButterKnife has bound includeFooter.
		 */
		FooterViews footerViews;

		public STViewHolder(View v) {
			ButterKnife.bind(this, v);
			footerViews = new FooterViews(includeFooter);
		}


		/**
		 * Buy and sell limit labels and values, plus the submit button whose tint selectBuy,
		 * selectSell and selectShortSell change.
		 */
		class FooterViews {
			@BindView(com.renvivo.b2b.R.id.tv_buy_limit_values)
			TextView tv_buy_limit_values;

			@BindView(com.renvivo.b2b.R.id.tv_sell_limit_values)
			TextView tv_sell_limit_values;

			@BindView(com.renvivo.b2b.R.id.tv_sell_limit_header)
			TextView tv_sell_limit_header;

			@BindView(com.renvivo.b2b.R.id.tv_buy_limit_header)
			TextView tv_buy_limit_header;

			@BindView(com.renvivo.b2b.R.id.tv_trade_submit)
			Button tradeSubmit;

			public FooterViews(View v) {
				ButterKnife.bind(this, v);
			}
		}

	}

	/**
	 * CFD widgets grouped by order type section: market, stop limit, trailing stop with limit
	 * spread, OCO, if-done, contingency and general margin. Each group has a visibility helper
	 * above.
	 */
	class CFDViewHolder {
		@BindView(com.renvivo.b2b.R.id.tvlabelQuantityMarket)
		TextView tvlabel_quantity_Market;
		@BindView(com.renvivo.b2b.R.id.label_oco_limit)
		TextView tvlabel_OCO;
		@BindView(com.renvivo.b2b.R.id.label_oco_stoplimit)
		TextView tvlabel_OCO_StopLimit;
		@BindView(com.renvivo.b2b.R.id.et_trade_quantity_market)
		EditText et_Quantity_Market;
		@BindView(com.renvivo.b2b.R.id.tv_lotsize_label_Market)
		TextView tvLotSize_Market;
		@BindView(com.renvivo.b2b.R.id.tvMarginReqHeaderMarket)
		TextView tvMarketMarginRequirementLabel;
		@BindView(com.renvivo.b2b.R.id.tvMarginValueMarket)
		TextView tvMarketMarginRequirementValue;

		@BindView(com.renvivo.b2b.R.id.tv_trade_stop_price_header)
		TextView tvStopPriceHeader_stopLimit;
		@BindView(com.renvivo.b2b.R.id.tv_trade_stop_price_trigger_header)
		TextView tvStopPriceTriggerHeader_stopLimit;
		@BindView(com.renvivo.b2b.R.id.et_trade_stopPrice)
		AutoFormatEditText etStopPrice_stopLimit;
		@BindView(com.renvivo.b2b.R.id.spinner_trade_stop_price_trigger)
		Spinner spinner_stopPrice_stopLimit;
		@BindView(com.renvivo.b2b.R.id.tv_trigger_price_currency_stop_limit)
		TextView tvStopPrice_stopLimit;


		@BindView(com.renvivo.b2b.R.id.tv_trade_trailing_stop_Based_On_header)
		TextView tvStopPriceTriggerHeader_trailingStopLimit;
		@BindView(com.renvivo.b2b.R.id.tv_trade_trailing_stop_price_header)
		TextView tvTrailingStopHeader_trailingStopLimit;
		@BindView(com.renvivo.b2b.R.id.et_trade_trailing_step)
		MSFEditText etTrailingStop_trailingStopLimit;
		@BindView(com.renvivo.b2b.R.id.spinner_trade_trailing_stopPrice_trigger)
		Spinner spinner_stopPrice_trailingStopLimit;
		@BindView(com.renvivo.b2b.R.id.tv_trade_trailing_indstop)
		TextView tvIndStop_trailingStopLimit;
		@BindView(com.renvivo.b2b.R.id.trade_limit_spread_header)
		TextView tvLimitSpread_trailingStopLimit;
		@BindView(com.renvivo.b2b.R.id.et_trade_limitSpreadPrice)
		MSFEditText etLimitSpread_trailingStopLimit;
		@BindView(com.renvivo.b2b.R.id.trade_limit_spread_quantity_header)
		TextView tvQuantity_limitspread_trailingStopLimit;
		@BindView(com.renvivo.b2b.R.id.et_trade_limit_spread_quantity)
		AutoFormatEditText etLimitSpread_Quantity_trailingStopLimit;
		@BindView(com.renvivo.b2b.R.id.tv_trade_ind_limit)
		TextView tvIndLimit_trailingStopLimit;
		@BindView(com.renvivo.b2b.R.id.tv_trade_limit_spread_lotsize)
		TextView tvLotSize_trailingStopLimit;

		@BindView(com.renvivo.b2b.R.id.divider_limit_oco)
		View dividerLimitOCO;
		@BindView(com.renvivo.b2b.R.id.trade_limitprice_header_oco_limit)
		TextView tvLimitPriceLabel_OCO;
		@BindView(com.renvivo.b2b.R.id.trade_quantity_header_oco_limit)
		TextView tvLimitPriceQuantityLabel_OCO;
		@BindView(com.renvivo.b2b.R.id.et_trade_oco_limit_price)
		AutoFormatEditText etLimitPrice_OCO;
		@BindView(com.renvivo.b2b.R.id.et_trade_oco_quantity)
		AutoFormatEditText etLimitPriceQuantity_OCO;
		@BindView(com.renvivo.b2b.R.id.tv_currency_header_value_oco_limit)
		TextView tvLimitPriceCurrency_OCO;
		@BindView(com.renvivo.b2b.R.id.tv_lot_size_oco_limit)
		TextView tvLimitPriceLotSize_OCO;
		@BindView(com.renvivo.b2b.R.id.divider_stop_limit_oco)
		View dividerStopLimitOCO;
		@BindView(com.renvivo.b2b.R.id.tv_grossValue_header_oco_limit)
		TextView tvGrossValueLabel_OCO;
		@BindView(com.renvivo.b2b.R.id.tv_grossValue_oco_limit)
		TextView tvGrossValue_OCO;
		@BindView(com.renvivo.b2b.R.id.tvMarginReqHeaderOCO)
		TextView tvMarginReqHeaderOCO;
		@BindView(com.renvivo.b2b.R.id.tvMarginValueOCO)
		TextView tvMarginValueOCO;

		@BindView(com.renvivo.b2b.R.id.trade_limit_order_label)
		TextView tvLimitOrderHeader;
		@BindView(com.renvivo.b2b.R.id.spinner_trade_limit_order)
		Spinner spinner_limitOrder_ifDone;

		@BindView(com.renvivo.b2b.R.id.divider_validity)
		View dividerValidity;

		@BindView(com.renvivo.b2b.R.id.trade_contract_label)
		TextView tvContractLabel_Contingency;
		@BindView(com.renvivo.b2b.R.id.searchFontIcon)
		TextView tvContigencySearchIcon;
		@BindView(com.renvivo.b2b.R.id.trade_contract_layout)
		RelativeLayout layoutContract_Contingency;
		@BindView(com.renvivo.b2b.R.id.tv_contract_name)
		TextView tvContractName_Contingency;
		@BindView(com.renvivo.b2b.R.id.tv_contract_symbol)
		TextView tvContractName_Symbol_Contingency;
		@BindView(com.renvivo.b2b.R.id.trade_condition_label)
		TextView tvConditionLabel_Contingency;
		@BindView(com.renvivo.b2b.R.id.trade_price_label)
		TextView tvConditionPrice_Contingency;
		@BindView(com.renvivo.b2b.R.id.spinner_trade_condition)
		Spinner spinner_condition_Contingency;
		@BindView(com.renvivo.b2b.R.id.et_trade_condition_price)
		AutoFormatEditText etConditionPrice_Contingency;
		@BindView(com.renvivo.b2b.R.id.tv_trade_condition_currencyvalue)
		TextView tvConditionCurrency_Contingency;

		@BindView(com.renvivo.b2b.R.id.tv_buy_limit_values_cfd)
		TextView tvCreditLimit;

		@BindView(com.renvivo.b2b.R.id.tv_avail_cash_values_cfd)
		TextView tvCashCfd;
		@BindView(com.renvivo.b2b.R.id.tvMarginReqHeader)
		TextView tvMarginReqHeaderGeneral;
		@BindView(com.renvivo.b2b.R.id.tvMarginValue_generalCFD)
		TextView tvMarginValueGeneral;

		/**
		 * Takes focus in clearTrailingValue and clearLimitSpreadValue, so the field that was just
		 * cleared loses it.
		 */
		@BindView(com.renvivo.b2b.R.id.scrollChildCFD)
		LinearLayout childClickCFD;
		@BindView(com.renvivo.b2b.R.id.tv_trade_submit_CFD)
		Button bSubmitTradeCFD;

		public CFDViewHolder(View v) {
			ButterKnife.bind(this, v);
		}

	}

	/**
	 * Widgets shared across order types, bound to the ST layout in inflateEQLayout. Each required
	 * id here must exist in that layout, or ButterKnife binding fails.
	 */
	class CommonViewHolder {
		@BindView(com.renvivo.b2b.R.id.tv_trade_good_till_date_header)
		TextView tv_trade_good_till_date_header;

		@BindView(com.renvivo.b2b.R.id.layoutCalendar)
		LinearLayout layoutCalendar;

		@BindView(com.renvivo.b2b.R.id.tv_currency_header_value)
		TextView currencyheaderValue;

		@BindView(com.renvivo.b2b.R.id.scrollView_trade)
		ScrollView scrollViewTrade;

		@BindView(com.renvivo.b2b.R.id.spinner_trade_ordertype)
		Spinner spinnerOrderType;
		@BindView(com.renvivo.b2b.R.id.et_trade_limitPrice)
		AutoFormatEditText et_TradeLimitPrice;

		@BindView(com.renvivo.b2b.R.id.calendarIcon)
		TextView tvCalendarIcon;

		@BindView(com.renvivo.b2b.R.id.tv_trade_limitPrice_header)
		TextView tvLimitPriceHeader;
		@BindView(com.renvivo.b2b.R.id.tv_trade_quantity_header)
		TextView tvLimitPriceQuantityHeader;
		@BindView(com.renvivo.b2b.R.id.et_trade_quantity)
		AutoFormatEditText et_TradeQuantity;

		@BindView(com.renvivo.b2b.R.id.tv_trade_validity_header)
		TextView tvValidityHeader;
		@BindView(com.renvivo.b2b.R.id.spinner_trade_validy)
		Spinner spinnerTradeValidity;
		@BindView(com.renvivo.b2b.R.id.tv_Calendar_selector)
		TextView tv_Calendar_selector;
		@BindView(com.renvivo.b2b.R.id.button_tradeAction_Buy)
		Button tradeAction_Buy;
		@BindView(com.renvivo.b2b.R.id.button_tradeAction_Sell)
		Button tradeAction_Sell;
		@BindView(com.renvivo.b2b.R.id.button_tradeAction_shortSell)
		Button tradeAction_ShortSell;
		@BindView(com.renvivo.b2b.R.id.et_trade_password_value)
		EditText et_trade_password_value;
		@BindView(com.renvivo.b2b.R.id.tv_pwd_header)
		TextView tv_pwd_header;
		@BindView(com.renvivo.b2b.R.id.tv_grossValue)
		TextView grossValue;
		@BindView(com.renvivo.b2b.R.id.tv_grossValue_header)
		TextView grossValueAndHeader;
		@BindView(com.renvivo.b2b.R.id.tv_min_lot_size_header_value)
		TextView minLotSizeHeaderAndValue;

		public CommonViewHolder(View v) {
			ButterKnife.bind(this, v);
		}
	}

}
