/*
 * Loads today's orders through an OrderCall request and turns each response into rows of a
 * horizontal table adapter that the view presenter shows. Every order is stamped with its parsed
 * update time, kept in mFilterList as the unfiltered base, and sorted by update time, and then the
 * presenter's column sort and any search text are applied again. One adapter is built on the first
 * data and refilled by later loads and searches. mColumnValues, filled by updateColumns from
 * OrderStatusPrefs or from first-use defaults, is the column map handed to that adapter.
 */
package common.features.orderstatus;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.Log;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.OrderCall;
import b2b.android.lib.pojo.order.OrderStatus;
import b2b.android.lib.pojo.order.OrderStatusResult;

import com.brivibex.core.R;

import common.features.adapter.TodaysOrderStatusHorizontalListAdapter;
import common.features.base.BaseModel;
import common.features.commonviews.CommonActivity;
import common.utils.PoemsMobileUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;

import utils.Constants;
import utils.MSFLog;

public class TodaysOrderStatusModel extends BaseModel implements IOrderStatusModelPresenter {
    private Context mContext = null;
    private IOrderStatusViewPresenter mOrderStatusViewPresenter;
    /**
     * Built lazily on the first load or search, then reused, so later loads only swap its rows.
     */
    private TodaysOrderStatusHorizontalListAdapter mHorizontalScrollAdapter;
    /**
     * Maps column position to column title in display order. It is replaced by stored preferences,
     * first-use defaults or the column editor's result.
     */
    LinkedHashMap<Integer, String> mColumnValues = new LinkedHashMap<Integer, String>();
    /**
     * Every order from the latest response, unfiltered, so a search can always start again from
     * the full set instead of from an already filtered adapter.
     */
    private ArrayList<OrderStatus> mFilterList = new ArrayList<OrderStatus>();
    private boolean isPasswordRequired = false;

    public TodaysOrderStatusModel(IOrderStatusViewPresenter presenter, Context context) {
        this.mOrderStatusViewPresenter = presenter;
        this.mContext = context;

    }

    /**
     * Used to send get today order status list request
     */
    @Override
    public void sendGetTodaysOrderStatuslist(final boolean isRefresh) {
        // The spinner is shown only for a user-started load; a refresh (isRefresh true) reloads
        // silently.
        if (mOrderStatusViewPresenter.isFragmentAvailable() && !isRefresh) {
            mOrderStatusViewPresenter.showProgress();
        }

        OrderCall todayOrderCall = new OrderCall();
        todayOrderCall.sendGetTodayOrdersRequest(PoemsMobileUtils.getLanguage(mContext), 15, new ResponseCallback<OrderStatusResult>() {
            @Override
            protected void onResponse(final OrderStatusResult orderStatusResult) {
                // Both callbacks do nothing once the fragment is gone, so a late reply never
                // touches a detached view.
                if (mOrderStatusViewPresenter.isFragmentAvailable()) {
                    setPasswordRequired(orderStatusResult.getPasswordRequire());
                    mOrderStatusViewPresenter.hideProgress();
                    setUpTodaysOrderStatuslistAdapter(orderStatusResult, isRefresh);
                }
            }

            @Override
            protected void onError(int errorCode, Throwable
                    errorResponse) {
                if (mOrderStatusViewPresenter.isFragmentAvailable()) {
                    mOrderStatusViewPresenter.hideProgress();
                    mOrderStatusViewPresenter.updateEmptyView(mContext.getResources().getString(R.string.ORDERSTATUS_TODAYORDERERROR), mContext.getResources().getString(R.string.ORDERSTATUS_TODAYORDERMSG));
                    // A failed load stops the repeating refresh task as well as showing the empty
                    // message, and then the base model handles the error code.
                    mOrderStatusViewPresenter.stopRepeatingTask();
                    TodaysOrderStatusModel.this.handleReponseError(errorCode, errorResponse, mContext);
                }
            }
        });
    }


