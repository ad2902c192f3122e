/*
 * News filter options by subject, industry or country, plus a separate UNKNOWN entry.
 */
package com.fenlaza.pmobile3.constant

enum class TypeOfNewsOption{
    SUBJECT, INDUSTRY, COUNTRY, UNKNOWN
}
