/*
 * Adds to whatever BaseResponse provides a list of DeclarationOption entries, each with an alert
 * message, a nullable allowTrade flag, a description and a title; disclaimer and terms URLs as
 * plain strings; this package's TradeResult list; and two nullable flags. Every member is a plain
 * accessor over these fields.
 */
package com.brivibex.poems.utbasketvalidate;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class UTBasketValidateResponse extends BaseResponse{
    
    /**
     * Both lists start empty, so their getters return an empty list rather than null unless a
     * setter stores null.
     */
    private List<DeclarationOption> declarationOptions = new ArrayList<DeclarationOption>();
    /**
     * Stored as plain strings; nothing here checks that they parse as URLs.
     */
    private String disclaimerURL;
    /**
     * Null when unset; guard before unboxing, since a null Boolean in a condition throws
     * NullPointerException.
     */
    private Boolean passwordRequire;
    private String termConditionURL;
    private List<TradeResult> tradeResult = new ArrayList<TradeResult>();
    private Boolean twoFARequire;
    
    /**
     *
     * @return
     * The declarationOptions
     */
    public List<DeclarationOption> getDeclarationOptions() {
        // Returns the held list itself, not a copy, so edits by callers change this response.
        return declarationOptions;
    }
    
    /**
     *
     * @param declarationOptions
     * The declarationOptions
     */
    public void setDeclarationOptions(List<DeclarationOption> declarationOptions) {
        this.declarationOptions = declarationOptions;
    }
    
    /**
     *
     * @return
     * The disclaimerURL
     */
    public String getDisclaimerURL() {
        return disclaimerURL;
    }
    
    /**
     *
     * @param disclaimerURL
     * The disclaimerURL
     */
    public void setDisclaimerURL(String disclaimerURL) {
        this.disclaimerURL = disclaimerURL;
    }
    
    /**
     *
     * @return
     * The passwordRequire
     */
    public Boolean getPasswordRequire() {
        return passwordRequire;
    }
    
    /**
     *
     * @param passwordRequire
     * The passwordRequire
     */
    public void setPasswordRequire(Boolean passwordRequire) {
        this.passwordRequire = passwordRequire;
    }
    
    /**
     *
     * @return
     * The termConditionURL
     */
    public String getTermConditionURL() {
        return termConditionURL;
    }
    
    /**
     *
     * @param termConditionURL
     * The termConditionURL
     */
    public void setTermConditionURL(String termConditionURL) {
        this.termConditionURL = termConditionURL;
    }
    
    /**
     *
     * @return
     * The tradeResult
     */
    public List<TradeResult> getTradeResult() {
        return tradeResult;
    }
    
    /**
     *
     * @param tradeResult
     * The tradeResult
     */
    public void setTradeResult(List<TradeResult> tradeResult) {
        this.tradeResult = tradeResult;
    }
    
    /**
     *
     * @return
     * The twoFARequire
     */
    public Boolean getTwoFARequire() {
        return twoFARequire;
    }
    
    /**
     *
     * @param twoFARequire
     * The twoFARequire
     */
    public void setTwoFARequire(Boolean twoFARequire) {
        this.twoFARequire = twoFARequire;
    }
    
}
