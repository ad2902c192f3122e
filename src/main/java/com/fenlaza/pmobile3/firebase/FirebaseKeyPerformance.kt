/*
 * Collects, in one singleton of compile-time string constants, the labels under which the app keys
 * its screen loads and API calls. Each value starts with a type tag: `[screen_loading]` for a
 * screen or `[api_loading]` for a request. Most values then carry a bracketed section name, and
 * request keys add a slash-separated path. Nothing here holds state or runs code; callers read a
 * constant and pass the string on, and since every member is `const val`, Kotlin copies the
 * literal into each call site at compile time. A few values are `%s` format templates, and several
 * carry bracketed or braced placeholders that stay literal text unless a caller replaces them.
 */
package com.fenlaza.pmobile3.firebase

//This will be the key of Performance
object FirebaseKeyPerformance {
    //screen loading ---> 2,3,4... level
    //[screen_loading][name_parent]/[example_name_type_red_hot]

    //api loading ---> 3,4,.... level
    //[api_loading][name_parent]/[example_name_type_red_hot]/[get_by_key_id]

    //Me Settings
    const val KEY_LOAD_ME_SETTING_UPDATE = "[api_loading][me_settings]/global/watchlist/settings/update"
    /**
     * The `[me_settings]` section is typed out in full in every key of this group, because nothing
     * in the object builds keys from a shared prefix. Renaming the section therefore means editing
     * each string by hand.
     */
    const val KEY_LOAD_ME_WATCHLIST_INDICES_UPDATE = "[api_loading][me_settings]/global/watchlist/indices/update"
    /**
     * This key ends in /settings/update. KEY_LOAD_CALENDAR_SETTINGS and
     * KEY_LOAD_HOME_CALENDAR_SETTINGS hold the read path without /update, under other sections, so
     * reading and updating calendar settings never share a key.
     */
    const val KEY_LOAD_ME_ECONOMIC_CALENDAR__SETTINGS_UPDATE = "[api_loading][me_settings]/global/news/economiccalendar/settings/update"
    /**
     * The path segment updatesequence is written as one lowercase word. Kotlin string equality is
     * case-sensitive, so the key must be copied exactly as written to match.
     */
    const val KEY_LOAD_ME_WATCHLIST_UPDATESEQUENCE = "[api_loading][me_settings]/global/watchlist/updatesequence"
    const val KEY_LOAD_ME_SETTINGS_OPTIONS_LANGUAGE = "[api_loading][me_settings]/global/settings/options/language"
    /**
     * The sessionExpire segment keeps its camel case. Changing it to sessionexpire would produce a
     * different key, because string comparison here is exact.
     */
    const val KEY_LOAD_ME_SETTINGS_OPTIONS_SESSION_EXPIRE = "[api_loading][me_settings]/global/settings/options/sessionExpire"
    /**
     * This key and KEY_LOAD_ME_NEWS_SETTINGS below differ only by the trailing /update segment.
     * That segment is what records the write separately from the read.
     */
    const val KEY_LOAD_ME_NEWS_SETINGS_UPDATE = "[api_loading][me_settings]/global/news/settings/update"
    const val KEY_LOAD_ME_NEWS_SETTINGS = "[api_loading][me_settings]/global/news/settings"
    /**
     * The account key's text is a prefix of the update key on the next line. Code that tells them
     * apart must compare whole strings rather than test startsWith.
     */
    const val KEY_LOAD_ME_SETTINGS_ACCOUNT = "[api_loading][me_settings]/global/settings/account"
    const val KEY_LOAD_ME_SETTINGS_ACCOUNT_UPDATE = "[api_loading][me_settings]/global/settings/account/update"

    /**
     * These three e-statement keys sit in `[me_settings]`, while the later e-statement keys use
     * `[me_eStatements]`. The section belongs to each key, not to the path family, so
     * /st/estatement entries appear under two sections.
     */
    const val KEY_LOAD_ME_ST_ESTATEMENT_GETESTATEMENTCODE = "[api_loading][me_settings]/st/estatement/getestatementcode"
    const val KEY_LOAD_ME_ST_ESTATEMENT_DOWNLOADESTATEMENT = "[api_loading][me_settings]/st/estatement/downloadestatement"
    const val KEY_LOAD_ME_ST_ESTATEMENT_OPTSTATUS = "[api_loading][me_settings]/st/estatement/optstatus"


    /**
     * Withdrawal keys use the `[me_withdrawal]` section and an uppercase NFX segment. The later st
     * and cfd withdrawal keys share the same section but lowercase product segments, and each
     * spelling is a distinct string.
     */
    const val KEY_LOAD_ME_NFX_ONLINEWITHDRAWAL_TERMS = "[api_loading][me_withdrawal]/NFX/onlinewithdrawal/terms"
    const val KEY_LOAD_ME_NFX_ONLINEWITHDRAWAL_VALIDATE =  "[api_loading][me_withdrawal]/NFX/onlinewithdrawal/validate"
    /**
     * This value is the common prefix of the terms and validate keys above. An exact comparison is
     * needed to tell it apart from them.
     */
    const val KEY_LOAD_ME_NFX_ONLINEWITHDRAWAL = "[api_loading][me_withdrawal]/NFX/onlinewithdrawal"

    //watchlist
    const val KEY_LOAD_SCREEN_WATCHLIST = "[screen_loading]watchlist_portrait_screen"

    /**
     * Although the path starts with /global/settings, this key sits under `[watchlist_portrait]`.
     * Section and path are independent, so the same path under another section would be a separate
     * key.
     */
    const val KEY_LOAD_SETTINGS_CONFIG = "[api_loading][watchlist_portrait]/global/settings/config"

    /**
     * idFirstGroup is plain literal text in the path, with no bracket or brace marking it as a
     * placeholder.
     */
    const val KEY_LOAD_WATCHLIST_FIRST_GROUP = "[api_loading][watchlist_portrait]/global/watchlist/idFirstGroup"

    const val KEY_LOAD_WATCHLIST_SETTINGS = "[api_loading][watchlist_portrait]/global/watchlist/settings"

    /**
     * watchlistID in this path is also unmarked literal text. Other keys mark substitutable parts
     * with brackets or braces, but this one does not.
     */
    const val KEY_LOAD_WATCHLIST_NEWS = "[api_loading][watchlist_portrait]/global/watchlist/watchlistID/shownews"

    const val KEY_LOAD_WATCHLIST_INDICES = "[api_loading][watchlist_portrait]/global/watchlist/indices"

    /**
     * Like KEY_LOAD_SCREEN_WATCHLIST, this screen key puts its name right after the tag, with no
     * bracketed section and no path. The portrait and landscape screens are therefore keyed only
     * by that name.
     */
    const val KEY_LOAD_WATCHLIST_LANDSCAPE_SCREEN = "[screen_loading]watchlist_landscape_screen"

    /**
     * The section text `[client_refNo]` is free-form. Nothing in this object checks section names
     * against a list, so any bracketed word is accepted as written.
     */
    const val KEY_API_ROBO_CLIENT_INFO = "[api_loading][client_refNo]/smart/smartportfolio/holdings/clientinfo"

    /**
     * The robo screen keys form a path tree under `[trade]`. KEY_LOAD_ROBO is the root /robo,
     * holdings and goal_selection add one level, and the suitability screen adds a second level
     * under goal_selection.
     */
    const val KEY_LOAD_HOLDING = "[screen_loading][trade]/robo/holdings"

    const val KEY_LOAD_GOAL_SELECTION = "[screen_loading][trade]/robo/goal_selection"

    /**
     * This goal API key pairs with the KEY_LOAD_GOAL_SELECTION screen key above. One times the
     * whole screen and this one times a single request, and the `[goal_types]` section keeps the
     * two apart.
     */
    const val KEY_API_GOAL_SELECTION = "[api_loading][goal_types]/smart/smartportfolio/goals"

    const val KEY_API_SUITABILITY_SELF_ASSESSMENT = "[api_loading][question_and_answer]/smart/smartportfolio/questions"

