/*
 * Holds one row of a list of traded counters: identifiers and display strings, a PriceList quote,
 * per-column display text and stored flags for streaming flash, red, up-arrow and ascending state.
 * The state is read and written only through plain accessors, and none of them derive anything.
 * The static Comparator fields supply the sort orders for a list of these rows. Name and product
 * compare as text, counter name compares through the PriceList, and every quote column compares as
 * a number through compareNumbers and parseNumber. Each descending comparator calls the same
 * helper with its two arguments swapped, so the number order and the placement of unparseable
 * values reverse together.
 */
package requests.response.watchlistdata;

import com.brivibex.poems.quotemultigetcountesinfo.PriceList;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import utils.MSFLog;

/**
 * No constructor is declared, so every String field starts null, every flag starts false and
 * columnValues starts as an empty list until a setter runs.
 */
public class WatchlistCounter implements Comparable<WatchlistCounter> {

    private String counterID;
    private String name;
    private String code;
    private String symbol;
    private String market;
    private String index;
    private String exchange;
    private String product;
    private String exchangeDisplay;
    private String productIcon;
    private String pmpTopic;
    private String globalChartExchange;
    private String oldIndex;
    /**
     * Source of the counter name and of every numeric sort key; when it is null, the counter-name
     * comparators treat the pair as equal and the numeric ones treat this row as having no value.
     */
    private PriceList priceList;
    /**
     * Stored only; no comparator here reads it, so the caller chooses the ascending or descending
     * comparator itself.
     */
    private boolean isAscending = false;
    /**
     * Each flash flag and each red flag below pairs with LTP, bid or ask; this class keeps them as
     * plain state that changes only through its own setter.
     */
    private boolean isLTPStreamingFlashRequired = false;
    private boolean isBidStreamingFlashRequired = false;
    private boolean isAskStreamingFlashRequired = false;
    private boolean isLTPRed = false;
    private boolean isBidRed = false;
    private boolean isAskRed = false;
    /**
     * Package-private, so code in the same package can reach it directly as well as through the
     * accessors.
     */
    List<String> columnValues = new ArrayList<>();

    private String delayIndicator;
    private boolean upArrowFX;
    private boolean upArrow;

    public String getOldIndex() {
        return this.oldIndex;
    }

    public void setOldIndex(String oldIndex) {
        this.oldIndex = oldIndex;
    }

    public boolean isAscending() {
        return isAscending;
    }

    public void setAscending(boolean ascending) {
        isAscending = ascending;
    }

