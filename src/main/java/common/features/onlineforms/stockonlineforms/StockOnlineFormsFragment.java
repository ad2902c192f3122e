/*
 * Drives a currency conversion form. It fills two currency spinners, a pair of amount fields, a
 * process date and the password and remark fields, sends a validate request, and after the user
 * confirms the returned message it sends a submit request with the returned auth token. The work
 * is handed to an IStockOnlineFormsModelPresenter created in initialSetUp, which answers through
 * the view callbacks such as setUpCurrencySpinnerAdapter, setUpProcessDate, updatValidateResponse
 * and updateCurrencuConversionSubmitResponse. Setup runs only while the page is visible, and
 * initialSetUp must run before setUpViews because convertAmout and checkOptInEnabled call the
 * presenter. The isConvertAmountSelected flag picks amount mode or offset mode and decides which
 * fields go into both requests, and when the multi-currency layout is shown an opt-in switch
 * controls the submit button.
 */
package common.features.onlineforms.stockonlineforms;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivibex.poems.stockscurrencyconversionforminfo.StocksCurrencyConversionFormInfoResponse;
import com.brivibex.poems.stockscurrencyconversionvalidate.StocksCurrencyConversionValidateResponse;
import com.renvivo.b2b.R;

import common.features.adapter.SpinnerAdapter;
import common.features.commonviews.CommonDialogFragment;
import common.features.commonviews.CommonFragment;
import common.features.onlineforms.OnlineFormsBaseFragment;
import common.features.onlineforms.futonlineforms.FutOnlineFormsFragment;
import common.features.two2fa.TwoFAFragment;
import common.features.ui.MSFDatePickerDialog;
import common.features.ui.MSFToast;
import common.ui.MSFDialog;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import java.util.Calendar;
import java.util.List;

import ui.AutoFormatEditText;
import ui.MSFButton;

import utils.PoemsUtils;

/**
 * Works as the view side of the presenter pair and as the 2FA result listener, so a successful 2FA
 * dialog comes back through onSuccessDialog and continues the request.
 */
