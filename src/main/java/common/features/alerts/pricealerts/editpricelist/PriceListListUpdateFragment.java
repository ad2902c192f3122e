/*
 * Edits the price alerts of one counter through five checkbox-and-field pairs (price high and low,
 * percent change high and low, volume) and a trigger-condition spinner. The fragment is the view
 * side of IPriceListUpdateModelPresenter: the presenter is built in initVariables, and callbacks
 * such as setUpValues, insertHeaderFragment and setUpdateResponse fill the form, add the quote
 * header and report results. Each pair is kept in step: typing text checks the box, emptying the
 * text unchecks it, and unchecking the box clears the text. setUpValues writes the loaded alerts
 * first and attaches the listeners last, so loading does not fire that syncing. Saving rejects
 * zero values locally, then hands every check state and string to the presenter's validate.
 */
package common.features.alerts.pricealerts.editpricelist;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivibex.poems.pricealertbycounterid.PriceAlertByCounterIDResponse;
import com.brivibex.poems.pricealertupdate.PriceAlertUpdateResponse;
import com.brivibex.poems.searchgetsearchlist.CounterList;
import com.renvivo.b2b.R;

import common.features.adapter.SpinnerAdapter;
import common.features.alerts.pricealerts.AlertsBasefragment;
import common.features.alerts.pricealerts.pricealerts.PriceListCustomModel;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.quotes.quotesheader.QuotesHeaderFragment;
import common.features.ui.MSFToast;
import common.ui.MSFDialog;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import java.util.ArrayList;

import tablet.MainTabletAcivity;

import ui.AutoFormatEditText;

import utils.Constants;
import utils.MSFLog;
import utils.PoemsUtils;

/**
 * Also implements the quote header's title callback, so the header's name can reach the toolbar
 * through headerReceived.
 */
public class PriceListListUpdateFragment extends CommonFragment implements IPriceListUpdateViewPresenter, QuotesHeaderFragment.IHeaderNameChange {

    /**
     * Created in initVariables; every later callback dereferences it, so none of them may run
     * before initVariables has assigned it.
     */
    private IPriceListUpdateModelPresenter iPriceListUpdateModelPresenter = null;
    /**
     * Views bound by ButterKnife from fragment_editalert; the low price field is bound to
     * et_alert_Price, and the other fields follow their ids.
     */
    @BindView(R.id.tv_alert_savealert)
    Button saveAlert;
    @BindView(R.id.et_alert_priceUp)
    EditText priceAlertValueUp;
    @BindView(R.id.et_alert_Price)
    EditText priceAlertValueDown;
    @BindView(R.id.et_alert_changepercentdown)
    EditText changeAlertValueDown;
    @BindView(R.id.et_alert_changepercentUp)
    EditText changeAlertValueUp;
    @BindView(R.id.et_alert_volume)
    EditText volumeAlertValueUp;
    @BindView(R.id.cb_alert_pricetarget_up)
    CheckBox CheckPriceAlertUp;
    @BindView(R.id.cb_alert_pricetarget_down)
    CheckBox CheckPriceAlertDown;
    @BindView(R.id.cb_alert_changeper_up)
    CheckBox CheckChangeAlertUp;
    @BindView(R.id.cb_alert_changeper_down)
    CheckBox CheckChangeAlertDown;
    @BindView(R.id.cb_alert_volume)
    CheckBox CheckVolumeAlertUp;
    @BindView(R.id.spinner_alert_trigger_basedon)
    AppCompatSpinner triggerConditionSpinner;
    @BindView(R.id.tv_alert_uparrow)
    TextView priceAlertUpArrow;
    @BindView(R.id.tv_alert_downarrow)
    TextView priceAlertDownArrow;
    @BindView(R.id.tv_alert_changeperdownarrow)
    TextView changeAlertDownArrow;
    @BindView(R.id.tv_alert_changeperuparrow)
    TextView changeAlertUpArrow;
    @BindView(R.id.tv_alert_title)
    TextView alerttitle;
    @BindView(R.id.tv_alert_changetitle)
    TextView alertChangetitle;
    @BindView(R.id.tv_alert_volumetitle)
    TextView alertVolumetitle;
    @BindView(R.id.pr_volume_container)
    PercentRelativeLayout volumeContainer;

    /**
     * Set only when the loaded response has no alerts; while it is true, enableAlertSaveButton
     * keeps Save disabled until at least one box is checked.
     */
    private boolean isNewAlert = false;
    /**
     * Last header title from headerReceived, kept so onFragmentResume can apply it to the tablet
     * toolbar again.
     */
    private String mTitle;

    /**
     * Builds the presenter with this view and the host activity, hands it the arguments bundle
     * when there is one, colours the section titles, then logs the analytics event named by
     * getFlurryEventName.
     */
    @Override
    protected void initVariables(View view) {
        iPriceListUpdateModelPresenter = new PriceListUpdateModel(this, getActivity());
        if (getArguments() != null) {
            iPriceListUpdateModelPresenter.handleArguments(getArguments());
        }
        setUpUi();
        logFlurryEvent(getFlurryEventName());
    }

