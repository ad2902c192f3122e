/*
 * Row model for the price-alert expandable list, used both for group headers, which set only the
 * header, and for child rows, which hold counter, product and alert data.
 */
package common.features.alerts.pricealerts.pricealerts;

import com.brivibex.poems.pricealertlist.Alert;

import java.util.ArrayList;
import java.util.List;

public class PriceListCustomModel {
    private String counterID;
    private String counterName;
    private String delayIndicator;
    private String product;
    private String productIcon;
    private boolean mEditOrDelete = false;
    /**
     * PriceAlertsModel uses this as the row's checkbox state, not as whether the alert fired;
     * header rows are always created with false.
     */
    private boolean isTriggered = false;
    private String header;
    private boolean mIsChecked = false;
    private String market;
    /**
     * Starts as an empty list; setAlerts replaces it with whatever list it is given, null
     * included.
     */
    private List<Alert> alerts = new ArrayList<>();

    public String getCounterName() {
        return counterName;
    }

    public void setCounterName(String counterName) {
        this.counterName = counterName;
    }

    public String getDelayIndicator() {
        return delayIndicator;
    }

    public void setDelayIndicator(String delayIndicator) {
        this.delayIndicator = delayIndicator;
    }

    public String getCounterID() {
        return counterID;
    }

    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getProductIcon() {
        return productIcon;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    public List<Alert> getAlerts() {
        return alerts;
    }

    public void setAlerts(List<Alert> alerts) {
        this.alerts = alerts;
    }

    public boolean ismEditOrDelete() {
        return mEditOrDelete;
    }

    public void setmEditOrDelete(boolean mEditOrDelete) {
        this.mEditOrDelete = mEditOrDelete;
    }

    public boolean isTriggered() {
        return isTriggered;
    }

    public void setIsTriggered(boolean mIsTriggered) {
        this.isTriggered = mIsTriggered;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public boolean ismIsChecked() {
        return mIsChecked;
    }

    public void setmIsChecked(boolean mIsChecked) {
        this.mIsChecked = mIsChecked;
    }
}