    /**
     * Used to set the adapter to the Listview of today order status screen.
     */
    private void setUpTodaysOrderStatuslistAdapter(OrderStatusResult orderStatusResult, boolean isAutoUpdate) {
        mFilterList.clear();
        // An empty list only shows the empty view, and the adapter keeps its old rows. mFilterList
        // is already cleared above, so a search now finds nothing.
        if (orderStatusResult.getOrders().size() == 0) {
            mOrderStatusViewPresenter.updateEmptyView(mContext.getResources().getString(R.string.ORDERSTATUS_TODAYORDERERROR), mContext.getResources().getString(R.string.ORDERSTATUS_TODAYORDERMSG));
        } else {
            ArrayList<OrderStatus> orders = new ArrayList<OrderStatus>();
            for (int i = 0; i < orderStatusResult.getOrders().size(); i++) {
                OrderStatus orderStatusInstance = orderStatusResult.getOrders().get(i);

                // SimpleDateFormat parses in the device's default time zone. A text that fails to
                // parse leaves datein at 0, so that order carries 0 as its time.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                long datein = 0;
                try {
                    datein = dateFormat.parse(orderStatusInstance.getLatestUpdatedTime()).getTime();
                } catch (ParseException e) {
                    MSFLog.error(Log.getStackTraceString(e));
                }
                orderStatusInstance.setDtftime(datein);

                mFilterList.add(orderStatusResult.getOrders().get(i));

                orders.add(orderStatusInstance);
            }
            try {
                // If the sort throws, the exception is only logged and the orders stay in response
                // order.
                Collections.sort(orders, TodayOrdersSorting.SORT_BY_ORDERUPDATEDTIME);
            } catch (Exception e) {
                MSFLog.error(Log.getStackTraceString(e));
            }
            if (mHorizontalScrollAdapter == null) {
                mHorizontalScrollAdapter = new TodaysOrderStatusHorizontalListAdapter(mContext, orders, mColumnValues, mOrderStatusViewPresenter, mOrderStatusViewPresenter.getTableFixHeader());

                mOrderStatusViewPresenter.updateTodaysOrderList(mHorizontalScrollAdapter);
            } else {
                mHorizontalScrollAdapter.clearRow();
                mHorizontalScrollAdapter.addAllRow(orders);
                // An auto-update keeps the adapter already attached and just notifies it. A user
                // load hands the adapter to the presenter again.
                if (isAutoUpdate) {
                    mOrderStatusViewPresenter.removeEmptyView();
                    mHorizontalScrollAdapter.notifyDataSetChanged();
                } else {
                    mOrderStatusViewPresenter.updateTodaysOrderList(mHorizontalScrollAdapter);
                }
            }

            // used to sort the Orderstatus table values.
            mHorizontalScrollAdapter.sortAccoringToColumnSelection(mOrderStatusViewPresenter.getGroupValue(), false, mOrderStatusViewPresenter.getGroupBy());
            // used to filter the orderstatus based on the search value and this filter is applied when any filter is given in orderstatus listing
            if (!"".equalsIgnoreCase(mOrderStatusViewPresenter.getFilterValue()))
                setFilerTodayOrderList(mOrderStatusViewPresenter.getFilterValue());
        }
    }

    /**
     * Used to form the hashmap based on the initial value.
     */
    private LinkedHashMap<String, Boolean> formHashMapInitial() {
        LinkedHashMap<String, Boolean> defaultValues = new LinkedHashMap<String, Boolean>();
        // The first five names of the context menu array (j from 0 to 4) become visible columns 0
        // to 4 in mColumnValues and are flagged true. The rest are flagged false. With eight
        // names, five are shown and three are hidden. A repeated name keeps only its last flag.
        String[] values = mContext.getResources().getStringArray(com.renvivo.b2b.R.array.contextmenu_TODAYORDER);
        ArrayList<String> contextMenuList = new ArrayList<String>(Arrays.asList(values));
        mColumnValues.clear();
        int i = 0;
        for (int j = 0; j < contextMenuList.size(); j++) {
            if (j <= 4) {
                mColumnValues.put(i, contextMenuList.get(j));
                defaultValues.put(contextMenuList.get(j), true);
                i++;
            } else {
                defaultValues.put(contextMenuList.get(j), false);
            }
        }
        return defaultValues;
    }

    @Override
    public void updateColumns() {
        OrderStatusPrefs orderStatusPrefs = new OrderStatusPrefs();
        LinkedHashMap<Integer, String> mValues = orderStatusPrefs.getOrderStatusColumnsToShow(mContext);
        // No stored columns means first use. The Constants labels are filled, defaults are saved,
        // and the column editor opens. Otherwise the stored map is used as is.
        if (mValues == null) {
            assignColumnValues();
            LinkedHashMap<String, Boolean> defaultValues = formHashMapInitial();
            orderStatusPrefs.storeOrderStatusColumns(mContext, defaultValues);
            moveToEditScreenForFirstLogin();
        } else {
            mColumnValues = mValues;
        }
    }

    /**
     * moves to edit screen for first login
     */
    private void moveToEditScreenForFirstLogin() {
        mOrderStatusViewPresenter.openFirstColumnEditor(null);
    }

