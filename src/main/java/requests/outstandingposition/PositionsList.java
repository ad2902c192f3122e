package requests.outstandingposition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one position row. Any field absent from the JSON stays null, including the boxed
 * amountDueBase.
 */
public class PositionsList {
    @SerializedName("counterID")
    @Expose
    private String counterID;
    @SerializedName("detailURI")
    @Expose
    private String detailURI;
    @SerializedName("product")
    @Expose
    private String product;
    @SerializedName("productIcon")
    @Expose
    private String productIcon;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Kept as the server's text, so no number parsing or rounding happens here.
     */
    @SerializedName("amountDue")
    @Expose
    private String amountDue;
    /**
     * Float boxed, so a missing value is null, not 0. Unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("amountDueBase")
    @Expose
    private Float amountDueBase;
    /**
     * Kept as the server's string and not parsed here.
     */
    @SerializedName("amountDueColor")
    @Expose
    private String amountDueColor;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("market")
    @Expose
    private String market;
    /**
     * Sent through unchanged; no values are checked here.
     */
    @SerializedName("delayIndicator")
    @Expose
    private String delayIndicator;


    /**
     * @return The counterID
     */
    public String getCounterID() {
        return counterID;
    }

    /**
     * @param counterID The counterID
     */
    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    /**
     * @return The detailURI
     */
    public String getDetailURI() {
        return detailURI;
    }

    /**
     * @param detailURI The detailURI
     */
    public void setDetailURI(String detailURI) {
        this.detailURI = detailURI;
    }

    /**
     * @return The product
     */
    public String getProduct() {
        return product;
    }

    /**
     * @param product The product
     */
    public void setProduct(String product) {
        this.product = product;
    }

    /**
     * @return The productIcon
     */
    public String getProductIcon() {
        return productIcon;
    }

    /**
     * @param productIcon The productIcon
     */
    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The amountDue
     */
    public String getAmountDue() {
        return amountDue;
    }

    /**
     * @param amountDue The amountDue
     */
    public void setAmountDue(String amountDue) {
        this.amountDue = amountDue;
    }

    /**
     * @return The amountDueBase
     */
    public Float getAmountDueBase() {
        return amountDueBase;
    }

    /**
     * @param amountDueBase The amountDueBase
     */
    public void setAmountDueBase(Float amountDueBase) {
        this.amountDueBase = amountDueBase;
    }

    /**
     * @return The amountDueColor
     */
    public String getAmountDueColor() {
        return amountDueColor;
    }

    /**
     * @param amountDueColor The amountDueColor
     */
    public void setAmountDueColor(String amountDueColor) {
        this.amountDueColor = amountDueColor;
    }

    /**
     * @return The id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return The currency
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * @param currency The currency
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * @return The market
     */
    public String getMarket() {
        return market;
    }

    /**
     * @param market The market
     */
    public void setMarket(String market) {
        this.market = market;
    }

    /**
     * The only accessor pair without the generated Javadoc. Both simply read and write the field.
     */
    public String getDelayIndicator() {
        return delayIndicator;
    }

    public void setDelayIndicator(String delayIndicator) {
        this.delayIndicator = delayIndicator;
    }
}
