package common.features.search;

import android.os.Bundle;

import common.features.base.IBasePresenter;

import ui.MSFCommonAdapter;

/**
 * View-side contract for the search screen, which the search model drives to pass arguments from a
 * calling screen and to refresh the list.
 */
public interface ISearchFragmentViewPresenter extends IBasePresenter {


    /**
     * This method is used to get the value from SUB screens
     *
     * @param searchValueFragmentFromTradeToSearch
     */
    void getSearchValueFromSubScreen(Bundle searchValueFragmentFromTradeToSearch);


    /**
     * This method is used to update the adapter
     *
     * @param mAdapter
     */
    void updateAdapter(MSFCommonAdapter mAdapter);

    /**
     * This method is used to show the recent header.
     */
    void showRecentHeader();
}
