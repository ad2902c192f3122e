/*
 * Enum of the parameter keys for links into screens, such as article, counter, order, seminar and
 * member.
 */
package com.fenlaza.pmobile3.constant

/**
 * Keys are compared as exact text, and their case varies from key to key ("counterid",
 * "fundedAmount", "analystcalldetail_ID"), so copy each one exactly.
 */
enum class KeyMambo(val key: String) {
    GROUP_NAME("groupname"),
    COUNTER_TAG("counter_tag"),
    PERSON_TAG("person_tag"),
    TOPIC_TAG("topic_tag"),
    AUTHOR_USER_NAME("author_username"),
    ARTICLE_ID("article_id"),
    ANALYST_CALL_DETAIL_ID("analystcalldetail_ID"),
    COUNTER_CODE("counterid"),
    PRODUCT_TYPE("producttype"),
    SIDE("side"),
    ORDER_TYPE("ordertype"),
    FUND_SOURCE("fundsource"),
    SETTLEMENT_CURRENCY("settementcurrency"),
    PRIMARY_TAB("primarytab"),
    MAIN_TAB("maintab"),
    SECONDARY_TAB("secondarytab"),
    THEMATIC_PORTFOLIO_ID("Categoryid"),
    QUIZ_ID("quizid"),
    PASS_SCORE("passscore"),
    SEMINAR_NAME("seminarname"),
    SEMINAR_ID("seminarid"),
    FUNDED_AMOUNT("fundedAmount"),
    ACCOUNT_TYPE("accounttype"),
    MEMBER_ID("memberid"),
    MEMBER_USERNAME("memberusername"),
    GUIDE_ID("guideid")
}
