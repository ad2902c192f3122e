/*
 * Holds one row of transaction-history data, mostly as display strings, plus a boxed integer
 * timestamp used for ordering and a boxed flag marking subtotal rows. Fields are package-private
 * and set through setters that do no checks, so any of them may be null. Two shared static
 * comparators order rows by the timestamp, one ascending and one descending. When either row lacks
 * a timestamp, each comparator logs the error and reports the pair as equal.
 */
package common.features.transactionhistory;

import android.util.Log;

import java.util.Comparator;

import utils.MSFLog;

public class TransactionListItems {
    String headerPosition;
    String date, description, debitCredit, amount, subTotal, currencyTitle, debitColor, creditColor;
    /**
     * A boxed Integer, so it stays null until set; both comparators read it and must cope with
     * that null.
     */
    Integer unixDateTimeStamp;
    /**
     * Boxed, so getSubTotalRow returns null when it was never set, and unboxing that result in a
     * condition would throw NullPointerException.
     */
    Boolean subTotalRow;
    String dateTitle;

    public String getHeaderPosition() {
        return headerPosition;
    }

    public void setHeaderPosition(String headerPosition) {
        this.headerPosition = headerPosition;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDebitCredit() {
        return debitCredit;
    }

    public void setDebitCredit(String debitCredit) {
        this.debitCredit = debitCredit;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDateTitle() {
        return dateTitle;
    }
    public void setDateTitle(String dateTitle) {
        this.dateTitle = dateTitle;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public Boolean getSubTotalRow() {
        return subTotalRow;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSubTotalRow(Boolean subTotalRow) {
        this.subTotalRow = subTotalRow;
    }

    public String getCurrencyTitle() {
        return currencyTitle;
    }

    public void setCurrencyTitle(String currencyTitle) {
        this.currencyTitle = currencyTitle;
    }

    public Integer getUnixDateTimeStamp() {
        return unixDateTimeStamp;
    }

    public void setUnixDateTimeStamp(Integer unixDateTimeStamp) {
        this.unixDateTimeStamp = unixDateTimeStamp;
    }

    public String getCreditColor() {
        return creditColor;
    }

    public void setCreditColor(String creditColor) {
        this.creditColor = creditColor;
    }

    public String getDebitColor() {
        return debitColor;
    }

    public void setDebitColor(String debitColor) {
        this.debitColor = debitColor;
    }

    /**
     * Natural Integer order on the timestamp: a row stamped 100 sorts before one stamped 200, and
     * equal stamps compare as 0.
     */
    public static Comparator<TransactionListItems> SORT_BY_DATE_ASCENIDNG =
            new Comparator<TransactionListItems>() {
                @Override
                public int compare(TransactionListItems o1, TransactionListItems o2) {
                    int returnValue;
                    try {
                        // A null stamp on o1 throws when compareTo is called on it, and a null
                        // stamp on o2 throws inside Integer.compareTo; the catch below handles
                        // both cases.
                        returnValue = o1.getUnixDateTimeStamp().
                                compareTo(o2.getUnixDateTimeStamp());
                    } catch (Exception e) {
                        MSFLog.error(Log.getStackTraceString(e));
                        // Returning 0 lets a sort such as Collections.sort carry on instead of
                        // failing on the exception, but rows with no timestamp then get no defined
                        // place in the order.
                        return 0;
                    }
                    return returnValue;
                }
            };


    /**
     * Same comparison with the operands swapped, so a row stamped 200 sorts before one stamped
     * 100; a missing stamp is handled as in the ascending comparator.
     */
    public static Comparator<TransactionListItems> SORT_BY_DATE_DESCENDING =
            new Comparator<TransactionListItems>() {
                @Override
                public int compare(TransactionListItems o1, TransactionListItems o2) {
                    int returnValue;
                    try {
                        returnValue = o2.getUnixDateTimeStamp().
                                compareTo(o1.getUnixDateTimeStamp());
                    } catch (Exception e) {
                        MSFLog.error(Log.getStackTraceString(e));
                        return 0;
                    }
                    return returnValue;
                }
            };
}
