package com.fenlaza.pmobile3.constant

/**
 * Gives each menu entry a position from 0 to 3. Each position equals the entry's ordinal.
 */
enum class MarketPulseMenu(val position: Int) {
    DAILY_MORNING_NOTE(0),
    MARKET_JOURNAL(1),
    WEEKLY_MARKET_CALL(2),
    ANALYST_RESEARCH_REPORT(3)
}
