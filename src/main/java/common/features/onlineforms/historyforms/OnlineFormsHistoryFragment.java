/*
 * Shows a table of past online-form requests for the current product and lets the user pick rows
 * and cancel them. The fragment is the view half of a presenter pair: it builds an
 * OnlineFormsHistoryModel, which fills the status spinner and the table through
 * setUpSpinnerAdapter, setadapter, updateEmptyView and the progress callbacks. A spinner pick, a
 * pull-to-refresh, sendHistoryInfoRequest and isRefreshHistory each call
 * sendStockOnlinehistoryRequest with the spinner text and productSelected. Selected rows are kept
 * in mWdProcessNumberHashMap, which drives the cancel label and, after an optional two-factor
 * step, the confirm dialog that sends the cancel request.
 */
package common.features.onlineforms.historyforms;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvivo.b2b.R;

import common.features.adapter.MSFCommonHorizontalListAdapter;
import common.features.adapter.SpinnerAdapter;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonDialogFragment;
import common.features.commonviews.CommonFragment;
import common.features.onlineforms.OnlineFormsBaseFragment;
import common.features.tableFixHeaders.TableFixHeaders;
import common.features.two2fa.TwoFAFragment;
import common.features.ui.MSFToast;
import common.ui.MSFDialog;
import common.utils.PoemsMobileUtils;

import java.util.HashMap;
import java.util.List;

import utils.MSFLog;

/**
 * Serves as the presenter's view callback, as the parent form fragment's edit listener once
 * registered through updateEditPriceAlertList, and as the receiver of a successful two-factor
 * result.
 */
public class OnlineFormsHistoryFragment extends CommonFragment implements IOnlineFormsHistoryViewPresenter, OnlineFormsBaseFragment.IEditListener, TwoFAFragment.ITwoFAResultListener {

