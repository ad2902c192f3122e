/*
 * Plain holder for one cell of a horizontal table: callers fill it through the setters and read it
 * back through the getters. There are no checks, so text fields start as null and the three flags
 * start as false. toString lists every field.
 */
package common.features.portfolio.common;

/**
 * One cell of a horizontal (scrolling) table: its column title and value, whether it is a header or sub header row, whether its group is expanded, and the product, market, delay indicator and price topic of its counter.
 */
public class MSFHorizontalCellData {

    /**
     * Column title the cell sits under; value is the text shown in the cell.
     */
    private String title;
    private String value;
    /**
     * header and subHeader are separate flags, both false until set, so one cell may carry either,
     * both or neither.
     */
    private boolean header;
    private boolean subHeader;
    /**
     * Whether the cell's group is expanded; false until a caller sets it.
     */
    private boolean expanded;
    /**
     * Product, market, delay indicator and price topic tie the cell to its counter; each is stored
     * as text, as set.
     */
    private String product;
    private String market;
    private String delayIndicator;
    private String pmpTopic;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public boolean isSubHeader() {
        return subHeader;
    }

    public void setSubHeader(boolean subHeader) {
        this.subHeader = subHeader;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getDelayIndicator() {
        return delayIndicator;
    }

    public void setDelayIndicator(String delayIndicator) {
        this.delayIndicator = delayIndicator;
    }

    public String getPmpTopic() {
        return pmpTopic;
    }

    public void setPmpTopic(String pmpTopic) {
        this.pmpTopic = pmpTopic;
    }

    @Override
    public String toString() {
        return "MSFHorizontalCellData{" + "title=" + title + ", " + "value=" + value + ", " + "header=" + header + ", " + "subHeader=" + subHeader + ", " + "expanded=" + expanded + ", " + "product=" + product + ", " + "market=" + market + ", " + "delayIndicator=" + delayIndicator + ", " + "pmpTopic=" + pmpTopic + "}";
    }
}
