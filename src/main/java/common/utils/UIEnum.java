package common.utils;

/**
 * Enumerations of the legacy screens.
 */
public class UIEnum {

    /** The module of a counter opened from the watch list. */
    public enum WatchlistModule {
        DETAILS,
        MARKETDEPTH,
        NEWS,
        STOCKANALYTICS,
        TIMEANDSALES
    }
}
