package com.brivibex.poems.utfundsdetailsrspinfo;

/**
 * One row of monthly RSP figures. All amounts are kept as Strings, so any numeric parsing and
 * format handling is left to the caller. Fields start null.
 */
public class MonthlyRSP {

    private String desc;
    /**
     * This field and the next three are strings, not numbers, so arithmetic on them needs parsing
     * first.
     */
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
