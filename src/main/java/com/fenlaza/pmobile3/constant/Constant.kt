/*
 * Top-level compile-time constants for the app: date and time patterns for formatters, number
 * patterns for DecimalFormat and String.format, regex sources for input checks, millisecond
 * durations, layout sizes and ratios, and string keys for bundles, preferences and notification
 * payloads. Each const val is inlined where it is used, and nothing here holds state or runs code.
 * Several names share one value, for example ZERO_INDEX with FIRST_POSITION and the -338 and -335
 * pairs, so a comparison by value cannot tell those names apart.
 */
package com.fenlaza.pmobile3.constant

/**
 * Kotlin treats a lone $ that no identifier or brace follows as plain text, so this is the single
 * dollar character.
 */
const val letterDollar = "$"
const val letterPercent = "%"
const val ZERO_INDEX = 0
const val FIRST_POSITION = 0

//Notification Alert
const val ACTION_NOTIFICATION_ORDER_ALERT_BONDS = "order alert bonds"
const val PERMISSION_NOTIFICATION_ORDER_ALERT_BONDS = "permission.notification.order.alert.BONDS"
/**
 * This text has the same yyyy-MM-dd shape as FORMAT_DATE_TRADE_TICKET, so that pattern parses it.
 */
const val REPORT_REQUEST_FROM_DATE = "2023-09-01"

//Json name Bonds Alert
const val REFERENCE_NOTIFICATION_BONDS = "Reference"
const val ISSUER_NAME_NOTIFICATION_BONDS = "IssuerName"
const val DATE_NOTIFICATION_BONDS = "Date"
const val CLIENT_ID_NOTIFICATION_BONDS = "ClientId"

//FORMAT
const val FORMAT_DD_MM_YYYY = "dd/MM/yyyy"
/**
 * The month comes first and the year has two digits; when parsing, SimpleDateFormat resolves a
 * two-digit year into a century window around the current date.
 */
const val FORMAT_MM_DD_YY = "MM/dd/yy"
const val FORMAT_YYYYMMDD = "yyyyMMdd"
const val FORMAT_DATE_LOCAL = "MMMM dd, yyyy"
/**
 * Same pattern as FORMAT_YYYYMMDD and FORMAT_STRING_DAILY: eight digits with no separators, so
 * these strings sort as text in date order.
 */
const val FORMAT_DATE = "yyyyMMdd"
/**
 * Fourteen fixed-width digits (4+2+2+2+2+2) on the 24-hour HH clock, so text order equals time
 * order.
 */
const val FORMAT_DATE_ALERT = "yyyyMMddHHmmss"
/**
 * hh is the 12-hour clock (01–12) and aa the AM/PM marker; month and marker text follow the
 * formatter's locale.
 */
const val FORMATTER_DATE_ALERT_PRICE = "dd-MMM, hh:mmaa" //26-Mar, 01:44PM
const val FORMATTER_DATE_ALERT_PRICE_DISPLAY = "dd MMM, hh:mmaa" //26 Mar, 01:44PM

/**
 * ss adds seconds, so 13:05:09 formats as 01:05:09 PM.
 */
const val FORMATTER_DATE_ALERT_ORDER_NOTI = "dd/MM/yyyy hh:mm:ss aa"

const val STRING_EMPTY = ""
const val SPACE_SYMBOL = " "
const val BREAK_LINE_SYMBOL = "\n"

const val BACK_SLASH_STRING = "\\"
/**
 * Holds two backslash characters, which as a regex source matches one literal backslash;
 * BACK_SLASH_STRING holds just one.
 */
const val DOUBLE_BACK_SLASH_STRING = "\\\\"
const val FORWARD_SLASH_STRING = "/"
/**
 * Grouping with up to six optional decimals: 12345.6789 gives 12,345.6789 and 2.0 gives 2.
 */
const val FORMATTER_DELTA_GAMMA_IV_VALUE = "#,###.######"
const val MAX_DECIMAL = "#########"
const val VALUE_PERCENT = 0.2F
const val OPACITY_0_75 = 0.75F
const val MIN_AMOUNT_TO_INVEST_ROBO_PREVIEW = 300
/**
 * Declared as Double, so Int amounts are converted before comparing, and no converted Int can
 * exceed it.
 */
const val MAX_AMOUNT_TO_INVEST_ROBO_PREVIEW = 2147483647.0 //Int.max Means you can under 2.2 Billions

/**
 * Ten times MIN_AMOUNT_TO_INVEST_ROBO_PREVIEW; both minimums are Int, unlike the Double maximum.
 */
const val MIN_AMOUNT_TO_INVEST_US_EQUITY_ROBO_PREVIEW = 3000
const val RATIO_ZERO_POINT_SEVEN = 0.7
const val RATIO_ZERO_POINT_THREE = 0.3
/**
 * 13:44 formats as 01:44 PM here, as 01:44PM with FORMAT_TIME_12H, and as 01:44 with
 * FORMAT_HOUR_TIME, which has no marker.
 */
const val FORMAT_HOUR_TIME_AA = "hh:mm aa"
const val FORMAT_HOUR_TIME = "hh:mm"
/**
 * HH is the 24-hour clock, so 1:44 PM formats as 13:44.
 */
const val FORMAT_HOUR_TIME_PM = "HH:mm"
const val FORMAT_TIME_12H = "hh:mmaa"
const val MARGIN_TOP_TEXTVIEW_CONTENT = 42F
/**
 * With String.toBoolean, "true" in any letter case gives true and every other text,
 * STRING_VALUE_FALSE included, gives false.
 */
