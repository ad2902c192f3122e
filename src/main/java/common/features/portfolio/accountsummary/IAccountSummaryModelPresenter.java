/*
 * Model-side contract: start a balance load from a Bundle and report the account type, on top of
 * the portfolio requester callbacks.
 */
package common.features.portfolio.accountsummary;

import android.os.Bundle;

import common.features.portfolio.portfoliodetail.IPortfolioRequesterResponse;

public interface IAccountSummaryModelPresenter extends IPortfolioRequesterResponse {
    void sendEquityBalanceRequest(Bundle bun);
    String getAccountType();
}
