/*
 * Support sub-modules whose string value equals each constant's own name.
 */
package com.fenlaza.pmobile3.constant

enum class SupportSubModule(val meSubModule: String) {
    FAQ("FAQ"),
    CALL_HOTLINE("CALL_HOTLINE"),
    REPORT_REQUEST("REPORT_REQUEST"),
    CALL_BROKER("CALL_BROKER")
}
