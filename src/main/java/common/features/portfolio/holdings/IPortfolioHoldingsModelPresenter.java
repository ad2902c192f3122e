package common.features.portfolio.holdings;

import android.os.Bundle;

import com.brivibex.poems.equityportfoliobalance.EquityPortfolioBalanceResponse;

public interface IPortfolioHoldingsModelPresenter {


    /**
     * Sends the detail request
     *
     * @param bundle request arguments
     */
    void sendDetailRequest(Bundle bundle);


    /**
     * Passes a parsed balance response to the model, along with the request code it answers.
     */
    void handleDataAccordingToResponse(EquityPortfolioBalanceResponse response, int httpRequest);

    /**
     * @return true for ST+FR holdings, false for plain holdings
     */
    boolean isSTFRHolding();

}
