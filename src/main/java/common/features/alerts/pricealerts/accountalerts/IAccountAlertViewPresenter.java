/*
 * Declares the callbacks a view implements to receive account alert results: two updateViews
 * overloads for the CFD and ST account alert responses, updateFXViews and setUpUtAccountalertViews
 * for the FX and UT responses, a spinner adapter bound to a spinner id, an alert count response,
 * and removal of the progress bar.
 */
package common.features.alerts.pricealerts.accountalerts;

import com.brivibex.poems.alertcfdaccountalert.AlertCFDAccountAlertResponse;
import com.brivibex.poems.alertcount.AlertCountResponse;
import com.brivibex.poems.alertfxaccountalert.AlertFxAccountAlertResponse;
import com.brivibex.poems.alertstaccountalert.AlertSTAccountAlertResponse;
import com.brivibex.poems.alertutaccountalert.AlertUTAccountAlertResponse;

import common.features.adapter.SpinnerAdapter;
import common.features.base.IBasePresenter;

public interface IAccountAlertViewPresenter extends IBasePresenter {

    void updateViews(AlertCFDAccountAlertResponse alertCFDModel);

    void updateViews(AlertSTAccountAlertResponse alertCFDModel);

    void setUpSpinnerAdapter(SpinnerAdapter spinnerAdapter, int spinnerId);

    void updateFXViews(AlertFxAccountAlertResponse alertFXModel);

    void setUpUtAccountalertViews(AlertUTAccountAlertResponse alertUTModel);

    void removeProgressBar();
    void updateAlertCount(AlertCountResponse alertCountResponse);


}
