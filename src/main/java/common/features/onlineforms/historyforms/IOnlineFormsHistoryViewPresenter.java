/*
 * The view contract for history forms. It holds the list adapter and updates single rows by index.
 * It also shows empty-state and cancel-success messages, removes progress, and installs the
 * spinner adapter.
 */
package common.features.onlineforms.historyforms;

import common.features.adapter.MSFCommonHorizontalListAdapter;
import common.features.adapter.SpinnerAdapter;
import common.features.base.IBasePresenter;

public interface IOnlineFormsHistoryViewPresenter extends IBasePresenter {
    void setadapter(MSFCommonHorizontalListAdapter<OnlineHistoryCellData> listAdapter);

    MSFCommonHorizontalListAdapter<OnlineHistoryCellData> getAdapter();

    void sendHistoryInfoRequest();

    void updateAdapterItem(int index, boolean isChange);

    void updateEmptyView(String msg);

    void updateCancelSuccessRequest(String msg);

    void removeProgress();

    void setUpSpinnerAdapter(SpinnerAdapter adapter);
}
