/*
 * Adds to whatever BaseResponse carries an available cash value as text, a list of BasketOrder
 * entries and two nullable flags, all set and read through plain accessors.
 */
package com.brivibex.poems.utbasketget;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class UTBasketGetResponse extends BaseResponse {
    
    /**
     * Kept as a String, so any numeric use needs parsing by the caller.
     */
    private String availableCash;
    /**
     * Starts as an empty list, so getBasketOrders returns an empty list rather than null unless
     * setBasketOrders is passed null.
     */
    private List<BasketOrder> basketOrders = new ArrayList<BasketOrder>();
    /**
     * Boolean wrappers stay null when unset; unboxing one in a condition then throws
     * NullPointerException.
     */
    private Boolean passwordRequire;
    private Boolean twoFARequire;
    
    /**
     *
     * @return
     * The availableCash
     */
    public String getAvailableCash() {
        return availableCash;
    }
    
    /**
     *
     * @param availableCash
     * The availableCash
     */
    public void setAvailableCash(String availableCash) {
        this.availableCash = availableCash;
    }
    
    /**
     *
     * @return
     * The basketOrders
     */
    public List<BasketOrder> getBasketOrders() {
        // Returns the stored list itself, so changes made by the caller show up in this response.
        return basketOrders;
    }
    
    /**
     *
     * @param basketOrders
     * The basketOrders
     */
    public void setBasketOrders(List<BasketOrder> basketOrders) {
        this.basketOrders = basketOrders;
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
