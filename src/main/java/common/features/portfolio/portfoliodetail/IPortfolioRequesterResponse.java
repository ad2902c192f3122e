/*
 * Callbacks that deliver portfolio request results to the model: unique balances, holdings, STFR
 * holdings, account details and disclaimer content, plus a plain disclaimer text update and an
 * error code with a message. IPortfolioModelPresenter extends this interface, so every model
 * implements all of them.
 */
package common.features.portfolio.portfoliodetail;

import b2b.android.lib.pojo.acctmgt.portfolio.AccountDetailsResult;
import b2b.android.lib.pojo.acctmgt.portfolio.HoldingsResult;

import com.brivibex.poems.stfrportfolioholdings.STFRPortfolioHoldingsResponse;

import requests.disclaimer.DisclaimerResponse;
import requests.portfolio.PortfolioUniqueBalanceResponse;

public interface IPortfolioRequesterResponse {
    void sendEquityBalanceResponse(PortfolioUniqueBalanceResponse balanceResponses);
    void sendEquityPortfolioHoldingsResponse(HoldingsResult holdingsResponses);
    void sendEquityFRPortfolioHoldingsResponse(STFRPortfolioHoldingsResponse holdingsResponses);
    void sendAccountDetailsResponse(AccountDetailsResult accountDetailsResponse);
    void sendPortfolioDisclaimerResponse(DisclaimerResponse disclaimerResponse);
    void updateDataTo(String disclaimerText);
    void showErrorScreen(String errorCode, String message);
}
