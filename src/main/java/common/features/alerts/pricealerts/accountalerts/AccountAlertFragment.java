/*
 * Displays account alerts for the product chosen in a spinner: the fragment's own spinner on
 * phones, the activity toolbar spinner on tablets. The top section shows a margin call or cash
 * amount and the lower section shows a ledger or fund deficit list. Spinner selection,
 * pull-to-refresh and the acknowledgement dialog each pass a product string to the presenter
 * created in initVariables. Responses come back through updateViews, updateFXViews or
 * setUpUtAccountalertViews, each of which first clears the loading indicator and then fills a
 * section or swaps in an error text. Views are chosen by the account type letter, colors by the
 * current theme, and the visibility flags from setUserVisibleHint decide when setup runs and
 * whether requests go out.
 */
package common.features.alerts.pricealerts.accountalerts;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b2b.android.lib.pojo.counter.CounterBasicInfo;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivibex.poems.alertcfdaccountalert.AlertCFDAccountAlertResponse;
import com.brivibex.poems.alertcount.AlertCountResponse;
import com.brivibex.poems.alertfxaccountalert.AlertFxAccountAlertResponse;
import com.brivibex.poems.alertstaccountalert.AlertSTAccountAlertResponse;
import com.brivibex.poems.alertstaccountalert.LedgerDeficit;
import com.brivibex.poems.alertutaccountalert.AlertUTAccountAlertResponse;
import com.renvivo.b2b.R;

import common.features.adapter.SpinnerAdapter;
import common.features.alerts.pricealerts.AlertsBasefragment;
import common.features.commonviews.CommonFragment;
import common.features.commonviews.WebViewFragment;
import common.ui.MSFDialog;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import java.util.List;

import tablet.MainTabletAcivity;

import ui.MSFScrollListener;
import ui.MSFScrollView;

import utils.AppCache;
import utils.MSFSharedPreference;
import utils.PoemsUtils;

/**
 * user can view the Account Alerts for Stock and CFD
 */
