/*
 * Declares the callbacks the edit screen's view implements, so a presenter can push back a
 * validation message, the update response, spinner contents, existing alert values and header
 * data. Through IBasePresenter, it also inherits that interface's base members.
 */
package common.features.alerts.pricealerts.editpricelist;

import com.brivibex.poems.pricealertbycounterid.PriceAlertByCounterIDResponse;
import com.brivibex.poems.pricealertupdate.PriceAlertUpdateResponse;
import com.brivibex.poems.searchgetsearchlist.CounterList;

import common.features.adapter.SpinnerAdapter;
import common.features.alerts.pricealerts.pricealerts.PriceListCustomModel;
import common.features.base.IBasePresenter;

import java.util.ArrayList;

public interface IPriceListUpdateViewPresenter extends IBasePresenter {
    void showValidateError(String message);
    void setUpdateResponse(PriceAlertUpdateResponse lPriceAlertUpdateResponse);
    /**
     * The adapter and the trigger-condition strings are passed together, so the view can install
     * the adapter and also keep the list it displays.
     */
    void setUpSpinnerAdapter(SpinnerAdapter triggerConditionsAdapter, ArrayList<String> getmTriggerCondition);
    void hideVloumeContainer();
    void setUpValues(PriceAlertByCounterIDResponse mObjectByCounterIDResponse);
    void setUpViews(PriceListCustomModel entity, CounterList data);
    void insertHeaderFragment(CounterList data);
}
