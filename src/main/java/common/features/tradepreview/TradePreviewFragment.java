/*
 * Shows a preview of a trade order and lets the user submit it. initVariables creates a
 * TradePreviewModel, hands it the fragment arguments, and the model calls back through the
 * ITradePreViewPresenter methods. Those callbacks append title/value rows to one of two tables,
 * pick which of five footer groups is visible, tint the submit buttons and attach click handlers
 * that call back into the model. Rows share the isAction/actionColor flag, which colours only the
 * next row built. The clickable terms and disclaimer links read the mTerms/mDisclaimer URLs at tap
 * time, so updateURLS only has to run before a tap.
 */
package common.features.tradepreview;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvivo.b2b.R;

import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.commonviews.WebViewFragment;
import common.features.quotes.quotesheader.QuotesHeaderFragment;
import common.features.settingapppreference.AppPreferenceGetData;
import common.features.trade.tablet.TradeTabletActivity;
import common.features.ui.MSFToast;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import mobile.MainMobileActivity;

import ui.autofit.AutofitTextView;

import utils.MSFLog;

public class TradePreviewFragment extends CommonFragment implements ITradePreViewPresenter, QuotesHeaderFragment.IHeaderNameChange
{
    /**
     * One-shot flag. It is set just before a row is built and cleared by the row builder, so only
     * the very next row, in either table, gets the action colour.
     */
    private boolean isAction = false;

    /**
     * Created in initVariables. Every listener that calls into it assumes initVariables has
     * already run.
     */
    ITradePreviewModelPresenter tradePreviewModel = null;

    @BindView(R.id.tv_trade_submit)
    Button tradeSubmit;


    @BindView(R.id.switchInHeaderLayout)
    PercentRelativeLayout layoutSwitchIn;

    @BindView(R.id.tv_preview_header)
    TextView tvsubHeader;

    /*--------------------------- FT ----------------------------------*/
    @BindView(R.id.FTInclude)
    PercentRelativeLayout percentRelativeLayoutFT;
    @BindView(R.id.tv_avail_balance_value)
    TextView tvBalance;
    @BindView(R.id.tv_margin_excess_value)
    TextView tvMargin;
    @BindView(R.id.tv_utilization_value)
    TextView tvUtilization;
    @BindView(R.id.tv_trade_submit_ft)
    Button bTradeSubmitFT;

    /*--------------------------- UT ----------------------------------*/
    @BindView(R.id.UTInclude)
    PercentRelativeLayout percentRelativeLayoutUT;
    @BindView(R.id.checkBox_ut_email)
    CheckBox cbEmailSubscription;
    @BindView(R.id.checkBox_ut_terms)
    CheckBox cbTerms;
    @BindView(R.id.checkBox_ut_financial_advice)
    CheckBox cbClientDeclaration;
    @BindView(R.id.tvAgreeConditions)
    TextView tvAgree;
    @BindView(R.id.tv_trade_submit_ut)
    Button bTradeSubmitUT;
    @BindView(R.id.tvAvailableCashValue)
    TextView tvAvailableCashUT;
    @BindView(R.id.et_trade_password_value)
    EditText etPassword;
    @BindView(R.id.noteLayout)
    LinearLayout noteLayout;
    @BindView(R.id.passLabel)
    TextView tvPasswordLabel;
    @BindView(R.id.checkboxClientDeclarationTitle)
    TextView tvClientDeclarationTitle;
    @BindView(R.id.checkboxClientDeclarationDescription)
    TextView tvClientDeclarationDesc;
    @BindView(R.id.details)
    TableLayout tableLayout;
    @BindView(R.id.fundNameIN)
    TextView tvFundNameSwitchIN;
    @BindView(R.id.fundCodeIN)
    TextView tvFundCodeSwitchIN;
    @BindView(R.id.fundNameOUT)
    TextView tvFundNameSwitchOut;
    @BindView(R.id.fundCodeOUT)
    TextView tvFundCodeSwitchOut;
    @BindView(R.id.switchOutHeaderLayout)
    PercentRelativeLayout layoutSwitchOut;

    @BindView(R.id.declarationLayout)
    PercentRelativeLayout declarationLayout;


    /*--------------------------- ST ----------------------------------*/
    @BindView(R.id.stInclude)
    PercentRelativeLayout percentRelativeLayoutST;

    /*--------------------------- FX ----------------------------------*/
    @BindView(R.id.FXInclude)
    PercentRelativeLayout percentRelativeLayoutFX;
    @BindView(R.id.tv_trade_submit_fx)
    Button bTradeSubmitFX;

