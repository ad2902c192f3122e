package com.fenlaza.pmobile3.appsflyer

/**
 * Keys of AppsFlyer deep-link values and OneLink parameters (af_og_* are the link preview fields).
 */
enum class AppsFlyerKey(val value: String) {
    SCREEN_NAME("screen_name"),
    ID("id"),
    GROUP_ID("group_id"),
    POST_ID("post_id"),
    QUEST_TASK_ID("quest_task_id"),
    CATEGORY("category"),
    KEY("key"),
    TYPE("type"),
    URL("url"),
    AF_TITLE("af_og_title"),
    AF_DESCRIPTION("af_og_description"),
    AF_IMAGE("af_og_image")
}
