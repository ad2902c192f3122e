/*
 * Holds the inputs for an FX invest ledger balance request: a currency string, a set of header
 * values and an optional language number, each null until set.
 */
package com.brivibex.poems.fxinvestledgerbalance;

import retrofit2.Callback;

public class FXInvestLedgerBalanceRequest  {
    /**
     * Stored as given, with no check on its case, length or content.
     */
    private String currency;
    /**
     * This is the fxinvestledgerbalance Headers type, not the fxinvesthistory one, even though
     * both have the same fields.
     */
    private Headers headers;
    private Integer language_Query;

    public String getCurrency() {
        return this.currency;
    }

    public Headers getHeaders() {
        return this.headers;
    }

    public Integer getLanguage_Query() {
        return this.language_Query;
    }

    public <T> void sendRequest(FXInvestLedgerBalanceRequest request, Callback<T> callback) {
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }
}
