/*
 * Enum of community content section labels.
 */
package com.fenlaza.pmobile3.constant

/**
 * Each key holds the full label text, with spaces and capitals, and some entry names differ from
 * their text, so matching must use key rather than name.
 */
enum class IdeasCommunity(val key: String) {
    FEATURED_IMG("Featured Image"),
    VIDEO_EMBED_CODE("Video Embed Code"),
    BRAKING_NEWS("Breaking News"),
    PHILLIP_SUMMARY("Phillip Summary"),
    YOUTUBE_VIDEO_LINK("Youtube Video Link"),
    OTHER_EPISODES_DMN("Other Episodes - Daily Morning Note"),
    OTHER_EPISODES_SCI("Other Episodes - SGX Company Insights"),
    OTHER_EPISODES_MNS("Other Episodes - Money Never Sleeps"),
    UPCOMNING_WEBINAR("Upcoming Webinars"),
    POEMS_PODCAST("POEMS Podcast"),
    RESEARCH_VIDEO("Research Video"),
    PHILLIP_RESEARCH_3_MIN("Phillip Research in 3 Mins"),
    DISCLAIMER("Disclaimer")
}
