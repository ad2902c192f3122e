/*
 * Models one watchlist row: strings that identify a counter, a PriceList holding its quote values
 * as text, and boolean display flags for each price column. The static comparators sort such rows
 * by one column, either ascending or descending. Each reads a field of this class or a string from
 * the PriceList. Numeric columns are parsed to double after commas or percent signs are stripped
 * as the column needs. Every comparator catches exceptions and returns 0, so a missing or
 * unparsable value compares as equal to anything. The flags and values are plain state set and
 * read through accessors; nothing here derives them.
 */
package b2b.android.lib.pojo.watchlist;

import b2b.android.lib.pojo.counter.PriceList;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Watchlist Counter object holding the counter details, its price data, the streaming display flags and the sort comparators.
 */
public class WatchListCounter {
    /**
     * Sort key of SORT_BY_SYMBOL_ASCENIDNG and SORT_BY_SYMBOL_DESCENDING, compared as a String; a
     * null here makes those comparators report the pair as equal.
     */
    private String name;
    private String displayName;
    private String code;
    /**
     * Plain int position, 0 until setIndex is called; this class only stores it and prints it in
     * toString.
     */
    private int index;
    private String market;
    private String exchange;
    private String exchangeDisplay;
    private String counterID;
    /**
     * Sort key of the SORT_BY_CODE comparators, which compare it as text; the code field plays no
     * part in sorting.
     */
    private String feedCode;
    private String symbol;
    /**
     * Package-private and created empty, so it is non-null until setColumnValues replaces it;
     * getColumnValues hands out this same list, so a caller that adds to the result changes this
     * row.
     */
    List<String> columnValues = new ArrayList<>();
    /**
     * Created eagerly, so getPriceList is non-null unless setPriceList(null) is called. Most
     * comparators read their column strings from this object, and a null here ends in their catch
     * blocks or null checks as a result of 0.
     */
    private PriceList priceList = new PriceList();
    private String globalChartExchange;
    private String delayIndicator;
    /**
     * Arrow direction, stored exactly as given; nothing in this class derives it from the change
     * value.
     */
    private boolean upArrow;
    /**
     * The Red and StreamingFlashRequired flags come in pairs per column: bid, ask, LTP, change,
     * change percent, open, high, low, previous close, SVolK, BVolK and volK. Each is set and read
     * independently, and none is reset by this class, so a flash flag stays set until a caller
     * changes it.
     */
    private boolean isBidRed = false;
    private boolean isAskRed = false;
    /**
     * Stored and printed only; nothing in this class consults it when upArrow is read.
     */
    private boolean disableArrow;
    private boolean isLTPStreamingFlashRequired = false;
    private boolean isBidStreamingFlashRequired = false;
    private boolean isAskStreamingFlashRequired = false;
    /**
     * Defaults to false and, like the other flags, changes only through its setter.
     */
    private boolean streaming = false;
    private boolean isLTPRed = false;
    /**
     * Separate arrow flag with its accessors at the end of the class; it is the one instance field
     * that toString does not print.
     */
    private boolean upArrowFX;
    private boolean changeRed;
    private boolean changeStreamingFlashRequired;
    private boolean changePercentStreamingFlashRequired;
    private boolean changePercentRed;

    /**
     * This and the following flag pairs have no initialiser and so start false, the same as the
     * explicitly initialised flags above.
     */
    private boolean openRed;
    private boolean openStreamingFlashRequired;

    private boolean highRed;
    private boolean highStreamingFlashRequired;

    private boolean lowRed;
    private boolean lowStreamingFlashRequired;

    private boolean prevCloseRed;
    private boolean prevCloseStreamingFlashRequired;

    /**
     * These capitalised names map to accessors such as isSVolKRed and setSVolKRed, whose setters
     * assign through this. because the parameter has the same name as the field.
     */
    private boolean SVolKRed;
    private boolean SVolKStreamingFlashRequired;

    private boolean BVolKRed;
    private boolean BVolKStreamingFlashRequired;

    private boolean volKRed;
    private boolean volKStreamingFlashRequired;

