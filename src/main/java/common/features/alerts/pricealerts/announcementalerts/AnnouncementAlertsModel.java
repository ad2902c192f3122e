/*
 * Loads announcement alerts for the product chosen in a spinner and gives the view presenter a
 * ready list adapter, or an error message when nothing arrives. sendGetAnnouncementAlertList turns
 * the spinner label into a product code and reads the last timestamp stored for the account. It
 * then sends either the FX request or the general request through API2. Each asynchronous callback
 * builds an MSFCommonAdapter whose row binder sets the title, time and theme-dependent colours.
 * setSpinnerData builds the product label list and, while doing so, records where each product
 * sits in it; the position getters return -1 until that has happened or when a product is absent.
 */
package common.features.alerts.pricealerts.announcementalerts;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import b2b.android.lib.b2bapi.API2;

import com.brivibex.poems.alertsannouncementalerts.AlertsAnnouncementAlertsRequest;
import com.brivibex.poems.alertsannouncementalerts.AlertsAnnouncementAlertsResponse;
import com.brivibex.poems.alertsannouncementalerts.Announcement;
import com.brivibex.poems.alertsfxannouncementalerts.AlertsFxAnnouncementAlertsRequest;
import com.brivibex.poems.alertsfxannouncementalerts.AlertsFxAnnouncementAlertsResponse;
import com.brivibex.poems.alertsfxannouncementalerts.Data;
import com.renvivo.b2b.R;

import common.features.adapter.SpinnerAdapter;
import common.features.searchcomponent.ProductAccess;
import common.features.settingapppreference.AppPreferenceGetData;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import java.util.ArrayList;

import requests.alerts.IAlertsPriceListRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.IMSFPopulationListener;
import ui.MSFCommonAdapter;

import utils.AppCache;
import utils.MSFLog;
import utils.MSFSharedPreference;
import utils.PoemsUtils;

public class AnnouncementAlertsModel implements IAnnouncementAlertsModelPresenter {
    /**
     * Receives every result: list adapters, the spinner adapter, and the texts for the empty view.
     */
    private IAnnouncementAlertsViewPresenter iAnnouncementAlertsViewPresenter;
    private Context mContext = null;
    private String mLastUpdatedTime = null;
    /**
     * Spinner indexes filled only by initializeTheProductTypeSpinner; -1 means the product has no
     * entry in the list.
     */
    private int eqPos = -1;
    private int cfdPos = -1;
    private int utPos = -1;
    private int fxPos = -1;

    public AnnouncementAlertsModel(IAnnouncementAlertsViewPresenter iAnnouncementAlertsViewPresenter, Context pContext) {
        this.iAnnouncementAlertsViewPresenter = iAnnouncementAlertsViewPresenter;
        mContext = pContext;

    }

    @Override
    public void sendGetAnnouncementAlertList(String pProductName) {

        // An unmatched label yields "", which falls through to the general request with an empty
        // product.
        String pProduct = getProduct(pProductName);

        // last announcement timestamp is stored per account
        String lastUpdatedKey = PoemsUtils.getAccountNo(mContext) + "9301";
        // The key is the account number followed by "9301"; the FX path reads a separate key that
        // has "FX" appended.
        String timestamp = new MSFSharedPreference(mContext).getStringValue(lastUpdatedKey);

        // A missing stored value is sent as an empty timestamp rather than null.
        if (timestamp == null)
            timestamp = "";

        // The FX branch does not use the timestamp read above; sendFxAnnouncementRequest looks up
        // its own key.
        if (pProduct.equalsIgnoreCase("FX")) {
            sendFxAnnouncementRequest(pProduct);

        } else {
            AlertsAnnouncementAlertsRequest request = new AlertsAnnouncementAlertsRequest();
            request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
            request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
            request.setAnnouncementTimeStamp(timestamp);
            request.setProduct(pProduct);
            // The call takes OS version, language, product and timestamp as direct arguments, and
            // enqueue returns at once; the result arrives later in one of the two callbacks.
            API2.getInstance().getProxyImplementation(IAlertsPriceListRequest.class)
                    .getAnnouncementAlertList(PoemsUtils.getOSVersion(mContext), PoemsMobileUtils.getLanguage(mContext), pProduct, timestamp)
                    .enqueue(new Callback<AlertsAnnouncementAlertsResponse>() {
                        @Override
                        public void onResponse(Call<AlertsAnnouncementAlertsResponse> call, Response<AlertsAnnouncementAlertsResponse> response) {
                            // A null body, such as an unsuccessful HTTP status in Retrofit, shows
                            // the response's status message in the empty view instead of a list.
                            if (response.body() != null) {
                                handelAddResponse(response.body());
                            } else {
                                iAnnouncementAlertsViewPresenter.updateEmptyView(response.message());
                            }
                        }

                        @Override
                        public void onFailure(Call<AlertsAnnouncementAlertsResponse> call, Throwable t) {
                            // Network or conversion failures reach the view only as the
                            // throwable's message text.
                            iAnnouncementAlertsViewPresenter.updateEmptyView(t.getMessage());
                        }
                    });

        }
    }