    /**
     * The text equals KEY_LOAD_GOAL_SELECTION plus /suitability_self_assessment. That nests the
     * screen one level under goal selection, matching KEY_API_SUITABILITY_SELF_ASSESSMENT above.
     */
    const val KEY_LOAD_SUITABILITY_SELF_ASSESSMENT = "[screen_loading][trade]/robo/goal_selection/suitability_self_assessment"

    /**
     * The tooltip and chart requests each pair with a `[counter_detail]` screen key below.
     * Together they give one request key and one screen key per stock analytics view.
     */
    const val KEY_API_TOOLTIP = "[api_loading][get_message_tool_tips]/stockanalytics/glossary"

    const val KEY_API_STOCK_ANALYTICS_CHART = "[api_loading][get_segment]/stockanalytics/segments"

    const val KEY_LOAD_TOOLTIP = "[screen_loading][counter_detail]/stock_analytics/info_tool_tip"

    const val KEY_LOAD_STOCK_ANALYTICS_CHART = "[screen_loading][counter_detail]/stock_analytics/chart_and_table"

    /**
     * The `[my_url_info]` section and the myinfo/url path are both literal text. Nothing here
     * derives one from the other.
     */
    const val KEY_API_REGISTER = "[api_loading][my_url_info]/smart/smartportfolio/myinfo/url"

    const val KEY_LOAD_ROBO = "[screen_loading][trade]/robo"

    /**
     * The four holding keys from here down all share /smart/smartportfolio in their paths, but
     * each has its own section. The section text alone separates them when keys are grouped by
     * section.
     */
    const val KEY_API_ASSET_CATEGORIES = "[api_loading][holding_account_asset_category]/smart/smartportfolio/holdings/accounts/assetcategories"

    const val KEY_API_ASSET_CATEGORY = "[api_loading][holding_by_asset_category]/smart/smartportfolio/holdings/assetcategory"

    /**
     * This path reads /holding/ (singular) while the keys above use /holdings/. The segment is
     * kept exactly as written, so the two forms never match each other.
     */
    const val KEY_API_HOLDING_DETAIL = "[api_loading][total_AUM_for_specific_account]/smart/smartportfolio/holding/accounts/meta"

    const val KEY_API_ROBO_SMART_PORTFOLIO_LIST = "[api_loading][account_details_by_NRICOr_passport]/smart/smartportfolio/holding/smartportfoliolist"

    /**
     * The six edit keys share `[edit_watchlist]`. Rename, remove, delete and add carry watchListId
     * as literal text, while move and addgroup have no id segment at all.
     */
    const val KEY_LOAD_COUNTER_RENAME_WATCHLIST = "[api_loading][edit_watchlist]/global/watchlist/watchListId/rename"

    const val KEY_LOAD_COUNTER_REMOVE_TO_WATCHLIST = "[api_loading][edit_watchlist]/global/watchlist/watchListId/remove"

    const val KEY_LOAD_COUNTER_DELETE_WATCHLIST = "[api_loading][edit_watchlist]/global/watchlist/watchListId/delete"

    const val KEY_LOAD_COUNTER_MOVE_TO_WATCHLIST = "[api_loading][edit_watchlist]/global/watchlist/move"

    const val KEY_LOAD_COUNTER_ADD_TO_WATCHLIST = "[api_loading][edit_watchlist]/global/watchlist/watchListId/add"

    const val KEY_LOAD_COUNTER_ADD_GROUP = "[api_loading][edit_watchlist]/global/watchlist/addgroup"

    /**
     * The authentication keys from here down sit under `[watchlist_portrait]` even though their
     * paths start with /authentication. The section is chosen per key and is not derived from the
     * path.
     */
    const val KEY_LOAD_AUTHENTICATION_TWO_FA = "[api_loading][watchlist_portrait]/authentication/twofa/twoFALink"

    /**
     * The final /1 is a literal path segment stored as part of the key.
     */
    const val KEY_LOAD_PASSWORD_POLICY = "[api_loading][watchlist_portrait]/authentication/onefa/password/policy/1"

    const val KEY_LOAD_AUTHENTICATION_ACCOUNT = "[api_loading][watchlist_portrait]/authentication/onefa/account/authenticate"

    const val KEY_LOAD_AUTHENTICATION_PRESESSION = "[api_loading][watchlist_portrait]/authentication/onefa/presession"

    /**
     * The alert, price list and pmp keys complete the `[watchlist_portrait]` request group.
     * KEY_LOAD_IDEAS_GLOBAL_COUNTER_PRICELIST repeats the price list path under
     * `[community_ideas]`, keeping the two screens' timings apart.
     */
    const val KEY_LOAD_ALERT_COUNT = "[api_loading][watchlist_portrait]/global/alert/count"

    const val KEY_LOAD_COUNTER_PRICE_LIST = "[api_loading][watchlist_portrait]/global/counter/pricelist"

    const val KEY_LOAD_SETTING_PMP = "[api_loading][watchlist_portrait]/global/settings/pmp"

    /**
     * This is a format template, so a caller must fill %s before use. For example,
     * String.format(KEY_LOAD_TYPE_GROUP_WATCHLIST, "st") gives
     * "[api_loading][watchlist_portrait]/st/watchlist". Left unformatted, the key keeps the
     * literal %s.
     */
    const val KEY_LOAD_TYPE_GROUP_WATCHLIST = "[api_loading][watchlist_portrait]/%s/watchlist"

    /**
     * The `[community_group]` keys run to KEY_LOAD_GROUP_GROUPS. Several of them, such as members,
     * rules, topic and file, nest under /community/group, while the rest sit directly under
     * /community.
     */
    const val KEY_LOAD_GROUP_MEMBERS = "[api_loading][community_group]/community/group/members"

    const val KEY_LOAD_GROUP_RULES = "[api_loading][community_group]/community/group/rules"

    const val KEY_LOAD_GROUP_TOPIC = "[api_loading][community_group]/community/group/topic"

    /**
     * KEY_LOAD_COMMUNITY_USERS has the same /community/users path under `[community_follow]`.
     * Because the section differs, the two stay separate keys.
     */
    const val KEY_LOAD_GROUP_USERS = "[api_loading][community_group]/community/users"

    const val KEY_LOAD_GROUP_INVITE = "[api_loading][community_group]/community/group/invite"

    const val KEY_LOAD_GROUP_JOIN_GROUP = "[api_loading][community_group]/community/joingroup"

    const val KEY_LOAD_GROUP_FOLLOW = "[api_loading][community_group]/community/follow"

    const val KEY_LOAD_GROUP_FILE = "[api_loading][community_group]/community/group/file"

    const val KEY_LOAD_GROUP_GROUP_JOINED_WALL = "[api_loading][community_group]/community/groupjoinedwall"

    const val KEY_LOAD_GROUP_GROUP_DETAIL = "[api_loading][community_group]/community/groupdetail"

    const val KEY_LOAD_GROUP_GROUP_INFO = "[api_loading][community_group]/community/groupinfo"

    const val KEY_LOAD_GROUP_GROUPS = "[api_loading][community_group]/community/groups"

    /**
     * This key files a /community path under `[counter_detail]`, as
     * KEY_LOAD_COUNTER_DETAIL_COMMUNITY_POSTS does further down, so the section decides where the
     * request is grouped.
     */
    const val KEY_LOAD_DETAIL_COMMUNITY_IDEALS_REPORTS = "[api_loading][counter_detail]/community/ideas/reports"

    /**
     * KEY_LOAD_COUNTER_DETAIL_COMMUNITY_POSTS uses the same /community/posts path under another
     * section. The `[community_follow]` section is what separates the two keys.
     */
    const val KEY_LOAD_COMMUNITY_POSTS = "[api_loading][community_follow]/community/posts"

    const val KEY_LOAD_COMMUNITY_TOPIC = "[api_loading][community_follow]/community/topic"

