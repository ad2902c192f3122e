/*
 * Loads a counter's existing price alerts and turns the edit form's inputs into a JSON list of
 * alert rules for an update request, acting as the model behind a view presenter. handleArguments
 * reads the counter from the Bundle, stores its id, product, icon and name, builds the product's
 * condition spinner, inserts the header and builds the by-counter alert request. The
 * handleResponse for that request fills a map from alert type to Alert, and validate reads this
 * map to reuse existing alert ids and values. validate should run after the map is filled; before
 * that, every id lookup returns an empty string.
 */
package common.features.alerts.pricealerts.editpricelist;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;
import com.brivibex.core.R;
import com.brivibex.poems.pricealertbycounterid.Alert;
import com.brivibex.poems.pricealertbycounterid.PriceAlertByCounterIDRequest;
import com.brivibex.poems.pricealertbycounterid.PriceAlertByCounterIDResponse;
import com.brivibex.poems.pricealertupdate.PriceAlertUpdateRequest;
import com.brivibex.poems.pricealertupdate.PriceAlertUpdateResponse;
import com.brivibex.poems.searchgetsearchlist.CounterList;

import common.features.adapter.SpinnerAdapter;
import common.features.alerts.pricealerts.AlertUpdateData;
import common.features.alerts.pricealerts.pricealerts.PriceListCustomModel;
import common.utils.PoemsMobileUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import requests.alerts.AlertsPriceListReqImpl;

import utils.PoemsUtils;

/**
 * Holds the counter fields shared by the request builders and the getters the presenter reads
 * back.
 */
public class PriceListUpdateModel implements IPriceListUpdateModelPresenter {
    private Context mContext = null;
    private IPriceListUpdateViewPresenter iPriceListUpdateViewPresenter = null;
    private String mAlertId = "";
    private String mCounterId = "";
    private String mProductIcon = "";
    private String mProduct = "";
    private String mDialogTitle = "";
    /**
     * Keyed by each Alert's type string, such as "bid_price_up"; a later Alert with the same type
     * replaces the earlier one, and the map is never cleared.
     */
    private HashMap<String, Alert> alertListHashMap = new HashMap<String, Alert>();

    public PriceListUpdateModel(IPriceListUpdateViewPresenter iPriceListUpdateViewPresenter, Context mContext) {
        this.iPriceListUpdateViewPresenter = iPriceListUpdateViewPresenter;
        this.mContext = mContext;
    }

    /**
     * Takes the counter from one of two Bundle shapes, a CounterList JSON under "WATCHLISTID" or a
     * PriceListCustomModel JSON under "PRICELIST" when "counterID" is present. One of the two keys
     * must exist, since the product check after the branches reads the counter.
     */
    @Override
    public void handleArguments(Bundle args) {
        CounterList mCounterList = null;
        Gson gson = new Gson();
        if(args.containsKey("WATCHLISTID")){
            mCounterList = gson.fromJson(args.getString("WATCHLISTID"), CounterList.class);
            setUpCounterItems(mCounterList);
            iPriceListUpdateViewPresenter.insertHeaderFragment(mCounterList);
            sendGetPriceAlertByCounterIdRequest(mCounterList.getCounterID());
        } else if(args.containsKey("counterID")) {
            // The "counterID" key only picks this branch; the data itself is read from the
            // "PRICELIST" entry and copied field by field into a new CounterList.
            PriceListCustomModel model = gson.fromJson(args.getString("PRICELIST"), PriceListCustomModel.class);

            mCounterList = new CounterList();
            mCounterList.setCounterID(model.getCounterID());
            mCounterList.setName(model.getCounterName());
            mCounterList.setProduct(model.getProduct());
            mCounterList.setProductIcon(model.getProductIcon());
            setUpCounterItems(mCounterList);
            setUpSpinner(mCounterList.getProduct());
            iPriceListUpdateViewPresenter.insertHeaderFragment(mCounterList);
            sendGetPriceAlertByCounterIdRequest(model.getCounterID());
        }

        // Unit trust counters, product "UT" in any case, have no volume alert, so the view hides
        // that section.
        if("UT".equalsIgnoreCase(mCounterList.getProduct())){
            iPriceListUpdateViewPresenter.hideVloumeContainer();
        }
    }