    /**
     * Works like the general path but uses the FX endpoint and a per-account key; for an account
     * number 123 the key is "1239301FX".
     */
    private void sendFxAnnouncementRequest(String pProduct) {
        String txid = "9301" + "FX";
        String lastUpdatedKey = PoemsUtils.getAccountNo(mContext) + txid;
        String timestamp = new MSFSharedPreference(mContext).getStringValue(lastUpdatedKey);

        if (timestamp == null)
            timestamp = "";

        AlertsFxAnnouncementAlertsRequest request = new AlertsFxAnnouncementAlertsRequest();
        request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        request.setLanguage_Query(String.valueOf(PoemsMobileUtils.getLanguage(mContext)));
        request.setAnnouncementTimeStamp(timestamp);
        request.setProduct(pProduct);
        // The product code is not passed to this endpoint; only OS version, language and timestamp
        // are sent.
        API2.getInstance().getProxyImplementation(IAlertsPriceListRequest.class)
                .getFXAnnouncementAlerts(PoemsUtils.getOSVersion(mContext), String.valueOf(PoemsMobileUtils.getLanguage(mContext)), timestamp)
                .enqueue(new Callback<AlertsFxAnnouncementAlertsResponse>() {
                    @Override
                    public void onResponse(Call<AlertsFxAnnouncementAlertsResponse> call, Response<AlertsFxAnnouncementAlertsResponse> response) {
                        if (response.body() != null) {
                            handelFxResponse(response.body());
                        } else {
                            iAnnouncementAlertsViewPresenter.updateEmptyView(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<AlertsFxAnnouncementAlertsResponse> call, Throwable t) {
                        iAnnouncementAlertsViewPresenter.updateEmptyView(t.getMessage());
                    }
                });

    }

    /**
     * Unlike handelAddResponse, this binder repeats the highlight colouring inline on the row
     * parent view, so it needs no RelativeLayout cast.
     */
    private void handelFxResponse(AlertsFxAnnouncementAlertsResponse response) {
        MSFCommonAdapter<Data> adapter = null;
        adapter = new MSFCommonAdapter<Data>(mContext, response.getData());
        // The id order fixes the pChildViews indexes the binder relies on: 0 is the title, 1 the
        // time and 2 the row parent that gets the background colour.
        adapter.setLayoutTextViews(R.layout.item_alertannouncement, new int[]{R.id.tv_alert_announcementTitile, R.id.tv_alert_time, com.brivibex.core.R.id.parent});
        adapter.setPopulationListener(new IMSFPopulationListener<Data>() {
            @Override
            public void populateFrom(View pView, int pPosition, Data pItem, View[] pChildViews) {
                ((TextView) pChildViews[0]).setText(pItem.getTitle());
                ((TextView) pChildViews[1]).setText(pItem.getTime());
                applyTextColor(((TextView) pChildViews[0]));
                if (pItem.getHighlight()) {
                    // Theme value 1 selects the dark colours; any other theme value gets the light
                    // ones.
                    if (ThemeChanger.getsTheme(mContext) == 1) {
                        pChildViews[2].setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.alerts_highlight_dark));
                    } else {
                        pChildViews[2].setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.alerts_highlight_light));
                    }
                } else {
                    if (ThemeChanger.getsTheme(mContext) == 1) {
                        pChildViews[2].setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorDgDark));
                    } else {
                        pChildViews[2].setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorBgLight));
                    }
                }
            }

            @Override
            public void onRowCreate(View pView, int pPosition, Data pItem, View[] pChildViews) {
            }
        });
        // The presenter receives a new adapter for each response, built over the response's data
        // list.
        iAnnouncementAlertsViewPresenter.setAnnouncementListAdapter(adapter);

    }

    /**
     * Compares the label case-insensitively with the localized alert strings, so it matches the
     * labels built by initializeTheProductTypeSpinner; for example the forex label gives "FX" and
     * the general label gives "All".
     */
    private String getProduct(String pProductName) {
        String pProduct = "";
        if (mContext.getResources().getString(com.brivibex.core.R.string.ALERT_GENERAL).equalsIgnoreCase(pProductName)) {
            pProduct = "All";

        } else if (mContext.getResources().getString(com.brivibex.core.R.string.ALERT_STOCK).equalsIgnoreCase(pProductName)) {
            pProduct = "ST";

        } else if (mContext.getResources().getString(com.brivibex.core.R.string.ALERT_CFD).equalsIgnoreCase(pProductName)) {
            pProduct = "CFD";

        } else if (mContext.getResources().getString(com.brivibex.core.R.string.ALERT_UNITTRUST).equalsIgnoreCase(pProductName)) {
            pProduct = "UT";

        } else if (mContext.getResources().getString(com.brivibex.core.R.string.ALERT_FOREX).equalsIgnoreCase(pProductName)) {

            pProduct = "FX";
        }
        return pProduct;
    }

    /**
     * Building the list also sets the eq/cfd/fx/ut positions as a side effect, so the position
     * getters are meaningful only after this runs.
     */
    @Override
    public void setSpinnerData() {
        String[] arrayProductType = mContext.getResources().getStringArray(R.array.alert_PRODUCT);
        ArrayList<String> listProductType = initializeTheProductTypeSpinner();
        SpinnerAdapter adapter1 = new SpinnerAdapter<String>(mContext, listProductType);
        // Both population callbacks are null, so the spinner adapter uses its own default
        // rendering of the strings.
        adapter1.setPopulationListener(null, null);
        iAnnouncementAlertsViewPresenter.setUpSpinnerAdapter(adapter1);

    }

    /**
     * Binds each announcement row with applyHighlightColor, which casts child view 2 to
     * RelativeLayout; the layout's parent element must be one, or a ClassCastException is thrown.
     */
    private void handelAddResponse(AlertsAnnouncementAlertsResponse response) {
        MSFCommonAdapter<Announcement> adapter = null;
        adapter = new MSFCommonAdapter<Announcement>(mContext, response.getAnnouncements());
        adapter.setLayoutTextViews(R.layout.item_alertannouncement, new int[]{R.id.tv_alert_announcementTitile, R.id.tv_alert_time, com.brivibex.core.R.id.parent});
        adapter.setPopulationListener(new IMSFPopulationListener<Announcement>() {
            @Override
            public void populateFrom(View pView, int pPosition, Announcement pItem, View[] pChildViews) {
                ((TextView) pChildViews[0]).setText(pItem.getTitle());
                ((TextView) pChildViews[1]).setText(pItem.getTime());
                applyTextColor(((TextView) pChildViews[0]));
                applyHighlightColor(pItem.getHighlight(), ((RelativeLayout) pChildViews[2]));
            }

            @Override
            public void onRowCreate(View pView, int pPosition, Announcement pItem, View[] pChildViews) {
            }
        });
        iAnnouncementAlertsViewPresenter.setAnnouncementListAdapter(adapter);

    }

    /**
     * The Boolean is unboxed, so a null highlight flag throws a NullPointerException here.
     */
    private void applyHighlightColor(Boolean pHighlight, RelativeLayout pRelativeLayout) {
        if (pHighlight) {

            if (ThemeChanger.getsTheme(mContext) == 1) {
                pRelativeLayout.setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.alerts_highlight_dark));
            } else {
                pRelativeLayout.setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.alerts_highlight_light));
            }
        } else {
            if (ThemeChanger.getsTheme(mContext) == 1) {
                pRelativeLayout.setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorDgDark));
            } else {
                pRelativeLayout.setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorBgLight));
            }
        }
    }

    /**
     * Only the title text is recoloured; the time view keeps the colour set in the layout.
     */
    private void applyTextColor(TextView mTextView) {
        if (ThemeChanger.getsTheme(mContext) == 1) {
            mTextView.setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.textColorSecondaryWhite));
        } else {
            mTextView.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));
        }
    }

    public void setLastUpdatedTime(String pLastUpdatedTime) {
        this.mLastUpdatedTime = pLastUpdatedTime;
    }


    /**
     * Starts with the general label, then adds at most one label each for stock, CFD, forex and
     * unit trust, in that fixed order, from the cached product access entries that have access
     * set. For example, access to EQ and FX only gives [General, Stock, Forex], with eqPos 1 and
     * fxPos 2, while cfdPos and utPos stay -1.
     */
    public ArrayList<String> initializeTheProductTypeSpinner() {
        ArrayList<String> productTypeList = new ArrayList<>();
        try {
            ArrayList<String> mDropDownList_Eq = new ArrayList<>();
            ArrayList<String> mDropDownList_cfd = new ArrayList<>();
            ArrayList<String> mDropDownList_fx = new ArrayList<>();
            ArrayList<String> mDropDownList_Ut = new ArrayList<>();
            ArrayList mDownloadDropDownList = new ArrayList<String>();
            // If the cached value is not an ArrayList, the cast throws before the general label is
            // added and an empty list is returned; if the value is null, the loop throws after it
            // is added, leaving just [General].
            ArrayList<ProductAccess> productAccessData = (ArrayList<ProductAccess>) AppCache.getInstance(mContext).get("PRODUCT_ACCESS_KEY");
            productTypeList.add(mContext.getResources().getString(com.brivibex.core.R.string.ALERT_GENERAL));
            for (int i = 0; i < productAccessData.size(); i++) {
                // Icons are matched on lowercased text, so "EQ", "eq" or "SGEQ" all count as
                // stock; because of the else-if chain, an icon matching several tests counts only
                // for the first.
                if (productAccessData.get(i).getIcon().toLowerCase().contains("EQ".toLowerCase()) && productAccessData.get(i).getAccess() && !mDropDownList_Eq.contains(mContext.getResources().getString(com.brivibex.core.R.string.ALERT_STOCK))) {
                    mDropDownList_Eq.add(mContext.getResources().getString(com.brivibex.core.R.string.ALERT_STOCK));
                } else if (productAccessData.get(i).getIcon().toLowerCase().contains("CFD".toLowerCase()) && productAccessData.get(i).getAccess() && !mDropDownList_cfd.contains("CFD")) {
                    mDropDownList_cfd.add(mContext.getResources().getString(com.brivibex.core.R.string.ALERT_CFD));
                } else if (productAccessData.get(i).getIcon().toLowerCase().contains("FX".toLowerCase()) && productAccessData.get(i).getAccess() && !mDropDownList_fx.contains(mContext.getResources().getString(com.brivibex.core.R.string.ALERT_FOREX))) {
                    mDropDownList_fx.add(mContext.getResources().getString(com.brivibex.core.R.string.ALERT_FOREX));
                } else if (productAccessData.get(i).getIcon().toLowerCase().equalsIgnoreCase("UT".toLowerCase()) && productAccessData.get(i).getAccess() && !mDropDownList_Ut.contains(mContext.getResources().getString(com.brivibex.core.R.string.ALERT_UNITTRUST))) {
                    mDropDownList_Ut.add(mContext.getResources().getString(com.brivibex.core.R.string.ALERT_UNITTRUST));
                }
            }
            if (mDropDownList_Eq.size() > 0) {
                productTypeList.addAll(mDropDownList_Eq);
                // Each position is read right after that product's labels are appended, so it is
                // the index of the last label added.
                setEqPos(productTypeList.size()-1);
            }
            if (mDropDownList_cfd.size() > 0) {
                // Only language value "1" keeps the CFD entries; otherwise the first one is
                // dropped. setCfdPos only runs if some CFD entry is left, so otherwise the index
                // stays -1.
                if (AppPreferenceGetData.getLanguageValues(false, mContext).equals("1")) {
                    productTypeList.addAll(mDropDownList_cfd);
                } else {
                    mDropDownList_cfd.remove(0);
                    productTypeList.addAll(mDropDownList_cfd);
                }
                if (mDropDownList_cfd.size() > 0)
                    setCfdPos(productTypeList.size()-1);
            }
            if (mDropDownList_fx.size() > 0) {
                productTypeList.addAll(mDropDownList_fx);
                // Forex comes after CFD, so its index shifts down by one when the CFD entry is
                // dropped for a language other than "1".
                setFxPos(productTypeList.size()-1);

            }
            if (mDropDownList_Ut.size() > 0) {
                productTypeList.addAll(mDropDownList_Ut);
                setUtPos(productTypeList.size()-1);
            }
        } catch (Exception e) {
            // Any exception is only logged, and the method returns whatever labels were added
            // before it was thrown.
            MSFLog.error(Log.getStackTraceString(e));
        }
        return productTypeList;
    }

    /**
     * Returns -1 when the list has no stock entry or setSpinnerData has not yet run; the same
     * applies to the other position getters.
     */
    @Override
    public int getEqPos() {
        return eqPos;
    }

    public void setEqPos(int eqPos) {
        this.eqPos = eqPos;
    }

    @Override
    public int getCfdPos() {
        return cfdPos;
    }

    public void setCfdPos(int cfdPos) {
        this.cfdPos = cfdPos;
    }

    @Override
    public int getUtPos() {
        return utPos;
    }

    public void setUtPos(int utPos) {
        this.utPos = utPos;
    }

    @Override
    public int getFxPos() {
        return fxPos;
    }

    public void setFxPos(int fxPos) {
        this.fxPos = fxPos;
    }
}