    @BindView(R.id.lvHorizontalListview)
    TableFixHeaders onlineHistoryTable;
    @BindView(R.id.swipeRefresh_onlineHistory)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.spinner_onlinehistory)
    AppCompatSpinner historySpinner;
    @BindView(R.id.tv_cancelonlinehosity)
    TextView cancelOnlineForms;
    @BindView(R.id.container_emptyview)
    RelativeLayout emptyContainer;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Holds the rows the user has ticked, keyed by the value in column 2 of each row and mapped to
     * the whole row. Ticking a second row with the same column-2 value replaces the first entry.
     * The map is cleared whenever a new adapter arrives.
     */
    private HashMap<String, List<OnlineHistoryCellData>> mWdProcessNumberHashMap = new HashMap<>();
    /**
     * Read from the toolbar title on phones, or from the parent fragment otherwise. It is sent
     * with every history request and stays empty until setUpProductType or initializeListners has
     * run.
     */
    String productSelected = "";
    private IOnlineFormsHistoryModelPresenter iOnlineFormsHistoryModelPresenter = null;
    /**
     * Set when the fragment was last made visible and cleared when it was hidden. initVariables
     * uses it to decide between creating only the presenter and running the deferred setup.
     */
    private boolean isUserHintCalled = false;
    /**
     * Records that visibility came before the view existed, so the spinner and listeners still
     * need wiring once initVariables runs.
     */
    private boolean ifGetViewNull = false;

    /**
     * If no visible hint has arrived yet, only the presenter is created and setup waits for
     * setUserVisibleHint. If the hint came while the view was null, the full setup runs here
     * instead. Swipe-refresh wiring and the analytics event happen on every path.
     */
    @Override
    protected void initVariables(View view) {
        if (!isUserHintCalled) {
            iOnlineFormsHistoryModelPresenter = new OnlineFormsHistoryModel(this, getActivity());
        } else if (ifGetViewNull) {
            initialSetUp();
        }
        initializeSwipeRefresh();
        logFlurryEvent(getFlurryEventName());
    }

    /**
     * The product type and listeners are set before the spinner adapter. That way the first
     * selection callback already has its listener and a filled productSelected.
     */
    private void initialSetUp() {
        iOnlineFormsHistoryModelPresenter = new OnlineFormsHistoryModel(this, getActivity());
        setUpProductType();
        initializeListners();
        iOnlineFormsHistoryModelPresenter.setSpinnerAdapter();
    }

    /**
     * With a view, a visible hint sets everything up at once. Without a view, it marks
     * ifGetViewNull so initVariables finishes the job later. Hiding only clears isUserHintCalled.
     */
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (visible && getView() != null) {
            isUserHintCalled = true;
            iOnlineFormsHistoryModelPresenter = new OnlineFormsHistoryModel(this, getActivity());
            initialSetUp();
        } else if (visible && getView() == null) {
            isUserHintCalled = true;
            ifGetViewNull = true;
            iOnlineFormsHistoryModelPresenter = new OnlineFormsHistoryModel(this, getActivity());
        } else {
            isUserHintCalled = false;
        }
    }

    private void initializeSwipeRefresh() {
        // Colors the refresh spinner and attaches the listener that re-requests the history for
        // the current spinner item.
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorOrange));
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(swipreRefreshListener);
    }

    private void initializeListners() {
        historySpinner.setOnItemSelectedListener(spinnerItemChangeListner);
        onlineHistoryTable.setonScrollListener(tableFixHeaderScrollListner);
        // A phone with a toolbar takes the product from the toolbar title. A tablet, or a phone
        // with no toolbar, asks the parent fragment, which must be an OnlineFormsBaseFragment for
        // the cast to succeed.
        if (!PoemsMobileUtils.isTablet(getActivity()) && getActivity().findViewById(R.id.toolbar) != null) {
            Toolbar toolbar = ((Toolbar) getActivity().findViewById(R.id.toolbar));
            if (toolbar != null) {
                TextView tvATPTitle = toolbar.findViewById(R.id.toolbarProductIcon);
                productSelected = tvATPTitle.getText().toString();
            }
        } else {
            productSelected = ((OnlineFormsBaseFragment)getParentFragment()).getCurrentProduct();
        }
    }


    private void setUpProductType() {
        // Same source rules as initializeListners, so the mapping below sees the current product.
        if (!PoemsMobileUtils.isTablet(getActivity()) && getActivity().findViewById(R.id.toolbar) != null) {
            Toolbar toolbar = ((Toolbar) getActivity().findViewById(R.id.toolbar));
            if (toolbar != null) {
                TextView tvATPTitle = (TextView) toolbar.findViewById(R.id.toolbarProductIcon);
                if (tvATPTitle != null ) {
                    productSelected = tvATPTitle.getText().toString();
                }
            }
        } else {
            productSelected = ((OnlineFormsBaseFragment)getParentFragment()).getCurrentProduct();
        }
        // Maps the product to the presenter's type. "EQ" and "ST" (any case) both set "st", and
        // "CFD" sets "cfd". For null, empty or any other value, setProductType is not called.
        if (productSelected == null || productSelected.isEmpty() || !"EQ".equalsIgnoreCase(productSelected)) {
            if (productSelected == null || productSelected.isEmpty() || !"ST".equalsIgnoreCase(productSelected)) {
                if (productSelected != null && !productSelected.isEmpty() && "CFD".equalsIgnoreCase(productSelected)) {
                    iOnlineFormsHistoryModelPresenter.setProductType("CFD".toLowerCase());
                }
            } else {
                iOnlineFormsHistoryModelPresenter.setProductType("ST".toLowerCase());
            }
        } else {
            iOnlineFormsHistoryModelPresenter.setProductType("ST".toLowerCase());
        }
    }

    /**
     * A new adapter means new rows, so any earlier selection and the cancel label are cleared
     * before the table shows it.
     */
    @Override
    public void setadapter(MSFCommonHorizontalListAdapter<OnlineHistoryCellData> adapter) {
        hideEmptyView();
        hideIfCancelSelected();
        onlineHistoryTable.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    /**
     * Shows the table instead of the empty view. It stops the swipe spinner if a pull started the
     * load, otherwise it hides the inline progress bar.
     */
    private void hideEmptyView() {
        mWdProcessNumberHashMap.clear();
        onlineHistoryTable.setVisibility(View.VISIBLE);
        emptyContainer.setVisibility(View.GONE);
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            progressBar.setVisibility(View.GONE);
        }

    }

    @Override
    public void setUpSpinnerAdapter(SpinnerAdapter adapter) {
        historySpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.fragment_onlinehistory;
    }

    @Override
    public void stopRepeatTask() {

    }

    @Override
    public void startRepeatingTask() {

    }

    /**
     * For example, ticking row 3 reads that row from the adapter and stores it under its column-2
     * value. Unticking removes that key. The cancel label then shows only while at least one row
     * is held. With no adapter, the map is left alone but the label is still refreshed.
     */
    @Override
    public void updateAdapterItem(int position, boolean isSelected) {

        if (onlineHistoryTable.getAdapter() != null) {
            List<OnlineHistoryCellData> newColumnData = ((MSFCommonHorizontalListAdapter<OnlineHistoryCellData>) onlineHistoryTable.getAdapter()).getRow(position);
            if (isSelected) {
                mWdProcessNumberHashMap.put(newColumnData.get(2).getValue(), newColumnData);
            } else {
                mWdProcessNumberHashMap.remove(newColumnData.get(2).getValue());
            }
        }
        if (mWdProcessNumberHashMap.size() > 0) {
            cancelOnlineForms.setVisibility(View.VISIBLE);
        } else {
            cancelOnlineForms.setVisibility(View.GONE);
        }
        cancelOnlineForms.setEnabled(true);
        // With two rows selected, the label reads the cancel-request text followed by " (2)".
        cancelOnlineForms.setText(getActivity().getResources().getString(com.brivibex.core.R.string.CANCEL_REQUEST_TEXT) + (" (" + mWdProcessNumberHashMap.size() + ")"));
    }

    private void hideIfCancelSelected() {
        mWdProcessNumberHashMap.clear();
        cancelOnlineForms.setVisibility(View.GONE);
    }

    /**
     * Old children are removed first, so repeated failures show a single empty view rather than a
     * stack of them.
     */
    @Override
    public void updateEmptyView(String errorMessage) {
        emptyContainer.removeAllViews();
        removeProgress();
        emptyContainer.setVisibility(View.VISIBLE);
        onlineHistoryTable.setVisibility(View.GONE);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View emptyView = inflater.inflate(R.layout.empty_view, emptyContainer, false);
        ((TextView) emptyView.findViewById(R.id.tv_orderstatus_erroricon)).setText("w");
        setTextViewTypeFace((TextView) emptyView.findViewById(R.id.tv_orderstatus_erroricon));
        ((TextView) emptyView.findViewById(R.id.tv_detailedMessage_empty_view)).setText(getActivity().getResources().getString(com.brivibex.core.R.string.OF_HISTORYERRORMSG));
        emptyView.findViewById(R.id.tv_header_empty_view).setVisibility(View.GONE);
        emptyContainer.addView(emptyView);
    }


    /**
     * Ends whichever loading indicator is active. A pull-to-refresh uses the swipe spinner, and a
     * spinner change uses the progress bar.
     */
    @Override
    public void removeProgress() {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }


    /**
     * Casts the table's adapter back to the row type. It is null until setadapter has run.
     */
    @Override
    public MSFCommonHorizontalListAdapter<OnlineHistoryCellData> getAdapter() {
        return (MSFCommonHorizontalListAdapter<OnlineHistoryCellData>) onlineHistoryTable.getAdapter();
    }

    /**
     * Each status pick shows the inline progress bar and hides the empty view before asking the
     * presenter for that status's history.
     */
    AdapterView.OnItemSelectedListener spinnerItemChangeListner =
            new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {

                    progressBar.setVisibility(View.VISIBLE);
                    emptyContainer.setVisibility(View.GONE);
                    iOnlineFormsHistoryModelPresenter.sendStockOnlinehistoryRequest(historySpinner.getSelectedItem().toString(), productSelected);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }

            };
    /**
     * The swipe spinner keeps turning until removeProgress, hideEmptyView or hideProgress turns it
     * off after the response.
     */
    SwipeRefreshLayout.OnRefreshListener swipreRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            iOnlineFormsHistoryModelPresenter.sendStockOnlinehistoryRequest(historySpinner.getSelectedItem().toString(), productSelected);
        }
    };

    /**
     * When openTwoFaDialog returns false, the password dialog opens at once. Otherwise it opens
     * later from onSuccessDialog, after the two-factor step succeeds.
     */
    @OnClick({R.id.tv_cancelonlinehosity})
    public void cancelStockWidraw() {
        if (!openTwoFaDialog(new Bundle())) {
            openPasswordDialog();
        }
    }

    /**
     * Builds a confirm dialog listing the selected rows. Confirm sends the whole selection map to
     * the presenter, plus a password when one is required. The dialog listener is empty, because
     * both buttons use their own click handlers below.
     */
    private void openPasswordDialog() {
        AlertDialog alertDialog = MSFDialog.alertDialogWithView(getActivity(),
                0,
                "",
                "",
                getActivity().getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_CONFIRM),
                getActivity().getResources().getString(com.brivibex.core.R.string.POEMS_BTN_CANCEL),
                true,
                R.layout.withdraw_dialogfragment,
                new MSFDialog.DialogListener() {
                    public void alertDialogAction(MSFDialog.Action actionTag,
                                                  Object... optionalData) {
                    }
                });
        // Clearing these flags lets the password field take focus and raise the soft keyboard
        // inside the dialog.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        final EditText password = (EditText) alertDialog.findViewById(R.id.et_withdraw_confirmPassword);
        alertDialog.findViewById(R.id.tv_withdraw_content).setVisibility(View.GONE);
        ((TextView) alertDialog.findViewById(R.id.tv_withdraw_title)).setText(getActivity().getResources().getString(com.brivibex.core.R.string.OF_CANCELTITLE));
        ((TextView) alertDialog.findViewById(R.id.tv_withdraw_msg)).setText(getActivity().getResources().getString(com.brivibex.core.R.string.OF_CANCELMESSAGE));
        ScrollView scrollView = (ScrollView) alertDialog.findViewById(R.id.conatiner_onlineCancel);
        scrollView.setVisibility(View.VISIBLE);
        TextView tvConfirm = ((TextView) alertDialog
                .findViewById(R.id.btn_withdraw_confirm));
        tvConfirm.setText(getResources().getString(com.brivibex.core.R.string.CONFIRM));
        // Confirm starts disabled and stays that way unless the password check below enables it.
        tvConfirm.setEnabled(false);
        LinearLayout containerViewLayout = ((LinearLayout) alertDialog.findViewById(R.id.container_cancelCondition));
        int i = 0;
        // Adds one line per selected row, showing that row's column-0 value. The scroll view is
        // resized after each row.
        for (String wdPrcessNo : mWdProcessNumberHashMap.keySet()) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_onlineformshistory, containerViewLayout, false);
            ((TextView) view.findViewById(R.id.tv_conditions)).setText(mWdProcessNumberHashMap.get(wdPrcessNo).get(0).getValue());
            containerViewLayout.addView(view);
            setHeighet(scrollView, i);

            i++;

        }
        // If isPasswordRequired throws, the error is logged and Confirm stays disabled from the
        // earlier step.
        try {
            if (iOnlineFormsHistoryModelPresenter.isPasswordRequired()) {
                password.setVisibility(View.VISIBLE);
                tvConfirm.setEnabled(false);
                tvConfirm.setAlpha(0.25f);
                textWatcher(password, tvConfirm);

            } else {
                tvConfirm.setEnabled(true);
                password.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password is sent only when the field is shown. When no password is required,
                // the presenter receives null.
                String passwordStr = null;
                if (password.getVisibility() == View.VISIBLE) {
                    passwordStr = password.getText().toString();
                }
                iOnlineFormsHistoryModelPresenter.sendCancelRequest(mWdProcessNumberHashMap, passwordStr);
                hideKeyBoad(password);
                alertDialog.dismiss();

            }
        });
        Button withdraw_cancel = (Button) alertDialog
                .findViewById(R.id.bt_withdraw_cancel);
        withdraw_cancel.setText(PoemsMobileUtils.getString(getActivity(), com.brivibex.core.R.string.CANCEL_ACTION_HISTORY));
        withdraw_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyBoad(password);
                alertDialog.dismiss();
            }
        });

    }

    /**
     * Up to four rows, the list wraps its content. At the fifth row (i = 4) and beyond, it is
     * fixed at 250 pixels and scrolls. Since this runs for each row, the last call decides the
     * final height.
     */
    private void setHeighet(ScrollView scroll, int i) {
        if (i < 4) {
            ViewGroup.LayoutParams lp = scroll.getLayoutParams();
            lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            scroll.setLayoutParams(lp);
        } else {
            ViewGroup.LayoutParams lp = scroll.getLayoutParams();
            lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            lp.height = 250;
            scroll.setLayoutParams(lp);
        }
    }

    /**
     * Skips the request when no product is known yet. Otherwise it reloads the list and hides the
     * cancel label, which would be stale.
     */
    @Override
    public void sendHistoryInfoRequest() {
        if(productSelected != null && !productSelected.isEmpty()) {
            iOnlineFormsHistoryModelPresenter.sendStockOnlinehistoryRequest(historySpinner.getSelectedItem().toString(), productSelected);
            cancelOnlineForms.setText("");
            cancelOnlineForms.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFragmentPause() {

    }

    @Override
    public void onFragmentResume() {

    }

    @Override
    public void toolbarSpinnerSecondSelected( AdapterView< ?> parent, View view, int position, long id) {

    }

    /**
     * Pull-to-refresh should work only when the table rests at its top. Horizontal scrolling or
     * scrolling up switches it off, and it is reconsidered when scrolling stops, reaches the top
     * or moves down.
     */
    TableFixHeaders.onScrollListener tableFixHeaderScrollListner = new TableFixHeaders.onScrollListener() {
        @Override
        public void onHorizontalScrollLeft() {
            disablePullToRefresh();
        }

        @Override
        public void onHorizontalSwipeStarted() {

        }

        @Override
        public void onHorizontalSwipeCompleted() {

        }

        @Override
        public void onHorizontalScrollRight() {
            disablePullToRefresh();
        }

        @Override
        public void onScrollFinished(int currentX, int currentY) {
            if (isFragmentAvailable()) {
                calculatePullToRefresh();
            }
        }

        @Override
        public void onTopReached() {
            swipeRefreshLayout.setEnabled(true);
        }

        @Override
        public void onVerticalScrollUp() {
            disablePullToRefresh();
        }

        @Override
        public void onVerticalScrollDown() {
            calculatePullToRefresh();

        }
    };

    private void disablePullToRefresh() {
        swipeRefreshLayout.setEnabled(false);
    }

    /**
     * Uses the adapter's getLastPos. A value of 1 or more disables refresh. A value of 0 or less
     * re-enables it only if the table's top edge is at or below its parent's top. This needs an
     * adapter already set, or the call fails.
     */
    private void calculatePullToRefresh() {
        if (((MSFCommonHorizontalListAdapter<OnlineHistoryCellData>) onlineHistoryTable.getAdapter()).getLastPos() >= 1) {
            disablePullToRefresh();
        } else if (onlineHistoryTable.getTop() >= 0) {
            pullToRefreshEnable();
        }
    }

    public void pullToRefreshEnable() {
        if (!swipeRefreshLayout.isEnabled()) {
            swipeRefreshLayout.setEnabled(true);
        }
    }

    /**
     * A null field is skipped. Otherwise the keyboard tied to the field's window is closed before
     * the dialog goes away.
     */
    private void hideKeyBoad(EditText password) {

        if (password != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                    Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(password.getWindowToken(), 0);
        }

    }

    /**
     * Enables Confirm at full opacity with the orange text color once any character is typed.
     * Clearing the field puts back the disabled, 25% opacity, blue look.
     */
    private void textWatcher(EditText password, TextView btnConfirm) {
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equalsIgnoreCase("")) {
                    btnConfirm.setEnabled(true);
                    btnConfirm.setAlpha((float) 1);
                    btnConfirm.setTextColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorOrange));
                } else {
                    btnConfirm.setEnabled(false);
                    btnConfirm.setAlpha((float) 0.25);
                    btnConfirm.setTextColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorHeaderLabelBlueColor));
                }

            }
        });
    }

    @Override
    public void updateCancelSuccessRequest(String msg) {
        MSFToast.showToast(getActivity(), msg);
    }

    /**
     * A pull-to-refresh already shows its own spinner, so the activity-wide loader is used only
     * when none is running and the fragment is still attached.
     */
    @Override
    public void showProgress() {
        if (!swipeRefreshLayout.isRefreshing() && isFragmentAvailable()) {
            ((CommonActivity) getActivity()).showProgressLoader();
        }
    }

    /**
     * Matches showProgress. It stops the swipe spinner if it is running, otherwise it hides the
     * activity loader. Both steps require the fragment to still be attached.
     */
    @Override
    public void hideProgress() {
        if (swipeRefreshLayout.isRefreshing() && isFragmentAvailable()) {
            swipeRefreshLayout.setRefreshing(false);
        } else if (isFragmentAvailable()) {
            ((CommonActivity) getActivity()).hideProgressLoader();
        }
    }

    /**
     * Registers this fragment with the parent form fragment, so edits there can call
     * isRefreshHistory. It does nothing when there is no parent.
     */
    public void updateEditPriceAlertList() {
        if(getParentFragment() != null) {
            ((OnlineFormsBaseFragment) getParentFragment()).setiEditListener(this);
        }
    }

    /**
     * Only phones reload here. The isList flag does not change the behavior.
     */
    @Override
    public void isRefreshHistory(boolean isList) {
        if(!PoemsMobileUtils.isTablet(getActivity())) {
            iOnlineFormsHistoryModelPresenter.sendStockOnlinehistoryRequest(historySpinner.getSelectedItem().toString(), productSelected);
        }
    }

    /**
     * Reached after a successful two-factor check started by cancelStockWidraw. It continues to
     * the same password dialog that the no-2FA path opens directly.
     */
    @Override
    public void onSuccessDialog(CommonDialogFragment fragment, Bundle data) {
        openPasswordDialog();
    }

    @Override
    public String getFlurryEventName() {
        return getString(com.brivibex.core.R.string.FLURRY_ONLINE_FORMS_HISTORY);
    }

}
