/*
 * Single sub-module constant whose string equals its own name.
 */
package com.fenlaza.pmobile3.constant

enum class ActivitySubModule(val meSubModule: String) {
    NOTIFICATION_CENTER("NOTIFICATION_CENTER")
}