    const val KEY_LOAD_COMMUNITY_USERS = "[api_loading][community_follow]/community/users"

    const val KEY_LOAD_COMMUNITY_POST_DETAIL = "[api_loading][community_follow]/community/postdetail"

    const val KEY_LOAD_COMMUNITY_POST_COMMENT = "[api_loading][community_follow]/community/postcomments"

    const val KEY_LOAD_COMMUNITY_LIKE_POST = "[api_loading][community_follow]/community/likepost"

    const val KEY_LOAD_COMMUNITY_SHARE_POST = "[api_loading][community_follow]/community/sharepost"

    const val KEY_LOAD_COMMUNITY_HIDE_POST = "[api_loading][community_follow]/community/hidepost"

    const val KEY_LOAD_COMMUNITY_DELETE_POST = "[api_loading][community_follow]/community/deletepost"

    /**
     * The report key extends the posts path with /report. Its text therefore begins with the posts
     * key's path text, even though the two are separate keys.
     */
    const val KEY_LOAD_COMMUNITY_REPORT_POSTS = "[api_loading][community_follow]/community/posts/report"

    /**
     * KEY_LOAD_COUNTER_SEARCH ends in the same /global/counter/search path but uses the
     * `[search_counter]` section. One endpoint is thus keyed twice, once for each section.
     */
    const val KEY_LOAD_COMMUNITY_COUNTER_SEARCH = "[api_loading][community_follow]/global/counter/search"

    const val KEY_LOAD_COMMUNITY_USER_WALL = "[api_loading][community_follow]/community/userwall"

    const val KEY_LOAD_COMMUNITY_FOLLOWED_WALL = "[api_loading][community_follow]/community/followedwall"

    /**
     * These three keys add a third bracket, [GET] or [POST]. The two bookmark keys share
     * /community/bookmark and differ only by that bracket, which is what stops them from
     * colliding.
     */
    const val KEY_LOAD_COMMUNITY_GET_USER_PROFILE = "[api_loading][community_follow][GET]/community/userprofile"

    const val KEY_LOAD_COMMUNITY_GET_BOOKMARKS = "[api_loading][community_follow][GET]/community/bookmark"

    const val KEY_LOAD_COMMUNITY_POST_BOOKMARK = "[api_loading][community_follow][POST]/community/bookmark"

    /**
     * This screen key has no section, like the other bare screen names. It is distinct from
     * KEY_LOAD_TRADE_BONDS_SCREEN, which names the bond tab separately.
     */
    const val KEY_LOAD_TRADE_SCREEN = "[screen_loading]trade_screen"

    /**
     * The `[homePage]` section is camel case while most sections are snake_case. It must be
     * matched exactly as written. This calendar key and the event key below route through
     * /cp/globalapi, unlike the `[market_calendar]` pair.
     */
    const val KEY_LOAD_HOME_CALENDAR_SETTINGS = "[api_loading][homePage]/cp/globalapi/news/economiccalendar/settings"

    const val KEY_LOAD_HOME_EVENT = "[api_loading][homePage]/cp/globalapi/news/economiccalendar/eventdates"

    /**
     * The same /community/education/articles path also appears under `[community_ideas]` and
     * `[community_education]`. The three keys differ only by section.
     */
    const val KEY_LOAD_HOME_EDUCATION_ARTICLES = "[api_loading][homePage]/community/education/articles"

    const val KEY_LOAD_HOME_EDUCATION_SEMINARS = "[api_loading][homePage]/community/education/seminars"

    const val KEY_LOAD_HOME_EDUCATION_GUIDESLIST = "[api_loading][homePage]/community/education/guideslist"

    const val KEY_LOAD_HOME_MY_PORTFOLIO = "[api_loading][homePage]/customerportal/portfolio/accountsummary"

    const val KEY_LOAD_HOME_RESET_SETTING = "[api_loading][homePage]/customerportal/widget/resetsettings"

    const val KEY_LOAD_HOME_WIDGET_SETTING = "[api_loading][homePage]/customerportal/widget/settings"

    const val KEY_LOAD_HOME_SAVE_SETTING = "[api_loading][homePage]/customerportal/widget/savesettings"

    const val KEY_LOAD_HOME_GREETING = "[api_loading][homePage]/customerportal/customergreeting"

    /**
     * KEY_LOAD_COMMUNITY_FOLLOWED_WALL holds the same /community/followedwall path under
     * `[community_follow]`. Here the home page section keeps the two apart.
     */
    const val KEY_LOAD_HOME_FOLLOWED_WALL = "[api_loading][homePage]/community/followedwall"

    const val KEY_LOAD_HOME_NEW_MY_NEWS = "[api_loading][homePage]cp/globalapi/news/mynews"

    const val KEY_LOAD_HOME_WATCHLIST_NEW = "[api_loading][homePage]/customerportal/news/watchlist"

    const val KEY_LOAD_HOME_PROMOTION = "[api_loading][homePage]/customerportal/promotion/toppromotions"

    const val KEY_LOAD_HOME_ORDER = "[api_loading][homePage]/customerportal/orders/statuscount"

    /**
     * [watchListID] is a bracketed placeholder stored as literal text, and nothing in this object
     * fills it. KEY_LOAD_HOME_TYPE_GROUP_WATCHLIST on the next key is the same path without it.
     */
    const val KEY_LOAD_HOME_GROUP_WATCHLIST = "[api_loading][homePage]/global/watchlist/[watchListID]"

    const val KEY_LOAD_HOME_TYPE_GROUP_WATCHLIST = "[api_loading][homePage]/global/watchlist"

    const val KEY_LOAD_ME_SETTING_WHEN_HAVE_HOME_SCREEN = "[api_loading][homePage]/cp/globalapi/settings/account/update"

    /**
     * The stock market keys use /st/ paths under `[market_stocks]`, and the unit trust keys below
     * use /ut/ under `[market_ut]`. Product segment and section change together in this group.
     */
    const val KEY_LOAD_MARKET_ST_COUNTER_TOP = "[api_loading][market_stocks]/st/counter/top"

    const val KEY_LOAD_MARKET_ST_COUNTER_INDICES = "[api_loading][market_stocks]/st/counter/indices"

    const val KEY_LOAD_MARKET_ST_COUNTER_EXCHANGE = "[api_loading][market_stocks]/st/counter/exchange"

    const val KEY_LOAD_MARKET_UT_COUNTER_TOP = "[api_loading][market_ut]/ut/counter/top"

    const val KEY_LOAD_MARKET_UT_COUNTER_ASSETS = "[api_loading][market_ut]/ut/counter/assets"

    /**
     * The three news category keys differ by their product segment: FX, st or ut. All three share
     * `[market_news]`, and FX keeps its uppercase spelling.
     */
    const val KEY_LOAD_MARKET_NEW_FX_CATEGORY = "[api_loading][market_news]/FX/news/category"

    const val KEY_LOAD_MARKET_NEW_ST_CATEGORY = "[api_loading][market_news]/st/news/category"

    const val KEY_LOAD_MARKET_NEW_UT_CATEGORY = "[api_loading][market_news]/ut/news/category"

    /**
     * KEY_LOAD_TRADE_AOP_DETAILS holds the same /global/aop/details path under `[trade]`, so the
     * market and trade views of that request are keyed separately.
     */
    const val KEY_LOAD_MARKET_GLOBAL_AOP_DETAILS = "[api_loading][market_stocks]/global/aop/details"

    const val KEY_LOAD_MARKET_BONDS_COUNTER_TOP = "[api_loading][market_bonds]/bo/counter/top"

    /**
     * [subId] stays as literal text in the key. Every subscription detail load uses this one
     * string unless a caller replaces the bracket before using it.
     */
    const val KEY_LOAD_SUBSCRIPTION_ORDER_DETAIL = "[api_loading][trade_tab_bond]/bo/order/subscription/[subId]"

    const val KEY_LOAD_TRADE_TRANSACTION_HISTORY = "[api_loading][trade_tab_bond]bo/transactionhistory"

