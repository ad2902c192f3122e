/*
 * Holds one row of an order history log table as display strings: status, quantity, prices,
 * remaining amount, date time, message, and a status color value with its name. Each getter and
 * setter stores or returns the value with no checks, so a field that was never set reads as null.
 */
package common.features.orderdetails;

import common.features.portfolio.common.MSFHorizontalCellData;

/**
 * Extends the horizontal cell data type, so instances can go wherever that base type is accepted.
 */
public class OrderHistoryLogCellData extends MSFHorizontalCellData {
    String quantity;
    String status;
    String dateTime;
    String limitPrice;
    String message;
    String remaining;
    String triggerPrice;

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getLimitPrice() {
        return limitPrice;
    }

    public void setLimitPrice(String limitPrice) {
        this.limitPrice = limitPrice;
    }

    public String getTriggerPrice() {
        return triggerPrice;
    }

    public void setTriggerPrice(String triggerPrice) {
        this.triggerPrice = triggerPrice;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRemaining() {
        return remaining;
    }

    public void setRemaining(String remaining) {
        this.remaining = remaining;
    }

    /**
     * Kept as strings alongside status; nothing here parses or checks the color value.
     */
    String statusColor;
    String statusColorName;

    public String getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public String getStatusColorName() {
        return statusColorName;
    }

    public void setStatusColorName(String statusColorName) {
        this.statusColorName = statusColorName;
    }

}
