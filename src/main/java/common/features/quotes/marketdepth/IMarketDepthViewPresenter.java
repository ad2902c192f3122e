/*
 * Declares the view-side calls the depth model makes back into the screen: set the loaded flag,
 * show or hide an empty or error message, report the last visible grid position, swap the grid
 * adapter, and open the trade screen or two-factor dialog. Because it extends ISubscribeCallback,
 * the same object also receives streamed messages.
 */
package common.features.quotes.marketdepth;

import android.os.Bundle;

import common.features.base.IBasePresenter;

import pmobile.android.lib.pmp.ISubscribeCallback;

import ui.MSFCommonAdapter;

public interface IMarketDepthViewPresenter extends IBasePresenter, ISubscribeCallback {
    void setLoaded(boolean isLoadedData);

    void updateEmptyErrorScreen(String value);

    void removeEmptyErrorScreen();

    int getLastVisiblePos();

    void updateGridAdapter(MSFCommonAdapter mAdapter);

    void moveToTradeFragment(String counterId, String name, String columnValue, String columnName, String lastPrice, int id, boolean isST, boolean shldResumeReq);

    void updateListenerForEquities();

    void updateMarketDepthData();

    boolean openTwoFaDialog(Bundle bundle);
}
