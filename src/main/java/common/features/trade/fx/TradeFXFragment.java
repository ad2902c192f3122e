/*
 * Drives an order-entry screen for FX, FXMN and FT products, acting as the view half of a
 * view/presenter pair whose presenter is a TradeFXModel. initVariables creates the model with this
 * fragment and the fragment arguments; the model then calls back into the view methods here to
 * insert the quotes header, inflate either the FX or FT sub-layout into topTradeView, and fill
 * spinners, prices, margins and account data. User actions go the other way: order-type picks,
 * buy/sell taps and submit are forwarded to the model, which reads the entered values back through
 * the getters. Every view method works through view holders that exist only after one of the
 * inflate methods has run. mProductType is set only by selectBuy or selectSell, so the
 * product-specific branches in setCurrency and setLotsizeDisplay have no effect until one of those
 * has been called.
 */
package common.features.trade.fx;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivibex.poems.fxftaccountinfo.FXFTAccountInfoResponse;
import com.renvivo.b2b.R;

import common.features.adapter.SpinnerAdapter;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.commonviews.ProgressDialogFragment;
import common.features.quotes.quotesheader.QuotesHeaderFragment;
import common.features.trade.tablet.TradeTabletActivity;
import common.features.tradepreview.TradePreviewFragment;
import common.utils.PoemsMobileUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import mobile.MainMobileActivity;

import ui.AutoFormatEditText;

import utils.Constants;
import utils.MSFLog;
import utils.PoemsUtils;

/**
 * Hosts the trade form and the quotes header child fragment, and receives header-name updates from
 * that child through IHeaderNameChange.
 */
public class TradeFXFragment extends CommonFragment implements ITradeFXViewPresenter, QuotesHeaderFragment.IHeaderNameChange {

    /**
     * Created only on phones in initVariables and left null on tablets, so toolbar code checks for
     * null or for the tablet case before using it.
     */
    private ToolBarHolder toolBarHolder;
    /**
     * Title shown in the phone toolbar; stays empty until headerReceived supplies a name.
     */
    private String header = "";
    /**
     * Stays null until initVariables runs; every listener below calls into it, so they must not
     * fire before that.
     */
    private ITradeFXModelPresenter tradeModel = null;
    /**
     * Compared with string literals on the left ("FX".equals(...)), so a null value simply matches
     * no branch.
     */
    private String mProductType;

    /**
     * Rebound each time a layout is inflated; it holds the views that both the FX and FT layouts
     * share.
     */
    private CommonViewHolder viewHolder_common = null;
    /**
     * Only the holder for the layout that was inflated is non-null, and FX-only or FT-only methods
     * assume the matching one exists.
     */
    private FXViewHolder viewHolder_fx = null;
    private FTViewHolder viewHolder_ft = null;

    /**
     * Margin inputs cached with commas removed so the margin totals can be recomputed whenever the
     * quantity changes.
     */
    private String mInitialMargin;
    private String mInitialMaintenanceMargin;
    private String mCurrency;

    @BindView(R.id.ll_topTradeView)
    LinearLayout topTradeView;

