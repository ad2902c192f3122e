/*
 * Supplies comparators that sort lists of market rows by one column at a time: STTopCounter rows,
 * IndicesPrice rows under the unit trust heading, and STMarketSettings by sort order. The numeric
 * comparators for STTopCounter and IndicesPrice read the column as a display string. They strip
 * thousands commas or the percent sign, parse both sides with Double.parseDouble and compare the
 * two doubles. Each descending form does the same work with its two arguments swapped, rather than
 * negating the result. Every comparator catches any exception, logs the stack trace through MSFLog
 * and returns 0, and none keeps state between calls.
 */
package common.features.topmovers.prefs;

import android.util.Log;

import b2b.android.lib.pojo.counter.IndicesPrice;
import b2b.android.lib.pojo.counter.STTopCounter;
import b2b.android.lib.pojo.settings.STMarketSettings;

import java.util.Comparator;

import utils.MSFLog;

/**
 * The comparators are static fields, so callers pass them straight to a sort without creating an
 * instance of this class; the Comparable side plays no part in them.
 */
public class SortingStTopMovers extends STTopCounter implements Comparable<STTopCounter> {
    /**
     * Orders settings by the difference of their sort orders, smallest first: sort orders 3 and 5
     * give -2, so the first setting goes ahead.
     */
    public static Comparator<STMarketSettings> SORT_BY_SORT_ORDER_ASCENDING = new Comparator<STMarketSettings>() {
        @Override
        public int compare(STMarketSettings data, STMarketSettings data2) {
            try {
                // A null setting throws NullPointerException here, which falls into the catch, so
                // that pair is treated as equal.
                return data.getSortOrder() - data2.getSortOrder();
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };
    /**
     * Ascending by change percent, so the row with the most negative move comes first and the
     * biggest gainer comes last.
     */
    public static Comparator<STTopCounter> SORT_BY_CHANGE_PERCENTAGE_ASCENIDNG = new Comparator<STTopCounter>() {
        @Override
        public int compare(STTopCounter data, STTopCounter data2) {
            try {

                String value1 = data.getChangePercent();
                String value2 = data2.getChangePercent();

                // A "-" placeholder is read as zero, so a row with no change sorts among the rows
                // that moved 0%. A null value throws on equals and goes to the catch.
                value1 = value1.equals("-") ? "0" : value1;
                value2 = value2.equals("-") ? "0" : value2;

                // Only the percent sign is stripped before parsing: "+2.5%" becomes 2.5 and
                // "-1.00%" becomes -1.0, so the result is positive and the "-1.00%" row goes
                // first. Double.parseDouble accepts the leading plus sign and ignores surrounding
                // whitespace, but a value holding a thousands comma throws.
                return Double.valueOf(Double.parseDouble(value1.replace("%", ""))).compareTo(Double.valueOf(Double.parseDouble(value2.replace("%", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));

            }
            // When either value cannot be read, the failure is logged and the pair is treated as
            // equal, whatever the order of the pair.
            return 0;
        }
    };
    /**
     * Descending by change percent: it uses the same placeholder and percent handling as the
     * ascending form, so the largest gain comes first.
     */
    public static Comparator<STTopCounter> SORT_BY_CHANGE_PERCENTAGE_DESCENDING = new Comparator<STTopCounter>() {
        @Override
        public int compare(STTopCounter data, STTopCounter data2) {
            try {

                String value1 = data.getChangePercent();
                String value2 = data2.getChangePercent();

                value1 = value1.equals("-") ? "0" : value1;
                value2 = value2.equals("-") ? "0" : value2;

                // With "+2.5%" as the first argument and "-1.00%" as the second, this compares
                // -1.0 with 2.5 and returns a negative value, putting the gainer first.
                // Double.compareTo ranks -0.0 below 0.0, so "-0.00%" sorts after "0.00%" here.
                return Double.valueOf(Double.parseDouble(value2.replace("%", ""))).compareTo(Double.valueOf(Double.parseDouble(value1.replace("%", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));

            }
            // On a parse failure the result is 0, the same as in the ascending form, so such a
            // pair is treated as equal.
            return 0;
        }
    };
    /**
     * Ascending by the change value, which is read with thousands commas rather than a percent
     * sign.
     */
    public static Comparator<STTopCounter> SORT_BY_CHANGE_ASCENIDNG = new Comparator<STTopCounter>() {
        @Override
        public int compare(STTopCounter prefsTopMoversData, STTopCounter data2) {
            try {
                String value1 = prefsTopMoversData.getChange();
                String value2 = data2.getChange();

                // The same "-" to zero mapping as the percent comparators, so a row without a
                // change ties with any row whose change parses to zero.
                value1 = value1.equals("-") ? "0" : value1;
                value2 = value2.equals("-") ? "0" : value2;

                // Commas are stripped instead of a percent sign: "1,234.50" parses as 1234.5 and
                // "-12.00" as -12.0, so the negative row comes first. A trailing "%" makes
                // parseDouble throw.
                return Double.valueOf(Double.parseDouble(value1.replace(",", ""))).compareTo(Double.valueOf(Double.parseDouble(value2.replace(",", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };


    /**
     * Descending form of the change comparator, with the largest change first.
     */
    public static Comparator<STTopCounter> SORT_BY_CHANGE_DESCENDING = new Comparator<STTopCounter>() {
        @Override
        public int compare(STTopCounter prefsTopMoversData, STTopCounter data2) {
            try {
                String value1 = prefsTopMoversData.getChange();
                String value2 = data2.getChange();

                value1 = value1.equals("-") ? "0" : value1;
                value2 = value2.equals("-") ? "0" : value2;

                // For "1,234.50" as the first argument and "-12.00" as the second, this compares
                // -12.0 against 1234.5 and returns negative, so the larger change leads.
                return Double.valueOf(Double.parseDouble(value2.replace(",", ""))).compareTo(Double.valueOf(Double.parseDouble(value1.replace(",", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            // On a parse failure the result is 0, as in the ascending change comparator.
            return 0;
        }
    };


    /**
     * Ascending by last done price. No "-" mapping happens in this comparator, so a "-" or empty
     * value makes parseDouble throw and the pair compares as equal.
     */
    public static Comparator<STTopCounter> SORT_BY_LASTDONE_ASCENIDNG = new Comparator<STTopCounter>() {
        @Override
        public int compare(STTopCounter dataPrices, STTopCounter data2) {
            try {
                // String.replace removes every comma, so "12,345.6" is read as 12345.6; a null
                // last done value throws NullPointerException and is caught.
                return Double.valueOf(Double.parseDouble(dataPrices.getLastDone().replace(",", ""))).compareTo(Double.valueOf(Double.parseDouble(data2.getLastDone().replace(",", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };
    /**
     * Descending by last done price; the swapped arguments put the highest price first.
     */
    public static Comparator<STTopCounter> SORT_BY_LASTDONE_DESCENDING = new Comparator<STTopCounter>() {
        @Override
        public int compare(STTopCounter dataPrices, STTopCounter data2) {
            try {
                return Double.valueOf(Double.parseDouble(data2.getLastDone().replace(",", ""))).compareTo(Double.valueOf(Double.parseDouble(dataPrices.getLastDone().replace(",", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };


    /**
     * Ascending by bid. replaceAll takes a regular expression, but a comma has no special meaning
     * in one, so it removes every comma just as replace does in the comparators above.
     */
    public static Comparator<STTopCounter> SORT_BY_BID_ASCENIDNG = new Comparator<STTopCounter>() {
        @Override
        public int compare(STTopCounter dataPrices, STTopCounter data2) {
            try {
                return Double.valueOf(Double.parseDouble(dataPrices.getBid().replaceAll(",", ""))).compareTo(Double.valueOf(Double.parseDouble(data2.getBid().replaceAll(",", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };
    /**
     * Descending by bid, with the arguments swapped so the highest bid leads.
     */
    public static Comparator<STTopCounter> SORT_BY_BID_DESCENDING = new Comparator<STTopCounter>() {
        @Override
        public int compare(STTopCounter dataPrices, STTopCounter data2) {
            try {
                return Double.valueOf(Double.parseDouble(data2.getBid().replaceAll(",", ""))).compareTo(Double.valueOf(Double.parseDouble(dataPrices.getBid().replaceAll(",", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };


    /**
     * Ascending by ask, parsed the same way as bid.
     */
    public static Comparator<STTopCounter> SORT_BY_ASK_ASCENIDNG = new Comparator<STTopCounter>() {
        @Override
        public int compare(STTopCounter dataPrices, STTopCounter data2) {
            try {
                return Double.valueOf(Double.parseDouble(dataPrices.getAsk().replaceAll(",", ""))).compareTo(Double.valueOf(Double.parseDouble(data2.getAsk().replaceAll(",", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };
    /**
     * Descending by ask; the first argument's ask is on the right of the comparison, so the
     * highest ask comes first.
     */
    public static Comparator<STTopCounter> SORT_BY_ASK_DESCENDING = new Comparator<STTopCounter>() {
        @Override
        public int compare(STTopCounter dataPrices, STTopCounter data2) {
            try {
                return Double.valueOf(Double.parseDouble(data2.getAsk().replaceAll(",", ""))).compareTo(Double.valueOf(Double.parseDouble(dataPrices.getAsk().replaceAll(",", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };

    /**
     * Ascending by the getbVolK value with commas stripped, so "2,500" is read as 2500.0 and sorts
     * after "900".
     */
    public static Comparator<STTopCounter> SORT_BY_BVOLK_ASCENIDNG = new Comparator<STTopCounter>() {
        @Override
        public int compare(STTopCounter dataPrices, STTopCounter data2) {
            try {
                return Double.valueOf(Double.parseDouble(dataPrices.getbVolK().replaceAll(",", ""))).compareTo(Double.valueOf(Double.parseDouble(data2.getbVolK().replaceAll(",", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };
    /**
     * Descending by the getbVolK value, largest first, using the same comma stripping as its
     * ascending partner.
     */
    public static Comparator<STTopCounter> SORT_BY_BVOK_DESCENDING = new Comparator<STTopCounter>() {
        @Override
        public int compare(STTopCounter dataPrices, STTopCounter data2) {
            try {
                return Double.valueOf(Double.parseDouble(data2.getbVolK().replaceAll(",", ""))).compareTo(Double.valueOf(Double.parseDouble(dataPrices.getbVolK().replaceAll(",", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };
    /**
     * Ascending by the getsVolK value, commas stripped before parsing.
     */
    public static Comparator<STTopCounter> SORT_BY_SVOLK_ASCENIDNG = new Comparator<STTopCounter>() {
        @Override
        public int compare(STTopCounter dataPrices, STTopCounter data2) {
            try {
                return Double.valueOf(Double.parseDouble(dataPrices.getsVolK().replaceAll(",", ""))).compareTo(Double.valueOf(Double.parseDouble(data2.getsVolK().replaceAll(",", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };
    /**
     * Descending by the getsVolK value, largest first.
     */
    public static Comparator<STTopCounter> SORT_BY_SVOLK_DESCENDING = new Comparator<STTopCounter>() {
        @Override
        public int compare(STTopCounter dataPrices, STTopCounter data2) {
            try {
                return Double.valueOf(Double.parseDouble(data2.getsVolK().replaceAll(",", ""))).compareTo(Double.valueOf(Double.parseDouble(dataPrices.getsVolK().replaceAll(",", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };

    /**
     * Ascending by the getVolK value; String.replace strips commas here, which gives the same
     * result as replaceAll for a comma.
     */
    public static Comparator<STTopCounter> SORT_BY_VOLK_ASCENIDNG = new Comparator<STTopCounter>() {
        @Override
        public int compare(STTopCounter dataPrices, STTopCounter data2) {
            try {
                return Double.valueOf(Double.parseDouble(dataPrices.getVolK().replace(",", ""))).compareTo(Double.valueOf(Double.parseDouble(data2.getVolK().replace(",", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };
    /**
     * Descending by the getVolK value, largest first.
     */
    public static Comparator<STTopCounter> SORT_BY_VOLK_DESCENDING = new Comparator<STTopCounter>() {
        @Override
        public int compare(STTopCounter dataPrices, STTopCounter data2) {
            try {
                return Double.valueOf(Double.parseDouble(data2.getVolK().replace(",", ""))).compareTo(Double.valueOf(Double.parseDouble(dataPrices.getVolK().replace(",", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };


    /**
     * Ascending by open price, commas stripped; a value that does not parse makes the pair tie.
     */
    public static Comparator<STTopCounter> SORT_BY_OPEN_ASCENIDNG = new Comparator<STTopCounter>() {
        @Override
        public int compare(STTopCounter dataPrices, STTopCounter data2) {
            try {
                return Double.valueOf(Double.parseDouble(dataPrices.getOpen().replaceAll(",", ""))).compareTo(Double.valueOf(Double.parseDouble(data2.getOpen().replaceAll(",", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };
    /**
     * Descending by open price, highest first.
     */
    public static Comparator<STTopCounter> SORT_BY_OPEN_DESCENDING = new Comparator<STTopCounter>() {
        @Override
        public int compare(STTopCounter dataPrices, STTopCounter data2) {
            try {
                return Double.valueOf(Double.parseDouble(data2.getOpen().replaceAll(",", ""))).compareTo(Double.valueOf(Double.parseDouble(dataPrices.getOpen().replaceAll(",", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };


    /**
     * Ascending by the day's high, read the same way as open.
     */
    public static Comparator<STTopCounter> SORT_BY_HIGH_ASCENIDNG = new Comparator<STTopCounter>() {
        @Override
        public int compare(STTopCounter dataPrices, STTopCounter data2) {
            try {
                return Double.valueOf(Double.parseDouble(dataPrices.getHigh().replaceAll(",", ""))).compareTo(Double.valueOf(Double.parseDouble(data2.getHigh().replaceAll(",", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };
    /**
     * Descending by high, highest first.
     */
    public static Comparator<STTopCounter> SORT_BY_HIGH_DESCENDING = new Comparator<STTopCounter>() {
        @Override
        public int compare(STTopCounter dataPrices, STTopCounter data2) {
            try {
                return Double.valueOf(Double.parseDouble(data2.getHigh().replaceAll(",", ""))).compareTo(Double.valueOf(Double.parseDouble(dataPrices.getHigh().replaceAll(",", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };


    /**
     * Ascending by the day's low.
     */
    public static Comparator<STTopCounter> SORT_BY_LOW_ASCENIDNG = new Comparator<STTopCounter>() {
        @Override
        public int compare(STTopCounter dataPrices, STTopCounter data2) {
            try {
                return Double.valueOf(Double.parseDouble(dataPrices.getLow().replaceAll(",", ""))).compareTo(Double.valueOf(Double.parseDouble(data2.getLow().replaceAll(",", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };
    /**
     * Descending by low, highest first.
     */
    public static Comparator<STTopCounter> SORT_BY_LOW_DESCENDING = new Comparator<STTopCounter>() {
        @Override
        public int compare(STTopCounter dataPrices, STTopCounter data2) {
            try {
                return Double.valueOf(Double.parseDouble(data2.getLow().replaceAll(",", ""))).compareTo(Double.valueOf(Double.parseDouble(dataPrices.getLow().replaceAll(",", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };


    /**
     * Ascending by previous close, commas stripped before parsing.
     */
    public static Comparator<STTopCounter> SORT_BY_PREV_CLOSE_ASCENIDNG = new Comparator<STTopCounter>() {
        @Override
        public int compare(STTopCounter dataPrices, STTopCounter data2) {
            try {
                return Double.valueOf(Double.parseDouble(dataPrices.getPrevClose().replaceAll(",", ""))).compareTo(Double.valueOf(Double.parseDouble(data2.getPrevClose().replaceAll(",", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };
    /**
     * Descending by previous close, highest first.
     */
    public static Comparator<STTopCounter> SORT_BY_PREV_CLOSE_DESCENDING = new Comparator<STTopCounter>() {
        @Override
        public int compare(STTopCounter dataPrices, STTopCounter data2) {
            try {
                return Double.valueOf(Double.parseDouble(data2.getPrevClose().replaceAll(",", ""))).compareTo(Double.valueOf(Double.parseDouble(dataPrices.getPrevClose().replaceAll(",", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };


    /**
     * Ascending by counter name using String.compareTo, which is case-sensitive and goes by UTF-16
     * code units, so "Zeta" sorts before "alpha" because 'Z' is below 'a'.
     */
    public static Comparator<STTopCounter> SORT_BY_SYMBOL_ASCENIDNG = new Comparator<STTopCounter>() {

        @Override
        public int compare(STTopCounter data, STTopCounter data2) {
            try {
                // A null name makes the pair tie at once, before compareTo could throw; a null row
                // still throws on the getter and is caught.
                if (data2.getCounterName() == null || data.getCounterName() == null) {
                    return 0;
                }

                return data.getCounterName().compareTo(data2.getCounterName());
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };

    /**
     * Descending by counter name, so "alpha" comes ahead of "Zeta".
     */
    public static Comparator<STTopCounter> SORT_BY_SYMBOL_DESCENDING = new Comparator<STTopCounter>() {

        @Override
        public int compare(STTopCounter data, STTopCounter data2) {
            try {
                if (data.getCounterName() == null || data2.getCounterName() == null) {
                    return 0;
                }

                // With data named "A" and data2 named "B", this computes "B".compareTo("A"), which
                // is positive, so "B" goes first.
                return data2.getCounterName().compareTo(data.getCounterName());
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };

    /**************************************************
     *
     * Unit Trust Sorting
     *
     *
     *
     *
     **************************************************/


    public static Comparator<IndicesPrice> UTSORT_BY_CHANGE_PERCENTAGE_ASCENIDNG = new Comparator<IndicesPrice>() {
        // Change percent for unit trust rows, ascending, with the same rules as the STTopCounter
        // form: "-" counts as zero and only "%" is stripped.
        @Override
        public int compare(IndicesPrice data, IndicesPrice data2) {
            try {
                String value1 = data.getChangePercent();
                String value2 = data2.getChangePercent();

                // A row with a "-" change percent ties with any row showing "0%" or "0.00%".
                value1 = value1.equals("-") ? "0" : value1;
                value2 = value2.equals("-") ? "0" : value2;

                // "3.10%" and "-0.45%" parse as 3.1 and -0.45, so the result is positive and the
                // negative row comes first.
                return Double.valueOf(Double.parseDouble(value1.replace("%", ""))).compareTo(Double.valueOf(Double.parseDouble(value2.replace("%", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));

            }
            return 0;
        }
    };
    /**
     * Descending change percent for unit trust rows, biggest gain first.
     */
    public static Comparator<IndicesPrice> UTSORT_BY_CHANGE_PERCENTAGE_DESCENDING = new Comparator<IndicesPrice>() {
        @Override
        public int compare(IndicesPrice data, IndicesPrice data2) {
            try {

                String value1 = data.getChangePercent();
                String value2 = data2.getChangePercent();

                value1 = value1.equals("-") ? "0" : value1;
                value2 = value2.equals("-") ? "0" : value2;

                // The swapped arguments compare the second row's value against the first, so the
                // ordering is reversed.
                return Double.valueOf(Double.parseDouble(value2.replace("%", ""))).compareTo(Double.valueOf(Double.parseDouble(value1.replace("%", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));

            }
            return 0;
        }
    };


    /**
     * Ascending change for unit trust rows; "-" counts as zero and commas are stripped.
     */
    public static Comparator<IndicesPrice> UTSORT_BY_CHANGE_ASCENIDNG = new Comparator<IndicesPrice>() {
        @Override
        public int compare(IndicesPrice prefsTopMoversData, IndicesPrice data2) {
            try {
                String value1 = prefsTopMoversData.getChange();
                String value2 = data2.getChange();

                value1 = value1.equals("-") ? "0" : value1;
                value2 = value2.equals("-") ? "0" : value2;

                // "1,020.00" is read as 1020.0, so it sorts after a change of "15.00".
                return Double.valueOf(Double.parseDouble(value1.replace(",", ""))).compareTo(Double.valueOf(Double.parseDouble(value2.replace(",", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };


    /**
     * Descending change for unit trust rows, largest first.
     */
    public static Comparator<IndicesPrice> UTSORT_BY_CHANGE_DESCENDING = new Comparator<IndicesPrice>() {
        @Override
        public int compare(IndicesPrice prefsTopMoversData, IndicesPrice data2) {
            try {
                String value1 = prefsTopMoversData.getChange();
                String value2 = data2.getChange();

                value1 = value1.equals("-") ? "0" : value1;
                value2 = value2.equals("-") ? "0" : value2;

                // Same parsing as the ascending change form, with the two sides swapped.
                return Double.valueOf(Double.parseDouble(value2.replace(",", ""))).compareTo(Double.valueOf(Double.parseDouble(value1.replace(",", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };

    /**
     * Ascending by one-year return. Only commas are stripped, so a value written with "%" or as
     * "-" throws in parseDouble and the pair ties.
     */
    public static Comparator<IndicesPrice> UTSORT_BY_ONEYEARRETURN_ASCENIDNG = new Comparator<IndicesPrice>() {
        @Override
        public int compare(IndicesPrice dataPrices, IndicesPrice data2) {
            try {
                return Double.valueOf(Double.parseDouble(dataPrices.getOneYearReturn().replaceAll(",", ""))).compareTo(Double.valueOf(Double.parseDouble(data2.getOneYearReturn().replaceAll(",", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };
    /**
     * Descending by one-year return, highest return first.
     */
    public static Comparator<IndicesPrice> UTSORT_BY_ONEYEARRETURN_DESCENDING = new Comparator<IndicesPrice>() {
        @Override
        public int compare(IndicesPrice dataPrices, IndicesPrice data2) {
            try {
                return Double.valueOf(Double.parseDouble(data2.getOneYearReturn().replaceAll(",", ""))).compareTo(Double.valueOf(Double.parseDouble(dataPrices.getOneYearReturn().replaceAll(",", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };


    /**
     * Ascending by three-year return, parsed like the one-year return.
     */
    public static Comparator<IndicesPrice> UTSORT_BY_THREEYEARRETURN_ASCENIDNG = new Comparator<IndicesPrice>() {
        @Override
        public int compare(IndicesPrice dataPrices, IndicesPrice data2) {
            try {
                return Double.valueOf(Double.parseDouble(dataPrices.getThreeYearReturn().replaceAll(",", ""))).compareTo(Double.valueOf(Double.parseDouble(data2.getThreeYearReturn().replaceAll(",", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };
    /**
     * Descending by three-year return, highest first.
     */
    public static Comparator<IndicesPrice> UTSORT_BY_THREEYEARRETURN_DESCENDING = new Comparator<IndicesPrice>() {
        @Override
        public int compare(IndicesPrice dataPrices, IndicesPrice data2) {
            try {
                return Double.valueOf(Double.parseDouble(data2.getThreeYearReturn().replaceAll(",", ""))).compareTo(Double.valueOf(Double.parseDouble(dataPrices.getThreeYearReturn().replaceAll(",", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };


    /**
     * Ascending by unit trust bid with commas stripped.
     */
    public static Comparator<IndicesPrice> UTSORT_BY_BID_ASCENIDNG = new Comparator<IndicesPrice>() {
        @Override
        public int compare(IndicesPrice dataPrices, IndicesPrice data2) {
            try {
                return Double.valueOf(Double.parseDouble(dataPrices.getBid().replaceAll(",", ""))).compareTo(Double.valueOf(Double.parseDouble(data2.getBid().replaceAll(",", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };
    /**
     * Descending by unit trust bid, highest first.
     */
    public static Comparator<IndicesPrice> UTSORT_BY_BID_DESCENDING = new Comparator<IndicesPrice>() {
        @Override
        public int compare(IndicesPrice dataPrices, IndicesPrice data2) {
            try {
                return Double.valueOf(Double.parseDouble(data2.getBid().replaceAll(",", ""))).compareTo(Double.valueOf(Double.parseDouble(dataPrices.getBid().replaceAll(",", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };


    public static Comparator<IndicesPrice> UTSORT_BY_INDNAV_ASCENIDNG = new Comparator<IndicesPrice>() {
        @Override
        public int compare(IndicesPrice dataPrices, IndicesPrice data2) {
            try {
                return Double.valueOf(Double.parseDouble(dataPrices.getBid().replaceAll(",", ""))).compareTo(Double.valueOf(Double.parseDouble(data2.getBid().replaceAll(",", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };
    public static Comparator<IndicesPrice> UTSORT_BY_INDNAV_DESCENDING = new Comparator<IndicesPrice>() {
        @Override
        public int compare(IndicesPrice dataPrices, IndicesPrice data2) {
            try {
                return Double.valueOf(Double.parseDouble(data2.getBid().replaceAll(",", ""))).compareTo(Double.valueOf(Double.parseDouble(dataPrices.getBid().replaceAll(",", ""))));
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };


    /**
     * Ascending by counter name for unit trust rows, case-sensitive as in the STTopCounter form.
     */
    public static Comparator<IndicesPrice> UTSORT_BY_SYMBOL_ASCENIDNG = new Comparator<IndicesPrice>() {

        @Override
        public int compare(IndicesPrice data, IndicesPrice data2) {
            try {
                // Either name being null makes the pair tie instead of throwing.
                if (data2.getCounterName() == null || data.getCounterName() == null) {
                    return 0;
                }

                return data.getCounterName().compareTo(data2.getCounterName());
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };

    /**
     * Descending by counter name for unit trust rows.
     */
    public static Comparator<IndicesPrice> UTSORT_BY_SYMBOL_DESCENDING = new Comparator<IndicesPrice>() {

        @Override
        public int compare(IndicesPrice data, IndicesPrice data2) {
            try {
                // The null check runs before the swapped compareTo, so a missing name never
                // reaches String.compareTo.
                if (data.getCounterName() == null || data2.getCounterName() == null) {
                    return 0;
                }

                return data2.getCounterName().compareTo(data.getCounterName());
            } catch (Exception ex) {
                MSFLog.error(Log.getStackTraceString(ex));
            }
            return 0;
        }
    };

    @Override
    public int compareTo(STTopCounter data) {
        return 0;
    }
}
