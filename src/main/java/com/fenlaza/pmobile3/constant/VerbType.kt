/*
 * Pairs each tracked user action with the lowercase snake_case verb string held in verb. For every
 * constant except TOP_PERFORMING, that string is simply the constant name in lowercase, so it can
 * be read straight from the list below.
 */
package com.fenlaza.pmobile3.constant

enum class VerbType(val verb: String) {
    SUBMIT_NEW_POST("submit_new_post"),
    COMMENT_POST("comment_post"),
    LIKE_POST("like_post"),
    JOIN_GROUP("join_group"),
    READ_ARTICLE("read_article"),
    READ_ANALYST_CALL("read_analyst_call"),
    ADD_COUNTER_WATCHLIST("add_counter_watchlist"),
    SUBMIT_ORDER("submit_order"),
    VIEW_GROUP_PAGE("view_group_page"),
    USE_MULTISCREENER("use_multiscreener"),
    VIEW_COUNTER_DETAIL("view_counter_detail"),
    VIEW_MAIN_PAGE("view_main_page"),
    VIEW_NEWS_DETAIL("view_news_detail"),
    VIEW_DAILY_MORNING_NOTE("view_daily_morning_note"),
    VIEW_THEMATIC_PORTFOLIO_DETAIL("view_thematic_portfolio_detail"),
    COMPLETE_QUIZ("complete_quiz"),
    CREATE_WATCHLIST("create_watchlist"),
    UPLOAD_PROFILE_PHOTO("upload_profile_photo"),
    REGISTER_SEMINAR("register_seminar"),
    FUNDED_ACCOUNT("funded_account"),
    CREATE_COMMUNITY_PROFILE("create_community_profile"),
    FOLLOW_MEMBER("follow_member"),
    SHARE_POST_TO_EXTERNAL("share_post_to_external"),
    BOOKMARK_POST("bookmark_post"),
    READ_GUIDE("read_guide"),
    DONE_ORDER("done_order"),
    RENAME_WATCHLIST("rename_watchlist"),
    DELETE_WATCHLIST("delete_watchlist"),
    /**
     * Here the verb string does not match the lowercased constant name, so code that builds verbs
     * from name must not be used for this entry; read verb instead.
     */
    TOP_PERFORMING("top_perform_ut")
}
