/*
 * initVariables builds the model, applies the columns and fetches the list once. The model answers
 * through updateTodaysOrderList or updateEmptyView, and reads the filter, grouping and child
 * manager back through the getters. Two loading styles share one progress pair: a user pull uses
 * the swipe spinner, other loads use the activity's loader, and hideProgress clears whichever is
 * showing. The last sort choice is kept in groupBy and groupValue for the model to read. Answers
 * from the context menu come back through dataPassDataBackToFragment.
 */
package common.features.orderstatus;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvivo.b2b.R;

import common.features.adapter.TodaysOrderStatusHorizontalListAdapter;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.tableFixHeaders.TableFixHeaders;

import java.util.LinkedHashMap;

/**
 * Page 0 of the order status pager: today's orders in the fixed-header table. While the page is
 * selected the list is reloaded silently every REPEAT_INTERVAL_MS (startRepeatingTask /
 * stopRepeatTask, driven by OrderStatusFragment). Filter, sort and column choices come from the
 * parent through OrderStatusFragment.ISearchFilterListener, which updateSearchFileter registers.
 */
public class TodayOrderFragment extends CommonFragment implements IOrderStatusViewPresenter,
        OrderStatusFragment.ISearchFilterListener, OrderStatusContextMenuDialog.OrderStatusDialogListener {

    /**
     * Ten seconds between silent reloads while repeating.
     */
    private static final long REPEAT_INTERVAL_MS = 10000;

    private TableFixHeaders tableFixHeaders;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RelativeLayout emptyContainer;
    private IOrderStatusModelPresenter mOrderStatusModelPresenter;
    private int groupBy = 0;
    private String groupValue;
    private final Handler repeatHandler = new Handler(Looper.getMainLooper());
    /**
     * The task checks this itself, so a run that is already under way does not post the next one
     * after a stop.
     */
    private boolean isRepeating = false;

    private final Runnable repeatTask = new Runnable() {
        @Override
        public void run() {
            // The reload passes true, the same flag refresh() uses. The next run is posted only
            // while repeating and while the fragment is available, so leaving the screen ends the
            // loop.
            if (isRepeating && isFragmentAvailable()) {
                mOrderStatusModelPresenter.sendGetTodaysOrderStatuslist(true);
                repeatHandler.postDelayed(this, REPEAT_INTERVAL_MS);
            }
        }
    };

    @Override
    protected int setContentViewLayout() {
        return R.layout.fragment_todayorder;
    }

    @Override
    protected void initVariables(View view) {
        tableFixHeaders = view.findViewById(R.id.lvHorizontalOrderList);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefresh_todayorder_Screen);
        emptyContainer = view.findViewById(R.id.container_emptyview);
        mOrderStatusModelPresenter = new TodaysOrderStatusModel(this, getActivity());
        // Runs before the first request below.
        mOrderStatusModelPresenter.updateColumns();
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorOrange));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A user pull passes false. showProgress then sees the layout already refreshing
                // and keeps to the swipe spinner.
                mOrderStatusModelPresenter.sendGetTodaysOrderStatuslist(false);
            }
        });
        mOrderStatusModelPresenter.sendGetTodaysOrderStatuslist(false);
    }

    /**
     * The parent must call this for this page to receive filter, sort and column events. The cast
     * assumes the parent is an OrderStatusFragment.
     */
    public void updateSearchFileter() {
        if (getParentFragment() != null) {
            ((OrderStatusFragment) getParentFragment()).setmSearchFilterListener(this);
        }
    }

    public void startRepeatingTask() {
        // A second start is ignored, so at most one task is queued. The first reload comes one
        // interval after the start, not at once.
        if (!isRepeating) {
            isRepeating = true;
            repeatHandler.postDelayed(repeatTask, REPEAT_INTERVAL_MS);
        }
    }

    @Override
    public void stopRepeatingTask() {
        isRepeating = false;
        repeatHandler.removeCallbacks(repeatTask);
    }

    @Override
    public void onFragmentResume() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mOrderStatusModelPresenter.enableOrientationSensor();
    }

    @Override
    public void onFragmentPause() {
        // Pausing ends the loop, and resume does not restart it; it restarts only when
        // startRepeatingTask is called again.
        stopRepeatingTask();
    }

    @Override
    public void updateTodaysOrderList(TodaysOrderStatusHorizontalListAdapter todaysOrderStatusListAdapter) {
        // An earlier empty state is cleared first, so the table shows again when the new adapter
        // arrives.
        removeEmptyView();
        tableFixHeaders.setAdapter(todaysOrderStatusListAdapter);
        todaysOrderStatusListAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateEmptyView(String content, String message) {
        tableFixHeaders.setVisibility(View.GONE);
        emptyContainer.setVisibility(View.VISIBLE);
        // Earlier empty views are removed first, so repeated empty answers do not pile up.
        emptyContainer.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.empty_view, emptyContainer, false);
        emptyContainer.addView(v);
        ((TextView) v.findViewById(R.id.tv_header_empty_view)).setText(content);
        ((TextView) v.findViewById(R.id.tv_detailedMessage_empty_view)).setText(message);
    }

    @Override
    public void removeEmptyView() {
        emptyContainer.setVisibility(View.GONE);
        tableFixHeaders.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean getIsPasswordRequired() {
        return mOrderStatusModelPresenter.isPasswordRequired();
    }

    @Override
    public TableFixHeaders getTableFixHeader() {
        return tableFixHeaders;
    }

    @Override
    public FragmentManager getchildManager() {
        return getChildFragmentManager();
    }

    @Override
    public String getFilterValue() {
        OrderStatusFragment parent = (OrderStatusFragment) getParentFragment();
        // The parent's isFilterEnabled value is used as the filter text. An empty value, or no
        // parent at all, gives "".
        if (parent != null && !"".equalsIgnoreCase(parent.isFilterEnabled())) {
            return parent.isFilterEnabled();
        }
        return "";
    }

    @Override
    public String getGroupValue() {
        return groupValue;
    }

    @Override
    public int getGroupBy() {
        return groupBy;
    }

    /**
     * First login without saved columns: the user picks the order status columns.
     */
    @Override
    public void openFirstColumnEditor(Bundle bundle) {
        ColumnEditDialogOrderStatusFragment dialogFragment = new ColumnEditDialogOrderStatusFragment();
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getChildFragmentManager(), dialogFragment.getClass().getSimpleName());
    }

    @Override
    public void filterOrderstatus(String filterText) {
        mOrderStatusModelPresenter.setFilerTodayOrderList(filterText);
    }

    @Override
    public void startRepeatTask() {
        startRepeatingTask();
    }

    @Override
    public void stopRepeatTask() {
        stopRepeatingTask();
    }

    @Override
    public void refresh() {
        mOrderStatusModelPresenter.sendGetTodaysOrderStatuslist(true);
    }

    @Override
    public void sortOrderStatus(String sortType, boolean isAscending, int state) {
        // Stored before sorting, so the model can read the current choice back through getGroupBy
        // and getGroupValue.
        this.groupBy = state;
        this.groupValue = sortType;
        mOrderStatusModelPresenter.sortBasedOnMenuSelection(sortType, isAscending, state);
    }

    @Override
    public void updateColumsS(LinkedHashMap mColumnValues) {
        mOrderStatusModelPresenter.updateColumnMap(mColumnValues);
    }

    /**
     * Today's orders have no date to choose.
     */
    @Override
    public void sendSelectedDate(String s, int position) {
    }

    @Override
    public void dataPassDataBackToFragment(String action, Bundle bundle) {
        if ("Chart".equalsIgnoreCase(action) && bundle != null) {
            // The currency is always passed as the fixed "SGD", whatever the order.
            moveToChartFragment(bundle.getString("counterID"), bundle.getString("counter_type"), bundle.getString("counter_name"), "SGD", bundle.getString("*"));
        } else if ("CONTEXTMENU".equalsIgnoreCase(action)) {
            // After a withdraw or amend the list is reloaded with progress shown.
            mOrderStatusModelPresenter.sendGetTodaysOrderStatuslist(false);
        }
    }

    @Override
    public void toolbarSearchRightafterTextChanged(Editable s) {
        // Search text goes to the parent rather than straight to the model. The cast assumes the
        // parent is an OrderStatusFragment.
        super.toolbarSearchRightafterTextChanged(s);
        ((OrderStatusFragment) getParentFragment()).sendFilterText(s.toString());
    }

    @Override
    public void showProgress() {
        // During a pull-to-refresh the swipe spinner is already showing, so the full-screen loader
        // is skipped.
        if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
            ((CommonActivity) getActivity()).showProgressLoader();
        }
    }

    @Override
    public void hideProgress() {
        // Stops the swipe spinner if it is running, and otherwise hides the activity loader. Both
        // casts assume a CommonActivity host.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            ((CommonActivity) getActivity()).hideProgressLoader();
        }
    }

    @Override
    public boolean isFontChangeRequired() {
        // Returns true for every call; nothing here makes it conditional.
        return true;
    }
}
