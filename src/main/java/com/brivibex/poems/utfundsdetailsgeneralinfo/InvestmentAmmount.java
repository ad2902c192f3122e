package com.brivibex.poems.utfundsdetailsgeneralinfo;

/**
 * One investment-amount entry. The cash, cpfoaia, cpfsaia and srsia values are kept as text, and
 * RelevantCharge repeats the same four names with its own copies.
 */
public class InvestmentAmmount {
    private String cash;
    private String cpfoaia;
    private String cpfsaia;
    /**
     * Label for the entry; a separate field from the amounts.
     */
    private String desc;
    private String srsia;

    /**
     * @return The cash
     */
    public String getCash() {
        return cash;
    }

    /**
     * @return The cpfoaia
     */
    public String getCpfoaia() {
        return cpfoaia;
    }

    /**
     * @return The cpfsaia
     */
    public String getCpfsaia() {
        return cpfsaia;
    }

    /**
     * @return The desc
     */
    public String getDesc() {
        return desc;
    }

    /**
     * @return The srsia
     */
    public String getSrsia() {
        return srsia;
    }

    /**
     * @param cash The cash
     */
    public void setCash(String cash) {
        this.cash = cash;
    }

    /**
     * @param cpfoaia The cpfoaia
     */
    public void setCpfoaia(String cpfoaia) {
        this.cpfoaia = cpfoaia;
    }

    /**
     * @param cpfsaia The cpfsaia
     */
    public void setCpfsaia(String cpfsaia) {
        this.cpfsaia = cpfsaia;
    }

    /**
     * @param desc The desc
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * @param srsia The srsia
     */
    public void setSrsia(String srsia) {
        this.srsia = srsia;
    }

}