    /**
     * Runs at the end of setUpValues. The set...Listener calls replace any earlier listener, but
     * addTextChangedListener appends, so a second call would give every field two TextWatchers.
     */
    private void initializeListner() {

        triggerConditionSpinner.setOnItemSelectedListener(triggerConditionListner);
        CheckPriceAlertDown.setOnCheckedChangeListener(priceDownChangeListner);
        CheckPriceAlertUp.setOnCheckedChangeListener(priceUpChangeListner);
        CheckChangeAlertDown.setOnCheckedChangeListener(changeDownChangeListner);
        CheckChangeAlertUp.setOnCheckedChangeListener(changeUpChangeListner);
        CheckVolumeAlertUp.setOnCheckedChangeListener(volumeUpChangeListner);
        TextChangeListener(priceAlertValueUp);
        TextChangeListener(priceAlertValueDown);
        TextChangeListener(changeAlertValueUp);
        TextChangeListener(changeAlertValueDown);
        TextChangeListener(volumeAlertValueUp);

        // Product codes are compared ignoring case, so "fx" or "Ft" take the first branch and
        // "CFD" or any other code takes the second.
        if ("FT".equalsIgnoreCase(iPriceListUpdateModelPresenter.getmProduct())
                || "FXMN".equalsIgnoreCase(iPriceListUpdateModelPresenter.getmProduct())
                || "FX".equalsIgnoreCase(iPriceListUpdateModelPresenter.getmProduct())) {
            initializeFxFilter();
        } else {
            initializeStCfdUtFilter();
        }
    }

    private void initializeStCfdUtFilter() {}

    private void initializeFxFilter() {}

    private void checkClearValue(boolean checked, AutoFormatEditText autoFormatEditText) {
        if (!checked) {
            autoFormatEditText.getText().clear();
            MSFLog.msg("ALERT::::::::", "checkClearValue");
        }
    }

    /**
     * Clearing the text on uncheck fires that field's TextWatcher with "", whose doCheckOrUnCheck
     * sets the box to false; the box is already false, so CompoundButton fires no second change
     * event and the pair settles.
     */
    private void checkClearValueEdit(boolean checked, EditText autoFormatEditText) {
        if (!checked) {
            autoFormatEditText.getText().clear();
            MSFLog.msg("ALERT::::::::", "checkClearValue");
        }
    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.fragment_editalert;
    }

    /**
     * Pan mode makes the window shift up, rather than resize, when the keyboard opens over a
     * field.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Clearing focus here runs the focus-loss checks attached by setFocusListener, so a checked
     * pair with empty text gets unchecked on each resume.
     */
    @Override
    public void onFragmentResume() {
        clearFocus();

        // For "CFD" the volume row is hidden on every resume; this does not uncheck or clear the
        // volume pair.
        if ("CFD".equalsIgnoreCase(iPriceListUpdateModelPresenter.getmProduct())) {
            hideVloumeContainer();
        }
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The quote header is a child fragment, so its resume is forwarded by hand, and only while
        // it still has a host.
        CommonFragment fragment = PoemsMobileUtils.getQuotesHeader(this, true);
        if (fragment != null) {
            if (fragment.getHost() != null) {
                fragment.onResume();
            }
        }

        if (PoemsMobileUtils.isTablet(getActivity())) {
            setToolBarProductIcon(iPriceListUpdateModelPresenter.getmProduct(),
                    iPriceListUpdateModelPresenter.getmProductIcon(),
                    mTitle);
        }
    }

    /**
     * Puts back the soft input mode value 39 in place of the pan mode set on resume, and forwards
     * the pause to the header while it has a host.
     */
    @Override
    public void onFragmentPause() {
        getActivity().getWindow().setSoftInputMode(39);
        CommonFragment fragment = PoemsMobileUtils.getQuotesHeader(this, true);
        if (fragment != null) {
            if (fragment.getHost() != null) {
                fragment.onPause();
            }
        }
    }

    /**
     * Bound by ButterKnife to the Save button; all work happens in validateAlertSetUp.
     */
    @OnClick(R.id.tv_alert_savealert)
    public void saveAlerts() {
        validateAlertSetUp();
    }

