/*
 * Mutable holder of eighteen string fields describing account balances in one currency:
 * yesterday's balance, funds received, opening and available balances, settlement and outstanding
 * items, net amount, asset and collateral values, margin call and ratio, credit limit, four
 * purchase figures and a cash call. Every value, numeric or not, is held as text and passes
 * through a plain getter and setter unchanged; toString is the only member that reads more than
 * one field.
 */
package b2b.android.lib.pojo.acctmgt.portfolio;

public class AccountDetails
{
    private String currency;
    private String balanceAsYesterday;
    private String fundReceivedToday;
    private String openingBalanceToday;
    private String itemsDueForSettlement;
    /**
     * None of the balances is computed here; availableBalance, netAmount and the others are stored
     * exactly as set, so any relation among them is neither computed nor checked by this class.
     */
    private String availableBalance;
    private String allItemsOutstanding;
    private String netAmount;
    private String totalAssetValue;
    private String collateralValue;
    private String marginCall;
    /**
     * A ratio kept as text; whether it reads as a fraction or a percentage depends entirely on
     * what the setter was given, and it must be parsed before any comparison.
     */
    private String marginRatio;
    private String creditLimit;
    /**
     * purchaseA through purchaseS are four independent strings; nothing in this class relates them
     * to each other or to creditLimit.
     */
    private String purchaseA;
    private String purchaseB;
    private String purchaseC;
    private String purchaseS;
    /**
     * Like every field here it defaults to null, so an instance whose setter was never called
     * returns null rather than an empty string.
     */
    private String cashCall;

    public String getCurrency()
    {
        return currency;
    }

    public void setCurrency(String currency)
    {
        this.currency = currency;
    }

    public String getBalanceAsYesterday()
    {
        return balanceAsYesterday;
    }

    public void setBalanceAsYesterday(String balanceAsYesterday)
    {
        this.balanceAsYesterday = balanceAsYesterday;
    }

    public String getFundReceivedToday()
    {
        return fundReceivedToday;
    }

    public void setFundReceivedToday(String fundReceivedToday)
    {
        this.fundReceivedToday = fundReceivedToday;
    }

    public String getOpeningBalanceToday()
    {
        return openingBalanceToday;
    }

    public void setOpeningBalanceToday(String openingBalanceToday)
    {
        this.openingBalanceToday = openingBalanceToday;
    }

    public String getItemsDueForSettlement()
    {
        return itemsDueForSettlement;
    }

    public void setItemsDueForSettlement(String itemsDueForSettlement)
    {
        this.itemsDueForSettlement = itemsDueForSettlement;
    }

    public String getAvailableBalance()
    {
        return availableBalance;
    }

    public void setAvailableBalance(String availableBalance)
    {
        this.availableBalance = availableBalance;
    }

    public String getAllItemsOutstanding()
    {
        return allItemsOutstanding;
    }

    public void setAllItemsOutstanding(String allItemsOutstanding)
    {
        this.allItemsOutstanding = allItemsOutstanding;
    }

    public String getNetAmount()
    {
        return netAmount;
    }

    public void setNetAmount(String netAmount)
    {
        this.netAmount = netAmount;
    }

    public String getTotalAssetValue()
    {
        return totalAssetValue;
    }

    public void setTotalAssetValue(String totalAssetValue)
    {
        this.totalAssetValue = totalAssetValue;
    }

    public String getCollateralValue()
    {
        return collateralValue;
    }

    public void setCollateralValue(String collateralValue)
    {
        this.collateralValue = collateralValue;
    }

    public String getMarginCall()
    {
        return marginCall;
    }

    public void setMarginCall(String marginCall)
    {
        this.marginCall = marginCall;
    }

    public String getMarginRatio()
    {
        return marginRatio;
    }

    public void setMarginRatio(String marginRatio)
    {
        this.marginRatio = marginRatio;
    }

    public String getCreditLimit()
    {
        return creditLimit;
    }

    public void setCreditLimit(String creditLimit)
    {
        this.creditLimit = creditLimit;
    }

    public String getPurchaseA()
    {
        return purchaseA;
    }

    public void setPurchaseA(String purchaseA)
    {
        this.purchaseA = purchaseA;
    }

    public String getPurchaseB()
    {
        return purchaseB;
    }

    public void setPurchaseB(String purchaseB)
    {
        this.purchaseB = purchaseB;
    }

    public String getPurchaseC()
    {
        return purchaseC;
    }

    public void setPurchaseC(String purchaseC)
    {
        this.purchaseC = purchaseC;
    }

    public String getPurchaseS()
    {
        return purchaseS;
    }

    public void setPurchaseS(String purchaseS)
    {
        this.purchaseS = purchaseS;
    }

    public String getCashCall()
    {
        return cashCall;
    }

    public void setCashCall(String cashCall)
    {
        this.cashCall = cashCall;
    }

    /**
     * Builds a single-line string of all eighteen fields in declaration order under the label
     * TradeInfoResult, so log searches must use that label. Most values are wrapped in single
     * quotes, while collateralValue, the four purchase fields and cashCall are printed bare, so a
     * null appears as 'null' or null depending on the field.
     */
    @Override
    public String toString()
    {
        return "TradeInfoResult{" +
                "currency='" + currency + '\'' +
                ", balanceAsYesterday='" + balanceAsYesterday + '\'' +
                ", fundReceivedToday='" + fundReceivedToday + '\'' +
                ", openingBalanceToday='" + openingBalanceToday + '\'' +
                ", itemsDueForSettlement='" + itemsDueForSettlement + '\'' +
                ", availableBalance='" + availableBalance + '\'' +
                ", allItemsOutstanding='" + allItemsOutstanding + '\'' +
                ", netAmount='" + netAmount + '\'' +
                ", totalAssetValue='" + totalAssetValue + '\'' +
                ", collateralValue=" + collateralValue +
                ", marginCall='" + marginCall + '\'' +
                ", marginRatio='" + marginRatio + '\'' +
                ", creditLimit='" + creditLimit + '\'' +
                ", purchaseA=" + purchaseA +
                ", purchaseB=" + purchaseB +
                ", purchaseC=" + purchaseC +
                ", purchaseS=" + purchaseS +
                ", cashCall=" + cashCall +
                '}';
    }
}