    public List<String> getColumnValues () {
        return columnValues;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show through getColumnValues.
     */
    public void setColumnValues (List<String> columnValues) {
        this.columnValues = columnValues;
    }

    public String getGlobalChartExchange() {
        return globalChartExchange;
    }

    public void setGlobalChartExchange(String globalChartExchange) {
        this.globalChartExchange = globalChartExchange;
    }

    public String getCounterID() {//getter method
        return this.counterID;
    }

    public void setCounterID(String counterID) {//setter method
        this.counterID = counterID;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns the same unformatted name field as getName.
     */
    public String getNameDisplay() {//getter method
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSymbol() {
        return this.symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getMarket() {
        return this.market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getIndex() {
        return this.index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getExchange() {
        return this.exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getPmpTopic() {
        return this.pmpTopic;
    }

    public void setPmpTopic(String pmpTopic) {
        this.pmpTopic = pmpTopic;
    }

    public String getProduct() {
        return this.product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getExchangeDisplay() {
        return this.exchangeDisplay;
    }

    public void setExchangeDisplay(String exchangeDisplay) {
        this.exchangeDisplay = exchangeDisplay;
    }

    public PriceList getPriceList() {
        return this.priceList;
    }

    public void setPriceList(PriceList priceList) {
        this.priceList = priceList;
    }

    public String getProductIcon() {
        return this.productIcon;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    @Override
    public int compareTo(WatchlistCounter o) {
        return 0;
    }

    public boolean isLTPStreamingFlashRequired() {
        return isLTPStreamingFlashRequired;
    }

    public void setLTPStreamingFlashRequired(boolean LTPStreamingFlashRequired) {
        isLTPStreamingFlashRequired = LTPStreamingFlashRequired;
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
    private static void isDouble(String value) {
        try {
            Double.parseDouble(value);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public boolean isLTPRed() {
        return isLTPRed;
    }

    public void setLTPRed(boolean LTPRed) {
        isLTPRed = LTPRed;
    }

    public boolean isBidRed() {
        return isBidRed;
    }

    public void setBidRed(boolean bidRed) {
        isBidRed = bidRed;
    }

    public boolean isAskRed() {
        return isAskRed;
    }

    public void setAskRed(boolean askRed) {
        isAskRed = askRed;
    }

    public String getDelayIndicator() {
        return delayIndicator;
    }

    public void setDelayIndicator(String delayIndicator) {
        this.delayIndicator = delayIndicator;
    }

    public boolean isUpArrowFX() {
        return upArrowFX;
    }

    public void setUpArrowFX(boolean upArrowFX) {
        this.upArrowFX = upArrowFX;
    }

    public boolean isUpArrow() {
        return upArrow;
    }

    public void setUpArrow(boolean upArrow) {
        this.upArrow = upArrow;
    }

    /**
     * Orders by the name field, not the symbol field, using String.compareTo, which is
     * case-sensitive by code point, so "Zeta" sorts before "alpha".
     */
    public static Comparator<WatchlistCounter> SORT_BY_SYMBOL_ASCENIDNG = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            try {
                // If either name is null the pair compares as equal, so a row with no name is
                // equal to every other row and its final position depends on the sort's other
                // comparisons.
                if (counter.name != null && counter2.name != null ) {
                    return counter.name.compareTo(counter2.name);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    };
    /**
     * Swaps which name is the receiver of compareTo, reversing the ascending order; null names
     * still compare as equal.
     */
    public static Comparator<WatchlistCounter> SORT_BY_SYMBOL_DESCENDING = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            try {
                if (counter.name != null && counter2.name != null) {
                    return counter2.name.compareTo(counter.name);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    };
    /**
     * Text order of product; a null product on either side throws NullPointerException inside the
     * try, which is printed, and the pair then compares as equal.
     */
    public static Comparator<WatchlistCounter> SORT_BY_PRODUCT_ASCENIDNG = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            try {
                return counter.product.compareTo(counter2.product);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    };
    /**
     * Reverse text order of product, with the same printed-exception, compare-as-equal result for
     * a null on either side.
     */
    public static Comparator<WatchlistCounter> SORT_BY_PRODUCT_DESCENDING = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            try {
                return counter2.product.compareTo(counter.product);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    };
    /**
     * Reads the name through each row's PriceList; a null PriceList or a null counter name ends in
     * the catch and returns 0.
     */
    public static Comparator<WatchlistCounter> SORT_BY_COUNTERNAME_ASCENIDNG = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            try {
                return counter.priceList.getCounterName().compareTo(counter2.priceList.getCounterName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    };
    /**
     * Reverse of the counter-name order above, with the same null handling.
     */
    public static Comparator<WatchlistCounter> SORT_BY_COUNTERNAME_DESCENDING = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            try {
                return counter2.priceList.getCounterName().compareTo(counter.priceList.getCounterName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    };
    /** A quote field of a counter's price list, as text. */
    private interface QuoteField {
        String get(PriceList priceList);
    }

    /**
     * Compares a quote field of two counters as numbers once the separator is removed. A blank,
     * dash or missing value sorts below every number: first when ascending, last when descending.
     */
    private static int compareNumbers(WatchlistCounter counter, WatchlistCounter counter2, QuoteField field, String separator) {
        // Both sides are parsed before any decision, so each comparison does two parses. Traced:
        // value null and value2 5.0 gives -1, which places the missing value first.
        Double value = parseNumber(counter, field, separator);
        Double value2 = parseNumber(counter2, field, separator);
        if (value == null) {
            return value2 == null ? 0 : -1;
        }
        if (value2 == null) {
            return 1;
        }
        // Double.compareTo orders -0.0 below 0.0 and puts NaN above every number, so a field whose
        // text is "NaN" sorts after all real values.
        return value.compareTo(value2);
    }

    /**
     * Any exception becomes null. That covers a null PriceList (calling the getter on it throws),
     * a null field (replace throws), and blank or "-" text (parsing throws).
     */
    private static Double parseNumber(WatchlistCounter counter, QuoteField field, String separator) {
        try {
            // replace removes every occurrence of the separator, not only the first, and
            // Double.valueOf trims surrounding whitespace and accepts a leading "+". So "
            // +1,234,567 " becomes 1234567.0.
            return Double.valueOf(field.get(counter.getPriceList()).replace(separator, ""));
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Numeric sort on a thousands-separated string. For example "1,250.5" becomes 1250.5, so
     * "1,250.5" sorts after "980" even though it would sort before it as text. Unparseable or null
     * values sort below every number.
     */
    public static Comparator<WatchlistCounter> SORT_BY_VOLK_ASCENIDNG = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            return compareNumbers(counter, counter2, PriceList::getVolK, ",");
        }
    };
    public static Comparator<WatchlistCounter> SORT_BY_VOLK_DESCENDING = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            // Passing counter2 first reverses the result: larger volumes come first, and an
            // unparseable value now sorts last instead of first.
            return compareNumbers(counter2, counter, PriceList::getVolK, ",");
        }
    };
    /**
     * Strips commas before parsing, so a price such as "12,345.00" compares as 12345.0. A blank or
     * non-numeric last-done value sorts before every numeric one.
     */
    public static Comparator<WatchlistCounter> SORT_BY_LASTDONE_ASCENIDNG = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            return compareNumbers(counter, counter2, PriceList::getLastDone, ",");
        }
    };
    public static Comparator<WatchlistCounter> SORT_BY_LASTDONE_DESCENDING = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            // Reverse numeric order of last done; rows with no parseable price fall to the end.
            return compareNumbers(counter2, counter, PriceList::getLastDone, ",");
        }
    };
    public static Comparator<WatchlistCounter> SORT_BY_CHANGE_ASCENIDNG = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            // Signed text parses to its sign, so "-0.15" sorts before "0.10" here. A bare "-"
            // fails to parse and sorts with the missing values.
            return compareNumbers(counter, counter2, PriceList::getChange, ",");
        }
    };
    public static Comparator<WatchlistCounter> SORT_BY_CHANGE_DESCENDING = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            // Largest positive change first, then negatives, then rows whose change could not be
            // parsed.
            return compareNumbers(counter2, counter, PriceList::getChange, ",");
        }
    };
    /**
     * Only "%" is removed here, not commas. So "+2.5%" becomes 2.5, but a grouped value like
     * "1,234%" fails to parse and sorts like a missing value.
     */
    public static Comparator<WatchlistCounter> SORT_BY_CHANGE_PERCENTAGE_ASCENIDNG = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            // Traced: "-3%" becomes -3.0 and "+2.5%" becomes 2.5, so the loss sorts before the
            // gain.
            return compareNumbers(counter, counter2, PriceList::getChangePercent, "%");
        }
    };

    public static Comparator<WatchlistCounter> SORT_BY_CHANGE_PERCENTAGE_DESCENDING = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            // Largest percentage gain first; the same "%"-only stripping applies, so any value
            // that keeps a comma still ends up last.
            return compareNumbers(counter2, counter, PriceList::getChangePercent, "%");
        }
    };
    public static Comparator<WatchlistCounter> SORT_BY_SVOLK_ASCENIDNG = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            // Same comma stripping as the other volume columns, so "12,000" compares as 12000.0.
            return compareNumbers(counter, counter2, PriceList::getSVolK, ",");
        }
    };
    public static Comparator<WatchlistCounter> SORT_BY_SVOLK_DESCENDING = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            // Reverse numeric order of SVolK, with unparseable values last.
            return compareNumbers(counter2, counter, PriceList::getSVolK, ",");
        }
    };
    public static Comparator<WatchlistCounter> SORT_BY_HIGH_ASCENIDNG = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            // Numeric order of the high price; a row with no parseable high sorts first.
            return compareNumbers(counter, counter2, PriceList::getHigh, ",");
        }
    };
    public static Comparator<WatchlistCounter> SORT_BY_HIGH_DESCENDING = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            // Highest high first, with unparseable values last.
            return compareNumbers(counter2, counter, PriceList::getHigh, ",");
        }
    };
    public static Comparator<WatchlistCounter> SORT_BY_OPEN_ASCENIDNG = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            // Numeric order of the open price, commas removed.
            return compareNumbers(counter, counter2, PriceList::getOpen, ",");
        }
    };
    public static Comparator<WatchlistCounter> SORT_BY_OPEN_DESCENDING = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            // Reverse numeric order of the open price, with unparseable values last.
            return compareNumbers(counter2, counter, PriceList::getOpen, ",");
        }
    };
    public static Comparator<WatchlistCounter> SORT_BY_ASK_ASCENIDNG = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            // Numeric order of the ask price; a row with no parseable ask sorts first.
            return compareNumbers(counter, counter2, PriceList::getAsk, ",");
        }
    };
    public static Comparator<WatchlistCounter> SORT_BY_ASK_DESCENDING = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            // Reverse numeric order of the ask price, with unparseable values last.
            return compareNumbers(counter2, counter, PriceList::getAsk, ",");
        }
    };
    /**
     * The counter ID from PriceList is parsed as a number. IDs are therefore ordered numerically,
     * "10" after "9", and any non-numeric ID sorts below the numeric ones.
     */
    public static Comparator<WatchlistCounter> SORT_BY_COUNTERID_ASCENIDNG = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            // Commas are stripped here too, so "1,000" compares as 1000.0. Because the IDs are
            // parsed as numbers, "007" and "7" compare as equal.
            return compareNumbers(counter, counter2, PriceList::getCounterID, ",");
        }
    };
    public static Comparator<WatchlistCounter> SORT_BY_COUNTERID_DESCENDING = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            // Highest numeric ID first, with non-numeric IDs last.
            return compareNumbers(counter2, counter, PriceList::getCounterID, ",");
        }
    };
    /**
     * Numeric order of the previous close after removing commas. A null or unparseable value
     * sorts below every number.
     */
    public static Comparator<WatchlistCounter> SORT_BY_PREV_CLOSE_ASCENIDNG = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            return compareNumbers(counter, counter2, PriceList::getPrevClose, ",");
        }
    };
    public static Comparator<WatchlistCounter> SORT_BY_PREV_CLOSE_DESCENDING = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            // Reverse numeric order of the previous close, with unparseable values last.
            return compareNumbers(counter2, counter, PriceList::getPrevClose, ",");
        }
    };
    public static Comparator<WatchlistCounter> SORT_BY_BID_ASCENIDNG = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            // Runs on every comparison call, not once per sort, so sorting a list writes this
            // message many times.
            MSFLog.msg("CHANGING:: BID");
            // Numeric order of the bid price; a row with no parseable bid sorts first.
            return compareNumbers(counter, counter2, PriceList::getBid, ",");
        }
    };
    public static Comparator<WatchlistCounter> SORT_BY_BID_DESCENDING = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            // Logged on each comparison as well, so it repeats many times during one descending
            // sort.
            MSFLog.msg("CHANGING:: BID DES");
            return compareNumbers(counter2, counter, PriceList::getBid, ",");
        }
    };
    public static Comparator<WatchlistCounter> SORT_BY_BVOLK_ASCENIDNG = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            // Numeric order of BVolK after removing commas; a row with no parseable value sorts
            // first.
            return compareNumbers(counter, counter2, PriceList::getBVolK, ",");
        }
    };
    /**
     * The reverse of the BVolK ascending order. A value that fails to parse sorts last.
     */
    public static Comparator<WatchlistCounter> SORT_BY_BVOK_DESCENDING = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            return compareNumbers(counter2, counter, PriceList::getBVolK, ",");
        }
    };
    public static Comparator<WatchlistCounter> SORT_BY_LOW_ASCENIDNG = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            // Numeric order of the low price; a row with no parseable low sorts first.
            return compareNumbers(counter, counter2, PriceList::getLow, ",");
        }
    };
    public static Comparator<WatchlistCounter> SORT_BY_LOW_DESCENDING = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            // Lowest price last. An unparseable low also sorts after every numeric one because of
            // the swapped arguments.
            return compareNumbers(counter2, counter, PriceList::getLow, ",");
        }
    };
}
