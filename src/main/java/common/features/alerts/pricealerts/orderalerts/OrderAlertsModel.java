/*
 * Fetches the order-alert list and the alert counts from a Retrofit service, keeps the last full
 * list, and turns that list, whole or filtered, into an MSFCommonAdapter that it hands to the
 * view. Both requests send the OS version, the language and a timestamp read from shared
 * preferences under the account number followed by "9100". A successful list response replaces
 * mNormalOrderAlertList, which FilterOrderAlertList later filters by counter name. An empty
 * result, a null body or a failed call leads to updateEmptyView. Responses arrive asynchronously,
 * so a filter applied before the first response searches the empty initial list.
 */
package common.features.alerts.pricealerts.orderalerts;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import b2b.android.lib.b2bapi.API2;

import com.brivibex.poems.alertcount.AlertCountRequest;
import com.brivibex.poems.alertcount.AlertCountResponse;
import com.brivibex.poems.orderalertlist.OrderAlert;
import com.brivibex.poems.orderalertlist.OrderAlertListRequest;
import com.brivibex.poems.orderalertlist.OrderAlertListResponse;
import com.renvivo.b2b.R;

import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import java.util.ArrayList;
import java.util.List;

import requests.alerts.IAlertsPriceListRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.IMSFPopulationListener;
import ui.MSFCommonAdapter;

import utils.MSFSharedPreference;
import utils.PoemsUtils;

/**
 * @Description: Model of Order Alerts in form of Fragment.
 */

public class OrderAlertsModel implements IOrderAlertsModelPresenter {
    private Context mContext = null;
    private IOrderAlertsViewPresenter iOrderAlertsViewPresenter = null;
    /**
     * Holds the last complete list from the server, which every filter reads from; it is empty
     * until the first successful response.
     */
    private ArrayList<OrderAlert> mNormalOrderAlertList = new ArrayList<>();
    /**
     * Starts as the text "null", not a null reference; only the getter and setter below use it.
     */
    private String mLastUpdatedTime = "null";

    public OrderAlertsModel(IOrderAlertsViewPresenter iOrderAlertsViewPresenter, Context contxt) {
        this.iOrderAlertsViewPresenter = iOrderAlertsViewPresenter;
        this.mContext = contxt;
    }

