/*
 * Shows one order's details and lets the user withdraw or amend it. initVariables reads the order
 * and counter ids from the arguments, creates an OrderDetailModel and requests the details. The
 * model answers through the IOrderDetailViewPresenter callbacks: setUpStockDetails builds the rows
 * and buttons, setStockHistoryLog fills the log table, and the update methods report amend and
 * withdraw results. While the fragment is resumed, a Handler task requests fresh details every
 * INTERVAL ms; the dialogs stop it and the result callbacks or cancel paths start it again. The
 * withdraw and amend buttons try openTwoFaDialog first; when it returns true, onSuccessDialog
 * opens the dialog that mIsWithDraw selects.
 */
package common.features.orderdetails;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import b2b.android.lib.pojo.order.OrderHistory;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brivibex.poems.fxinvestwithdrawaldetails.Conversion;
import com.renvivo.b2b.R;

import common.features.adapter.CustomMSFCommonHorizontalListAdapter;
import common.features.alerts.pricealerts.AlertsBasefragment;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonDialogFragment;
import common.features.commonviews.CommonFragment;
import common.features.orderstatus.OrderStatusFragment;
import common.features.quotes.quotesheader.QuotesHeaderFragment;
import common.features.tableFixHeaders.TableFixHeaders;
import common.features.two2fa.TwoFAFragment;
import common.features.ui.MSFToast;
import common.ui.MSFDialog;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mobile.MainMobileActivity;

import tablet.MainTabletAcivity;

import ui.AutoFormatEditText;

import utils.Constants;
import utils.MSFLog;
import utils.PoemsUtils;

/**
 * <h1>OrderDetailsFragment</h1>
 * <p>
 * This is the class which extends the common fragment class
 * This class is common for handsets and tabs
 * This class is used to show the Stocks order details
 *
 */

