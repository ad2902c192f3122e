/*
 * Maps each constant to a fixed key string. Matching is case-sensitive, since LEAD_SOURCE_KEY
 * alone starts lower-case.
 */
package com.fenlaza.pmobile3.constant

enum class DorderiaKey(val value: String) {
    EMAIL_KEY("Email"),
    MOBILE_KEY("MobilePhone"),
    USER_ID_KEY("UserID"),
    HASHED_PHILLIP_ID("MamboUUID"),
    LEAD_SOURCE_KEY("leadSource")
}
