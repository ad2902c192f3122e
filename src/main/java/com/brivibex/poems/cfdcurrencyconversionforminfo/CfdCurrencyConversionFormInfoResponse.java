/*
 * Holds the form data returned for a currency conversion: the conversion types on offer, the
 * currency list, and flags saying whether a password or a 2FA step is required. Both lists start
 * empty, so they read as non-null until a setter replaces them.
 */
package com.brivibex.poems.cfdcurrencyconversionforminfo;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class CfdCurrencyConversionFormInfoResponse extends BaseResponse {

    /**
     * Setters store the list passed in, not a copy, and getters return the live list. A caller
     * that adds to the returned list therefore changes this response, and passing null to a setter
     * makes its getter return null.
     */
    private List<ConversionType> conversionType = new ArrayList<ConversionType>();
    private List<String> currencies = new ArrayList<String>();
    private Boolean passwordRequire;
    private Boolean twoFARequire;

    public List<ConversionType> getConversionType() {
        return conversionType;
    }

    public void setConversionType(List<ConversionType> conversionType) {
        this.conversionType = conversionType;
    }

    public List<String> getCurrencies() {
        return currencies;
    }

    public void setCurrencies(List<String> currencies) {
        this.currencies = currencies;
    }

    public Boolean getPasswordRequire() {
        return passwordRequire;
    }

    public void setPasswordRequire(Boolean passwordRequire) {
        this.passwordRequire = passwordRequire;
    }

    public Boolean getTwoFARequire() {
        return twoFARequire;
    }

    public void setTwoFARequire(Boolean twoFARequire) {
        this.twoFARequire = twoFARequire;
    }

}
