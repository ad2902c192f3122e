/*
 * Fetches past order history for a chosen date and feeds it, through the view presenter, into a
 * horizontally scrolling table adapter. sendPastOrderDatesRequest loads the available past dates
 * into a spinner and records each date's history URI in uriList. sendPastOrderHistoryRequest turns
 * the selected display date into yyyyMMdd, asks the server for orders, and passes the result to
 * handleResponse. handleResponse stamps each order with its parsed update time, keeps an
 * unfiltered copy for text filtering, sorts the rows, fills the single shared adapter, then
 * reapplies grouping and any active filter. Column choices live in mColumnValues, which
 * updateColumns takes from preferences or seeds from defaults. Server callbacks do nothing once
 * the view reports that its fragment is no longer available.
 */
package common.features.orderstatus;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.Log;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.OrderCall;
import b2b.android.lib.pojo.order.OrderStatus;
import b2b.android.lib.pojo.order.OrderStatusPastDate;
import b2b.android.lib.pojo.order.OrderStatusPastDateResult;
import b2b.android.lib.pojo.order.OrderStatusResult;

import com.renvivo.b2b.R;

import common.features.adapter.OrderHistoryHorizontalScrollAdapter;
import common.features.adapter.SpinnerAdapter;
import common.features.base.BaseModel;
import common.features.commonviews.CommonActivity;
import common.utils.PoemsMobileUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import utils.Constants;
import utils.MSFLog;

/**
 * To hold the past order history data model
 * 
 */
public class OrderHistoryModel extends BaseModel implements IOrderHistoryModelPresenter {
    
    private Context mContext;
    private IOrderHistoryViewPresenter mOrderHistoryViewPresenter;
    /**
     * Maps a display position to a column label; it is handed to the adapter when the adapter is
     * created, and updateColumnMap replaces it and pushes it to an adapter that already has rows.
     */
    LinkedHashMap<Integer, String> mColumnValues = new LinkedHashMap<>();
    /**
     * Unfiltered orders from the latest non-empty history response; setFilterOrderHistory always
     * searches this list, so a new filter never narrows the previous filter's result.
     */
    private ArrayList<OrderStatus> mFilterList = new ArrayList<>();
    /**
     * Created on the first non-empty response or filter, then reused, with its rows replaced on
     * each later update.
     */
    private OrderHistoryHorizontalScrollAdapter mHorizontalScrollAdapter;
    /**
     * Filled in the same order as the spinner's date labels, so a spinner position indexes its
     * matching history URI.
     */
    private ArrayList<String> uriList = new ArrayList<>();
    /**
     * Overwritten by every successful history response and read through isPasswordRequired.
     */
    private boolean isPasswordRequired = false;
    
    public OrderHistoryModel(IOrderHistoryViewPresenter view, Context context) {
        mOrderHistoryViewPresenter = view;
        mContext = context;
    }
    
    @Override
    public void sendPastOrderHistoryRequest(String formattedDate, int pos, boolean isRefresh) {
        // Converts a display date in dd MMM yyyy form with English month abbreviations into the
        // eight-digit yyyyMMdd form that the request takes.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        SimpleDateFormat sdfNew = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        String reqDate = null;
        // If the text does not parse, and past dates have been loaded, the request date falls back
        // to the PASTSEVENORDERSDATE resource string; pos must then be a valid uriList index. If
        // no dates have been loaded, reqDate stays null and is sent as null.
        try {
            reqDate = sdfNew.format(sdf.parse(formattedDate)) ;
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
            if (uriList.size() > 0) {
                String currnetDay = uriList.get(pos);
                reqDate =  currnetDay.replaceAll(currnetDay, mContext.getResources().getString(R.string.PASTSEVENORDERSDATE));
            }
            
        }
        // Both callbacks check isFragmentAvailable first, so a response that arrives after the
        // screen has gone touches neither the view nor this model's lists.
        new OrderCall().sendGetPastOrderRequest(PoemsMobileUtils.getLanguage(mContext), reqDate, 15, new ResponseCallback<OrderStatusResult>() {
            @Override
            protected void onResponse(OrderStatusResult result) {
                if(mOrderHistoryViewPresenter.isFragmentAvailable()){
                    // The flag is stored before the rows are built, so isPasswordRequired reflects
                    // this response by the time the table updates.
                    setPasswordRequired(result.getPasswordRequire());
                    mOrderHistoryViewPresenter.hideProgress();
                    handleResponse(result, formattedDate, isRefresh);
                }
            }
            
            @Override
            protected void onError(int errorCode, Throwable exception) {
                if(mOrderHistoryViewPresenter.isFragmentAvailable()){
                    mOrderHistoryViewPresenter.hideProgress();
                    // Only the error path stops the presenter's repeating task; a successful
                    // response leaves it running.
                    mOrderHistoryViewPresenter.stopRepeatingTask();
                    handleReponseError(errorCode,exception,mContext);
                }
            }
        });
    }

