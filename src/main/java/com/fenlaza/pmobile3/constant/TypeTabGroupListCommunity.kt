/*
 * String values for community group lists. They cover the list tabs, the join and leave actions,
 * and the media kinds image, file and video.
 */
package com.fenlaza.pmobile3.constant

enum class TypeTabGroupListCommunity(val value:String) {
    PUBLIC_GROUP("public"),
    POPULAR_GROUP("popular_group"),
    YOUR_GROUP("your_group"),
    MANAGING_GROUP("managing_group"),
    JOINING_GROUP("joining_group"),
    ALL("all"),
    JOIN("join"),
    LEAVE("leave"),
    IMAGE("image"),
    FILE("file"),
    VIDEO("video")
}
