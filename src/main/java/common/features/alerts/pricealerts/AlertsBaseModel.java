/*
 * Sends one alert-count request and routes its result to the view. A first load shows progress and
 * passes the whole response to updateAlertCount; a refresh updates each category badge separately.
 * Success and failure share updateCounts, where any missing count becomes 0.
 */
package common.features.alerts.pricealerts;

import android.content.Context;

import com.brivibex.poems.alertcount.AlertCountRequest;
import com.brivibex.poems.alertcount.AlertCountResponse;

import common.features.base.BaseModel;
import common.utils.PoemsMobileUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.PoemsUtils;

/**
 * Asks for the unread count of each alert category. When the counts cannot be had, the tabs are
 * still built, with no badges.
 */
public class AlertsBaseModel extends BaseModel implements IAlertsBaseModelPresenter {

    private final IAlertsBaseViewPresenter mAlertsBaseViewPresenter;
    private final Context mContext;

    public AlertsBaseModel(IAlertsBaseViewPresenter alertsBaseViewPresenter, Context context) {
        mAlertsBaseViewPresenter = alertsBaseViewPresenter;
        mContext = context;
    }

    @Override
    public void sendAlertCountRequest(final boolean isRefresh) {
        // A refresh shows no progress indicator, so the screen stays usable while badges reload.
        if (!isRefresh) {
            mAlertsBaseViewPresenter.showProgress();
        }
        AlertCountRequest request = new AlertCountRequest();
        request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        request.sendRequest(request, new Callback<AlertCountResponse>() {
            @Override
            public void onResponse(Call<AlertCountResponse> call, Response<AlertCountResponse> response) {
                // Retrofit gives a null body for a non-success HTTP response; updateCounts treats
                // that the same as a failure.
                updateCounts(response.body(), isRefresh);
            }

            @Override
            public void onFailure(Call<AlertCountResponse> call, Throwable t) {
                // On failure the counts become all zero, so the tabs are still built.
                updateCounts(null, isRefresh);
            }
        });
    }

    private void updateCounts(AlertCountResponse response, boolean isRefresh) {
        // Once the fragment is gone no view method is called, including hideProgress.
        if (!mAlertsBaseViewPresenter.isFragmentAvailable()) {
            return;
        }
        mAlertsBaseViewPresenter.hideProgress();
        // The response object itself is patched with zeros, so the view never receives a null
        // count.
        AlertCountResponse counts = response != null ? response : new AlertCountResponse();
        if (counts.getPrice() == null) counts.setPrice(0);
        if (counts.getOrder() == null) counts.setOrder(0);
        if (counts.getAccount() == null) counts.setAccount(0);
        if (counts.getAnnouncement() == null) counts.setAnnouncement(0);
        // Example: with price 3 and order null, a refresh calls updatePriceAlertCount(3) and
        // updateOrderAlertCount(0).
        if (isRefresh) {
            mAlertsBaseViewPresenter.updatePriceAlertCount(counts.getPrice());
            mAlertsBaseViewPresenter.updateOrderAlertCount(counts.getOrder());
            mAlertsBaseViewPresenter.updateAccAlertCount(counts.getAccount());
            mAlertsBaseViewPresenter.updateAnnounceAlertCount(counts.getAnnouncement());
        } else {
            mAlertsBaseViewPresenter.updateAlertCount(counts);
        }
    }
}
