/*
 * Declares the calls made on the order status presenter: fetching the order list, filtering,
 * sorting, column map updates and a password check.
 */
package common.features.orderstatus;

import java.util.LinkedHashMap;

public interface IOrderStatusModelPresenter {

    void enableOrientationSensor();

    void setFilerTodayOrderList(CharSequence charSequence);

    void updateColumnMap(LinkedHashMap firstColumnprefs);

    void updateColumns();

    void sendGetTodaysOrderStatuslist(boolean isFromSnapShot);

    boolean isPasswordRequired();

    void sortBasedOnMenuSelection(String key, boolean ascending, int rowcount);

}