    /**
     * Stores the counter's id, icon, product and name (used as the dialog title) in the fields and
     * builds the spinner for its product.
     */
    private void setUpCounterItems(CounterList mCounterList) {
        setmCounterId(mCounterList.getCounterID());
        setmProductIcon(mCounterList.getProductIcon());
        setmProduct(mCounterList.getProduct());
        setmDialogTitle(mCounterList.getName());
        setUpSpinner(mCounterList.getProduct());
    }

    /**
     * Shows progress first, then fills the request with the OS version, language and the given
     * counter id.
     */
    private void sendGetPriceAlertByCounterIdRequest(String counterID) {
        iPriceListUpdateViewPresenter.showProgress();
        PriceAlertByCounterIDRequest mPriceAlertByCounterIDRequest = new PriceAlertByCounterIDRequest();
        mPriceAlertByCounterIDRequest.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        mPriceAlertByCounterIDRequest.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        mPriceAlertByCounterIDRequest.setCounterID(counterID);
        new AlertsPriceListReqImpl();
    }

    /**
     * The view gets the whole response first; only a non-empty alert list updates the stored alert
     * id and the type map.
     */
    private void handleResponse(PriceAlertByCounterIDResponse response) {
        iPriceListUpdateViewPresenter.setUpValues(response);
        // The field alert id comes from the first alert in the list, whatever its type.
        if(response.getAlerts() != null && response.getAlerts().size() > 0) {
            List<Alert> alertList = response.getAlerts();
            setmAlertId(alertList.get(0).getAlertID());
            // Types are keys, so two alerts of the same type leave only the later one, and keys
            // from an earlier response stay unless replaced.
            for(int i = 0; i < response.getAlerts().size(); i++ ){
                alertListHashMap.put(response.getAlerts().get(i).getAlertType(), response.getAlerts().get(i));
            }
        }
        // Checked again here from the response's own product, since it is read independently of
        // the Bundle.
        if("UT".equalsIgnoreCase(response.getProduct())){
            iPriceListUpdateViewPresenter.hideVloumeContainer();
        }
    }