const val STRING_VALUE_TRUE = "true"
const val STRING_VALUE_FALSE = "false"
const val MARGIN_TOP_IMAGE_REJECTED = 104F
const val MARGIN_TOP_IMAGE_PENDING = 77F
const val MARGIN_TOP_IMAGE_REGISTERED = 10F
const val MARGIN_TOP_BUTTON_DEPOSIT_PENDING = 30F
const val MARGIN_TOP_BUTTON_DEPOSIT_REGISTERED = 12F
const val MARGIN_BOTTOM_BUTTON_DEPOSIT_REGISTERED = 14F
const val MARGIN_BOTTOM_BUTTON_DEPOSIT = 15F
const val MARGIN_BOTTOM_BUTTON_DEPOSIT_PENDING = 50F
const val MARGIN_HORIZONTAL_BUTTON_DEPOSIT = 28F
const val FORMAT_MONTH_TRANSACTION = "MMM yyyy"
const val FORMAT_MONTH_TRANSACTION_FULL = "MMMM yyyy"
const val FORMAT_MONTHLY_ESTATEMENT = "MMM yyyy"
const val FROM_TYPE_WITHDRAW_STOCK = "WD"
const val YES_FILTER_OPTION = "yes"
const val RATIO_ZERO_POINT_EIGHT = 0.8
/**
 * EE prints the short day name, such as Mon in an English locale; EEEE in FORMAT_DATE_TITLE prints
 * the full name.
 */
const val FORMAT_DAY_IN_WEEK_TRADE_TICKET = "EE"
/**
 * Fractions from 0 to 1; if passed to ConstraintLayout's setGuidelinePercent, 1.0 puts the
 * guideline at the far edge and .35 at 35% of the parent.
 */
const val GUIDE_PERCENT_PORTRAIT_WATCHLIST = 1.0f
const val GUIDE_PERCENT_LAND_WATCHLIST = .35f
const val GUIDE_PERCENT_TRANS_HISTORY = .45f
const val GUIDE_PERCENT_PORTRAIT_FX_INVEST = .35f
const val GUIDE_PERCENT_LAND_FX_INVEST = .20f
const val COLUM_NAME = "NAME"
const val COLUM_LATEST_TRADED_PRICE = "LATEST_TRADED_PRICE"
/**
 * Same numbers as AppCompatDelegate.MODE_NIGHT_YES (2) and MODE_NIGHT_NO (1); THEME_LIGHT and
 * THEME_DARK use 0 and 1, so the two sets are not interchangeable.
 */
const val MODE_NIGHT = 2
const val MODE_LIGHT = 1
/**
 * EMPTY_STRING holds a dash, the same text as MINUS and DEFAULT_VALUE_PMP; STRING_EMPTY is the
 * empty one.
 */
const val EMPTY_STRING = "-"
const val MINUS = "-"
const val DEFAULT_VALUE_PMP = "-"
const val FORMAT_DEFAULT_VALUE_PMP = "0"
/**
 * The single letters d and h print without a leading zero, so the 3rd of a month at 9:05 in the
 * morning gives 3, the month name, the year and then 9:05 AM.
 */
const val FORMAT_LAST_UPDATED_LOCAL = "d MMMM yyyy h:mm aa"
const val NUMBER_VALUE_SPACE_BOX_TYPE = 6
/**
 * The final 0 forces at least one digit, so 0 prints as 0 and 1234567 as 1,234,567, with no
 * decimals kept.
 */
const val FORMAT_PATTERN_VALUE_BAR_CHART = "###,###,##0"
const val ASTERICK_VALUE = "*"
const val INT_VALUE_FALSE = 0
const val INT_VALUE_TRUE = 1
const val VALUE_PERCENT_GUILINE = 0.20f
/**
 * Nine values that step by 2.5 from 20 down to 0.
 */
const val VALUE_NUMBER_20 = 20F
const val VALUE_NUMBER_17_5 = 17.5F
const val VALUE_NUMBER_15_0 = 15F
const val VALUE_NUMBER_12_5 = 12.5F
const val VALUE_NUMBER_10 = 10F
const val VALUE_NUMBER_7_5 = 7.5F
const val VALUE_NUMBER_5_0 = 5F
const val VALUE_NUMBER_2_5 = 2.5F
const val VALUE_NUMBER_0 = 0F
const val UNIT_WRONG_NUMBER = 0.013F
/**
 * Forces two decimals with grouping: 1234.5 gives 1,234.50 and 0 gives 0.00.
 * FORMATTER_COMMON_DECIMAL, FORMATTER_INVESTMENT_FUND and FORMATTER_FORCE_TWO_DIGITS hold the same
 * pattern.
 */
const val FORMAT_TWO_DIGITS = "#,##0.00"
/**
 * Three forced decimals, so 1.5 gives 1.500.
 */
