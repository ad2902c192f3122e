package b2b.android.lib.util;

/**
 * Class that contains list of all frequently used constants required to be available application wide
 */
public class Constants
{
    /**
     * This is the only field here that is not final, so any code can reassign it and change what
     * every later reader sees.
     */
    public static String POINTER = ".";
    public static final String EMPTY_STRING = "";
    public static final String PERCENTAGE_SYMBOL = "%";
    public static final String LOAD_INITIALZER = "-";
    /**
     * Matches a run of zeros at the end of a string, for example "1.2500" becomes "1.25".
     */
    public static final String TRAILING_REMOVAL_REGEX = "0*$";
    /**
     * Matches a trailing dot; used after the zero removal, "2.00" goes to "2." and then to "2".
     */
    public static final String TRAILING_REMOVAL_REGEX_POINTER = "\\.$";
}
