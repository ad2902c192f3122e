/*
 * Enum of inbox setting kinds, each mapped to its flag code string.
 */
package com.fenlaza.pmobile3.constant

enum class InboxSettingFlag(val flag: String){
    YOUR_MESSAGE("9501"),
    ANNOUNCEMENTS("9601")
}
