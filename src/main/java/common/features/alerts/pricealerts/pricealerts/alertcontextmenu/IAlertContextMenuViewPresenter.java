/*
 * Callbacks the model uses to drive the dialog. It first fills the header and menu, then reports
 * the chosen trade, delete, edit or chart action. Two two-factor hooks each return a boolean.
 */
package common.features.alerts.pricealerts.pricealerts.alertcontextmenu;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.brivibex.poems.orderalertlist.OrderAlert;

import common.features.alerts.pricealerts.pricealerts.PriceListCustomModel;
import common.features.base.IBasePresenter;

public interface IAlertContextMenuViewPresenter extends IBasePresenter {

    /**
     * The model always passes exactly one of priceListCustomModel and orderAlert as non-null.
     */
    void updateMenuAdapter(ArrayAdapter<String> adapter, PriceListCustomModel priceListCustomModel, OrderAlert orderAlert);

    void moveToTrade(String counterID, String product, String counterName, Bundle bundle);

    void moveToDelete(Bundle bundle);

    void moveToEdit(Bundle bundle);

    void moveChart(String counterID,String product,String counterName,String market,String delayIndicator);

    boolean checkTwoFaDoneOrNot(Bundle bundle);

    boolean openTwoFaDialog(Bundle bundle);
}
