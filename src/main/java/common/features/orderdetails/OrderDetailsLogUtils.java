/*
 * Maps a column index of an order history log table to a header label or a cell value, for several
 * kinds of order log. Each header method pairs with a row method that uses the same index layout.
 * For example, the futures pair puts status at 0, price at 1, trigger price at 2, quantity at 3,
 * remaining at 4, date time at 5 and message at 6. Header labels come from string resources
 * through the given Context, and cell values are read straight from the history record. An index
 * outside a method's range returns that method's starting default, "" or "-".
 */
package common.features.orderdetails;

import android.content.Context;

import com.brivibex.core.R;
import com.brivibex.poems.fxinvestdetails.HistoryLog;

public class OrderDetailsLogUtils {

    /**
     * Header for the stock log, matching getStRowData and geCfdRowData: 0 status, 1 quantity, 2
     * price, 3 date time.
     */
    public static String getStockFirstRowData(Context context, int index) {
        String firstRowData = "";

        if (index == 0) {
            firstRowData = context.getString(R.string.STATUS);
        } else if (index == 3) {
            firstRowData = context.getResources().getString(R.string.ORDER_HISTORY_LOG_DATETIME);
        } else if (index == 1) {
            firstRowData = context.getString(R.string.QUANTITY);
        } else if (index == 2) {
            firstRowData = context.getString(R.string.PRICE_NAME);
        }
        return firstRowData;
    }

    /**
     * Cell for the unit trust log. For a buy or switch in, column 1 shows watchType rather than
     * the record's quantity, matching the amount header from getUtFirstRowData.
     */
    public static String getUtData(int index, com.brivibex.poems.utorderdetails.OrderHistory orderHistory, String watchType, String orderType, Context context) {
        String values = "-";
        if (index == 0) {
            values = orderHistory.getStatusDesc();
        } else if (index == 3) {
            values = orderHistory.getTime();
        } else if (index == 1) {
            // Because && binds tighter than ||, this is true when orderType equals BUY or SWITCH
            // IN, ignoring case; a null orderType fails both tests and takes the quantity branch.
            if (!"".equalsIgnoreCase(orderType) && "BUY".equalsIgnoreCase(orderType) ||
                    !"".equalsIgnoreCase(orderType) && "SWITCH IN".equalsIgnoreCase(orderType)) {
                // A zero written as "0.00" or "0" is shown as "-". For example, watchType "150" is
                // shown as is and "0.00" becomes "-"; other zero forms such as "0.0" pass through.
                if (!"0.00".equalsIgnoreCase(watchType) && !String.valueOf(0).equalsIgnoreCase(watchType)) {
                    values = watchType;
                } else {
                    values = "-";
                }
            } else {
                values = orderHistory.getQty();
            }
        } else if (index == 2) {
            // An empty price or exactly "0" becomes "-"; "0.00" is not matched and is shown as is.
            if (!orderHistory.getPrice().isEmpty() && !"0".equalsIgnoreCase(orderHistory.getPrice())) {
                values = orderHistory.getPrice();
            } else {
                values = "-";
            }
        }
        return values;
    }

    /**
     * Column 1's label uses the same buy or switch in test as getUtData, so header and value stay
     * in step: amount for those orders, units otherwise.
     */
    public static String getUtFirstRowData(Context context, int index, String orderType) {
        String firstRowData = "";

        if (index == 0) {
            firstRowData = context.getString(R.string.STATUS);
        } else if (index == 3) {
            firstRowData = context.getResources().getString(R.string.ORDER_HISTORY_LOG_DATETIME);
        } else if (index == 1) {
            if (!"".equalsIgnoreCase(orderType) && "BUY".equalsIgnoreCase(orderType) ||
                    !"".equalsIgnoreCase(orderType) && "SWITCH IN".equalsIgnoreCase(orderType)) {
                firstRowData = context.getResources().getString(R.string.OS_AMOUNT);
            } else {
                firstRowData = context.getResources().getString(R.string.UNITS);
            }
        } else if (index == 2) {
            firstRowData = context.getString(R.string.ALERT_INDNAV);
        }
        return firstRowData;
    }

    /**
     * Header for the futures log, matching geFtRowData index for index over seven columns, 0 to 6.
     */
    public static String getFtFirstRowData(Context context, int index) {
        String firstRowData = "";

        if (index == 0) {
            firstRowData = context.getString(R.string.STATUS);
        } else if (index == 6) {
            firstRowData = context.getString(R.string.MESSAGE);
        } else if (index == 5) {
            firstRowData = context.getResources().getString(R.string.ORDER_HISTORY_LOG_DATETIME);
        } else if (index == 4) {
            firstRowData = context.getString(R.string.ORDERTYPE_REMAINING);
        } else if (index == 3) {
            firstRowData = context.getString(R.string.QUANTITY);
        } else if (index == 2) {
            firstRowData = context.getString(R.string.TRADE_TRIGGER_PRICE);
        } else if (index == 1) {
            firstRowData = context.getString(R.string.PRICE_NAME);
        }
        return firstRowData;
    }

