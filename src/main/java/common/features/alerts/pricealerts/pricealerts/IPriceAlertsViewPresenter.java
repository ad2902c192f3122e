package common.features.alerts.pricealerts.pricealerts;

import com.brivibex.poems.alertcount.AlertCountResponse;

import common.features.base.IBasePresenter;
import common.features.menu.MSFExpandableListAdapter;

/**
 * Callbacks the model uses to push list, empty state and delete results into the screen.
 */
public interface IPriceAlertsViewPresenter extends IBasePresenter {

    // Update the View or Show a Empty view when there is no data to show
    void updateEmptyView(String message);

    //Set Up Expendable List Adapter For Setting DataToList
    void setUpAdapter(MSFExpandableListAdapter<Integer, PriceListCustomModel> menuMSFExpandableListAdapter);

    //Update Delete Response
    void updateDeleteResponse(String message);

    //Remove Progress if it Shows
    void removeProgress();

    //Check Popup Is Open
    void checkPopupIsOpen();

    //Update Adapter Using Position
    void updateAdapterItem(String tag, boolean checked);

    // updating alert count
    void updateAlertCount(AlertCountResponse alertCountResponse);

    //adding header for pricelsit triggered
    void setPriceListAdapter(boolean aBoolean, int groupPositionTiggered);
}