    /**
     * Runs the local zero checks before the presenter sees anything; the first zero found shows a
     * toast and stops the save.
     */
    private void validateAlertSetUp() {
        // Grouping commas are removed before parsing, so "1,234.50" becomes "1234.50" and parses
        // as 1234.5.
        String priceAlertValueUpstr = priceAlertValueUp.getText().toString().replace(",", "");
        String priceAlertValueDownstr = priceAlertValueDown.getText().toString().replace(",", "");
        String changeAlertPercentUpStr = changeAlertValueUp.getText().toString().replace(",", "");
        String changeAlertPercentDownStr = changeAlertValueDown.getText().toString().replace(",", "");
        String volumeAlertValueUpStr = volumeAlertValueUp.getText().toString().replace(",", "");

        // Checks run low price, high price, low change, high change, volume, and only the first
        // failing field is reported. "0", "0.00" and "0." all parse to zero and are rejected; an
        // empty field is skipped. Any non-empty text must parse as a double, because parseDouble
        // throws otherwise.
        if (!priceAlertValueDownstr.isEmpty() && (Double.parseDouble(priceAlertValueDownstr) == 0)) {
            MSFToast.showToast(getActivity(), getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_PRICETARGET) + " " + getActivity().getResources().getString(com.brivibex.core.R.string.QT_LOW) + " " + getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_SET_ZERO_MSG));
            return;
        } else if (!priceAlertValueUpstr.isEmpty() && (Double.parseDouble(priceAlertValueUpstr) == 0)) {
            MSFToast.showToast(getActivity(), getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_PRICETARGET) + " " + getActivity().getResources().getString(com.brivibex.core.R.string.QT_HIGH) + " " + getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_SET_ZERO_MSG));
            return;
        } else if (!changeAlertPercentDownStr.isEmpty() && (Double.parseDouble(changeAlertPercentDownStr) == 0)) {
            MSFToast.showToast(getActivity(), getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_CHANGETARGET) + " " + getActivity().getResources().getString(com.brivibex.core.R.string.QT_LOW) + " " + getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_SET_ZERO_MSG));
            return;
        } else if (!changeAlertPercentUpStr.isEmpty() && (Double.parseDouble(changeAlertPercentUpStr) == 0)) {
            MSFToast.showToast(getActivity(), getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_CHANGETARGET) + " " + getActivity().getResources().getString(com.brivibex.core.R.string.QT_HIGH) + " " + getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_SET_ZERO_MSG));
            return;
        } else if (!volumeAlertValueUpStr.isEmpty() && (Double.parseDouble(volumeAlertValueUpStr) == 0)) {
            MSFToast.showToast(getActivity(), getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_VOLUMETARGET) + " " + getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_SET_ZERO_MSG));
            return;
        }

        boolean CheckPriceAlertUpChecked = CheckPriceAlertUp.isChecked();
        boolean CheckPriceAlertDownChecked = CheckPriceAlertDown.isChecked();
        boolean CheckChangeAlertUpchecked = CheckChangeAlertUp.isChecked();
        boolean CheckChangeAlertDownChecked = CheckChangeAlertDown.isChecked();
        boolean CheckVolumeAlertUpChecked = CheckVolumeAlertUp.isChecked();
        // With no spinner selection the condition goes to the presenter as "".
        String spinnerSelctedItem = "";
        if (triggerConditionSpinner.getSelectedItem() != null) {
            spinnerSelctedItem = triggerConditionSpinner.getSelectedItem().toString();
        }
        // The presenter gets each check state beside the raw string, so a field can hold text
        // while its box is unchecked, or the reverse.
        iPriceListUpdateModelPresenter.validate(CheckPriceAlertUpChecked, priceAlertValueUpstr, CheckPriceAlertDownChecked, priceAlertValueDownstr, CheckChangeAlertUpchecked, changeAlertPercentUpStr, CheckChangeAlertDownChecked,
                changeAlertPercentDownStr, CheckVolumeAlertUpChecked, volumeAlertValueUpStr, spinnerSelctedItem);

    }

    /**
     * Passes counter id, name and product to the header through the bundle keys "counterID",
     * "counter_name" and "counter_type".
     */
    @Override
    public void insertHeaderFragment(CounterList counterList) {
        QuotesHeaderFragment headerFragment = new QuotesHeaderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("counterID", counterList.getCounterID());
        bundle.putString("counter_name", counterList.getName());
        bundle.putString("counter_type", counterList.getProduct());
        headerFragment.setArguments(bundle);
        if (PoemsMobileUtils.isTablet(getActivity())) {
            setUpHeaderFragmentForTablet(headerFragment);
        } else {
            // executePendingTransactions runs the add right away, so the header is attached when
            // this method returns rather than on a later main-thread pass.
            getChildFragmentManager().beginTransaction().add(R.id.placeHolderLayout, headerFragment).commit();
            getChildFragmentManager().executePendingTransactions();
        }
    }

    /**
     * The indexes that setUpValues passes to setSelection (0, 1, 2) point into this adapter's
     * items.
     */
    @Override
    public void setUpSpinnerAdapter(SpinnerAdapter spinnerAdapter, ArrayList<String> trigearCondtionList) {
        triggerConditionSpinner.setAdapter(spinnerAdapter);

    }

    /**
     * Shows the presenter's message in a dialog with a single "Ok" button.
     */
    @Override
    public void showValidateError(String msgError) {
        MSFDialog.alertDialogOnly(getActivity(), getActivity().getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE), msgError, "Ok");
    }

    /**
     * Builds the success dialog from customdialog_alertsuccess, lists one line per returned alert,
     * and wires its OK view to leave the screen.
     */
    @Override
    public void setUpdateResponse(PriceAlertUpdateResponse priceAlertUpdateResponse) {
        final AlertDialog orderConfirmationDialog = MSFDialog.alertDialogWithView(getActivity(), 0, "", "", getActivity().getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_CONFIRM), getActivity().getResources().getString(com.brivibex.core.R.string.POEMS_BTN_CANCEL), true, R.layout.customdialog_alertsuccess, new MSFDialog.DialogListener() {
            @Override
            public void alertDialogAction(MSFDialog.Action action, Object... data) {
            }
        });
        // Clearing both flags lets the dialog window take keyboard focus, and the next line asks
        // for the keyboard to be visible.
        orderConfirmationDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        orderConfirmationDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // Back presses and outside touches do not close it, so the OK view is the path out that
        // this method sets up.
        orderConfirmationDialog.setCancelable(false);
        TextView tvproductIcon = orderConfirmationDialog.findViewById(R.id.tv_cd_productIcon);
        PoemsMobileUtils.setProductIcon(getActivity(), iPriceListUpdateModelPresenter.getmProduct(), iPriceListUpdateModelPresenter.getmProductIcon(), tvproductIcon);
        TextView tvcontrctTitle = orderConfirmationDialog.findViewById(R.id.tv_cd_title);
        TextView tvorderConfirmHeader = orderConfirmationDialog.findViewById(R.id.tv_cd_alertmsg);
        TextView tvorderConfirmFooter = orderConfirmationDialog.findViewById(R.id.tv_cd_disclaimer);
        LinearLayout container_alertcondition = orderConfirmationDialog.findViewById(R.id.container_alertcondition);
        // Each alert becomes a centred line of field, operator and value joined by spaces; for
        // example field "last", operator ">=" and value "1.50" show as "last >= 1.50". Padding is
        // in pixels and the size of 16 is in sp.
        for (int i = 0; i < priceAlertUpdateResponse.getAlerts().size(); i++) {
            TextView alertCondition = new TextView(getActivity());
            alertCondition.setText(priceAlertUpdateResponse.getAlerts().get(i).getAlertField() + " " + priceAlertUpdateResponse.getAlerts().get(i).getOperator() + " " + priceAlertUpdateResponse.getAlerts().get(i).getAlertValue());
            alertCondition.setPadding(4, 2, 4, 2);
            alertCondition.setTextSize(16);
            alertCondition.setGravity(Gravity.CENTER_HORIZONTAL);
            container_alertcondition.addView(alertCondition);
        }

        TextView tvOkbtn = orderConfirmationDialog.findViewById(R.id.tv_cd_ok);
        // This plain setText writes the icon string over whatever text setProductIcon put in the
        // same view.
        tvproductIcon.setText(iPriceListUpdateModelPresenter.getmProductIcon());
        tvcontrctTitle.setText(iPriceListUpdateModelPresenter.getmDialogTitle());
        tvorderConfirmHeader.setText(priceAlertUpdateResponse.getMsg());
        // The disclaimer label and the response's disclaimer are joined with no separator between
        // them.
        tvorderConfirmFooter.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_DISCLAIMER) + priceAlertUpdateResponse.getDisclaimer());
        // On tablets the activity moves to the alerts section. On phones the success message is
        // sent to the alerts base fragment and this fragment is removed. The phone branch casts to
        // CommonActivity. When getActivity() is null, only the dialog is dismissed.
        tvOkbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                orderConfirmationDialog.dismiss();
                if (getActivity() == null) {
                    return;
                }
                if (PoemsMobileUtils.isTablet(getActivity())) {
                    ((MainTabletAcivity) getActivity()).moveToAlerts();
                } else {
                    ((CommonActivity) getActivity()).sendDataToStackFragment(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_PRICEALERT), getActivity().getResources().getString(com.brivibex.core.R.string.ALERTSUCCESS), AlertsBasefragment.class);
                    removeFragment(PriceListListUpdateFragment.this);
                }
            }
        });
    }

    /**
     * Fills the form from the saved alerts, then sets the arrows, clears focus and attaches the
     * focus and change listeners. All field writes happen before initializeListner, so none of
     * them fire the check, clear or focus logic.
     */
    @Override
    public void setUpValues(PriceAlertByCounterIDResponse priceAlertByCounterIDResponse) {

        // An empty list means a new alert: Save starts disabled and the isNewAlert rule in
        // enableAlertSaveButton takes over.
        if (priceAlertByCounterIDResponse.getAlerts().size() == 0) {
            saveAlert.setEnabled(false);
            isNewAlert = true;
        }

        // Alert types are matched ignoring case, and each alert can set the spinner, so the last
        // matching alert in the list decides the selection. Types that match none of the branches
        // are ignored.
        for (int i = 0; i < priceAlertByCounterIDResponse.getAlerts().size(); i++) {
            // Unlike the other branches, this one goes through setPriceAlertDownValue, which also
            // unchecks the low price box when the value is empty.
            if (priceAlertByCounterIDResponse.getAlerts().get(i).getAlertType() != null && priceAlertByCounterIDResponse.getAlerts().get(i).getAlertType().equalsIgnoreCase("last_done_down")) {
                triggerConditionSpinner.setSelection(0);
                if (!priceAlertByCounterIDResponse.getAlerts().get(i).getAlertValue().equalsIgnoreCase("")) {
                    setPriceAlertDownValue(priceAlertByCounterIDResponse.getAlerts().get(i).getAlertValue().replace(",", ""), true);
                } else {
                    setPriceAlertDownValue(priceAlertByCounterIDResponse.getAlerts().get(i).getAlertValue().replace(",", ""), false);
                }
            }
            // The high price field is written without a check on its current text, so a
            // last_done_up value always replaces what is there.
            if (priceAlertByCounterIDResponse.getAlerts().get(i).getAlertType() != null && priceAlertByCounterIDResponse.getAlerts().get(i).getAlertType().equalsIgnoreCase("last_done_up")) {
                priceAlertValueUp.getText().clear();
                priceAlertValueUp.setText(priceAlertByCounterIDResponse.getAlerts().get(i).getAlertValue().replace(",", ""));
                if (!priceAlertByCounterIDResponse.getAlerts().get(i).getAlertValue().equalsIgnoreCase("")) {
                    CheckPriceAlertUp.setChecked(true);
                }
                triggerConditionSpinner.setSelection(0);
            }
            // Low price alerts overwrite the field, so with bid_price_down 1.0 followed by
            // ask_price_down 0.9 the field ends as 0.9 and the spinner at 2 for a product other
            // than "CFD".
            if (priceAlertByCounterIDResponse.getAlerts().get(i).getAlertType() != null && priceAlertByCounterIDResponse.getAlerts().get(i).getAlertType().equalsIgnoreCase("bid_price_down")) {
                priceAlertValueDown.getText().clear();
                priceAlertValueDown.setText(priceAlertByCounterIDResponse.getAlerts().get(i).getAlertValue().replace(",", ""));
                if (!priceAlertByCounterIDResponse.getAlerts().get(i).getAlertValue().equalsIgnoreCase("")) {
                    CheckPriceAlertDown.setChecked(true);
                }
                // For "CFD" bid alerts select index 0, the same index as the last_done types; for
                // other products they select 1.
                if ("CFD".equalsIgnoreCase(iPriceListUpdateModelPresenter.getmProduct())) {
                    triggerConditionSpinner.setSelection(0);
                } else {
                    triggerConditionSpinner.setSelection(1);
                }
            }
            if (priceAlertByCounterIDResponse.getAlerts().get(i).getAlertType() != null && priceAlertByCounterIDResponse.getAlerts().get(i).getAlertType().equalsIgnoreCase("bid_price_up")) {
                // The high field is filled only while empty, so an earlier high value wins. With
                // last_done_up 1.20 then bid_price_up 1.30, the field keeps 1.20 and the spinner
                // stays at 0, because the whole branch, setSelection included, is skipped.
                if (priceAlertValueUp == null || priceAlertValueUp.getText().toString().isEmpty()) {
                    priceAlertValueUp.getText().clear();
                    priceAlertValueUp.setText(priceAlertByCounterIDResponse.getAlerts().get(i).getAlertValue().replace(",", ""));
                    if (!priceAlertByCounterIDResponse.getAlerts().get(i).getAlertValue().equalsIgnoreCase("")) {
                        CheckPriceAlertUp.setChecked(true);
                    }
                    if ("CFD".equalsIgnoreCase(iPriceListUpdateModelPresenter.getmProduct())) {
                        triggerConditionSpinner.setSelection(0);
                    } else {
                        triggerConditionSpinner.setSelection(1);
                    }
                }
            }
            // Ask alerts use spinner index 1 for "CFD" and 2 otherwise, one higher than the bid
            // alerts.
            if (priceAlertByCounterIDResponse.getAlerts().get(i).getAlertType() != null && priceAlertByCounterIDResponse.getAlerts().get(i).getAlertType().equalsIgnoreCase("ask_price_down")) {
                priceAlertValueDown.getText().clear();
                priceAlertValueDown.setText(priceAlertByCounterIDResponse.getAlerts().get(i).getAlertValue().replace(",", ""));
                if (!priceAlertByCounterIDResponse.getAlerts().get(i).getAlertValue().equalsIgnoreCase("")) {
                    CheckPriceAlertDown.setChecked(true);
                }
                if ("CFD".equalsIgnoreCase(iPriceListUpdateModelPresenter.getmProduct())) {
                    triggerConditionSpinner.setSelection(1);
                } else {
                    triggerConditionSpinner.setSelection(2);
                }
            }
            if (priceAlertByCounterIDResponse.getAlerts().get(i).getAlertType() != null && priceAlertByCounterIDResponse.getAlerts().get(i).getAlertType().equalsIgnoreCase("ask_price_up")) {
                if (priceAlertValueUp == null || priceAlertValueUp.getText().toString().isEmpty()) {
                    priceAlertValueUp.getText().clear();
                    priceAlertValueUp.setText(priceAlertByCounterIDResponse.getAlerts().get(i).getAlertValue().replace(",", ""));
                    if (!priceAlertByCounterIDResponse.getAlerts().get(i).getAlertValue().equalsIgnoreCase("")) {
                        CheckPriceAlertUp.setChecked(true);
                    }
                    if ("CFD".equalsIgnoreCase(iPriceListUpdateModelPresenter.getmProduct())) {
                        triggerConditionSpinner.setSelection(1);
                    } else {
                        triggerConditionSpinner.setSelection(2);
                    }
                }
            }
            // Volume and percent-change values are written straight into their fields, and the box
            // is checked only when the value is non-empty.
            if (priceAlertByCounterIDResponse.getAlerts().get(i).getAlertType() != null && priceAlertByCounterIDResponse.getAlerts().get(i).getAlertType().equalsIgnoreCase("trade_vol_up")) {
                volumeAlertValueUp.setText(priceAlertByCounterIDResponse.getAlerts().get(i).getAlertValue().replace(",", ""));
                if (!priceAlertByCounterIDResponse.getAlerts().get(i).getAlertValue().equalsIgnoreCase("")) {
                    CheckVolumeAlertUp.setChecked(true);
                }
            }
            if (priceAlertByCounterIDResponse.getAlerts().get(i).getAlertType() != null && priceAlertByCounterIDResponse.getAlerts().get(i).getAlertType().equalsIgnoreCase("pct_change_down")) {
                changeAlertValueDown.setText(priceAlertByCounterIDResponse.getAlerts().get(i).getAlertValue().replace(",", ""));
                if (!priceAlertByCounterIDResponse.getAlerts().get(i).getAlertValue().equalsIgnoreCase("")) {
                    CheckChangeAlertDown.setChecked(true);
                }
            }
            if (priceAlertByCounterIDResponse.getAlerts().get(i).getAlertType() != null && priceAlertByCounterIDResponse.getAlerts().get(i).getAlertType().equalsIgnoreCase("pct_change_up")) {
                changeAlertValueUp.setText(priceAlertByCounterIDResponse.getAlerts().get(i).getAlertValue().replace(",", ""));
                if (!priceAlertByCounterIDResponse.getAlerts().get(i).getAlertValue().equalsIgnoreCase("")) {
                    CheckChangeAlertUp.setChecked(true);
                }
            }
        }

        // Sets the letters "b" and "d" in the four arrow views and applies setTextViewTypeFace to
        // each after its setText.
        changeAlertDownArrow.setText("b");
        setTextViewTypeFace(changeAlertDownArrow);
        changeAlertUpArrow.setText("d");
        setTextViewTypeFace(changeAlertUpArrow);
        priceAlertDownArrow.setText("b");
        setTextViewTypeFace(priceAlertDownArrow);
        priceAlertUpArrow.setText("d");
        setTextViewTypeFace(priceAlertUpArrow);
        // Runs before setFocusListener, so this focus clearing triggers no empty-value checks.
        clearFocus();
        setFocusListener();
        // Attached last so that the writes above stay silent.
        initializeListner();

    }

    /**
     * On focus loss, each of the five fields runs emptyValueValidation on itself.
     */
    private void setFocusListener() {
        setTouchListener(priceAlertValueUp);
        setTouchListener(priceAlertValueDown);
        setTouchListener(changeAlertValueUp);
        setTouchListener(changeAlertValueDown);
        setTouchListener(volumeAlertValueUp);
    }

    /**
     * Writes the low price text and sets the box to boolval; listeners are not attached yet when
     * setUpValues calls this.
     */
    private void setPriceAlertDownValue(String alertValue, boolean boolval) {
        priceAlertValueDown.setText(alertValue);
        CheckPriceAlertDown.setChecked(boolval);
    }

    /**
     * Each checkbox listener clears its field on uncheck, refreshes Save, and on check moves focus
     * to the field with the keyboard.
     */
    CompoundButton.OnCheckedChangeListener priceDownChangeListner = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            checkClearValueEdit(isChecked, priceAlertValueDown);
            enableAlertSaveButton();
            if (isChecked) {
                setFocusOnEditText(priceAlertValueDown);
            }
        }
    };
    CompoundButton.OnCheckedChangeListener priceUpChangeListner = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            checkClearValueEdit(isChecked, priceAlertValueUp);
            enableAlertSaveButton();
            if (isChecked) {
                setFocusOnEditText(priceAlertValueUp);
            }
        }
    };
    CompoundButton.OnCheckedChangeListener changeDownChangeListner = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            checkClearValueEdit(isChecked, changeAlertValueDown);
            enableAlertSaveButton();
            if (isChecked) {
                setFocusOnEditText(changeAlertValueDown);
            }
        }
    };
    /**
     * Here focus is requested before the clear step; the clear only runs on uncheck, so the result
     * matches the other listeners.
     */
    CompoundButton.OnCheckedChangeListener changeUpChangeListner = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                setFocusOnEditText(changeAlertValueUp);
            }
            checkClearValueEdit(isChecked, changeAlertValueUp);
            enableAlertSaveButton();
        }
    };
    /**
     * Same as the others, but the clear goes through checkClearVolumeValue, which does not log.
     */
    CompoundButton.OnCheckedChangeListener volumeUpChangeListner = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            checkClearVolumeValue(isChecked, volumeAlertValueUp);
            enableAlertSaveButton();
            if (isChecked) {
                setFocusOnEditText(volumeAlertValueUp);
            }
        }
    };

    private void checkClearVolumeValue(boolean isChecked, EditText volumeAlertValueUp) {
        if (!isChecked) {
            volumeAlertValueUp.getText().clear();
        }
    }

    /**
     * Passes the selected item's text to the presenter and enables Save whatever the boxes are, so
     * a selection event makes Save usable even for a new alert with every box unchecked.
     */
    AdapterView.OnItemSelectedListener triggerConditionListner = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            iPriceListUpdateModelPresenter.updateAlertValue(triggerConditionSpinner.getSelectedItem().toString());
            saveAlert.setEnabled(true);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };


    /**
     * Both progress calls do nothing when isFragmentAvailable is false and otherwise expect the
     * host to be a CommonActivity.
     */
    @Override
    public void showProgress() {
        if (isFragmentAvailable()) {
            ((CommonActivity) getActivity()).showProgressLoader();
        }
    }

    @Override
    public void hideProgress() {
        if (isFragmentAvailable()) {
            ((CommonActivity) getActivity()).hideProgressLoader();
        }
    }

    @Override
    public void setUpViews(PriceListCustomModel customModel, CounterList counterList) {

    }

    /**
     * Focus has to come first; showSoftInput with SHOW_IMPLICIT acts on the view that now holds
     * focus.
     */
    private void setFocusOnEditText(EditText editText) {
        editText.requestFocus();
        InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Removes the whole volume row from layout; the checkbox keeps its current state.
     */
    @Override
    public void hideVloumeContainer() {
        volumeContainer.setVisibility(View.GONE);
        volumeAlertValueUp.setVisibility(View.GONE);
    }

    private void setUpUi() {
        applyHeaderColor(alerttitle);
        applyHeaderColor(alertChangetitle);
        applyHeaderColor(alertVolumetitle);
    }

    /**
     * Theme value 1 gets the secondary white text colour; every other value gets black.
     */
    private void applyHeaderColor(TextView tv) {
        if (ThemeChanger.getsTheme(getActivity()) == 1) {
            tv.setTextColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.textColorSecondaryWhite));
        } else {
            tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorBlack));
        }
    }

    /**
     * The toolbar title is set on every device, and the product icon and title only on tablets
     * with an attached activity.
     */
    @Override
    public void headerReceived(String title) {
        this.mTitle = title;
        if (getActivity() != null && PoemsMobileUtils.isTablet(getActivity())) {
            setToolBarProductIcon(iPriceListUpdateModelPresenter.getmProduct(),
                    iPriceListUpdateModelPresenter.getmProductIcon(),
                    mTitle);
        }
        setToolBarTitle(title);

    }

    /**
     * Clearing focus from a field fires its focus-change listener, once setFocusListener has run,
     * so this can uncheck pairs whose text is empty.
     */
    private void clearFocus() {
        priceAlertValueDown.clearFocus();
        priceAlertValueUp.clearFocus();
        changeAlertValueDown.clearFocus();
        changeAlertValueUp.clearFocus();
        volumeAlertValueUp.clearFocus();
    }

    /**
     * On back, the alerts base fragment gets the all-alerts label before the key goes on to the
     * superclass; the host is expected to be a CommonActivity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ((CommonActivity) getActivity()).sendDataToStackFragment(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_ALLALERTS), getActivity().getResources().getString(com.brivibex.core.R.string.ALERTSUCCESS), AlertsBasefragment.class);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The watcher acts only after each edit. It checks or unchecks the matching box from the new
     * text, which through the checkbox listener may clear the field or focus it.
     */
    private void TextChangeListener(final EditText editText) {

        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone decimal point becomes "0."
                if (".".equalsIgnoreCase(s.toString().replace(",",""))) {
                    // setText re-enters afterTextChanged with "0.", which does not match, so the
                    // rewrite happens once; the cursor is then moved to the end so typing
                    // continues after the point.
                    editText.setText("0.");
                    editText.setSelection(editText.getText().length());
                }

                // The box is updated after Save is refreshed, but the box's own listener calls
                // enableAlertSaveButton again once the state changes.
                enableAlertSaveButton();
                // Fields are matched by view id, so the low price field (et_alert_Price) drives
                // CheckPriceAlertDown.
                if (editText.getId() == R.id.et_alert_Price) {
                    doCheckOrUnCheck(CheckPriceAlertDown, s.toString());
                } else if (editText.getId() == R.id.et_alert_priceUp) {
                    doCheckOrUnCheck(CheckPriceAlertUp, s.toString());
                } else if (editText.getId() == R.id.et_alert_changepercentdown) {
                    doCheckOrUnCheck(CheckChangeAlertDown, s.toString());
                } else if (editText.getId() == R.id.et_alert_changepercentUp) {
                    doCheckOrUnCheck(CheckChangeAlertUp, s.toString());
                } else if (editText.getId() == R.id.et_alert_volume) {
                    doCheckOrUnCheck(CheckVolumeAlertUp, s.toString());
                }
            }
        });
    }

    /**
     * Only "" unchecks; any other text, including "0" or a lone space, checks the box.
     */
    private void doCheckOrUnCheck(CheckBox editText, String s) {
        if ("".equalsIgnoreCase(s)) {
            editText.setChecked(false);
        } else {
            editText.setChecked(true);
        }
    }

    /**
     * Save is disabled only for a new alert with all five boxes unchecked; once any saved alerts
     * were loaded it stays enabled even with every box clear.
     */
    private void enableAlertSaveButton() {
        if (isNewAlert && !CheckPriceAlertDown.isChecked() && !CheckPriceAlertUp.isChecked() && !CheckChangeAlertDown.isChecked() && !CheckChangeAlertUp.isChecked() && !CheckVolumeAlertUp.isChecked()) {
            saveAlert.setEnabled(false);
        } else {
            saveAlert.setEnabled(true);
        }
    }

    /**
     * Runs when a field loses focus and unchecks the box of a field left empty. The price boxes
     * change at once; the change and volume boxes go through unCheckCheckBox and change after a
     * delay.
     */
    private void emptyValueValidation(EditText editTextPriceAlertValueDown) {

        if (editTextPriceAlertValueDown.getId() == R.id.et_alert_Price) {
            if (CheckPriceAlertDown != null && CheckPriceAlertDown.isChecked()) {

                if (editTextPriceAlertValueDown.getText().toString().isEmpty()) {
                    CheckPriceAlertDown.setChecked(false);
                }
            }
        }

        if (editTextPriceAlertValueDown.getId() == R.id.et_alert_priceUp) {
            if (CheckPriceAlertUp != null && CheckPriceAlertUp.isChecked()) {

                if (editTextPriceAlertValueDown.getText().toString().isEmpty()) {
                    CheckPriceAlertUp.setChecked(false);
                }
            }
        }

        // The change fields skip the isChecked test here, because unCheckCheckBox makes that test
        // itself.
        if (editTextPriceAlertValueDown.getId() == R.id.et_alert_changepercentdown) {
            if (CheckChangeAlertDown != null) {
                if (editTextPriceAlertValueDown.getText().toString().isEmpty()) {
                    unCheckCheckBox(CheckChangeAlertDown);
                }
            }
        }

        if (editTextPriceAlertValueDown.getId() == R.id.et_alert_changepercentUp) {
            if (CheckChangeAlertUp != null) {
                if (editTextPriceAlertValueDown.getText().toString().isEmpty()) {
                    unCheckCheckBox(CheckChangeAlertUp);
                }
            }
        }

        if (editTextPriceAlertValueDown.getId() == R.id.et_alert_volume) {
            if (CheckVolumeAlertUp != null) {
                if (CheckVolumeAlertUp.isChecked() && editTextPriceAlertValueDown.getText().toString().isEmpty()) {
                    unCheckCheckBox(CheckVolumeAlertUp);
                }
            }
        }
    }

    /**
     * Posts the uncheck 100 ms later on a Handler bound to the calling thread's looper, so it runs
     * after the current focus handling ends. The box is read again when the Runnable runs.
     */
    private void unCheckCheckBox(final CheckBox checkBox) {
        if (checkBox.isChecked()) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkBox.setChecked(false);
                }
            }, 100);
        }
    }

    /**
     * Strips commas before testing for empty, so a field holding only "," counts as empty and
     * shows the warning toast.
     */
    private void checkEmptyValue(EditText editTextPriceAlertValueUp, String msgWarn) {

        if (editTextPriceAlertValueUp != null && "".equalsIgnoreCase(editTextPriceAlertValueUp.getText().toString().replace(",",""))) {
            openEmptyDialog(msgWarn);
        }

    }

    private void setDecimalFiltersFromTo(AutoFormatEditText priceAlertValueDown) {
        PoemsUtils.FilterOption mFilterOption = PoemsUtils.applyFilter(12, 4);
        priceAlertValueDown.precision = mFilterOption.precision;
        priceAlertValueDown.scale = mFilterOption.scale;
    }


    private void setDecimalFiltersForFutFx(AutoFormatEditText autoFormatEditText) {
        PoemsUtils.FilterOption mFilterOption = PoemsUtils.applyFilter(6, 10);
        autoFormatEditText.precision = mFilterOption.precision;
        autoFormatEditText.scale = mFilterOption.scale;
    }

    /**
     * Despite the name, this sets a focus-change listener; it replaces any earlier one and reacts
     * only when the field loses focus.
     */
    private void setTouchListener(final EditText view){
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean checked) {
                if(!checked){
                    emptyValueValidation(view);
                }
            }
        });

    }

    /**
     * Shows msgWarn as a short toast, not a dialog.
     */
    private void openEmptyDialog(String msgWarn) {
        MSFToast.showToast(getActivity(), msgWarn);
    }

    /**
     * After the superclass hides the keyboard, focus is cleared from the first of the two change
     * fields and the volume field that holds it; the price fields keep theirs. That loss of focus
     * runs emptyValueValidation.
     */
    @Override
    public void hidedKeyBoard() {
        super.hidedKeyBoard();
        if (changeAlertValueDown.hasFocus()) {
            changeAlertValueDown.clearFocus();
        } else if (changeAlertValueUp.hasFocus()) {
            changeAlertValueUp.clearFocus();
        } else if (volumeAlertValueUp.hasFocus()) {
            volumeAlertValueUp.clearFocus();
        }
    }
    /**
     * Resource string used as the analytics event name that initVariables logs.
     */
    @Override
    public String getFlurryEventName() {
        return getString(com.brivibex.core.R.string.FLURRY_SETTINGS_ALERT);
    }

    /**
     * Returns the fixed prefix "-2-3-" followed by Constants.TAB_TOOLBAR_CONTAINER_FRAGMENT.
     */
    @Override
    public String getToolBarComponent() {
        return "-2-3-" +  Constants.TAB_TOOLBAR_CONTAINER_FRAGMENT;
    }
}
