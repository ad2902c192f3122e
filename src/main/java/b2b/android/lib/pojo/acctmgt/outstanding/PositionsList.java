/*
 * Mutable holder for a single entry, not a list: identifiers, product and display fields, an
 * amount due both as text and as a Float, a currency, market, delay indicator and tradable flag.
 * Every member is a plain getter or setter, with no checks and no toString override.
 */
package b2b.android.lib.pojo.acctmgt.outstanding;

public class PositionsList
{
    private String counterID;
    private String detailURI;
    private String product;
    private String productIcon;
    private String name;
    /**
     * Text form of the amount; it is stored separately from amountDueBase and nothing here keeps
     * the two in step.
     */
    private String amountDue;
    /**
     * Boxed Float that may be null; auto-unboxing a null, as in float f = getAmountDueBase(),
     * throws NullPointerException. Float also carries only about seven significant digits, so
     * 12345678.9 is held as 12345679.
     */
    private Float amountDueBase;
    private String amountDueColor;
    private String id;
    private String currency;
    private String market;
    private String delayIndicator;
    /**
     * Boxed Boolean with three states: true, false, or null when never set.
     */
    private Boolean tradable;

    public String getCounterID()
    {
        return counterID;
    }

    public void setCounterID(String counterID)
    {
        this.counterID = counterID;
    }

    public String getDetailURI()
    {
        return detailURI;
    }

    public void setDetailURI(String detailURI)
    {
        this.detailURI = detailURI;
    }

    public String getProduct()
    {
        return product;
    }

    public void setProduct(String product)
    {
        this.product = product;
    }

    public String getProductIcon()
    {
        return productIcon;
    }

    public void setProductIcon(String productIcon)
    {
        this.productIcon = productIcon;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getAmountDue()
    {
        return amountDue;
    }

    public void setAmountDue(String amountDue)
    {
        this.amountDue = amountDue;
    }

    public Float getAmountDueBase()
    {
        return amountDueBase;
    }

    public void setAmountDueBase(Float amountDueBase)
    {
        this.amountDueBase = amountDueBase;
    }

    public String getAmountDueColor()
    {
        return amountDueColor;
    }

    public void setAmountDueColor(String amountDueColor)
    {
        this.amountDueColor = amountDueColor;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getCurrency()
    {
        return currency;
    }

    public void setCurrency(String currency)
    {
        this.currency = currency;
    }

    public String getMarket()
    {
        return market;
    }

    public void setMarket(String market)
    {
        this.market = market;
    }

    public String getDelayIndicator()
    {
        return delayIndicator;
    }

    public void setDelayIndicator(String delayIndicator)
    {
        this.delayIndicator = delayIndicator;
    }

    public Boolean getTradable()
    {
        return tradable;
    }

    public void setTradable(Boolean tradable)
    {
        this.tradable = tradable;
    }
}