    /**
     * Builds one AlertUpdateData per alert group, in a fixed order: price up, price down, percent
     * up, percent down, volume. An enabled group with an empty value shows that group's error and
     * returns at once, so nothing is sent and entries already built are dropped. A disabled group
     * adds switch-off entries only for alerts that already exist. Example: price up enabled with
     * "10", spinner on the bid price text, and the map holding only "ask_price_up" with id "A1",
     * gives {A1, 10, bid_price_up, "true"}.
     */
    @Override
    public void validate(boolean pcEnabled, String pcValue, boolean pdEnabled, String pdValue, boolean ppEnabled, String ppValue, boolean pmEnabled,
                         String pmValue, boolean tpEnabled, String tpValue, String prevSelectedItem) {
        // Local holder for the price up and down ids; the field of the same name keeps its own
        // value.
        String mAlertId = new String();
        List<AlertUpdateData> alertDataList = new ArrayList<>();

        //Last done price up/bidup/askup
        if (pcEnabled) {
            if(pcValue.equalsIgnoreCase("")){
                iPriceListUpdateViewPresenter.showValidateError(mContext.getResources().getString(R.string.ALERT_PRICEEMPTY));
                return;
            }
            // The type follows the spinner text, while the id is taken from any existing up-price
            // alert, so switching from ask to bid reuses the ask alert's id.
            String mAlertType = getAlertUpType(prevSelectedItem, pcEnabled);
            mAlertId = getPriceUpAlertId(prevSelectedItem, pcEnabled);
            AlertUpdateData mData = new AlertUpdateData();
            mData.setAlertID(mAlertId);
            mData.setAlertValue(pcValue);
            mData.setAlertType(mAlertType);
            mData.setAlertSwitch("true");
            alertDataList.add(mData);

        } else {
            // Each existing up-price alert is sent switched off with its stored value, so up to
            // three entries can come from this loop.
            for (String key: alertListHashMap.keySet()) {
                if("last_done_up".equalsIgnoreCase(key) || "bid_price_up".equalsIgnoreCase(key) ||
                        "ask_price_up".equalsIgnoreCase(key)){
                    alertDataList.add(removeAlertSetUp(key));
                }
            }
        }

        //Update price change down/biddown/askdown
        if (pdEnabled) {
            if(pdValue.equalsIgnoreCase("")){
                iPriceListUpdateViewPresenter.showValidateError(mContext.getResources().getString(R.string.EDITWATCHLIST_LOWPRICEEMPTY));
                return;
            }
            // Returns null rather than an empty string when the spinner text matches no known
            // condition.
            String mAlertType = getDownAlertType(prevSelectedItem, pdEnabled);
            mAlertId = getPriceDownAlertId(prevSelectedItem, pdEnabled);
            AlertUpdateData mData = new AlertUpdateData();
            mData.setAlertID(mAlertId);
            mData.setAlertValue(pdValue);
            mData.setAlertType(mAlertType);
            mData.setAlertSwitch(String.valueOf(true));
            alertDataList.add(mData);

        }  else {
            for (String key: alertListHashMap.keySet()) {
                if("last_done_down".equalsIgnoreCase(key) || "bid_price_down".equalsIgnoreCase(key) ||
                        "ask_price_down".equalsIgnoreCase(key)){
                    alertDataList.add(removeAlertSetUp(key));
                }
            }
        }

        // %change highest
        if (ppEnabled) {
            if(ppValue.equalsIgnoreCase("")){
                iPriceListUpdateViewPresenter.showValidateError(mContext.getResources().getString(R.string.ALERT_CHANGEPERCENTAGEHIGHEMPTY));
                return;
            }
            AlertUpdateData mData = new AlertUpdateData();
            mData.setAlertID(getChangeUpAlertId(ppEnabled));
            mData.setAlertValue(ppValue);
            mData.setAlertType("pct_change_up");
            mData.setAlertSwitch(String.valueOf(true));
            alertDataList.add(mData);
        } else {
            // The key tested is the text of the ALERT_PERCENTAGEUP string resource, while the
            // entry sent uses the literal type "pct_change_up"; a switch-off entry is added only
            // if the map holds that resource text as a key.
            if (alertListHashMap.containsKey(mContext.getResources().getString(R.string.ALERT_PERCENTAGEUP))) {
                AlertUpdateData mData = new AlertUpdateData();
                mData.setAlertID(getChangeUpAlertId(true));
                mData.setAlertValue(getChangeUpAlertValue());
                mData.setAlertType("pct_change_up");
                mData.setAlertSwitch("false");
                alertDataList.add(mData);
            }
        }

        //% change lowest
        if (pmEnabled) {
            // The percent-down and volume groups follow the same pattern: they are enabled with a
            // value, or switched off only when a key matching their string resource is present.
            if(pmValue.equalsIgnoreCase("")){
                iPriceListUpdateViewPresenter.showValidateError(mContext.getResources().getString(R.string.ALERT_CHANGEPERCENTAGELOWEMPTY));
                return;
            }
            AlertUpdateData mData = new AlertUpdateData();
            mData.setAlertID(getChangeDownAlertId(pmEnabled));
            mData.setAlertValue(pmValue);
            mData.setAlertType("pct_change_down");
            mData.setAlertSwitch(String.valueOf(true));
            alertDataList.add(mData);
        } else {
            if (alertListHashMap.containsKey(mContext.getResources().getString(R.string.ALERT_PERCENTAGEDOWN))) {
                AlertUpdateData mData = new AlertUpdateData();
                mData.setAlertID(getChangeDownAlertId(true));
                mData.setAlertValue(getChangeDownAlertValue());
                mData.setAlertType("pct_change_down");
                mData.setAlertSwitch("false");
                alertDataList.add(mData);
            }
        }

        //Trade volume up
        if (tpEnabled) {
            if(tpValue.equalsIgnoreCase("")){
                iPriceListUpdateViewPresenter.showValidateError(mContext.getResources().getString(R.string.ALERT_VOLUMEEMPTY));
                return;
            }
            AlertUpdateData mData = new AlertUpdateData();
            mData.setAlertID(getVolumeAlertId(tpEnabled));
            mData.setAlertValue(tpValue);
            mData.setAlertType("trade_vol_up");
            mData.setAlertSwitch(String.valueOf(true));
            alertDataList.add(mData);
        } else {
            if(alertListHashMap.containsKey(mContext.getResources().getString(R.string.ALERT_VOLUP))) {
                AlertUpdateData mData = new AlertUpdateData();
                mData.setAlertID(getVolumeAlertId(true));
                mData.setAlertValue(getVolume());
                mData.setAlertType("trade_vol_up");
                mData.setAlertSwitch("false");
                alertDataList.add(mData);
            }
        }

        // The list may be empty when every group is disabled and no alerts exist, which serializes
        // to "[]" and is still sent.
        String json = convertToGsonString(alertDataList);
        sendUpdateRequest(json);
    }

