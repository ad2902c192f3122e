package com.brivibex.poems.utbasketget;

/**
 * A plain holder for one basket line. Amounts and prices are kept as strings and never parsed
 * here, so callers must handle format and null themselves.
 */
public class Order {
    
    /**
     * Boxed Integer, so an absent basket ID is null rather than 0; unboxing it without a check
     * throws.
     */
    private Integer basketID;
    private String counterID;
    private String fundCode;
    private String fundName;
    private String fundSource;
    /**
     * Kept as text, so no rounding or overflow happens in this class.
     */
    private String invAmount;
    private String nav;
    private String paymentCurrency;
    private String salesCharge;
    
    /**
     *
     * @return
     * The basketID
     */
    public Integer getBasketID() {
        return basketID;
    }
    
    /**
     *
     * @param basketID
     * The basketID
     */
    public void setBasketID(Integer basketID) {
        this.basketID = basketID;
    }
    
    /**
     *
     * @return
     * The counterID
     */
    public String getCounterID() {
        return counterID;
    }
    
    /**
     *
     * @param counterID
     * The counterID
     */
    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }
    
    /**
     *
     * @return
     * The fundCode
     */
    public String getFundCode() {
        return fundCode;
    }
    
    /**
     *
     * @param fundCode
     * The fundCode
     */
    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }
    
    /**
     *
     * @return
     * The fundName
     */
    public String getFundName() {
        return fundName;
    }
    
    /**
     *
     * @param fundName
     * The fundName
     */
    public void setFundName(String fundName) {
        this.fundName = fundName;
    }
    
    /**
     *
     * @return
     * The fundSource
     */
    public String getFundSource() {
        return fundSource;
    }
    
    /**
     *
     * @param fundSource
     * The fundSource
     */
    public void setFundSource(String fundSource) {
        this.fundSource = fundSource;
    }
    
    /**
     *
     * @return
     * The invAmount
     */
    public String getInvAmount() {
        return invAmount;
    }
    
    /**
     *
     * @param invAmount
     * The invAmount
     */
    public void setInvAmount(String invAmount) {
        this.invAmount = invAmount;
    }
    
    /**
     *
     * @return
     * The nav
     */
    public String getNav() {
        return nav;
    }
    
    /**
     *
     * @param nav
     * The nav
     */
    public void setNav(String nav) {
        this.nav = nav;
    }
    
    /**
     *
     * @return
     * The paymentCurrency
     */
    public String getPaymentCurrency() {
        return paymentCurrency;
    }
    
    /**
     *
     * @param paymentCurrency
     * The paymentCurrency
     */
    public void setPaymentCurrency(String paymentCurrency) {
        this.paymentCurrency = paymentCurrency;
    }
    
    /**
     *
     * @return
     * The salesCharge
     */
    public String getSalesCharge() {
        return salesCharge;
    }
    
    /**
     *
     * @param salesCharge
     * The salesCharge
     */
    public void setSalesCharge(String salesCharge) {
        this.salesCharge = salesCharge;
    }
    
}