    const val KEY_LOAD_SUBSCRIPTION_ORDER_LIST = "[api_loading][trade_tab_bond]/bo/order/list/subscription"


    /**
     * The whole path is the placeholder [orderDetailsURI]. The key reads the same for every order,
     * so bond order-detail loads share one key. KEY_LOAD_TRADE_ODER_DETAIL_URL uses the same
     * placeholder under `[trade_stocks]`.
     */
    const val KEY_LOAD_ORDER_DETAIL_BONDS = "[api_loading][trade_tab_bond]/[orderDetailsURI]"

    /**
     * [detailURI] also appears in KEY_LOAD_TRADE_CFD_DETAIL_URL under `[trade_cfd]`. The section
     * is the only part that separates the two keys.
     */
    const val KEY_LOAD_OUTSTANDING_POSITION_DETAIL_BONDS = "[api_loading][trade_tab_bond]/[detailURI]"

    const val KEY_LOAD_TRADE_ORDER_DETAIL_AMEN_BONDS = "[api_loading][trade_tab_bond]/[amendURI]"

    /**
     * Bond orders placed today use /bo/order/list/today, whereas KEY_LOAD_TRADE_ODER_TODAY uses
     * /global/order/today under `[trade]`. Path and section both differ.
     */
    const val KEY_LOAD_TRADE_ODER_TODAY_BONDS = "[api_loading][trade_tab_bond]/bo/order/list/today"

    /**
     * KEY_LOAD_TRADE_OSPOSITION_BY_TRADECURRENCY repeats this path under `[trade]`, so the bond
     * tab's outstanding positions are keyed apart from the general trade tab's.
     */
    const val KEY_LOAD_OUTSTANDING_POSITION_BONDS = "[api_loading][trade_tab_bond]/global/osposition/bytradecurrency"

    const val KEY_LOAD_TRADE_ODER_HISTORY_DATES_BONDS = "[api_loading][trade_tab_bond]/bo/order/history/dates"

    const val KEY_LOAD_TRADE_HISTORY_URL_BONDS = "[api_loading][trade_tab_bond]/[historyURI]"

    /**
     * The withdraw placeholder appears three times with three sections: `[trade_tab_bond]` here,
     * `[trade]` in KEY_LOAD_TRADE_WITHDRAW_URL and `[trade_future_fx]` in
     * KEY_LOAD_TRADE_WITHDRAW_URI.
     */
    const val KEY_LOAD_TRADE_ORDER_DETAIL_WITHDRAW_BONDS = "[api_loading][trade_tab_bond]/[withdrawURI]"

    /**
     * The server time request is filed under the bond tab section, even though its path lives
     * under /global/settings.
     */
    const val KEY_LOAD_GET_SERVER_TIME = "[api_loading][trade_tab_bond]/global/settings/serverTime"

    const val KEY_LOAD_POSITION_HOLDINGS_BONDS = "[api_loading][tradeTab_bond]bo/portfolio/holdings"

    const val KEY_LOAD_BOND_INTRADAY_SCREEN = "[api_loading][tradeTab_bond]bo/portfolio/intraday"

    const val KEY_LOAD_TRADE_TICKET_BONDS_ACCOUNT_DETAILS = "[api_loading][trade_tab_bond]bo/portfolio/accountdetails"

    const val KEY_LOAD_TRADE_REQUOTE_REJECT = "[api_loading][trade_tab_bond]bo/trade/requote/reject"

    /**
     * [newIssueCode] also appears in KEY_LOAD_NEW_ISSUE_DETAIL_BONDS. In both keys it is unfilled
     * literal text, so the key is the same for every new issue code.
     */
    const val KEY_LOAD_INFO_TRADE_TICKET_NEW_ISSUE_BONDS = "[api_loading][counter_detail_bond]/bo/trade/newissue/info/[newIssueCode]"

    const val KEY_LOAD_VALIDATE_NEW_ISSUE_BONDS = "[api_loading][counter_detail_bond]/bo/trade/newissue/validate"

    /**
     * The new issue keys share `[counter_detail_bond]`. Info, validate, calculate and subscribe
     * all sit under /bo/trade, while the detail and ads keys sit under /bo/counter.
     */
    const val KEY_LOAD_CALCULATE_SUBSCRIPTION_AMOUNT_BONDS = "[api_loading][counter_detail_bond]/bo/trade/calculate/newissue/subscriptionamount"

    const val KEY_LOAD_SUBCRIBE_NEW_ISSUE_BONDS = "[api_loading][counter_detail_bond]/bo/trade/newissue/subscribe"

    const val KEY_LOAD_NEW_ISSUE_DETAIL_BONDS = "[api_loading][counter_detail_bond]/bo/counter/newissue/[newIssueCode]"

    const val KEY_LOAD_NEW_ISSUE_ADS_BONDS = "[api_loading][counter_detail_bond]/bo/counter/newissue/ads"

    const val KEY_LOAD_GENERAL_INFO_BONDS = "[api_loading][counter_detail_bond]/bo/counter/bocounterinfo"

    const val KEY_LOAD_ARTICLES_BONDS_LIST = "[api_loading][counter_detail_bond]/bo/article"

    /**
     * [articleId] remains literal, so this detail key is the same for every article. Only the
     * placeholder separates it from the list key before it.
     */
    const val KEY_LOAD_ARTICLES_BONDS_DETAIL = "[api_loading][counter_detail_bond]/bo/article/[articleId]"

    /**
     * The four CFD trade ticket keys differ only by their last segment: validate, limitbalance,
     * limitorder or submit. They share the `[trade_ticket]` section with the st, ft, fx and ut
     * ticket keys below.
     */
    const val KEY_LOAD_TRADE_TICKET_CFD_TRADE_VALIDATE = "[api_loading][trade_ticket]/cfd/trade/validate"

    const val KEY_LOAD_TRADE_TICKET_CFD_TRADE_LIMITBALANCE = "[api_loading][trade_ticket]/cfd/trade/limitbalance"

    const val KEY_LOAD_TRADE_TICKET_CFD_TRADE_LIMITORDER = "[api_loading][trade_ticket]/cfd/trade/limitorder"

    const val KEY_LOAD_TRADE_TICKET_CFD_TRADE_SUBMIT = "[api_loading][trade_ticket]/cfd/trade/submit"

    const val KEY_LOAD_TRADE_ODER_TODAY = "[api_loading][trade]/global/order/today"

    const val KEY_LOAD_TRADE_PORTFOLIO_ACCOUNTDETAIL_BY_CURRENCY = "[api_loading][trade_cfd]/cfd/portfolio/accountdetailbycurrency"

    const val KEY_LOAD_TRADE_POFTFOLIO_POSITIONS_BYE_EXCHANGE = "[api_loading][trade_cfd]/cfd/portfolio/positionsbyexchange"

    const val KEY_LOAD_TRADE_CFD_TRANSACTION_HISTORY = "[api_loading][trade_cfd]/cfd/transactionhistory"

    /**
     * [orderNo] is stored as written. Any code that wants a per-order key must replace it before
     * use, since this object does no substitution.
     */
    const val KEY_LOAD_TRADE_CFD_ODER = "[api_loading][trade_cfd]/cfd/order/[orderNo]"

    /**
     * The /v2/ segment is part of the literal path. A request without it would need a different
     * key.
     */
    const val KEY_LOAD_TRADE_CFD_V2_ACCOUNTDETAILS = "[api_loading][trade_cfd]/cfd/portfolio/v2/accountdetails"

    const val KEY_LOAD_TRADE_ODER_SYNTHETIC = "[api_loading][trade_cfd]/global/order/synthetic"

    const val KEY_LOAD_TRADE_CFD_DETAIL_URL = "[api_loading][trade_cfd]/[detailURI]"


    /**
     * The stock order detail and amend keys use `[trade_stocks]` with the same placeholders as the
     * bond keys. The withdraw and history keys between them use the broader `[trade]` section.
     */
    const val KEY_LOAD_TRADE_ODER_DETAIL_URL = "[api_loading][trade_stocks]/[orderDetailsURI]"