const val FORMATTER_LAST_PRICE_CFD = "#,##0.000"
const val FORMATTER_VALUE_HARD_THREE_VALUE = "#,##0.000"
const val ANNOUNCEMENT_NOTIFICATION_KEY = "AnnouncementId"
const val KEY_ALL = "All"
const val KEY_SUB_TAB = "KEY_SUB_TAB"
const val FORMAT_DATE_DAILY = "dd-MMM-yyyy"
const val FORMAT_DATE_DAILY_SPACE = "dd MMM yyyy"
const val FORMAT_STRING_DAILY = "yyyyMMdd"
const val FORMATTER_MONTHLY = "MMMMyyyy"
const val FORMAT_DATE_MONTHLY = "MMM-yyyy"
const val FORMAT_DATE_MONTHLY_SPACE = "MMM yyyy"
const val FORMAT_STRING_MONTHLY = "yyyyMM"
const val FORMAT_STRING_YEARLY = "MM/yyyy"
const val FORMAT_STRING_DATE = "yyyyMMdd hh:mm:ss"
const val FORMATTER_PERCENT = "%"
/**
 * String.format rounds to four or two decimals, so 1.23456 gives 1.2346 with %.4f; the decimal
 * separator follows the default locale unless a Locale is passed.
 */
const val FORMATTER_NUMBER_GROSS = "%.4f"
const val FORMATTER_NUMBER_GROSS_LAST_TWO = "%.2f"
const val FORMATTER_TARGET_PRICE_VALUE = "%.2f"
/**
 * #.000 drops a zero integer part: 0.5 gives .500 and 12.3456 gives 12.346.
 */
const val FORMATTER_NUMBER_LAST_PRICE_CFD = "#.000"
/**
 * Grouping only; DecimalFormat rounds half-even by default, so 2.5 gives 2 and 3.5 gives 4.
 */
const val FORMATTER_NUMBER_PRICE = "###,###,###,###"
const val FORMAT_DECIMAL = "#,###,###,###,###"
const val ALERT_WEB_VIEW_ITEM_TITLE = "Alert"
const val FORMATTER_GROSS_TRADE_TICKET = "#,###.###"
/**
 * Up to five optional decimals with trailing zeros dropped, so 1.23400 prints 1.234.
 */
const val FORMATTER_TRADE_TICKET_CFD_FX = "#,###.#####"
/**
 * VALUE_ONE_HUNDRED_TRILLION_FLOAT holds 1e12, a thousand times this value; a Float's 24-bit
 * significand cannot hold 1e12 exactly, so it keeps the nearest representable value.
 */
const val VALUE_ONE_BILLION_FLOAT = 1000000000F
const val VALUE_ONE_HUNDRED_TRILLION_FLOAT = 1000000000000F
const val VALUE_ONE_MILLION_FLOAT = 1000000F
const val FORMATTER_NUMBER_FLOAT_0 = 0.0F
const val MAX_PATTERN_DECIMAL = 20
const val MESSAGE_NOTIFICATION_KEY = "message"
const val TITLE_NOTIFICATION_KEY = "title"
const val MODEL_NOTIFICATION_KEY = "modelNotification"
const val POP_UP_NOTIFICATION_KEY = "popupNotification"
/**
 * Holds CounterID, the same text as NOTIFICATION_COUNTER_ID_KEY, so both read the same payload
 * entry.
 */
const val COUNTER_NOTIFICATION_KEY = "CounterID"
const val POST_GROUP_NOTIFICATION_KEY = "groupId"
const val POST_NOTIFICATION_KEY = "postId"
const val NOTIFY_TYPE_NOTIFICATION_KEY = "NotifyType"
const val NOTIFICATION_COUNTER_ID_KEY = "CounterID"
const val NOTIFICATION_PRODUCT_KEY = "ProductKey"
const val ARG_COUNTER_INFO = "ARG_COUNTER_INFO"
const val NIGHTY_DEGREE = 90
const val KEY_FIRST_TIME_OPEN_APP_AFTER_INSTALL_APP = "KEY_FIRST_TIME_OPEN_APP_AFTER_INSTALL_APP"
/**
 * The quoted T and Z are literal text, so no offset is read or written and the zone comes only
 * from the formatter's TimeZone; SSS gives three-digit milliseconds.
 */
const val FORMATTER_TIME_CREATE = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
const val FORMAT_PUBLISHED_TIME_HISTORY_WITH_SEC = "dd MMM yyyy hh:mm:ss a"
const val FORMAT_PUBLISHED_TIME_HISTORY = "dd MMM yyyy hh:mm a"
const val FORMAT_PUBLISHED_TIME_NEWS = "dd MMM yyyy hh:mm aa"
const val FORMAT_STRING_TO_DATE_HOLDING_SCREEN = "yyyy-MM-dd'T'HH:mm:ss"
/**
 * h is unpadded: 9:05 gives 9:05 AM and 13:05 gives 1:05 PM.
 */
const val FORMAT_DATE_TO_STRING_HOLDING_SCREEN = "dd-MMM-yyyy h:mm aa"
const val FORMAT_DATE_CREATE_AT_NEWS = "dd MMM yyyy hh:mm aa"
const val FORMAT_DATE_NEWS = "dd/MM"
const val FORMAT_DATE_TIME_COIN_HISTORY = "MM-dd-yyyy hh:mm:ss"
const val FORMAT_DATE_TIME = "dd-MMM-yyyy hh:mmaa"
const val FORMAT_DATE_TIME_REALIZED = "dd-MMM-yyyy hh:mm aa"
const val FORMAT_DATE_TIME_STOCK = "dd MMMM yyyy hh:mm aa"
const val FORMAT_DATE_TIME_STOCK_ANALYST = "dd MMM yyyy hh:mm aa"
const val FORMAT_DATE_DETAIL_ANALYST = "dd MMMM yyyy"
const val FORMAT_DATE_TIME_SUBSCRIPTION_TIME = "dd MMM yyyy h:mm a"
/**
 * 'SGT' is quoted literal text and is printed whatever zone the formatter uses, so the time agrees
 * with the label only when the formatter is set to TIMEZONE_SINGAPORE.
 */
