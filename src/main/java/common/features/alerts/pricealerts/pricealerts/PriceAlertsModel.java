/*
 * Backs the price alerts screen: it builds the requests that list and delete alerts, fetches the
 * alert count over Retrofit, and turns a list response into an expandable list with a triggered
 * group and a not-triggered group. setUpEditPriceListAdapter renders the stored response through
 * setUpExpandapleAdapter, which builds group and child models. setUpExpadapleListAdapter then
 * binds the rows and attaches checkbox listeners, which report toggles back to the view presenter
 * through position tags. sendDeleteRequest flattens the selected rows into a JSON list of counter
 * and alert ids. The context and view presenter set in the constructor are used by every step.
 */
package common.features.alerts.pricealerts.pricealerts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import b2b.android.lib.b2bapi.API2;

import com.google.gson.Gson;
import com.brivibex.core.R;
import com.brivibex.poems.alertcount.AlertCountRequest;
import com.brivibex.poems.alertcount.AlertCountResponse;
import com.brivibex.poems.pricealertdelete.PriceAlertDeleteRequest;
import com.brivibex.poems.pricealertlist.PriceAlertlistRequest;
import com.brivibex.poems.pricealertlist.PriceAlertlistResponse;
import com.brivibex.poems.pricealertlist.Triggered;
import com.brivibex.poems.pricealertlist.UnTriggered;

import common.features.alerts.pricealerts.AlertDeleteData;
import common.features.menu.MSFExpandableListAdapter;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONException;

import requests.alerts.AlertsPriceListReqImpl;
import requests.alerts.IAlertsPriceListRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.IMSFExpandableChildListener;
import ui.IMSFExpandablePopulationListener;

import utils.MSFSharedPreference;
import utils.PoemsUtils;

/**
 * Callbacks flow one way: this model pushes adapters, counts and empty-state messages to
 * IPriceAlertsViewPresenter, and the view presenter calls back through IPriceAlertsModelPresenter.
 */
public class PriceAlertsModel implements IPriceAlertsModelPresenter {
    private Context mContext = null;
    private IPriceAlertsViewPresenter iPriceAlertsViewPresenter = null;
    /**
     * Starts as an empty response object rather than null, so setUpEditPriceListAdapter always has
     * an object to read from.
     */
    private PriceAlertlistResponse priceAlertlistResponse = new PriceAlertlistResponse();
    /**
     * Holds the literal text "null" until setLastUpdatedTime is called. The request methods read
     * their timestamp from shared preferences instead of from this field.
     */
    private String lastUpdatedTime = "null";
    private MSFExpandableListAdapter<Integer, PriceListCustomModel> menuMSFExpandableListAdapter = null;

