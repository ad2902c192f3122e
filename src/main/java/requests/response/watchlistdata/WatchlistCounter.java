/*
 * Holds one watchlist row: identifying strings, a PriceList whose getters return numbers as text,
 * boolean display flags, arrow flags and a list of column strings, all read and written through
 * plain accessors. The static comparators let callers sort lists of these rows by the name or
 * product string, by the PriceList counter name, or by a numeric PriceList field. Before parsing,
 * the numeric comparators strip thousands-separator commas, or the percent sign for ChangePercent.
 * Each ascending comparator has a descending twin that swaps its two arguments. Every comparator
 * catches any exception, prints its stack trace and returns 0, so a row with missing or
 * unparseable data ties with the other row.
 */
package requests.response.watchlistdata;

import com.brivibex.poems.quotemultigetcountesinfo.PriceList;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import utils.MSFLog;

/**
 * Mutable holder with no constructor logic: each field is set only through its setter, and no
 * method validates a value or derives one field from another.
 */
public class WatchlistCounter implements Comparable<WatchlistCounter> {

    /**
     * This row's own ID string; the COUNTERID comparators below ignore it and read the PriceList's
     * counter ID instead.
     */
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
     * Source of every numeric and counter-name sort key; it starts null, and while it is null on
     * either row the PriceList comparators hit an exception and return 0.
     */
    private PriceList priceList;
    /**
     * Only stored and returned here; no comparator reads it, so a caller picks the ASCENIDNG or
     * DESCENDING comparator itself and may record the choice in this flag.
     */
    private boolean isAscending = false;
    /**
     * The flash flags and the red flags below start false and change only through their setters;
     * nothing in this class reads them.
     */
    private boolean isLTPStreamingFlashRequired = false;
    private boolean isBidStreamingFlashRequired = false;
    private boolean isAskStreamingFlashRequired = false;
    private boolean isLTPRed = false;
    private boolean isBidRed = false;
    private boolean isAskRed = false;
    /**
     * Package-private and starts as an empty ArrayList, so getColumnValues never returns null
     * unless setColumnValues was given null.
     */
    List<String> columnValues = new ArrayList<>();

    /**
     * delayIndicator starts null, while the two arrow flags are primitives and start false.
     */
    private String delayIndicator;
    private boolean upArrowFX;
    private boolean upArrow;

    /**
     * oldIndex is kept apart from index; neither accessor pair touches the other field.
     */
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

    /**
     * Returns the live list, not a copy, so adding or removing strings through the result changes
     * this row's column values.
     */
    public List<String> getColumnValues () {
        return columnValues;
    }