    const val KEY_LOAD_TRADE_WITHDRAW_URL = "[api_loading][trade]/[withdrawURI]"

    const val KEY_LOAD_TRADE_AMEND_URL = "[api_loading][trade_stocks]/[amendURI]"

    const val KEY_LOAD_TRADE_HISTORY_URL = "[api_loading][trade]/[historyURI]"

    const val KEY_LOAD_TRADE_ODER_HISTORY_DATES = "[api_loading][trade]/global/order/history/dates"

    const val KEY_LOAD_TRADE_AOP_DETAILS = "[api_loading][trade]/global/aop/details"

    const val KEY_LOAD_TRADE_OSPOSITION_BY_TRADECURRENCY = "[api_loading][trade]/global/osposition/bytradecurrency"

    /**
     * These two futures and forex keys reuse the withdraw and amend placeholders. Their
     * `[trade_future_fx]` section separates them from the stock and bond versions.
     */
    const val KEY_LOAD_TRADE_WITHDRAW_URI = "[api_loading][trade_future_fx]/[withdrawURI]"

    const val KEY_LOAD_TRADE_AMEND_URI = "[api_loading][trade_future_fx]/[amendURI]"

    //MARKET BONDS
    const val KEY_LOAD_MARKET_BONDS_SCREEN = "[screen_loading]market_bonds_screen"


    /**
     * The market screen keys are bare names. Bonds, stocks, UT, news and calendar each get their
     * own name after the screen tag.
     */
    const val KEY_LOAD_MARKET_STOCK_SCREEN = "[screen_loading]market_stocks_screen"

    const val KEY_LOAD_MARKET_UT_SCREEN = "[screen_loading]market_UT_screen"

    const val KEY_LOAD_MARKET_NEWS_SCREEN = "[screen_loading]market_news_screen"

    /**
     * This key holds only the tag, the section and a trailing slash, with no path segment. Its
     * whole text is also a prefix of KEY_LOAD_MARKET_NEW_MY_NEWS.
     */
    const val KEY_LOAD_MARKET_CONTENT_URL = "[api_loading][market_news]/"

    const val KEY_LOAD_MARKET_NEW_MY_NEWS = "[api_loading][market_news]/global/news/mynews"

    const val KEY_LOAD_MARKET_CALENDAR_SCREEN = "[screen_loading]/market_calendar_screen"

    /**
     * These two keys hold the same calendar paths as the home page pair but under /global and
     * `[market_calendar]`. The market tab's calendar is therefore keyed separately.
     */
    const val KEY_LOAD_CALENDAR_SETTINGS = "[api_loading][market_calendar]/global/news/economiccalendar/settings"

    const val KEY_LOAD_CALENDAR_EVENT_DATES = "[api_loading][market_calendar]/global/news/economiccalendar/eventdates"

    /**
     * The counter detail screens are keyed by bare names, one each for analytics, quotes, news,
     * fund and bond new issue. The `[counter_detail]` request keys below have no link to them in
     * this object.
     */
    const val KEY_LOAD_COUNTER_DETAIL_STOCK_ANALYTICS = "[screen_loading]counter_detail_stock_analytics_screen"

    const val KEY_LOAD_COUNTER_DETAIL_QUOTES_SCREEN = "[screen_loading]counter_detail_quotes_screen"

    const val KEY_LOAD_COUNTER_DETAIL_NEW_SCREEN = "[screen_loading]counter_detail_news_screen"

    const val KEY_LOAD_COUNTER_DETAIL_FUND_SCREEN = "[screen_loading]counter_detail_fund_screen"

    const val KEY_LOAD_COUNTER_DETAIL_BONDS_SCREEN = "[screen_loading]counter_detail_bonds_new_issue_screen"

    const val KEY_LOAD_COUNTER_SEARCH = "[api_loading][search_counter]/global/counter/search"

    const val KEY_LOAD_COUNTER_DETAIL_PRICE_UPDATE = "[api_loading][counter_detail]/global/alert/price/update"

    const val KEY_LOAD_COUNTER_DETAIL_COUNTER_INFO = "[api_loading][counter_detail]/global/counter/info"

    const val KEY_LOAD_COUNTER_DETAIL_STOCKINFO = "[api_loading][counter_detail]/stockanalytics/stockinfo"

    const val KEY_LOAD_COUNTER_DETAIL_STOCKANALYTICS_DISCLAIMER =
        "[api_loading][counter_detail]/stockanalytics/disclaimer"

    /**
     * The /ut/counter keys under `[counter_detail]` cover the fund detail requests.
     * KEY_LOAD_TRADE_TICKET_FUND_COUNTER_DOCUMENTS repeats the documents path under
     * `[trade_ticket]`.
     */
    const val KEY_LOAD_COUNTER_DETAIL_UT_COUNTER_GENERALINFO = "[api_loading][counter_detail]/ut/counter/generalinfo"

    const val KEY_LOAD_COUNTER_DETAIL_UT_TRADE_INFO = "[api_loading][counter_detail]/ut/trade/info"

    const val KEY_LOAD_COUNTER_DETAIL_UT_COUNTER_DIVIDEND = "[api_loading][counter_detail]/ut/counter/dividend"

    const val KEY_LOAD_COUNTER_DETAIL_UT_COUNTER_DOCCUMENTS = "[api_loading][counter_detail]/ut/counter/documents"

    const val KEY_LOAD_COUNTER_DETAIL_UT_COUNTER_PERFORMANCE = "[api_loading][counter_detail]/ut/counter/performance"

    const val KEY_LOAD_COUNTER_DETAIL_UT_COUNTER_RSP = "[api_loading][counter_detail]/ut/counter/rsp"

    const val KEY_LOAD_COUNTER_DETAIL_BUSINESSSUMMARY = "[api_loading][counter_detail]/stockanalytics/businesssummary"

    const val KEY_LOAD_COUNTER_DETAIL_FINANCIALSUMMARY = "[api_loading][counter_detail]/stockanalytics/financialsummary"

    const val KEY_LOAD_COUNTER_DETAIL_ANALYSTESTIMATE = "[api_loading][counter_detail]/stockanalytics/analystestimate"

    /**
     * The chart path segment is a single literal word. It is stored exactly as shown and never
     * split.
     */
    const val KEY_LOAD_COUNTER_DETAIL_CHART = "[api_loading][counter_detail]/global/chart/phillipchartpreauth"

    const val KEY_LOAD_COUNTER_DETAIL_TRADE_SUMMARY = "[api_loading][counter_detail]/st/counter/tradesummary"

    const val KEY_LOAD_COUNTER_DETAIL_MARKET_DEPTH = "[api_loading][counter_detail]/st/counter/marketdepth"

    const val KEY_LOAD_COUNTER_DETAIL_INTRADAY_TIME_SALES = "[api_loading][counter_detail]/st/counter/intradaytimesales"

    const val KEY_LOAD_COUNTER_DETAIL_ST_NEWS_RELATED = "[api_loading][counter_detail]/st/news/related"

    /**
     * The trailing slash after /news/ is part of the literal, so a key without it would not match
     * this one.
     */
    const val KEY_LOAD_COUNTER_DETAIL_FX_NEWS = "[api_loading][counter_detail]/FX/news/"

    const val KEY_LOAD_COUNTER_DETAIL_COMMUNITY_POSTS = "[api_loading][counter_detail]/community/posts"

    const val KEY_LOAD_COMMUNITY_FOLLOW_SCREEN = "[screen_loading]community_follow_screen"

    /**
     * The ideas screen key pairs with the `[community_ideas]` request keys that follow. The screen
     * name and the section text are spelled separately.
     */
    const val KEY_LOAD_IDEAS_SCREEN = "[screen_loading]community_ideas_screen"