    /**
     * Recomputes both margin totals from the cached per-unit values each time the quantity
     * changes; registered on the quantity field in initUIData.
     */
    private AutoFormatEditText.AutoFormatEditTextWatcher grossUpdateWatcher = new AutoFormatEditText.AutoFormatEditTextWatcher() {
        @Override
        public void onChanged(String currentText) {
            // If no margins have been received yet, the cached values are null and
            // updateInitialMargin leaves the margin texts unchanged.
            updateInitialMargin(mInitialMargin, mInitialMaintenanceMargin, mCurrency);
        }

        @Override
        public void onCleared() {

        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it, so the focused field stays visible above the
        // soft keyboard.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void initVariables(View view) {

        // Requires the host activity to be a CommonActivity; the cast throws otherwise.
        final ProgressDialogFragment progressDialogFragment = ((CommonActivity) getActivity()).getProgressDialogFragment();
        if (null != progressDialogFragment && progressDialogFragment.isVisible()) {
            // Dismiss dailog with delay of 500ms
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs on the main thread through the view's queue; the dialog is dismissed
                    // only if it was visible when this screen was set up.
                    progressDialogFragment.dismiss();
                }
            }, 500L);
        }

        // The toolbar is only handled on phones, where the host is cast to MainMobileActivity.
        if (!PoemsMobileUtils.isTablet(getActivity())) {
            toolBarHolder = new ToolBarHolder(((MainMobileActivity) getActivity()).getToolBar());
            ((MainMobileActivity) getActivity())
                    .setToolBarTitle(getActivity().getResources().getString(com.brivibex.core.R.string.MENU_ITEM_TRADE));
        }

        // The model receives this fragment as its view and the fragment arguments, so the view
        // methods it calls while handling that data run against this instance.
        tradeModel = new TradeFXModel(this, getActivity());
        tradeModel.handleReceivedData(getArguments());
    }

    @Override
    public void onFragmentResume() {

        try {
            // Looks up the child added by insertHeaderFragment, using the same tag.
            Fragment headerFragement = getChildFragmentManager()
                    .findFragmentByTag("HEADER_FG");

            // Forwards the resume only to a header that is visible and still attached to a host,
            // so a detached child is never driven.
            if (headerFragement != null && headerFragement.isVisible()
                    && headerFragement.getHost() != null) {

                headerFragement.onResume();

                MSFLog.msg(getClass().getSimpleName(), "onFragmentResume isVisible");
            }
            // Restores the toolbar title and product icon each time the screen comes back into
            // view.
            updateToolBarContentWhileIntoScreen();
        } catch (Exception e) {
            // Any failure is logged and swallowed so the resume path of the parent keeps going.
            MSFLog.error(Log.getStackTraceString(e));
        }
    }

    @Override
    public void onFragmentPause() {

        // Pause counterpart of onFragmentResume, using the same tag and the same visibility and
        // host checks.
        Fragment headerFragement = getChildFragmentManager()
                .findFragmentByTag("HEADER_FG");

        if (headerFragement != null && headerFragement.isVisible()
                && headerFragement.getHost() != null) {

            headerFragement.onPause();

            MSFLog.msg(getClass().getSimpleName(), "onFragmentResume isVisible");
        }
    }


    @Override
    public void initUIData() {
        // Needs viewHolder_common, so one of the inflate methods must have run before this is
        // called.
        viewHolder_common.etQuantity.addNumericValueChangedListener(grossUpdateWatcher);
    }

    @Override
    public void insertHeaderFragment(Bundle bundle) {
        QuotesHeaderFragment headerFragment = new QuotesHeaderFragment();
        headerFragment.setArguments(bundle);

        // Tagged "HEADER_FG" so onFragmentResume and onFragmentPause can find it later.
        getChildFragmentManager().beginTransaction()
                .add(R.id.quoteFragment, headerFragment, "HEADER_FG").commit();
        // Runs the add right away instead of waiting for the next frame, so the header is attached
        // before this method returns.
        getChildFragmentManager().executePendingTransactions();
    }

    @Override
    public void inflateFXLayout() {

        // Inflates with topTradeView as parent only for layout parameters; attachToRoot is false,
        // so the view is added by hand below.
        LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View fx_Layout = vi.inflate(R.layout.trade_fx_screen, topTradeView, false);

        // Adds the sub-screen only when topTradeView doesn't already contain one with this id, so
        // repeated calls don't stack copies.
        if (null == topTradeView.findViewById(R.id.rl_Trade_FX_SubScreen)) {
            viewHolder_fx = new FXViewHolder(fx_Layout);
            viewHolder_common = new CommonViewHolder(fx_Layout);
            topTradeView.addView(fx_Layout);
        } else {
            viewHolder_fx = new FXViewHolder(fx_Layout);
            viewHolder_common = new CommonViewHolder(fx_Layout);
        }

        // Lets the scroll child take focus on touch and start with focus, so no text field opens
        // the keyboard when the screen appears, and a tap on empty space hides the keyboard.
        viewHolder_fx.childClickFX.setFocusableInTouchMode(true);
        viewHolder_fx.childClickFX.requestFocus();
        viewHolder_fx.childClickFX.setOnClickListener(closeKeyboardListener);

        // Submit hands control to the model, which validates the trade and may call
        // moveToPreviewScreen.
        viewHolder_fx.bTradeSubmit.setOnClickListener(submitButtonListener);

        // Mirror the entered quantity into the OCO stop quantity field
        viewHolder_common.etQuantity.addNumericValueChangedListener(quantityOCOUpdateWatcher);
        // Only the quantity precision is set here; price fields get their limits later in
        // updatePriceInView and updateOCOPriceInView.
        setDecimalFiltersQuantity(viewHolder_common.etQuantity);
    }

    @Override
    public void inflateFTLayout() {

        LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // FT counterpart of inflateFXLayout; it sets up no keyboard-closing tap and no OCO
        // quantity mirroring.
        View ft_Layout = vi.inflate(R.layout.trade_ft_screen, topTradeView, false);

        // Same guard as the FX case, keyed on the FT sub-screen id.
        if (null == topTradeView.findViewById(R.id.rl_Trade_FT_SubScreen)) {
            viewHolder_ft = new FTViewHolder(ft_Layout);
            viewHolder_common = new CommonViewHolder(ft_Layout);
            topTradeView.addView(ft_Layout);
        } else {
            viewHolder_ft = new FTViewHolder(ft_Layout);
            viewHolder_common = new CommonViewHolder(ft_Layout);
        }
        // FT uses its own submit button but the same listener, so validation goes through the
        // model in both layouts.
        viewHolder_ft.bTradeSubmitFT.setOnClickListener(submitButtonListener);
        setDecimalFiltersQuantity(viewHolder_common.etQuantity);
    }

    @Override
    public void showPasswordField() {
        // The password field and its header are always shown or hidden together.
        viewHolder_common.etPassword.setVisibility(View.VISIBLE);
        viewHolder_common.tvPasswordHeader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePasswordField() {
        viewHolder_common.etPassword.setVisibility(View.GONE);
        viewHolder_common.tvPasswordHeader.setVisibility(View.GONE);
    }


    @Override
    public void updateOrderTypeAdapter(SpinnerAdapter orderTypeAdapter) {

        // The adapter comes from the model; the listeners below cast its items to String.
        viewHolder_common.spnOrderType.setAdapter(orderTypeAdapter);
    }

    @Override
    public void updateOrderTypeDefaultSelectionForFX(int position) {
        // The listener is attached after the default selection is set, so later picks are reported
        // through compareOrderTypesForFX.
        viewHolder_common.spnOrderType.setSelection(position);
        viewHolder_common.spnOrderType.setOnItemSelectedListener(fxOrderTypeListener);
    }

    private AdapterView.OnItemSelectedListener fxOrderTypeListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

            // Reads the label from the adapter at the picked position; the adapter items must be
            // Strings or the cast throws.
            String orderType = (String) viewHolder_common.spnOrderType.getAdapter().getItem(
                    position);
            // Passes both the position and the label, so the model can pick the field layout, for
            // example through showOrderTypeFieldsForLimitFX or showOrderTypeFieldsForOCOFX.
            tradeModel.compareOrderTypesForFX(position, orderType);
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }

    };


    @Override
    public void updateValidityAdapter(SpinnerAdapter validityAdapter) {

        viewHolder_common.spinnerValidity.setAdapter(validityAdapter);
    }

    /**
     * A limit order shows no OCO stop rows.
     */
    @Override
    public void showOrderTypeFieldsForLimitFX() {
        // make the OCO stop related fields invisible
        updateViewsOCOStopOnBidAndStopOnOffer(false);
    }

    /**
     * An OCO order shows the stop rows in addition to the limit price row.
     */
    @Override
    public void showOrderTypeFieldsForOCOFX() {

        // makes the rows related to OCO (offer and bid prices and quantities) visible.
        updateViewsOCOStopOnBidAndStopOnOffer(true);
    }

    @Override
    public void updateInitialMargin(String inMargin, String maintainanceMargin, String currency) {
        // Commas are removed so that Double.parseDouble accepts values such as "1,250.50".
        if (inMargin != null && inMargin.contains(",")) {
            inMargin = inMargin.replace(",", "");
        }

        if (maintainanceMargin != null && maintainanceMargin.contains(",")) {
            maintainanceMargin = maintainanceMargin.replace(",", "");
        }

        // Cached before validation so that grossUpdateWatcher can try again with a new quantity
        // even if these values were not numeric this time.
        mInitialMargin = inMargin;
        mInitialMaintenanceMargin = maintainanceMargin;
        mCurrency = currency;

        // Reads the parsed value of the quantity field, not its displayed text.
        String quantity = viewHolder_common.etQuantity.getValue().trim();

        if (quantity != null && inMargin != null && maintainanceMargin != null) {
            // All three values must pass the model's isDouble check; otherwise both totals show
            // "0" followed by the currency.
            if (tradeModel.isDouble(inMargin) && tradeModel.isDouble(quantity) && tradeModel.isDouble(maintainanceMargin)) {
                Double dInitialMargin = Double.parseDouble(inMargin);
                Double dQuantity = Double.parseDouble(quantity);
                // Each total is the per-unit margin times the quantity: inMargin "1,250.5" becomes
                // 1250.5, and with quantity "2" the result is 2501.0.
                double margin = dInitialMargin * dQuantity;
                double mainMargin = Double.parseDouble(maintainanceMargin) * Double.parseDouble(quantity);

                // The total is formatted by formatPrice and then passed through the
                // thousand-separator helper before the currency is appended.
                viewHolder_common.tvInitialMargin.setText(PoemsMobileUtils.thousandSeparatorWithTrailingZero(formatPrice(margin)) + " " + currency);
                viewHolder_common.tvMaintenanceMargin.setText(PoemsMobileUtils.thousandSeparatorWithTrailingZero(formatPrice(mainMargin)) + " " + currency);
            } else {
                viewHolder_common.tvInitialMargin.setText("0" + " " + currency);
                viewHolder_common.tvMaintenanceMargin.setText("0" + " " + currency);
            }
        }
    }

    /**
     * Formats with grouping and exactly two decimals, rounding with CEILING toward positive
     * infinity: 2501.001 becomes "2,501.01" and -3.456 becomes "-3.45". If formatting throws, it
     * logs the error and returns null.
     */
    private String formatPrice(double value) {
        try {
            DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
            decimalFormat.setRoundingMode(RoundingMode.CEILING);
            return decimalFormat.format(value);
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
            return null;
        }
    }

    @Override
    public void setCurrency(String curr) {

        // FX and FXMN show the currency on the main row and on the OCO stop row; FT hides both
        // currency views; any other product type changes nothing.
        if ("FXMN".equals(mProductType) || "FX".equals(mProductType)) {
            viewHolder_common.tvCurrency.setVisibility(View.VISIBLE);
            viewHolder_common.tvCurrency.setText(getResources().getString(com.brivibex.core.R.string.TRADE_CURRENCY) + ":" + curr);
            viewHolder_fx.tvStopCurrencyLabelFX.setText(
                    getResources().getString(com.brivibex.core.R.string.TRADE_CURRENCY) + ":" + curr);
        } else if ("FT".equals(mProductType)) {
            viewHolder_common.tvCurrency.setVisibility(View.GONE);
            viewHolder_ft.tvFTCurrency.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLotsizeDisplay(String lotSize) {
        // FX and FXMN show the raw lot size on the main and OCO rows; FT shows it only on the main
        // row, after the lot-size label.
        if ("FXMN".equals(mProductType) || "FX".equals(mProductType)) {
            viewHolder_fx.tvStopLotSizelabelFX.setText(lotSize);
            viewHolder_common.tvLotsize.setText(lotSize);
        } else if ("FT".equals(mProductType)) {
            viewHolder_common.tvLotsize.setText(getResources().getString(com.brivibex.core.R.string.TRADE_LOT_SIZE) + ":" + lotSize);
        }
    }

    /**
     * Updates the button state and tint first, then tells the model, so the model sees the new
     * product type already applied.
     */
    private View.OnClickListener buySelectionListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            selectBuy(mProductType);
            tradeModel.tradeBuyActionSelected();
        }
    };

    private View.OnClickListener sellSelectionListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            selectSell(mProductType);
            tradeModel.tradeSellActionSelected();
        }
    };

    @Override
    public void updateActions() {

        // Called by the model once the layout exists; until then buy and sell taps do nothing.
        viewHolder_common.btnActionBuy.setOnClickListener(buySelectionListener);
        viewHolder_common.btnActionSell.setOnClickListener(sellSelectionListener);
    }


    @Override
    public void selectBuy(String productType) {
        // Also records the product type for setCurrency and setLotsizeDisplay; productType must
        // not be null, because equals is called on it.
        mProductType = productType;
        viewHolder_common.btnActionBuy.setSelected(true);
        viewHolder_common.btnActionSell.setSelected(false);

        if (productType.equals("FX") || productType.equals("FXMN")) {
            // Tints the submit button to match the chosen side; the cast requires the inflated
            // button to be an AppCompatButton.
            AppCompatButton button = (AppCompatButton) viewHolder_fx.bTradeSubmit;
            button.setSupportBackgroundTintList(
                    ContextCompat.getColorStateList(getContext(), R.color.trade_action_buy_buttoncolor));
        } else if (productType.equals("FT")) {
            AppCompatButton button = (AppCompatButton) viewHolder_ft.bTradeSubmitFT;
            button.setSupportBackgroundTintList(
                    ContextCompat.getColorStateList(getContext(), R.color.trade_action_buy_buttoncolor));
        }
    }

    @Override
    public void selectSell(String productType) {
        // Mirror of selectBuy, using the sell colour and the opposite selected states.
        mProductType = productType;
        viewHolder_common.btnActionBuy.setSelected(false);
        viewHolder_common.btnActionSell.setSelected(true);
        if (productType.equals("FX") || productType.equals("FXMN")) {
            AppCompatButton button = (AppCompatButton) viewHolder_fx.bTradeSubmit;
            button.setSupportBackgroundTintList(
                    ContextCompat.getColorStateList(getContext(), R.color.trade_action_sell_buttoncolor));
        } else if (productType.equals("FT")) {
            AppCompatButton button = (AppCompatButton) viewHolder_ft.bTradeSubmitFT;
            button.setSupportBackgroundTintList(
                    ContextCompat.getColorStateList(getContext(), R.color.trade_action_sell_buttoncolor));
        }
    }

    @Override
    public String getPwdField() {
        // Returned as typed, without trimming.
        return viewHolder_common.etPassword.getText().toString();
    }

    @Override
    public void clearPwdField() {
        viewHolder_common.etPassword.setText("");
    }

    @Override
    public int getTheOrderTypeSelectedPos() {
        return viewHolder_common.spnOrderType.getSelectedItemPosition();
    }

    @Override
    public int getExpiryPosition() {
        return viewHolder_common.spinnerValidity.getSelectedItemPosition();
    }

    @Override
    public String getQuantityValue() {
        // Trimmed, unlike the price getters below, which return the field value as it stands.
        return viewHolder_common.etQuantity.getValue().trim();
    }

    @Override
    public String getPriceValue() {
        return viewHolder_common.etPrice.getValue();
    }

    @Override
    public String getOCOPriceValue() {
        return viewHolder_fx.etStopPriceFX.getValue();
    }

    /**
     * Description: Updates the Account info details in the screen
     *
     * @param response FXFTAccountInfoResponse object
     */
    @Override
    public void updateAccountInfoInUI(FXFTAccountInfoResponse response) {
        // A null response leaves the account fields unchanged; getData() is assumed to be non-null
        // when a response is present.
        if (null != response) {
            viewHolder_common.tvBalance
                    .setText(response.getData().getAccountBalance() + " " + response.getData().getBaseCurrency());
            viewHolder_common.tvMargin
                    .setText(response.getData().getMarginExcessDeficit() + " " + response.getData().getBaseCurrency());
            viewHolder_common.tvUtilization.setText(response.getData().getUtilization());
        }
    }

    @Override
    public void updateOrderTypeDefaultSelectionForFT(int position) {
        // FT counterpart of updateOrderTypeDefaultSelectionForFX, using the FT listener.
        viewHolder_common.spnOrderType.setSelection(position);
        viewHolder_common.spnOrderType.setOnItemSelectedListener(ftOrderTypeListener);
    }

    private AdapterView.OnItemSelectedListener ftOrderTypeListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

            // Same lookup as the FX listener, but through a cast to SpinnerAdapter; the label must
            // still be a String.
            String orderType =
                    (String) ((SpinnerAdapter) viewHolder_common.spnOrderType.getAdapter()).getItem(position);
            tradeModel.compareOrderTypesForFT(position, orderType);

        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {

        }

    };

    @Override
    public void showOrderTypeFieldsForLimitFT() {
        // For a limit order, the stop price, its header and its currency are all hidden.
        viewHolder_ft.etFTStopPrice.setVisibility(View.GONE);
        viewHolder_ft.tvFTCurrency.setVisibility(View.GONE);
        viewHolder_ft.tvFTStopPriceHeaderLabel.setVisibility(View.GONE);
    }

    @Override
    public void showOrderTypeFieldsForStopLimitFT() {
        // For a stop-limit order, the stop price and its header are shown, but the currency label
        // stays hidden, as setCurrency also leaves it for FT.
        viewHolder_ft.etFTStopPrice.setVisibility(View.VISIBLE);
        viewHolder_ft.tvFTCurrency.setVisibility(View.GONE);
        viewHolder_ft.tvFTStopPriceHeaderLabel.setVisibility(View.VISIBLE);
    }

    @Override
    public String getBuySelectedText() {
        return viewHolder_common.btnActionBuy.getText().toString();
    }

    @Override
    public String getSellSelectedText() {
        return viewHolder_common.btnActionSell.getText().toString();
    }

    @Override
    public String getTheOrderTypeSelected() {
        return (String) viewHolder_common.spnOrderType.getSelectedItem();
    }

    @Override
    public String getValiditySelectedItem() {
        return (String) viewHolder_common.spinnerValidity.getSelectedItem();
    }

    @Override
    public String getAvailableBalance() {
        return viewHolder_common.tvBalance.getText().toString();
    }

    @Override
    public String getMarginExcess() {
        return viewHolder_common.tvMargin.getText().toString();
    }

    @Override
    public String getUtilization() {
        return viewHolder_common.tvUtilization.getText().toString();
    }

    @Override
    public void moveToPreviewScreen(Bundle bundle) {

        // On tablets the preview opens only when the host is TradeTabletActivity; any other tablet
        // host does nothing.
        if (PoemsMobileUtils.isTablet(getActivity())) {
            if (getActivity() instanceof TradeTabletActivity) {
                TradePreviewFragment tradePreviewFragment = new TradePreviewFragment();
                tradePreviewFragment.setArguments(bundle);
                ((TradeTabletActivity) getActivity()).moveToTabletTradePreview(tradePreviewFragment);
            }
        } else {
            // On phones the preview is pushed as a new fragment through the base class.
            TradePreviewFragment tradePreviewFragment = new TradePreviewFragment();
            tradePreviewFragment.setArguments(bundle);
            addFragment(tradePreviewFragment, true, false);
        }
    }

    @Override
    public void updateText(String text) {
        // Sets the title of the OCO limit section.
        viewHolder_fx.tvTitleOCOLimitFX.setText(text);
    }

    @Override
    public String getStopPriceValue() {
        return viewHolder_ft.etFTStopPrice.getValue();
    }

    @Override
    public void setQuantity(Integer quantity) {
        viewHolder_common.etQuantity.setText(String.valueOf(quantity));
    }

    @Override
    public void updatePriceInView(String price) {
        // The decimal limits are applied before the text is set so the new value is formatted with
        // them, and the cursor then moves to the end.
        setDecimalFilters(viewHolder_common.etPrice);
        viewHolder_common.etPrice.setText(price);
        if (price != null) {
            viewHolder_common.etPrice.setSelection(price.length());
        }
    }

    @Override
    public void updateOCOPriceInView(String price) {
        // Same order as updatePriceInView, applied to the OCO stop price field.
        setDecimalFilters(viewHolder_fx.etStopPriceFX);
        viewHolder_fx.etStopPriceFX.setText(price);
        if (price != null) {
            viewHolder_fx.etStopPriceFX.setSelection(price.length());
        }
    }

    @Override
    public void updatePriceTextFT(String price) {
        viewHolder_ft.tvPriceHeaderFTGeneral.setText(price);
    }

    @Override
    public void updateStopPriceTextFT(String priceHeaderLabel, String priceHeader) {
        // Sets the stop-price header and the general price header in a single call.
        viewHolder_ft.tvFTStopPriceHeaderLabel.setText(priceHeaderLabel);
        viewHolder_ft.tvPriceHeaderFTGeneral.setText(priceHeader);
    }

    private void setDecimalFilters(AutoFormatEditText inputField) {
        // Passes 6 and the model's decimal count to PoemsUtils.applyFilter and copies the
        // resulting precision and scale onto the field.
        PoemsUtils.FilterOption filterOption = PoemsUtils.applyFilter(6,
                tradeModel.getNoOfDecimalDisplay());
        inputField.precision = filterOption.precision;
        inputField.scale = filterOption.scale;
    }

    private void setDecimalFiltersQuantity(AutoFormatEditText... inputFields) {

        // Sets only precision; each field's scale is left as it was.
        for (AutoFormatEditText inputField : inputFields) {
            inputField.precision = Constants.QUANTITY_FIELD_PRECISION;
        }
    }

    @Override
    public void updateStopPriceFT(String priceDecimal) {
        // FT stop-price counterpart of updatePriceInView, with the same filter-then-text order.
        setDecimalFilters(viewHolder_ft.etFTStopPrice);
        viewHolder_ft.etFTStopPrice.setText(priceDecimal);
        if (priceDecimal != null) {
            viewHolder_ft.etFTStopPrice.setSelection(priceDecimal.length());
        }
    }

    @Override
    public void focusPwd() {
        viewHolder_common.etPassword.requestFocus();
    }

    @Override
    public String getInitialMargin() {
        // Returns the displayed text, grouped and with the currency suffix, not a number.
        return viewHolder_common.tvInitialMargin.getText().toString();
    }

    @Override
    public String getMaintenanceMargin() {
        return viewHolder_common.tvMaintenanceMargin.getText().toString();
    }

    @Override
    public void setFlurryEvent(String eventName) {
        // Sends a named analytics event with the shared parameter key through the base fragment.
        sendFlurryEventParams(Constants.FLURRY_PARAMS, eventName);
    }

    /**
     * Copies the entered quantity into the OCO stop quantity field.
     */

    private AutoFormatEditText.AutoFormatEditTextWatcher quantityOCOUpdateWatcher =
            new AutoFormatEditText.AutoFormatEditTextWatcher() {
                // Copies the quantity into the OCO stop quantity 200 ms later through the quantity
                // field's message queue; the value is captured when the change happens. It is
                // registered only in inflateFXLayout, so viewHolder_fx exists when it runs.
                @Override
                public void onChanged(final String newValue) {

                    viewHolder_common.etQuantity.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder_fx.etStopQuantityFX.setText(newValue);
                        }
                    }, 200);

                }

                @Override
                public void onCleared() {

                }

            };


    @Override
    public String getFlurryEventName() {
        return getString(com.brivibex.core.R.string.FLURRY_TRADE);
    }

    /**
     * Left empty; this screen shows no empty-state view.
     */
    @Override
    public void onEmptyView(String emptyMsg, String header) {

    }

    @Override
    public void removeEmptyViewIfPresent() {

    }

    @Override
    protected int setContentViewLayout() {
        // The base fragment inflates this outer layout, which contains topTradeView and the
        // quoteFragment container.
        return R.layout.trade_screen;
    }

    /**
     * @param headerName from respective quotesHeader fragments implemented by current fragment
     */
    @Override
    public void headerReceived(String headerName) {
        // Stored first so that later resumes reapply the same title through
        // updateToolBarContentWhileIntoScreen.
        this.header = headerName;
        changeHeaderName();
    }

    private View.OnClickListener closeKeyboardListener = new View.OnClickListener() {

        @Override
        public void onClick(View item) {
            if (item != null) {
                // Uses the window token of the tapped view to close whichever soft keyboard is
                // open in that window.
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(item.getWindowToken(), 0);
            }
        }
    };

    private View.OnClickListener submitButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // All checks and the move to preview happen in the model; this listener only forwards
            // the tap.
            tradeModel.validateTrade();

        }
    };

    /**
     * Shows or hides all eight OCO stop views together, so the section never appears partly shown.
     */
    private void updateViewsOCOStopOnBidAndStopOnOffer(boolean isOCOorderType) {

        if (isOCOorderType) {
            viewHolder_fx.tvTitleOCOStopOnBidFX.setVisibility(View.VISIBLE);
            viewHolder_fx.tvTitleOCOLimitFX.setVisibility(View.VISIBLE);
            viewHolder_fx.tvStopPricelabelFX.setVisibility(View.VISIBLE);
            viewHolder_fx.tvStopQuantitylabelFX.setVisibility(View.VISIBLE);
            viewHolder_fx.etStopPriceFX.setVisibility(View.VISIBLE);
            viewHolder_fx.etStopQuantityFX.setVisibility(View.VISIBLE);
            viewHolder_fx.tvStopCurrencyLabelFX.setVisibility(View.VISIBLE);
            viewHolder_fx.tvStopLotSizelabelFX.setVisibility(View.VISIBLE);
        } else {
            viewHolder_fx.tvTitleOCOStopOnBidFX.setVisibility(View.GONE);
            viewHolder_fx.tvTitleOCOLimitFX.setVisibility(View.GONE);
            viewHolder_fx.tvStopPricelabelFX.setVisibility(View.GONE);
            viewHolder_fx.tvStopQuantitylabelFX.setVisibility(View.GONE);
            viewHolder_fx.etStopPriceFX.setVisibility(View.GONE);
            viewHolder_fx.etStopQuantityFX.setVisibility(View.GONE);
            viewHolder_fx.tvStopCurrencyLabelFX.setVisibility(View.GONE);
            viewHolder_fx.tvStopLotSizelabelFX.setVisibility(View.GONE);
        }
    }

    private void updateToolBarContentWhileIntoScreen() {

        // toolBarHolder is null on tablets, so this does nothing there.
        if (null != toolBarHolder && toolBarHolder.toolBarTitle != null) {
            changeHeaderName();
            toolBarHolder.toolbarProductIcon.setVisibility(View.VISIBLE);
        }
    }

    private void changeHeaderName() {

        if (!PoemsMobileUtils.isTablet(getActivity())) {
            // Hides the custom toolbar header and shows the plain title in its place; this relies
            // on toolBarHolder, which initVariables creates on every non-tablet device.
            toolBarHolder.mRlToolBarHeader.setVisibility(View.GONE);
            toolBarHolder.toolBarTitle.setText(header);
            toolBarHolder.toolBarTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds the views that both the FX and FT layouts contain; each id must exist in whichever
     * layout is inflated, because ButterKnife throws for a missing required view.
     */
    class CommonViewHolder {
        @BindView(R.id.tv_avail_balance_value)
        TextView tvBalance;
        @BindView(R.id.tv_margin_excess_value)
        TextView tvMargin;
        @BindView(R.id.tv_utilization_value)
        TextView tvUtilization;
        @BindView(R.id.spinner_trade_ordertype)
        Spinner spnOrderType;
        @BindView(R.id.button_tradeAction_Buy)
        Button btnActionBuy;
        @BindView(R.id.button_tradeAction_Sell)
        Button btnActionSell;
        @BindView(R.id.et_trade_limitPrice)
        AutoFormatEditText etPrice;
        @BindView(R.id.et_trade_quantity)
        AutoFormatEditText etQuantity;
        @BindView(R.id.tv_currency_header_value)
        TextView tvCurrency;
        @BindView(R.id.tv_min_lot_size_header_value)
        TextView tvLotsize;
        @BindView(R.id.tv_initial_margin_value)
        TextView tvInitialMargin;
        @BindView(R.id.tv_maintenanceValue)
        TextView tvMaintenanceMargin;
        @BindView(R.id.spinner_trade_validy)
        Spinner spinnerValidity;
        @BindView(R.id.scrollView_trade)
        ScrollView scrollViewTrade;
        @BindView(R.id.et_trade_password_value)
        EditText etPassword;
        @BindView(R.id.tv_pwd_header)
        TextView tvPasswordHeader;

        public CommonViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Views found only in the FX layout: the OCO stop section, the submit button and the focusable
     * scroll child.
     */
    class FXViewHolder {

        @BindView(R.id.tv_oco_stopon_bid)
        TextView tvTitleOCOStopOnBidFX;
        @BindView(R.id.tv_oco_limit_header)
        TextView tvTitleOCOLimitFX;
        @BindView(R.id.tv_trade_stop_price_header)
        TextView tvStopPricelabelFX;
        @BindView(R.id.tv_trade_stop_quantity_header)
        TextView tvStopQuantitylabelFX;
        @BindView(R.id.et_trade_stopPrice)
        AutoFormatEditText etStopPriceFX;
        @BindView(R.id.et_trade_stopQuantity)
        EditText etStopQuantityFX;
        @BindView(R.id.tv_trigger_price_currency)
        TextView tvStopCurrencyLabelFX;
        @BindView(R.id.tv_value_stop_lotsize)
        TextView tvStopLotSizelabelFX;
        @BindView(R.id.tv_trade_submit_fx)
        Button bTradeSubmit;

        @BindView(R.id.scrollChildFX)
        LinearLayout childClickFX;

        public FXViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Views found only in the FT layout; the stop-price ids match those in FXViewHolder but are
     * bound from the FT layout.
     */
    class FTViewHolder {

        @BindView(R.id.tv_trade_stop_price_header)
        TextView tvFTStopPriceHeaderLabel;

        @BindView(R.id.et_trade_stopPrice)
        AutoFormatEditText etFTStopPrice;

        @BindView(R.id.tv_stop_price_currency)
        TextView tvFTCurrency;

        @BindView(R.id.tv_trade_submit_ft)
        Button bTradeSubmitFT;

        @BindView(R.id.scrollChildFT)
        LinearLayout childClickFT;

        @BindView(R.id.tv_trade_limitPrice_header)
        TextView tvPriceHeaderFTGeneral;

        public FTViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Static, so it holds no reference to the fragment; it binds to the toolbar view taken from
     * MainMobileActivity.
     */
    static class ToolBarHolder {
        @BindView(R.id.toolbar_title)
        TextView toolBarTitle;
        @BindView(R.id.tvToolBarHeader)
        TextView mTvToolBarHeader;
        @BindView(R.id.toolbarProductIcon)
        TextView toolbarProductIcon;
        @BindView(R.id.rlToolBarHeader)
        RelativeLayout mRlToolBarHeader;

        ToolBarHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