    /**
     * Builds a switch-off entry that keeps the stored id and value. The key must be in the map,
     * because its Alert is read directly.
     */
    private AlertUpdateData removeAlertSetUp(String key) {
        AlertUpdateData mData = new AlertUpdateData();
        mData.setAlertID(alertListHashMap.get(key).getAlertID());
        mData.setAlertValue(alertListHashMap.get(key).getAlertValue());
        mData.setAlertType(key);
        mData.setAlertSwitch("false");
        return mData;
    }

    /**
     * Scans the map in HashMap order and returns the id of the first key that equals the spinner
     * text or, when enabled, is any down-price type or "Ind. NAV". With several such alerts, which
     * id wins depends on iteration order; with none, the result is an empty string.
     */
    private String getPriceDownAlertId(String selectedItem, boolean pcEnabled) {
        for (String key: alertListHashMap.keySet()) {
            if(key.equalsIgnoreCase(selectedItem)) {
                return alertListHashMap.get(key).getAlertID();
            } else if(pcEnabled) {
                if("last_done_down".equalsIgnoreCase(key)){
                    return alertListHashMap.get(key).getAlertID();
                }
                if("bid_price_down".equalsIgnoreCase(key)){
                    return alertListHashMap.get(key).getAlertID();
                }
                if("ask_price_down".equalsIgnoreCase(key)){
                    return alertListHashMap.get(key).getAlertID();
                }
                if("Ind. NAV".equalsIgnoreCase(key)){
                    return alertListHashMap.get(key).getAlertID();
                }
            }
        }
        return "";
    }

    /**
     * Returns the id of an existing "trade_vol_up" alert only when the flag is true, else an empty
     * string; the other percent id lookups work the same way.
     */
    private String getVolumeAlertId(boolean tpEnabled) {
        for (String key: alertListHashMap.keySet()) {
            if(tpEnabled && "trade_vol_up".equalsIgnoreCase(key)){
                return alertListHashMap.get(key).getAlertID();
            }
        }
        return "";
    }

    /**
     * Supplies the stored volume value for the switch-off entry, or an empty string when no volume
     * alert exists.
     */
    private String getVolume() {
        for (String key: alertListHashMap.keySet()) {
            if("trade_vol_up".equalsIgnoreCase(key)){
                return alertListHashMap.get(key).getAlertValue();
            }
        }
        return "";
    }

    private String getChangeDownAlertId(boolean pmEnabled) {
        // % change lowest
        for (String key: alertListHashMap.keySet()) {
            if(pmEnabled && "pct_change_down".equalsIgnoreCase(key)){
                return alertListHashMap.get(key).getAlertID();
            }
        }
        return "";
    }

    private String getChangeDownAlertValue() {
        // % change lowest
        for (String key: alertListHashMap.keySet()) {
            if("pct_change_down".equalsIgnoreCase(key)){
                return alertListHashMap.get(key).getAlertValue();
            }
        }
        return "";
    }

    private String getChangeUpAlertId(boolean ppEnabled) {
        //  %change highest
        for (String key: alertListHashMap.keySet()) {
            if(ppEnabled && "pct_change_up".equalsIgnoreCase(key)){
                return alertListHashMap.get(key).getAlertID();
            }
        }
        return "";
    }

