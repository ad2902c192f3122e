/*
 * Holds string keys as public compile-time constants, with no behaviour or state. Many values
 * equal the query, form field and header names that the Retrofit interfaces in the global package
 * spell out as literals, such as osVersion, language, counterID, newsLanguage, autodetect,
 * orderFilter, pastOrderDate, accountType and encryptedPIN, so editing a value here does not
 * change those requests. Keys are case-sensitive, and several differ in case or word order from
 * their constant names, so copy the value rather than rebuilding it from the name.
 */
package b2b.android.lib.b2bapi;

public class Constants {

    public static final String EMAIL = "email";
    public static final String OTP = "otp";

    public static final String API_KEY      = "apikey";
    /**
     * Same text as the osVersion query or form field that every method of the global interfaces
     * declares.
     */
    public static final String OS_VERSION   = "osVersion";
    /**
     * Matches the language parameter, which the interfaces send as an int, not a string.
     */
    public static final String LANGUAGE     = "language";

    public static final String AUTH_TOKEN = "authToken";

    public static final String CATEGORY = "category";
    public static final String NAF_USER_NAME = "nafUserName";

    public static final String PAYMENT = "payment";
    public static final String PRODUCT = "product";
    public static final String TYPE = "type";
    public static final String UPDATE_DEVICE = "updateDevice";

    public static final String MODE = "mode";
    public static final String SYMBOL = "symbol";
    public static final String DISCLAIMER_TYPE = "disclaimerType";
    public static final String EXCHANGE = "exchange";

    public static final String ACTION = "action";
    public static final String SIZE = "size";
    public static final String DEVICE_ID = "deviceId";
    /**
     * Matches the HTTP header name that IOneFACall uses for the PIN, not a query or form field.
     */
    public static final String ENCRYPTED_PIN = "encryptedPIN";

    public static final String ANSWER = "answer";

    public static final String ALERT_IDS            = "alertIDs";
    public static final String INDEX_CODE = "indexCode";
    public static final String SETTLEMENT_CURRENCY = "settlementCurrency";
    public static final String GEOGRAPHY = "geography";
    /**
     * The value keeps the leading c_ prefix, unlike the plain orderNo of ORDER_NO.
     */
    public static final String C_ORDERNO = "c_orderNo";

    public static final String ACCOUNT_ALERT_CFD_TIMESTAMP = "accountAlertCFDTimeStamp";
    public static final String ACCOUNT_ALERT_FT_TIMESTAMP = "accountAlertFTTimeStamp";
    public static final String ACCOUNT_ALERT_ST_TIMESTAMP = "accountAlertSTTimeStamp";
    public static final String ACCOUNT_ALERT_UT_TIMESTAMP = "accountAlertUTTimeStamp";
    public static final String ACCOUNT_NO = "accountNo";
    public static final String ACCOUNT_TYPE = "accountType";
    public static final String ACKNOWLEDGE = "acknowledge";
    public static final String AMEND_QTY = "amendQty";
    /**
     * The value leaves out the word Alert that the constant name contains.
     */
    public static final String ANNOUNCEMENT_ALERT_TIMESTAMP = "announcementTimeStamp";
    public static final String ANNOUNCEMENT_ID = "announcementID";
    public static final String ASSETS = "assets";
    /**
     * AUTHCODE and AUTH_CODE hold the same string, authCode, which is also the query name in
     * IChartCall, so either constant yields the same key.
     */
    public static final String AUTHCODE = "authCode";
    public static final String AUTH_CODE = "authCode";
    /**
     * All lowercase, matching the autodetect form field of the news settings update.
     */
    public static final String AUTO_DETECT = "autodetect";
    public static final String B2BORDERREF = "b2bOrderRef";
    public static final String CHALLENGE = "challenge";
    public static final String COUNT = "count";
    /**
     * Capital ID, matching the counterID query name in IChartCall.
     */
    public static final String COUNTER_ID = "counterID";
    public static final String COUNTER_IDS = "counterIDs";
    public static final String COUNTRY = "country";
    public static final String FEED_CODE = "feedCode";
    public static final String FIRM_ID = "firmID";
    public static final String FROM = "from";
    public static final String GTD = "gtd";
    public static final String INDUSTRY = "industry";
    public static final String KEYWORD = "keyword";
    public static final String LIMIT_PRICE = "limitPrice";
    public static final String LOGIN_ID = "loginID";
    public static final String MARKET = "market";
    public static final String MESSAGE = "message";
    public static final String MODULE = "module";
    public static final String NAME = "name";
    public static final String NEWS_ID = "newsID";
    public static final String NEWS_LANGUAGE = "newsLanguage";
    /**
     * The value reverses the word order: nameNew, not newName.
     */
    public static final String NEW_NAME = "nameNew";
    public static final String NOTIFICATION_TOKEN = "notificationToken";
    public static final String ORDER_ALERT_TIMESTAMP = "orderAlertTimeStamp";
    public static final String ORDER_FILTER = "orderFilter";
    public static final String ORDER_NO = "orderNo";
    public static final String ORDER_TYPE = "orderType";
    public static final String PAGE = "page";
    public static final String PAST_ORDER_DATE = "pastOrderDate";
    public static final String PMP_FEED_CODE = "pmpFeedCode";
    public static final String PRICE_ALERT_TIMESTAMP = "priceAlertTimeStamp";
    public static final String PRICE_MODE = "priceMode";
    public static final String PRODUCT_FLAG = "productFlag";
    public static final String QUANTITY = "quantity";
    public static final String RULES = "rules";
    public static final String SEARCH = "search";
    public static final String SEQUENCE = "sequence";
    /**
     * Ends in lowercase Id, unlike keys such as counterID and loginID.
     */
    public static final String SESSION_ID = "sessionId";
    /**
     * SETTINGS_KEY, SETTINGS_TYPE and SETTINGS_VALUE use the singular setting in their values.
     */
    public static final String SETTINGS_KEY = "settingKey";
    public static final String SETTINGS_TYPE = "settingType";
    public static final String SETTINGS_VALUE = "settingValue";
    public static final String SOURCE = "source";
    public static final String SPID = "spid";
    public static final String SUBJECT = "subject";
    public static final String SUB_MARKETID = "subMarketID";
    public static final String SYSTEM_ID = "systemId";
    public static final String TO = "to";
    public static final String TRIGGER_PRICE = "triggerPrice";
    public static final String TRIGGER_PRICE_TYPE = "triggerPriceType";
    public static final String TWOFA_DATA = "twoFAData";
    public static final String TWOFA_DEVICE_ID = "twoFADeviceId";
    public static final String USER_NAME = "userName";
    public static final String VALIDITY = "validity";
    public static final String VERSION_NO = "versionNo";
    public static final String WATCHLIST_ID = "watchlistID";
    /**
     * These values put from and to first, fromWatchlistID and toWatchlistID, which is the reverse
     * of the constant names.
     */
    public static final String WATCHLIST_ID_FROM = "fromWatchlistID";
    public static final String WATCHLIST_ID_TO = "toWatchlistID";
    public static final String WATCHLIST_NAME = "watchlistName";
}
