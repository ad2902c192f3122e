/*
 * Declares what the order status presenter can ask of its view: list and empty view updates, the
 * table and child fragment manager, the filter, group value and grouping, stopping a repeating
 * task, and opening the first column editor with a bundle.
 */
package common.features.orderstatus;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import common.features.adapter.TodaysOrderStatusHorizontalListAdapter;
import common.features.base.IBasePresenter;
import common.features.tableFixHeaders.TableFixHeaders;

public interface IOrderStatusViewPresenter extends IBasePresenter {

    void updateTodaysOrderList(TodaysOrderStatusHorizontalListAdapter todaysOrderStatusListAdapter);

    void stopRepeatingTask();

    void updateEmptyView(String content, String message);

    boolean getIsPasswordRequired();

    TableFixHeaders getTableFixHeader();

    void removeEmptyView();

    FragmentManager getchildManager();

    String getFilterValue();

    String getGroupValue();

    void openFirstColumnEditor(Bundle bundle);

    int getGroupBy();
}