    private String getChangeUpAlertValue() {
        for (String key: alertListHashMap.keySet()) {
            if("pct_change_up".equalsIgnoreCase(key)){
                return alertListHashMap.get(key).getAlertValue();
            }
        }
        return "";
    }

    /**
     * Same scan as the down variant, over the three up-price types; it has no "Ind. NAV" case.
     */
    private String getPriceUpAlertId(String selectedItem, boolean pcEnabled) {
        for (String key: alertListHashMap.keySet()) {
            if(key.equalsIgnoreCase(selectedItem)) {
                return alertListHashMap.get(key).getAlertID();
            } else if(pcEnabled) {
                if("last_done_up".equalsIgnoreCase(key)){
                    return alertListHashMap.get(key).getAlertID();
                }
                if("bid_price_up".equalsIgnoreCase(key)){
                    return alertListHashMap.get(key).getAlertID();
                }
                if("ask_price_up".equalsIgnoreCase(key)){
                    return alertListHashMap.get(key).getAlertID();
                }
            }
        }
        return "";
    }

    /**
     * Gson writes the list as a JSON array of objects, one per AlertUpdateData.
     */
    public String convertToGsonString(List<AlertUpdateData> alertData) {
        Gson gson = new Gson();
        return gson.toJson(alertData);
    }

    /**
     * Maps the spinner text to an up type by comparing it, ignoring case, with the condition
     * string resources. The Ind. NAV text also maps to "last_done_up", and a false flag or unknown
     * text gives an empty string.
     */
    private String getAlertUpType(String spinnerItem, boolean pcEnabled) {
        if (mContext.getResources().getString(R.string.ALERT_LASTDONEPRICE).equalsIgnoreCase(spinnerItem) && pcEnabled) {
            return "last_done_up";
        } else if (mContext.getResources().getString(R.string.ALERT_BIDPRICE).equalsIgnoreCase(spinnerItem) && pcEnabled) {
            return "bid_price_up";
        } else if (mContext.getResources().getString(R.string.ALERT_ASKPRICE).equalsIgnoreCase(spinnerItem) && pcEnabled) {
            return "ask_price_up";
        } else if (mContext.getResources().getString(R.string.ALERT_INDNAV).equalsIgnoreCase(spinnerItem) && pcEnabled) {
            return "last_done_up";
        }
        return "";
    }

    /**
     * Mirror of the up mapping, with Ind. NAV going to "last_done_down".
     */
    private String getDownAlertType(String spinnerItem, boolean pdEnabled) {
        if (mContext.getResources().getString(R.string.ALERT_LASTDONEPRICE).equalsIgnoreCase(spinnerItem) && pdEnabled) {
            return "last_done_down";
        } else if (mContext.getResources().getString(R.string.ALERT_BIDPRICE).equalsIgnoreCase(spinnerItem) && pdEnabled) {
            return "bid_price_down";
        } else if (mContext.getResources().getString(R.string.ALERT_ASKPRICE).equalsIgnoreCase(spinnerItem) && pdEnabled) {
            return "ask_price_down";
        } else if (mContext.getResources().getString(R.string.ALERT_INDNAV).equalsIgnoreCase(spinnerItem) && pdEnabled) {
            return "last_done_down";
        }
        return null;
    }

    /**
     * The counter id comes from the field stored by handleArguments, and the rules are the JSON
     * array built by validate.
     */
    private void sendUpdateRequest(String data) {
        iPriceListUpdateViewPresenter.showProgress();
        PriceAlertUpdateRequest priceAlertUpdateRequest = new PriceAlertUpdateRequest();
        priceAlertUpdateRequest.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        priceAlertUpdateRequest.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        priceAlertUpdateRequest.setCounterID(getmCounterId());
        priceAlertUpdateRequest.setRules(data);

        new AlertsPriceListReqImpl();
    }

    /**
     * Passes the update result straight to the view with no local state change.
     */
    private void handleResponse(PriceAlertUpdateResponse response) {
        iPriceListUpdateViewPresenter.setUpdateResponse(response);
    }

