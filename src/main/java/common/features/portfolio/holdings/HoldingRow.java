/*
 * Row model for the holdings table. It adds row-kind flags (empty sub-list, sub-total, value,
 * listless), a detail URI, a product name and icon, and a tradable flag to the horizontal cell
 * data. The accessors only store and return these fields, and no method checks that the flags
 * agree with one another.
 */
package common.features.portfolio.holdings;

import common.features.portfolio.common.MSFHorizontalCellData;

public class HoldingRow extends MSFHorizontalCellData {

    /**
     * Starts true, so a new row counts as having an empty sub-list until setSubListEmpty(false) is
     * called.
     */
    private boolean isSubListEmpty = true;
    private boolean isSubTotalRow = false;
    private boolean valueRow = false;
    private boolean listlessRow = false;
    private String mDetailURI;
    private String product;
    private String productIcon;
    private boolean isTradable = false;

    public boolean isSubListEmpty() {
        return isSubListEmpty;
    }

    public void setSubListEmpty(boolean subListEmpty) {
        isSubListEmpty = subListEmpty;
    }

    public String getmDetailURI() {
        return mDetailURI;
    }

    public void setmDetailURI(String mDetailURI) {
        this.mDetailURI = mDetailURI;
    }

    /**
     * Overrides the superclass accessor and keeps the value in this class's own field, paired with
     * the getProduct override below, so product reads on a HoldingRow return what was set here.
     */
    @Override
    public void setProduct(String product) {
        this.product = product;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    @Override
    public String getProduct() {
        return product;
    }

    public String getProductIcon() {
        return productIcon;
    }

    public boolean isSubTotalRow() {
        return isSubTotalRow;
    }

    public boolean isValueRow() {
        return valueRow;
    }

    public void setValueRow(boolean valueRow) {
        this.valueRow = valueRow;
    }

    public boolean isListlessRow() {
        return listlessRow;
    }

    public void setListlessRow(boolean listlessRow) {
        this.listlessRow = listlessRow;
    }

    public boolean isTradable() {
        return isTradable;
    }

    public void setTradable(boolean tradable) {
        isTradable = tradable;
    }
}