    const val KEY_LOAD_IDEAS_THEMATICPORTFOLIOSUMMARY = "[api_loading][community_ideas]/community/ideas/thematicportfoliosummary"

    const val KEY_LOAD_IDEAS_ANALYSTCALL = "[api_loading][community_ideas]/community/ideas/analystcall"

    const val KEY_LOAD_IDEAS_GLOBAL_COUNTER_PRICELIST = "[api_loading][community_ideas]/global/counter/pricelist"

    const val KEY_LOAD_IDEAS_DAILYMORNINGNOTE = "[api_loading][community_ideas]/community/ideas/dailymorningnote"

    const val KEY_LOAD_IDEAS_IDEAS_ANALYSTCALLDETAIL = "[api_loading][community_ideas]/community/ideas/analystcalldetail"

    const val KEY_LOAD_IDEAS_THEMATICPORTFOLIOCATEGORIES =
        "[api_loading][community_ideas]/community/ideas/thematicportfoliocategories"

    const val KEY_LOAD_IDEAS_WEEKLYMARKETCALL = "[api_loading][community_ideas]/community/ideas/weeklymarketcall"

    /**
     * The path /st/counter/recommended sits under a community section. Again, the section follows
     * the screen, not the path's product segment.
     */
    const val KEY_LOAD_IDEAS_ST_COUNTER_RECOMMENDED = "[api_loading][community_ideas]/st/counter/recommended"

    const val KEY_LOAD_IDEAS_EDUCATION_ARTICLES = "[api_loading][community_ideas]/community/education/articles"

    const val KEY_LOAD_IDEAS_FEATUREREPORTS = "[api_loading][community_ideas]/community/ideas/featurereports"

    const val KEY_LOAD_EDUCATION_ARTICLES = "[api_loading][community_education]/community/education/articles"

    /**
     * The education screen key is declared between the education request keys. Ordering in the
     * object has no effect on any value.
     */
    const val KEY_LOAD_EDUCATION_SCREEN = "[screen_loading]community_education_screen"

    const val KEY_LOAD_EDUCATION_SEMINARS = "[api_loading][community_education]/community/education/seminars"

    const val KEY_LOAD_EDUCATION_ADDPAGEVIEW = "[api_loading][community_education]/community/education/addpageview"

    const val KEY_LOAD_EDUCATION_GUIDECATEGORIES = "[api_loading][community_education]/community/education/guideCategories"

    const val KEY_LOAD_EDUCATION_GUIDEDETAIL = "[api_loading][community_education]/community/education/guideDetail"

    const val KEY_LOAD_EDUCATION_ARTICLESDETAILS = "[api_loading][community_education]/community/education/articlesdetails"

    const val KEY_LOAD_EDUCATION_GUIDESLIST = "[api_loading][community_education]/community/education/guideslist"

    const val KEY_LOAD_EDUCATION_FILTERARTICLES = "[api_loading][community_education]/community/education/filterarticles"

    const val KEY_LOAD_EDUCATION_FILTERSEMINARS = "[api_loading][community_education]/community/education/filterseminars"

    const val KEY_LOAD_GROUP_SCREEN = "[screen_loading]community_group_screen"


    /**
     * The same /ft/account path is keyed again as KEY_LOAD_TRADE_TICKET_FT_ACCOUNT under
     * `[trade_ticket]`. The tab and the ticket thus get separate keys for one request.
     */
    const val KEY_LOAD_TRADE_FT_ACCOUNT = "[api_loading][trade_future_fx]/ft/account"

    const val KEY_LOAD_TRADE_FT_ACCOUNT_EQUITYBALANCE = "[api_loading][trade_future_fx]/ft/account/equitybalance"

    const val KEY_LOAD_TRADE_FT_POSITION_ALL = "[api_loading][trade_future_fx]/ft/position/all"

    /**
     * orderDetailURI here is plain unbracketed text. The bond and stock keys write their
     * order-detail placeholder as [orderDetailsURI] in brackets.
     */
    const val KEY_LOAD_TRADE_FT_ODER_DETAIL_URL = "[api_loading][trade_future_fx]/orderDetailURI"

    /**
     * [FxHistory.keyword] is literal text. Kotlin string templates need a $ and this literal has
     * none, so no value is interpolated into the key.
     */
    const val KEY_LOAD_TRADE_FT_NFX_HISTORY = "[api_loading][trade_future_fx]/NFX/history/[FxHistory.keyword]"

    const val KEY_LOAD_ME_SCREEN = "[screen_loading]me_tab_screen"


    /**
     * The help service keys share `[me_help_service]` and differ only in their last segment:
     * contactus, hotline or remisier.
     */
    const val KEY_LOAD_ME__SETTINGS_CONTACUS = "[api_loading][me_help_service]/global/settings/contactus"

    const val KEY_LOAD_ME_SETTINGS_HOTLINE = "[api_loading][me_help_service]/global/settings/hotline"

    const val KEY_LOAD_ME_SETTINGS_REMISIER = "[api_loading][me_help_service]/global/settings/remisier"

    /**
     * The `[me]` section gathers unrelated paths: community status, portfolio balance, account
     * list, CFD account opening and product access. The grouping belongs to the keys, not the
     * endpoints.
     */
    const val KEY_LOAD_ME_USER_STATUS = "[api_loading][me]/community/userstatus"

    const val KEY_LOAD_ME_EQUITYBALANCE = "[api_loading][me]/global/portfolio/equitybalance"

    const val KEY_LOAD_ME_ST_ONLINEFORMS_WITHDRAWALFORMINFO = "[api_loading][me_withdrawal]/st/onlineforms/withdrawalforminfo"

    const val KEY_LOAD_ME_ONEFA_ACCOUNT_LIST = "[api_loading][me]/authentication/onefa/account/list"

    const val KEY_LOAD_ME_ST_ONLINEFORMS_WITHDRAWAL_SUBMIT = "[api_loading][me_withdrawal]/st/onlineforms/withdrawal/submit"

    const val KEY_LOAD_ME_ST_ONLINEFORMS_WITHDRAWAL_VALIDATE =
        "[api_loading][me_withdrawal]/st/onlineforms/withdrawal/validate"

    /**
     * The `[me_enets_history]` section holds this single key. The enets deposit keys further down
     * use `[me_deposit]` instead.
     */
    const val KEY_LOAD_ME_GLOBAL_ENETS_HISTORY = "[api_loading][me_enets_history]/global/enets/history"

    const val KEY_LOAD_ME_CFD_ONLINEFORMS_WITHDRAWAL_VALIDATE =
        "[api_loading][me_withdrawal]/cfd/onlineforms/withdrawal/validate"

    const val KEY_LOAD_ME_CFD_ONLINEFORMS_ACCOUNTOPENING = "[api_loading][me]/cfd/onlineforms/accountopening"

    /**
     * The CFD withdrawal key's text is a prefix of both its validate and submit keys. As with the
     * NFX group, exact comparison is needed to tell them apart.
     */
    const val KEY_LOAD_ME_CFD_ONLINEFORMS_WITHDRAWAL = "[api_loading][me_withdrawal]/cfd/onlineforms/withdrawal"

    const val KEY_LOAD_ME_CFD_ONLINEFORMS_WITHDRAWAL_SUBMIT =
        "[api_loading][me_withdrawal]/cfd/onlineforms/withdrawal/submit"

    const val KEY_LOAD_ME_ST_ESTATEMENT_SETESTMNTOPTSTATUS =
        "[api_loading][me_eStatements]st/estatement/setestmntoptstatus"

    const val KEY_LOAD_ME_ST_ESTATEMENT_GETSTATEMENTINFOBYGROUPTYPE =
        "[api_loading][me_eStatements]/st/estatement/getstatementinfobygrouptype"

    const val KEY_LOAD_ME_ST_ESTATEMENT_GETLINKEDACCOUNT = "[api_loading][me_eStatements]/st/estatement/getlinkedaccount"

