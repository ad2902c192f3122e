/*
 * Holds the result of a trade-validate call on top of whatever BaseResponse supplies: a list of
 * DeclarationOption entries, disclaimer and terms URLs, indicative transaction dates for the trade
 * and for a switch-in, and passwordRequire and twoFARequire flags. The list starts empty, so a
 * reader can loop over it without a null check, but the setter can replace it with any list, null
 * included.
 */
package com.brivibex.poems.uttradevalidate;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class UTTradeValidateResponse extends BaseResponse
{
    private List<DeclarationOption> declarationOptions;
    private String disclaimerURL;
    /**
     * Both dates are kept as raw Strings; no parsing or date handling happens here.
     */
    private String indicativeTranDate;
    private String indicativeTranDateSwitchIn;
    private Boolean passwordRequire;
    private String termConditionURL;
    private Boolean twoFARequire;

    public UTTradeValidateResponse() {
        this.declarationOptions = new ArrayList<DeclarationOption>();
    }

    /**
     * Returns the live list, not a copy, so adding or removing entries through it changes this
     * response.
     */
    public List<DeclarationOption> getDeclarationOptions() {
        return declarationOptions;
    }

    public String getDisclaimerURL() {
        return disclaimerURL;
    }

    public String getIndicativeTranDate() {
        return indicativeTranDate;
    }

    public String getIndicativeTranDateSwitchIn() {
        return indicativeTranDateSwitchIn;
    }

    public Boolean getPasswordRequire() {
        return passwordRequire;
    }

    public String getTermConditionURL() {
        return termConditionURL;
    }

    public Boolean getTwoFARequire() {
        return twoFARequire;
    }

    public void setDeclarationOptions(List<DeclarationOption> declarationOptions) {
        this.declarationOptions = declarationOptions;
    }

    public void setDisclaimerURL(String disclaimerURL) {
        this.disclaimerURL = disclaimerURL;
    }

    public void setIndicativeTranDate(String indicativeTranDate) {
        this.indicativeTranDate = indicativeTranDate;
    }

    public void setIndicativeTranDateSwitchIn(String indicativeTranDateSwitchIn) {
        this.indicativeTranDateSwitchIn = indicativeTranDateSwitchIn;
    }

    public void setPasswordRequire(Boolean passwordRequire) {
        this.passwordRequire = passwordRequire;
    }

    public void setTermConditionURL(String termConditionURL) {
        this.termConditionURL = termConditionURL;
    }

    public void setTwoFARequire(Boolean twoFARequire) {
        this.twoFARequire = twoFARequire;
    }
}
