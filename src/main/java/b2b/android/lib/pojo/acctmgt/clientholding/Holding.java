/*
 * Mutable holder of eleven string fields describing a holding: account and remisier codes, company
 * code and name, market, opening quantity, executed and queued buy and sell quantities, and a net
 * figure. Each field has a plain getter and setter with no checks, and there is no toString
 * override, so printing one gives Object's default class-name-and-hash form.
 */
package b2b.android.lib.pojo.acctmgt.clientholding;

public class Holding
{
    private String b2bAcctNo;
    private String companyCode;
    private String companyName;
    private String market;
    /**
     * Quantities are held as text, not numbers, so any arithmetic on them needs parsing first, and
     * a null or non-numeric value must be handled by the caller.
     */
    private String quantityOpening;
    private String quantityExecutedBuy;
    private String quantityExecutedSell;
    private String quantityOnQueueBuy;
    private String quantityOnQueueSell;
    private String b2bRemisierCode;
    /**
     * Stored as given and never derived from the quantity fields here; nothing in this class keeps
     * it consistent with them.
     */
    private String net;

    public String getB2bAcctNo()
    {
        return b2bAcctNo;
    }

    public void setB2bAcctNo(String b2bAcctNo)
    {
        this.b2bAcctNo = b2bAcctNo;
    }

    public String getCompanyCode()
    {
        return companyCode;
    }

    public void setCompanyCode(String companyCode)
    {
        this.companyCode = companyCode;
    }

    public String getCompanyName()
    {
        return companyName;
    }

    public void setCompanyName(String companyName)
    {
        this.companyName = companyName;
    }

    public String getMarket()
    {
        return market;
    }

    public void setMarket(String market)
    {
        this.market = market;
    }

    public String getQuantityOpening()
    {
        return quantityOpening;
    }

    public void setQuantityOpening(String quantityOpening)
    {
        this.quantityOpening = quantityOpening;
    }

    public String getQuantityExecutedBuy()
    {
        return quantityExecutedBuy;
    }

    public void setQuantityExecutedBuy(String quantityExecutedBuy)
    {
        this.quantityExecutedBuy = quantityExecutedBuy;
    }

    public String getQuantityExecutedSell()
    {
        return quantityExecutedSell;
    }

    public void setQuantityExecutedSell(String quantityExecutedSell)
    {
        this.quantityExecutedSell = quantityExecutedSell;
    }

    public String getQuantityOnQueueBuy()
    {
        return quantityOnQueueBuy;
    }

    public void setQuantityOnQueueBuy(String quantityOnQueueBuy)
    {
        this.quantityOnQueueBuy = quantityOnQueueBuy;
    }

    public String getQuantityOnQueueSell()
    {
        return quantityOnQueueSell;
    }

    public void setQuantityOnQueueSell(String quantityOnQueueSell)
    {
        this.quantityOnQueueSell = quantityOnQueueSell;
    }

    public String getB2bRemisierCode()
    {
        return b2bRemisierCode;
    }

    public void setB2bRemisierCode(String b2bRemisierCode)
    {
        this.b2bRemisierCode = b2bRemisierCode;
    }

    public String getNet()
    {
        return net;
    }

    public void setNet(String net)
    {
        this.net = net;
    }
}