const val FORMAT_DATE_TIME_ALERT_INBOX = "dd MMM yyyy hh:mm a 'SGT'"
/**
 * The 0s in hh:00 are not pattern letters and print as they stand, so the minutes always show 00:
 * 1:44 PM gives 01:00 PM SGT.
 */
const val FORMATTER_TIME_ALERT = "dd MMM yyyy hh:00 a 'SGT'"
/**
 * EXISTING_EMAIL holds the same -338, so a when over these codes cannot tell mobile from email.
 */
const val EXISTING_MOBILE = -338
const val USER_AGENT_STRING = "Broker Mobile"
const val CHROME_PACKAGE = "com.android.chrome"
/**
 * Seventeen fixed-width digits (4+2+2+2+2+2+3) on the 24-hour clock, so the values sort as text in
 * time order.
 */
const val FORMAT_TIME_SUBMISSION = "yyyyMMddHHmmssSSS"
const val FORMAT_DATE_SUBMITTED_TIME = "yyyy-MM-dd HH:mm:ss.SSS"
/**
 * androidx activity-result request codes must fit in the lower 16 bits (0..65535); 2507 and
 * RC_LOGIN_IN's 1994 both do.
 */
const val RC_FINGER_PRINT = 2507
/**
 * Sell is 0 and buy is 1 as numbers, while BUY_VALUE and SELL_VALUE are text.
 */
const val SELL_VALUE_FT = 0
const val BUY_VALUE_FT = 1
const val FORMAT_DATE_TRADE_TICKET = "yyyy-MM-dd"
const val TRADE_BONDS_ORDER_TYPE = 0
const val TRADE_OTHER_PRODUCT_ORDER_TYPE = 1
/**
 * Kept as single-digit strings, so they are compared as text, and for single digits text order
 * still matches 1 < 2 < 3.
 */
const val VALUE_HIGH = "3"
const val VALUE_MED = "2"
const val VALUE_LOW = "1"
const val FORMAT_DATE_NOTIFICATION = "dd MMM yyyy, hh:mm aa"
const val FORMAT_DATE_TRADE_TICKET_BONDS = "dd MMM yyyy"
const val FORMAT_DATE_TRADE_TICKET_GTD_WITH_SPACE = "dd MMM yyyy"
const val FORMAT_DATE_TRADE_DD_MMM_YYYY = "dd-MMM-yyyy"
/**
 * Float and Long match the minDistance and minTime parameters of
 * LocationManager.requestLocationUpdates; if passed there, a minTime of 0 sets no time gap between
 * updates.
 */
const val MIN_DISTANCE_LOCATION = 1000F
const val MIN_TIME_LOCATION = 0L
const val FORMAT_DATE_TITLE = "EEEE, MMM d"
const val FORMAT_DATE_OF_BIRTH = "EEEE, MMM d, yyyy"
const val FORMAT_DATE_DIALOG = "EEE, dd MMM yyyy"
const val FORMAT_DATE_DAY_AND_TIME12H = "d MMM, EEE hh:mma"
/**
 * With java.util.Calendar's zero-based months, 8 is the ninth month, the same year and month as
 * REPORT_REQUEST_FROM_DATE, whose text writes the month one-based.
 */
const val INITIAL_YEAR = 2023
const val INITIAL_MONTH = 8
const val INITIAL_DAY = 1
const val FORMAT_DATE_YYYY_MM = "yyyy-MM"
const val LOW_LABEL = "LOW"
const val MED_LABEL = "MED"
const val HIGH_LABEL = "HIGH"
const val LIMIT_PRICE_FX = 7
const val LIMIT_PRICE_DEFAULT = 12
const val LIMIT_PRICE_ST = 15
const val DORDERIA_FRAMEWORK_TYPE = "native"
const val DORDERIA_MEMBER_USER_ID = "UserID"
const val DORDERIA_MEMBER_CREATE_ONLY = "createOnly"
const val DORDERIA_MEMBER_UPDATE_ONLY = "updateOnly"
const val LEAD_SOURCE_DORDERIA_DEFAULT = "Mobile"
const val EQUITIES_LABEL = "EQUITIES"
const val GTC = "GTC"
const val GTD = "GTD"
/**
 * The OAuth 2.0 grant_type value used to request a token with client credentials.
 */
const val GRANT_TYPE = "client_credentials"

const val IS_SHOW_TERMS_AND_CONDITION = "IS_SHOW_TERMS_AND_CONDITION"
const val ITEM_MARGIN_4 = 4
const val ITEM_MARGIN_8 = 8
const val ITEM_MARGIN_12 = 12
const val ITEM_MARGIN_16 = 16
const val ONE_NEGATIVE_LONG = -1L
/**
 * 60 × 1000 = 60,000; ONE_HOUR is 3,600,000, TWO_HOUR 7,200,000 and ONE_DAY 3,600,000 × 24 =
 * 86,400,000, all Long.
 */
const val ONE_MIN = 60L * 1000L
const val ONE_HOUR = 60L * 60L * 1000L
const val TWO_HOUR = 60L * 60L * 2L * 1000L
const val ONE_DAY = 3600000L * 24

//Constant default values of pmp exchange rate
const val DEFAULT_VALUE_ZEZO = "0.00"
/**
 * The bare zero, beside DEFAULT_VALUE_ZEZO's two-decimal form.
 */
const val DEFAULT_VALUE_ZEZO_NO_FORMATTER = "0"

const val BUY_VALUE = "BUY"
const val SELL_VALUE = "SELL"

