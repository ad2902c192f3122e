package utils;

/**
 * Constants of the legacy screens: bundle/cache keys, tablet toolbar parts, column indices and
 * column titles, and the server result codes they compare with.
 */
public class Constants
{
    /** Decimal point, as in b2b.android.lib.util.Constants. */
    public static final String POINTER = ".";

    /** Digits allowed in a quantity field. */
    public static final int QUANTITY_FIELD_PRECISION = 10;

    /** Ask-password-on-trade preference values (AppPreferenceGetData: 0 = off, anything else = on). */
    public static final int SHOW_PASSWORD = 1;
    public static final int HIDE_PASSWORD = 0;

    // --- bundle, cache and preference keys ----------------------------------------------------
    public static final String SEARCH_FULL_WIDTH = "SEARCH_FULL_WIDTH";
    public static final String TAB_WATCHLIST = "TAB_WATCHLIST";
    public static final String TRADE_UT_SEARCH_FUND = "TRADE_UT_SEARCH_FUND";
    public static final String TWOFAACKNOWLEDGE = "TWOFAACKNOWLEDGE";
    public static final String TWOFALOGINENABLE = "TWOFALOGINENABLE";
    public static final String TOPMOVERS_LASTVIEWEDITEM = "TOPMOVERS_LASTVIEWEDITEM";
    public static final String GCMREGISTER = "GCMREGISTER";
    public static final String FLURRY_PARAMS = "FLURRY_PARAMS";
    /** Value of the "type" extra that opens the pre-login screen on its watchlist. */
    public static final String PRELOGIN_WATCHLIST = "PRELOGIN_WATCHLIST";

    // --- tablet toolbar parts: a screen lists the ones it shows in one string (most join them
    // with dashes, some not at all), so each part is a single character ---------------------
    public static final String TAB_TOOLBAR_TITLE = "1";
    public static final String TAB_TOOLBAR_ICON_LEFT = "2";
    public static final String TAB_TOOLBAR_ICON_TXT = "3";
    public static final String TAB_TOOLBAR_CONTAINER_FRAGMENT = "4";
    public static final String TAB_TOOLBAR_DROP_DOWN_ICON = "5";
    public static final String TAB_TOOLBAR_ICON_RIGHT = "6";
    public static final String TAB_TOOLBAR_SWITCH_LEFT = "7";
    public static final String TAB_TOOLBAR_SWITCH_RIGHT = "8";
    public static final String TAB_TOOLBAR_SPINNER_SECOND = "9";
    public static final String TAB_TOOLBAR_SPINNER_FIRST = "A";
    public static final String TAB_TOOLBAR_SPINNER_THIRD = "B";
    public static final String TAB_TOOLBAR_CENTRE_CNTR = "C";

    // --- pre-login watchlist column indices ---------------------------------------------------
    public static final int FX_SYMBOL = 0;
    public static final int FX_BID = 1;
    public static final int FX_SPREAD = 2;
    public static final int FX_ASK = 3;
    public static final int FX_HIGH = 4;
    public static final int FX_LOW = 5;

    public static final int STOCKS_NAME = 0;
    public static final int STOCKS_LAST_TRADE = 1;
    public static final int STOCKS_CHANGE = 2;
    public static final int STOCKS_CHANGE_PERCENT = 3;
    public static final int STOCKS_VOLUME = 4;

    public static final int INDICES_NAME = 0;
    public static final int INDICES_LAST_TRADE = 1;
    public static final int INDICES_CHANGE = 2;
    public static final int INDICES_CHANGE_PERCENT = 3;

    // --- column titles of the order status and top movers tables; the models set them from the
    // string resources before the adapters compare column values with them ---------------------
    public static String STATUS = "Status";
    public static String ORDERTYPE = "Ordertype";
    public static String ORDERSTATUS_SUBMITTED = "Orderstatus submitted";
    public static String ORDERSTATUS_EXECUTED = "Orderstatus executed";
    public static String ORDERSTATUS_DATESUBMITTED = "Orderstatus datesubmitted";
    public static String ORDERSTATUS_DATEUPDATED = "Orderstatus dateupdated";
    public static String ORDERSTATUS_DATERECEIVED = "Orderstatus datereceived";
    public static String ORDERSTATUS_ORDERNO = "Orderstatus orderno";
    public static String ORDERSTATUS_STOPPRICE = "Orderstatus stopprice";
    public static String ORDERSTATUS_TRAILINGSTOP = "Orderstatus trailingstop";
    public static String ORDERSTATUS_STOPLIMITPRICE = "Orderstatus stoplimitprice";
    /** Same text as R.string.TRADE_PREVIEW_FX_OCO_PRICE, the title the adapters show for it. */
    public static final String TRADE_PREVIEW_FX_OCO_PRICE = "Trade preview FX OCO price";

    public static String TM_LASTDONE = "Tm lastdone";
    public static String WATCHLIST_HEADER_CHANGE = "Watchlist header change";
    public static String WATCHLIST_HEADER_CHANGE_PER = "Watchlist header change per";
    public static String WATCHLIST_HEADER_BID = "Watchlist header bid";
    public static String WATCHLIST_HEADER_ASK = "Watchlist header ask";
    public static String WATCHLIST_HEADER_OPEN = "Watchlist header open";
    public static String WATCHLIST_HEADER_HIGH = "Watchlist header high";
    public static String WATCHLIST_HEADER_LOW = "Watchlist header low";
    public static String WATCHLIST_HEADER_PREV_CLOSE = "Watchlist header prev close";
    public static String TOPMOVER_HEADER_BVOLK = "Watchlist header bvolk";
    public static String TOPMOVER_HEADER_SVOLK = "Watchlist header svolk";
    public static String TOPMOVER_HEADER_VOLK = "Watchlist header volk";

    /** Result codes of the server answers (see com.fenlaza.pmobile3.config.Config). */
    public enum ERRORCODES {
        /** An order validation answered with warnings the client may accept and continue. */
        CONFIRMATION_WARNING(-334),
        /** A request that did not succeed. */
        REQUEST_FAILED_ERROR(-1);

        public final int value;

        ERRORCODES(int value) {
            this.value = value;
        }
    }
}