    private void handleResponse(OrderStatusResult result, String formattedDate, boolean isRefresh)  {
        // Cleared first so the filter source never mixes orders from two dates; an empty response
        // leaves it empty, which makes later filtering a no-op.
        mFilterList.clear();
        // With no orders, the server message and the localized no-data text go to the empty view,
        // and the adapter's current rows are left as they are.
        if (result.getOrders().isEmpty()) {
            String orderMSg = result.getMsg();
            String noData = mContext.getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_TODAYORDERMSG);
            mOrderHistoryViewPresenter.updateEmptyView(orderMSg, noData);
        }
        else {
            ArrayList<OrderStatus> list = new ArrayList<>();
            for(int index = 0; index<result.getOrders().size(); index++){
                OrderStatus statusResult = result.getOrders().get(index);
                // If the updated time fails to parse, dtftime stays 0 and the order is still added
                // to both lists.
                SimpleDateFormat simpleDateFormat =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                Long date = 0L;
                try {
                    date = simpleDateFormat.parse(statusResult.getUpdatedTime()).getTime();
                }
                catch (ParseException e){
                    MSFLog.error(Log.getStackTraceString(e));
                }
                statusResult.setDtftime(date);
                // The same OrderStatus objects go into both lists, so the filter source also
                // carries the dtftime values set here.
                mFilterList.add(result.getOrders().get(index));
                list.add(statusResult);
            }

            Collections.sort(list, SortingOrders.SORT_BY_ORDERUPDATEDTIME);

            // On the first load the adapter is built and handed to the view. Later loads replace
            // its rows: a refresh clears the empty view and redraws in place, while any other load
            // hands the adapter to the view again.
            if(mHorizontalScrollAdapter == null) {
                mHorizontalScrollAdapter =
                        new OrderHistoryHorizontalScrollAdapter(mContext, list, mColumnValues, mOrderHistoryViewPresenter, mOrderHistoryViewPresenter.getTableFixHeader());
                mOrderHistoryViewPresenter.updateTodaysOrderList(mHorizontalScrollAdapter);
            }
            else {
                mHorizontalScrollAdapter.clearRow();
                mHorizontalScrollAdapter.addAllRow(list);
                if(isRefresh) {
                    mOrderHistoryViewPresenter.removeEmptyView();
                    mHorizontalScrollAdapter.notifyDataSetChanged();
                }
                else {
                    mOrderHistoryViewPresenter.updateTodaysOrderList(mHorizontalScrollAdapter);
                }
            }
            // Grouping is reapplied after the rows are replaced because the new rows arrive sorted
            // only by updated time; false is passed as the ascending argument.
            mHorizontalScrollAdapter.sortAccoringToColumnSelection(mOrderHistoryViewPresenter.getGroupValue(), false, mOrderHistoryViewPresenter.getGroupBy());
            // A non-empty filter text reruns setFilterOrderHistory, which rebuilds the rows from
            // mFilterList, so the filter survives a reload.
            if (!"".equalsIgnoreCase(mOrderHistoryViewPresenter.getFilterValue())) {
                setFilterOrderHistory(mOrderHistoryViewPresenter.getFilterValue());
            }

        }
    }

    
    /**
     * Builds the default column visibility: entries at indices 0 to 4 of contextmenu_TODAYORDER
     * are marked true and placed in mColumnValues at positions 0 to 4, and the rest are marked
     * false. For example, eight entries give five visible columns and three hidden ones. A
     * repeated label keeps only one map key.
     */
    private LinkedHashMap<String, Boolean> formHashMapInitial() {
        LinkedHashMap<String, Boolean> map = new LinkedHashMap<String, Boolean>();
        String[] commaSeperatedString = mContext.getResources().getStringArray(R.array.contextmenu_TODAYORDER);
        // convert the string array to a list
        List<String> itemsList = new ArrayList<>(Arrays.asList(commaSeperatedString));
        int count = 0;
        // Cleared so that positions from an earlier column set do not survive alongside the new
        // defaults.
        mColumnValues.clear();
        for (int i = 0; i < itemsList.size(); i++) {
            if (i <= 4) {
                mColumnValues.put(count, itemsList.get(i));
                map.put(itemsList.get(i), true);
                count++;
            }
            else {
                map.put(itemsList.get(i), false);
            }
        }
        return map;
    }

    
    /**
     * Saved column preferences are used when present. When none are saved, the static labels are
     * filled first, then the defaults are built and stored, so the next call finds preferences.
     */
    @Override
    public void updateColumns() {
        OrderStatusPrefs preferenceColumns = new OrderStatusPrefs();
        LinkedHashMap<Integer, String> itemsList = preferenceColumns.getOrderStatusColumnsToShow(mContext);
        if (itemsList == null) {
            assignColumnValues();
            LinkedHashMap<String, Boolean> itemsToShow = formHashMapInitial();
            preferenceColumns.storeOrderStatusColumns(mContext, itemsToShow);
        }
        else {
            mColumnValues = itemsList;
        }
    }

    
    /**
     * Shows progress before the request; each callback hides it only while the fragment is still
     * available.
     */
    @Override
    public void sendPastOrderDatesRequest() {
        mOrderHistoryViewPresenter.showProgress();
        new OrderCall().sendGetPastOrderDatesRequest(PoemsMobileUtils.getLanguage(mContext), new ResponseCallback<OrderStatusPastDateResult>() {
            @Override
            protected void onResponse(OrderStatusPastDateResult result) {
                if(mOrderHistoryViewPresenter.isFragmentAvailable()){
                    mOrderHistoryViewPresenter.hideProgress();
                    updatePastOrderDateResponse(result);
                }
            }
            
            @Override
            protected void onError(int errorCode, Throwable exception) {
                if(mOrderHistoryViewPresenter.isFragmentAvailable()){
                    mOrderHistoryViewPresenter.hideProgress();
                    handleReponseError(errorCode,exception,mContext);
                }
            }
        });
    }
    
    /**
     * Builds the date spinner from the display labels and appends each history URI to uriList in
     * the same order.
     */
    private void updatePastOrderDateResponse(OrderStatusPastDateResult result) {
        List<OrderStatusPastDate> statusPastDates = result.getDates();
        List<String> listData = new ArrayList<>();
        ArrayList<String> arrayList = new ArrayList<>();
        for (int index = 0; index < statusPastDates.size(); index++) {
            listData.add(statusPastDates.get(index).getDisplay());
            uriList.add(statusPastDates.get(index).getHistoryURI());
        }
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter<String>(mContext, listData);
        spinnerAdapter.setPopulationListener(null, null);
        spinnerAdapter.setTextInCenter(true);
        mOrderHistoryViewPresenter.setUpSpinnerAdapter(spinnerAdapter, arrayList);
    }
    
    /**
     * Keeps the orders whose name or symbol contains the constraint, ignoring case; for example,
     * "ab" matches the symbol "XABC". An empty constraint matches every order. A null constraint,
     * or no loaded orders, leaves the table unchanged.
     */
    @Override
    public void setFilterOrderHistory(CharSequence constraint) {
        ArrayList<OrderStatus> FilteredArrayNames = new ArrayList<>();
        if (constraint != null && mFilterList.size() > 0) {
            for (int i = 0; i < mFilterList.size(); i++) {
                if (mFilterList.get(i).getName().toLowerCase().contains(constraint.toString().toLowerCase()) || mFilterList.get(i).getSymbol().toLowerCase().contains(constraint.toString().toLowerCase())) {
                    FilteredArrayNames.add(mFilterList.get(i));
                }
                
            }
            // Sorted by updated time, like a fresh response, before grouping is applied.
            Collections.sort(FilteredArrayNames, SortingOrders.SORT_BY_ORDERUPDATEDTIME);
            // Like handleResponse, this creates the adapter lazily or refills it, but it always
            // hands the adapter to the view again instead of only redrawing it.
            if (mHorizontalScrollAdapter == null) {
                mHorizontalScrollAdapter = new OrderHistoryHorizontalScrollAdapter(mContext, FilteredArrayNames, mColumnValues, mOrderHistoryViewPresenter, mOrderHistoryViewPresenter.getTableFixHeader());
                mOrderHistoryViewPresenter.updateTodaysOrderList(mHorizontalScrollAdapter);
            }
            else {
                mHorizontalScrollAdapter.clearRow();
                mHorizontalScrollAdapter.addAllRow(FilteredArrayNames);
                mOrderHistoryViewPresenter.updateTodaysOrderList(mHorizontalScrollAdapter);
            }
            // sort the order based on grouping .
            mHorizontalScrollAdapter.sortAccoringToColumnSelection(mOrderHistoryViewPresenter.getGroupValue(), false, mOrderHistoryViewPresenter.getGroupBy());
        }
        
    }
    
    /**
     * Delegates to the adapter with false as the ascending argument. Any exception, including the
     * one thrown when no adapter exists yet, is logged and not rethrown.
     */
    @Override
    public void sortBasedOnMenuSelection(String value, boolean isAscending, int group) {
        try {
            mHorizontalScrollAdapter.sortAccoringToColumnSelection(value, false, group);
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
    }
    
    /**
     * Replaces the column map. The adapter's columns are swapped and redrawn only when an adapter
     * exists and has rows; otherwise the new map is used when the adapter is next created.
     */
    @Override
    public void updateColumnMap(LinkedHashMap columns) {
        mColumnValues = columns;
        if (mHorizontalScrollAdapter != null && mHorizontalScrollAdapter.getAllRow().size() > 0) {
            mHorizontalScrollAdapter.clearColumnValues();
            mHorizontalScrollAdapter.addAllColumnValues(mColumnValues);
            mHorizontalScrollAdapter.notifyDataSetChanged();
        }
        
    }
    
    @Override
    public boolean isPasswordRequired() {
        return isPasswordRequired;
    }
    
    public void setPasswordRequired(boolean passwordRequire) {
       isPasswordRequired = passwordRequire;
    }

    /**
     * Writes localized labels into static Constants fields that are shared across the process. It
     * runs before the default column map is built.
     */
    private void assignColumnValues() {
        Constants.STATUS = mContext.getResources().getString(com.brivibex.core.R.string.STATUS);
        Constants.ORDERSTATUS_SUBMITTED = mContext.getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_SUBMITTED);
        Constants.ORDERSTATUS_EXECUTED = mContext.getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_EXECUTED);
        Constants.ORDERTYPE = mContext.getResources().getString(com.brivibex.core.R.string.ORDERTYPE);
        Constants.ORDERSTATUS_DATESUBMITTED = mContext.getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_DATESUBMITTED);
        Constants.ORDERSTATUS_DATEUPDATED = mContext.getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_DATEUPDATED);
        Constants.ORDERSTATUS_DATERECEIVED = mContext.getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_DATERECEIVED);
        Constants.ORDERSTATUS_ORDERNO = mContext.getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_ORDERNO);
        Constants.ORDERSTATUS_STOPPRICE = mContext.getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_STOPPRICE);
        Constants.ORDERSTATUS_TRAILINGSTOP = mContext.getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_TRAILINGSTOP);
        Constants.ORDERSTATUS_STOPLIMITPRICE = mContext.getResources().getString(com.brivibex.core.R.string
                .ORDERSTATUS_STOPLIMITPRICE);
    }

    /**
     * Sets the requested orientation to unspecified; mContext must be a CommonActivity, otherwise
     * the cast throws ClassCastException.
     */
    @Override
    public void enableOrientationSensor() {
        ((CommonActivity)mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        if (((CommonActivity)mContext).getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            ((CommonActivity)mContext).getRequestedOrientation();
        }
    }
}
