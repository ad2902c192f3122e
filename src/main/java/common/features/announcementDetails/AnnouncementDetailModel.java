/*
 * Builds announcement detail requests for the detail screen. There is one form for guest users and
 * one for logged-in users, which is keyed by a product string. Each request method first asks the
 * presenter to show progress. It then fills a new request object with the device OS version and
 * the app language, both read through the stored Context.
 */
package common.features.announcementDetails;

import android.content.Context;

import com.brivibex.poems.alertsannouncementalertsdetails.AlertsAnnouncementAlertsDetailsRequest;
import com.brivibex.poems.preloginannouncementdetails.Headers;
import com.brivibex.poems.preloginannouncementdetails.PreLoginAnnouncementDetailsRequest;

import common.utils.PoemsMobileUtils;

import utils.PoemsUtils;

/**
 * Model class for the announcement detail screen.
 * Builds the announcement detail requests.
 */
public class AnnouncementDetailModel implements IAnnouncementModelPresenter {


    /**
     * Reference for the interface implementing class
     * Setting reference for presenter
     */
    private IAnnouncementViewPresenter mAnnouncementViewPresenter;


    /**
     * Context passed in by the fragment and used for the OS version, language and device ID
     * lookups, so it must be non-null before either request method runs.
     */
    private Context mContext = null;



    public AnnouncementDetailModel(IAnnouncementViewPresenter announcementViewPresenter, Context context) {
        mContext = context;
        mAnnouncementViewPresenter = announcementViewPresenter;
    }


    /**
     * Builds the pre-login announcement detail request
     *
     * @param index - Index
     */
    @Override
    public void sendAnnouncementDetailRequest(int index) {
        // Progress is shown before the request object is built, so the view reflects loading as
        // soon as the call starts.
        mAnnouncementViewPresenter.showProgress();

        PreLoginAnnouncementDetailsRequest preLoginAnnouncementDetailsRequest = new PreLoginAnnouncementDetailsRequest();

        preLoginAnnouncementDetailsRequest.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        preLoginAnnouncementDetailsRequest.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));

        // Only the pre-login request gets a Headers object carrying the API key, device ID and app
        // version; the alerts request below gets none.
        Headers headers = new Headers();
        headers.setApikey(PoemsUtils.getApiKey());
        headers.setDeviceId(PoemsUtils.getAndroidDeviceID(mContext));
        headers.setVersionNo(PoemsUtils.getVersionNo());
        preLoginAnnouncementDetailsRequest.setHeaders(headers);
    }


    @Override
    public void sendAnnouncementDetailRequest(int index, String key) {
        mAnnouncementViewPresenter.showProgress();

        AlertsAnnouncementAlertsDetailsRequest announcementAlertsDetailsRequest = new AlertsAnnouncementAlertsDetailsRequest();

        announcementAlertsDetailsRequest.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        announcementAlertsDetailsRequest.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));


        // The key comes from the fragment's PRODUCT_ACCESS_KEY argument and is stored as the
        // request's product.
        announcementAlertsDetailsRequest.setProduct(key);
    }


}