//const formatter number decimal
const val FORMATTER_NUMBER_DECIMAL = "#.##"
/**
 * Pads to two digits, so 7 gives 07 and 12 stays 12.
 */
const val FORMATTER_TWO_NUMBER = "%02d"
const val FLAG_SEVEN = 7
const val FLAG_ONE = 1
const val FLAG_NEGATIVE_ONE = -1
const val FORMATTER_NUMBER_DECIMAL_COMMA = "#,###"
const val NUMBER_DECIMAL_COMMA_3 = "3"
const val NUMBER_DECIMAL_COMMA_4 = "4"
const val NUMBER_DECIMAL_COMMA_5 = "5"
const val NUMBER_DECIMAL_COMMA_10 = "10"
/**
 * The leading 0 keeps an integer digit, so 0.5 gives 0.50.
 */
const val FORMATTER_NUMBER_DECIMAL_0 = "0.00"
const val FORMATTER_COMMON_DECIMAL = "#,##0.00"
const val FORMATTER_INVESTMENT_FUND = "#,##0.00"
/**
 * #.00 drops a zero integer part, so 0.5 gives .50; #.0# on the next line keeps one or two
 * decimals, so 3 gives 3.0 and 3.456 gives 3.46.
 */
const val FORMATTER_AMOUNT_INVEST = "#.00"
const val FORMATTER_AMOUNT_INVESTMENT = "#.0#"
const val FORMATTER_AMOUNT_ENET = "#,###.##"

const val FORMATTER_NUMBER_DECIMAL_4 = "#.0000"
/**
 * hh is 12-hour with no marker, so 01:00 and 13:00 print alike; FORMAT_DATE_CALENDAR_HH prints
 * 24-hour time.
 */
const val FORMAT_DATE_CALENDAR = "MMMM dd, hh:mm"
const val FORMAT_DATE_CALENDAR_HH = "MMMM dd, HH:mm"
const val FORMAT_DATE_TOP_QUOTES_BONDS = "dd/MM/yy"
const val FORMAT_DATE_MARKET_BOND = "MMM dd yyyy"
const val FORMAT_DATE_OUTSTANDING = "MMM dd yyyy hh:mm aa"
const val FORMAT_DATE_BONDS_FROM_API = "yyyy-MM-dd'T'HH:mm"
const val FORMAT_DATE_COUNTER_DETAIL_BONDS = "ddMMMyy"
const val FORMATTER_NUMBER_FINANCIAL_COMMA = "##########.##"
const val FORMATTER_COMMON_DECIMAL_TW0 = "#,###.##"
const val FORMATTER_FORCE_TWO_DIGITS = "#,##0.00"
const val FORMAT_DATE_MARKET_PULSE = "MMM d, yyyy"
const val FORMATTER_DATE_ORDER = "yyyy-MM-dd HH:mm:ss"
const val FORMATTER_DATE_LAST_UPDATED_ROBO = "d MMM yyyy hh:mm a"
/**
 * Only digits and an underscore, with 24-hour HH, so morning and afternoon names stay distinct.
 */
const val FORMATTER_DATE_IMAGE_FILE = "yyyyMMdd_HHmmss"
/**
 * 13:00 gives 01PM with hhaa and 13 with the HH pattern below.
 */
const val FORMATTER_DATE_TIMEZONE_AM_PM = "hhaa"
const val FORMATTER_DATE_TIMEZONE_NON_AM_PM = "HH"
const val FORMAT_DATE_TIME_ORDER_ALERT = "hh:mm aa"
const val FORMAT_DATE_ANNOUNCEMENT_LOCAL = "MMM dd, yyyy"
/**
 * KK is the 0–11 hour, so half past noon gives 00:30 PM; FORMAT_DATE_FOLLOWED_POST_DISPLAY also
 * uses KK and places a quoted literal at between date and time.
 */
const val FORMAT_DATE_ANNOUNCEMENT_SERVER = "dd MMM yyyy KK:mm aa"
const val FORMAT_DATE_FOLLOWED_POST = "yyyy-MM-dd HH:mm:ss"
const val FORMAT_DATE_FOLLOWED_POST_DISPLAY = "dd MMM yyyy 'at' KK:mm aa"
const val FORMAT_DATE_ENET = "yyyyMMdd hh:mm:ss.SSS"
const val FORMAT_DATE_ENET_SHOW = "dd/MM/yyyy hh:mm:ss"
const val FORMAT_CONTEST_DATE = "yyyyMMdd HH:mm:ss"
const val CAN_SHOW_HEADER = "CAN_SHOW_HEADER"
const val URL_SRS_DOWN_LOAD =
    "https://smart.broker.example/wp-content/uploads/2021/06/SMART-Transaction-Form-v01-2015-SRS.pdf"
const val URL_IMG_PROPERTY =
    "https://smart.broker.example/wp-content/themes/psp/images/smart/goal-type3.png"
const val URL_IMG_CHILD_EDU =
    "https://smart.broker.example/wp-content/themes/psp/images/smart/goal-type4.png"
const val URL_IMG_RETIREMENT =
    "https://smart.broker.example/wp-content/themes/psp/images/smart/goal-type2.png"
const val NUMBER_COLUMN_SEVEN = 7
const val NUMBER_COLUMN_THREE = 3
const val COLUMN_PORTRAIT_WATCHLIST = 2
const val COLUMN_LAND_WATCHLIST = 5
/**
 * A Double, while OPACITY_0_75 holds the same fraction as a Float.
 */
