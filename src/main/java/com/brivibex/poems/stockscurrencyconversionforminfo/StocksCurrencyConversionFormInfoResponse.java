/*
 * Describes the currency conversion form as a BaseResponse with three lists and three Boolean
 * flags. The lists start as empty ArrayLists, so a fresh instance returns empty lists rather than
 * null. Each setter replaces the whole list reference, so setting null makes the matching getter
 * return null.
 */
package com.brivibex.poems.stockscurrencyconversionforminfo;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class StocksCurrencyConversionFormInfoResponse extends BaseResponse {

    /**
     * Starts empty, so getConversionType returns an empty list, not null, until a setter replaces
     * it.
     */
    private List<ConversionType> conversionType = new ArrayList<ConversionType>();
    private List<String> currencies = new ArrayList<>();
    /**
     * Boxed Boolean flags start as null, which is distinct from false; Boolean.TRUE.equals(flag)
     * reads an unset flag as false without throwing, while unboxing it throws.
     */
    private Boolean optIn;
    private Boolean passwordRequire;
    private List<String> processDates = new ArrayList<>();
    private Boolean twoFARequire;

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * response.
     */
    public List<ConversionType> getConversionType() {
        return conversionType;
    }

    public List<String> getCurrencies() {
        return currencies;
    }

    public Boolean getOptIn() {
        return optIn;
    }

    public Boolean getPasswordRequire() {
        return passwordRequire;
    }

    public List<String> getProcessDates() {
        return processDates;
    }

    public Boolean getTwoFARequire() {
        return twoFARequire;
    }

    public void setConversionType(List<ConversionType> conversionType) {
        this.conversionType = conversionType;
    }

    public void setCurrencies(List<String> currencies) {
        this.currencies = currencies;
    }

    public void setOptIn(Boolean optIn) {
        this.optIn = optIn;
    }

    public void setPasswordRequire(Boolean passwordRequire) {
        this.passwordRequire = passwordRequire;
    }

    public void setProcessDates(List<String> processDates) {
        this.processDates = processDates;
    }

    public void setTwoFARequire(Boolean twoFARequire) {
        this.twoFARequire = twoFARequire;
    }

}
