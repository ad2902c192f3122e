package com.brivibex.poems.utbasketvalidate;

/**
 * Separate from the submit TradeResult even though the fields match; the two types are not
 * interchangeable.
 */
public class TradeResult {
    
    private Integer basketID;
    /**
     * Boxed Integer, null when absent.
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