const val SCREEN_ITEM_PERCENT = 0.75
const val DEFAULT_MULTIPLIER_PROGRESS = 1000
/**
 * The MARKET_SG and MARKET_US values joined by a comma; splitting on the comma yields those two
 * codes.
 */
const val DEFAULT_MARKET = "SG,US"
const val MARKET_SG = "SG"
const val MARKET_HK = "HK"
const val MARKET_US = "US"
const val MARKET_SIMEX = "SIMEX"
const val MARKET_MY = "MY"
const val FILTER_SCREENER_ST = "ST"
const val VALUE_ONE_THOUSAND = 1000F
const val TAB_MARKET_CN = 3
const val TAB_HOTLINE_VALUE = 1
const val EMAIL_TAB = "EMAIL_TAB"
const val MOBILE_TAB = "MOBILE_TAB"
const val EXISTING_EMAIL = -338

//ITEM HEIGHT ROW IN TABLE
const val ITEM_HEIGHT = 88
const val ITEM_HEIGHT_VOLATILITY = 40
const val ITEM_HEIGHT_CALENDAR = 94
const val ITEM_HEIGHT_CONTENT_CALENDAR = 36
const val ITEM_WATCHLIST_HEIGHT = 64
const val TITLE_HEIGHT = 48
const val HEIGHT_PERCENT = 100

const val RSP_UT = "UT"

//DELAY_TIME_FOR_WEB_VIEW
const val DELAY_TIME = 1000L
const val DELAY_TIME_RELOAD = 5000L
const val DELAY_TIME_HANDLE = 500L

const val KEY_THEME_APP = "KEY_THEME_APP"
const val THEME_LIGHT = 0
const val THEME_DARK = 1
const val MAX_SHOW_MEMBER_IN_GROUP = 7
const val MAX_LENGTH_PASSWORD_WITH_ENFORCE_POLICY = 8
const val MAX_LENGTH_MAY_CONTAIN_TAG = 100
const val MIN_LENGTH_USERNAME = 4

/**
 * 60,000 like ONE_MIN, but as an Int.
 */
const val TIME_LONG_VALUE = 60000
const val TIME_VALUE = 1000
const val TOTP_TOKEN_LIFE = 30
const val KEY_SAVE_STATUS_PAGE_TRADE = "KEY_SAVE_STATUS_PAGE_TRADE"
const val KEY_TITLE_AND_URL = "KEY_TITLE_AND_URL"

//period loading
const val WAIT_TIME = 500L
const val ONE_HUNDRED_MICROSECONDS = 100L
/**
 * Opening and closing markers, three characters each.
 */
const val START_ENCODE_TEXT = "[[["
const val END_ENCODE_TEXT = "]]]"
/**
 * A charset name; Charset.forName matches names without regard to case.
 */
const val END_CODING = "utf-8"

const val DEFAULT_DEBOUNCE_INTERVAL = 350L
const val KEY_SAVE_USER_ID_LOGIN_ON_DEVICE = "KEY_SAVE_USER_ID_LOGIN_ON_DEVICE"
const val PREFIX_USER_ID = "prefixUserId"
const val LOGIN_NOTIFICATION = "isLogined"
const val NEW_HOME_PAGE = "NewHomePage"
const val HOME_PAGE_NOTI = "HomePageNoti"
const val COUNT_TIME_INTERVAL = 1000L
const val COUNT_TIME_MINUS_FUTURE = 10000L
const val TIME_MINUTE_FUTURE = 120000L
const val TOOLTIP_DISMIS_TIME = 200L
const val OFFSET_TOOL_TIP_X = -70
const val OFFSET_TOOL_TIP_Y = 0
/**
 * IANA zone IDs; java.util.TimeZone.getTimeZone returns GMT for an ID it does not recognise rather
 * than failing.
 */
const val TIMEZONE_US = "America/New_York"
const val TIMEZONE_SINGAPORE = "Asia/Singapore"
const val DELAY_INDICATOR_CHAR = "*"
const val DEEP_LINK_NAVIGATE_ME_SETTINGS = "android-app://com.fenlaza.pmobile3/ui.screens.profiles.setting.MeSettingsAccountSecurity"
/**
 * 62 characters: 26 upper-case letters, 26 lower-case letters and 10 digits, with no symbols.
 */
const val INPUT_DIGIT = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890"

/**
 * The underscore is only a digit separator; the value is 15000.
 */
const val TIMER_SCROLL_BANNER = 15_000L
const val TEXT_SIZE_IN_ONE_LINE = 14F
const val TEXT_SIZE_IN_MANY_LINE = 11F

/*validate account*/
const val VALIDATE_USER_NAME_PROFILE = "[A-Za-z0-9_\u4e00-\u9fa5]+"
/**
 * Like VALIDATE_USER_NAME_PROFILE, this needs at least one character, so an empty string fails;
 * spaces are allowed here, underscores are not.
 */
const val LATIN_REGEX = "[A-Za-z 0-9]+"
/**
 * Exactly seven letters or digits; VALIDATE_NRIC_NO needs exactly eight, so ABC1234 passes this
 * and fails that.
 */
const val VALIDATE_ACCOUNT = "^[a-zA-Z0-9]{7}$"
const val VALIDATE_NRIC_NO = "^[a-zA-Z0-9]{8}$"
/**
 * Lookaheads require an upper-case letter, a lower-case letter and a digit, then 8 to 50
 * characters in all (8 to 25 in the _NEW form); Passw0rd passes and password fails. The dot
 * matches no line break.
 */
