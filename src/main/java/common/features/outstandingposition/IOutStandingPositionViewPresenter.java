/*
 * Callbacks the outstanding-position model uses to drive its screen. Through them it sets the
 * last-update time, shows the empty state, attaches the expandable grid and watchlist group
 * adapters, and passes disclaimer results. It also relays child-row taps and reads the grid rows
 * and expanded group position.
 */
package common.features.outstandingposition;

import b2b.android.lib.pojo.acctmgt.outstanding.PositionsList;

import common.features.base.IBasePresenter;
import common.features.menu.MSFExpandableListAdapter;

import java.util.List;

import requests.disclaimer.DisclaimerResponse;

import ui.MSFCommonAdapter;

public interface IOutStandingPositionViewPresenter extends IBasePresenter {
    void updateLastUpdate(String localTime);

    List<OutstandingPositionHeaderModel> getGridRows();

    void updateEmptyView();

    void setUpAdapter(MSFExpandableListAdapter<Integer, OutstandingPositionHeaderModel> dataAdapter, String gridTag);

    void updateDisclaimerResponse(DisclaimerResponse response);

    void setWatchlistGroupAdapter(final MSFCommonAdapter adapter, String responseTag);

    void handleChildClick(final String groupId, final PositionsList outstandingPosition);

    Integer groupExpandPositions();
}
