package com.brivibex.poems.cfdportfolioposition;

import java.util.ArrayList;

/**
 * One product group in the portfolio; its rows are entries of the package's own List class.
 */
public class Holding {

    /**
     * Here List is the class in this package, not java.util.List, which is why the outer type is
     * written fully qualified.
     */
    private java.util.List<List> list = new ArrayList<List>();
    private String product;
    private String productIcon;

    /**
     * 
     * @return
     *     The list
     */
    public java.util.List<List> getList() {
        return list;
    }

    /**
     * 
     * @return
     *     The product
     */
    public String getProduct() {
        return product;
    }

    /**
     * 
     * @return
     *     The productIcon
     */
    public String getProductIcon() {
        return productIcon;
    }

    /**
     * 
     * @param list
     *     The List
     */
    public void setList(java.util.List<List> list) {
        // Passing null replaces the empty default, and callers iterating getList would then fail.
        this.list = list;
    }

    /**
     * 
     * @param product
     *     The product
     */
    public void setProduct(String product) {
        this.product = product;
    }

    /**
     * 
     * @param productIcon
     *     The productIcon
     */
    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

}
