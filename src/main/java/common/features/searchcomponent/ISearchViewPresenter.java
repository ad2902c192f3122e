/*
 * Declares what a search view presenter exposes beyond IBasePresenter. This covers clearing
 * results, taking raw counter lists or a clicked counter, accepting a ready MSFCommonAdapter, and
 * switching the title, the click handling and the trade product type.
 */
package common.features.searchcomponent;

import android.view.View;

import b2b.android.lib.pojo.counter.CounterBasicInfo;

import common.features.base.IBasePresenter;

import java.util.List;

import ui.MSFCommonAdapter;

public interface ISearchViewPresenter extends IBasePresenter {
    void clearPreviousResults();

    void updateAdapterWithResults(MSFCommonAdapter counterBasicInfoList) ;

    void receivedSearchResults(List<CounterBasicInfo> counterBasicInfoList) ;

    void onClick(View v, int parentPos);

    void receivedCounterAfterClick(CounterBasicInfo selectedCountre) ;

    void setTradeRequestProductType(String mObsType);

    void setPeersTitle(boolean isPeers);

    void disableListeningItemClick();

    boolean isNFX();

    void updateAdapter(MSFCommonAdapter adapter);


}
