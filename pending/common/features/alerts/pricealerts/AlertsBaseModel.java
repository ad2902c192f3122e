package common.features.alerts.pricealerts;

import android.content.Context;

import com.brivibex.poems.alertcount.AlertCountRequest;
import com.brivibex.poems.alertcount.AlertCountResponse;

import common.utils.PoemsMobileUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.MSFSharedPreference;
import utils.PoemsUtils;

/**
 * Asks for the alert counts of the alerts base screen, each relative to the last time its tab's
 * list was read (the per-account timestamps the price, order and announcement lists store).
 */
public class AlertsBaseModel implements IAlertsBaseModelPresenter {
    private IAlertsBaseViewPresenter iAlertsBaseViewPresenter;
    private Context mContext;

    public AlertsBaseModel(IAlertsBaseViewPresenter iAlertsBaseViewPresenter, Context context) {
        this.iAlertsBaseViewPresenter = iAlertsBaseViewPresenter;
        mContext = context;
    }

    @Override
    public void sendAlertCountRequest(final boolean isRefresh) {
        MSFSharedPreference sharedPreference = new MSFSharedPreference(mContext);
        String accountNo = PoemsUtils.getAccountNo(mContext);
        AlertCountRequest request = new AlertCountRequest();
        request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        request.setPriceAlertTimeStamp(sharedPreference.getStringValue(accountNo + "9001"));
        request.setOrderAlertTimeStamp_(sharedPreference.getStringValue(accountNo + "9100"));
        request.setAnnouncementTimeStamp(sharedPreference.getStringValue(accountNo + "9301"));
        request.sendRequest(request, new Callback<AlertCountResponse>() {
            @Override
            public void onResponse(Call<AlertCountResponse> call, Response<AlertCountResponse> response) {
                AlertCountResponse counts = response.body();
                if (counts == null || !iAlertsBaseViewPresenter.isFragmentAvailable()) {
                    return;
                }
                if (!isRefresh) {
                    iAlertsBaseViewPresenter.updateAlertCount(counts);
                } else {
                    iAlertsBaseViewPresenter.updatePriceAlertCount(counts.getPrice());
                    iAlertsBaseViewPresenter.updateOrderAlertCount(counts.getOrder());
                    iAlertsBaseViewPresenter.updateAccAlertCount(counts.getAccount());
                    iAlertsBaseViewPresenter.updateAnnounceAlertCount(counts.getAnnouncement());
                }
            }

            @Override
            public void onFailure(Call<AlertCountResponse> call, Throwable t) {
                iAlertsBaseViewPresenter.hideProgress();
            }
        });
    }
}
