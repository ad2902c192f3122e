package com.fenlaza.pmobile3.constant

/**
 * Gives each alert-setting row kind a distinct integer viewType from 0 to 2, equal to its ordinal.
 */
enum class MeAlertSetting (val viewType: Int) {
    SETTING_TYPE(0),
    TITLE_TYPE(1),
    TITLE_PAGE_TYPE(2)
}
