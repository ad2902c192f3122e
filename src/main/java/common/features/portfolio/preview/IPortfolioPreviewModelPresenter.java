package common.features.portfolio.preview;

import android.os.Bundle;

/**
 * This is the interface for the interaction of the PortfolioPreviewModel to the presenter
 */

public interface IPortfolioPreviewModelPresenter {

    /**
     * Receives the fragment arguments, which may be null when none were set.
     */
    void handleInputData(Bundle arguments);

    String getProductType();

    String getFundSource();


    String getMarket();

    String getProductIcon();

    String getCounterName();

    String getCounterID();

    String getSymbol();

}
