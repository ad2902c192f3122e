/*
 * Callbacks the screen implements so the model can hand it finished adapters. The model in this
 * package calls setAnnouncementListAdapter from its response handlers and setUpSpinnerAdapter from
 * setSpinnerData.
 */
package common.features.alerts.pricealerts.announcementalerts;

import com.brivibex.poems.alertcount.AlertCountResponse;

import common.features.adapter.SpinnerAdapter;
import common.features.base.IBasePresenter;

import ui.MSFCommonAdapter;

/**
 * View callbacks for the announcement alerts screen.
 */
public interface IAnnouncementAlertsViewPresenter extends IBasePresenter{
    /**
     * The raw adapter type lets both Announcement and FX Data lists pass through this single
     * method.
     */
    void setAnnouncementListAdapter(MSFCommonAdapter pAdapter);
    void updateAlertCount(AlertCountResponse pAlertCountResponse);
    void updateEmptyView(String pMessage);
    void setUpSpinnerAdapter(SpinnerAdapter pAdapter);
    void hideProgressbar();
    void removeProgressBar();
}
