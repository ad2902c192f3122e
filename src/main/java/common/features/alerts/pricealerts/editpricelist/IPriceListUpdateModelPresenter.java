/*
 * Declares the model-side presenter contract for editing a price alert: checking the entered
 * thresholds, sending an edited value, reading launch arguments from a Bundle and exposing the
 * product and dialog text.
 */
package common.features.alerts.pricealerts.editpricelist;

import android.os.Bundle;

public interface IPriceListUpdateModelPresenter {
    /**
     * Each threshold arrives as a checkbox state paired with its raw text, so any parsing and
     * range checks belong to the implementation.
     */
    void validate(boolean priceTargetDownCheckedState, String priceTargetDownValue,
            boolean priceTargetUpCheckedState, String priceTargetUpValue,
            final boolean changePercentDownCheckedState, String changepercentDownValue,
            boolean changePercentUpCheckedState, String changepercentUpValue,
            boolean volumeAlertUpCheckedState, String volumeAlertUpValue, String mSelectedTriggerCondition);
    void updateAlertValue(String getDataForAlertEdit);
    void handleArguments(Bundle bundle);
    String  getmProduct();
    String getmProductIcon();
    String getmDialogTitle();
}
