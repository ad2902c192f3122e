package com.brivibex.poems.utbasketsubmit;

/**
 * One result per basket entry. Code and order number are boxed, so either may be null when absent.
 */
public class TradeResult {
    
    private Integer basketID;
    /**
     * Null when unset; compare with equals or check for null before unboxing.
     */
    private Integer code;
    private String msg;
    private Integer orderno;
    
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
     * The code
     */
    public Integer getCode() {
        return code;
    }
    
    /**
     *
     * @param code
     * The code
     */
    public void setCode(Integer code) {
        this.code = code;
    }
    
    /**
     *
     * @return
     * The msg
     */
    public String getMsg() {
        return msg;
    }
    
    /**
     *
     * @param msg
     * The msg
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }
    
    /**
     *
     * @return
     * The orderno
     */
    public Integer getOrderno() {
        return orderno;
    }
    
    /**
     *
     * @param orderno
     * The orderno
     */
    public void setOrderno(Integer orderno) {
        this.orderno = orderno;
    }
    
}
