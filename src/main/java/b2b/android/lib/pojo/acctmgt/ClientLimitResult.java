/*
 * Response subtype carrying a currency code, buy and sell limits and their balances as strings,
 * plus an int bypass flag. Values pass through plain getters and setters untouched, so amounts
 * keep whatever text they were given and callers must parse them before doing arithmetic.
 */
package b2b.android.lib.pojo.acctmgt;

import b2b.android.lib.pojo.Response;

public class ClientLimitResult extends Response
{
    private String currencyCode;
    private String buyLimit;
    private String buyLimitBalance;
    private String sellLimit;
    private String sellLimitBalance;
    /**
     * Primitive int, so it reads 0 until set; this class gives no meaning to particular values.
     */
    private int bypassFlag;

    public String getCurrencyCode()
    {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode)
    {
        this.currencyCode = currencyCode;
    }

    public String getBuyLimit()
    {
        return buyLimit;
    }

    public void setBuyLimit(String buyLimit)
    {
        this.buyLimit = buyLimit;
    }

    public String getBuyLimitBalance()
    {
        return buyLimitBalance;
    }

    public void setBuyLimitBalance(String buyLimitBalance)
    {
        this.buyLimitBalance = buyLimitBalance;
    }

    public String getSellLimit()
    {
        return sellLimit;
    }

    public void setSellLimit(String sellLimit)
    {
        this.sellLimit = sellLimit;
    }

    public String getSellLimitBalance()
    {
        return sellLimitBalance;
    }

    public void setSellLimitBalance(String sellLimitBalance)
    {
        this.sellLimitBalance = sellLimitBalance;
    }

    public int getBypassFlag()
    {
        return bypassFlag;
    }

    public void setBypassFlag(int bypassFlag)
    {
        this.bypassFlag = bypassFlag;
    }

    /**
     * Strings are printed in single quotes and bypassFlag without, so a null limit shows as 'null'
     * while the flag always shows a number.
     */
    @Override
    public String toString()
    {
        return "ClientLimitResult{" +
                "currencyCode='" + currencyCode + '\'' +
                ", buyLimit='" + buyLimit + '\'' +
                ", buyLimitBalance='" + buyLimitBalance + '\'' +
                ", sellLimit='" + sellLimit + '\'' +
                ", sellLimitBalance='" + sellLimitBalance + '\'' +
                ", bypassFlag=" + bypassFlag +
                '}';
    }
}
