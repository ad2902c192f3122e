/*
 * Lets the base presenter hand its view a context menu adapter and a tab grouping spinner adapter.
 */
package common.features.orderstatus;

import common.features.adapter.SpinnerAdapter;

import ui.MSFCommonAdapter;

public interface IOrderStatusBaseViewPresenter {
    void updateContextMenu(MSFCommonAdapter adapter);

    void setTabGroupingAdapter(SpinnerAdapter adapter);
}