const val VALIDATE_PASSWORD = "^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9]).{8,50}$"
const val VALIDATE_PASSWORD_NEW = "^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9]).{8,25}$"
/**
 * The empty group matches nothing, so only the length of 8 to 50 is checked.
 */
const val VALIDATE_PASSWORD_LENGTH = "^().{8,50}$"
const val FORMATTER_PASSWORD = "*****"
const val VALUE_ALPHA_1 = 1f
const val VALUE_ALPHA_0_5 = 0.5f
const val VALUE_ALPHA_0_38 = 0.38f
const val VALUE_FONT_WEIGHT_400 = 400
const val VALUE_FONT_WEIGHT_500 = 500
const val EMAIL_TAGGED_TO_EXISTING_POEMS_ACCOUNT = -335
const val MOBILE_NUMBER_TAGGED_TO_EXISTING_POEMS_ACCOUNT = -335
/**
 * Each needs at least one character of its class and at most 100 in all, so an empty string fails;
 * abc passes this and fails the upper-case check.
 */
const val VALIDATE_PASSWORD_LOWER = "^(?=.*?[a-z]).{0,100}$"
const val VALIDATE_PASSWORD_UPPER = "^(?=.*?[A-Z]).{0,100}$"
const val VALIDATE_PASSWORD_NUMBERS = "^(?=.*?[0-9]).{0,100}$"
const val VALUE_ONE_PERCENT = 1F
/**
 * The classes list only upper-case letters, so lower-case addresses match only with IGNORE_CASE;
 * the last part needs 2 to 6 letters.
 */
const val VALIDATE_EMAIL = "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$"
/**
 * The Kotlin text gives the regex \W, any character other than a letter, digit or underscore.
 */
const val VALIDATE_SPECIAL_CHARACTERS = "\\W"
/**
 * Length-only checks: 4 to 50 characters here and 6 to 50 for VALIDATE_DESIRED_LOGIN_LENGTH.
 */
const val VALIDATE_SECRET_ANSWER_LENGTH = "^().{4,50}$"
const val VALIDATE_DESIRED_LOGIN_LENGTH = "^().{6,50}$"
const val USSO_PRODUCT = "OPT"
const val USSO_CHART_LIGHT = "light"
const val USSO_CHART_NIGHT = "dark"

const val LIMIT_VOLUME_DEFAULT = 10

//Start Api path caching data
const val FX_SUB_PATH_API = "FX/"
const val FX_NEWS_SUB_PATH_API = "fx/news/"
const val FT_SUB_PATH_API = "FX/"
const val FT_SUB_PATH = "FT/"
const val BONDS_POPULAR_TYPE = 1
const val BONDS_RECENT_TYPE = 2
const val BONDS_NEW_TYPE = 3
const val BONDS_LIST_DETAIL_ITEM_COUNT = 30
const val BONDS_LIST_TAB_ITEM_COUNT = 5
const val RC_LOGIN_IN = 1994

//status notification
const val KEY_ADD_SEARCH_ADD_ALERT = "KEY_ADD_SEARCH_ADD_ALERT"
const val KEY_ADD_SEARCH_POST_GROUP = "KEY_ADD_SEARCH_POST_GROUP"
const val KEY_ORDER_ALERT = "9100"

//CountryCode
const val COUNTRY_CODE_SG = "SG"

const val TEXT_UNITS = "Unit(s)"

//Drawer
const val PHONE_CONTACT = "+6560000000"
const val PHILLIP_NOVA = "www.nova.example"
const val PHILLIP_FUTURE = "www.futures.example"
const val GIRO_URL =
        "https://files.broker.example/Forms/UnitTrust/CPFForms/Form_GIRO.pdf"
/**
 * The PDF address is appended right after url=, and URL_SUPPORT_OPEN_PDF works the same way;
 * PREFIX_PDF holds the extension with its dot.
 */
const val URL_LOAD_FILE_PDF = "https://docs.google.com/gview?embedded=true&url="
const val GOOGLE_DOC_URL = "docs.google.com"
const val PREFIX_PDF = ".pdf"

const val URL_OPEN_ACCOUNT_SANBOX = "https://signup-stg.broker.example/gaop"
const val URL_OPEN_ACCOUNT_DEV = "https://gaop.dev.example/gaop"
const val URL_ACCOUNT_OPENING = "accountOpening"
const val KEY_SEND_SESSION_TIMEOUT = "KEY_SEND_SESSION_TIMEOUT"
const val KEY_UPDATE_EMAIL = "KEY_UPDATE_EMAIL"
const val KEY_HAS_ACCOUNT = "has_account"
const val PAYMENT_TYPE_CPF = "CPF"
const val PAYMENT_TYPE_SRS = "SRS"
const val URL_WEB_VIEW_ITEM_CONTENT = "https://unittrust.broker.example/payment-details-info/"
const val URL_WED_VIEW_DEEP_LINK_ROBO = "https://smart.broker.example/"
const val URL_SUPPORT_OPEN_PDF = "https://drive.google.com/viewerng/viewer?embedded=true&url="
/**
 * Loading this blank page clears what a WebView shows.
 */
const val URL_SUPPORT_CLEAR_WEB_VIEW = "about:blank"
const val URI_GOOGLE_AUTH = "market://details?id=com.google.android.apps.authenticator2"
/**
 * A javascript: string for a WebView that sets the body background to black and the text to white;
 * it works only once a body exists.
 */