    /**
     * Stores the caller's list reference as is, so the caller and this row then share one list.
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
     * Returns the same name field as getName with no formatting, so both always give the same
     * value.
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

    /**
     * Returns the stored reference; changing the returned PriceList changes the values every
     * comparator below will read for this row.
     */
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
     * Orders rows by the name field, not symbol, using String.compareTo, which is case-sensitive
     * by char code: for "apple" and "Banana", 'B' (66) is below 'a' (97), so "Banana" comes first.
     */
    public static Comparator<WatchlistCounter> SORT_BY_SYMBOL_ASCENIDNG = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            // With both names non-null, String.compareTo cannot throw, so the catch is reached
            // only when one of the rows passed in is itself null.
            try {
                // When either name is null the if is skipped and the method falls through to
                // return 0, so a row without a name ties with every other row.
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
     * Same name comparison with the arguments swapped, so "Banana" now comes after "apple"; a null
     * name still gives 0.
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
     * Orders by the product string; there is no null check, so a null product on either row throws
     * inside the try and the pair returns 0.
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
     * Reverse of the product ordering by swapping arguments; the same exception path gives 0 for a
     * null product on either row.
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
     * Orders by the counter name held in each row's PriceList, as a plain String comparison; a
     * null PriceList or counter name returns 0.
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
     * Descending twin of the counter-name ordering, with the same 0 result when a PriceList or
     * name is missing.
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
    /**
     * Numeric ordering by the VolK text, so "9" sorts before "10", whereas a string comparison
     * would put "10" first.
     */
    public static Comparator<WatchlistCounter> SORT_BY_VOLK_ASCENIDNG = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            try {
                // Commas are stripped before parsing: "12,500.50" becomes "12500.50" and then
                // 12500.5. A null value, empty text or other non-numeric text throws, is printed
                // and makes the pair compare as 0; the text "NaN" does parse, and Double.compareTo
                // puts NaN above every number.
                return Double.valueOf(Double.parseDouble(counter.getPriceList().getVolK().replace(",", "")))
                        .compareTo(Double.valueOf(Double.parseDouble(counter2.priceList.getVolK().replace(",", ""))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    };
    /**
     * Descending VolK: the second row's value is parsed first, so for 12500.5 and 800 the result
     * is negative and 12500.5 sorts first.
     */
    public static Comparator<WatchlistCounter> SORT_BY_VOLK_DESCENDING = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            try {
                return Double.valueOf(Double.parseDouble(counter2.getPriceList().getVolK().replace(",", "")))
                        .compareTo(Double.valueOf(Double.parseDouble(counter.priceList.getVolK().replace(",", ""))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    };
    /**
     * Ascending by the LastDone text after comma removal, so "1,020.5" is read as 1020.5 and sorts
     * after "998"; parseDouble also trims surrounding whitespace.
     */
    public static Comparator<WatchlistCounter> SORT_BY_LASTDONE_ASCENIDNG = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            try {
                return Double.valueOf(Double.parseDouble(counter.getPriceList().getLastDone().replace(",", "")))
                        .compareTo(Double.valueOf(Double.parseDouble(counter2.priceList.getLastDone().replace(",", ""))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    };
    /**
     * Descending LastDone by swapped arguments; unparseable or missing values still compare as 0
     * through the catch.
     */
    public static Comparator<WatchlistCounter> SORT_BY_LASTDONE_DESCENDING = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            try {
                return Double.valueOf(Double.parseDouble(counter2.getPriceList().getLastDone().replace(",", "")))
                        .compareTo(Double.valueOf(Double.parseDouble(counter.priceList.getLastDone().replace(",", ""))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    };
    /**
     * Ascending by the Change text; parseDouble keeps the sign, so "-0.25" sorts before "0.10",
     * and a leading plus sign also parses.
     */
    public static Comparator<WatchlistCounter> SORT_BY_CHANGE_ASCENIDNG = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            try {
                return Double.valueOf(Double.parseDouble(counter.getPriceList().getChange().replace(",", "")))
                        .compareTo(Double.valueOf(Double.parseDouble(counter2.getPriceList().getChange().replace(",", ""))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    };
    /**
     * Descending Change, putting the highest Change value first and the lowest last.
     */
    public static Comparator<WatchlistCounter> SORT_BY_CHANGE_DESCENDING = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            try {
                return Double.valueOf(Double.parseDouble(counter2.getPriceList().getChange().replace(",", "")))
                        .compareTo(Double.valueOf(Double.parseDouble(counter.getPriceList().getChange().replace(",", ""))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    };
    /**
     * Ascending by ChangePercent with every percent sign removed, so "-1.50%" becomes -1.5 and
     * sorts before "0.75%" at 0.75.
     */
    public static Comparator<WatchlistCounter> SORT_BY_CHANGE_PERCENTAGE_ASCENIDNG = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            try {
                // Commas are not removed here, so percent text holding a comma fails to parse and
                // that pair compares as 0.
                return Double.valueOf(Double.parseDouble(counter.getPriceList().getChangePercent().replace("%", "")))
                        .compareTo(Double.valueOf(Double.parseDouble(counter2.getPriceList().getChangePercent().replace("%", ""))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    };

    /**
     * Descending ChangePercent via swapped arguments, with the same percent-only stripping as the
     * ascending version.
     */
    public static Comparator<WatchlistCounter> SORT_BY_CHANGE_PERCENTAGE_DESCENDING = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            try {
            return Double.valueOf(Double.parseDouble(counter2.getPriceList().getChangePercent().replace("%", "")))
                    .compareTo(Double.valueOf(Double.parseDouble(counter.getPriceList().getChangePercent().replace("%", ""))));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
        }
    };
    /**
     * Ascending by SVolK; replaceAll treats "," as a regular expression, which matches only a
     * literal comma, so the result equals the replace used by the VolK comparators.
     */
    public static Comparator<WatchlistCounter> SORT_BY_SVOLK_ASCENIDNG = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            try {
                return Double.valueOf(Double.parseDouble(counter.getPriceList().getSVolK().replaceAll(",", "")))
                        .compareTo(Double.valueOf(Double.parseDouble(counter2.getPriceList().getSVolK().replaceAll(",", ""))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    };
    /**
     * Descending SVolK, parsing the second row's value first so larger values come earlier.
     */
    public static Comparator<WatchlistCounter> SORT_BY_SVOLK_DESCENDING = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            try {
                return Double.valueOf(Double.parseDouble(counter2.getPriceList().getSVolK().replaceAll(",", "")))
                        .compareTo(Double.valueOf(Double.parseDouble(counter.getPriceList().getSVolK().replaceAll(",", ""))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    };
    /**
     * Ascending by the High text after comma removal; a missing PriceList on either row yields 0.
     */
    public static Comparator<WatchlistCounter> SORT_BY_HIGH_ASCENIDNG = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            try {
                return Double.valueOf(Double.parseDouble(counter.getPriceList().getHigh().replaceAll(",", "")))
                        .compareTo(Double.valueOf(Double.parseDouble(counter2.getPriceList().getHigh().replaceAll(",", ""))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    };
    /**
     * Descending High, with the same parsing and failure path as the ascending version.
     */
    public static Comparator<WatchlistCounter> SORT_BY_HIGH_DESCENDING = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            try {
                return Double.valueOf(Double.parseDouble(counter2.getPriceList().getHigh().replaceAll(",", "")))
                        .compareTo(Double.valueOf(Double.parseDouble(counter.getPriceList().getHigh().replaceAll(",", ""))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    };
    /**
     * Ascending by the Open text, parsed as a double after comma removal.
     */
    public static Comparator<WatchlistCounter> SORT_BY_OPEN_ASCENIDNG = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            try {
                return Double.valueOf(Double.parseDouble(counter.getPriceList().getOpen().replaceAll(",", "")))
                        .compareTo(Double.valueOf(Double.parseDouble(counter2.getPriceList().getOpen().replaceAll(",", ""))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    };
    /**
     * Descending Open via swapped arguments.
     */
    public static Comparator<WatchlistCounter> SORT_BY_OPEN_DESCENDING = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            try {
                return Double.valueOf(Double.parseDouble(counter2.getPriceList().getOpen().replaceAll(",", "")))
                        .compareTo(Double.valueOf(Double.parseDouble(counter.getPriceList().getOpen().replaceAll(",", ""))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    };
    /**
     * Ascending by the Ask text; an ask with no numeric value, such as empty text, makes the pair
     * a tie at 0.
     */
    public static Comparator<WatchlistCounter> SORT_BY_ASK_ASCENIDNG = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            try {
                return Double.valueOf(Double.parseDouble(counter.getPriceList().getAsk().replaceAll(",", "")))
                        .compareTo(Double.valueOf(Double.parseDouble(counter2.getPriceList().getAsk().replaceAll(",", ""))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    };
    /**
     * Descending Ask via swapped arguments, so the largest ask comes first.
     */
    public static Comparator<WatchlistCounter> SORT_BY_ASK_DESCENDING = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            try {
                return Double.valueOf(Double.parseDouble(counter2.getPriceList().getAsk().replaceAll(",", "")))
                        .compareTo(Double.valueOf(Double.parseDouble(counter.getPriceList().getAsk().replaceAll(",", ""))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    };
    /**
     * Sorts by the PriceList's counter ID, not this row's own counterID field, and numerically:
     * "9" before "10". An ID with any non-numeric character cannot parse and ties at 0.
     */
    public static Comparator<WatchlistCounter> SORT_BY_COUNTERID_ASCENIDNG = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            try {
                return Double.valueOf(Double.parseDouble(counter.getPriceList().getCounterID().replaceAll(",", "")))
                        .compareTo(Double.valueOf(Double.parseDouble(counter2.getPriceList().getCounterID().replaceAll(",", ""))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    };
    /**
     * Descending counter ID, putting "10" before "9".
     */
    public static Comparator<WatchlistCounter> SORT_BY_COUNTERID_DESCENDING = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            try {
                return Double.valueOf(Double.parseDouble(counter2.getPriceList().getCounterID().replaceAll(",", "")))
                        .compareTo(Double.valueOf(Double.parseDouble(counter.getPriceList().getCounterID().replaceAll(",", ""))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    };
    /**
     * Ascending by PrevClose text after comma removal, so "1,000" is read as 1000.0.
     */
    public static Comparator<WatchlistCounter> SORT_BY_PREV_CLOSE_ASCENIDNG = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            try {
                return Double.valueOf(Double.parseDouble(counter.getPriceList().getPrevClose().replaceAll(",", "")))
                        .compareTo(Double.valueOf(Double.parseDouble(counter2.getPriceList().getPrevClose().replaceAll(",", ""))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    };
    /**
     * Descending PrevClose via swapped arguments.
     */
    public static Comparator<WatchlistCounter> SORT_BY_PREV_CLOSE_DESCENDING = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            try {
                return Double.valueOf(Double.parseDouble(counter2.getPriceList().getPrevClose().replaceAll(",", "")))
                        .compareTo(Double.valueOf(Double.parseDouble(counter.getPriceList().getPrevClose().replaceAll(",", ""))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    };
    /**
     * Ascending by Bid text after comma removal.
     */
    public static Comparator<WatchlistCounter> SORT_BY_BID_ASCENIDNG = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            try {
                // Logs on every compare call, not once per sort, so sorting a long list writes
                // many identical lines.
                MSFLog.msg("CHANGING:: BID");
                return Double.valueOf(Double.parseDouble(counter.getPriceList().getBid().replaceAll(",", "")))
                        .compareTo(Double.valueOf(Double.parseDouble(counter2.getPriceList().getBid().replaceAll(",", ""))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    };
    /**
     * Descending Bid; it also logs a fixed message on each comparison before parsing.
     */
    public static Comparator<WatchlistCounter> SORT_BY_BID_DESCENDING = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            try {
                MSFLog.msg("CHANGING:: BID DES");
                return Double.valueOf(Double.parseDouble(counter2.getPriceList().getBid().replaceAll(",", "")))
                        .compareTo(Double.valueOf(Double.parseDouble(counter.getPriceList().getBid().replaceAll(",", ""))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    };
    /**
     * Ascending by BVolK text with commas removed.
     */
    public static Comparator<WatchlistCounter> SORT_BY_BVOLK_ASCENIDNG = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            try {
                return Double.valueOf(Double.parseDouble(counter.getPriceList().getBVolK().replaceAll(",", "")))
                        .compareTo(Double.valueOf(Double.parseDouble(counter2.getPriceList().getBVolK().replaceAll(",", ""))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    };
    /**
     * Descending BVolK counterpart, parsing the second row's value first.
     */
    public static Comparator<WatchlistCounter> SORT_BY_BVOK_DESCENDING = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            try {
                return Double.valueOf(Double.parseDouble(counter2.getPriceList().getBVolK().replaceAll(",", "")))
                        .compareTo(Double.valueOf(Double.parseDouble(counter.getPriceList().getBVolK().replaceAll(",", ""))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    };
    /**
     * Ascending by Low text after comma removal.
     */
    public static Comparator<WatchlistCounter> SORT_BY_LOW_ASCENIDNG = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            try {
                return Double.valueOf(Double.parseDouble(counter.getPriceList().getLow().replaceAll(",", "")))
                        .compareTo(Double.valueOf(Double.parseDouble(counter2.getPriceList().getLow().replaceAll(",", ""))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    };
    /**
     * Descending Low via swapped arguments; like every comparator here, any exception ends in a
     * printed stack trace and a 0 result.
     */
    public static Comparator<WatchlistCounter> SORT_BY_LOW_DESCENDING = new Comparator<WatchlistCounter>() {
        @Override
        public int compare(WatchlistCounter counter, WatchlistCounter counter2) {
            try {
                return Double.valueOf(Double.parseDouble(counter2.getPriceList().getLow().replaceAll(",", "")))
                        .compareTo(Double.valueOf(Double.parseDouble(counter.getPriceList().getLow().replaceAll(",", ""))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    };
}
