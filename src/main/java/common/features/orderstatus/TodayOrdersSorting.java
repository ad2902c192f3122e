package common.features.orderstatus;

import b2b.android.lib.pojo.acctmgt.outstanding.Osposition;
import b2b.android.lib.pojo.order.OrderHistory;
import b2b.android.lib.pojo.order.OrderStatus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

/**
 * Comparators for the order status, order details, outstanding position and withdrawal lists.
 * Date texts are parsed with the formats these screens use; a text that parses with none of them
 * sorts after the parsed ones, compared as text.
 */
public final class TodayOrdersSorting {

    private TodayOrdersSorting() {
    }

    /**
     * Latest update first, by the dtftime millis the order status model sets from the
     * latest-updated time.
     */
    public static final Comparator<OrderStatus> SORT_BY_ORDERUPDATEDTIME = new Comparator<OrderStatus>() {
        @Override
        public int compare(OrderStatus first, OrderStatus second) {
            return Long.compare(toMillis(second.getDtftime()), toMillis(first.getDtftime()));
        }
    };

    /**
     * Status text, alphabetically and ignoring case, so rows can be grouped under status headers.
     */
    public static final Comparator<OrderStatus> SORT_BY_STATUS_ALPHAPET = new Comparator<OrderStatus>() {
        @Override
        public int compare(OrderStatus first, OrderStatus second) {
            return compareText(first.getStatus(), second.getStatus());
        }
    };

    /**
     * Earliest due date first.
     */
    public static final Comparator<Osposition> SORT_BY_DUEDATE = new Comparator<Osposition>() {
        @Override
        public int compare(Osposition first, Osposition second) {
            return compareDates(first.getDueDate(), second.getDueDate(), "dd MMM yyyy", "dd/MM/yyyy", "yyyy-MM-dd");
        }
    };

    /**
     * Earliest process date first; process dates read like "05 Mar 2024".
     */
    public static final Comparator<String> SORT_BY_PROCESSDATE = new Comparator<String>() {
        @Override
        public int compare(String first, String second) {
            return compareDates(first, second, "dd MMM yyyy", "yyyyMMdd");
        }
    };

    /**
     * History log of one order in the order it happened, by its time such as
     * "12/03/2024 10:15:30".
     */
    public static final Comparator<OrderHistory> SORT_BY_STOCKORDERUPDATEDTIMEHISTORYLOG = new Comparator<OrderHistory>() {
        @Override
        public int compare(OrderHistory first, OrderHistory second) {
            return compareDates(first.getTime(), second.getTime(), "dd/MM/yyyy HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
        }
    };

    private static long toMillis(Object dtftime) {
        if (dtftime instanceof Number) {
            return ((Number) dtftime).longValue();
        }
        if (dtftime != null) {
            try {
                return Long.parseLong(dtftime.toString());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    private static int compareText(String first, String second) {
        if (first == null) {
            return second == null ? 0 : 1;
        }
        if (second == null) {
            return -1;
        }
        return first.compareToIgnoreCase(second);
    }

    private static int compareDates(String first, String second, String... patterns) {
        Date firstDate = parse(first, patterns);
        Date secondDate = parse(second, patterns);
        if (firstDate != null && secondDate != null) {
            return firstDate.compareTo(secondDate);
        }
        if (firstDate != null) {
            return -1;
        }
        if (secondDate != null) {
            return 1;
        }
        return compareText(first, second);
    }

    private static Date parse(String text, String... patterns) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            format.setLenient(false);
            try {
                return format.parse(text.trim());
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }
}
