/*
 * Describes the outcome for one basket entry: its basket ID, an order number, a numeric code and a
 * message text.
 */
package com.brivibex.poems.utbasketdelete;

public class UtBasketResult{
    private Integer basketID;
    /**
     * An Integer, so a result with no code reads as null; compare codes with equals rather than
     * ==, which compares boxed references.
     */
    private Integer code;
    private String msg;
    private Integer orderno;

    public Integer getBasketID(){
        return basketID;
    }

    public Integer getCode(){
        return code;
    }

    public String getMsg(){
        return msg;
    }

    public Integer getOrderno(){
        return orderno;
    }

    public void setBasketID(Integer basketID){
        this.basketID=basketID;
    }

    public void setCode(Integer code){
        this.code=code;
    }

    public void setMsg(String msg){
        this.msg=msg;
    }

    public void setOrderno(Integer orderno){
        this.orderno=orderno;
    }
}
