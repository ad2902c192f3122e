/*
 * Shows the user's order alerts as a list that can be filtered by text, refreshed by swiping,
 * opened on tap and given a context dialog on long press. initVariables creates an
 * OrderAlertsModel. The fragment asks the model for data whenever it becomes visible, is refreshed
 * or is told to refresh, and the model answers through setOrderListAdapter or updateEmptyView,
 * both of which hide the loading indicator. Filter text from the in-screen box, or on tablets from
 * the toolbar's right search field, goes to the model's FilterOrderAlertList, which rebuilds the
 * adapter from the last fetched list. A tap disables the list until a two-second delay or a pause
 * re-enables it.
 */
package common.features.alerts.pricealerts.orderalerts;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b2b.android.lib.pojo.counter.CounterBasicInfo;

import butterknife.BindView;

import com.google.gson.Gson;
import com.brivibex.poems.alertcount.AlertCountResponse;
import com.brivibex.poems.orderalertlist.OrderAlert;
import com.renvivo.b2b.R;

import common.features.alerts.pricealerts.AlertsBasefragment;
import common.features.alerts.pricealerts.accountalerts.AccountAlertFragment;
import common.features.alerts.pricealerts.pricealerts.alertcontextmenu.AlertContextMenuDialog;
import common.features.charts.ChartInputData;
import common.features.charts.ChartInputValidaterRequest;
import common.features.commonviews.CommonFragment;
import common.features.orderdetails.OrderDetailsFragment;
import common.utils.PoemsMobileUtils;

import java.util.List;

import tablet.MainTabletAcivity;

import ui.MSFCommonAdapter;

/**
 * @Description: View of Order Alerts in form of Fragment.
 */