public class AccountAlertFragment extends CommonFragment implements IAccountAlertViewPresenter,
        AlertsBasefragment.IEditListener {


    /**
     * Bound by ButterKnife from the layout returned by setContentViewLayout, so these views are
     * usable only after binding. On tablets this spinner is hidden and its role passes to the
     * activity's toolbar spinner.
     */
    @BindView(R.id.spinner_accountProduct)
    AppCompatSpinner productSpinner;
    @BindView(R.id.tv_alert_accountno)
    TextView accountNumber;
    @BindView(R.id.container_tooldip)
    RelativeLayout utToolTip;
    @BindView(R.id.swipeRefresh_acccountalerts_Screen)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.divider)
    View marginDivider;
    @BindView(R.id.divider_ledger)
    View ledgerDivider;
    @BindView(R.id.container_marginvalue)
    RelativeLayout marginvalueContainer;
    @BindView(R.id.container_ledgervalue)
    RelativeLayout ledgerContainer;
    @BindView(R.id.tv_alert_margintitle)
    TextView marginTitle;
    @BindView(R.id.tv_alert_ledger)
    TextView ledgerTitle;
    @BindView(R.id.tv_stockmarginCall)
    TextView stockMarginCall;
    @BindView(R.id.ledger_tooltip)
    TextView toolTipIcon;
    @BindView(R.id.tv_alert_marginday)
    TextView previousTradingDay;
    @BindView(R.id.tv_alert_lastupdatedtime)
    TextView utLastupdatedtime;
    @BindView(R.id.tv_alert_ledgerupdateddate)
    TextView ledgerupdateddate;
    @BindView(R.id.tv_alert_ledgerupdatedtime)
    TextView ledgerUpdateTime;
    @BindView(R.id.ledger_marginExcess)
    TextView ledger_marginExcess;
    @BindView(R.id.ledger_marginExcessvalue)
    TextView ledger_marginExcessvalue;
    @BindView(R.id.tv_marginAmount)
    TextView tv_marginAmount;
    @BindView(R.id.tv_marginValue)
    TextView marginValue;
    @BindView(R.id.tv_marginmsg)
    TextView marginmsg;
    @BindView(R.id.tv_marginError)
    TextView marginError;
    @BindView(R.id.tv_ledgerError)
    TextView ledgerError;
    @BindView(R.id.center_layout)
    RelativeLayout centerlayout;
    @BindView(R.id.tv_cpfmsg)
    TextView cpfmsg;
    @BindView(R.id.tv_cashmsg)
    TextView cashfmsg;
    /**
     * Holds one inflated row per ledger or deficit entry; every updater calls removeAllViews first
     * so rows from an earlier product never remain.
     */
    @BindView(R.id.conatiner_ledger)
    LinearLayout containerLedger;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Shown in place of the whole scroll view when the account type is outside the supported
     * letters, as decided in updateEmptyMargin.
     */
    @BindView(R.id.account_container)
    TextView accountErrorContainer;
    @BindView(R.id.scroll_accalert)
    MSFScrollView scrollView;
    @BindView(R.id.alert_parent)
    RelativeLayout alertParent;
    /**
     * Created in initVariables; any refresh, selection or setup path that runs before then would
     * dereference null.
     */
    private IAcccountAlertModelPresenter iAcccountAlertModelPresenter = null;
    /**
     * True while the fragment is visible to the user. sendRequestBasedOnSelection sends nothing
     * while it is false, and setUpUi shows the progress bar only while it is false.
     */
    private boolean isUserHintCalled = false;
    /**
     * Set when the fragment became visible before its view existed, so initVariables knows it must
     * run the deferred initialSetUp.
     */
    private boolean ifGetViewNull = false;
    /**
     * On tablets, re-requests the product last picked in the toolbar spinner through
     * sendRequestBasedOnSelection. On phones, it refreshes the parent's alert count and calls the
     * presenter directly, which skips the visibility check and the Forex acknowledgement dialog.
     */
    SwipeRefreshLayout.OnRefreshListener swipreRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (PoemsMobileUtils.isTablet(getActivity())) {
                sendRequestBasedOnSelection(currentSelectedTabProduct);
            } else {
                if (getParentFragment() != null) {
                    ((AlertsBasefragment) getParentFragment()).sendAlertCountRefreshRequest();
                }
                if (productSpinner != null && productSpinner.getSelectedItem() != null) {
                    iAcccountAlertModelPresenter.sendAccountRequest(productSpinner.getSelectedItem().toString());
                }
            }
        }
    };
    /**
     * Stores the last selected spinner position under ACC_ALERTS_PREFS; it is reset to 0 in
     * initVariables and updated on every selection.
     */
    private MSFSharedPreference msfSharedPreference;
    /**
     * Product label picked on tablets, set by toolBarFirstSpinnerClicked or sendRequest. On phones
     * it is only written by openMarginCallToolTip, copied from the local spinner.
     */
    private String currentSelectedTabProduct = null;

    /**
     * Shows the ledger tooltip for the selected product
     */
    @OnClick(R.id.ledger_tooltip)
    public void showToolTip() {
        // Product label used to choose the message: the toolbar selection on tablets, the local
        // spinner item on phones. The phone path assumes the spinner has a selected item.
        final String spinnerItem;
        if (PoemsMobileUtils.isTablet(getActivity())) {
            spinnerItem = currentSelectedTabProduct;
        } else {
            spinnerItem = productSpinner.getSelectedItem().toString();
        }
        // Stock picks its text by account type letter M, V, or T/C; any other letter opens no
        // dialog. CFD and Forex each have a single text, and any other product, such as UT, shows
        // nothing.
        if (getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_STOCK).equalsIgnoreCase(spinnerItem)) {
            //Stock
            if (PoemsMobileUtils.getAccountType(getActivity()).equalsIgnoreCase("M")) {
                //for stock margin client
                openToolTipDialog(getActivity().getResources().getString(R.string.ALERT_STOCKVTOOLTIPFORSTOCKM));

            } else if (PoemsMobileUtils.getAccountType(getActivity()).equalsIgnoreCase("V")) {
                //for stock vt client
                openToolTipDialog(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_STOCKVTOOLTIPFORV));
            } else if (PoemsMobileUtils.getAccountType(getActivity()).equalsIgnoreCase("T") || PoemsMobileUtils.getAccountType(getActivity()).equalsIgnoreCase("C")) {
                //for stock cash/curr client
                openToolTipDialog(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_STOCKTOOLTIPFORCANDT));
            }
        } else if (getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_CFD).equalsIgnoreCase(spinnerItem)) {
            openToolTipDialog(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_ACCOUNT_CFD_LEDGER_MSG));
        } else if (getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_FOREX).equalsIgnoreCase(spinnerItem)) {
            //Forex
            openToolTipDialog(getActivity().getResources().getString(com.brivibex.core.R.string.ALERTACCOUNT_TOOLTIP));
        }
    }

    /**
     * @param msg message
     */
    private void openToolTipDialog(String msg) {
        // Builds the dialog from the account_note layout. The listener is empty because both
        // dismiss actions are wired to views found inside the layout below.
        final AlertDialog alertDialog = MSFDialog.alertDialogWithView(getActivity(), 0, "", "",
                getActivity().getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_CONFIRM),
                getActivity().getResources().getString(com.brivibex.core.R.string.POEMS_BTN_CANCEL), true,
                R.layout.account_note, new MSFDialog.DialogListener() {

                    @Override
                    public void alertDialogAction(MSFDialog.Action actionResult, Object... selectedItem) {

                    }
                });
        // Clearing these two window flags lets the dialog window take focus and input-method
        // interaction, and the soft input mode then asks for the keyboard to be shown.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        TextView msgTxt = alertDialog.findViewById(R.id.tv_msg);
        // The message text is HTML-rendered, so markup in the string resources appears styled
        // instead of as raw tags.
        msgTxt.setText(PoemsUtils.fromHTML(msg));
        // Tapping the message text itself also closes the dialog, in addition to the OK view.
        alertDialog.findViewById(R.id.tv_msg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        TextView okbtn = alertDialog.findViewById(R.id.tv_ok);
        okbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }


    /**
     * @param isEditing is editing price mode enabled or not
     */
    @Override
    public void editPriceList(boolean isEditing) {
        // Acts only when editing is switched on while the phone spinner shows Forex; a null
        // selection or any other product does nothing.
        if (isEditing && productSpinner.getSelectedItem() != null && getActivity()
                .getResources().getString(com.brivibex.core.R.string.ALERT_FOREX).equalsIgnoreCase(productSpinner.getSelectedItem().toString())) {
            final AlertsBasefragment alertsBasefragment = (AlertsBasefragment) getParentFragment();
            if (alertsBasefragment != null) {
                alertsBasefragment.getCurrentPosition();
            }
        }
    }

    /**
     * @param saveInstanceState not used
     */
    @Override
    protected void initVariables(View saveInstanceState) {
        // Presenter, preference store and the ACC_ALERTS_PREFS reset happen on every call, before
        // the deferred setup check, because setUpUi relies on the presenter.
        iAcccountAlertModelPresenter = new AccountAlertModel(this, getActivity());
        msfSharedPreference = new MSFSharedPreference(getActivity());
        msfSharedPreference.putInt("ACC_ALERTS_PREFS", 0);
        // Runs the setup that setUserVisibleHint could not run earlier because getView() was still
        // null at that point.
        if (isUserHintCalled && ifGetViewNull) {
            initialSetUp();
        }
    }

    /**
     * @param isVisibleToUser setup the views
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Three cases: visible with a view runs setup now; visible without a view records the
        // deferral for initVariables; hidden clears the visibility flag so later requests are
        // suppressed.
        if (isVisibleToUser && getView() != null) {
            isUserHintCalled = true;
            initialSetUp();
        } else if (isVisibleToUser && getView() == null) {
            isUserHintCalled = true;
            ifGetViewNull = true;
        } else {
            isUserHintCalled = false;
        }
    }

    /**
     * Set up the Screen Initially
     */
    public void initialSetUp() {
        // UI setup runs before the analytics event logged under the name from getFlurryEventName.
        setUpUi();
        logFlurryEvent(getFlurryEventName());
    }

    private void setUpUi() {
        // When setup comes from the visibility path the flag is already true, so the progress bar
        // is not forced on here; sendRequestBasedOnSelection shows it instead when a request
        // starts.
        if (!isUserHintCalled) {
            progressBar.setVisibility(View.VISIBLE);
        }
        // The listener is attached before the presenter supplies the adapter, so the selection
        // applied in setUpSpinnerAdapter can fire onItemSelected and trigger the first request.
        productSpinner.setOnItemSelectedListener(prodectTypeListner);
        iAcccountAlertModelPresenter.setUpSpinerAdapter();
        // The account number line is written only when the app cache holds ACCOUNT_NO; otherwise
        // the view keeps its layout text.
        if (AppCache.getInstance(getActivity()).get("ACCOUNT_NO") != null) {
            accountNumber.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_ACCOUNTNO) + "  " + (AppCache.getInstance(getActivity()).get("ACCOUNT_NO")));
        }
        watchscroll();
        initializeListner();
    }


    /**
     * Initialize Refresh Listner
     */

    private void initializeListner() {
        // Uses the orange theme color for the refresh spinner and re-enables pull-to-refresh,
        // which watchscroll may have turned off.
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorOrange));
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(swipreRefreshListener);
    }

    @Override
    public void onFragmentResume() {
        // Re-applies the error block height, a third of the current screen height, whenever the
        // margin error is showing on resume.
        if (marginError.getVisibility() == View.VISIBLE) {
            marginError.setHeight(calculateHeight());
        }
        if (PoemsMobileUtils.isTablet(getActivity())) {
            // On tablets the parent is cast without a null check, so this assumes the fragment is
            // always hosted inside AlertsBasefragment there.
            AlertsBasefragment af = (AlertsBasefragment) getParentFragment();
            af.setCurrentItemListener();
        }
    }

    @Override
    public void onFragmentPause() {

    }

    @Override
    public void setUpSpinnerAdapter(SpinnerAdapter spinnerAdapter, int position) {
        // On a visible tablet the adapter goes to the activity's first toolbar spinner and the
        // local spinner is hidden. In every other case the local spinner gets the adapter.
        if (PoemsMobileUtils.isTablet(getActivity()) && isUserHintCalled) {
            ((MainTabletAcivity) getActivity()).setSpinnerFirst(spinnerAdapter);
            ((MainTabletAcivity) getActivity()).setUpSpinnerFirstVisibility(true);
            ((MainTabletAcivity) getActivity()).setUpSearchRightVisibility(false);
            ((MainTabletAcivity) getActivity()).getSpinnerFirst().setSelection(position);
            productSpinner.setVisibility(View.GONE);
        } else {
            productSpinner.setAdapter(spinnerAdapter);
            // When the fragment has arguments, selectedAssetType picks the position from
            // ProductKey and the presenter's position is ignored.
            if (getArguments() != null) {
                selectedAssetType(getArguments());
            } else {
                productSpinner.setSelection(position);
            }
        }
    }


    /**
     * @param sTAccountAlertResponse updates the ST view
     */
    @Override
    public void updateViews(AlertSTAccountAlertResponse sTAccountAlertResponse) {
        // Stops the refresh or progress indicator before either section is filled, so it is
        // cleared even when both sections end up as errors.
        removeRefresh();

        // The margin section needs both the amount and the date; if either is null the margin
        // error text is shown instead.
        if (sTAccountAlertResponse.getMarginCallAmount() != null && sTAccountAlertResponse.getMarginCallDate() != null) {
            setUpStockViews();
            ShowMarginToolTipIcon();
            hideMarginError();
            updateStockMargin(sTAccountAlertResponse);
            // Repeats the dark red already set inside updateStockMargin, so the value ends up dark
            // red whichever branch ran there.
            marginValue.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorRed_dark));
        } else {
            updateEmptyMargin(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_MARGINERROR));
        }
        // A null or empty deficit list shows the no-data ledger message instead of rows.
        if (sTAccountAlertResponse.getLedgerDeficits() != null && sTAccountAlertResponse.getLedgerDeficits().size() > 0) {

            hideLedgerLedgerError();
            updateStockLedger(sTAccountAlertResponse);

        } else {

            updateStockEmptyLedger();
        }

    }

    /**
     * @param response update stock view if consists data
     */
    private void updateStockLedger(AlertSTAccountAlertResponse response) {
        ShowToolTipIcon();
        ledgerTitle.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_LEDGERDEFICIT));
        applyTextColor(ledgerTitle);
        ledgerUpdateTime.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_LASTUPMSG));
        // The date is prefixed with the last-updated label, unlike the CFD ledger, which shows the
        // raw date.
        ledgerupdateddate.setText(getActivity().getResources().getString(com.brivibex.core.R.string.SA_BSI_LAST_UPDATED) + " " + response.getLedgerDeficitDate());
        ledger_marginExcess.setText(getActivity().getResources().getString(com.brivibex.core.R.string.CURRENCY));
        ledger_marginExcessvalue.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_DEFICIT));
        setLedgerViews(response.getLedgerDeficits());
    }

    /**
     * @param response update stock view if consists data
     */
    private void updateStockMargin(AlertSTAccountAlertResponse response) {
        marginTitle.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_MARGINCALL));
        previousTradingDay.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_LASTUPMSG));
        utLastupdatedtime.setText(getActivity().getResources().getString(com.brivibex.core.R.string.SA_BSI_LAST_UPDATED) + " " + response.getMarginCallDate());
        // Builds text such as the margin message, the call date, then the day label and day count
        // in parentheses, from resource strings and response fields.
        marginmsg.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_MARGINMSG) + " " + response.getMarginCallDate() + " (" + getActivity().getResources().getString(com.brivibex.core.R.string.DAY) + " " + response.getMarginCallDays() + ")");
        tv_marginAmount.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_AMOUNT));
        // An empty amount string clears the value text instead of leaving the previous product's
        // amount visible.
        if (!"".equalsIgnoreCase(response.getMarginCallAmount())) {
            setRoundTwoDecimals(response.getMarginCallAmount(), marginValue);
        } else {
            marginValue.setText("");
        }
        // Resets colors after the text is set: the amount label turns gray, the value dark red,
        // and the title follows the theme.
        applyMarginColor(tv_marginAmount);
        applyMarginValueColor(marginValue);
        applyTextColor(marginTitle);
    }

    /**
     * @param marginCallAmount amount shown as is in dark red
     */
    public void setRoundTwoDecimals(String marginCallAmount, TextView tv_marginValue) {
        // Sets the text exactly as received, with no rounding or formatting, and always colors it
        // dark red.
        tv_marginValue.setText(marginCallAmount);
        tv_marginValue.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorRed_dark));
    }

    /**
     * @param ledgerDeficits used to set the ledger views
     */
    private void setLedgerViews(List<LedgerDeficit> ledgerDeficits) {
        ShowToolTipIcon();
        // Clears earlier rows so a refresh does not append duplicates to the list.
        containerLedger.removeAllViews();

        if (ledgerDeficits != null && ledgerDeficits.size() > 0) {
            // Inflates one row per deficit with the currency as title; a row with an empty deficit
            // string keeps the layout's default detail text.
            for (int i = 0; i < ledgerDeficits.size(); i++) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_orderdetails, containerLedger, false);
                view.findViewById(R.id.title_txt).setPadding(0, 0, 0, 0);
                ((TextView) view.findViewById(R.id.title_txt)).setText(ledgerDeficits.get(i).getCurrency());
                if (!"".equalsIgnoreCase(ledgerDeficits.get(i).getDeficit())) {
                    setRoundTwoDecimals(ledgerDeficits.get(i).getDeficit(), ((TextView) view.findViewById(R.id.detail_txt)));
                }
                containerLedger.addView(view);
            }
        } else {
            // With a null or empty list, a single row carrying the no-data message is added
            // instead.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_orderdetails, containerLedger, false);
            ((TextView) view.findViewById(R.id.title_txt)).setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_LEDGER_NO_DATA_MSG));
            containerLedger.addView(view);
        }
        // Stock ledgers hide both the CPF and cash message boxes, which the UT view may have left
        // visible.
        cpfmsg.setVisibility(View.GONE);
        cashfmsg.setVisibility(View.GONE);
    }

    /**
     * Remove the Refresh
     */

    private void removeRefresh() {
        // Only one indicator is cleared: an active swipe refresh is stopped, otherwise the
        // progress bar is hidden.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            progressBar.setVisibility(View.GONE);
        }
        // Dividers and the ledger container are made visible again each time, because empty-ledger
        // handling sets the container to GONE.
        marginDivider.setVisibility(View.VISIBLE);
        ledgerDivider.setVisibility(View.VISIBLE);
        ledgerContainer.setVisibility(View.VISIBLE);
    }

    /**
     * @param cfdAccountAlertResponse updates the CFD VIews
     */
    @Override
    public void updateViews(AlertCFDAccountAlertResponse cfdAccountAlertResponse) {
        removeRefresh();
        // Same rule as the stock response: both the margin amount and the date are required for
        // the margin section.
        if (cfdAccountAlertResponse.getMarginCallAmount() != null && cfdAccountAlertResponse.getMarginCallDate() != null) {
            setUpCFDViews();
            hideMarginError();
            updateCFDMarginViews(cfdAccountAlertResponse);
            ShowMarginToolTipIcon();

        } else {

            updateEmptyMargin(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_MARGINERROR));
        }
        if (cfdAccountAlertResponse.getLedgerDeficits() != null && cfdAccountAlertResponse.getLedgerDeficits().size() > 0) {
            // The no-argument overload makes the ledger labels visible; the overload taking the
            // response then fills their text and rows.
            updateCFDLedgerViews();
            hideLedgerLedgerError();
            updateCFDLedgerViews(cfdAccountAlertResponse);
        } else {

            updateEmptyLedger(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_LEDGER_NO_DATA_MSG));

        }
    }

    /**
     * hide the Margin Error and value container based on the Account and set height
     */

    private void hideMarginError() {
        // Supported account letters M, V, T and C keep the error hidden and still size it to a
        // third of the screen. Other letters also restore the scroll view and hide the account
        // error container that updateEmptyMargin may have shown.
        if (PoemsMobileUtils.getAccountType(getActivity()).equalsIgnoreCase("M") || PoemsMobileUtils.getAccountType(getActivity()).equalsIgnoreCase("V") || PoemsMobileUtils.getAccountType(getActivity()).equalsIgnoreCase("T")  || PoemsMobileUtils.getAccountType(getActivity()).equalsIgnoreCase("C")) {
            marginvalueContainer.setVisibility(View.VISIBLE);
            marginError.setVisibility(View.GONE);
            marginError.setHeight(calculateHeight());
        } else {
            marginError.setVisibility(View.GONE);
            marginvalueContainer.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.VISIBLE);
            accountErrorContainer.setVisibility(View.GONE);
        }
    }

    /**
     * hide the Ledger Error and value container based on the Account
     */
    private void hideLedgerLedgerError() {
        // For letters outside M, V, T and C, the scroll view and account error container are also
        // restored, reversing what updateEmptyMargin does for unsupported accounts.
        if (PoemsMobileUtils.getAccountType(getActivity()).equalsIgnoreCase("M") || PoemsMobileUtils.getAccountType(getActivity()).equalsIgnoreCase("V") || PoemsMobileUtils.getAccountType(getActivity()).equalsIgnoreCase("T")  || PoemsMobileUtils.getAccountType(getActivity()).equalsIgnoreCase("C")) {
            centerlayout.setVisibility(View.VISIBLE);
            ledgerContainer.setVisibility(View.VISIBLE);
            ledgerError.setVisibility(View.GONE);
        } else {
            scrollView.setVisibility(View.VISIBLE);
            centerlayout.setVisibility(View.VISIBLE);
            ledgerContainer.setVisibility(View.VISIBLE);
            ledgerError.setVisibility(View.GONE);
            accountErrorContainer.setVisibility(View.GONE);
        }
    }

    /**
     * set up the views to empty for Stock
     */

    private void updateStockEmptyLedger() {
        // INVISIBLE rather than GONE keeps the centre layout's space, so the ledger error text
        // takes the list's place without shifting the layout.
        centerlayout.setVisibility(View.INVISIBLE);
        ledgerContainer.setVisibility(View.GONE);
        ledgerError.setVisibility(View.VISIBLE);
        ledgerError.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_LEDGER_NO_DATA_MSG));
    }

    /**
     * set up the views to empty for other products
     */

    private void updateEmptyLedger(String msg) {
        centerlayout.setVisibility(View.INVISIBLE);
        ledgerContainer.setVisibility(View.GONE);
        ledgerError.setVisibility(View.VISIBLE);
        ledgerError.setText(msg);
    }

    /**
     * Shows the margin error, or the account error for unsupported account types
     */

    private void updateEmptyMargin(String msg) {
        // Unlike the hide helpers, this check also accepts F. Any other letter hides the whole
        // scroll view and shows only the account error container.
        if (PoemsMobileUtils.getAccountType(getActivity()).equalsIgnoreCase("M") || PoemsMobileUtils.getAccountType(getActivity()).equalsIgnoreCase("V") || PoemsMobileUtils.getAccountType(getActivity()).equalsIgnoreCase("T")  || PoemsMobileUtils.getAccountType(getActivity()).equalsIgnoreCase("C") || PoemsMobileUtils.getAccountType(getActivity()).equalsIgnoreCase("F")) {
            marginvalueContainer.setVisibility(View.GONE);
            marginError.setVisibility(View.VISIBLE);
            marginError.setText(msg);
            // The error block is sized to a third of the display height; for example, a
            // 1920-pixel-tall screen gives 640.
            marginError.setHeight(calculateHeight());
        } else {
            scrollView.setVisibility(View.GONE);
            accountErrorContainer.setVisibility(View.VISIBLE);
        }
        cpfmsg.setVisibility(View.GONE);
    }

    /**
     * show the CFD ledger views
     */
    private void updateCFDLedgerViews() {
        marginmsg.setVisibility(View.VISIBLE);
        utToolTip.setVisibility(View.VISIBLE);
        toolTipIcon.setVisibility(View.VISIBLE);
        ledger_marginExcess.setVisibility(View.VISIBLE);
        ledgerUpdateTime.setVisibility(View.VISIBLE);
        ledgerupdateddate.setVisibility(View.VISIBLE);
    }

    /**
     * update the CFD view for ledger deficits
     */
    private void updateCFDLedgerViews(AlertCFDAccountAlertResponse cfdAccountAlertResponse) {
        // Sets the icon glyph text; ShowToolTipIcon on the next line sets the same text and
        // applies the typeface.
        toolTipIcon.setText(";");
        ShowToolTipIcon();
        ledgerTitle.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_LEDGERDEFICIT));
        applyTextColor(ledgerTitle);
        ledgerUpdateTime.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_LASTUPMSG));
        // Shows the raw ledger date without the last-updated prefix that the stock and FX ledgers
        // add.
        ledgerupdateddate.setText(cfdAccountAlertResponse.getLedgerDeficitDate());
        ledger_marginExcess.setText(getActivity().getResources().getString(com.brivibex.core.R.string.CURRENCY));
        ledger_marginExcessvalue.setText(getActivity().getResources().getString(com.brivibex.core.R.string.OS_AMOUNT));
        containerLedger.removeAllViews();
        // Rows test the raw deficit for emptiness but display getDeficitDisplay. Each row is
        // colored through the CFD branch of applyLedgerColor, so the amount argument is not read
        // there.
        if (cfdAccountAlertResponse.getLedgerDeficits() != null) {
            for (int i = 0; i < cfdAccountAlertResponse.getLedgerDeficits().size(); i++) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_orderdetails, containerLedger, false);
                view.findViewById(R.id.title_txt).setPadding(0, 0, 0, 0);
                ((TextView) view.findViewById(R.id.title_txt)).setText(cfdAccountAlertResponse.getLedgerDeficits().get(i).getCurrency());
                if (!"".equalsIgnoreCase(cfdAccountAlertResponse.getLedgerDeficits().get(i).getDeficit())) {
                    setRoundTwoDecimals(cfdAccountAlertResponse.getLedgerDeficits().get(i).getDeficitDisplay(), (TextView) view.findViewById(R.id.detail_txt));
                }
                applyLedgerColor(((TextView) view.findViewById(R.id.title_txt)), (TextView) view.findViewById(R.id.detail_txt), "CFD", cfdAccountAlertResponse.getMarginCallAmount());
                containerLedger.addView(view);
            }
        } else {
            View view = null;
            TextView tv = view.findViewById(R.id.title_txt);
            tv.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_LEDGER_NO_DATA_MSG));
            containerLedger.addView(view);
        }
    }

    /**
     * @param cfdAccountAlertResponse updating the CFD Margin views
     */
    private void updateCFDMarginViews(AlertCFDAccountAlertResponse cfdAccountAlertResponse) {
        marginTitle.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_MARGINCALL));
        previousTradingDay.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_LASTUPMSG));
        marginmsg.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_MARGINMSG) + " " + cfdAccountAlertResponse.getMarginCallDate() + " (" + getActivity().getResources().getString(com.brivibex.core.R.string.DAY) + " " + cfdAccountAlertResponse.getMarginCallDays() + ")");
        tv_marginAmount.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_AMOUNT));
        // The CFD margin amount is shown as received; applyLedgerColor then grays the label and
        // turns the value dark red.
        marginValue.setText(cfdAccountAlertResponse.getMarginCallAmount());
        applyTextColor(marginTitle);
        applyLedgerColor(tv_marginAmount, marginValue, "CFD", cfdAccountAlertResponse.getMarginCallAmount());

    }

    public void updateEditPriceAlertList() {
        // Registers this fragment as the parent's edit listener so editPriceList receives
        // edit-mode changes; nothing happens when there is no parent fragment.
        final AlertsBasefragment alertsBasefragment = (AlertsBasefragment) getParentFragment();
        if (alertsBasefragment != null) {
            alertsBasefragment.setiEditListener(AccountAlertFragment.this);
        }
    }

    private void setUpCFDViews() {
        // CFD and FX hide the previous-trading-day and last-updated lines with INVISIBLE, keeping
        // their space, while the stock setup shows them.
        previousTradingDay.setVisibility(View.INVISIBLE);
        utLastupdatedtime.setVisibility(View.INVISIBLE);
        cpfmsg.setVisibility(View.GONE);
        cashfmsg.setVisibility(View.GONE);
        marginmsg.setVisibility(View.VISIBLE);
        ledgerUpdateTime.setVisibility(View.VISIBLE);
        utToolTip.setVisibility(View.VISIBLE);
        ledger_marginExcess.setVisibility(View.VISIBLE);

    }

    private void setUpStockViews() {
        cpfmsg.setVisibility(View.GONE);
        cashfmsg.setVisibility(View.GONE);
        marginmsg.setVisibility(View.VISIBLE);
        ledgerUpdateTime.setVisibility(View.VISIBLE);
        utToolTip.setVisibility(View.VISIBLE);
        previousTradingDay.setVisibility(View.VISIBLE);
        ledger_marginExcess.setVisibility(View.VISIBLE);
        utLastupdatedtime.setVisibility(View.VISIBLE);

    }

    /**
     * update the UT views
     */
    @Override
    public void setUpUtAccountalertViews(AlertUTAccountAlertResponse alertUTAccountAlertResponse) {
        removeRefresh();
        setUpUTView();
        // The cash section depends only on the cash amount being non-null; the cash date is not
        // checked.
        if (alertUTAccountAlertResponse.getCashAmount() != null) {
            updateUtMarginViews(alertUTAccountAlertResponse);
            // The payment link and hidden margin-call icon apply only when a cash amount exists.
            setUpClickableLink();
            hideMarginCallToolTip();
        } else {
            updateEmptyMargin(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_UTMARGINERROR));
        }
        // The CPF/SRS section is built if any one of the three amounts is non-null;
        // updateUtLedgerValues still adds all three rows.
        if (alertUTAccountAlertResponse.getCpfoaAmount() != null || alertUTAccountAlertResponse.getCpfsaAmount() != null ||
                alertUTAccountAlertResponse.getSrsAmount() != null) {

            updateUtLedgerValues(alertUTAccountAlertResponse);
        } else {

            updateEmptyLedger(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_ACC_UT_CPF_NO_DATA));
        }
    }

    /**
     * update the Fx views
     */
    @Override
    public void updateFXViews(AlertFxAccountAlertResponse fxAccountAlertResponse) {
        removeRefresh();
        // FX reuses the CFD view arrangement, then updateFxMargin shows the previous-trading-day
        // line again.
        setUpCFDViews();
        // The margin section needs data, a margin call and its name all non-null; the amount and
        // last-updated values are not checked here.
        if (fxAccountAlertResponse.getData() != null && fxAccountAlertResponse.getData().getMarginCall() != null &&
                fxAccountAlertResponse.getData().getMarginCall().getName() != null) {
            hideMarginError();
            updateFxMargin(fxAccountAlertResponse);
            hideMarginCallToolTip();
        } else {

            updateEmptyMargin(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_MARGINERROR));
        }
        // The ledger section needs a non-empty deficit amount list behind non-null data and fund
        // deficit objects.
        if (fxAccountAlertResponse.getData() != null && fxAccountAlertResponse.
                getData().getFundDeficit() != null && fxAccountAlertResponse.getData().getFundDeficit().getDeficitAmount() != null &&
                fxAccountAlertResponse.getData().getFundDeficit().getDeficitAmount().size() > 0) {
            hideLedgerLedgerError();
            updateFXLedger(fxAccountAlertResponse);
        } else {

            updateEmptyLedger(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_EMPTYLEDGER));
        }
        // Placed after both branches because updateEmptyMargin hides cpfmsg; these lines make the
        // FX info text visible in every case.
        cpfmsg.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_ACC_FUT_FX_MORE_INFO));
        cpfmsg.setVisibility(View.VISIBLE);
    }

    /**
     * @param fxAccountAlertResponse setting the Ledger Value
     */
    private void updateFXLedger(AlertFxAccountAlertResponse fxAccountAlertResponse) {
        ledgerTitle.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_FUNDDEFICIT));
        ledgerUpdateTime.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_LASTUPMSG));
        ledgerupdateddate.setText(getActivity().getResources().getString(com.brivibex.core.R.string.SA_BSI_LAST_UPDATED)+" "+fxAccountAlertResponse.getData().getFundDeficit().getLastUpdated());
        ledger_marginExcess.setText(getActivity().getResources().getString(com.brivibex.core.R.string.CURRENCY));
        ledger_marginExcessvalue.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_DEFICIT));

        ShowToolTipIcon();
        applyTextColor(ledgerTitle);
        containerLedger.removeAllViews();
        // One row per deficit amount. Each row's title text goes through the CFD branch of
        // applyLedgerColor, which follows the theme, while the amount stays dark red.
        for (int i = 0; i < fxAccountAlertResponse.getData().getFundDeficit().getDeficitAmount().size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_orderdetails, containerLedger, false);
            if (!"".equalsIgnoreCase(fxAccountAlertResponse.getData().getFundDeficit().getDeficitAmount().get(i).getAmount())) {
                setRoundTwoDecimals((fxAccountAlertResponse.getData().getFundDeficit().getDeficitAmount().get(i).getAmount()), (TextView) view.findViewById(R.id.detail_txt));
            }
            view.findViewById(R.id.title_txt).setPadding(0, 0, 0, 0);
            ((TextView) view.findViewById(R.id.title_txt)).setText(fxAccountAlertResponse.getData().getFundDeficit().getDeficitAmount().get(i).getCurrency());
            applyLedgerColor(((TextView) view.findViewById(R.id.title_txt)), (TextView) view.findViewById(R.id.detail_txt), "CFD", fxAccountAlertResponse.getData().getFundDeficit().getDeficitAmount().get(i).getAmount());

            containerLedger.addView(view);
        }

    }


    /**
     * @param fxAccountAlertResponse setting the margin value
     */
    private void updateFxMargin(AlertFxAccountAlertResponse fxAccountAlertResponse) {
        marginTitle.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_MARGINCALL));
        previousTradingDay.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_LASTUPMSG));
        previousTradingDay.setVisibility(View.VISIBLE);
        // The label is set twice; the later ALERT_AMOUNT text is what remains displayed.
        tv_marginAmount.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_UTCASHVALUE));
        // Unlike stock and CFD, the FX margin message appends only the last-updated value, with no
        // day count.
        marginmsg.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_MARGINMSG) + " " + fxAccountAlertResponse.getData().getMarginCall().getLastUpdated());
        tv_marginAmount.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_AMOUNT));
        // An empty amount string blanks the value; otherwise it is shown as received in dark red.
        if (!"".equalsIgnoreCase(fxAccountAlertResponse.getData().getMarginCall().getAmount())) {
            setRoundTwoDecimals(fxAccountAlertResponse.getData().getMarginCall().getAmount(), marginValue);
            marginValue.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorRed_dark));
        } else {
            marginValue.setText("");
        }
        applyTextColor(marginTitle);
        // Hides the cash message box that the UT view may have made visible.
        cashfmsg.setVisibility(View.GONE);

    }

    /**
     * @param alertUTAccountAlertResponse update the UT UT ledger CPF
     */

    private void updateUtLedgerValues(AlertUTAccountAlertResponse alertUTAccountAlertResponse) {
        ShowToolTipIcon();
        ledgerupdateddate.setText(getActivity().getResources().getString(com.brivibex.core.R.string.SA_BSI_LAST_UPDATED) + " " + alertUTAccountAlertResponse.getCpfDate());
        ledgerTitle.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_UTCPF));
        applyTextColor(ledgerTitle);
        containerLedger.removeAllViews();
        // Always builds exactly three rows in a fixed order: CPF OA, CPF SA, then SRS. A row whose
        // amount is null or empty keeps the layout's default texts, but it is still colored and
        // added.
        for (int i = 0; i < 3; i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_orderdetails, containerLedger, false);
            TextView tv_title = view.findViewById(R.id.title_txt);
            // Padding is 0 on the left and 4 on the other sides; the ledger rows for other
            // products use zero padding on all sides.
            tv_title.setPadding(0, 4, 4, 4);
            view.findViewById(R.id.tv_groupindicater).setVisibility(View.GONE);
            TextView tv_value = view.findViewById(R.id.detail_txt);
            if (i == 0) {
                if (alertUTAccountAlertResponse.getCpfoaAmount() != null && !"".equalsIgnoreCase(alertUTAccountAlertResponse.getCpfoaAmount())) {
                    tv_title.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_UTCPFOAIA));
                    tv_value.setText(alertUTAccountAlertResponse.getCpfoaAmount());
                }
                // The UT branch of applyLedgerColor colors both title and value dark red and does
                // not read the amount, so a null amount is harmless here.
                applyLedgerColor(tv_title, tv_value, "UT", alertUTAccountAlertResponse.getCpfoaAmount());
            } else if (i == 1) {
                if (alertUTAccountAlertResponse.getCpfsaAmount() != null && !"".equalsIgnoreCase(alertUTAccountAlertResponse.getCpfsaAmount())) {
                    tv_title.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_UTCPFSAIA));
                    tv_value.setText(alertUTAccountAlertResponse.getCpfsaAmount());
                }
                applyLedgerColor(tv_title, tv_value, "UT", alertUTAccountAlertResponse.getCpfsaAmount());
            } else {
                if (alertUTAccountAlertResponse.getSrsAmount() != null && !"".equalsIgnoreCase(alertUTAccountAlertResponse.getSrsAmount())) {
                    tv_title.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_UTSRSIA));
                    tv_value.setText(alertUTAccountAlertResponse.getSrsAmount());
                }

                applyLedgerColor(tv_title, tv_value, "UT", alertUTAccountAlertResponse.getSrsAmount());
            }
            containerLedger.addView(view);
        }
        // A bordered text view with the UT alert message is appended after the three rows inside
        // the ledger container.
        TextView ledgerErrorMsg = new TextView(getActivity());
        ledgerErrorMsg.setBackgroundResource(R.drawable.alert_msgboarder);
        ledgerErrorMsg.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_UTALERTERRORMSG));
        containerLedger.addView(ledgerErrorMsg);
        ledgerErrorMsg.setGravity(Gravity.LEFT);
        // Hides the separate cpfmsg box, which setUpUTView had shown with the same message,
        // because the message now sits inside the list.
        cpfmsg.setVisibility(View.GONE);

    }

    /**
     * Opens a web view fragment on a fixed page address passed under the key social_urls, added
     * through addFragment.
     */
    ClickableSpan span1 = new ClickableSpan() {

        @Override
        public void onClick(View textView) {
            WebViewFragment webView = new WebViewFragment();
            Bundle bundle = new Bundle();
            String url = "https://funds.example/payment-details-info/";
            bundle.putString("social_urls", url);
            webView.setArguments(bundle);
            addFragment(webView, true, false);
        }
    };

    /**
     * for UT clickable link
     */
    private void setUpClickableLink() {
        SpannableString ss = new SpannableString(PoemsMobileUtils.getString(getContext(), com.brivibex.core.R.string.ALERT_UTCASHMSG));
        // Attaches the click span to characters 53 up to 59 of the localized text. If the string
        // is shorter than 59 characters, setSpan throws IndexOutOfBoundsException.
        ss.setSpan(span1, 53, 59, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        cashfmsg.setText(ss);
        cashfmsg.setGravity(Gravity.LEFT);
        // LinkMovementMethod is needed for the span to receive taps. The transparent highlight
        // removes the selection tint shown when the link is pressed.
        cashfmsg.setMovementMethod(LinkMovementMethod.getInstance());
        cashfmsg.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * @param alertUTAccountAlertResponse updating UT margin view
     */
    private void updateUtMarginViews(AlertUTAccountAlertResponse alertUTAccountAlertResponse) {
        marginTitle.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_UTCASH));
        applyTextColor(marginTitle);
        utLastupdatedtime.setText(getActivity().getResources().getString(com.brivibex.core.R.string.SA_BSI_LAST_UPDATED) + " " + alertUTAccountAlertResponse.getCashDate());
        tv_marginAmount.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_UTCASHVALUE));
        // The caller has already checked the cash amount for null, so calling equalsIgnoreCase on
        // it cannot fail here.
        if (!alertUTAccountAlertResponse.getCashAmount().equalsIgnoreCase("")) {
            marginValue.setText(alertUTAccountAlertResponse.getCashAmount());
        } else {
            marginValue.setText("");
        }
        applyLedgerColor(tv_marginAmount, marginValue, "UT", alertUTAccountAlertResponse.getCashAmount());
    }

    /***
     *
     * @param tv_displayName Display name
     * @param tv_value value
     */

    private void applyLedgerColor(TextView tv_displayName, TextView tv_value, String type, String amount) {
        FragmentActivity context = getActivity();
        // Every path resets both views to 14 sp, so rows and the margin line use the same size
        // whatever the layout set.
        tv_value.setTextSize(14);
        tv_displayName.setTextSize(14);
        // UT colors the pair dark red.
        if ("UT".equalsIgnoreCase(type)) {
            tv_displayName.setTextColor(ContextCompat.getColor(context, R.color.colorRed_dark));
            tv_value.setTextColor(ContextCompat.getColor(context, R.color.colorRed_dark));
        } else {
            // CFD and ST color the name by theme and the value dark red, and also reset the margin
            // amount label to gray and the margin value to dark red, whichever views were passed
            // in.
            if ("CFD".equalsIgnoreCase(type) || "ST".equalsIgnoreCase(type)) {
                applyTextColor(tv_displayName);
                tv_value.setTextColor(ContextCompat.getColor(context, R.color.colorRed_dark));
                applyMarginColor(tv_marginAmount);
                applyMarginValueColor(marginValue);
            } else {
                if (Double.parseDouble(amount) > 0) {
                    marginValue.setTextColor(ContextCompat.getColor(context, R.color.colorGreen_dark));
                    applyMarginValueColor(marginValue);
                    applyTextColor(tv_displayName);
                    applyMarginValueColor(marginValue);
                } else if (Double.parseDouble(amount) < 0) {
                    marginValue.setTextColor(ContextCompat.getColor(context, R.color.colorRed_dark));
                    applyMarginValueColor(marginValue);
                    applyTextColor(tv_displayName);
                } else {
                    applyTextColor(tv_displayName);
                }
            }
        }
    }

    /**
     * Show ToolTip Icon
     */
    private void ShowToolTipIcon() {
        // Makes the ledger tooltip icon visible by giving it a one-character glyph and a custom
        // typeface through setTextViewTypeFace.
        toolTipIcon.setVisibility(View.VISIBLE);
        toolTipIcon.setText(";");
        setTextViewTypeFace(toolTipIcon);
    }

    /**
     * Show Margin Call ToolTip Icon
     */
    private void ShowMarginToolTipIcon() {
        // Same icon treatment for the margin-call tooltip; UT and FX hide it again through
        // hideMarginCallToolTip.
        stockMarginCall.setVisibility(View.VISIBLE);
        stockMarginCall.setText(";");
        setTextViewTypeFace(stockMarginCall);
    }

    private void setUpUTView() {
        // Theme value 1 selects the dark border for the cash and CPF boxes; any other value uses
        // the normal border.
        if (ThemeChanger.getsTheme(getActivity()) == 1) {
            cashfmsg.setBackgroundResource(R.drawable.alert_darkborder);
            cpfmsg.setBackgroundResource(R.drawable.alert_darkborder);
        } else {
            cashfmsg.setBackgroundResource(R.drawable.border_alertnormal);
            cpfmsg.setBackgroundResource(R.drawable.border_alertnormal);
        }
        // Clears both error states before the UT data arrives; the callers may re-show an error
        // afterwards through the empty-section helpers.
        hideLedgerLedgerError();
        hideMarginError();
        cashfmsg.setVisibility(View.VISIBLE);
        cpfmsg.setVisibility(View.VISIBLE);
        cpfmsg.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_UTALERTERRORMSG));
        ledgerupdateddate.setVisibility(View.VISIBLE);
        // UT hides the currency header, margin message, update-time and previous-trading-day lines
        // and the tooltip container that the stock and CFD setups show.
        ledger_marginExcess.setVisibility(View.GONE);
        marginmsg.setVisibility(View.GONE);
        ledgerUpdateTime.setVisibility(View.GONE);
        previousTradingDay.setVisibility(View.GONE);
        utToolTip.setVisibility(View.GONE);
    }

    @OnClick(R.id.ut_payment)
    public void moveToUtPayment() {
    }

    /**
     * Used to send request and various alerts calls
     *
     * @param selectedItem empty or tag
     */
    private void sendRequestBasedOnSelection(String selectedItem) {
        // Nothing happens while the fragment is not visible, so selections made in the background
        // send no request and show no progress bar.
        if (isUserHintCalled) {
            String selectedAlertItem = selectedItem;
            // The progress bar is skipped during a swipe refresh so only one loading indicator is
            // shown.
            if (!swipeRefreshLayout.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }
            // For Forex, if the parent reports an unread notification at index 2 and its current
            // position is 2, the acknowledgement dialog opens instead of a request. If the parent
            // is null, no Forex request is sent.
            if (getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_FOREX).equalsIgnoreCase(selectedAlertItem)) {
                final AlertsBasefragment alertsBasefragment = (AlertsBasefragment) getParentFragment();
                if (alertsBasefragment != null) {
                     if (alertsBasefragment.isUnreadNotification(2) && alertsBasefragment.getCurrentPosition() == 2) {
                        openAckDialog();
                    } else {
                        iAcccountAlertModelPresenter.sendAccountRequest(selectedAlertItem);
                    }
                }
            }
            else {
                iAcccountAlertModelPresenter.sendAccountRequest(selectedAlertItem);
            }
        }
    }

    /**
     * @param agrsTextVew set the text colour for the light or dark theme
     */
    private void applyTextColor(TextView agrsTextVew) {

        // Theme value 1 uses the secondary white text color; any other value uses the primary text
        // color.
        if (ThemeChanger.getsTheme(getActivity()) == 1) {
            agrsTextVew.setTextColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.textColorSecondaryWhite));
        } else {
            agrsTextVew.setTextColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorPrimaryTextColor));
        }
    }

    /**
     * @param agrsTextVew set the gray hint colour
     */
    private void applyMarginColor(TextView agrsTextVew) {
        // Gray hint color, used for amount labels.
        agrsTextVew.setTextColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorGray_TextHint));
    }

    /**
     * @param agrsTextVew set the dark red colour
     */
    private void applyMarginValueColor(TextView agrsTextVew) {
        // Dark red, the color used for deficit and margin values.
        agrsTextVew.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorRed_dark));
    }

    /**
     * Alert Dialog for Alerts View Account
     */
    private void openAckDialog() {
        // Reuses the password dialog layout with its input hidden, showing only a title and the
        // acknowledgement message.
        final AlertDialog alertDialog = MSFDialog.alertDialogWithView(getActivity(), 0, "", "",
                getActivity().getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_CONFIRM),
                getActivity().getResources().getString(com.brivibex.core.R.string.POEMS_BTN_CANCEL), true,
                R.layout.dialog_password, new MSFDialog.DialogListener() {

                    @Override
                    public void alertDialogAction(MSFDialog.Action actionResult, Object... selectedItem) {

                    }
                });
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        ((TextView) alertDialog.findViewById(R.id.tv_password)).setVisibility(View.VISIBLE);
        ((TextView) alertDialog.findViewById(R.id.tv_password)).setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_ACCOUNT));
        alertDialog.findViewById(R.id.ed_password).setVisibility(View.GONE);
        TextView alertMsgTextView = alertDialog.findViewById(R.id.tv_alertMsg);
        alertMsgTextView.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_FUTACCALERTACKMSG));
        TextView yes = alertDialog.findViewById(R.id.tv_cd_ok);
        // The dialog cannot be cancelled, and this listener is the only way out, so the alert is
        // always acknowledged before the account request is sent.
        alertDialog.setCancelable(false);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acknowledges first, then requests the account data for the same product label,
                // taken from the local spinner on phones and from the stored tablet selection
                // otherwise.
                if (!PoemsMobileUtils.isTablet(getActivity())) {
                    iAcccountAlertModelPresenter.sendFutAccountAlertAcknowledge(productSpinner.getSelectedItem().toString());
                    iAcccountAlertModelPresenter.sendAccountRequest(productSpinner.getSelectedItem().toString());
                    alertDialog.dismiss();
                } else {
                    iAcccountAlertModelPresenter.sendFutAccountAlertAcknowledge(currentSelectedTabProduct);
                    iAcccountAlertModelPresenter.sendAccountRequest(currentSelectedTabProduct);
                    alertDialog.dismiss();
                }
            }
        });
    }

    /**
     * hide the margin call tooltip Icon
     */
    private void hideMarginCallToolTip() {
        // UT and FX hide the margin-call tooltip icon that the stock and CFD paths show.
        stockMarginCall.setVisibility(View.GONE);
    }


    private int calculateHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Returns a third of the display height in pixels, truncated by integer division; for
        // example, 2000 gives 666.
        int height = displayMetrics.heightPixels;
        return height / 3;
    }

    /**
     * @param isUnreadAlerts noop
     */
    @Override
    public void isUnreadAlerts(boolean isUnreadAlerts) {

    }

    /**
     * @param isRefreshAlerts noop
     */
    @Override
    public void isRefreshAlerts(boolean isRefreshAlerts) {

    }

    /**
     * remove the progress bar
     */
    @Override
    public void removeProgressBar() {
        // Hides only the progress bar; an active swipe refresh keeps running until removeRefresh.
        progressBar.setVisibility(View.GONE);
    }

    /**
     * @return the fragment base xml
     */
    @Override
    protected int setContentViewLayout() {
        return R.layout.fragment_accountalerts;
    }

    /**
     * @return true
     */
    @Override
    public boolean isFontChangeRequired() {
        return true;
    }

    /**
     * @param bundle used to select the tab
     */
    @Override
    public void selectedAssetType(Bundle bundle) {
        // A null bundle changes nothing. A bundle containing KeyEventKeyCode returns at once,
        // leaving the current selection.
        if (bundle != null) {
            if (bundle.containsKey("KeyEventKeyCode")) {
                return;
            }
            String productDetail = bundle.getString("ProductKey");
            if (productDetail != null) {
                // ST, CFD and UT are matched first and used only when the presenter reports a
                // position other than -1. Any other key, or a matched key without a position,
                // falls back to the FX position when one exists.
                for (int i = 0; i < productSpinner.getAdapter().getCount(); i++) {
                    if (productDetail.equalsIgnoreCase("ST") && iAcccountAlertModelPresenter.getEqPos() != -1) {
                        productSpinner.setSelection(iAcccountAlertModelPresenter.getEqPos());
                        break;
                    }
                    if (productDetail.equalsIgnoreCase("CFD") && iAcccountAlertModelPresenter.getCfdPos() != -1) {
                        productSpinner.setSelection(iAcccountAlertModelPresenter.getCfdPos());
                        break;
                    }
                    if (productDetail.equalsIgnoreCase("UT") && iAcccountAlertModelPresenter.getUtPos() != -1) {
                        productSpinner.setSelection(iAcccountAlertModelPresenter.getUtPos());
                        break;
                    }
                    if (iAcccountAlertModelPresenter.getFxPos() != -1) {
                        productSpinner.setSelection(iAcccountAlertModelPresenter.getFxPos());
                        break;
                    }
                }
            } else {
                // Without a ProductKey the first spinner entry is selected.
                productSpinner.setSelection(0);
            }
        }
    }

    /**
     * @return Flurry name
     */
    @Override
    public String getFlurryEventName() {
        return getString(com.brivibex.core.R.string.FLURRY_ACCOUNT_ALERTS);
    }

    /**
     * @param parent   assign parent value
     * @param view     assign view value
     * @param position assign position value
     * @param id       assign id value
     */
    @Override
    public void toolBarFirstSpinnerClicked(AdapterView<?> parent, View view, int position, long id) {
        // Hides the progress bar before sendRequestBasedOnSelection possibly shows it again. The
        // label is passed directly, so the later update of currentSelectedTabProduct does not
        // affect this request, only later refreshes and dialogs.
        removeProgressBar();
        sendRequestBasedOnSelection(parent.getAdapter().getItem(position).toString());
        currentSelectedTabProduct = parent.getAdapter().getItem(position).toString();
        msfSharedPreference.putInt("ACC_ALERTS_PREFS", position);
    }

    /**
     * @param countersForTabs not used
     */
    @Override
    public void passCountersForTab(CounterBasicInfo countersForTabs) {

    }

    /**
     * @param selectedItem set the product
     * @param position     set postion for product
     */
    public void sendRequest(String selectedItem, int position) {
        // Same sequence as the toolbar spinner path, for callers that already know the product
        // label and position.
        removeProgressBar();
        sendRequestBasedOnSelection(selectedItem);
        currentSelectedTabProduct = selectedItem;
        msfSharedPreference.putInt("ACC_ALERTS_PREFS", position);
    }

    @Override
    public void moveToTrade(Bundle bundle) {
    }

    /**
     * @param response to update
     */
    @Override
    public void updateAlertCount(AlertCountResponse response) {
        // Forwards only the account count from the response to the parent's alert count badge.
        if (getParentFragment() != null) {
            ((AlertsBasefragment) getParentFragment()).updateAccAlertCount(response.getAccount());
        }
    }

    /**
     * Product Type Listner
     */
    AdapterView.OnItemSelectedListener prodectTypeListner = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Sends the request for the newly selected label and records its position under
            // ACC_ALERTS_PREFS.
            sendRequestBasedOnSelection(productSpinner.getSelectedItem().toString());
            msfSharedPreference.putInt("ACC_ALERTS_PREFS", position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            /*NOOP*/}
    };

    /**
     * used to set the margin tool tip
     */
    @OnClick(R.id.tv_stockmarginCall)
    public void openMarginCallToolTip() {
        // On phones this copies the spinner label into currentSelectedTabProduct, overwriting any
        // earlier tablet value.
        if (!PoemsMobileUtils.isTablet(getActivity())) {
            currentSelectedTabProduct = productSpinner.getSelectedItem().toString();
        }
        // CFD gets its own margin-call message; every other product falls through to the ledger
        // tooltip logic in showToolTip.
        if (currentSelectedTabProduct != null && getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_CFD).equalsIgnoreCase(currentSelectedTabProduct)) {
            openToolTipDialog(getActivity().getResources().getString(R.string.ALERT_CFDMARGINMSG));
        } else {
            showToolTip();
        }
    }

    /**
     * Toggles pull-to-refresh while the alert content scrolls
     */
    private void watchscroll() {
        scrollView.setScrollViewListener(new MSFScrollListener<MSFScrollView>() {
            @Override
            public void onScrollChanged(MSFScrollView scrollView, int x, int y, int oldx, int oldy) {
                // While scrolling, pull-to-refresh is disabled whenever the first child's top is
                // at or above the scroll view's top edge, and enabled otherwise.
                if (scrollView.getChildAt(0).getTop() <= 0) {
                    swipeRefreshLayout.setEnabled(false);
                } else {
                    swipeRefreshLayout.setEnabled(true);
                }
            }

            @Override
            public void onSizeChanged(int w, int h, int oldw, int oldh) {

            }

            @Override
            public void onScrollFinished(MSFScrollView scrollView) {
                // After scrolling stops the rule is reversed: refresh is enabled when the child's
                // top is at or above the edge, and disabled otherwise.
                if (scrollView.getChildAt(0).getTop() <= 0) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
            }

            @Override
            public boolean onTouch() {
                // Returning false leaves touch events unconsumed so the scroll view handles them
                // normally.
                return false;
            }
        });
    }

}