    /**
     * Header checkbox listener. setUpExpadapleListAdapter sets the tag to "header,groupPosition"
     * before attaching this listener, so pair[1] is the group index. For example, tag
     * "Triggered,0" gives group 0, and the view presenter then checks or unchecks that whole
     * group.
     */
    CompoundButton.OnCheckedChangeListener triggeredCheckListner = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // tag holds "header,groupPosition"
            String name = (String) compoundButton.getTag();
            // Splits on the first comma only if the header text contains none; the group index is
            // assumed to be the second field.
            String[] pair = name.split(",");
            int groupPositionTiggered = Integer.parseInt(pair[1]);
            iPriceAlertsViewPresenter.setPriceListAdapter(compoundButton.isChecked(), groupPositionTiggered);
        }
    };

    /**
     * Child checkbox listener. The tag is "groupPosition,childPosition", for example "1,3" for the
     * fourth alert row in the second group, and is passed unparsed to the view presenter with the
     * new checked state.
     */
    CompoundButton.OnCheckedChangeListener editChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            String tag = (String) compoundButton.getTag();
            iPriceAlertsViewPresenter.updateAdapterItem(tag, compoundButton.isChecked());

        }
    };

    public PriceAlertsModel(IPriceAlertsViewPresenter alertsViewPresenter, Context context) {
        this.iPriceAlertsViewPresenter = alertsViewPresenter;
        this.mContext = context;
    }

    @Override
    public void sendGetPriceListRequest() {
        // The list timestamp is stored per account, under the account number with "9001" appended;
        // sendAlertCountRequest reads the same key.
        MSFSharedPreference sharedPreference = new MSFSharedPreference(mContext);
        String lastUpdatedTime = sharedPreference.getStringValue(PoemsUtils.getAccountNo(mContext) + "9001");
        // A missing stored timestamp is sent as an empty string rather than null.
        if (lastUpdatedTime == null) {
            lastUpdatedTime = "";
        }
        PriceAlertlistRequest priceAlertlistRequest = new PriceAlertlistRequest();
        priceAlertlistRequest.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        priceAlertlistRequest.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        priceAlertlistRequest.setPriceAlertTimeStamp_Query(lastUpdatedTime);
        AlertsPriceListReqImpl alertsPriceListReqImpl = new AlertsPriceListReqImpl();
    }

    @Override
    public void setUpEditPriceListAdapter(boolean isEdit) throws JSONException {
        // Edit mode re-renders the stored response with every checkbox cleared, because both the
        // triggered and untriggered checked flags are passed as false.
        setUpExpandapleAdapter(priceAlertlistResponse, isEdit, false, false);
    }

    @Override
    public void sendDeleteRequest(Hashtable<String, PriceListCustomModel> mDeleteAlertHastable) {

        // One AlertDeleteData is built per selected counter. Each carries its counter id and the
        // ids of all alerts on that counter. A null or empty table leaves the list empty, which
        // Gson serializes as "[]".
        List<AlertDeleteData> mTriggered = new ArrayList<>();
        if (null != mDeleteAlertHastable && mDeleteAlertHastable.size() > 0) {
            List<PriceListCustomModel> mchecked = new ArrayList<>();
            // Hashtable key order is not insertion order, so the JSON array order can differ from
            // the on-screen order.
            for (String key : mDeleteAlertHastable.keySet()) {
                mchecked.add(mDeleteAlertHastable.get(key));
            }
            for (int i = 0; i < mchecked.size(); i++) {
                List<AlertId> alertDataList = new ArrayList<>();
                AlertDeleteData alertDelete = new AlertDeleteData();
                alertDelete.setCounterID(mchecked.get(i).getCounterID());
                // Only the alert id is copied into each AlertId. For example, a counter row
                // holding two alerts yields one AlertDeleteData with two AlertId entries.
                for (int j = 0; j < mchecked.get(i).getAlerts().size(); j++) {
                    AlertId id = new AlertId();
                    id.setAlertID(mchecked.get(i).getAlerts().get(j).getAlertID());
                    alertDataList.add(id);
                }
                alertDelete.setAlertIds(alertDataList);
                mTriggered.add(alertDelete);
            }
        }
        String result = convertToGsonString(mTriggered);
        sendDeleteRquest(result);

    }

    private void sendDeleteRquest(String stringResult) {
        // The alert ids travel as a single JSON string field, alongside the OS version and
        // language query values also used by the list and count requests.
        PriceAlertDeleteRequest priceAlertDeleteRequest = new PriceAlertDeleteRequest();
        priceAlertDeleteRequest.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        priceAlertDeleteRequest.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        priceAlertDeleteRequest.setAlertIDs(stringResult);
        AlertsPriceListReqImpl alertsPriceListReq = new AlertsPriceListReqImpl();
    }

    /**
     * Public so the serialized payload can be produced separately. Each AlertDeleteData becomes
     * one JSON object in an array.
     */
    public String convertToGsonString(List<AlertDeleteData> mTriggered) {
        Gson gson = new Gson();
        String jsonString = gson.toJson(mTriggered);
        return jsonString;
    }

    private void setUpExpandapleAdapter(PriceAlertlistResponse priceAlertlistResponse, boolean isEdit, boolean triggeredChecked, boolean unTriggeredChecked) {
        // When both lists are empty, no adapter is built; the server message in the response is
        // shown as the empty state instead.
        if (priceAlertlistResponse.getTriggered().size() == 0 && priceAlertlistResponse.getUnTriggered().size() == 0) {
            iPriceAlertsViewPresenter.updateEmptyView(priceAlertlistResponse.getMsg());
        } else {
            List<PriceListCustomModel> groupModels = new ArrayList<>();
            HashMap<Integer, List<PriceListCustomModel>> childrenModels = new HashMap<>();
            // Records the group index for the not-triggered section: 0 when there are no triggered
            // alerts, 1 once the triggered group is added. For example, 3 triggered and 2
            // untriggered alerts give children {0: 3 rows, 1: 2 rows}, while 0 triggered and 2
            // untriggered give {0: 2 rows}.
            int groupPositionTiggered = 0;
            //Creating a object for [Tiggered] ResponseData and setup adapters
            List<Triggered> mTriggered = priceAlertlistResponse.getTriggered();
            if (null != mTriggered && priceAlertlistResponse.getTriggered().size() > 0) {
                PriceListCustomModel headerTriggered = new PriceListCustomModel();
                // Header models always start unchecked; only the children take the checked flag
                // passed in.
                headerTriggered.setIsTriggered(false);
                headerTriggered.setHeader(mContext.getResources().getString(R.string.ALERT_TRIGGERED));
                List<PriceListCustomModel> childTriggered = new ArrayList<>();
                for (int i = 0; i < priceAlertlistResponse.getTriggered().size(); i++) {

                    PriceListCustomModel trigeredPriceList = new PriceListCustomModel();

                    // The isTriggered flag is reused as the row checkbox state, not as the alert
                    // status; the status is expressed by which group the row is placed in.
                    trigeredPriceList.setIsTriggered(triggeredChecked);
                    trigeredPriceList.setCounterName(priceAlertlistResponse.getTriggered().get(i).getCounterName());
                    trigeredPriceList.setDelayIndicator(priceAlertlistResponse.getTriggered().get(i).getDelayIndicator());
                    trigeredPriceList.setCounterID(priceAlertlistResponse.getTriggered().get(i).getCounterID());
                    trigeredPriceList.setProduct(priceAlertlistResponse.getTriggered().get(i).getProduct());
                    trigeredPriceList.setProductIcon(priceAlertlistResponse.getTriggered().get(i).getProductIcon());
                    trigeredPriceList.setAlerts(priceAlertlistResponse.getTriggered().get(i).getAlerts());
                    trigeredPriceList.setMarket(priceAlertlistResponse.getTriggered().get(i).getMarket());
                    // The delay indicator is set again with null replaced by "". Without this,
                    // concatenating it before the counter name would display the text "null".
                    if (priceAlertlistResponse.getTriggered().get(i).getDelayIndicator() != null) {
                        trigeredPriceList.setDelayIndicator(priceAlertlistResponse.getTriggered().get(i).getDelayIndicator());
                    } else {
                        trigeredPriceList.setDelayIndicator("");
                    }
                    childTriggered.add(trigeredPriceList);
                }
                childrenModels.put(0, childTriggered);
                groupModels.add(headerTriggered);
                groupPositionTiggered = 1;

            }
            //Creating a object for [UnTiggered] ResponseData and setup adapters
            List<UnTriggered> mUnTriggered = priceAlertlistResponse.getUnTriggered();
            if (null != mUnTriggered && priceAlertlistResponse.getUnTriggered().size() > 0) {
                List<PriceListCustomModel> childUnTriggered = new ArrayList<>();
                PriceListCustomModel headerUnTriggered = new PriceListCustomModel();
                headerUnTriggered.setIsTriggered(false);
                headerUnTriggered.setHeader(mContext.getResources().getString(R.string.ALERT_NOT_TRIGGERED));
                for (int j = 0; j < priceAlertlistResponse.getUnTriggered().size(); j++) {
                    PriceListCustomModel unTrigeredPriceList = new PriceListCustomModel();
                    unTrigeredPriceList.setIsTriggered(unTriggeredChecked);
                    unTrigeredPriceList.setCounterName(priceAlertlistResponse.getUnTriggered().get(j).getCounterName());
                    unTrigeredPriceList.setDelayIndicator(priceAlertlistResponse.getUnTriggered().get(j).getDelayIndicator());
                    unTrigeredPriceList.setCounterID(priceAlertlistResponse.getUnTriggered().get(j).getCounterID());
                    unTrigeredPriceList.setProduct(priceAlertlistResponse.getUnTriggered().get(j).getProduct());
                    unTrigeredPriceList.setProductIcon(priceAlertlistResponse.getUnTriggered().get(j).getProductIcon());
                    unTrigeredPriceList.setAlerts(priceAlertlistResponse.getUnTriggered().get(j).getAlerts());
                    unTrigeredPriceList.setMarket(priceAlertlistResponse.getUnTriggered().get(j).getMarket());
                    if (priceAlertlistResponse.getUnTriggered().get(j).getDelayIndicator() != null) {
                        unTrigeredPriceList.setDelayIndicator(priceAlertlistResponse.getUnTriggered().get(j).getDelayIndicator());
                    } else {
                        unTrigeredPriceList.setDelayIndicator("");
                    }

                    childUnTriggered.add(unTrigeredPriceList);
                }
                // The key must match this group's position in groupModels, which is why it uses
                // groupPositionTiggered rather than a fixed 1.
                childrenModels.put(groupPositionTiggered, childUnTriggered);
                groupModels.add(headerUnTriggered);


            }
            setUpExpadapleListAdapter(groupModels, childrenModels, isEdit);
        }
    }

    private void setUpExpadapleListAdapter(List<PriceListCustomModel> groupModels, HashMap<Integer, List<PriceListCustomModel>> childrenModels, final boolean isEdit) {

        // A new adapter is built on every render, replacing the previous one held in the field.
        menuMSFExpandableListAdapter = new MSFExpandableListAdapter<>(mContext, groupModels, childrenModels);
        // The views passed to the binders below arrive in the order of these id arrays. Header:
        // checkbox, title, background. Child: product icon, symbol, alert container, parent, edit
        // checkbox, child parent, divider.
        menuMSFExpandableListAdapter.setLayoutTextViews(com.renvivo.b2b.R.layout.item_pricelistheader, com.renvivo.b2b.R.layout.item_pricelistchild,
                new int[]{com.renvivo.b2b.R.id.cb_triggered, com.renvivo.b2b.R.id.tv_triggered, com.renvivo.b2b.R.id.groupHeader},
                new int[]{com.renvivo.b2b.R.id.tv_alertprductIcon, com.renvivo.b2b.R.id.tv_alertsymbol, com.renvivo.b2b.R.id.container_alertIds, R.id.parent,
                        com.renvivo.b2b.R.id.cb_editableAlert, com.renvivo.b2b.R.id.parent_pricealertChild, com.renvivo.b2b.R.id.div_check});
        menuMSFExpandableListAdapter.setPopulationListener(new IMSFExpandablePopulationListener<PriceListCustomModel>() {
            // The header checkbox is visible only in edit mode. Its listener is removed before
            // setChecked so that rebinding a recycled view does not fire a toggle for the old
            // position.
            @Override public void populateFrom(int pgroupPosition, boolean isExpanded, View parentView, ViewGroup parent, PriceListCustomModel item, View[] headerViews) {
                if (isEdit) {
                    headerViews[0].setVisibility(View.VISIBLE);
                } else {
                    headerViews[0].setVisibility(View.GONE);
                }
                ((CheckBox) headerViews[0]).setOnCheckedChangeListener(null);
                ((CheckBox) headerViews[0]).setChecked(item.isTriggered());
                ((TextView) headerViews[1]).setText(item.getHeader());
                // The trailing true is passed on to PoemsMobileUtils, which styles the header
                // background.
                PoemsMobileUtils.changeBackgroundColorForTable(headerViews[2], true, mContext);
                // The tag is refreshed on every bind because recycled header views move between
                // groups; triggeredCheckListner reads the group index back from it.
                headerViews[0].setTag(item.getHeader() + "," + String.valueOf(pgroupPosition));
                ((CheckBox) headerViews[0]).setOnCheckedChangeListener(triggeredCheckListner);
            }

            @Override public void onRowCreate(int groupPosition, boolean isExpanded, View parentView, ViewGroup parent, PriceListCustomModel item, View[] headerViews) {

            }
        }, new IMSFExpandableChildListener<PriceListCustomModel>() {
            // Alert rows are inflated into the container on each bind. removeAllViews comes first
            // so that a recycled child does not keep rows from a previous item.
            @Override public void populateFrom(int pgroupPosition, int cgroupPosition, boolean isExpanded, View parentView, ViewGroup parent, PriceListCustomModel item, View[] childViews) {
                ((LinearLayout) childViews[2]).removeAllViews();
                ((TextView) childViews[0]).setText(item.getProductIcon());
                // The icon text set just above can be replaced or styled by setProductIcon, based
                // on the product.
                PoemsMobileUtils.setProductIcon(mContext, item.getProduct(), item.getProductIcon(), (TextView) childViews[0]);
                ((TextView) childViews[1]).setText(item.getDelayIndicator() + item.getCounterName());
                // Theme value 1 selects the secondary white text colour; any other value falls
                // back to black.
                if (ThemeChanger.getsTheme(mContext) == 1) {
                    ((TextView) childViews[1]).setTextColor(ContextCompat.getColor(mContext, R.color.textColorSecondaryWhite));
                } else {
                    ((TextView) childViews[1]).setTextColor(ContextCompat.getColor(mContext, com.renvivo.b2b.R.color.colorBlack));
                }
                // One inflated row per alert on the counter shows "field operator value", the
                // updated time and the latest value. Inflating with attachToRoot false and then
                // calling addView keeps the container's layout params.
                for (int childPos = 0; childPos < item.getAlerts().size(); childPos++) {
                    View view = LayoutInflater.from(mContext).inflate(com.renvivo.b2b.R.layout.item_alertitem, ((LinearLayout) childViews[2]), false);
                    TextView tvAlert = (TextView) view.findViewById(com.renvivo.b2b.R.id.tv_alertfield);
                    TextView tvtime = (TextView) view.findViewById(com.renvivo.b2b.R.id.tv_updatedTime);
                    TextView tvAlertvalue = (TextView) view.findViewById(com.renvivo.b2b.R.id.tv_latest);
                    tvAlert.setText(item.getAlerts().get(childPos).getAlertField() + " " + item.getAlerts().get(childPos).getOperator() + " "
                            + item.getAlerts().get(childPos).getAlertValue());
                    tvtime.setText(item.getAlerts().get(childPos).getUpdatedTime());
                    tvAlertvalue.setText(item.getAlerts().get(childPos).getLatestValue());
                    ((LinearLayout) childViews[2]).addView(view);
                    // Highlighted alerts colour their own row. Otherwise, in edit mode, a border
                    // drawable is set on the whole child parent; that is repeated for each
                    // non-highlighted alert but has the same result.
                    if (item.getAlerts().get(childPos).getHighlight()) {
                        if (ThemeChanger.getsTheme(mContext) == 1) {

                            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.alerts_highlight_dark));
                        } else {

                            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.alerts_highlight_light));
                        }

                    } else if (isEdit) {
                        if (ThemeChanger.getsTheme(mContext) == 1) {
                            childViews[3].setBackgroundResource(com.renvivo.b2b.R.drawable.alert_darkborder);
                        } else {
                            childViews[3].setBackgroundResource(com.renvivo.b2b.R.drawable.border_alertnormal);
                        }
                    }
                }
                // The edit checkbox is visible only in edit mode, mirroring the header checkbox.
                if (isEdit) {
                    childViews[4].setVisibility(View.VISIBLE);
                } else {
                    childViews[4].setVisibility(View.GONE);
                }
                // Runs after the edit branch, so the divider is shown only in edit mode.
                childViews[6].setVisibility(isEdit ? View.VISIBLE : View.GONE);
                ((CheckBox) childViews[4]).setOnCheckedChangeListener(null);
                ((CheckBox) childViews[4]).setChecked(item.isTriggered());
                // The listener is detached before setChecked for the same recycling reason as the
                // header. The tag "group,child" is what editChangeListener hands to the view
                // presenter.
                childViews[4].setTag(String.valueOf(pgroupPosition) + "," + String.valueOf(cgroupPosition));
                ((CheckBox) childViews[4]).setOnCheckedChangeListener(editChangeListener);
            }

            @Override public void onRowCreate(int groupPosition, int childPosition, boolean isExpanded, View parentView, ViewGroup parent, PriceListCustomModel item, View[] childViews) {
            }
        });
        // The view presenter receives the finished adapter; no list view is touched here.
        iPriceAlertsViewPresenter.setUpAdapter(menuMSFExpandableListAdapter);

    }

    @Override
    public void sendAlertCountRequest() {
        String lastUpdatedTime;
        MSFSharedPreference sharedPreference = new MSFSharedPreference(mContext);
        // Unlike sendGetPriceListRequest, no empty-string default is applied, so a missing stored
        // value reaches the call as null.
        lastUpdatedTime = sharedPreference.getStringValue(PoemsUtils.getAccountNo(mContext) + "9001");

        AlertCountRequest alertCountRequest = new AlertCountRequest();
        alertCountRequest.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        alertCountRequest.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        alertCountRequest.setPriceAlertTimeStamp(lastUpdatedTime);
        // The OS version, language and timestamp are passed straight to getAlertsCounts, with null
        // for the remaining six parameters. enqueue runs the call asynchronously, and the
        // callbacks below fire later.
        API2.getInstance().getProxyImplementation(IAlertsPriceListRequest.class)
                .getAlertsCounts(PoemsUtils.getOSVersion(mContext), PoemsMobileUtils.getLanguage(mContext), lastUpdatedTime, null, null, null, null, null, null)
                .enqueue(new Callback<AlertCountResponse>() {
                    @Override
                    public void onResponse(Call<AlertCountResponse> call, Response<AlertCountResponse> response) {
                        // Only a response with a body updates the count; responses without a body
                        // change nothing on screen.
                        if (response.body() != null) {
                            iPriceAlertsViewPresenter.updateAlertCount(response.body());
                        }
                    }

                    // Failures are dropped silently, leaving any previously shown count in place.
                    @Override
                    public void onFailure(Call<AlertCountResponse> call, Throwable t) {
                    }
                });
    }

    /**
     * Returns the field, which defaults to the text "null" rather than a null reference.
     */
    public String getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    /**
     * Only stores the value; the request methods still read their timestamp from shared
     * preferences.
     */
    public void setLastUpdatedTime(String lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }
}
