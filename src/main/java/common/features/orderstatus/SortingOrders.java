/*
 * Provides comparators for sorting OrderStatus lists: by the dtftime value, by status description,
 * and by parsed updated time. Each comparator catches any exception, logs it and returns 0. An
 * order with missing or bad data therefore compares equal to the other order instead of stopping
 * the sort.
 */
package common.features.orderstatus;

import android.util.Log;

import b2b.android.lib.pojo.order.OrderStatus;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;

import utils.MSFLog;

public class SortingOrders extends OrderStatus implements Comparable<OrderStatus> {

    public static Comparator<OrderStatus> SORT_BY_ORDERUPDATEDTIME = new Comparator<OrderStatus>() {
        @Override
        public int compare(OrderStatus orderStatus, OrderStatus t1) {
            try {
                MSFLog.msg("sort" + t1.getDtftime() + " " + orderStatus.getDtftime());
                // Comparing the second argument to the first gives descending order, so a dtftime
                // of 200 sorts before 100.
                return ((Long) t1.getDtftime()).compareTo((Long) orderStatus.getDtftime());
            } catch (Exception e) {
                MSFLog.error(Log.getStackTraceString(e));
            }

            return 0;
        }
    };

    public static Comparator<OrderStatus> SORT_BY_STATUS_ALPHAPET = new Comparator<OrderStatus>() {

        @Override
        public int compare(OrderStatus uone, OrderStatus utwo) {
            try {
                // Ascending, case-sensitive String order. A null description throws, which is
                // caught, and the pair then counts as equal.
                return uone.getOrderStatusDesc().compareTo(utwo.getOrderStatusDesc());
            } catch (Exception e) {
                MSFLog.error(Log.getStackTraceString(e));
            }
            return 0;
        }
    };
    /**
     * Sorts by updated time in yyyy-MM-dd HH:mm:ss format, newest first. A parse failure leaves
     * that time at 0; each time is parsed on its own.
     */
    public static Comparator<OrderStatus> SORT_BY_STATUS_DESCENDING = new Comparator<OrderStatus>() {

        @Override
        public int compare(OrderStatus uone, OrderStatus utwo) {
            try {
                MSFLog.msg("sort" + utwo.getUpdatedTime() + " " + uone.getUpdatedTime());
                // A new formatter is made on each comparison, so no SimpleDateFormat state is
                // shared between calls. It uses the default locale and time zone.
                DateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Long date1 = 0L;
                Long date2 = 0L;
                try {
                    date1 = f.parse(uone.getUpdatedTime()).getTime();
                } catch (ParseException e) {
                    MSFLog.error(Log.getStackTraceString(e));
                }
                try {
                    date2 = f.parse(utwo.getUpdatedTime()).getTime();
                } catch (ParseException e) {
                    MSFLog.error(Log.getStackTraceString(e));
                }
                // Reversed for newest first. An unparsed time stays 0 and sorts after any date
                // later than the epoch. A null time throws outside the ParseException catches, so
                // the outer catch makes the pair equal.
                return date2.compareTo(date1);
            } catch (Exception e) {
                try {
                    MSFLog.error(Log.getStackTraceString(e));
                } catch (Exception ex) {
                    MSFLog.error(Log.getStackTraceString(ex));

                }
            }
            return 0;
        }
    };

    /**
     * The natural ordering treats every pair as equal. Only the static comparators above give a
     * real order.
     */
    @Override
    public int compareTo(OrderStatus orderStatus) {
        return 0;
    }
}
