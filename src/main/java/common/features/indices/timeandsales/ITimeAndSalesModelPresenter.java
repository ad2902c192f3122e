/*
 * Operations the time-and-sales fragment calls on its model: setting up the from and to time
 * window, handling taps on the time labels, fetching pages, and reporting the paging counters the
 * fragment compares to decide whether Load More appears.
 */
package common.features.indices.timeandsales;

import java.util.Calendar;

public interface ITimeAndSalesModelPresenter {

    void initialiseFromAndToTimeAndSendRequest(String counterID);

    void fromTimeDialog(String counterID);

    void sendRequestOnLoadMore(String counterID, String fromTime, String toTime);

    void toTimeDialog(String counterID);

    Calendar getCurrentTime();

    void sendRequest(String counterID, String fromTime, String toTime, boolean isClearAdapterRequired);
    int getPageQuery();

    int getMaxCount();
}