    /**
     * Filter the today order status based on the filter value.
     */
    @Override
    public void setFilerTodayOrderList(CharSequence filerValue) {
        // A null value leaves the table untouched. Matching is case-insensitive on either name or
        // symbol, so "ab" matches symbol "XABC", and an empty value matches every order.
        if (filerValue != null) {
            ArrayList<OrderStatus> filterList = new ArrayList<OrderStatus>();
            for (int i = 0; i < mFilterList.size(); i++) {
                if (mFilterList.get(i).getName().toLowerCase().contains(filerValue.toString().toLowerCase()) || mFilterList.get(i).getSymbol().toLowerCase().contains(filerValue.toString().toLowerCase())) {
                    filterList.add(mFilterList.get(i));
                }
            }

            try {
                Collections.sort(filterList, TodayOrdersSorting.SORT_BY_ORDERUPDATEDTIME);
            } catch (Exception e) {
                MSFLog.error(Log.getStackTraceString(e));
            }

            if (mHorizontalScrollAdapter == null) {
                mHorizontalScrollAdapter = new TodaysOrderStatusHorizontalListAdapter(mContext, filterList, mColumnValues, mOrderStatusViewPresenter, mOrderStatusViewPresenter.getTableFixHeader());
                mOrderStatusViewPresenter.updateTodaysOrderList(mHorizontalScrollAdapter);
            } else {
                mHorizontalScrollAdapter.clearRow();
                mHorizontalScrollAdapter.addAllRow(filterList);
                // Unlike the auto-update path, a search always hands the adapter to the presenter
                // again.
                mOrderStatusViewPresenter.updateTodaysOrderList(mHorizontalScrollAdapter);
            }

            // Search results are sorted by update time first, and then the presenter's current
            // column sort is reapplied over them.
            mHorizontalScrollAdapter.sortAccoringToColumnSelection(mOrderStatusViewPresenter.getGroupValue(), false, mOrderStatusViewPresenter.getGroupBy());

        }
    }

    /**
     * used to sort the columns of TodayOrderListing based on the selection from ContextMenu
     */
    @Override
    public void sortBasedOnMenuSelection(String columnSelection, boolean findColumn, int column) {
        // If no load has built the adapter yet, the call throws inside the try and the exception
        // is only logged.
        try {
            mHorizontalScrollAdapter.sortAccoringToColumnSelection(columnSelection, true, column);
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
    }

    /**
     * used to update the column map.
     */
    @Override
    public void updateColumnMap(LinkedHashMap map) {
        // The field is replaced even with no adapter or no rows, so a later adapter is built with
        // the new columns. An adapter that already has rows has its columns swapped and is
        // redrawn.
        this.mColumnValues = map;
        if (mHorizontalScrollAdapter != null) {
            if (mHorizontalScrollAdapter.getAllRow().size() > 0) {
                mHorizontalScrollAdapter.clearColumnValues();
                mHorizontalScrollAdapter.addAllColumnValues(mColumnValues);
                mHorizontalScrollAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public boolean isPasswordRequired() {
        // Taken from the latest successful response and kept until the next one.
        return this.isPasswordRequired;
    }

    public void setPasswordRequired(boolean isPasswordRequired) {
        this.isPasswordRequired = isPasswordRequired;
    }

    private void assignColumnValues() {
        // These write localized titles into static Constants fields, shared by all code that reads
        // them. Here they are filled only on the first-use path of updateColumns.
        Constants.STATUS = mContext.getResources().getString(R.string.STATUS);
        Constants.ORDERSTATUS_SUBMITTED = mContext.getResources().getString(R.string.ORDERSTATUS_SUBMITTED);
        Constants.ORDERSTATUS_EXECUTED = mContext.getResources().getString(R.string.ORDERSTATUS_EXECUTED);
        Constants.ORDERTYPE = mContext.getResources().getString(R.string.ORDERTYPE);
        Constants.ORDERSTATUS_DATESUBMITTED = mContext.getResources().getString(R.string.ORDERSTATUS_DATESUBMITTED);
        Constants.ORDERSTATUS_DATEUPDATED = mContext.getResources().getString(R.string.ORDERSTATUS_DATEUPDATED);
        Constants.ORDERSTATUS_DATERECEIVED = mContext.getResources().getString(R.string.ORDERSTATUS_DATERECEIVED);
        Constants.ORDERSTATUS_ORDERNO = mContext.getResources().getString(R.string.ORDERSTATUS_ORDERNO);
        Constants.ORDERSTATUS_STOPPRICE = mContext.getResources().getString(R.string.ORDERSTATUS_STOPPRICE);
        Constants.ORDERSTATUS_TRAILINGSTOP = mContext.getResources().getString(R.string.ORDERSTATUS_TRAILINGSTOP);
        Constants.ORDERSTATUS_STOPLIMITPRICE = mContext.getResources().getString(R.string.ORDERSTATUS_STOPLIMITPRICE);
    }

    /**
     * used for device orientation change
     */
    @Override
    public void enableOrientationSensor() {

        // let the system choose the orientation
        ((CommonActivity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        if (((CommonActivity) mContext).getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            ((CommonActivity) mContext).getRequestedOrientation();
        }
    }
}
