package com.brivibex.poems.utfundsdetailsrspinfo;

/**
 * One row of quarterly RSP figures, with the same fields as MonthlyRSP but a distinct type. Values
 * are kept as strings and start null, so a caller must parse them before any arithmetic.
 */
public class QuarterlyRSP {

    private String desc;
    private String cash;
    private String cpfoaia;
    private String cpfsaia;
    private String srsia;


    /**
     * 
     * @return
     *     The desc
     */
    public String getDesc() {
        return desc;
    }

    /**
     * 
     * @param desc
     *     The desc
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * 
     * @return
     *     The cash
     */
    public String getCash() {
        return cash;
    }

    /**
     * 
     * @param cash
     *     The cash
     */
    public void setCash(String cash) {
        this.cash = cash;
    }

    /**
     * 
     * @return
     *     The cpfoaia
     */
    public String getCpfoaia() {
        return cpfoaia;
    }

    /**
     * 
     * @param cpfoaia
     *     The cpfoaia
     */
    public void setCpfoaia(String cpfoaia) {
        this.cpfoaia = cpfoaia;
    }

    /**
     * 
     * @return
     *     The cpfsaia
     */
    public String getCpfsaia() {
        return cpfsaia;
    }

    /**
     * 
     * @param cpfsaia
     *     The cpfsaia
     */
    public void setCpfsaia(String cpfsaia) {
        this.cpfsaia = cpfsaia;
    }

    /**
     * 
     * @return
     *     The srsia
     */
    public String getSrsia() {
        return srsia;
    }

    /**
     * 
     * @param srsia
     *     The srsia
     */
    public void setSrsia(String srsia) {
        this.srsia = srsia;
    }

}
