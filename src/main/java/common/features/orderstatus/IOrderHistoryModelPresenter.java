/*
 * Declares the calls made on the order history presenter: history and date requests, sorting,
 * filtering, column map updates and a password check.
 */
package common.features.orderstatus;

import java.util.LinkedHashMap;

public interface IOrderHistoryModelPresenter {

    void enableOrientationSensor();

    void sendPastOrderHistoryRequest(String filter, int groupby, boolean isPassword);

    void sortBasedOnMenuSelection(String key, boolean ascending, int rowcount);

    void updateColumnMap(LinkedHashMap firstColumnprefs);

    void updateColumns();

    void setFilterOrderHistory(CharSequence charSequence);

    boolean isPasswordRequired();

    void sendPastOrderDatesRequest();
}
