/*
 * Calls the dialog makes into its model: load the arguments first, then route a tapped menu label.
 */
package common.features.alerts.pricealerts.pricealerts.alertcontextmenu;

import android.os.Bundle;

public interface IAlertContextMenuModelPresenter {


    public void handleBundleData(Bundle bundle);

    void moveToScreen(int position, String itemName);

    void moveToOrderScreen(int position,String itemName);
}
