/*
 * Holds numeric limits for post text, comment text and image size; MEGABYTE_SIZE is 1024 * 1024 =
 * 1,048,576.
 */
package com.fenlaza.pmobile3.constant

enum class DataCapacityLimitParameter(val value:Int) {
    NUM_LIMIT_TEXT_CREATE_POST(30000),
    NUM_LIMIT_TEXT_COMMENT_POST(2000),
    MEGABYTE_SIZE(1024 * 1024),
    MAX_SIZE_IMAGE(25),
}
