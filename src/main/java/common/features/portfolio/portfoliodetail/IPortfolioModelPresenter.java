/*
 * Model-side contract for the portfolio detail screen: it builds the tabs and the product selector
 * from an input Bundle, switches the selected product row, and exposes the current product,
 * account type and disclaimer type.
 */
package common.features.portfolio.portfoliodetail;

import android.os.Bundle;

import com.brivibex.poems.equityportfoliobalance.EquityPortfolioBalanceResponse;

public interface IPortfolioModelPresenter extends IPortfolioRequesterResponse {
    void createAdapter(Bundle bundle, String productType);
    void handleInputData(Bundle orderInternalBundle);
    EquityPortfolioBalanceResponse onProductGroupChange(String productType, Bundle orderInternalBundle, int position, boolean bNeedToReloadTabs);
    String getProduct();
    String getAccountType();
    String getDisclaimerType();
    void setDisclaimerType(String disclaimerType);
}
