package common.features.alerts.pricealerts.pricealerts;

import java.util.Hashtable;

import org.json.JSONException;

/**
 * Model side of the price alerts screen; results go back through the view presenter.
 */
public interface IPriceAlertsModelPresenter {

    void sendAlertCountRequest();

    //request for get pricelist
    void sendGetPriceListRequest();

    //Re Schedule enabling Edit adapter
    void setUpEditPriceListAdapter(boolean isEdit) throws JSONException;

    /**
     * Keys are ignored; only the values are turned into delete entries, and an empty or null table
     * still sends an empty list.
     */
    void sendDeleteRequest(Hashtable<String, PriceListCustomModel> mDeleteAlertHastable);

}
