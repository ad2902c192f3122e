package common.features.portfolio.preview;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import common.features.base.IBasePresenter;
import common.features.portfolio.tablet.preview.PreviewAdapter;

/**
 * It is the interface for the interaction of the tablet/mobile view fragment to its presenter
 */

public interface IPortfolioPreViewPresenter extends IBasePresenter {

    /**
     * Method to get the Child Fragment manager
     * @return The child fragment manager
     */
    FragmentManager getChildFragmentManagerFromFragment();

    /**
     * Method to set the headers to the tool bar
     * @param headerTitle
     * @param subHeaderTitle
     */
    void setHeadersToToolBar(String headerTitle, String subHeaderTitle);

    /**
     * Drives the visibility of the View Instrument Detail button; false hides it with GONE so it
     * takes no layout space.
     */
    void setShowCounterDetail(boolean value);

    void changeTheHeaderName(String value);

    void setBottomValues(String value);

    /**
     * The Bundle is passed unchanged as the arguments of the quotes header fragment.
     */
    void insertHeaderFragment(Bundle args);

    /**
     * Only valid on mobile, since the rows go into the mobile details table, which is not bound on
     * tablet.
     */
    void createDynamicRow(String firstRowValue, String secondRowValue, boolean shouldColor);

    void createDynamicRowWithLine();

    void changeTheTradeKey(String headerName);

    void changeDetailButtonName(String headerName);

    void manageDisclaimer(boolean value);

    /**
     * Only valid on tablet, since the grid belongs to the tablet holder, which is not bound on
     * mobile.
     */
    void setGridAdapter(PreviewAdapter mPreviewAdapter);

    void hideTrade();
}