    /**
     * Picks condition lists by product, ignoring case. Each branch builds two lists: one shown by
     * the adapter and one handed to the view beside it. Products outside these groups build no
     * adapter, so the view is not called.
     */
    private void setUpSpinner(String product) {
        SpinnerAdapter mAdapter = null;
        ArrayList mAlertList = null;
        if (product.equalsIgnoreCase("ST") ||
                product.equalsIgnoreCase("FT") ||
                "CFDDMA".equalsIgnoreCase(product)) {
            String[] alertArry = mContext.getResources().getStringArray(com.renvivo.b2b.R.array.alert_ALERTCONDITIONVALUE);
            ArrayList courses = new ArrayList<>(Arrays.asList(alertArry));
            String[] copyArry = mContext.getResources().getStringArray(com.renvivo.b2b.R.array.alert_ALERTCONDITIONVALUE);
            mAlertList = new ArrayList<>(Arrays.asList(copyArry));

            mAdapter = new SpinnerAdapter(mContext, courses);
        } else if (product.equalsIgnoreCase("CFD")) {
            // For CFD only the adapter list drops its first condition, so adapter position 0 lines
            // up with position 1 of the list passed to the view.
            String[] alertArry = mContext.getResources().getStringArray(com.renvivo.b2b.R.array.alert_ALERTCONDITIONVALUE);
            ArrayList courses = new ArrayList<>(Arrays.asList(alertArry));
            String[] copyArry = mContext.getResources().getStringArray(com.renvivo.b2b.R.array.alert_ALERTCONDITIONVALUE);
            mAlertList = new ArrayList<>(Arrays.asList(copyArry));
            // Only the adapter list drops its first condition
            courses.remove(0);

            mAdapter = new SpinnerAdapter(mContext, courses);
        } else if (product.equalsIgnoreCase("UT")) {
            // Unit Trust Fund
            ArrayList courses = new ArrayList<>();
            // Unit trusts offer just the Ind. NAV condition, and the list passed to the view stays
            // empty.
            mAlertList = new ArrayList<>();
            courses.add(mContext.getResources().getString(R.string.ALERT_INDNAV));

            mAdapter = new SpinnerAdapter(mContext, courses);
        } else if (product.equalsIgnoreCase("FX") ||
                "NFX".equalsIgnoreCase(product) ||
                "FXMN".equalsIgnoreCase(product)) {
            String[] alertArry = mContext.getResources().getStringArray(com.renvivo.b2b.R.array.alert_ALERTFXCONDITIONVALUE);
            ArrayList courses = new ArrayList<>(Arrays.asList(alertArry));
            String[] copyArry = mContext.getResources().getStringArray(com.renvivo.b2b.R.array.alert_ALERTFXCONDITIONVALUE);
            mAlertList = new ArrayList<>(Arrays.asList(copyArry));

            mAdapter = new SpinnerAdapter(mContext, courses);
        }
        // Both lists are set only in a matched branch, so this check skips the view call for
        // unknown products.
        if (mAdapter != null && mAlertList != null) {
            mAdapter.setPopulationListener(null, null);
            iPriceListUpdateViewPresenter.setUpSpinnerAdapter(mAdapter, mAlertList);
        }
    }

    @Override
    public String getmProduct() {
        return mProduct;
    }

    /**
     * Maps the given text to an up type as if the price-up group were enabled; the result is not
     * stored.
     */
    @Override
    public void updateAlertValue(String alertId) {
        String type = getAlertUpType(alertId, true);
    }

    public void setmProduct(String mProduct) {
        this.mProduct = mProduct;
    }

    public String getmCounterId() {
        return mCounterId;
    }

    public void setmCounterId(String mCounterId) {
        this.mCounterId = mCounterId;
    }

    /**
     * Id of the first alert in the most recent by-counter response, or empty before any response.
     */
    public String getmAlertId() {
        return mAlertId;
    }

    public void setmAlertId(String mAlertId) {
        this.mAlertId = mAlertId;
    }

    @Override
    public String getmProductIcon() {
        return mProductIcon;
    }

    public void setmProductIcon(String mProductIcon) {
        this.mProductIcon = mProductIcon;
    }

    @Override
    public String getmDialogTitle() {
        return mDialogTitle;
    }

    public void setmDialogTitle(String mDialogTitle) {
        this.mDialogTitle = mDialogTitle;
    }
}