    /*--------------------------- CFD ----------------------------------*/
    @BindView(R.id.CFDInclude)
    PercentRelativeLayout percentRelativeLayoutCFD;
    @BindView(R.id.tv_buy_limit_values_cfd)
    TextView tvCreditLimitCFD;
    @BindView(R.id.tv_avail_cash_values_cfd)
    TextView tvCashLimitCFD;
    @BindView(R.id.tv_trade_submit_CFD)
    Button bTradeSubmitCFD;
    @BindView(R.id.tv_sell_limit_header)
    TextView tv_sell_limit_header;
    @BindView(R.id.tv_sell_limit_values)
    TextView tv_sell_limit_values;
    @BindView(R.id.tv_buy_limit_header)
    TextView tv_buy_limit_header;
    @BindView(R.id.tv_buy_limit_values)
    TextView tv_buy_limit_values;
    @BindView(R.id.tv_avail_cash_header)
    TextView tv_avail_cash_header;

    @BindView(R.id.viewSwitchInDivider)
    View viewSwitchInDivider;

    @BindView(R.id.detailsSwitchIN)
    TableLayout tableLayoutSwitchIN;

    /**
     * Colour for the next action row in the main table. As an int field it starts at 0, not -1.
     */
    private int actionColor;

    /**
     * Attached to the shared submit button and to the FX submit button by the enable* methods.
     * Clicks do nothing until one of those methods has set it.
     */
    View.OnClickListener tradeSubmitListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            tradePreviewModel.submitTradeOrder();
        }
    };

    View.OnClickListener tradeCFDSubmitListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            tradePreviewModel.submitTradeOrder();
        }
    };

    /**
     * The UT submit button also gets enabled and disabled as the two checkboxes change. Clicks are
     * still re-checked here, so a tap never submits unless both the declaration and the terms are
     * ticked. The email subscription checkbox is optional and is only passed along as a flag.
     */
    View.OnClickListener tradeUTSubmitListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            if(cbClientDeclaration.isChecked() && cbTerms.isChecked())
                tradePreviewModel.submitUTTradeOrder(cbEmailSubscription.isChecked());
        }
    };

    /**
     * Stays null until initVariables loads it. Rows built before that would use the default
     * typeface.
     */
    Typeface typefaceBold = null;

    @Override
    protected void initVariables(View view)
    {
        // Only phones get a ToolBarHolder. On tablets it stays null, and
        // updateToolBarContentWhileIntoScreen relies on that to skip toolbar updates.
        if (!PoemsMobileUtils.isTablet(getActivity()))
        {
        toolBarHolder = new ToolBarHolder(((MainMobileActivity)getActivity()).getToolBar());
        ((MainMobileActivity) getActivity()).setToolBarTitle(getActivity().getResources().getString(com.brivibex.core.R.string.MENU_ITEM_TRADE));
        }

        // The UT button starts disabled and only turns on through clientDeclarationListener once
        // both required boxes are ticked.
        bTradeSubmitUT.setEnabled(false);

        tradeSubmit.setText(getResources().getString(com.brivibex.core.R.string.TRADE_SUBMIT_BTN));

        // Loaded before the model is created, so any row built from the model's callbacks already
        // gets the bold face.
        typefaceBold = Typeface.createFromAsset(getActivity().getAssets(), getResources().getString(R.string.fontPathBold));

        tradePreviewModel = new TradePreviewModel(this, getActivity());

        // The model receives the arguments only after the views and typeface above are ready,
        // because its callbacks write straight into them.
        tradePreviewModel.handleReceivedData(getArguments());

        // Both boxes share one listener, which tells them apart by view id.
        cbClientDeclaration.setOnCheckedChangeListener(clientDeclarationListener);
        cbTerms.setOnCheckedChangeListener(clientDeclarationListener);
        // A theme value of 1 gets white sub-header text. Any other value gets black.
        if (ThemeChanger.getsTheme(getActivity()) == 1)
            tvsubHeader.setTextColor(ContextCompat.getColor(getActivity(),com.brivibex.core.R.color.colorWhite));
        else
            tvsubHeader.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorBlack));

        // Runs after handleReceivedData, so the buy-limit header and value end up hidden even if
        // updateBuyLimitBal filled them in during setup.
        hideBuyLimitBalance();

    }


    @Override
    protected int setContentViewLayout()
    {
        return R.layout.trade_preview_screen;
    }

    @Override
    public void onFragmentResume()
    {
        MSFLog.msg(getClass().getSimpleName(), "onFragmentResume isVisible");
        CommonFragment quotesHeader = PoemsMobileUtils.getQuotesHeader(this, false);
        // Resume is forwarded only to a header fragment that is still attached to a host.
        if (quotesHeader != null && quotesHeader.getHost() != null)
            quotesHeader.onResume();
        // Reapplies the stored header title each time the screen comes back, because the activity
        // toolbar is shared and other screens may have changed it.
        updateToolBarContentWhileIntoScreen();
    }

    /**
     * Keeps the UT submit button enabled only while both the declaration and the terms boxes are
     * checked. For example, with terms already ticked, ticking the declaration gives isChecked
     * true and cbTerms checked, so the button turns on. Unticking either box turns it off again.
     */
    CompoundButton.OnCheckedChangeListener clientDeclarationListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Any box that is not the declaration box is handled as the terms box, so only these
            // two ids should ever use this listener.
            if(buttonView.getId() == R.id.checkBox_ut_financial_advice)
            {
                if(isChecked && cbTerms.isChecked())
                    bTradeSubmitUT.setEnabled(true);
                else
                    bTradeSubmitUT.setEnabled(false);
            }
            else
            {
                if(isChecked && cbClientDeclaration.isChecked())
                    bTradeSubmitUT.setEnabled(true);
                else
                    bTradeSubmitUT.setEnabled(false);
            }

        }
    };

    /**
     * Appends one name/value row to the main details table, in call order, so the order of the
     * model's callbacks sets the order of the rows. The value is right-aligned and bold, and it
     * takes the action colour when isAction is set.
     */
    private void createDynamicRow(String title, String value)
    {
        TableRow row = new TableRow(getActivity());
        AutofitTextView tvName = new AutofitTextView(getActivity());
        AutofitTextView tvValue = new AutofitTextView(getActivity());
        tvName.setTextSize(14.0f);
        tvValue.setGravity(Gravity.RIGHT);
        tvValue.setTextSize(18.0f);
        tvValue.setSingleLine(false);
        tvName.setSingleLine(false);
        tvValue.setTypeface(typefaceBold);
        tvName.setText(title);
        tvValue.setText(value);
        tvValue.setMaxLines(1);
        tvValue.setMinTextSize(4);
        tvValue.invalidate();
        tvValue.setPadding(0,4,0,4);
        tvName.setPadding(0,4,0,4);
        tvName.setMaxLines(1);
        tvName.setMinTextSize(4);
        tvName.invalidate();
        // Action colour rules: a real colour is used as given. A colour of -1 falls back to dark
        // red. For example, setUpAction(t, v, -1) makes createDynamicRowForAction set actionColor
        // to -1 and isAction to true, so this branch picks colorRed_dark.
        if(actionColor != -1 && isAction)
            tvValue.setTextColor(actionColor);
        else if(isAction)
            tvValue.setTextColor(ContextCompat.getColor(getContext(), R.color.colorRed_dark));
        // Clearing the flag here keeps later rows in their default colour.
        isAction = false;
        row.addView(tvName);
        row.addView(tvValue);
        // TableRow gives each child layout params only when it is added, so the weights can only
        // be set after addView. Equal weights of 1 split the row width evenly between name and
        // value.
        android.widget.TableRow.LayoutParams layoutParams=(TableRow.LayoutParams) tvName.getLayoutParams();
        layoutParams.weight=1;
        tvName.setLayoutParams(layoutParams);
        android.widget.TableRow.LayoutParams layoutParams1=(TableRow.LayoutParams) tvValue.getLayoutParams();
        layoutParams1.weight=1;
        tvValue.setLayoutParams(layoutParams1);
        tableLayout.addView(row);
    }

    /**
     * Same as createDynamicRow, but fills the switch-in table, sets no column weights and no
     * explicit line mode, and any action row is always dark green.
     */
    private void createDynamicRowSwitchIN(String title, String value)
    {
        TableRow row = new TableRow(getActivity());
        AutofitTextView tvName = new AutofitTextView(getActivity());
        AutofitTextView tvValue = new AutofitTextView(getActivity());
        tvName.setTextSize(14.0f);
        tvValue.setGravity(Gravity.RIGHT);
        tvValue.setTextSize(18.0f);
        tvValue.setTypeface(typefaceBold);
        tvName.setText(title);
        tvValue.setText(value);
        // Set only by updateActionSwitchIn. Because the flag is shared, it is cleared here so it
        // does not leak into a later row in either table.
        if(isAction)
            tvValue.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGreen_dark));
        isAction = false;
        tvValue.setMaxLines(1);
        tvValue.setMinTextSize(4);
        tvValue.invalidate();
        tvName.setMaxLines(1);
        tvName.setMinTextSize(4);
        tvName.invalidate();
        row.addView(tvName);
        row.addView(tvValue);
        tableLayoutSwitchIN.addView(row);
    }

    /**
     * Stores the colour and raises the flag just before building the row, because createDynamicRow
     * reads and then clears that shared state.
     */
    private void createDynamicRowForAction(String title, String value, int Actioncolor){
        this.actionColor = Actioncolor;
        isAction = true;
        createDynamicRow(title, value);
    }

    @Override
    public void onFragmentPause()
    {
        CommonFragment quotesHeader = PoemsMobileUtils.getQuotesHeader(this, false);
        if (quotesHeader != null && quotesHeader.getHost() != null)
            quotesHeader.onPause();
    }

    @Override
    public void insertHeaderFragment(Bundle bundle)
    {
        QuotesHeaderFragment quotesHeaderFragment = new QuotesHeaderFragment();

        quotesHeaderFragment.setArguments(bundle);

        getChildFragmentManager().beginTransaction().add(R.id.quoteFragment, quotesHeaderFragment).commit();
        // Runs the transaction right away, so the header fragment is attached before this method
        // returns.
        getChildFragmentManager().executePendingTransactions();
    }

    @Override
    public void setUpOrderType(String title, String value)
    {
        createDynamicRow(title,value);
    }

    @Override
    public void setUpValidity(String title, String value)
    {
        createDynamicRow(title,value);
    }

    @Override
    public void setUpValidityValue(String title, String value)
    {
        createDynamicRow(title,value);
    }

    @Override
    public void setUpPaymentType(String title, String value)
    {
        createDynamicRow(title,value);
    }

    @Override
    public void setUpGrossValue(String title, String value)
    {
        createDynamicRow(title,value);
    }

    @Override
    public void setUpAction(String title, String value, int color)
    {
       // The only main-table row that can take a colour.
       createDynamicRowForAction(title,value,color);
    }

    @Override
    public void setUpLimitPrice(String title, String value)
    {
        createDynamicRow(title,value);
    }

    @Override
    public void setUpQuantity(String title, String value)
    {
        createDynamicRow(title,value);
    }

    @Override
    public void enableBuySubmitButton()
    {
        ((AppCompatButton) tradeSubmit)
                .setSupportBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.trade_action_buy_buttoncolor));
        tradeSubmit.setOnClickListener(tradeSubmitListener);
    }

    @Override
    public void enableSellSubmitButton()
    {
        ((AppCompatButton) tradeSubmit)
                .setSupportBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.trade_action_sell_buttoncolor));
        tradeSubmit.setOnClickListener(tradeSubmitListener);
    }

    @Override
    public void enableShortSellSubmitButton()
    {
        ((AppCompatButton) tradeSubmit)
                .setSupportBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.trade_action_short_sell_buttoncolor));
        tradeSubmit.setOnClickListener(tradeSubmitListener);
    }

    @Override
    public void successfullSubmittedorder(String orderNumber)
    {
        MSFToast.showToast(getActivity(), orderNumber);
    }

    @Override
    public void failureInSubmittingorder(String resultorder_status_failure_message)
    {

        MSFToast.showToast(getActivity(), resultorder_status_failure_message);
    }

    /**
     * On a TradeTabletActivity this takes the same route as moveToOrderStatus. On phones it opens
     * the order-status detail screen instead of the order-status screen.
     */
    @Override
    public void submitFailureDueToValidation(Bundle bundle)
    {
        if(getActivity() instanceof TradeTabletActivity){
            TradeTabletActivity tradeTabletActivity = (TradeTabletActivity) getActivity();
            tradeTabletActivity.moveToOrderStatusFromTradeTablet(bundle);
        }else {
            ((CommonActivity) getActivity()).moveToOrderStatusDetailScreen(bundle, R.id.fl_contentLayout, true, true);
        }
    }

    /**
     * Affects only the shared submit button, not the FT, UT, FX or CFD submit buttons.
     */
    @Override
    public void disableSubmit()
    {
        tradeSubmit.setEnabled(false);
        tradeSubmit.setSelected(false);
        tradeSubmit.setClickable(false);
    }

    @Override
    public void updateBuyLimitBal(String buyLimitValues)
    {
        tv_buy_limit_values.setText(buyLimitValues);
    }

    @Override
    public void updateSellLimitBal(String sellLimitValues)
    {
        tv_sell_limit_values.setText(sellLimitValues);
    }

    /**
     * Any activity that is not a TradeTabletActivity is cast to CommonActivity, so the fragment
     * must be hosted by one of those two types.
     */
    @Override
    public void moveToOrderStatus(Bundle bundle)
    {
        if(getActivity() instanceof TradeTabletActivity){
            TradeTabletActivity tradeTabletActivity = (TradeTabletActivity) getActivity();
            tradeTabletActivity.moveToOrderStatusFromTradeTablet(bundle);
        }else {
            ((CommonActivity) getActivity()).moveToOrderStatusScreen(bundle, R.id.fl_contentLayout, true, true);
        }
    }

    /**
     * Each show*Footer method makes exactly one of the five footer groups visible and hides the
     * other four.
     */
    @Override
    public void showSTFooter()
    {
        percentRelativeLayoutST.setVisibility(View.VISIBLE);
        percentRelativeLayoutCFD.setVisibility(View.GONE);
        percentRelativeLayoutFX.setVisibility(View.GONE);
        percentRelativeLayoutFT.setVisibility(View.GONE);
        percentRelativeLayoutUT.setVisibility(View.GONE);

    }

    @Override
    public void showCFDFooter()
    {
        percentRelativeLayoutCFD.setVisibility(View.VISIBLE);
        percentRelativeLayoutST.setVisibility(View.GONE);
        percentRelativeLayoutFX.setVisibility(View.GONE);
        percentRelativeLayoutFT.setVisibility(View.GONE);
        percentRelativeLayoutUT.setVisibility(View.GONE);
    }

    @Override
    public void showFXFooter()
    {
        percentRelativeLayoutFX.setVisibility(View.VISIBLE);
        percentRelativeLayoutCFD.setVisibility(View.GONE);
        percentRelativeLayoutST.setVisibility(View.GONE);
        percentRelativeLayoutFT.setVisibility(View.GONE);
        percentRelativeLayoutUT.setVisibility(View.GONE);
    }

    @Override
    public void showFTFooter()
    {
        percentRelativeLayoutFT.setVisibility(View.VISIBLE);
        percentRelativeLayoutFX.setVisibility(View.GONE);
        percentRelativeLayoutCFD.setVisibility(View.GONE);
        percentRelativeLayoutST.setVisibility(View.GONE);
        percentRelativeLayoutUT.setVisibility(View.GONE);
    }

    @Override
    public void updateSettlementCurrency(String title, String value)
    {
        createDynamicRow(title,value);
    }

    @Override
    public void updateMarginRequirement(String title, String value)
    {
        createDynamicRow(title,value);
    }

    /**
     * Writes the same views as updateBalance. The FT and non-FT variants of balance, margin excess
     * and utilization all share tvBalance, tvMargin and tvUtilization.
     */
    @Override
    public void updateBalanceFT(String balance)
    {
        tvBalance.setText(balance);
    }

    @Override
    public void updateMarginExcessFT(String excess)
    {
        tvMargin.setText(excess);
    }

    @Override
    public void updateUtilizationFT(String utili)
    {
        tvUtilization.setText(utili);
    }




    /*------------------------------------------------ Unit Trust ---------------------------------------------*/
    @Override
    public void showUTFooter()
    {
        // The UT click handler is attached only here, and the terms text is rebuilt on every call.
        // The enable*UT methods only change the tint.
        bTradeSubmitUT.setOnClickListener(tradeUTSubmitListener);
        percentRelativeLayoutUT.setVisibility(View.VISIBLE);
        percentRelativeLayoutFT.setVisibility(View.GONE);
        percentRelativeLayoutFX.setVisibility(View.GONE);
        percentRelativeLayoutCFD.setVisibility(View.GONE);
        percentRelativeLayoutST.setVisibility(View.GONE);
        setUTTermsAndConditionsSpan();
    }

    /**
     * Turns the disclaimer and terms labels inside the agreement sentence into tappable links.
     * Each label is located by text with indexOf, so only its first occurrence is linked, and a
     * label missing from the localised sentence is simply left plain.
     */
    private void setUTTermsAndConditionsSpan()
    {
        SpannableString spannableString = new SpannableString(
                PoemsMobileUtils.getString(getContext(),com.brivibex.core.R.string.TRADE_UT_AGREE_CONDITIONS));
        // A stored language value of "1" also bolds the first 34 characters.
        if (AppPreferenceGetData.getLanguageValues(false, getActivity()).equals("1"))
        {
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        int startDisclaimer = spannableString.toString().indexOf(PoemsMobileUtils.getString(getActivity(), com.brivibex.core.R.string.POEMS_LG_HEAD_DISCLAIMER));
        if (startDisclaimer != -1)
        {
            // The span runs from the label start up to start plus label length, exclusive. For
            // example, a label of length 10 found at index 15 covers characters 15 to 24.
            int endDisclaimer = startDisclaimer + PoemsMobileUtils.getString(getActivity(), com.brivibex.core.R.string.POEMS_LG_HEAD_DISCLAIMER).length();
            spannableString.setSpan(span1, startDisclaimer, endDisclaimer, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        int startTC = spannableString.toString().indexOf(PoemsMobileUtils.getString(getActivity(), com.brivibex.core.R.string.UT_TERMS_AND_CONDITIONS));

        if (startTC != -1)
        {
            int endTC = startTC + PoemsMobileUtils.getString(getActivity(), com.brivibex.core.R.string.UT_TERMS_AND_CONDITIONS).length();
            spannableString.setSpan(span2, startTC, endTC, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tvAgree.setText(spannableString);
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans.
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Filled by updateURLS. A link that is still null when tapped shows the invalid-URL toast
     * instead of opening a page.
     */
    private String mTerms;
    private String mDisclaimer;

    /**
     * Reads the URL field when tapped, not when the span is created, so URLs set after
     * setUTTermsAndConditionsSpan are still picked up.
     */
    ClickableSpan span1 = new ClickableSpan()
    {
        @Override
        public void onClick(View view)
        {
            gotoWebViewFragment(mDisclaimer, true);
        }
    };

    ClickableSpan span2 = new ClickableSpan()
    {
        @Override
        public void onClick(View view)
        {
            gotoWebViewFragment(mTerms, false);
        }


    };

    /**
     * Opens the URL in a WebViewFragment with the page title hidden, using the disclaimer or the
     * terms heading as its custom title. With a null URL it opens nothing and shows a toast.
     */
    private void gotoWebViewFragment(String urlString, boolean isDisclaimer)
    {
        if (urlString != null)
        {
            Bundle bundle = new Bundle();
            bundle.putString("social_urls", urlString);
            bundle.putBoolean("SHOWTITLE", false);
            if (isDisclaimer)
                bundle.putString("CUSTOM_TITLE", PoemsMobileUtils.getString(getActivity(), com.brivibex.core.R.string.POEMS_LG_HEAD_DISCLAIMER));
            else
                bundle.putString("CUSTOM_TITLE", PoemsMobileUtils.getString(getActivity(), com.brivibex.core.R.string.TERMS_AND_CONDITION));
            WebViewFragment webViewFragment = new WebViewFragment();
            webViewFragment.setArguments(bundle);
            super.addFragment(webViewFragment, true, false);
        }
        else
        {
            MSFToast.showToast(getActivity(), PoemsMobileUtils.getString(getActivity(), com.brivibex.core.R.string.INVALID_URL));
        }
    }

    @Override
    public void updateInvestmentAmount(String title, String value)
    {
        createDynamicRow(title,value);
    }

    @Override
    public void updatePaymentCurrency(String title, String value)
    {
        createDynamicRow(title,value);
    }

    @Override
    public void updateFundSource(String title, String value)
    {
        createDynamicRow(title,value);
    }

    @Override
    public void updateSalesCharge(String title, String value)
    {
        createDynamicRow(title,value);
    }

    /**
     * The declaration block stays hidden unless the model calls this.
     */
    @Override
    public void showDeclarationOptions(String title, String desc)
    {
        declarationLayout.setVisibility(View.VISIBLE);
        tvClientDeclarationTitle.setText(title);
        tvClientDeclarationDesc.setText(desc);
    }

    @Override
    public void updateAvailableCashUT(String cash)
    {
        tvAvailableCashUT.setText(cash);
    }

    /**
     * Surrounding whitespace is trimmed, so a password typed with leading or trailing spaces is
     * returned without them.
     */
    @Override
    public String getPassword()
    {
        return etPassword.getText().toString().trim();
    }

    @Override
    public void updateUnit(String title, String unit)
    {
        createDynamicRow(title,unit);
    }

    /**
     * Tint only. The enabled state stays with the checkboxes and the listener comes from
     * showUTFooter.
     */
    @Override
    public void enableBuySubmitButtonUT()
    {
        ((AppCompatButton) bTradeSubmitUT)
                .setSupportBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.trade_action_buy_buttoncolor));
    }

    @Override
    public void enableSellSubmitButtonUT()
    {
        // The note is shown only for the sell variant, and nothing in this fragment hides it
        // again.
        noteLayout.setVisibility(View.VISIBLE);
        ((AppCompatButton) bTradeSubmitUT)
                .setSupportBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.trade_action_sell_buttoncolor));
    }

    @Override
    public void enableSwitchSubmitButtonUT()
    {
        ((AppCompatButton) bTradeSubmitUT)
                .setSupportBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.trade_action_short_sell_buttoncolor));
    }

    @Override
    public void setHeaderLayoutSwitchIN(String fundName, String fundCode)
    {
        // The switch-in header and its divider become visible only when the model supplies
        // switch-in data.
        layoutSwitchIn.setVisibility(View.VISIBLE);
        viewSwitchInDivider.setVisibility(View.VISIBLE);
        tvFundNameSwitchIN.setText(fundName);
        tvFundCodeSwitchIN.setText(fundCode);
    }

    @Override
    public void setHeaderLayoutSwitchOut(String fundName, String fundCode)
    {
        layoutSwitchOut.setVisibility(View.VISIBLE);
        tvFundNameSwitchOut.setText(fundName);
        tvFundCodeSwitchOut.setText(fundCode);
    }

    @Override
    public void updateCurrencySwitchIn(String title, String unit)
    {
        createDynamicRowSwitchIN(title,unit);
    }

    @Override
    public void updateFundSourceSwitchIn(String title, String unit)
    {
        createDynamicRowSwitchIN(title,unit);
    }

    @Override
    public void updateActionSwitchIn(String title, String unit)
    {
        // Raises the shared flag so that createDynamicRowSwitchIN colours this row green and then
        // clears it.
        isAction = true;
        createDynamicRowSwitchIN(title,unit);
    }

    @Override
    public void updateURLS(String termsURL, String disclaimerURL)
    {
        mTerms = termsURL;
        mDisclaimer = disclaimerURL;
    }

    /**
     * The password label and field are always shown or hidden together.
     */
    @Override
    public void showPassword()
    {
        tvPasswordLabel.setVisibility(View.VISIBLE);
        etPassword.setVisibility(View.VISIBLE);

    }

    @Override
    public void hidePassword()
    {
        tvPasswordLabel.setVisibility(View.GONE);
        etPassword.setVisibility(View.GONE);
    }

    @Override
    public void updateIndicativeNavDate(String title, String value)
    {
        createDynamicRow(title,value);
    }

    @Override
    public void updateIndicativeNavDateSwitchIn(String title, String value)
    {
        createDynamicRowSwitchIN(title,value);
    }

    @Override
    public void updateInitialMargin(String title, String value)
    {
        createDynamicRow(title,value);
    }

    @Override
    public void updateMaintenanceMargin(String title, String value)
    {
        createDynamicRow(title,value);
    }
    @Override
    public void setUpTriggerBased(String title, String value) {
        createDynamicRow(title, value);
    }

    @Override
    public void updateSubTitleforUT(String subHeader)
    {
        tvsubHeader.setText(subHeader);
    }

    @Override
    public void updateIndNav(String title, String indNav)
    {
        createDynamicRow(title,indNav);
    }

    @Override
    public void updateSalesChargeSwitchIn(String title, String salesCharge)
    {
        createDynamicRowSwitchIN(title,salesCharge);
    }

    @Override
    public void updateIndNavSwitchIn(String title, String indNav)
    {
        createDynamicRowSwitchIN(title,indNav);
    }

    @Override
    public void enableBuySubmitButtonFX()
    {
        ((AppCompatButton) bTradeSubmitFX)
                .setSupportBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.trade_action_buy_buttoncolor));
        // FX buy and sell reuse the general submit listener, so both call submitTradeOrder.
        bTradeSubmitFX.setOnClickListener(tradeSubmitListener);
    }

    @Override
    public void enableSellSubmitButtonFX()
    {
        ((AppCompatButton) bTradeSubmitFX)
                .setSupportBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.trade_action_sell_buttoncolor));
        bTradeSubmitFX.setOnClickListener(tradeSubmitListener);

    }

    @Override
    public void updateBalance(String balance)
    {
        tvBalance.setText(balance);
    }

    @Override
    public void updateMarginExcess(String excess)
    {
        tvMargin.setText(excess);
    }

    @Override
    public void updateUtilization(String utilize)
    {
        tvUtilization.setText(utilize);
    }

    @Override
    public void updateSymbol(String title, String value)
    {
        createDynamicRow(title,value);
    }

    @Override
    public void updateOCOPrice(String title, String value)
    {
        createDynamicRow(title,value);
    }

    @Override
    public void setUpQuantityMarketCFD(String title, String value)
    {
        createDynamicRow(title,value);
    }

    @Override
    public void updateCreditData(String credit)
    {
        tvCreditLimitCFD.setText(credit);
    }

    @Override
    public void updateAvailableCashDataCFD(String cashLimit)
    {
        tvCashLimitCFD.setText(cashLimit);
    }

    @Override
    public void enableBuySubmitButtonCFD()
    {
        ((AppCompatButton) bTradeSubmitCFD)
                .setSupportBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.trade_action_buy_buttoncolor));
        // Uses its own listener instance, though it makes the same submitTradeOrder call as the
        // general one.
        bTradeSubmitCFD.setOnClickListener(tradeCFDSubmitListener);
    }

    @Override
    public void enableSellSubmitButtonCFD()
    {
        ((AppCompatButton) bTradeSubmitCFD)
                .setSupportBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.trade_action_sell_buttoncolor));
        bTradeSubmitCFD.setOnClickListener(tradeCFDSubmitListener);
    }

    @Override
    public void setUpTriggerPrice(String title, String value)
    {

        createDynamicRow(title,value);
    }

    @Override
    public void setUpStopPrice(String title, String value)
    {
        createDynamicRow(title,value);
    }

    @Override
    public void setUpStopLimitQuantity(String title, String value) {
        createDynamicRow(title, value);
    }

    @Override
    public void setupStopLimitPrice(String title, String value) {
        createDynamicRow(title, value);
    }

    @Override
    public void setUpLimitSpread(String title, String value)
    {
        createDynamicRow(title, value);
    }

    @Override
    public void setUpTrailingStep( String title, String value)
    {
        createDynamicRow(title,value);
    }

    @Override
    public void setUpConditionPrice(String title, String value)
    {
        createDynamicRow(title,value);
    }

    @Override
    public void setUpConditionCompany(String title, String value)
    {
        createDynamicRow(title,value);
    }

    @Override
    public void setUpConditionOperator( String title, String value)
    {
        createDynamicRow(title,value);
    }

    @Override
    public void setUpLimitOrderIFDone(String title, String value)
    {
        createDynamicRow(title,value);
    }

    @Override
    public String getFlurryEventName() {
        return getString(com.brivibex.core.R.string.FLURRY_TRADE_PREVIEW_ORDER);
    }

    @Override
    public void setFlurryEvent(String flurryEvent) {

    }

    @Override
    public void headerReceived(String title)
    {
        // Stores the title before updating the toolbar so that onFragmentResume can reapply it
        // later.
        this.header = title;
        changeHeaderName();
    }

    /**
     * Placeholder shown until headerReceived supplies a real title.
     */
    private String header = "-";
    /**
     * Built only on phones in initVariables. It holds views from the activity toolbar, not from
     * this fragment's layout.
     */
    private ToolBarHolder toolBarHolder;

    //-----ToolBarHolder-----
    static class ToolBarHolder
    {
        @BindView(R.id.tvToolBarHeader)
        TextView mTvToolBarHeader;

        @BindView(R.id.rlToolBarHeader)
        RelativeLayout mRlToolBarHeader;

        @BindView(R.id.toolbarProductIcon)
        TextView toolbarProductIcon;

        @BindView(R.id.toolbar_title)
        TextView toolBarTitle;

        /**
         * Binds the four fields from the toolbar view passed in. Binding fails at this point if
         * any of those ids is missing.
         */
        ToolBarHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }

    private void updateToolBarContentWhileIntoScreen()
    {
        // Returns early when no holder exists, as on tablets, or when its title view was never
        // bound.
        if (toolBarHolder == null || toolBarHolder.toolBarTitle == null)
            return;

        changeHeaderName();
        toolBarHolder.toolbarProductIcon.setVisibility(View.VISIBLE);
    }

    /**
     * On phones this hides the custom toolbar header and shows the plain title text instead. It
     * dereferences toolBarHolder, so it relies on initVariables having built the holder first.
     */
    private void changeHeaderName()
    {
        if (!PoemsMobileUtils.isTablet(getActivity()))
        {
        toolBarHolder.mRlToolBarHeader.setVisibility(View.GONE);
        toolBarHolder.toolBarTitle.setText(header);
        toolBarHolder.toolBarTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called once from initVariables. Nothing in this fragment makes these two views visible
     * again.
     */
    public void hideBuyLimitBalance(){
        tv_buy_limit_header.setVisibility(View.GONE);
        tv_buy_limit_values.setVisibility(View.GONE);
    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }
}
