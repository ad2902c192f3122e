/*
 * Extends BaseResponse with two Integer values, a basket ID and an order number, each null until
 * its setter runs.
 */
package com.brivibex.poems.utbasketadd;

import com.brivibex.json.BaseResponse;

public class UTBasketAddResponse extends BaseResponse{
    private Integer basketID;
    private Integer orderno;

    public Integer getBasketID(){
        return basketID;
    }

    public Integer getOrderno(){
        return orderno;
    }

    public void setBasketID(Integer basketID){
        this.basketID=basketID;
    }

    public void setOrderno(Integer orderno){
        this.orderno=orderno;
    }
}