    /**
     * This history template and the cancel key below need a product filled into %s. For example,
     * String.format(KEY_LOAD_ME_ONLINEFORMS_HISTORY, "cfd") gives
     * "[api_loading][me_history]/cfd/onlineforms/history".
     */
    const val KEY_LOAD_ME_ONLINEFORMS_HISTORY = "[api_loading][me_history]/%s/onlineforms/history"

    const val KEY_LOAD_ME_ONLINEFORMS_CANCEL = "[api_loading][me_history]/%s/onlineforms/cancel"

    /**
     * The two currency conversion templates take one %s each. The fxcurrencyconversion key below
     * has /global fixed in its path and needs no format call.
     */
    const val KEY_LOAD_ME_ONLINEFORMS_CURRENCYCONVERSION_VALIDATE =
        "[api_loading][me_convert_currency]/%s/onlineforms/currencyconversion/validate"

    const val KEY_LOAD_ME_ONLINEFORMS_CURRENCYCONVERSION_SUBMIT =
        "[api_loading][me_convert_currency]/%s/onlineforms/currencyconversion/submit"

    const val KEY_LOAD_ME_ONLINEFORMS_FXCURRENCYCONVERSION =
        "[api_loading][me_convert_currency]/global/onlineforms/fxcurrencyconversion"

    /**
     * The NFX investment keys share `[me_fx_invest]` and an uppercase NFX segment. The conversion
     * keys branch into validate, tradeinfo and validateledger.
     */
    const val KEY_LOAD_ME_FX_NFX_ACCOUNT = "[api_loading][me_fx_invest]/NFX/account"

    const val KEY_LOAD_ME_FX_NFX_CONVERSION = "[api_loading][me_fx_invest]/NFX/conversion"

    const val KEY_LOAD_ME_FX_NFX_CONVERSION_VALIDATE = "[api_loading][me_fx_invest]/NFX/conversion/validate"

    const val KEY_LOAD_ME_FX_NFX_CONVERSION_TRADEINFO = "[api_loading][me_fx_invest]/NFX/conversion/tradeinfo"

    const val KEY_LOAD_ME_FX_NFX_CONTRACT = "[api_loading][me_fx_invest]/NFX/contract"

    const val KEY_LOAD_ME_FX_NFX_CONVERSION_VALIDATELEDGER = "[api_loading][me_fx_invest]/NFX/conversion/validateledger"

    /**
     * {watchListID} sits in braces with no $ before it, so Kotlin keeps it as literal text rather
     * than treating it as a template expression.
     */
    const val KEY_LOAD_ME_FX_COUNTERLISTURI = "[api_loading][me_fx_invest]/NFX/watchlist/{watchListID}"

    /**
     * The deposit keys use the camel-case segments buildTxnRequest and transftoAccts exactly as
     * written. Matching is case-sensitive.
     */
    const val KEY_LOAD_ME_ENETS_BUILDTXNREQUEST = "[api_loading][me_deposit]/global/enets/buildTxnRequest"

    const val KEY_LOAD_ME_ENETS_TRANSFTOACCTS = "[api_loading][me_deposit]/global/enets/transftoAccts"


    const val KEY_LOAD_TRADE_BONDS_SCREEN = "[screen_loading]trade_bond_screen"

    const val KEY_LOAD_GLOBAL_SETTINGS_PRODUCTACCESS = "[api_loading][me]/global/settings/productaccess"

    /**
     * This path mixes two bracketed placeholders with one braced placeholder and writes FT in
     * uppercase. KEY_LOAD_TRADE_FT_POSITION_ALL uses lowercase ft, so the two keys never share
     * text.
     */
    const val KEY_LOAD_TRADE_POSITION_DETAIL_URL = "[api_loading][trade_future_fx]/FT/position/[symbol]/{transactionID}/[orderID]"

    //RSP
    const val KEY_LOAD_TRADE_RSP_SAVINGS_TRANSACTION_HISTORY = "[api_loading][trade_rsp]/st/savings/transactionhistory"

    const val KEY_LOAD_TRADE_RSP_PORTFOLIO_HOLDINGS = "[api_loading][trade_rsp]/st/savings/portfolio/holdings"

    const val KEY_LOAD_TRADE_RSP_SAVINGS = "[api_loading][trade_rsp]/st/savings"

    const val KEY_LOAD_TRADE_RSP_ST_SEARCH = "[api_loading][trade_rsp]/st/savings/search"

    const val KEY_LOAD_TRADE_RSP_SAVINGS_INSTRUCTIONS = "[api_loading][trade_rsp]/ut/savings/instructions"

    const val KEY_LOAD_TRADE_RSP_SAVINGS_INFO = "[api_loading][trade_rsp]/ut/savings/info"

    const val KEY_LOAD_TRADE_RSP_SAVINGS_VALIDATE = "[api_loading][trade_rsp]/ut/savings/validate"

    const val KEY_LOAD_TRADE_RSP_SAVINGS_SUBSCRIBE = "[api_loading][trade_rsp]/st/savings/subscribe"

    /**
     * The reactivate and amend keys all end in validate or submit. Each action has its own pair of
     * keys, so no two of them share a string.
     */
    const val KEY_LOAD_TRADE_RSP_REACTIVATE_VALIDATE = "[api_loading][trade_rsp]/st/savings/reactivate/validate"

    const val KEY_LOAD_TRADE_RSP_SUBMIT = "[api_loading][trade_rsp]/ut/savings/submit"

    const val KEY_LOAD_TRADE_RSP_UT_SEARCH = "[api_loading][trade_rsp]ut/savings/search"

    const val KEY_LOAD_TRADE_RSP_SAVINGS_AMEND_VALIDATE = "[api_loading][trade_rsp]/st/savings/amend/validate"

    const val KEY_LOAD_TRADE_RSP_SAVINGS_AMEND_SUBMIT = "[api_loading][trade_rsp]/st/savings/amend/submit"

    /**
     * The trade ticket screen keys share the name trade_ticket_screen. They differ only by the
     * product inside the second bracket, such as Bonds, CFD, Future, Forex or Stock.
     */
    const val KEY_LOAD_TRADE_TICKET_BONDS_SCREEN = "[screen_loading][Bonds]trade_ticket_screen"

    const val KEY_LOAD_TRADE_TICKET_CFD_SCREEN = "[screen_loading][CFD]trade_ticket_screen"

    const val KEY_LOAD_TRADE_TICKET_FT_SCREEN = "[screen_loading][Future]trade_ticket_screen"

    const val KEY_LOAD_TRADE_TICKET_FUND_SCREEN = "[screen_loading][Future]trade_ticket_screen"

    const val KEY_LOAD_TRADE_TICKET_FX_SCREEN = "[screen_loading][Forex]trade_ticket_screen"

    const val KEY_LOAD_TRADE_TICKET_ST_SCREEN = "[screen_loading][Stock]trade_ticket_screen"

    //trade_ticket_st
    const val KEY_LOAD_TRADE_TICKET_ST_TRADE_INFO = "[api_loading][trade_ticket]/st/trade/info"

    const val KEY_LOAD_TRADE_TICKET_ST_MAXPURCHASEBALANCE = "[api_loading][trade_ticket]/st/trade/maxpurchasebalance"

    const val KEY_LOAD_TRADE_TICKET_ST_TRADE_VALIDATE = "[api_loading][trade_ticket]/st/trade/validate"

    const val KEY_LOAD_TRADE_TICKET_ST_TRADE_SETTINGS = "[api_loading][trade_ticket]/st/trade/settings"

    const val KEY_LOAD_TRADE_TICKET_ST_TRADE_SUBMIT = "[api_loading][trade_ticket]/st/trade/submit"

    //trade_ticket_FT - Future
    const val KEY_LOAD_TRADE_TICKET_FT_CONTRACT = "[api_loading][trade_ticket]/ft/contract"

    const val KEY_LOAD_TRADE_TICKET_FT_ACCOUNT = "[api_loading][trade_ticket]/ft/account"

