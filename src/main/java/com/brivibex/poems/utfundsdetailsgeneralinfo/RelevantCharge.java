package com.brivibex.poems.utfundsdetailsgeneralinfo;

/**
 * Charges for a fund, combining fee fields like FundInfo with amount fields like
 * InvestmentAmmount. These copies are independent, so a change made to one class does not show in
 * the other.
 */
public class RelevantCharge {
    private String annualManagementFeeManager;
    private String annualTrusteeFeeManager;
    private String cash;
    private String cpfoaia;
    private String cpfsaia;
    private String desc;
    private String expenseRatio;
    private String srsia;

    /**
     * @return The annualManagementFeeManager
     */
    public String getAnnualManagementFeeManager() {
        return annualManagementFeeManager;
    }

    /**
     * @return The annualTrusteeFeeManager
     */
    public String getAnnualTrusteeFeeManager() {
        return annualTrusteeFeeManager;
    }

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
     * @return The expenseRatio
     */
    public String getExpenseRatio() {
        return expenseRatio;
    }

    /**
     * @return The srsia
     */
    public String getSrsia() {
        return srsia;
    }

    /**
     * @param annualManagementFeeManager The annualManagementFeeManager
     */
    public void setAnnualManagementFeeManager(String annualManagementFeeManager) {
        this.annualManagementFeeManager = annualManagementFeeManager;
    }

    /**
     * @param annualTrusteeFeeManager The annualTrusteeFeeManager
     */
    public void setAnnualTrusteeFeeManager(String annualTrusteeFeeManager) {
        this.annualTrusteeFeeManager = annualTrusteeFeeManager;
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
     * @param expenseRatio The expenseRatio
     */
    public void setExpenseRatio(String expenseRatio) {
        this.expenseRatio = expenseRatio;
    }

    /**
     * @param srsia The srsia
     */
    public void setSrsia(String srsia) {
        this.srsia = srsia;
    }

}