public class StockOnlineFormsFragment extends CommonFragment implements
        IStockOnlineFormsViewPresenter, TwoFAFragment.ITwoFAResultListener {
    @BindView(R.id.tv_of_amountValue)
    AutoFormatEditText convertFromAmount;
    @BindView(R.id.tv_of_amountconvertToValue)
    AutoFormatEditText amountconvertToValue;
    @BindView(R.id.spinner_convertfrom)
    AppCompatSpinner spinnerConvertfrom;
    @BindView(R.id.spinner_amountconvertTo)
    AppCompatSpinner spinnerAmountconvertTo;
    @BindView(R.id.button_convertamount)
    Button convertamount;
    @BindView(R.id.button_convertdebit)
    Button convertdebit;
    @BindView(R.id.tv_of_submit)
    MSFButton submit;
    @BindView(R.id.tv_of_terms)
    TextView termsAndCondition;
    @BindView(R.id.tv_of_amountconvertfrom)
    TextView amountToConvertedFrom;
    @BindView(R.id.tv_of_amountconvertTo)
    TextView amountToConvertedTo;
    @BindView(R.id.tv_of_dateIcon)
    TextView dateIcon;
    @BindView(R.id.tv_of_date)
    TextView processDate;
    @BindView(R.id.tv_of_value)
    TextView processDateTitle;
    @BindView(R.id.online_progressBar)
    ProgressBar progressBar;
    @BindView(R.id.ed_remarks)
    EditText remarks;
    @BindView(R.id.ed_password)
    EditText passwordEditText;
    @BindView(R.id.tv_of_password)
    TextView passwordTitle;
    @BindView(R.id.container_multiCurrency)
    RelativeLayout multiCurrencyContainer;
    @BindView(R.id.container_currency)
    RelativeLayout CurrencyContainer;
    @BindView(R.id.container_date)
    RelativeLayout processdateContainer;
    @BindView(R.id.tv_of_multipassword)
    TextView optInPasswordText;
    @BindView(R.id.ed_multipassword)
    EditText optInPassword;
    @BindView(R.id.switch_cc_multicurrency)
    Switch optInSwitch;
    @BindView(R.id.note)
    RelativeLayout noteContainer;
    @BindView(R.id.tv_of_noteInfo)
    TextView noteInfoIcon;

    /**
     * Stays null until initialSetUp runs. convertAmout, checkOptInEnabled, the opt-in switch
     * listener and every request path dereference it, so none of them may run before setup.
     */
    private IStockOnlineFormsModelPresenter iStockOnlineFormsModelPresenter = null;
    /**
     * True means amount mode: both amount fields are shown and the user fills one of them. False
     * means offset mode: the amount fields are hidden and only the two currencies are sent. Only
     * convertAmout and convertOffsetAmount change it.
     */
    private boolean isConvertAmountSelected = true;
    /**
     * Records that the page became visible before a view existed, so that initVariables can run
     * the deferred setup once the view is created.
     */
    private boolean isUserHintCalled = false;
    /**
     * Filled by setUpProcessDate. showCalendar reads the first and last entries as the picker
     * range, so the list must be non-empty before the date container can be tapped.
     */
    List<String> processDates;
    /**
     * Created only on tablets and null on phones, so every use checks it for null first.
     */
    private TabletHolder tabletHolder;
    /**
     * The watchers are kept in fields so setTextChangeListener can remove the previous pair before
     * adding new ones. setUpViews runs on every visible setup, and without the removal the
     * watchers would stack up.
     */
    private TextWatcher convertFromWatcher;
    private TextWatcher convertToWatcher;

    @Override
    protected int setContentViewLayout() {
        return R.layout.fragment_currencyconversion;
    }

    /**
     * Builds the tablet holder on every view creation, but runs the presenter and view setup only
     * if setUserVisibleHint has already reported the page as visible.
     */
    @Override
    protected void initVariables(View view) {
        initializeTabHolder(view);
        if (isUserHintCalled) {
            initialSetUp();
            setUpViews();
        }
    }

    private void initializeTabHolder(View view){
        if (PoemsMobileUtils.isTablet(getActivity())) {
            tabletHolder = new TabletHolder(view);
        }
    }

    private void setUpViews() {
        convertAmout();
        setTextChangeListener();
        showCalendarButton();
        changeColor(convertdebit);
        setDecimalFiltersFromTo(convertFromAmount);
        setDecimalFiltersFromTo(amountconvertToValue);
        setBackgroundOfTermAndConditions();
        logFlurryEvent(getFlurryEventName());
        spinnerConvertfrom.setOnItemSelectedListener(spinnerConvertFromListener);
        spinnerAmountconvertTo.setOnItemSelectedListener(spinnerAmountConvertToListener);
        checkOptInEnabled();
    }

    /**
     * The presenter is built first and the product type is set on it before the currency info
     * request goes out, so the request runs with the product already chosen.
     */
    private void initialSetUp() {
        iStockOnlineFormsModelPresenter = new StockOnlineFormsModel(this
                , getActivity());
        setUpProductType();
        iStockOnlineFormsModelPresenter.sendCurrencyInfoRequest();
    }

    /**
     * This runs each time the page becomes visible. With a view present it rebuilds the presenter
     * and the views. Without a view it only sets the flag, so that initVariables runs the setup
     * later. Hiding the page resets the flag.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            // Rebinds the tablet holder to the current view, because the view may be a new one
            // since the last setup.
            initializeTabHolder(getView());
            isUserHintCalled = true;
            initialSetUp();
            setUpViews();
        } else if (isVisibleToUser && getView() == null) {
            isUserHintCalled = true;
        } else {
            isUserHintCalled = false;
        }
    }

    /**
     * On a phone with a toolbar, the product is the text of the toolbar's product label. Otherwise
     * it comes from the parent, which is cast to OnlineFormsBaseFragment.
     */
    private void setUpProductType() {
        String productType;
        if (!PoemsMobileUtils.isTablet(getActivity())
                && getActivity().findViewById(R.id.toolbar) != null) {
            Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
            if (toolbar != null) {
                productType = ((TextView) toolbar.findViewById(R.id.toolbarProductIcon)).getText().toString();
            }else{
                productType = null;
            }
        } else {
            productType = ((OnlineFormsBaseFragment) getParentFragment())
                    .getCurrentProduct();
        }
        // Because && binds tighter than ||, this reads (productType != null && "EQ") || "ST". The
        // literal-first equalsIgnoreCase returns false for null. For example "eq" or "ST" set "st"
        // and show the date, "cfd" sets "cfd" and hides it, and any other value sets no product
        // and leaves the date rows as they are.
        if(productType != null && "EQ".equalsIgnoreCase(productType)||"ST".equalsIgnoreCase(productType)) {
            iStockOnlineFormsModelPresenter
                    .setProductType("ST".toLowerCase());
            showProcessDate();
        }
        else if(productType != null && "CFD".equalsIgnoreCase(productType))
        {
            iStockOnlineFormsModelPresenter
                    .setProductType("CFD".toLowerCase());
            hideProcessDate();
        }
        // The note icon text is drawn in the typeface set by setTextViewTypeFace. The opt-in
        // switch listener is attached again on each setup.
        noteInfoIcon.setText("s");
        setTextViewTypeFace(noteInfoIcon);
        optInSwitch.setOnCheckedChangeListener(optINEnableListner);
    }

    private void showProcessDate() {
        processdateContainer.setVisibility(View.VISIBLE);
        processDateTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the multi-currency note string resource in a dialog, with its HTML rendered.
     */
    @OnClick(R.id.note)
    public void openNote(){
        openNoteDialog(getActivity().getResources().getString(com.brivibex.core.R.string.OF_CCMULTICURRENCYNOTE));
    }

    /**
     * Builds the dialog from the terms layout with an empty action listener, so the tv_ok click
     * handler set below is what dismisses it. The passed text goes through PoemsUtils.fromHTML
     * into tv_msg.
     */
    private void openNoteDialog(String s) {
        final AlertDialog  alertDialog= MSFDialog.alertDialogWithView(
                getActivity(),
                0,
                "",
                "",
                getActivity().getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_CONFIRM),
                getActivity().getResources().getString(com.brivibex.core.R.string.POEMS_BTN_CANCEL),
                true,
                R.layout.dialog_termsandconditions,
                new MSFDialog.DialogListener() {
                    @Override
                    public void alertDialogAction(MSFDialog.Action action, Object... optionalData) {

                    }
                });
        // Clearing FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM lets the dialog window take focus
        // and interact with the soft keyboard, and the next call asks for the keyboard to be
        // visible.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.
                SOFT_INPUT_STATE_VISIBLE);
        TextView msgText = (TextView)alertDialog.findViewById(R.id.tv_msg);
        msgText.setText(PoemsUtils.fromHTML(s));
        TextView okBtn = (TextView)alertDialog.findViewById(R.id.tv_ok);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

    }

    private void hideProcessDate() {
        processdateContainer.setVisibility(View.GONE);
        processDateTitle.setVisibility(View.GONE);
    }

    /**
     * Keeps the two amount fields mutually exclusive. Starting an edit in one clears the other if
     * it differs from the POEMS_EMPTY resource. Inserting characters disables the other field, and
     * an edit that inserts nothing, such as a backspace, re-enables it. For example, typing "5"
     * gives count 1 and disables the opposite field, and deleting it gives count 0 and enables it
     * again.
     */
    private void setTextChangeListener() {

        // On the first call the watcher field is still null, and TextView finds nothing to remove.
        convertFromAmount.removeTextChangedListener(convertFromWatcher);
        convertFromWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!getActivity().getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(amountconvertToValue.getText().toString())) {
                    amountconvertToValue.getText().clear();
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The last argument is the number of characters inserted, so 0 means a pure
                // deletion.
                if (i2 == 0) {
                    amountconvertToValue.setEnabled(true);
                } else {
                    amountconvertToValue.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        convertFromAmount.addTextChangedListener(convertFromWatcher);

        amountconvertToValue.removeTextChangedListener(convertToWatcher);
        convertToWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!getActivity().getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(convertFromAmount.getText().toString())) {
                    convertFromAmount.getText().clear();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 0) {
                    convertFromAmount.setEnabled(true);
                } else {
                    convertFromAmount.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        amountconvertToValue.addTextChangedListener(convertToWatcher);
        // Marks the convert-amount button as the selected mode, matching the default
        // isConvertAmountSelected of true.
        convertamount.setSelected(true);
        convertamount.setPressed(false);

    }

    /**
     * ADJUST_PAN makes the window pan to keep the focused field in view instead of resizing the
     * layout.
     */
    @Override
    public void onFragmentResume() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.
                SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Checking the switch enables the opt-in password and submit, and shows the password row only
     * when the presenter reports that a password is required. Unchecking disables submit and
     * clears, disables and hides the opt-in password, so a stale password is never sent.
     */
    CompoundButton.OnCheckedChangeListener optINEnableListner =   new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean isChecked) {
            if (isChecked) {
                optInPassword.setEnabled(true);
                submit.setEnabled(true);
               if(iStockOnlineFormsModelPresenter.isPasswordRequired()){
                   optInPasswordText.setVisibility(View.VISIBLE);
                   optInPassword.setVisibility(View.VISIBLE);
               }
            } else {
                submit.setEnabled(false);
                optInPassword.getText().clear();
                optInPassword.setEnabled(false);
                optInPasswordText.setVisibility(View.GONE);
                optInPassword.setVisibility(View.GONE);
            }
        }
    };

    /**
     * When the multi-currency layout is visible, submit follows the opt-in switch. Otherwise
     * submit is enabled only when the presenter reports opt-in as enabled.
     */
    private void checkOptInEnabled() {
        if (multiCurrencyContainer.getVisibility() == View.VISIBLE) {
            if (optInSwitch.isChecked()) {
                submit.setEnabled(true);
            } else {
                submit.setEnabled(false);
            }
        } else {
            if (iStockOnlineFormsModelPresenter.isOptInEnable() && multiCurrencyContainer.getVisibility() != View.VISIBLE) {
                submit.setEnabled(true);
            } else {
                submit.setEnabled(false);
            }
        }
    }

    @Override
    public void onFailure(CommonDialogFragment fragment) {

    }

    /**
     * Sets the soft input mode back to a fixed numeric mode. Unchecking the switch, if it was on,
     * runs optINEnableListner, which disables submit and clears the opt-in password.
     */
    @Override
    public void onFragmentPause() {
        getActivity().getWindow().setSoftInputMode(39);
        optInSwitch.setChecked(false);
    }

    /**
     * Shows the single-currency layout in place of the multi-currency one and selects the
     * presenter-chosen position in the from-spinner. On tablets the extra action container is
     * shown as well.
     */
    @Override
    public void setUpCurrencySpinnerAdapter(SpinnerAdapter adapter, int spinnerPosition, int timeZoneState) {
        CurrencyContainer.setVisibility(View.VISIBLE);
        multiCurrencyContainer.setVisibility(View.GONE);
        spinnerConvertfrom.setAdapter(adapter);
        spinnerConvertfrom.setSelection(spinnerPosition);
        if(tabletHolder != null) {
            tabletHolder.linearLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does the same for the to-spinner. Each of the two callbacks switches the layouts itself, so
     * the order in which they arrive does not matter.
     */
    @Override
    public void setUpCurrencySpinnerAdapterToConverter(SpinnerAdapter adapter, int spinnerPosition) {
        CurrencyContainer.setVisibility(View.VISIBLE);
        multiCurrencyContainer.setVisibility(View.GONE);
        spinnerAmountconvertTo.setAdapter(adapter);
        spinnerAmountconvertTo.setSelection(spinnerPosition);
        if(tabletHolder != null) {
            tabletHolder.linearLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides both single-currency parts and shows the opt-in layout. On tablets, checkOptInEnabled
     * now sees the container visible and ties submit to the switch. On phones, submit is simply
     * disabled until the switch is turned on.
     */
    @Override
    public void setUpMultiCurrencyConversionScreen(StocksCurrencyConversionFormInfoResponse response) {
            CurrencyContainer.setVisibility(View.GONE);
        if(tabletHolder != null) {
            tabletHolder.linearLayout.setVisibility(View.GONE);
        }
            multiCurrencyContainer.setVisibility(View.VISIBLE);
        if(PoemsMobileUtils.isTablet(getActivity())){
            checkOptInEnabled();
        }else {
            submit.setEnabled(false);
        }
    }

    /**
     * Only the first date is shown. convertDateToString returns comma-separated text: part 0 is
     * displayed, and showCalendar parses part 1 as a long. A null or empty list leaves the date
     * text unchanged and the container disabled, which keeps showCalendar from reading an empty
     * list.
     */
    @Override
    public void setUpProcessDate(List<String> response) {
        processDates = response;
        if (response != null && response.size() > 0) {
            processdateContainer.setEnabled(true);
            String finalDate = PoemsMobileUtils.convertDateToString(response.get(0));
            String[] dateTodisplay = finalDate.split(",");
            processDate.setText(dateTodisplay[0]);
        }
    }

    /**
     * When 2FA is required and openTwoFaDialog returns false, the request goes out at once.
     * Otherwise it waits for onSuccessDialog, and a 2FA failure sends nothing because onFailure is
     * empty.
     */
    @OnClick(R.id.tv_of_submit)
    public void submitCurrencyConversion() {
        if(iStockOnlineFormsModelPresenter.getIsTwoFARequired()){
            Bundle b = new Bundle();
            if(!openTwoFaDialog(b)) {
               sendRequest();
            }
        }else {
            sendRequest();
        }


    }

    /**
     * In opt-in mode, the validate request carries only the opt-in password and the mode flag,
     * with every other value null and empty remarks. Otherwise the full form is sent.
     */
    private void sendRequest(){
        if(iStockOnlineFormsModelPresenter.isOptInEnable() && optInPassword != null){
            String optInPasswordString  = optInPassword.getText().toString();
            iStockOnlineFormsModelPresenter.sendCurrencyValidateRequest(null,null,
                    null,null,optInPasswordString,null,isConvertAmountSelected,"");
        }else {
            sendValidateRequest();
        }
    }

    /**
     * In amount mode, a non-empty from-field sends the from amount with both currencies. Otherwise
     * a non-empty to-field sends the to amount with both currencies. If both are empty, amounts
     * and currencies all stay null. Offset mode sends null amounts and both currencies. A missing
     * password field sends "", and the shown date text is converted back through the presenter.
     */
    private void sendValidateRequest() {
        String remarksString = remarks.getText().toString();
        String password = "";
        if (passwordEditText != null) {
            password  = passwordEditText.getText().toString();
        }
        if (isConvertAmountSelected) {
            String amountToConvertFrom = null;
            String currencyConvertFrom = null;
            String amountToConvertTo = null;
            String currencyConvertTo = null;
            if (!getActivity().getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(convertFromAmount.getText().toString())) {
                amountToConvertFrom = convertFromAmount.getText().toString();
                currencyConvertFrom = spinnerConvertfrom.getSelectedItem().toString();
                currencyConvertTo = spinnerAmountconvertTo.getSelectedItem().toString();
            } else if (!getActivity().getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(amountconvertToValue.getText().toString())) {
                amountToConvertTo = amountconvertToValue.getText().toString();
                currencyConvertTo = spinnerAmountconvertTo.getSelectedItem().toString();
                currencyConvertFrom = spinnerConvertfrom.getSelectedItem().toString();
            }
            String processDateValue = iStockOnlineFormsModelPresenter.convertStringToDate(processDate.getText().toString());
            iStockOnlineFormsModelPresenter.sendCurrencyValidateRequest(amountToConvertFrom, currencyConvertFrom, amountToConvertTo, currencyConvertTo, password, processDateValue, isConvertAmountSelected,remarksString);
        } else {
            String processDateValue = iStockOnlineFormsModelPresenter.convertStringToDate(processDate.getText().toString());
            String currencyConvertFrom = spinnerConvertfrom.getSelectedItem().toString();
            String currencyConvertTo = spinnerAmountconvertTo.getSelectedItem().toString();
            iStockOnlineFormsModelPresenter.sendCurrencyValidateRequest(null, currencyConvertFrom, null,
                    currencyConvertTo, password, processDateValue, isConvertAmountSelected,remarksString);
        }
    }

    /**
     * A successful validation does not submit directly. It first asks the user to confirm the
     * server's message.
     */
    @Override
    public void updatValidateResponse(final StocksCurrencyConversionValidateResponse data) {
        openWithDrawConfirmDialog(data);

    }

    /**
     * Reuses the withdraw dialog layout, hiding its confirm-password field and note and showing
     * the server's confirm message. Confirming sends the submit request with the auth token from
     * this validate response. In opt-in mode the token is the only value sent.
     */
    private void openWithDrawConfirmDialog(final StocksCurrencyConversionValidateResponse data) {
        final AlertDialog  alertDialog= MSFDialog.alertDialogWithView(
                getActivity(),
                0,
                "",
                "",
                getActivity().getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_CONFIRM),
                getActivity().getResources().getString(com.brivibex.core.R.string.POEMS_BTN_CANCEL),
                true,
                R.layout.withdraw_dialogfragment,
                new MSFDialog.DialogListener() {
                    @Override
                    public void alertDialogAction(MSFDialog.Action action, Object... optionalData) {

                    }
                });
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.
                SOFT_INPUT_STATE_VISIBLE);
        alertDialog.findViewById(R.id.et_withdraw_confirmPassword).setVisibility(View.GONE);
        ((TextView)alertDialog.findViewById(R.id.tv_withdraw_title)).setText
                (getActivity().getResources().getString(com.brivibex.core.R.string.OF_CURRENCYCONVERSIONTITLE));
        ((TextView)alertDialog.findViewById(R.id.tv_withdraw_content)).setText(data.getConfirmMessage());
        alertDialog.findViewById(R.id.tv_of_notemsg).setVisibility(View.GONE);
        ((TextView)alertDialog.findViewById(R.id.tv_withdraw_msg)).setText(getActivity().getResources().
                getString(com.brivibex.core.R.string.OF_CURRENCYCONFIRMMSG));
        Button confirmBtn = (Button)alertDialog.findViewById(R.id.btn_withdraw_confirm);
        confirmBtn.setEnabled(true);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(iStockOnlineFormsModelPresenter.isOptInEnable()){
                    iStockOnlineFormsModelPresenter.sendSubmitRequest(null,null,
                            null,null,null,data.getAuthToken(),null,null);
                }else {
                    sendSubmitRequest(data.getAuthToken());
                }
                alertDialog.dismiss();

            }
        });
        Button cancelBtn = (Button)alertDialog.findViewById(R.id.bt_withdraw_cancel);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

    }

    /**
     * Builds the same fields as sendValidateRequest, with two differences: a missing password
     * field gives null instead of "", and the token goes before the date in the argument order.
     * The date is converted once before the mode branch.
     */
    private void sendSubmitRequest(String authToken) {
        String remarksString = remarks.getText().toString();
        String processDateValue = iStockOnlineFormsModelPresenter.convertStringToDate(processDate.getText().toString());
        String password = null;
        if (passwordEditText != null) {
            password  = passwordEditText.getText().toString();
        }
        if (isConvertAmountSelected) {
            String amountToConvertFrom = null;
            String currencyConvertFrom = null;
            String amountToConvertTo = null;
            String currencyConvertTo = null;
            if (!getActivity().getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(convertFromAmount.getText().toString())) {
                amountToConvertFrom = convertFromAmount.getText().toString();
                currencyConvertFrom = spinnerConvertfrom.getSelectedItem().toString();
                currencyConvertTo = spinnerAmountconvertTo.getSelectedItem().toString();
            } else if (!getActivity().getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(amountconvertToValue.getText().toString())) {
                amountToConvertTo = amountconvertToValue.getText().toString();
                currencyConvertTo = spinnerAmountconvertTo.getSelectedItem().toString();
                currencyConvertFrom = spinnerConvertfrom.getSelectedItem().toString();
            }
            iStockOnlineFormsModelPresenter.sendSubmitRequest(amountToConvertFrom, currencyConvertFrom, amountToConvertTo, currencyConvertTo, password, authToken, processDateValue, remarksString);
        } else {
            String currencyConvertFrom = spinnerConvertfrom.getSelectedItem().toString();
            String currencyConvertTo = spinnerAmountconvertTo.getSelectedItem().toString();
            iStockOnlineFormsModelPresenter.sendSubmitRequest(null, currencyConvertFrom, null,
                    currencyConvertTo, password, authToken, processDateValue, remarksString);
        }
    }

    /**
     * Clears the form before asking the parent to switch screens, so the inputs are empty when the
     * user returns. A missing parent only skips the switch.
     */
    private void moveToHistoryFragment(int screenToLandIn){
        clearData();
        OnlineFormsBaseFragment onlineFormsBaseFragment =
                (OnlineFormsBaseFragment) getParentFragment();
        if(onlineFormsBaseFragment != null) {
            onlineFormsBaseFragment.moveHistoryFragment(screenToLandIn);
        }
    }

    /**
     * Called from setUpViews as well as by the button, so every visible setup resets the form to
     * amount mode. clearPasswordFields also clears the remarks. The presenter is told the mode
     * before the labels change.
     */
    @OnClick(R.id.button_convertamount)
    public void convertAmout() {
        clearPasswordFields();
        isConvertAmountSelected = true;
        convertdebit.setSelected(false);
        convertamount.setSelected(true);
        convertamount.setPressed(false);
        convertamount.setTextColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorWhite));
        amountconvertToValue.setVisibility(View.VISIBLE);
        convertFromAmount.setVisibility(View.VISIBLE);
        iStockOnlineFormsModelPresenter.setUpCovertType(isConvertAmountSelected);
        amountToConvertedFrom.setText(getActivity().getResources().getString(com.brivibex.core.R.string.OF_AMOUNTCONVERTFROM));
        amountToConvertedTo.setText(getActivity().getResources().getString(com.brivibex.core.R.string.OF_AMOUNTCONVERTTO));
        changeColor(convertdebit);
    }

    /**
     * Switches to offset mode. Both amount fields are hidden, but their text is not cleared, and
     * sendValidateRequest ignores them in this mode.
     */
    @OnClick(R.id.button_convertdebit)
    public void convertOffsetAmount() {
        clearPasswordFields();
        isConvertAmountSelected = false;
        convertdebit.setSelected(true);
        convertdebit.setPressed(false);
        convertamount.setSelected(false);
        convertdebit.setTextColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorWhite));
        amountconvertToValue.setVisibility(View.GONE);
        convertFromAmount.setVisibility(View.GONE);
        iStockOnlineFormsModelPresenter.setUpCovertType(isConvertAmountSelected);
        amountToConvertedFrom.setText(getActivity().getResources().getString(com.brivibex.core.R.string.OF_CONVERT));
        amountToConvertedTo.setText(getActivity().getResources().getString(com.brivibex.core.R.string.OF_TOOFFSET));
        changeColor(convertamount);

    }

    @Override
    public void updateValidateError(String error) {
        MSFToast.showToast(getActivity(), error);
    }

    /**
     * Shows the server message, then clears the form and passes 2 through to moveHistoryFragment
     * as the screen to land on.
     */
    @Override
    public void updateCurrencuConversionSubmitResponse(String message) {
        MSFToast.showToast(getActivity(), message);
        moveToHistoryFragment(2);
    }

    /**
     * Sets the text colour of the unselected mode button. It uses colorDgDark when ThemeChanger
     * reports theme 1 and black otherwise.
     */
    private void changeColor(TextView textView) {
        if (ThemeChanger.getsTheme(getActivity()) == 1) {
            textView.setTextColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorDgDark));
        } else {
            textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorBlack));
        }
    }

    /**
     * Only re-applies the chosen index. The request methods read getSelectedItem directly, so no
     * separate selection state is kept.
     */
    AdapterView.OnItemSelectedListener spinnerConvertFromListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            spinnerConvertfrom.setSelection(i);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    AdapterView.OnItemSelectedListener spinnerAmountConvertToListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            spinnerAmountconvertTo.setSelection(i);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    /**
     * Disables the date container until setUpProcessDate receives at least one date, so
     * showCalendar cannot run on an empty list. The icon text is drawn in the typeface from
     * setTextViewTypeFace.
     */
    private void showCalendarButton() {
        processdateContainer.setEnabled(false);
        dateIcon.setVisibility(View.VISIBLE);
        dateIcon.setText("i");
        setTextViewTypeFace(dateIcon);
    }

    /**
     * Opens the picker at today's date. Its range is taken from part 1 of the converted first and
     * last process dates, parsed with Long.parseLong, so the list is expected to run from the
     * earliest date to the latest.
     */
    @OnClick(R.id.container_date)
    public void showCalendar() {
        Calendar calendar = Calendar.getInstance();
        int accentColor = ContextCompat.getColor(getContext(),
                com.brivibex.core.R.color.colorOrange);
        MSFDatePickerDialog dpd = new MSFDatePickerDialog(getContext(), onDateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), accentColor);
        String firstDate = PoemsMobileUtils.convertDateToString(processDates.get(0));
        String lastDate = PoemsMobileUtils.convertDateToString(processDates.get(processDates.size() - 1));
        String[] firstDateDate = firstDate.split(",");
        String[] lastDateDate = lastDate.split(",");
        dpd.setMaxDate(Long.parseLong(lastDateDate[1]));
        dpd.setMinDate(Long.parseLong(firstDateDate[1]));
        dpd.show();
    }

    /**
     * Maps the product to an access key: "EQ" or "ST" give "EQ", "CFD" gives "CFD", any other
     * non-null value gives "FX", and null puts no key in the arguments. The terms screen is then
     * added through addFragment.
     */
    @OnClick(R.id.tv_of_terms)
    public void openTermsAndConditions() {
        Bundle bundle = new Bundle();
        FutOnlineFormsFragment futOnlineFormsFragment = new FutOnlineFormsFragment();
        String currentProduct = getCurrentProduct();
        if(currentProduct != null && "EQ".equalsIgnoreCase(currentProduct)||
                currentProduct != null && "ST".equalsIgnoreCase(currentProduct)){
            bundle.putString("PRODUCT_ACCESS_KEY", "EQ");
        }
        else if(currentProduct != null && "CFD".equalsIgnoreCase(currentProduct)){
            bundle.putString("PRODUCT_ACCESS_KEY", "CFD");
        }
        else if (currentProduct != null){
            bundle.putString("PRODUCT_ACCESS_KEY", "FX");
        }
        futOnlineFormsFragment.setArguments(bundle);
        addFragment(futOnlineFormsFragment, true, false);

    }

    /**
     * The picker month is zero-based, so 1 is added. Day and month are zero-padded to two digits
     * and appended to the year. For example, day 5 and month index 2 give the year followed by
     * "0305", which is then converted for display in the same way as setUpProcessDate.
     */
    private DatePickerDialog.OnDateSetListener onDateSetListener
            = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            String dayString = String.valueOf(dayOfMonth);
            String monthString = String.valueOf(monthOfYear + 1);
            if (dayString.length() == 1) {
                dayString = "0" + dayString;
            }
            if (monthString.length() == 1) {
                monthString = "0" + monthString;
            }
            String unformattedDate = String.valueOf(year) + monthString + dayString;
            String finalDate = PoemsMobileUtils.convertDateToString(unformattedDate);
            String [] dateToDisplay = finalDate.split(",");
            processDate.setText(dateToDisplay[0]);
        }
    };

    /**
     * The Handler is bound to the calling thread's looper, so the submit button is re-enabled on
     * that thread 100 ms later.
     */
    private void startTimer() {
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                submit.setEnabled(true);
            }
        }, 100);
    }

    /**
     * Each field is null-checked before use. The amount, remarks and password fields also lose
     * focus, while the opt-in password only has its text cleared.
     */
    private void clearData() {
        if (amountconvertToValue != null) {
            amountconvertToValue.getText().clear();
            amountconvertToValue.clearFocus();
        }
        if (convertFromAmount != null) {
            convertFromAmount.getText().clear();
            convertFromAmount.clearFocus();
        }
        if (remarks != null) {
            remarks.getText().clear();
            remarks.clearFocus();
        }
        if (passwordEditText != null) {
            passwordEditText.getText().clear();
            passwordEditText.clearFocus();
        }
        if(optInPassword != null){
             optInPassword.getText().clear();
        }
    }

    public void showProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the remarks along with the password, so switching mode discards both.
     */
    private void clearPasswordFields() {
        if (passwordEditText != null) {
            passwordEditText.getText().clear();
        }
        if (remarks != null) {
            remarks.getText().clear();
        }
    }

    /**
     * Copies the precision and scale that PoemsUtils.applyFilter returns for 13 and 2 onto the
     * field's public fields.
     */
    private void setDecimalFiltersFromTo(AutoFormatEditText etStockFrom) {
        PoemsUtils.FilterOption option = PoemsUtils.applyFilter(13, 2);
        etStockFrom.precision = option.precision;
        etStockFrom.scale = option.scale;
    }

    private void setBackgroundOfTermAndConditions() {
        termsAndCondition.setPadding(4, 4, 4, 4);
        termsAndCondition.setTextColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorLightskyblue));
    }

    /**
     * A successful 2FA dialog continues the normal request path, including the choice between
     * opt-in and full form.
     */
    @Override
    public void onSuccessDialog(CommonDialogFragment fragment, Bundle data) {
        sendRequest();
    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }

    /**
     * Called by the presenter to show or hide the password row. When it is hidden, the request
     * methods still read the field's text.
     */
    @Override
    public void setPassword(Boolean isPasswordRequired) {
        if(isPasswordRequired){
            passwordEditText.setVisibility(View.VISIBLE);
            passwordTitle.setVisibility(View.VISIBLE);
        }
        else {
            passwordEditText.setVisibility(View.GONE);
            passwordTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public String getFlurryEventName() {
        return getString(com.brivibex.core.R.string.FLURRY_ONLINE_FORMS_CURRENCY_CONVERSION);
    }

    /**
     * Uses the same lookup as setUpProductType but returns the raw text. A phone without a toolbar
     * falls through to the parent fragment, just as a tablet does.
     */
    public String getCurrentProduct(){
        String productType;
        if(!PoemsMobileUtils.isTablet(getActivity())
                && getActivity().findViewById(R.id.toolbar) != null){
            Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
            if(toolbar != null) {
                productType = ((TextView) toolbar.findViewById(R.id.toolbarProductIcon)).getText().toString();
            }else{
                productType = null;
            }
        }else{
            productType = ((OnlineFormsBaseFragment) getParentFragment()).getCurrentProduct();
        }
        return productType;
    }

    @Override
    public void disableSubmitButton() {
        submit.setEnabled(false);
    }

    /**
     * Binds the tablet-only action container. The single-currency callbacks show it, and the
     * multi-currency callback hides it.
     */
    public class TabletHolder {
        @BindView(R.id.container_action_currency)
        LinearLayout linearLayout;

        public TabletHolder (View view){
            ButterKnife.bind(this,view);
        }
    }
}