    /**
     * The futures order keys are built from /ft/orders. The tradeinfo and validate keys extend
     * that path, and the bare orders key is a prefix of both.
     */
    const val KEY_LOAD_TRADE_TICKET_FT_ORDERS_TRADEINFO = "[api_loading][trade_ticket]/ft/orders/tradeinfo"

    const val KEY_LOAD_TRADE_TICKET_FT_ORDERS_VALIDATE = "[api_loading][trade_ticket]/ft/orders/validate"

    const val KEY_LOAD_TRADE_TICKET_FT_ORDERS = "[api_loading][trade_ticket]/ft/orders"

    //trade_ticket_FOREX
    const val KEY_LOAD_TRADE_TICKET_FX_ORDERS_VALIDATE = "[api_loading][trade_ticket]/fx/orders/validate"

    const val KEY_LOAD_TRADE_TICKET_FX_ORDERS_TRADEINFO = "[api_loading][trade_ticket]/fx/orders/tradeinfo"

    const val KEY_LOAD_TRADE_TICKET_FX_ORDERS = "[api_loading][trade_ticket]/fx/orders"

    const val KEY_LOAD_TRADE_TICKET_FX_CONTRACT = "[api_loading][trade_ticket]/fx/contract"

    //trade_ticket_FUND
    const val KEY_LOAD_TRADE_TICKET_FUND_COUNTER_DOCUMENTS = "[api_loading][trade_ticket]/ut/counter/documents"

    /**
     * KEY_LOAD_TRADE_RSP_SAVINGS_VALIDATE has the same /ut/savings/validate path under
     * `[trade_rsp]`. The ticket and the RSP tab therefore time that request separately.
     */
    const val KEY_LOAD_TRADE_TICKET_FUND_SAVINGS_VALIDATE = "[api_loading][trade_ticket]/ut/savings/validate"

    const val KEY_LOAD_TRADE_TICKET_FUND_TRADE_BASKET_ADD = "[api_loading][trade_ticket]/ut/trade/basket/add"

    const val KEY_LOAD_TRADE_TICKET_FUND_TRADE_VALIDATE = "[api_loading][trade_ticket]/ut/trade/validate"

    const val KEY_LOAD_TRADE_TICKET_FUND_TRADE_SUBMIT = "[api_loading][trade_ticket]/ut/trade/submit"

    const val KEY_LOAD_TRADE_TICKET_FUND_UT_SAVINGS_SUBMIT = "[api_loading][trade_ticket]/ut/savings/submit"

    /**
     * The `[trade_funds]` keys cover the fund tab's holdings, account details, history and basket
     * actions. The basket keys differ only by their last segment.
     */
    const val KEY_LOAD_TRADE_UT_PORFOLIO_HOLDINGS = "[api_loading][trade_funds]/ut/portfolio/holdings"

    const val KEY_LOAD_TRADE_UT_PORTFOLIO_ACCOUNT_DETAILS = "[api_loading][trade_funds]/ut/portfolio/accountdetails"

    const val KEY_LOAD_TRADE_UT_TRANSACTION_HISTORY_BYCURRENCY =
        "[api_loading][trade_funds]/ut/transactionhistory/bycurrency"

    const val KEY_LOAD_TRADE_UT_TRADE_BASEKET_GETBYGROUP = "[api_loading][trade_funds]/ut/trade/basket/getbygroup"

    const val KEY_LOAD_TRADE_UT_TRADE_BASKET_VALIDATE = "[api_loading][trade_funds]/ut/trade/basket/validate"

    const val KEY_LOAD_TRADE_UT_TRADE_BASKET_SUBMIT = "[api_loading][trade_funds]/ut/trade/basket/submit"

    const val KEY_LOAD_TRADE_UT_TRADE_BASKET_UPDATE = "[api_loading][trade_funds]/ut/trade/basket/update"

    const val KEY_LOAD_TRADE_UT_TRADE_BASKET_DELETE = "[api_loading][trade_funds]/ut/trade/basket/delete"

    /**
     * The stock tab keys use `[trade_stocks]`. The live balance and live ledger keys below sit
     * under the broader `[trade]` section because their paths are /global.
     */
    const val KEY_LOAD_TRADE_ST_PORTFOLIO_REALIZEPL = "[api_loading][trade_stocks]/st/portfolio/realizepl"

    const val KEY_LOAD_TRADE_ST_TRANSACTION_HISTORY = "[api_loading][trade_stocks]/st/transactionhistory"

    const val KEY_LOAD_TRADE_PORTFOLIO_FOREIGNHOLDINGS = "[api_loading][trade_stocks]/st/portfolio/foreignholdings"

    const val KEY_LOAD_TRADE_PORTFOLIO_LIVEBALANCE = "[api_loading][trade]/global/portfolio/livebalance"

    const val KEY_LOAD_TRADE_PORTFOLIO_HOLDINGSNEW = "[api_loading][trade_stocks]/st/portfolio/holdingsnew"

    const val KEY_LOAD_TRADE_PORTFOLIO_PROFITANDLOSS = "[api_loading][trade_stocks]/st/portfolio/profitandloss"

    const val KEY_LOAD_TRADE_PORTFOLIO_ACCOUNT_DETAILS = "[api_loading][trade_stocks]/st/portfolio/accountdetails"

    const val KEY_LOAD_TRADE_PORTFOLIO_LIVELEDGER = "[api_loading][trade]/global/portfolio/liveledger"

    const val KEY_LOAD_TRADE_ST_TRADE_LIMITBALANCE = "[api_loading][trade_stocks]/st/trade/limitbalance"

    /**
     * The CFD account detail keys end in /currency and /date. The account detail path itself also
     * appears, with /v2, in KEY_LOAD_TRADE_CFD_V2_ACCOUNTDETAILS.
     */
    const val KEY_LOAD_TRADE_ACCOUNTDETAILS_CURENCY = "[api_loading][trade_cfd]/cfd/portfolio/accountdetails/currency"

    const val KEY_LOAD_TRADE_CFD_ACCOUNTDETAILS_DATE = "[api_loading][trade_cfd]/cfd/portfolio/accountdetails/date"

    /**
     * The two robo deposit screen keys extend KEY_LOAD_ROBO's path under /deposit, so they share
     * its `[trade]` section and /robo root.
     */
    const val KEY_LOAD_PAY_NOW = "[screen_loading][trade]/robo/deposit/pay_now"
    const val KEY_LOAD_DOWNLOAD_SRS = "[screen_loading][trade]/robo/deposit/download_srs"

    const val KEY_LOAD_AOP_SCREEN = "[screen_loading][trade]/aop"

    /**
     * The section `[enable_customer_portal]` and the homedisabled path segment are both literal
     * text. Neither is derived from the other.
     */
    const val KEY_LOAD_DISABLE_CUSTOMER_PORTAL = "[api_loading][enable_customer_portal]/customerportal/featureaccess/homedisabled"

    //BOND Trade
    const val KEY_LOAD_TRADE_INFO_INSTRUMENT_CODE = "[api_loading][Bonds]bo/trade/info/{instrumentCode}"

    const val KEY_LOAD_TRADE_CALCULATE_TRADE_YIELD = "[api_loading][Bonds]bo/trade/calculate/tradeyield"

    /**
     * The trade-yield and price keys share /bo/trade/calculate under `[Bonds]`.
     * KEY_LOAD_CALCULATE_SUBSCRIPTION_AMOUNT_BONDS uses the same calculate path family under
     * `[counter_detail_bond]`.
     */
    const val KEY_LOAD_TRADE_CALCULATE_PRICE = "[api_loading][Bonds]bo/trade/calculate/price"

    const val KEY_LOAD_TRADE_VALIDATE = "[api_loading][Bonds]bo/trade/validate"

    /**
     * The bond validate and submit keys under `[Bonds]` differ from the CFD and stock ticket
     * validate and submit keys by both section and product segment.
     */
    const val KEY_LOAD_TRADE_SUBMIT = "[api_loading][Bonds]bo/trade/submit"

}