    /**
     * Utility for sorting by symbol in ascending order
     */
    public static Comparator<WatchListCounter> SORT_BY_SYMBOL_ASCENIDNG = new Comparator<WatchListCounter>() {
        // Compares the name field, not symbol, with String.compareTo, which is case-sensitive:
        // "Zinc" sorts before "apple" because upper-case letters have lower char values. If either
        // name is null, the check fails and the method falls through to return 0.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                if(one.name!=null && two.name!=null){
                    return one.name.compareTo(two.name);
                }
            } catch (Exception e) {
            }
            // Reached both when a name is null and when the try block throws; a null row argument
            // throws NullPointerException at one.name or two.name and also ends here.
            return 0;
        }
    };

    /**
     * Utility for sorting by symbol in descending order
     */
    public static Comparator<WatchListCounter> SORT_BY_SYMBOL_DESCENDING = new Comparator<WatchListCounter>() {
        // Descending order comes from swapping the operands rather than negating the ascending
        // result. For names "A" and "B" this computes "B".compareTo("A"), a positive value, so the
        // "B" row is placed first.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                if(one.name!=null && two.name!=null){
                    return two.name.compareTo(one.name);
                }
            } catch (Exception e) {
            }
            return 0;
        }
    };

    /**
     * Utility for sorting by symbol code in ascending order
     */
    public static Comparator<WatchListCounter> SORT_BY_CODE_ASCENIDNG = new Comparator<WatchListCounter>() {
        // Keys on feedCode with the same null handling as the name comparators. The comparison is
        // lexicographic, so "100" against "20" compares '1' with '2' and places "100" first.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                if(one.feedCode!=null && two.feedCode!=null){
                    return one.feedCode.compareTo(two.feedCode);
                }
            } catch (Exception e) {
            }
            return 0;
        }
    };

    /**
     * Utility for sorting by symbol code in descending order
     */
    public static Comparator<WatchListCounter> SORT_BY_CODE_DESCENDING = new Comparator<WatchListCounter>() {
        // Swapped-operand mirror of the ascending feedCode comparator; a null feedCode again
        // yields 0.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                if(one.feedCode!=null && two.feedCode!=null){
                    return two.feedCode.compareTo(one.feedCode);
                }
            } catch (Exception e) {
            }
            return 0;
        }
    };

    /**
     * Utility for sorting by product in ascending order
     */
    public static Comparator<WatchListCounter> SORT_BY_PRODUCT_ASCENIDNG = new Comparator<WatchListCounter>() {
        // No explicit null checks here. A null PriceList or a null product raises
        // NullPointerException, which the catch turns into 0. The product value's own compareTo
        // decides the order.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return one.getPriceList().getProduct().compareTo(two.getPriceList().getProduct());
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by product in descending order
     */
    public static Comparator<WatchListCounter> SORT_BY_PRODUCT_DESCENDING = new Comparator<WatchListCounter>() {
        // Swapped-operand counterpart of the product comparator; failures map to 0 in the same
        // way.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return two.getPriceList().getProduct().compareTo(one.getPriceList().getProduct());
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by counter name in ascending order
     */
    public static Comparator<WatchListCounter> SORT_BY_COUNTERNAME_ASCENIDNG = new Comparator<WatchListCounter>() {
        // Reads the priceList field directly, the same object getPriceList returns. A null
        // PriceList or counter name throws and compares as 0.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return one.priceList.getCounterName().compareTo(two.priceList.getCounterName());
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by counter name in descending order
     */
    public static Comparator<WatchListCounter> SORT_BY_COUNTERNAME_DESCENDING = new Comparator<WatchListCounter>() {
        // Operands swapped for descending order; the null behaviour matches the ascending version.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return two.priceList.getCounterName().compareTo(one.priceList.getCounterName());
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by volume in ascending order
     */
    public static Comparator<WatchListCounter> SORT_BY_VOLK_ASCENIDNG = new Comparator<WatchListCounter>() {
        // Parsing volK as a number makes 9 sort below 10, which a text comparison would reverse.
        // String.replace removes every comma literally, so "1,250.5" becomes 1250.5; against "980"
        // (980.0) the result is positive and the 1,250.5 row goes after it. Text that parseDouble
        // rejects, such as "-" or "N/A", throws and the pair compares as 0.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return Double.valueOf(Double.parseDouble(one.getPriceList().getVolK().replace(",","")))
                        .compareTo(Double.valueOf(Double.parseDouble(two.priceList.getVolK().replace(",",""))));
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by volume in descending order
     */
    public static Comparator<WatchListCounter> SORT_BY_VOLK_DESCENDING = new Comparator<WatchListCounter>() {
        // Descending volK: the second row's parsed value is the receiver, so for 1250.5 and 980.0
        // the result is negative and the larger volume comes first.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return Double.valueOf(Double.parseDouble(two.getPriceList().getVolK().replace(",","")))
                        .compareTo(Double.valueOf(Double.parseDouble(one.priceList.getVolK().replace(",",""))));
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by last done in ascending order
     */
    public static Comparator<WatchListCounter> SORT_BY_LASTDONE_ASCENIDNG = new Comparator<WatchListCounter>() {
        // Same parse-and-compare path as volK, applied to the last done price. Double.compareTo
        // orders -0.0 below 0.0 and places NaN above every number, so a value of "NaN" parses and
        // sorts last here.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return Double.valueOf(Double.parseDouble(one.getPriceList().getLastDone().replace(",","")))
                        .compareTo(Double.valueOf(Double.parseDouble(two.priceList.getLastDone().replace(",",""))));
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by last done in descending order
     */
    public static Comparator<WatchListCounter> SORT_BY_LASTDONE_DESCENDING = new Comparator<WatchListCounter>() {
        // Descending last done; because the operands are swapped, a "NaN" value sorts first rather
        // than last.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return Double.valueOf(Double.parseDouble(two.getPriceList().getLastDone().replace(",","")))
                        .compareTo(Double.valueOf(Double.parseDouble(one.priceList.getLastDone().replace(",",""))));
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by change in ascending order
     */
    public static Comparator<WatchListCounter> SORT_BY_CHANGE_ASCENIDNG = new Comparator<WatchListCounter>() {
        // parseDouble accepts a leading minus, so "-0.15" (−0.15) sorts before "0.05" (0.05). Only
        // commas are stripped, so a value carrying a percent sign or another suffix fails to parse
        // and compares as 0.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return Double.valueOf(Double.parseDouble(one.getPriceList().getChange().replace(",","")))
                        .compareTo(Double.valueOf(Double.parseDouble(two.getPriceList().getChange().replace(",",""))));
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by change in descending order
     */
    public static Comparator<WatchListCounter> SORT_BY_CHANGE_DESCENDING = new Comparator<WatchListCounter>() {
        // Descending change, so the largest rise comes first and the largest fall comes last.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return Double.valueOf(Double.parseDouble(two.getPriceList().getChange().replace(",","")))
                        .compareTo(Double.valueOf(Double.parseDouble(one.getPriceList().getChange().replace(",",""))));
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Used by the change-percent comparators, which strip it with a literal replace; the one-year,
     * three-year and investment comparators remove "%" themselves with replaceAll.
     */
    public static final String PERCENTAGE_SYMBOL = "%";

    /**
     * Utility for sorting by change percentage in ascending order
     */
    public static Comparator<WatchListCounter> SORT_BY_CHANGE_PERCENTAGE_ASCENIDNG = new Comparator<WatchListCounter>() {
        // Strips only the percent sign, not commas: "-2.35%" becomes -2.35, while "1,200%" still
        // holds a comma, fails to parse and compares as 0. Surrounding spaces are tolerated
        // because parseDouble ignores leading and trailing whitespace.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return Double.valueOf(Double.parseDouble(one.getPriceList().getChangePercent().replace(PERCENTAGE_SYMBOL,"")))
                        .compareTo(Double.valueOf(Double.parseDouble(two.getPriceList().getChangePercent().replace(PERCENTAGE_SYMBOL,""))));
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by change percentage in descending order
     */
    public static Comparator<WatchListCounter> SORT_BY_CHANGE_PERCENTAGE_DESCENDING = new Comparator<WatchListCounter>() {
        // Descending change percent, with the same percent-only stripping as the ascending
        // version.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return Double.valueOf(Double.parseDouble(two.getPriceList().getChangePercent().replace(PERCENTAGE_SYMBOL,"")))
                        .compareTo(Double.valueOf(Double.parseDouble(one.getPriceList().getChangePercent().replace(PERCENTAGE_SYMBOL,""))));
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by seller volume in ascending order
     */
    public static Comparator<WatchListCounter> SORT_BY_SVOLK_ASCENIDNG = new Comparator<WatchListCounter>() {
        // replaceAll treats its first argument as a regular expression, but a comma has no special
        // meaning there, so the result matches the literal replace used by the volK comparators.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return Double.valueOf(Double.parseDouble(one.getPriceList().getsVolK().replaceAll(",","")))
                        .compareTo(Double.valueOf(Double.parseDouble(two.getPriceList().getsVolK().replaceAll(",",""))));
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by seller volume in descending order
     */
    public static Comparator<WatchListCounter> SORT_BY_SVOLK_DESCENDING = new Comparator<WatchListCounter>() {
        // Descending SVolK, built by swapping the parsed operands.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return Double.valueOf(Double.parseDouble(two.getPriceList().getsVolK().replaceAll(",","")))
                        .compareTo(Double.valueOf(Double.parseDouble(one.getPriceList().getsVolK().replaceAll(",",""))));
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by high in ascending order
     */
    public static Comparator<WatchListCounter> SORT_BY_HIGH_ASCENIDNG = new Comparator<WatchListCounter>() {
        // Both rows are read through getPriceList. "1,02.5" would also lose its comma and parse as
        // 102.5, because commas are removed wherever they appear.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return Double.valueOf(Double.parseDouble(one.getPriceList().getHigh().replaceAll(",","")))
                        .compareTo(Double.valueOf(Double.parseDouble(two.getPriceList().getHigh().replaceAll(",",""))));
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by high in descending order
     */
    public static Comparator<WatchListCounter> SORT_BY_HIGH_DESCENDING = new Comparator<WatchListCounter>() {
        // Descending high, with the same comma stripping and catch-to-0 handling.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return Double.valueOf(Double.parseDouble(two.getPriceList().getHigh().replaceAll(",","")))
                        .compareTo(Double.valueOf(Double.parseDouble(one.getPriceList().getHigh().replaceAll(",",""))));
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by open in ascending order
     */
    public static Comparator<WatchListCounter> SORT_BY_OPEN_ASCENIDNG = new Comparator<WatchListCounter>() {
        // Open price parsed the same way as high; a null open value throws NullPointerException at
        // replaceAll and compares as 0.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return Double.valueOf(Double.parseDouble(one.getPriceList().getOpen().replaceAll(",","")))
                        .compareTo(Double.valueOf(Double.parseDouble(two.getPriceList().getOpen().replaceAll(",",""))));
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by open in descending order
     */
    public static Comparator<WatchListCounter> SORT_BY_OPEN_DESCENDING = new Comparator<WatchListCounter>() {
        // Descending open, built by swapping the parsed operands.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return Double.valueOf(Double.parseDouble(two.getPriceList().getOpen().replaceAll(",","")))
                        .compareTo(Double.valueOf(Double.parseDouble(one.getPriceList().getOpen().replaceAll(",",""))));
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by ask in ascending order
     */
    public static Comparator<WatchListCounter> SORT_BY_ASK_ASCENIDNG = new Comparator<WatchListCounter>() {
        // Ask price parsed to double after comma removal; "12.50" and "12.5" compare as equal
        // because both parse to 12.5.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return Double.valueOf(Double.parseDouble(one.getPriceList().getAsk().replaceAll(",","")))
                        .compareTo(Double.valueOf(Double.parseDouble(two.getPriceList().getAsk().replaceAll(",",""))));
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by ask in descending order
     */
    public static Comparator<WatchListCounter> SORT_BY_ASK_DESCENDING = new Comparator<WatchListCounter>() {
        // Descending ask, built by swapping the parsed operands.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return Double.valueOf(Double.parseDouble(two.getPriceList().getAsk().replaceAll(",","")))
                        .compareTo(Double.valueOf(Double.parseDouble(one.getPriceList().getAsk().replaceAll(",",""))));
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by previous close in ascending order
     */
    public static Comparator<WatchListCounter> SORT_BY_PREV_CLOSE_ASCENIDNG = new Comparator<WatchListCounter>() {
        // Previous close parsed like the other price columns; scientific notation such as "1E3"
        // parses to 1000.0 and sorts as that number.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return Double.valueOf(Double.parseDouble(one.getPriceList().getPrevClose().replaceAll(",","")))
                        .compareTo(Double.valueOf(Double.parseDouble(two.getPriceList().getPrevClose().replaceAll(",",""))));
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by previous close in descending order
     */
    public static Comparator<WatchListCounter> SORT_BY_PREV_CLOSE_DESCENDING = new Comparator<WatchListCounter>() {
        // Descending previous close, built by swapping the parsed operands.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return Double.valueOf(Double.parseDouble(two.getPriceList().getPrevClose().replaceAll(",","")))
                        .compareTo(Double.valueOf(Double.parseDouble(one.getPriceList().getPrevClose().replaceAll(",",""))));
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by bid in ascending order
     */
    public static Comparator<WatchListCounter> SORT_BY_BID_ASCENIDNG = new Comparator<WatchListCounter>() {
        // Bid price parsed to double after comma removal, so "1,000" and "1000" compare as equal.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return Double.valueOf(Double.parseDouble(one.getPriceList().getBid().replaceAll(",","")))
                        .compareTo(Double.valueOf(Double.parseDouble(two.getPriceList().getBid().replaceAll(",",""))));
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by bid in descending order
     */
    public static Comparator<WatchListCounter> SORT_BY_BID_DESCENDING = new Comparator<WatchListCounter>() {
        // Descending bid, built by swapping the parsed operands.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return Double.valueOf(Double.parseDouble(two.getPriceList().getBid().replaceAll(",","")))
                        .compareTo(Double.valueOf(Double.parseDouble(one.getPriceList().getBid().replaceAll(",",""))));
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by buyer volume in ascending order
     */
    public static Comparator<WatchListCounter> SORT_BY_BVOLK_ASCENIDNG = new Comparator<WatchListCounter>() {
        // BVolK is read through getbVolK and parsed like SVolK, so buy and sell volumes sort by
        // the same rules.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return Double.valueOf(Double.parseDouble(one.getPriceList().getbVolK().replaceAll(",","")))
                        .compareTo(Double.valueOf(Double.parseDouble(two.getPriceList().getbVolK().replaceAll(",",""))));
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by buyer volume in descending order
     */
    public static Comparator<WatchListCounter> SORT_BY_BVOK_DESCENDING = new Comparator<WatchListCounter>() {
        // Descending BVolK under the field name SORT_BY_BVOK_DESCENDING, built by swapping the
        // parsed operands.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return Double.valueOf(Double.parseDouble(two.getPriceList().getbVolK().replaceAll(",","")))
                        .compareTo(Double.valueOf(Double.parseDouble(one.getPriceList().getbVolK().replaceAll(",",""))));
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by low in ascending order
     */
    public static Comparator<WatchListCounter> SORT_BY_LOW_ASCENIDNG = new Comparator<WatchListCounter>() {
        // Low price parsed to double after comma removal; an unparsable low compares as 0.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return Double.valueOf(Double.parseDouble(one.getPriceList().getLow().replaceAll(",","")))
                        .compareTo(Double.valueOf(Double.parseDouble(two.getPriceList().getLow().replaceAll(",",""))));
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by low in descending order
     */
    public static Comparator<WatchListCounter> SORT_BY_LOW_DESCENDING = new Comparator<WatchListCounter>() {
        // Descending low, built by swapping the parsed operands.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return Double.valueOf(Double.parseDouble(two.getPriceList().getLow().replaceAll(",","")))
                        .compareTo(Double.valueOf(Double.parseDouble(one.getPriceList().getLow().replaceAll(",",""))));
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by 1 year in ascending order
     */
    public static Comparator<WatchListCounter> SORT_BY_ONE_YEAR_ASCENIDNG = new Comparator<WatchListCounter>() {
        // Removes "%" first and then commas, so "1,234.5%" becomes 1234.5. A negative return such
        // as "-3.2%" yields −3.2 and sorts ahead of every positive return.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return Double.valueOf(Double.parseDouble(one.getPriceList().getOneYearReturn().replaceAll("%","").replaceAll(",","")))
                        .compareTo(Double.valueOf(Double.parseDouble(two.getPriceList().getOneYearReturn().replaceAll("%","").replaceAll(",",""))));
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by 1 year in descending order
     */
    public static Comparator<WatchListCounter> SORT_BY_ONE_YEAR_DESCENDING = new Comparator<WatchListCounter>() {
        // Descending one-year return, so the highest percentage comes first.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return Double.valueOf(Double.parseDouble(two.getPriceList().getOneYearReturn().replaceAll("%","").replaceAll(",","")))
                        .compareTo(Double.valueOf(Double.parseDouble(one.getPriceList().getOneYearReturn().replaceAll("%","").replaceAll(",",""))));
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by 3 years in ascending order
     */
    public static Comparator<WatchListCounter> SORT_BY_THREE_YEAR_ASCENIDNG = new Comparator<WatchListCounter>() {
        // Three-year return stripped and parsed exactly like the one-year return: "12.0%" and
        // "12%" both give 12.0 and compare as equal.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return Double.valueOf(Double.parseDouble(one.getPriceList().getThreeYearReturn().replaceAll("%","").replaceAll(",","")))
                        .compareTo(Double.valueOf(Double.parseDouble(two.getPriceList().getThreeYearReturn().replaceAll("%","").replaceAll(",",""))));
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by 3 years in descending order
     */
    public static Comparator<WatchListCounter> SORT_BY_THREE_YEAR_DESCENDING = new Comparator<WatchListCounter>() {
        // Descending three-year return, built by swapping the parsed operands.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return Double.valueOf(Double.parseDouble(two.getPriceList().getThreeYearReturn().replaceAll("%","").replaceAll(",","")))
                        .compareTo(Double.valueOf(Double.parseDouble(one.getPriceList().getThreeYearReturn().replaceAll("%","").replaceAll(",",""))));
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by asset in ascending order
     */
    public static Comparator<WatchListCounter> SORT_BY_ASSET_YEAR_ASCENIDNG = new Comparator<WatchListCounter>() {
        // Unlike the product comparator, this checks both PriceLists and both assets for null
        // before comparing; any null skips the comparison and the method returns 0 at the bottom.
        // The asset value's own compareTo supplies the order.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                if(one.getPriceList() != null && one.getPriceList().getAsset() != null && two.getPriceList() != null && two.getPriceList().getAsset() != null){
                    return one.getPriceList().getAsset().compareTo(two.getPriceList().getAsset());
                }
            } catch (Exception e) {
            }
            return 0;
        }
    };

    /**
     * Utility for sorting by asset in descending order
     */
    public static Comparator<WatchListCounter> SORT_BY_ASSET_YEAR_DESCENDING = new Comparator<WatchListCounter>() {
        // Same null checks as the ascending asset comparator, with the operands of compareTo
        // swapped.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                if(one.getPriceList() != null && one.getPriceList().getAsset() != null && two.getPriceList() != null && two.getPriceList().getAsset() != null){
                    return two.getPriceList().getAsset().compareTo(one.getPriceList().getAsset());
                }
            } catch (Exception e) {
            }
            return 0;
        }
    };

    /**
     * Utility for sorting by currency in ascending order
     */
    public static Comparator<WatchListCounter> SORT_BY_CURRENCY_ASCENIDNG = new Comparator<WatchListCounter>() {
        // Guards both PriceLists and currencies against null, then uses the currency value's own
        // compareTo.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                if(one.getPriceList() != null && one.getPriceList().getCurrency() != null && two.getPriceList() != null && two.getPriceList().getCurrency() != null){
                    return one.getPriceList().getCurrency().compareTo(two.getPriceList().getCurrency());
                }
            } catch (Exception e) {
            }
            return 0;
        }
    };

    /**
     * Utility for sorting by currency in descending order
     */
    public static Comparator<WatchListCounter> SORT_BY_CURRENCY_DESCENDING = new Comparator<WatchListCounter>() {
        // Descending currency; a row with no currency still compares as 0 against every other row.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                if(one.getPriceList() != null && one.getPriceList().getCurrency() != null && two.getPriceList() != null && two.getPriceList().getCurrency() != null){
                    return two.getPriceList().getCurrency().compareTo(one.getPriceList().getCurrency());
                }
            } catch (Exception e) {
            }
            return 0;
        }
    };

    /**
     * Utility for sorting by minimum invest in ascending order
     */
    public static Comparator<WatchListCounter> SORT_BY_MIN_INVEST_ASCENIDNG = new Comparator<WatchListCounter>() {
        // Strips "%" and commas like the return comparators, so "5,000" parses to 5000.0 and sorts
        // after "500" (500.0).
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return Double.valueOf(Double.parseDouble(one.getPriceList().getMinInvestment().replaceAll("%","").replaceAll(",","")))
                        .compareTo(Double.valueOf(Double.parseDouble(two.getPriceList().getMinInvestment().replaceAll("%","").replaceAll(",",""))));
            } catch (Exception e) {
                // As in several numeric comparators here, an unparsable minimum investment makes the
                // pair compare as equal.
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by minimum invest in descending order
     */
    public static Comparator<WatchListCounter> SORT_BY_MIN_INVEST_DESCENDING = new Comparator<WatchListCounter>() {
        // Descending minimum investment, so 5000.0 comes before 500.0.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return Double.valueOf(Double.parseDouble(two.getPriceList().getMinInvestment().replaceAll("%","").replaceAll(",","")))
                        .compareTo(Double.valueOf(Double.parseDouble(one.getPriceList().getMinInvestment().replaceAll("%","").replaceAll(",",""))));
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by subscription invest in ascending order
     */
    public static Comparator<WatchListCounter> SORT_BY_SUB_INVEST_ASCENIDNG = new Comparator<WatchListCounter>() {
        // Subscription investment parsed with the same "%" and comma stripping as minimum
        // investment.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return Double.valueOf(Double.parseDouble(one.getPriceList().getSubInvestment().replaceAll("%","").replaceAll(",","")))
                        .compareTo(Double.valueOf(Double.parseDouble(two.getPriceList().getSubInvestment().replaceAll("%","").replaceAll(",",""))));
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Utility for sorting by subscription invest in descending order
     */
    public static Comparator<WatchListCounter> SORT_BY_SUB_INVEST_DESCENDING = new Comparator<WatchListCounter>() {
        // Descending subscription investment, built by swapping the parsed operands.
        @Override
        public int compare(WatchListCounter one, WatchListCounter two) {
            try {
                return Double.valueOf(Double.parseDouble(two.getPriceList().getSubInvestment().replaceAll("%","").replaceAll(",","")))
                        .compareTo(Double.valueOf(Double.parseDouble(one.getPriceList().getSubInvestment().replaceAll("%","").replaceAll(",",""))));
            } catch (Exception e) {
                return 0;
            }
        }
    };

    /**
     * Returns the symbol.
     * @return The symbol.
     */
    public String getSymbol() {
        // Returns the symbol as stored; none of the comparators read this field, because the
        // symbol comparators key on name.
        return symbol;
    }
    /**
     * Sets the symbol.
     * @param symbol The symbol.
     */
    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
    /**
     * Returns the name of the counter.
     * @return The name of the counter.
     */
    public String getName() {
        // Returns the field that the SORT_BY_SYMBOL comparators read, so changing it changes where
        // this row lands on the next sort.
        return name;
    }

    /**
     * Sets the name of the counter.
     * @param name The name.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the display name of the stock.
     * @return The display name.
     */
    public String getDisplayName() {
        return displayName;
    }
    /**
     * Sets the display name of the stock
     * @param displayName The display name.
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
    /**
     * Returns the counter code.
     * @return The counter code.
     */

    public String getCode() {
        return code;
    }
    /**
     *Sets the counter code.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Returns the name of the market which on this counter belongs to.
     * @return The market name.
     */
    public String getMarket() {
        return market;
    }

    /**
     * Sets the market that this counter belongs to.
     * @param market The market name.
     */
    public void setMarket(String market) {
        this.market = market;
    }

    /**
     * Returns the exchange which this counter is listed in
     * @return The exchange.
     */
    public String getExchange() {
        return exchange;
    }

    /**
     *Sets the exchange in which this counter is listed
     * @param exchange The exchange.
     */
    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getExchangeDisplay() {
        return exchangeDisplay;
    }

    public void setExchangeDisplay(String exchangeDisplay) {
        this.exchangeDisplay = exchangeDisplay;
    }

    public String getCounterID() {
        return counterID;
    }

    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    public String getFeedCode() {
        return feedCode;
    }

    public void setFeedCode(String feedCode) {
        this.feedCode = feedCode;
    }
    @Override
    public String toString() {
        // Builds the text by concatenation, quoting each string field and embedding columnValues
        // and priceList through their own toString; a null string field prints as null inside the
        // quotes.
        return "WatchListCounter{" +
                "name='" + name + '\'' +
                ", displayName='" + displayName + '\'' +
                ", code='" + code + '\'' +
                ", index=" + index +
                ", market='" + market + '\'' +
                ", exchange='" + exchange + '\'' +
                ", exchangeDisplay='" + exchangeDisplay + '\'' +
                ", counterID='" + counterID + '\'' +
                ", feedCode='" + feedCode + '\'' +
                ", symbol='" + symbol + '\'' +
                ", columnValues=" + columnValues +
                ", priceList=" + priceList +
                ", globalChartExchange='" + globalChartExchange + '\'' +
                ", delayIndicator='" + delayIndicator + '\'' +
                ", upArrow=" + upArrow +
                ", isBidRed=" + isBidRed +
                ", isAskRed=" + isAskRed +
                ", disableArrow=" + disableArrow +
                ", isLTPStreamingFlashRequired=" + isLTPStreamingFlashRequired +
                ", isBidStreamingFlashRequired=" + isBidStreamingFlashRequired +
                ", isAskStreamingFlashRequired=" + isAskStreamingFlashRequired +
                ", streaming=" + streaming +
                ", isLTPRed=" + isLTPRed +
                ", changeRed=" + changeRed +
                ", changeStreamingFlashRequired=" + changeStreamingFlashRequired +
                ", changePercentStreamingFlashRequired=" + changePercentStreamingFlashRequired +
                ", changePercentRed=" + changePercentRed +
                ", openRed=" + openRed +
                ", openStreamingFlashRequired=" + openStreamingFlashRequired +
                ", highRed=" + highRed +
                ", highStreamingFlashRequired=" + highStreamingFlashRequired +
                ", lowRed=" + lowRed +
                ", lowStreamingFlashRequired=" + lowStreamingFlashRequired +
                ", prevCloseRed=" + prevCloseRed +
                ", prevCloseStreamingFlashRequired=" + prevCloseStreamingFlashRequired +
                ", SVolKRed=" + SVolKRed +
                ", SVolKStreamingFlashRequired=" + SVolKStreamingFlashRequired +
                ", BVolKRed=" + BVolKRed +
                ", BVolKStreamingFlashRequired=" + BVolKStreamingFlashRequired +
                ", volKRed=" + volKRed +
                ", volKStreamingFlashRequired=" + volKStreamingFlashRequired +
                '}';
    }

    public List<String> getColumnValues() {
        // Returns the stored list itself, not a copy, so edits made through the result change this
        // row.
        return columnValues;
    }

    public void setColumnValues(List<String> columnValues) {
        // Keeps the caller's list reference; passing null makes getColumnValues return null
        // afterwards.
        this.columnValues = columnValues;
    }

    public PriceList getPriceList() {
        return priceList;
    }

    public void setPriceList(PriceList priceList) {
        // Replacing the PriceList changes every value that the PriceList-based comparators read
        // for this row; with null, each of them returns 0 for this row.
        this.priceList = priceList;
    }

    public String getGlobalChartExchange() {
        return globalChartExchange;
    }

    public void setGlobalChartExchange(String globalChartExchange) {
        this.globalChartExchange = globalChartExchange;
    }

    public String getDelayIndicator() {
        return delayIndicator;
    }

    public void setDelayIndicator(String delayIndicator) {
        this.delayIndicator = delayIndicator;
    }

    public boolean isUpArrow() {
        return upArrow;
    }

    public void setUpArrow(boolean upArrow) {
        // Stores the flag exactly as given, with no link to the change value or to disableArrow.
        this.upArrow = upArrow;
    }

    public boolean isBidRed() {
        return isBidRed;
    }

    public void setBidRed(boolean bidRed) {
        // Assigns without this. because the field is named isBidRed and the parameter is bidRed,
        // so the names do not clash.
        isBidRed = bidRed;
    }

    public boolean isAskRed() {
        return isAskRed;
    }

    public void setAskRed(boolean askRed) {
        isAskRed = askRed;
    }

    public boolean isDisableArrow() {
        return disableArrow;
    }

    public void setDisableArrow(boolean disableArrow) {
        this.disableArrow = disableArrow;
    }

    public boolean isBidStreamingFlashRequired() {
        return isBidStreamingFlashRequired;
    }

    public void setBidStreamingFlashRequired(boolean bidStreamingFlashRequired) {
        isBidStreamingFlashRequired = bidStreamingFlashRequired;
    }

    public boolean isAskStreamingFlashRequired() {
        return isAskStreamingFlashRequired;
    }

    public void setAskStreamingFlashRequired(boolean askStreamingFlashRequired) {
        isAskStreamingFlashRequired = askStreamingFlashRequired;
    }

    public boolean isStreaming() {
        return streaming;
    }

    public void setStreaming(boolean streaming) {
        // Only records the flag; setting it does not touch any of the flash or colour flags.
        this.streaming = streaming;
    }

    public boolean isLTPStreamingFlashRequired() {
        return isLTPStreamingFlashRequired;
    }

    public void setLTPStreamingFlashRequired(boolean LTPStreamingFlashRequired) {
        // The parameter starts with upper-case LTP, so the assignment targets the field
        // isLTPStreamingFlashRequired without needing this.
        isLTPStreamingFlashRequired = LTPStreamingFlashRequired;
    }

    public boolean isLTPRed() {
        return isLTPRed;
    }

    public void setLTPRed(boolean LTPRed) {
        // Like the other colour setters, this keeps the value until a caller sets it again.
        isLTPRed = LTPRed;
    }

    public boolean isChangeRed() {
        return changeRed;
    }

    public void setChangeRed(boolean changeRed) {
        this.changeRed = changeRed;
    }

    public boolean isChangeStreamingFlashRequired() {
        return changeStreamingFlashRequired;
    }

    public void setChangeStreamingFlashRequired(boolean changeStreamingFlashRequired) {
        this.changeStreamingFlashRequired = changeStreamingFlashRequired;
    }

    public boolean isChangePercentStreamingFlashRequired() {
        return changePercentStreamingFlashRequired;
    }

    public void setChangePercentStreamingFlashRequired(boolean changePercentStreamingFlashRequired) {
        this.changePercentStreamingFlashRequired = changePercentStreamingFlashRequired;
    }

    public boolean isChangePercentRed() {
        return changePercentRed;
    }

    public void setChangePercentRed(boolean changePercentRed) {
        this.changePercentRed = changePercentRed;
    }

    public boolean isOpenRed() {
        return openRed;
    }

    public void setOpenRed(boolean openRed) {
        this.openRed = openRed;
    }

    public boolean isOpenStreamingFlashRequired() {
        return openStreamingFlashRequired;
    }

    public void setOpenStreamingFlashRequired(boolean openStreamingFlashRequired) {
        this.openStreamingFlashRequired = openStreamingFlashRequired;
    }

    public boolean isHighRed() {
        return highRed;
    }

    public void setHighRed(boolean highRed) {
        this.highRed = highRed;
    }

    public boolean isHighStreamingFlashRequired() {
        return highStreamingFlashRequired;
    }

    public void setHighStreamingFlashRequired(boolean highStreamingFlashRequired) {
        this.highStreamingFlashRequired = highStreamingFlashRequired;
    }

    public boolean isLowRed() {
        return lowRed;
    }

    public void setLowRed(boolean lowRed) {
        this.lowRed = lowRed;
    }

    public boolean isLowStreamingFlashRequired() {
        return lowStreamingFlashRequired;
    }

    public void setLowStreamingFlashRequired(boolean lowStreamingFlashRequired) {
        this.lowStreamingFlashRequired = lowStreamingFlashRequired;
    }

    public boolean isPrevCloseRed() {
        return prevCloseRed;
    }

    public void setPrevCloseRed(boolean prevCloseRed) {
        this.prevCloseRed = prevCloseRed;
    }

    public boolean isPrevCloseStreamingFlashRequired() {
        return prevCloseStreamingFlashRequired;
    }

    public void setPrevCloseStreamingFlashRequired(boolean prevCloseStreamingFlashRequired) {
        this.prevCloseStreamingFlashRequired = prevCloseStreamingFlashRequired;
    }

    public boolean isSVolKRed() {
        return SVolKRed;
    }

    public void setSVolKRed(boolean SVolKRed) {
        this.SVolKRed = SVolKRed;
    }

    public boolean isSVolKStreamingFlashRequired() {
        return SVolKStreamingFlashRequired;
    }

    public void setSVolKStreamingFlashRequired(boolean SVolKStreamingFlashRequired) {
        this.SVolKStreamingFlashRequired = SVolKStreamingFlashRequired;
    }

    public boolean isBVolKRed() {
        return BVolKRed;
    }

    public void setBVolKRed(boolean BVolKRed) {
        this.BVolKRed = BVolKRed;
    }

    public boolean isBVolKStreamingFlashRequired() {
        return BVolKStreamingFlashRequired;
    }

    public void setBVolKStreamingFlashRequired(boolean BVolKStreamingFlashRequired) {
        this.BVolKStreamingFlashRequired = BVolKStreamingFlashRequired;
    }

    public boolean isVolKRed() {
        return volKRed;
    }

    public void setVolKRed(boolean volKRed) {
        this.volKRed = volKRed;
    }

    public boolean isVolKStreamingFlashRequired() {
        return volKStreamingFlashRequired;
    }

    public void setVolKStreamingFlashRequired(boolean volKStreamingFlashRequired) {
        this.volKStreamingFlashRequired = volKStreamingFlashRequired;
    }

    private static void isDouble(String value){
        try {
            Double.parseDouble(value);
        } catch (Exception e) {
        }
    }

    public boolean isUpArrowFX() {
        return upArrowFX;
    }

    public void setUpArrowFX(boolean upArrowFX) {
        // The only setter for upArrowFX; because toString leaves this field out, its value does
        // not show in logged output.
        this.upArrowFX = upArrowFX;
    }
}