public class OrderDetailsFragment extends CommonFragment implements
        IOrderDetailViewPresenter,TwoFAFragment.ITwoFAResultListener,QuotesHeaderFragment.IHeaderNameChange {

    /**
     * Rebuilt on every detail response: setUpDetails removes all rows and adds one row per entry
     * on phones, or up to two entries per row otherwise.
     */
    @BindView(R.id.container_orderDetails)
    LinearLayout orderStatusContainer;

    /**
     * Filled only through setStockHistoryLog, with the adapter the model supplies.
     */
    @BindView(R.id.lvHorizontalListview)
    TableFixHeaders historyLog;

    /**
     * setUpWithDrawAmendButtons enables or disables this button, and hideAmendBtnForAllMarket can
     * hide it.
     */
    @BindView(R.id.btn_orderdetail_amend)
    Button orderdetailAmend;

    @BindView(R.id.bt_withDraw)
    Button withDraw;

    /**
     * Hidden when setUpWithDrawAmendButtons is called with isForStock false; shown in both other
     * branches.
     */
    @BindView(R.id.withdrawbuttonContainer)
    LinearLayout withdrawbuttonContainer;

    /**
     * Shown or hidden by setUpCFDLogHistoryDetailsViews depending on whether its list is null.
     */
    @BindView(R.id.tv_logTitle)
    TextView logTitle;

    @BindView(R.id.conatiner_movablehistory)
    LinearLayout logContainerMovable;

    @BindView(R.id.title_orderdetails)
    TextView orderdetailsTitle;

    /**
     * Created only on tablets and only when arguments exist; stays null otherwise, so the tablet
     * background is applied only when it is set.
     */
    private TabletHolder tabletHolder;
    /**
     * Holds the state of the last fetched order (quantity, limit and OCO price, order type, status
     * color, password rule), which the dialogs and button setup read.
     */
    private IOrderDetailsModelPresenter mOrderDetailsModelPresenter;

    /**
     * A new dialog is built each time one opens; each button handler checks whether the other
     * dialog is showing before opening its own.
     */
    private AlertDialog alertDialogWithDraw, alertDialogAmend;
    /**
     * mWithDrawTitle and mAmendTitle come from the latest setUpStockDetails call and become the
     * dialog subtitles, so they stay null until the first response arrives.
     */
    private String mOrderNumber, mCounderId, mCounterName, detailUri, cOrderNumber, mProductIcon, mProductType, mWithDrawTitle, mAmendTitle, mIsToday;
    /**
     * mIsWithDraw picks the dialog that onSuccessDialog opens; isAmendRequestSend keeps the amend
     * dialog's dismiss listener from restarting refresh after a submit; isAnyChangesDone becomes
     * true on the first refreshPage call.
     */
    private boolean mIsWithDraw = true, isAmendRequestSend = false, isAnyChangesDone = false,isFxInvest=false;
    /**
     * Amend dialog views, reassigned each time openAmendDialog runs; they are null until the first
     * amend dialog is shown.
     */
    private EditText amendPassword, amendQuantity;
    private Button amendButton;
    private AutoFormatEditText limitPrice,ocoPrice;
    /**
     * Delay between automatic refreshes in milliseconds: 10000 ms, so one detail request every 10
     * seconds while the task runs.
     */
    private static final int INTERVAL = 10000;

    @Override
    protected int setContentViewLayout() {
        return R.layout.fragment_orderdetails;
    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }

    /**
     * Reads the order identity from the arguments, creates the presenter, sends the first detail
     * request with a loading dialog, then builds the header and logs the screen event. The
     * presenter must exist before sendDetailRequest runs.
     */
    @Override
    protected void initVariables(View view) {
        // Stays null when there are no arguments, and that null is then passed to the first
        // request.
        String mIsAgreed=null;
        if(getArguments() != null) {
            if (PoemsMobileUtils.isTablet(getActivity())) {
                tabletHolder = new TabletHolder(view);
            }

            mOrderNumber = getArguments().getString("OrderStatus");
            mCounderId = getArguments().getString("counterID");
            mCounterName = getArguments().getString("counter_name");
            detailUri = getArguments().getString("url");
            cOrderNumber = getArguments().getString("c_orderNo");
            // When "isAgreed" is present it is forwarded and the order counts as today's. When it
            // is absent the request uses the true_value string and mIsToday is set to the PAST
            // label.
            if(getArguments().getString("isAgreed") !=null) {
                mIsAgreed = getArguments().getString("isAgreed");
                mIsToday = getActivity().getResources().getString(com.brivibex.core.R.string.TODAY);
            }
            else {
                mIsAgreed = getActivity().getResources().getString(R.string.true_value);
                mIsToday = getActivity().getResources().getString(com.brivibex.core.R.string.PAST);
            }
        }

        mOrderDetailsModelPresenter = new OrderDetailModel(this,getActivity());
        // Only the first request passes true to show the dialog; refreshPage later passes false so
        // timed refreshes are silent.
        sendDetailRequest(mIsAgreed,true);
        setUpHeader();
        logFlurryEvent(getFlurryEventName());
        if(tabletHolder != null) {
            // Only tablets get the theme background, because tabletHolder exists only there.
            applyThemeBackColor(tabletHolder.relativeLayoutTabDetailsContainer);
        }

    }

    /**
     * Sends the stored order number and counter id together with the agreed flag; isShowDialog is
     * forwarded unchanged to the presenter.
     */
    private void sendDetailRequest(String mIsAgreed,boolean isShowDialog){
        mOrderDetailsModelPresenter.sendStcoksOrderDetailsRequest(mOrderNumber, mCounderId, mIsAgreed,isShowDialog);
    }



    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs the fragment; mHandlerTask runs there.
     */
    Handler mHandler = new Handler();
    /**
     * Runs the task at once, which refreshes right away and posts the next run INTERVAL ms later.
     * Each call starts its own chain of posts, so the dialog flows call stopRepeatingTask before
     * they start it again.
     */
    void startRepeatingTask() {
        mHandlerTask.run();
    }

    /**
     * removeCallbacks drops every pending post of mHandlerTask, ending the 10-second cycle; a run
     * already executing is not interrupted.
     */
    @Override
    public void stopRepeatingTask() {
        mHandler.removeCallbacks(mHandlerTask);
    }

    // Refreshes the order details and reschedules itself
    Runnable mHandlerTask = new Runnable()
    {
        @Override
        public void run() {
            refreshPage();
            // Posting again after each run is what makes the refresh repeat until
            // stopRepeatingTask removes the pending post.
            mHandler.postDelayed(mHandlerTask, INTERVAL);
        }
    };

    /**
     * Called once from initVariables. On phones it assumes the host is a MainMobileActivity,
     * because the cast is unconditional there.
     */
    private void setUpHeader() {
        orderStatusContainer.setVisibility(View.VISIBLE);
        orderdetailAmend.setText(getActivity().getResources().getString(com.brivibex.core.R.string.ORDER_STATUS_POPUP_AMEND));
        // The header is added here, while mProductType is read for its arguments at the same
        // moment.
        insertHeaderFragment();
        if(!PoemsMobileUtils.isTablet(getActivity())) {
            ((MainMobileActivity) getActivity()).setToolBarTitle(
                    getActivity().getResources().getString(com.brivibex.core.R.string.FXINVEST_TRANSACTION_HISTORY_DETAILS));
        }
    }

    /**
     * Resumes the refresh cycle, which sends a detail request at once, and forwards resume to the
     * quote header only if that header is attached to a host.
     */
    @Override
    public void onFragmentResume() {
        setToolBarProductIcon(mProductType, mProductIcon, mCounterName);
        startRepeatingTask();
        CommonFragment header = PoemsMobileUtils.getQuotesHeader(OrderDetailsFragment.this,true);
        if(header != null && header.getHost() != null)
            header.onResume();
        hideKeyBoard();
        // On tablets the toolbar title is reset on every resume, because headerReceived may have
        // replaced it with the quote name.
        if(getActivity() instanceof MainTabletAcivity) {
            ((MainTabletAcivity) getActivity()).setToolBarTitle(
                    getResources().getString(com.brivibex.core.R.string.ORDER_DETAILS));
        }
    }

    /**
     * Stops the timer so no refresh requests go out while paused, and forwards pause to the
     * attached quote header.
     */
    @Override
    public void onFragmentPause() {
        stopRepeatingTask();
        CommonFragment header = PoemsMobileUtils.getQuotesHeader(OrderDetailsFragment.this,true);
        if(header != null && header.getHost() != null)
            header.onPause();
    }

    /**
     * Callback from the model with a fresh response. The titles are stored before the rows are
     * built so that a dialog opened afterwards shows the current text. The buttons are always set
     * up in stock mode here.
     */
    @Override
    public void setUpStockDetails(LinkedHashMap<String, String> orderDetailsMap, List<OrderHistory> orderHistoryStrings,
                                  String withDrawValue, String amendValue, String withDrawTitle, String amendTitle) {
        mWithDrawTitle = withDrawTitle;
        mAmendTitle = amendTitle;
        setUpDetails(orderDetailsMap);
        setUpWithDrawAmendButtons(withDrawValue, amendValue, true);
    }

    /**
     * Builds one view per map entry in LinkedHashMap insertion order. The conversion key becomes a
     * heading plus one row per conversion. On a MainMobileActivity every other key gets its own
     * item_orderdetails row; otherwise keys are placed two per item_orderdetailsland row. The keys
     * are copied into a list so entries can be reached by index.
     */
    private void setUpDetails(LinkedHashMap<String, String> localMap) {
        orderStatusContainer.removeAllViews();
        ArrayList<String> keys = new ArrayList<String>();
        LayoutInflater layoutInflater;
        View row;
        TextView leftHeader, leftDetail, rightHeader, rightDetail;
        Collections.reverse(keys);

        // Keys are copied in map iteration order, so index i and the map entry refer to the same
        // position.
        for (Map.Entry m : localMap.entrySet()) {
            keys.add((String) m.getKey());
        }
        Gson gson = new Gson();
        for (int i = 0; i < localMap.size(); i++) {
            if (getActivity().getResources().getString(com.brivibex.core.R.string.OF_CONVERSION).equalsIgnoreCase(keys.get(i))) {
                // The value stored under the conversion key is parsed as a JSON array of
                // Conversion objects.
                Conversion[] conversionArray = gson.fromJson(localMap.get(keys.get(i)), Conversion[].class);
                List<Conversion> conversions = Arrays.asList(conversionArray);
                List<Conversion> conversionList = new ArrayList<>(conversions);
                layoutInflater = LayoutInflater.from(getActivity());
                // Heading row for the conversion block, added before the per-conversion rows.
                row = layoutInflater.inflate(R.layout.item_orderdetails, orderStatusContainer, false);
                TextView title = (TextView) row.findViewById(R.id.title_txt);
                title.setText(getActivity().getResources().getString(com.brivibex.core.R.string.OF_CONVERSION));
                orderStatusContainer.addView(row);

                // Example: two conversions add the heading plus two rows, three rows in all. Each
                // row shows "from currency  amount", "to currency  amount" and the rate.
                for (int j=0;j<conversionList.size();j++) {
                    layoutInflater = LayoutInflater.from(getActivity());
                    row = layoutInflater.inflate(R.layout.item_orderdetails, orderStatusContainer, false);
                    title = (TextView) row.findViewById(R.id.title_txt);
                    title.setText(conversionList.get(j).getFromCurrency() + "  " + conversionList.get(j).getFromAmount());
                    // The second label is hidden in the layout by default and is made visible only
                    // for conversion rows.
                    row.findViewById(R.id.title_toCurrency).setVisibility(View.VISIBLE);
                    ((TextView)row.findViewById(R.id.title_toCurrency)).setText(conversionList.get(j).getToCurrency() + "  " + conversionList.get(j).getToAmount());
                    ((TextView)row.findViewById(R.id.detail_txt)).setText(conversionList.get(j).getRate());
                    // The theme color is applied to both labels because these rows set their own
                    // text and would otherwise keep the layout default.
                    applyThemeColor((TextView)row.findViewById(R.id.title_toCurrency));
                    applyThemeColor((TextView)row.findViewById(R.id.title_txt));
                    orderStatusContainer.addView(row);
                }
            } else if (getActivity() instanceof MainMobileActivity) {
                layoutInflater = LayoutInflater.from(getActivity());
                row = layoutInflater.inflate(R.layout.item_orderdetails, orderStatusContainer, false);
                TextView title = (TextView) row.findViewById(R.id.title_txt);
                title.setText(keys.get(i));
                TextView detailTitle = (TextView) row.findViewById(R.id.detail_txt);
                detailTitle.setText(localMap.get(keys.get(i)));
                // In this phone branch every value gets action coloring; values that are not
                // action names are passed in as well.
                PoemsMobileUtils.applyActionColor(localMap.get(keys.get(i)), (TextView) row.findViewById(R.id.detail_txt), getActivity());
                if (getActivity().getResources().getString(com.brivibex.core.R.string.STATUS).equalsIgnoreCase(keys.get(i))) {
                    String statusColor = mOrderDetailsModelPresenter.getStatusColor();
                    // For the status row: an empty color or "#000000" falls back to per-status
                    // coloring; any other value containing '#' is used as the text color and must
                    // be a format Color.parseColor accepts (such as "#FF0000"), or it throws
                    // IllegalArgumentException; a value containing 'x' falls back to per-status
                    // coloring; any other value leaves the default color.
                    if ("".equalsIgnoreCase(statusColor) || "#000000".equalsIgnoreCase(statusColor)) {
                        PoemsMobileUtils.applyStatusColor(localMap.get(keys.get(i)), (TextView) row.findViewById(R.id.detail_txt), getActivity());
                    } else if (!"".equalsIgnoreCase(statusColor) && statusColor.contains("#")) {
                        TextView leftDetailText = (TextView)row.findViewById(R.id.detail_txt);
                        leftDetailText.setTextColor(Color.parseColor(statusColor));
                    } else if (!"".equalsIgnoreCase(statusColor) && statusColor.contains("x")) {
                        PoemsMobileUtils.applyStatusColor(localMap.get(keys.get(i)), (TextView) row.findViewById(R.id.detail_txt), getActivity());
                    }
                }
                orderStatusContainer.addView(row);
            } else {
                layoutInflater = LayoutInflater.from(getActivity());
                row = layoutInflater.inflate(R.layout.item_orderdetailsland, orderStatusContainer, false);
                leftHeader = (TextView) row.findViewById(R.id.left_titleText);
                leftHeader.setText(keys.get(i));
                leftDetail = (TextView) row.findViewById(R.id.left_detailText);
                leftDetail.setText(localMap.get(keys.get(i)));
                // On this layout an empty color, one containing '#' or one containing 'x' all call
                // applyStatusColor; a '#' value is not parsed as a color here, unlike on phones.
                if (getActivity().getResources().getString(com.brivibex.core.R.string.STATUS).equalsIgnoreCase(keys.get(i))) {
                    String statusColor = mOrderDetailsModelPresenter.getStatusColor();
                    if ("".equalsIgnoreCase(statusColor)) {
                        PoemsMobileUtils.applyStatusColor(localMap.get(keys.get(i)), (TextView) row.findViewById(R.id.left_detailText), getActivity());
                    }
                    else if (!"".equalsIgnoreCase(statusColor) && statusColor.contains("#")) {
                        PoemsMobileUtils.applyStatusColor(localMap.get(keys.get(i)),
                                (TextView) row.findViewById(R.id.left_detailText), getActivity());
                    }
                    else if (!"".equalsIgnoreCase(statusColor) && statusColor.contains("x")) {
                        PoemsMobileUtils.applyStatusColor(localMap.get(keys.get(i)),
                                (TextView) row.findViewById(R.id.left_detailText), getActivity());
                        TextView statusDetailText = (TextView)row.findViewById(R.id.left_detailText);
                        // Replaces the color applyStatusColor just set with a fixed integer color.
                        statusDetailText.setTextColor(-1020625);
                    }
                }
                else if(getActivity().getResources().getString(com.brivibex.core.R.string.ACTION).equalsIgnoreCase(keys.get(i))){
                    PoemsMobileUtils.applyActionColor(localMap.get(keys.get(i)), (TextView) row.findViewById(R.id.left_detailText), getActivity());
                }

                // Landscape rows show two entries side by side
                if (localMap.size() > i + 1 && !getActivity().getResources().getString(com.brivibex.core.R.string.OF_CONVERSION).equalsIgnoreCase(keys.get(i + 1)) && localMap.size() > ++i) {
                    rightHeader = (TextView) row.findViewById(R.id.right_titleText);
                    rightHeader.setText(keys.get(i));
                    rightDetail = (TextView) row.findViewById(R.id.right_detailText);
                    rightDetail.setText(localMap.get(keys.get(i)));
                    if (getActivity().getResources().getString(com.brivibex.core.R.string.STATUS).equalsIgnoreCase(keys.get(i))) {
                        String statusColor = mOrderDetailsModelPresenter.getStatusColor();
                        // The right slot applies the same status and action coloring rules as the
                        // left slot.
                        if (statusColor.isEmpty()) {
                            PoemsMobileUtils.applyStatusColor(localMap.get(keys.get(i)), (TextView) row.findViewById(R.id.right_detailText), getActivity());
                        }
                        else if (!"".equalsIgnoreCase(statusColor) && statusColor.contains("#")) {
                            PoemsMobileUtils.applyStatusColor(localMap.get(keys.get(i)),
                                    (TextView) row.findViewById(R.id.right_detailText), getActivity());
                        }
                        else if (!"".equalsIgnoreCase(statusColor) && statusColor.contains("x")) {
                            PoemsMobileUtils.applyStatusColor(localMap.get(keys.get(i)), (TextView) row.findViewById(R.id.right_detailText), getActivity());
                            TextView stausDetailText = (TextView)row.findViewById(R.id.right_detailText);
                            stausDetailText.setTextColor(-1020625);
                        }
                    }
                    else if(getActivity().getResources().getString(com.brivibex.core.R.string.ACTION).equalsIgnoreCase(keys.get(i))){
                        PoemsMobileUtils.applyActionColor(localMap.get(keys.get(i)), (TextView) row.findViewById(R.id.right_detailText), getActivity());
                    }
                }
                orderStatusContainer.addView(row);
            }
        }
        // The container background is set after all rows are added, using the rounded drawable
        // that matches the theme.
        applyThemeBackColorForDetails(orderStatusContainer);
        hideKeyBoard();
    }

    /**
     * Theme value 1 gives white text; any other value gives black.
     */
    @Override
    public void applyThemeColor(TextView textView) {
        if (ThemeChanger.getsTheme(getActivity()) == 1) {
            textView.setTextColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorWhite));
        } else {
            textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorBlack));
        }
    }


    /**
     * Rounded-corner background for the details container, chosen by the same theme value as
     * applyThemeColor.
     */
    private void applyThemeBackColorForDetails(View linearLayout){
        if (ThemeChanger.getsTheme(getActivity()) == 1) {
            linearLayout.setBackgroundResource(R.drawable.rounded_corner_transparent);
        } else {
            linearLayout.setBackgroundResource(R.drawable.rounded_corner_light);
        }
    }

    /**
     * Plain background color for the tablet container: theme value 1 uses the dark tab border
     * color, any other value white.
     */
    private void applyThemeBackColor(View linearLayout){
        if (ThemeChanger.getsTheme(getActivity()) == 1) {
            linearLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.tab_order_status_border_dark));
        } else {
            linearLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorWhite));
        }
    }
    
    /**
     * Clears the movable log container. A null list hides the log title; any other list, even an
     * empty one, shows it. No log rows are added.
     */
    private void setUpCFDLogHistoryDetailsViews(List<OrderHistory> strings) {
        logContainerMovable.removeAllViews();
        if(strings == null) {
            logTitle.setVisibility(View.GONE);
            return;
        } else {
            logTitle.setVisibility(View.VISIBLE);
        }


    }




    /**
     * When the 2FA dialog opens, the confirm dialog is opened later from onSuccessDialog.
     * mIsWithDraw is reset to true here, so after an amend attempt the 2FA success path still
     * opens the withdraw dialog.
     */
    @OnClick(R.id.bt_withDraw)
    public void withDraw() {
        mIsWithDraw = true;
        Bundle bundle = new Bundle();
        // When no 2FA dialog is opened, a visible amend dialog is only dismissed, not swapped for
        // the withdraw dialog, so a second tap is needed to open it.
        if(!openTwoFaDialog(bundle)){

            if (alertDialogAmend!=null && alertDialogAmend.isShowing())
                alertDialogAmend.dismiss();
            else
                openWithDrawConfirmDialog();
        }

    }

    /**
     * Stops the refresh so details don't reload while the user confirms. Cancel restarts it.
     * Confirm does not; the timer resumes in updateWithdrawSuccessResponse. Both buttons come from
     * the custom layout, so the listener passed to MSFDialog has nothing to do.
     */
    private void openWithDrawConfirmDialog() {
        stopRepeatingTask();
        alertDialogWithDraw = MSFDialog.alertDialogWithView(getActivity(), 0
                , "", "",
                getActivity().getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_CONFIRM),
                getActivity().getResources().getString(com.brivibex.core.R.string.POEMS_BTN_CANCEL)
                , true, R.layout.withdraw_dialogfragment, new MSFDialog.DialogListener() {
                    @Override
                    public void alertDialogAction(MSFDialog.Action action, Object... args) {
                    }
                });
        // Clearing these window flags lets the password field take focus and show the soft
        // keyboard inside the dialog.
        alertDialogWithDraw.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialogWithDraw.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Not cancelable, so only the two buttons close the dialog and the cancel path's timer
        // restart is not skipped.
        alertDialogWithDraw.setCancelable(false);
        final EditText password = (EditText) alertDialogWithDraw
                .findViewById(R.id.et_withdraw_confirmPassword);
        TextView tvSubtitle = (TextView) alertDialogWithDraw
                .findViewById(R.id.tv_withdraw_content);
        tvSubtitle.setText(mWithDrawTitle);
        Button withdrawButton = (Button) alertDialogWithDraw.findViewById(R.id.btn_withdraw_confirm);
        // Starts dimmed; checkPasswordIsEnable either brightens it at once (no password needed) or
        // leaves it to the text watcher.
        withdrawButton.setAlpha(.25f);
        checkPasswordIsEnable(password, withdrawButton, null, false);
        withdrawButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The password is read when the button is tapped, after the request goes out the
                // dialog is closed.
                sendWithdrawRequest(password.getText().toString());
                PoemsMobileUtils.hideKeyBoard(getActivity(), v);
                alertDialogWithDraw.dismiss();

            }
        });

        Button cancelButton = (Button) alertDialogWithDraw.findViewById(R.id.bt_withdraw_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startRepeatingTask();
                PoemsMobileUtils.hideKeyBoard(getActivity(), v);
                alertDialogWithDraw.dismiss();

            }
        });


    }

    /**
     * If the model requires a password, shows the field and adds a watcher that enables the button
     * once input is non-empty; in amend mode amendQuantityArray[0] must be non-empty too.
     * Otherwise it fully enables the button and hides the field and its optional title. Any
     * exception is logged, and the button keeps its current state.
     */
    private void checkPasswordIsEnable(final EditText passwordField, final Button actionButton, final TextView passwordFieldTitle,
                                       final boolean isAmend) {
        try {
            if (mOrderDetailsModelPresenter.isPasswordRequired()) {
                passwordField.setVisibility(View.VISIBLE);
                passwordField.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        {
                            if (isAmend) {
                                // Example: password "abc" while amendQuantityArray[0] holds ""
                                // leaves the button disabled at 0.25 alpha; once both are
                                // non-empty it is enabled and orange.
                                if (!s.toString().isEmpty() && amendQuantityArray[0] != null &&!amendQuantityArray[0].isEmpty()) {
                                    // Stuff that updates the UI
                                    actionButton.setEnabled(true);
                                    actionButton.setAlpha(1f);
                                    actionButton.setTextColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorOrange));
                                } else
                                {
                                    // Stuff that updates the UI
                                    actionButton.setEnabled(false);
                                    actionButton.setAlpha(0.25f);
                                }


                            } else {
                                // For withdraw, any non-empty password enables the confirm button.
                                if (!s.toString().isEmpty()) {
                                    // Stuff that updates the UI
                                    actionButton.setEnabled(true);
                                    actionButton.setAlpha(1f);
                                    actionButton.setTextColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorOrange));
                                } else {
                                    actionButton.setEnabled(false);
                                    actionButton.setAlpha(0.25f);
                                }
                            }
                        }
                    }
                });

            } else {
                // With no password required, the action is available at once and the field and its
                // title are removed from the layout.
                actionButton.setAlpha(1f);
                actionButton.setEnabled(true);
                passwordField.setVisibility(View.GONE);
                if (passwordFieldTitle != null)
                    passwordFieldTitle.setVisibility(View.GONE);
            }
        } catch (Exception exception) {
            MSFLog.error(Log.getStackTraceString(exception));
        }
    }

    /**
     * Reads the order number and counter id again from the arguments using the same keys as
     * initVariables, and adds the client order number cOrderNumber.
     */
    private void sendWithdrawRequest(String password) {
        mOrderDetailsModelPresenter.setWithDrawOrderRequest(getArguments().getString("OrderStatus"), getArguments().getString("counterID"), password, cOrderNumber);
    }


    /**
     * Same flow as withDraw, but sets mIsWithDraw to false so a 2FA success opens the amend dialog
     * instead.
     */
    @OnClick(R.id.btn_orderdetail_amend)
    public void sensAmendRequest() {
        mIsWithDraw = false;
        Bundle bundle = new Bundle();
        if(!openTwoFaDialog(bundle)){

            // A visible withdraw dialog is only dismissed here, so a second tap is needed to open
            // the amend dialog.
            if (alertDialogWithDraw!=null && alertDialogWithDraw.isShowing()) {
                alertDialogWithDraw.dismiss();
            } else
                openAmendDialog();
        }
    }

    /**
     * Reuses the withdraw layout, hiding its withdraw section and showing the amend section.
     * Fields are prefilled from the model, and the submit button is wired to validate input before
     * sendAmendRequest. Refresh stops while the dialog is open.
     */
    private void openAmendDialog() {
        stopRepeatingTask();
        alertDialogAmend = MSFDialog.alertDialogWithView(getActivity(), 0
                , "", "", getActivity().getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_CONFIRM),
                getActivity().getResources().getString(com.brivibex.core.R.string.POEMS_BTN_CANCEL)
                , true, R.layout.withdraw_dialogfragment, new MSFDialog.DialogListener() {
                    @Override
                    public void alertDialogAction(MSFDialog.Action action, Object... args) {
                    }
                });

        alertDialogAmend.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialogAmend.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        alertDialogAmend.setCancelable(false);
        LinearLayout container = (LinearLayout) alertDialogAmend.findViewById(R.id.container_withdraw);
        LinearLayout amendContainer = (LinearLayout) alertDialogAmend.findViewById(R.id.container_amend);
        container.setVisibility(View.GONE);
        amendContainer.setVisibility(View.VISIBLE);
        TextView tvSubtitle = (TextView) alertDialogAmend
                .findViewById(R.id.tv_amendSubtitle);
        tvSubtitle.setText(mAmendTitle);
        amendPassword = (EditText) alertDialogAmend
                .findViewById(R.id.et_amend_password);
        amendQuantity = (EditText) alertDialogAmend
                .findViewById(R.id.et_amend_quantity);
        amendButton = (Button) alertDialogAmend
                .findViewById(R.id.btn_amend_submit);

        limitPrice = (AutoFormatEditText) alertDialogAmend.findViewById(R.id.et_amend_limitPrice);
        ocoPrice = (AutoFormatEditText) alertDialogAmend.findViewById(R.id.et_amend_price);


        amendButton.setAlpha(.25f);

        if(mOrderDetailsModelPresenter.getQuantity() != null) {
            // Commas are removed before prefilling, e.g. "1,000" becomes "1000", and the cursor is
            // placed after the last digit.
            String quantity = mOrderDetailsModelPresenter.getQuantity().replace(",", "");
            amendQuantity.setText(quantity);
            amendQuantityArray[0] = quantity;
            if (quantity != null && quantity.length() > 0) {
                amendQuantity.setSelection(quantity.length());// it keep the cursor at end
            }
        }

        if(mOrderDetailsModelPresenter.getLimitPrice() != null) {
            limitPrice.setText(mOrderDetailsModelPresenter.getLimitPrice());
            // When a limit price exists it replaces the quantity in the shared slot, so the
            // password watcher's extra check then depends on the limit price text.
            amendQuantityArray[0] = mOrderDetailsModelPresenter.getLimitPrice();
            ocoPrice.setText(mOrderDetailsModelPresenter.getOcoPrice());
        }

        final TextView passwordTitle = (TextView) alertDialogAmend.findViewById(R.id.tv_passwordTitle);
        checkPasswordIsEnable(amendPassword, amendButton, passwordTitle, true);
        // Refresh is stopped and isAmendRequestSend set before validation, so a failed check
        // leaves the dialog open with refresh stopped. The checks run in order: empty quantity;
        // quantity equal to the current one ignoring commas ("1,000" vs "1000"); a lone "."; a
        // required but empty password. Only after all pass is the request sent.
        amendButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hideKeyBoard();
                stopRepeatingTask();
                isAmendRequestSend = true;
                if(amendQuantity != null && amendQuantity.getText().toString().isEmpty()) {
                    MSFToast.showToast(getActivity(),getActivity().getResources().getString(com.brivibex.core.R.string.TRADE_QUANTITY_VALIDATIONS));
                }
                else if((amendQuantity != null && amendQuantity.getText().toString().isEmpty()) || mOrderDetailsModelPresenter.getQuantity().replace(",", "").equalsIgnoreCase(amendQuantity.getText().toString().replace(",", "")) ) {
                    MSFToast.showToast(getActivity(), getActivity().getResources().getString(com.brivibex.core.R.string.ORDERSTATUSAMENT_QTYVALIDATION));
                }
                else if((amendQuantity != null && amendQuantity.getText().toString().isEmpty()) || ".".equalsIgnoreCase(amendQuantity.getText().toString())) {
                    MSFToast.showToast(getActivity(), getActivity().getResources().getString(com.brivibex.core.R.string.ORDER_ERRORVALID));
                }
                else if(mOrderDetailsModelPresenter.isPasswordRequired() && amendPassword.getText().toString().isEmpty()) {
                    MSFToast.showToast(getActivity(),getActivity().getResources().getString(com.brivibex.core.R.string.CURRENT_PASSWORD_EMPTY));
                }
                else {
                    mOrderDetailsModelPresenter.sendAmendRequest(amendPassword.getText().toString(), mOrderNumber, mCounderId,
                            amendQuantity.getText().toString(), mProductType);
                    PoemsMobileUtils.hideKeyBoard(getActivity(), v);
                    // Dismissing after a submit does not restart refresh, because
                    // isAmendRequestSend is true; updateAmendResponse restarts it.
                    alertDialogAmend.dismiss();
                }
            }


        });

        // Clearing isAmendRequestSend before dismissing lets the dismiss listener restart the
        // refresh cycle.
        Button cancelButton = (Button) alertDialogAmend.findViewById(R.id.bt_amend_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isAmendRequestSend = false;
                PoemsMobileUtils.hideKeyBoard(getActivity(), v);
                alertDialogAmend.dismiss();
                if(PoemsMobileUtils.isTablet(getActivity())){
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                }
            }
        });

        // Records the quantity text in the shared slot. The button is enabled when the text is
        // non-empty and either no password is needed or the password field is non-empty. Example:
        // quantity "500" with an empty required password stays disabled.
        amendQuantity.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                amendQuantityArray[0] = s.toString();
                if (s.length() > 0 && mOrderDetailsModelPresenter.isPasswordRequired() && amendPassword.getText().toString().length() > 0) {
                    enableAmendButton(amendButton);
                } else if (!mOrderDetailsModelPresenter.isPasswordRequired() && s.length() > 0) {
                    enableAmendButton(amendButton);
                }else{
                    amendButton.setEnabled(false);
                    amendButton.setAlpha(0.25f);
                }
            }
        });

        // Applies the same enable rule as the quantity watcher and writes to the same slot, so
        // whichever of the two fields was edited last decides the password watcher's check.
        limitPrice.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                amendQuantityArray[0] = s.toString();
                if (s.length() > 0 && mOrderDetailsModelPresenter.isPasswordRequired() && amendPassword.getText().toString().length() > 0) {
                    enableAmendButton(amendButton);
                } else if (!mOrderDetailsModelPresenter.isPasswordRequired() && s.length() > 0) {
                    enableAmendButton(amendButton);
                }else{
                    amendButton.setEnabled(false);
                    amendButton.setAlpha(0.25f);
                }
            }
        });

        // Restarts the refresh after any dismissal except a submitted amend.
        alertDialogAmend.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if(isAmendRequestSend == false)
                    startRepeatingTask();
            }
        });
        // Fires only when the dialog is cancelled rather than dismissed through its buttons.
        alertDialogAmend.setOnCancelListener(new DialogInterface.OnCancelListener(){

            @Override
            public void onCancel(DialogInterface dialogInterface) {
                hideKeyBoard();
            }
        });

        PoemsMobileUtils.hideKeyBoard(getActivity(),amendButton);

    }

    /**
     * Shared enabled look used by both amend watchers: enabled, full alpha, orange text.
     */
    private void enableAmendButton(Button actionButton){
        actionButton.setEnabled(true);
        actionButton.setAlpha(1f);
        actionButton.setTextColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorOrange));
    }
    /**
     * One-element holder that the amend watchers and the password watcher share. It keeps the last
     * quantity or limit-price text, or the prefill, and persists across amend dialogs because
     * openAmendDialog overwrites it only when the model has a quantity or limit price.
     */
    final String[] amendQuantityArray = new String[1];


    /**
     * Forces the soft keyboard visible only if the view actually takes focus.
     */
    private void requestFocus(EditText view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

    }

    /**
     * Gives every view passed in the precision and scale of the default filter from
     * PoemsUtils.applyFilter().
     */
    private void setDecimalFilters(AutoFormatEditText...amendViews) {
        for (AutoFormatEditText amendView : amendViews) {
            PoemsUtils.FilterOption filterOption = PoemsUtils.applyFilter();
            amendView.precision = filterOption.precision;
            amendView.scale = filterOption.scale;
        }
    }

    /**
     * Binds the tablet-only container view with ButterKnife; instantiated only on tablets.
     */
    public class TabletHolder {

        @BindView(R.id.tab_container_orderdetails)
        RelativeLayout relativeLayoutTabDetailsContainer;

        public TabletHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Passes the counter id, name and type to a new QuotesHeaderFragment. On phones it commits the
     * fragment into the placeholder and executes the pending transactions, so the header is
     * attached before this method returns.
     */
    private void insertHeaderFragment() {

        final QuotesHeaderFragment quotesHeaderFragment = new QuotesHeaderFragment();
        Bundle headerArgs = new Bundle();
        headerArgs.putString("counterID", mCounderId);
        headerArgs.putString("counter_name", mCounterName);
        headerArgs.putString("counter_type", mProductType);
        quotesHeaderFragment.setArguments(headerArgs);

        if (PoemsMobileUtils.isTablet(getActivity())) {
            setUpHeaderFragmentForTablet(quotesHeaderFragment);
        } else {
            getChildFragmentManager().beginTransaction().add(R.id.placeHolderLayout,
                    quotesHeaderFragment).commit();
            getChildFragmentManager().executePendingTransactions();
        }
    }



    /**
     * Buy is dark green, sell is dark red, and short sell, switched in and switched out are
     * orange; null or any other value keeps the current text color.
     */
    private void applyActionColor(String actionValue,TextView actionTextView){
        if(actionValue!=null && actionValue.equalsIgnoreCase(getActivity().getResources().getString(com.brivibex.core.R.string.ORDERSTATUSBUY))){
            actionTextView.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorGreen_dark));
        }else if(actionValue!=null && actionValue.equalsIgnoreCase(getActivity().getResources().getString(com.brivibex.core.R.string.ORDERSTATUSSELL))){
            actionTextView.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorRed_dark));

        }else if(actionValue!=null &&  getActivity().getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_SHORTSELL).equalsIgnoreCase(actionValue)){
            actionTextView.setTextColor(ContextCompat.getColor(getActivity(),com.brivibex.core.R.color.colorOrange));

        }else if (actionValue!=null &&  getActivity().getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_SWITCHEDIN).equalsIgnoreCase(actionValue) ||(actionValue!=null &&  getActivity().getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_SWITCHEDOUT).equalsIgnoreCase(actionValue))){
            actionTextView.setTextColor(ContextCompat.getColor(getActivity(),com.brivibex.core.R.color.colorOrange));
        }
    }


    /**
     * Opens whichever dialog mIsWithDraw selects; the button last tapped sets that flag.
     */
    @Override
    public void onSuccessDialog(CommonDialogFragment alertDialog, Bundle bundle) {
        super.onSuccessDialog(alertDialog,bundle);
        if (mIsWithDraw) {
            openWithDrawConfirmDialog();
        } else {
            openAmendDialog();
        }
    }

    @Override
    public void onFailure(CommonDialogFragment alertDialog) {
        super.onFailure(alertDialog);
    }

    /**
     * Skips the loader when the fragment is not available, and casts the host to CommonActivity.
     */
    @Override
    public void showProgress() {
        if (isFragmentAvailable())
            ((CommonActivity) getActivity()).showProgressLoader();
    }

    @Override
    public void hideProgress() {
        if (isFragmentAvailable())
            ((CommonActivity) getActivity()).hideProgressLoader();
    }

    /**
     * Reloads the details silently, shows the server message and resumes the timer stopped when
     * the amend dialog opened.
     */
    @Override
    public void updateAmendResponse(String message) {
        refreshPage();
        MSFToast.showToast(getActivity(),message);
        startRepeatingTask();
        hideKeyBoard();
    }

    @Override
    public void updateWithdrawSuccessResponse(String message) {
        // Restarts the timer stopped by openWithDrawConfirmDialog after the details are reloaded
        // and the message shown.
        refreshPage();
        MSFToast.showToast(getActivity(),message);
        startRepeatingTask();
    }

    /**
     * Sends a detail request without the loading dialog, using the same "isAgreed" fallback as
     * initVariables. It sets isAnyChangesDone on every call, including timed ones, so the flag is
     * true after the first refresh.
     */
    private void refreshPage(){
        isAnyChangesDone=true;
        sendDetailRequest(getArguments().getString("isAgreed")
                !=null?getArguments().getString("isAgreed"):getActivity().getResources().getString(R.string.true_value),false);
    }

    /**
     * The header reports the quote name; it becomes the toolbar title, and on tablets also the
     * label next to the product icon.
     */
    @Override
    public void headerReceived(String quoteName) {
        setToolBarTitle(quoteName);
        if (getActivity() != null && PoemsMobileUtils.isTablet(getActivity())) {
            setToolBarProductIcon(mProductType, mProductIcon, quoteName);
        }
    }

    /**
     * Always sends the alert-return message to AlertsBasefragment. If a refresh has run, it also
     * tells OrderStatusFragment, through ALERTSUCCESS, that the order list should reflect changes.
     * Then it defers to the default key handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        ((CommonActivity)getActivity()).sendDataToStackFragment(getActivity().getResources().getString(R.string.FROMALERTCHILDTOPARENT), "",AlertsBasefragment.class);
        if(isAnyChangesDone) {
            ((CommonActivity) getActivity()).sendDataToStackFragment(
                    getActivity().getResources().getString(com.brivibex.core.R.string.ORDER_DETAILS)
                    , getActivity().getResources().getString(com.brivibex.core.R.string.ALERTSUCCESS), OrderStatusFragment.class);
        }
        return super.onKeyDown(keyCode, event);
    }

    String priceCount="";
    /**
     * Builds the price filter from a starting decimal of 4 and the number of decimals the model
     * reports, and copies its precision and scale onto the field.
     */
    private void setDecimalFiltersFromTo(AutoFormatEditText editText) {
        int startDecimal = 4;
        PoemsUtils.FilterOption filterOption = PoemsUtils.applyFilter(startDecimal, mOrderDetailsModelPresenter.getNumberOfDecimal().intValue());
        editText.precision = filterOption.precision;
        editText.scale = filterOption.scale;
    }

    @Override
    public void setStockHistoryLog(CustomMSFCommonHorizontalListAdapter<OrderHistoryLogCellData> historyLogAdapter) {
        historyLog.setAdapter(historyLogAdapter);
    }

    @Override
    public void hideKeyBoard() {

        // The work is posted 25 ms later on a new Handler. It hides the keyboard from the
        // currently focused view, if any, and then sets the window's soft input mode to a fixed
        // integer value.
        final android.os.Handler handler = new android.os.Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                View view = getActivity().getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                getActivity().getWindow().setSoftInputMode(39);
            }
        }, 25);

    }

    /**
     * Reports whether refreshPage has run, which becomes true after the first detail refresh.
     */
    @Override
    public boolean getRefreshStarted() {
        return isAnyChangesDone;
    }

    @Override
    public String getFlurryEventName() {
        return getString(com.brivibex.core.R.string.FLURRY_ORDER_DETAIL);
    }

    @Override
    public String getToolBarComponent() {
        // Produces "-2-3-" followed by the tab toolbar container constant.
        return "-2" + "-3" + "-" + Constants.TAB_TOOLBAR_CONTAINER_FRAGMENT;
    }

    @Override
    public void hideAmendBtnForAllMarket() {
        // The null check covers calls that arrive before the views are bound.
        if (orderdetailAmend != null) {
            orderdetailAmend.setVisibility(View.GONE);
        }
    }

    /**
     * With order type "1" both buttons are shown disabled. For stock, withdraw and amend are
     * enabled only when their values are non-null and non-empty. With isForStock false the whole
     * button row is hidden. On phones disabled buttons are dimmed to 0.5 alpha; tablets change
     * only the enabled state.
     */
    private void setUpWithDrawAmendButtons(String withDrawValue, String amendValue, boolean isForStock) {

        // Order type "1" disables both withdraw and amend
        if (mOrderDetailsModelPresenter.getOrderType() != null && mOrderDetailsModelPresenter.getOrderType().equalsIgnoreCase(String.valueOf(1))) {
            withdrawbuttonContainer.setVisibility(View.VISIBLE);
            orderdetailAmend.setEnabled(false);
            if(!PoemsMobileUtils.isTablet(getActivity())){
                orderdetailAmend.setAlpha(0.5f);
            }
            withDraw.setEnabled(false);
            if(!PoemsMobileUtils.isTablet(getActivity())){
                withDraw.setAlpha(0.5f);
            }
            return;
        }
        if (isForStock) {
            withdrawbuttonContainer.setVisibility(View.VISIBLE);
            // Example: withDrawValue "" or null leaves withdraw disabled at 0.5 alpha on phones;
            // any non-empty value enables it at full alpha.
            if (withDrawValue != null && (withDrawValue == null || !withDrawValue.isEmpty())) {
                setUpWithdraw(withDraw, true, 1.0f);
            } else {
                setUpWithdraw(withDraw, false, 0.5f);
            }
            // The order-type part is always true at this point, because type "1" returned earlier.
            if (amendValue != null && (amendValue == null || !amendValue.equalsIgnoreCase(""))
                    && (mOrderDetailsModelPresenter.getOrderType() == null || !mOrderDetailsModelPresenter.getOrderType().equalsIgnoreCase(String.valueOf(1)))) {
                orderdetailAmend.setEnabled(true);
                if(!PoemsMobileUtils.isTablet(getActivity())){
                    orderdetailAmend.setAlpha(1.0f);
                }
            } else {
                orderdetailAmend.setEnabled(false);
                if(!PoemsMobileUtils.isTablet(getActivity())){
                    orderdetailAmend.setAlpha(0.5f);
                }
            }
        } else {
            withdrawbuttonContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the enabled state on every device; the alpha is applied only on phones.
     */
    private void setUpWithdraw(Button withdrawButton, boolean isEnable, float alpha){
        withdrawButton.setEnabled(isEnable);
        if(!PoemsMobileUtils.isTablet(getActivity()))
            withdrawButton.setAlpha(alpha);
    }

}
