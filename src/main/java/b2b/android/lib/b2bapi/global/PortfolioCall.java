package b2b.android.lib.b2bapi.global;

import b2b.android.lib.b2bapi.API2;
import b2b.android.lib.b2bapi.API2Settings;
import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.pojo.acctmgt.portfolio.AccountDetailsResult;
import b2b.android.lib.pojo.acctmgt.portfolio.HoldingsResult;
import b2b.android.lib.pojo.acctmgt.touchidterm.TouchIDTermsCondictionResponse;

/**
 * Portfolio calls. The Touch ID terms are fetched before login.
 */
public class PortfolioCall {
    /**
     * This API provides the functionality of allowing the user to retrieve their account summary details.
     */
    public void sendGetAccountDetailsRequest(int language, ResponseCallback<AccountDetailsResult> callback) {
        API2.getInstance().getProxyImplementation(IPortfolioCall.class).getAccountDetails(API2Settings.getInstance().getOsVersion(), language).enqueue(callback);
    }

    /**
     * This API provides the functionality of allowing the user to retrieve their stocks in holding account.
     */
    public void sendHoldingsRequest(int language, ResponseCallback<HoldingsResult> callback) {
        API2.getInstance().getProxyImplementation(IPortfolioCall.class).getHoldings(API2Settings.getInstance().getOsVersion(), language).enqueue(callback);
    }

    public void sendTouchIDTermsConditionRequest(int language, ResponseCallback<TouchIDTermsCondictionResponse> callback) {
        // Uses the pre-login proxy so the terms can be shown before the user is authenticated.
        API2.getInstance().getPreLoginProxyImplementation(IPortfolioCall.class).getTouchIDTermsConditionRequest(API2Settings.getInstance().getOsVersion(), language).enqueue(callback);
    }

}