    /**
     * Sends Order-Alert request. Service-call for getting order alerts.
     */
    @Override
    public void sendOrderAlertListRequest() {
        // A missing preference value becomes an empty string, so the request always sends a
        // timestamp value.
        String timeStamp = new MSFSharedPreference(mContext).
                getStringValue(PoemsUtils.getAccountNo(mContext) + "9100");
        if (timeStamp == null) {
            timeStamp = "";
        }
        final OrderAlertListRequest orderAlertListRequest = new OrderAlertListRequest();
        orderAlertListRequest.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        orderAlertListRequest.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        orderAlertListRequest.setOrderAlertTimeStamp(timeStamp);
        // enqueue returns at once; the list and the empty view are updated later from the
        // callbacks.
        API2.getInstance().getProxyImplementation(IAlertsPriceListRequest.class)
                .getOrderAlertListList(PoemsUtils.getOSVersion(mContext), PoemsMobileUtils.getLanguage(mContext), timeStamp)
                .enqueue(new Callback<OrderAlertListResponse>() {
                    @Override
                    public void onResponse(Call<OrderAlertListResponse> call, Response<OrderAlertListResponse> response) {
                        // A null body, such as on an HTTP error, or a null alert list shows the
                        // HTTP reason phrase. A non-null but empty list goes to handelAddResponse,
                        // which shows an empty view with a blank header.
                        if (response.body() != null && response.body().getOrderAlerts() != null) {
                            // Copies the alerts into a new list that becomes the base for later
                            // filters.
                            mNormalOrderAlertList = new ArrayList<>(response.body().getOrderAlerts());
                            handelAddResponse(mNormalOrderAlertList, "");
                        } else {
                            iOrderAlertsViewPresenter.updateEmptyView(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderAlertListResponse> call, Throwable t) {
                        // The throwable's message can be null, and it is passed on unchanged.
                        iOrderAlertsViewPresenter.updateEmptyView(t.getMessage());
                    }
                });
    }

    /**
     * Filters the list of Order Alerts by counter name.
     */
    @Override
    public void FilterOrderAlertList(String searchString) {
        // Matching is a case-insensitive substring test on the counter name. For example, "dbs"
        // matches "DBS Group", and "" matches every alert.
        List<OrderAlert> orderAlertList = new ArrayList<>();
        for (int i = 0; i < mNormalOrderAlertList.size(); i++) {
            if (mNormalOrderAlertList.get(i).getCounterName().toLowerCase()
                    .contains(searchString.toLowerCase())) { //toLowerCase for case insensitive
                orderAlertList.add(mNormalOrderAlertList.get(i));
            }
        }
        // An empty error string means a search with no matches shows the empty view with a blank
        // header.
        handelAddResponse(orderAlertList, "");
    }

    /**
     * Handles Response from FilterOrderAlertList.
     *
     * @param orderAlertList
     * @param error
     */
    private void handelAddResponse(List<OrderAlert> orderAlertList, String error) {
        // Each non-empty call builds a new adapter; an empty list only switches the view to its
        // empty state.
        if (orderAlertList.size() == 0) {
            iOrderAlertsViewPresenter.updateEmptyView(error);
        } else {
            MSFCommonAdapter orderAlertAdapter = new MSFCommonAdapter(mContext, orderAlertList);
            // The position of each id in this array becomes its index in holder, from 0 for the
            // product icon to 9 for the row parent, 10 for the UT action label and 11 for the
            // action container. Reordering the array breaks the holder indexes used in
            // populateFrom.
            orderAlertAdapter.setLayoutTextViews(R.layout.item_orderalertlist,
                    new int[]{R.id.tv_alertprductIcon, R.id.tv_name, R.id.tv_ordertype, R.id.tv_alertaction, R.id.tv_alertactionValue,
                            R.id.tv_alertQty, R.id.tv_qtyValue, R.id.tv_status, R.id.tv_alert_updatedTime, com.brivibex.core.R.id.parent,
                            R.id.tv_utAlertaction, R.id.container_orderAlertAction});
            orderAlertAdapter.setPopulationListener(new IMSFPopulationListener<OrderAlert>() {
                @Override
                public void onRowCreate(View convertView, int position, OrderAlert item, View[] holder) {
                }

                @Override
                public void populateFrom(View convertView, int position, OrderAlert item, View[] holder) {


                    // The background is set in both the highlighted and the plain case on every
                    // bind, so a reused row never keeps another alert's colour.
                    applyHighlightColor(item.getHighlight(), (RelativeLayout) holder[9]);
                    ((TextView) holder[0]).setText(item.getProductIcon()); //ICON
                    // The text is set first and then passed with the product to setProductIcon,
                    // which styles the same view.
                    PoemsMobileUtils.setProductIcon(mContext, item.getProduct(), item.getProductIcon(), (TextView) holder[0]);
                    ((TextView) holder[1]).setText(item.getCounterName()); //NAME
                    ((TextView) holder[3]).setText(item.getAction()); //ALERT ACTION
                    PoemsMobileUtils.applyActionColor(item.getAction(), ((TextView) holder[3]), mContext);
                    if (!PoemsMobileUtils.isTablet(mContext)) {
                        // On phones, an action longer than five characters is drawn at size 7 and
                        // a shorter one at 12. For example, "BUY" (3) gets 12 and "SWITCH IN" (9)
                        // gets 7.
                        if (item.getAction().length() > 5)
                            ((TextView) holder[3]).setTextSize(7);
                        else
                            ((TextView) holder[3]).setTextSize(12);
                    }
                    ((TextView) holder[4]).setText(item.getPrice()); //ALERT ACTION VALUE

                    // UT products blank the order type, hide the action container, show the
                    // separate UT action label, and label the value as amount for BUY or SWITCH IN
                    // and as units otherwise. Other products show the order type and action
                    // container, hide the UT label and use the quantity label.
                    if ("UT".equalsIgnoreCase(item.getProduct())) {
                        ((TextView) holder[2]).setText("");  //******ORDER TYPE/ACTION
                        holder[11].setVisibility(View.GONE);
                        holder[10].setVisibility(View.VISIBLE);
                        ((TextView) holder[10]).setText(item.getAction());
                        PoemsMobileUtils.applyActionColor(item.getAction(), (TextView) holder[10], mContext);
                        if ("BUY".equalsIgnoreCase(item.getAction())
                                || "SWITCH IN".equalsIgnoreCase(item.getAction())) {
                            ((TextView) holder[5]).setText(mContext.getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_AMT));
                        } else
                            ((TextView) holder[5]).setText(mContext.getResources().getString(com.brivibex.core.R.string.UNITS)); //*****QUANTITY(or) AMT
                    } else {
                        ((TextView) holder[2]).setText(item.getOrderType()); //******ORDER TYPE/ACTION
                        holder[11].setVisibility(View.VISIBLE);
                        holder[10].setVisibility(View.GONE);
                        ((TextView) holder[5]).setText(mContext.getResources().getString(com.brivibex.core.R.string.ORDERQTY)); //*****QUANTITY(or) AMT
                    }

                    ((TextView) holder[6]).setText(item.getQuantity()); //QUANTITY
                    ((TextView) holder[7]).setText(item.getOrderStatus()); //ORDER STATUS
                    PoemsMobileUtils.applyStatusColor(item.getOrderStatus(), ((TextView) holder[7]), mContext);

                    ((TextView) holder[8]).setText(item.getExecTime()); //EXEC TIME
                }

            });
            // The view replaces its list adapter with this one and switches out of the empty
            // state.
            iOrderAlertsViewPresenter.setOrderListAdapter(orderAlertAdapter);

        }
    }

    private void applyHighlightColor(Boolean isHighlight, RelativeLayout parent) {
        // Theme value 1 selects the dark colours and any other value selects the light ones; the
        // highlight flag chooses between the highlight colour and the normal background.
        if (isHighlight) {
            if (ThemeChanger.getsTheme(mContext) == 1) {
                parent.setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.alerts_highlight_dark));
            } else {
                parent.setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.alerts_highlight_light));
            }
        } else {
            if (ThemeChanger.getsTheme(mContext) == 1) {
                parent.setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorDgDark));
            } else {
                parent.setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorBgLight));
            }
        }
    }

    /**
     * Returns Last Updated Time.
     *
     * @return Last Updated Time of Alert
     */
    public String getLastUpdatedTime() {
        return mLastUpdatedTime;
    }

    /**
     * Sets Last Updated Time.
     *
     * @param lastUpdatedTime
     */
    public void setLastUpdatedTime(String lastUpdatedTime) {
        this.mLastUpdatedTime = lastUpdatedTime;
    }

    /**
     * Sends Alert-Count request. Service-call for getting alert counts.
     */
    @Override
    public void sendAlertCountRequest() {
        String timeStamp = new MSFSharedPreference(mContext).
                getStringValue(PoemsUtils.getAccountNo(mContext) + "9100");
        if (timeStamp == null) {
            timeStamp = "";
        }
        final AlertCountRequest AlertCountRequest = new AlertCountRequest();
        AlertCountRequest.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        AlertCountRequest.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        AlertCountRequest.setOrderAlertTimeStamp_(timeStamp);
        // Only the order-alert timestamp is sent, in the fourth argument; the other timestamp
        // arguments are null.
        API2.getInstance().getProxyImplementation(IAlertsPriceListRequest.class)
                .getAlertsCounts(PoemsUtils.getOSVersion(mContext), PoemsMobileUtils.getLanguage(mContext), null, timeStamp, null, null, null, null, null)
                .enqueue(new Callback<AlertCountResponse>() {
                    @Override
                    public void onResponse(Call<AlertCountResponse> call, Response<AlertCountResponse> response) {
                        // A null body is ignored, and so is a failed call, so the count shown
                        // stays unchanged in both cases.
                        if (response.body() != null) {
                            iOrderAlertsViewPresenter.updateAlertCount(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<AlertCountResponse> call, Throwable t) {
                    }
                });
    }
}