const val SET_UP_COLOR_WEBVIEW = "javascript:document.body.style.setProperty(\"background-color\", \"black\"); javascript:document.body.style.setProperty(\"color\", \"white\");"
const val TEXT_HTML = "text/html"
const val KEY_ASK_FOR_POP_UP_DORDERIA = "KEY_ASK_FOR_POP_UP_DORDERIA"
const val PUBLIC_PROFILE_FACEBOOK_PERMISSION = "public_profile"
const val SPM_APP_ID = "sg.ndi.sp"
const val DEEPLINK_KEY = "deeplink"
const val SCREENLINK_KEY = "screenlink"
const val IS_FROM_SETTING_SCREEN = "IS_FROM_SETTING_SCREEN"
const val IS_FROM_ANNOUNCEMENT_DETAILS_SCREEN = "IS_FROM_ANNOUNCEMENT_DETAILS_SCREEN"
const val ARG_INITIAL_POS = "ARG_INITIAL_POS"

const val FORMATTER_TIME_ENET_HISTORY_DETAIL = "hh:mma"


//ENET history create at
const val FORMATTER_TIME_ENET_HISTORY = "dd MMM yyyy'\n'h:mm a"
/**
 * In FORMATTER_TIME_ENET_HISTORY the newline sits inside quotes, so a line break is printed
 * between date and time. Here the marker joins the seconds: 13:05:09 gives 01:05:09PM.
 */
const val FORMATTER_TIME_ORDER_DETAIL = "MMM dd, yyyy hh:mm:ssa"
const val FORMATTER_DATE_HISTORY = "MMM dd yyyy hh:mm:ssa"
const val FORMATTER_TIME_ORDER_HISTORY = "dd MMM yyyy, hh:mm a"
const val FORMATTER_TIME_ORDER_DETAIL_FX = "dd MMM yyyy hh:mm a"
const val FORMATTER_DATE_HISTORY_DETAIL = "dd MMM yyyy hh:mm a"

const val URL_WITHDRAWAL_FORM =
        "https://smart.broker.example/wp-content/uploads/2017/02/SMART-Transaction-Form-v01-2015.pdf"

//rating and review
const val KEY_MOVE_SHARE_FEEDBACK = "KEY_MOVE_SHARE_FEEDBACK"

//Hunt event
const val EVENT_BOTTOM_LINK =
        "https://www.broker.example/hunt/?utm_medium=landing_page_view&utm_source=app&utm_campaign=hunt-hiddenicon"
const val EVENT_GUIDE_LINK = "https://guide.broker.example/event"

// common const string
const val KEY_FIRST_INSTALL = "KEY_FIRST_INSTALL"
/**
 * A package name appended after id= completes the store page address.
 */
const val MARKET_LINK_APP_PREFIX = "https://play.google.com/store/apps/details?id="
const val STRING_OTHERS = "Others"
/**
 * compareTo returns 0 for equal values; for BigDecimal this holds across scales, so 1.0 against
 * 1.00 gives 0 though equals is false.
 */
const val RESULT_COMPARE_TO_EQUAL_NUMBER = 0
const val Pi = 3.14

const val CURRENT_NEXT_FLAG = "0"
const val VIEW_CURRENT_NEXT = "0"
const val TODAY_FLAG = "1"
const val VIEW_TODAY = "1"
const val THIS_WEEK_FLAG = "2"
const val VIEW_THIS_WEEK = "1"
const val FORMAT_MONTH_FUNDING = "yyyyMM"

const val MARKET_DEPTH_NORMAL_COUNT = 7
const val MARKET_DEPTH_FUTURE_COUNT = 10
const val ITEM_COUNT_OVER_VIEW = 5
const val ITEM_COUNT_EXTEND_VIEW_MAX = 30
const val ITEM_COUNT_OVER_VIEW_MARKET_DEPTH = 7
const val NUMBER_DIGIT = 6
/**
 * 60,000, the same as ONE_MIN.
 */
const val OTP_RESEND_ACTIVE_TIME = 60000L
const val NUMBER_VALUE_SPACE = 5

// alert price form date time picker
const val CALENDAR_MINUTE = 2

/**
 * Lazily matches from < to the nearest >, and \n is allowed since the dot skips line breaks;
 * replacing matches with empty text turns <b>Hi</b> into Hi.
 */
const val HTML_STRANGE_CHARACTER = "<(.|\n)*?>"

const val TEXT_CONTACT_IN_NOTE_ROBO_SCREEN = "6000 0000"
const val TEXT_EMAIL_IN_NOTE_ROBO_SCREEN = "support@broker.example"
//style.css
const val STYLE_CSS = "style.css"
const val STYLE_LARGE_CSS = "styleLarge.css"
const val STYLE_GUIDE_CSS = "styleGuide.css"
const val STYLE_GUIDE_LARGE_CSS = "styleGuideLarge.css"
/**
 * A resource type name, as Resources.getIdentifier takes when looking up colours by name.
 */
const val RESOURCES_TYPE = "color"

//Conversation
const val CONVERSATION_MEMBER_ADMIN = "admin"
/**
 * d is unpadded, so day 3 prints as 3; the hour pattern below is 12-hour with a spaced marker.
 */
const val FORMATTER_CONVERSATION_DATE_DAY = "d MMM yyyy"
const val FORMATTER_CONVERSATION_DATE_HOUR = "hh:mm a"
const val FORMATTER_CONVERSATION_TIME_UTC = "dd/MM/yyyy hh:mm:ss"

//AUM INDICATOR
const val AUM = "AUM"
