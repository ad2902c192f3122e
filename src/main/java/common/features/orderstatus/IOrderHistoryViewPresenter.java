/*
 * Declares what the order history presenter can ask of its view: the table and child fragment
 * manager, updates to the list, spinner and empty view, the current filter, group value and
 * grouping, and stopping a repeating task.
 */
package common.features.orderstatus;

import androidx.fragment.app.FragmentManager;

import common.features.adapter.OrderHistoryHorizontalScrollAdapter;
import common.features.adapter.SpinnerAdapter;
import common.features.base.IBasePresenter;
import common.features.tableFixHeaders.TableFixHeaders;

import java.util.ArrayList;

public interface IOrderHistoryViewPresenter extends IBasePresenter {

    TableFixHeaders getTableFixHeader();

    FragmentManager getchildManager();

    void updateTodaysOrderList(OrderHistoryHorizontalScrollAdapter todaysOrderStatusHorizontalListAdapter);

    void stopRepeatingTask();

    void updateEmptyView(String content, String message);

    boolean getIsPasswordRequired();

    void setUpSpinnerAdapter(SpinnerAdapter adapter, ArrayList<String> month);

    void removeEmptyView();

    String getFilterValue();

    String getGroupValue();

    int getGroupBy();
}
