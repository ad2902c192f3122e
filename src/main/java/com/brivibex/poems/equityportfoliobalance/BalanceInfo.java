/*
 * Describes one balance row: a type, title, currency, balance text, update stamp, icon reference
 * and integer product constant. Each is read and written through plain accessors. No value is
 * derived or validated, so the row shows exactly what was set.
 */
package com.brivibex.poems.equityportfoliobalance;

public class BalanceInfo {

    private String type;
    private String title;
    private String currency;
    /**
     * The balance is held as text next to its currency, so no rounding or formatting is applied
     * here.
     */
    private String balance;
    private String lastUpdated;
    private String typeIcon;
    /**
     * The only numeric field. As an Integer it is null until set, so a caller switching on it as
     * an int must check for null first.
     */
    private Integer productTypeConstant;

    public String getBalance() {
        return balance;
    }

    public String getCurrency() {
        return currency;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public Integer getProductTypeConstant() {
        return productTypeConstant;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getTypeIcon() {
        return typeIcon;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setProductTypeConstant(Integer productTypeConstant) {
        this.productTypeConstant = productTypeConstant;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeIcon(String typeIcon) {
        this.typeIcon = typeIcon;
    }
}