public class OrderAlertsFragment extends CommonFragment
        implements IOrderAlertsViewPresenter,
        AlertContextMenuDialog.AlertDialogListener, AlertsBasefragment.IEditListener {

    @BindView(R.id.ed_alert_filteralert)
    EditText filterAlert;

    @BindView(R.id.tv_filter)
    TextView filterIcon;

    @BindView(R.id.list_orderalertList)
    ListView orderAlertListView;

    @BindView(R.id.rl_alert_emptyview)
    RelativeLayout emptyContainer;

    @BindView(R.id.swipeRefresh_orderalerts_Screen)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.conatiner_search)
    RelativeLayout containerSearch;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Stays null until initVariables runs, so code that can run earlier, such as
     * setUserVisibleHint, must check it before sending a request.
     */
    private IOrderAlertsModelPresenter iOrderAlertsModelPresenter = null;

    /**
     * Holds the watcher that is currently installed, so setTextWatcher can remove it before adding
     * a replacement.
     */
    private TextWatcher filterTextWatcher = null;

    @Override
    protected int setContentViewLayout() {
        return R.layout.fragment_orderalerts;
    }

    @Override
    protected void initVariables(View rootView) {
        // The presenter is created before the listeners are attached below, because those
        // listeners and the filter watcher send their requests through it.
        iOrderAlertsModelPresenter = new OrderAlertsModel(this, getActivity());
        // The centre spinner stays visible until the first list or empty-view callback calls
        // hideProgressBar.
        progressBar.setVisibility(View.VISIBLE);
        setUpUi();
        initializeListner();
        logFlurryEvent(getFlurryEventName());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // If the fragment becomes visible before initVariables has run, the presenter is still
        // null and no request is sent from here.
        if (isVisibleToUser && iOrderAlertsModelPresenter != null) {
            iOrderAlertsModelPresenter.sendOrderAlertListRequest();
        }
    }

    /**
     * Initializes Listners.
     *
     */
    private void initializeListner() {
        orderAlertListView.setOnItemClickListener(orderAlertClickListner);
        orderAlertListView.setOnItemLongClickListener(OrderAlertLongClickListner);
        swipeRefreshLayout.setOnRefreshListener(swipreRefreshListener);
        orderAlertListView.setOnScrollListener(scrollListner);
    }

    private void setUpUi() {
        filterIcon.setText("o");
        // The icon character set above is drawn with the typeface applied by setTextViewTypeFace.
        setTextViewTypeFace(filterIcon);

        //SWIPE TO REFRESH
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorOrange));
        swipeRefreshLayout.setEnabled(true);
        // Tablets hide the in-screen search box, so on a tablet filtering arrives only through
        // toolbarSearchRightafterTextChanged.
        if (PoemsMobileUtils.isTablet(getContext())) {
            containerSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public String clearSearch() {
        String searchValue = "";
        if (PoemsMobileUtils.isTablet(getActivity()))
            searchValue = ((MainTabletAcivity) getActivity()).getSearchRight();
        return searchValue;
    }

    @Override
    public void onFragmentResume() {
        // The filter watcher is rebuilt on every resume; the existing comment on setTextWatcher
        // explains why the old one is removed first.
        setTextWatcher();
    }

    @Override
    public void onFragmentPause() {
        // Re-enables the list in case a tap disabled it and the fragment was left before the
        // delayed re-enable ran.
        orderAlertListView.setEnabled(true);
    }

    @Override
    public void setOrderListAdapter(MSFCommonAdapter adapter) {
        // Switches from the empty state to the list: the list becomes visible and any inflated
        // empty view is removed and hidden.
        orderAlertListView.setVisibility(View.VISIBLE);
        emptyContainer.removeAllViews();
        emptyContainer.setVisibility(View.GONE);
        orderAlertListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        hideProgressBar();
    }

    private void hideProgressBar() {
        // Stops only one indicator. During a swipe refresh only the swipe spinner is stopped;
        // otherwise the centre progress bar is hidden.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateEmptyView(String headerMessage) {
        // headerMessage is the HTTP reason phrase, a failure message (which may be null), or an
        // empty string when the list or a filter result is empty.
        hideProgressBar();
        if (orderAlertListView != null)
            orderAlertListView.setVisibility(View.GONE);
        if (emptyContainer != null) {
            emptyContainer.setVisibility(View.VISIBLE);
            // Old children are removed first, so repeated calls show a single empty view instead
            // of stacking them.
            emptyContainer.removeAllViews();
            LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            // The view is inflated with attachToRoot set to false, so the container's layout
            // params are used but the view is only attached by addView below.
            View emptyView = layoutInflater.inflate(R.layout.empty_view, emptyContainer, false);
            ((TextView) emptyView.findViewById(R.id.tv_orderstatus_erroricon)).setText("y");
            setTextViewTypeFace(((TextView) emptyView.findViewById(R.id.tv_orderstatus_erroricon)));
            ((TextView) emptyView.findViewById(R.id.tv_header_empty_view)).setText(headerMessage);
            ((TextView) emptyView.findViewById(R.id.tv_detailedMessage_empty_view)).setText(getActivity().getResources()
                    .getString(com.brivibex.core.R.string.ALERT_ORDER_EMPTY_MSG));
            emptyContainer.addView(emptyView);
        }
    }

    /**
     * Runs on every fragment resume and replaces the previous watcher, so one edit filters the
     * list once.
     */
    private void setTextWatcher() {
        if (filterTextWatcher != null)
            filterAlert.removeTextChangedListener(filterTextWatcher);
        filterTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters on every edit. An empty text matches every alert, because contains("")
                // is always true, so clearing the box brings back the full list.
                iOrderAlertsModelPresenter.FilterOrderAlertList(s.toString());
            }
        };
        filterAlert.addTextChangedListener(filterTextWatcher);
    }

    /**
     * SWIPE REFRESH LISTNER
     */
    SwipeRefreshLayout.OnRefreshListener swipreRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // On a tablet, setSearchRight below is then called so that the toolbar's right search
            // field is reset after the refresh starts.
            clearSearch();
            // Assumes the parent is an AlertsBasefragment; any other parent type makes the cast
            // throw ClassCastException.
            if (getParentFragment() != null)
                ((AlertsBasefragment) getParentFragment()).sendAlertCountRefreshRequest();
            iOrderAlertsModelPresenter.sendOrderAlertListRequest();
            if (PoemsMobileUtils.isTablet(getActivity()))
                ((MainTabletAcivity) getActivity()).setSearchRight();
        }
    };

    /**
     * ORDER ALERT List ON CLICK LISTNER
     */
    private AdapterView.OnItemClickListener orderAlertClickListner = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            clearSearch();
            // Disables the list so that a second tap within two seconds cannot open a second
            // details screen; handleDoubleTab re-enables it.
            orderAlertListView.setEnabled(false);
            handleDoubleTab();
            OrderAlert orderAlert;
            // The item comes from the adapter that is currently set, so a filtered list gives the
            // alert at its filtered position.
            orderAlert = (OrderAlert) parent.getAdapter().getItem(position);
            final Bundle bundle = new Bundle();
            OrderDetailsFragment orderDetailsFragment = new OrderDetailsFragment();
            // Each value is stored under its key exactly as written: the order number goes under
            // OrderStatus and the product icon goes under All.
            bundle.putString("OrderStatus", orderAlert.getOrderNo());
            bundle.putString("counterID", orderAlert.getCounterID());
            bundle.putString("All", orderAlert.getProductIcon());
            bundle.putString("counter_name", orderAlert.getCounterName());
            bundle.putString("counter_type", orderAlert.getProduct());
            // isAgreed receives the text of the true_value string resource, not a boolean.
            bundle.putString("isAgreed", getActivity().getResources().getString(R.string.true_value));
            orderDetailsFragment.setArguments(bundle);
            addFragment(orderDetailsFragment, true, false);
            if (PoemsMobileUtils.isTablet(getActivity()))
                ((MainTabletAcivity) getActivity()).setSearchRight();
        }
    };

    private AdapterView.OnItemLongClickListener OrderAlertLongClickListner = new AdapterView.OnItemLongClickListener() {
        // Serialises the whole OrderAlert to JSON with Gson and gives it to AlertContextMenuDialog
        // under the key "Order Details". The dialog is shown in the child fragment manager with
        // the tag CONTEXT_FG, and returning true consumes the press, so the click listener does
        // not also fire.
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            OrderAlert orderAlert;
            orderAlert = (OrderAlert) parent.getAdapter().getItem(position);
            Bundle bundle = new Bundle();
            Gson gson = new Gson();
            String orderAlertJson = gson.toJson(orderAlert);
            FragmentManager fragmentManager = getChildFragmentManager();
            AlertContextMenuDialog dialog = new AlertContextMenuDialog();
            bundle.putString("Order Details", orderAlertJson);
            dialog.setArguments(bundle);
            dialog.show(fragmentManager, "CONTEXT_FG");
            return true;
        }
    };

    /**
     * Enables swipe refresh only while the list is scrolled to its top.
     */
    AbsListView.OnScrollListener scrollListner = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Uses the top of the first attached child row, or 0 when the list has no children, so
            // an empty list still allows refresh.
            int topRowVerticalPosition = (orderAlertListView == null || orderAlertListView.getChildCount() == 0)
                    ? 0 : orderAlertListView.getChildAt(0).getTop();
            // Example: with first item 0 and top -12 the row is partly scrolled off and refresh is
            // off; with top 0 refresh is on.
            swipeRefreshLayout.setEnabled(firstVisibleItem == 0 && topRowVerticalPosition >= 0);
        }
    };

    private void handleDoubleTab() {
        // Uses a Handler tied to the calling thread's looper; the click listener runs on the UI
        // thread, so the re-enable also runs there after 2000 ms.
        Handler startHandler = new Handler();
        startHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                orderAlertListView.setEnabled(true);
            }
        }, 2000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Re-enables the list in case the fragment pauses before the two-second delay has ended.
        orderAlertListView.setEnabled(true);
    }


    /**
     * DIALOG
     */
    @Override
    public void dataPassDataBackToFragment(String optionSelected, Bundle mBundle) {
        // Handles the option chosen in the context dialog. The localized TRADE string, compared
        // without case, opens the trade screen; "Context_menu" opens the chart. Any other option
        // does nothing, and a key missing from the bundle gives null.
        clearSearch();
        if (getActivity().getResources().getString(com.brivibex.core.R.string.TRADE).equalsIgnoreCase(optionSelected)) {
            moveToTradeFragment(mBundle.getString("counterID"),
                    mBundle.getString("counter_name"),
                    null, null, -1, false, true, null);
        } else if ("Context_menu".equalsIgnoreCase(optionSelected)) {
            // The market and delay-indicator arguments are read from bundle keys "SG" and "*"
            // exactly as they stand.
            moveToChartFragment(mBundle.getString("counterID"), mBundle.getString("counter_name"),
                    mBundle.getString("counter_type"), mBundle.getString("SG"), mBundle.getString("*"));
        }
    }

    /**
     * Calls chart data validater request.
     *
     * @param counterId        received counter id
     * @param counterName      received counter name
     * @param productType      received productType
     * @param market           received market
     * @param delayIndicator received delayindicator
     */
    @Override
    public void moveToChartFragment(String counterId, String counterName, String productType, String market, String delayIndicator) {

        // Builds full-screen chart input from the counter data and passes it, with this fragment,
        // to ChartInputValidaterRequest, which performs the request.
        ChartInputData chartInputData = new ChartInputData();
        chartInputData.setReceivedCounterId(counterId);
        chartInputData.setReceivedProductType(productType);
        chartInputData.setReceivedProductName(counterName);
        chartInputData.setReceivedMarket(market);
        chartInputData.setFullScreen(true);
        chartInputData.setReceivedDelayIndicator(delayIndicator);

        ChartInputValidaterRequest chartInputValidaterRequest;
        chartInputValidaterRequest = new ChartInputValidaterRequest(this, getActivity(), chartInputData);
        chartInputValidaterRequest.request();
    }

    @Override
    public void moveToTrade(Bundle arguments) {

    }

    @Override
    public void editPriceList(boolean status) {
    }

    @Override
    public void passCountersForTab(CounterBasicInfo counterBasicInfo) {

    }

    @Override
    public void isUnreadAlerts(boolean status) {
        // Clearing the text fires the installed watcher with an empty string, which restores the
        // unfiltered list.
        filterAlert.getText().clear();
    }

    @Override
    public void isRefreshAlerts(boolean status) {
        // Fetches the list again whatever the status value is.
        iOrderAlertsModelPresenter.sendOrderAlertListRequest();
    }

    @Override
    public void selectedAssetType(Bundle mBundle) {

    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }

    public void updateEditPriceAlertList() {
        // Registers this fragment as the parent's edit listener; it has no effect when there is no
        // parent fragment.
        if (getParentFragment() != null)
            ((AlertsBasefragment) getParentFragment()).setiEditListener(this);
    }

    @Override
    public void updateAlertCount(AlertCountResponse alertCountResponse) {
        // Passes only the order-alert count from the response to the parent fragment.
        if (getParentFragment() != null)
            ((AlertsBasefragment) getParentFragment()).updateOrderAlertCount(alertCountResponse.getOrder());
    }

    @Override
    public String getFlurryEventName() {
        return getString(com.brivibex.core.R.string.FLURRY_ORDER_ALERTS);
    }

    @Override
    public void toolbarSearchRightOnTextChanged(CharSequence s, int start, int before, int count) {
        super.toolbarSearchRightOnTextChanged(s, start, before, count);
    }

    @Override
    public void toolbarSearchRightBeforeTextChanged(CharSequence s, int start, int count, int after) {
        super.toolbarSearchRightBeforeTextChanged(s, start, count, after);
    }

    @Override
    public void toolbarSearchRightafterTextChanged(Editable editable) {
        super.toolbarSearchRightafterTextChanged(editable);
        // The tablet toolbar search filters in the same way as the in-screen box on phones.
        iOrderAlertsModelPresenter.FilterOrderAlertList(editable.toString());
    }

    @Override
    public void toolBarFirstSpinnerClicked(AdapterView<?> adapterView, View view, int truePosition, long l) {
        // Finds the first AccountAlertFragment managed by the same fragment manager and gives it
        // the text and position of the chosen spinner item. It stops at the first match and does
        // nothing when there is none.
        List<Fragment> fragmentList = getFragmentManager().getFragments();
        if (fragmentList != null) {
            for (int i = 0; i < fragmentList.size(); i++) {
                Fragment fragment = fragmentList.get(i);
                if (fragment instanceof AccountAlertFragment) {
                    AccountAlertFragment accountAlertFragment = ((AccountAlertFragment) fragment);
                    accountAlertFragment.sendRequest(((adapterView.getAdapter().getItem(truePosition)).toString()), truePosition);
                    break;
                }
            }
        }
    }
}