    /**
     * Unlike the header methods, an unknown index yields "-" here.
     */
    public static String geFtRowData(int index, com.brivibex.poems.orderdetailsfutdetails.OrderHistory orderHistory) {
        String firstRowData = "-";

        if (index == 0) {
            firstRowData = orderHistory.getStatusDescription();
        } else if (index == 5) {
            firstRowData = orderHistory.getTransactionDateTime();
        } else if (index == 3) {
            firstRowData = orderHistory.getQuantity();
        } else if (index == 1) {
            firstRowData = orderHistory.getPrice();
        } else if (index == 6) {
            firstRowData = orderHistory.getMessage();
        } else if (index == 2) {
            firstRowData = orderHistory.getTriggerPrice();
        } else if (index == 4) {
            firstRowData = orderHistory.getRemainingQuantity();
        }
        return firstRowData;
    }

    /**
     * Header for the FX log, matching geFxRowData: 0 status, 1 price, 2 OCO price, 3 quantity, 4
     * date time, 5 message.
     */
    public static String getFxFirstRowData(Context context, int index) {
        String firstRowData = "";

        if (index == 0) {
            firstRowData = context.getString(R.string.STATUS);
        } else if (index == 1) {
            firstRowData = context.getString(R.string.PRICE_NAME);
        } else if (index == 2) {
            firstRowData = context.getString(R.string.TRADE_PREVIEW_FX_OCO_PRICE);
        } else if (index == 3) {
            firstRowData = context.getString(R.string.TRADE_QUNATITY);
        } else if (index == 5) {
            firstRowData = context.getString(R.string.MESSAGE);
        } else if (index == 4) {
            firstRowData = context.getResources().getString(R.string.ORDER_HISTORY_LOG_DATETIME);
        }
        return firstRowData;
    }

    /**
     * Stock cell values. An unknown index gives "" rather than "-", and record values are returned
     * unchanged.
     */
    public static String getStRowData(int index, b2b.android.lib.pojo.order.OrderHistory orderHistory) {
        String values = "";

        if (index == 0) {
            values = orderHistory.getStatusDesc();
        } else if (index == 3) {
            values = orderHistory.getTime();
        } else if (index == 1) {
            values = orderHistory.getQty();
        } else if (index == 2) {
            values = orderHistory.getPrice();
        }
        return values;
    }

    /**
     * Reads the same record type as geFtRowData but uses the FX layout, so index 2 is the OCO
     * price and 4 the date time.
     */
    public static String geFxRowData(int index, com.brivibex.poems.orderdetailsfutdetails.OrderHistory orderHistory) {
        String values = "-";

        if (index == 0) {
            values = orderHistory.getStatusDescription();
        } else if (index == 4) {
            values = orderHistory.getTransactionDateTime();
        } else if (index == 3) {
            values = orderHistory.getQuantity();
        } else if (index == 2) {
            values = orderHistory.getOcoPrice();
        } else if (index == 5) {
            values = orderHistory.getMessage();
        } else if (index == 1) {
            values = orderHistory.getPrice();
        }
        return values;
    }

    /**
     * CFD cell values, in the same four-column layout as the stock header.
     */
    public static String geCfdRowData(int index, com.brivibex.poems.orderdetailscfddetails.OrderHistory orderHistory) {
        String firstRowData = "";

        if (index == 0) {
            firstRowData = orderHistory.getStatusDesc();
        } else if (index == 3) {
            firstRowData = orderHistory.getTime();
        } else if (index == 1) {
            firstRowData = orderHistory.getQty();
        } else if (index == 2) {
            firstRowData = orderHistory.getPrice();
        }
        return firstRowData;
    }

    /**
     * Header for the FX invest log, matching geFxInvestRowData: 0 status, 1 price, 2 quantity, 3
     * date time, 4 message.
     */
    public static String geFxInvestFirstRowData(Context context, int index) {
        String firstRowData = "";

        if (index == 0) {
            firstRowData = context.getString(R.string.STATUS);
        } else if (index == 3) {
            firstRowData = context.getResources().getString(R.string.ORDER_HISTORY_LOG_DATETIME);
        } else if (index == 1) {
            firstRowData = context.getString(R.string.PRICE_NAME);
        } else if (index == 2) {
            firstRowData = context.getString(R.string.ORDERQTY);
        } else if (index == 4) {
            firstRowData = context.getString(R.string.MESSAGE);
        }
        return firstRowData;
    }

    /**
     * An unknown index gives "".
     */
    public static String geFxInvestRowData(int index, HistoryLog orderHistory) {
        String values = "";

        if (index == 0) {
            values = orderHistory.getStatusDescription();
        } else if (index == 3) {
            values = orderHistory.getTransactionDateTime();
        } else if (index == 1) {
            values = orderHistory.getPrice();
        } else if (index == 2) {
            values = orderHistory.getQuantity();
        } else if (index == 4) {
            values = orderHistory.getMessage();
        }
        return values;
    }
}
