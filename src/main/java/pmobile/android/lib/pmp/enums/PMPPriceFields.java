/*
 * Integer codes for price fields; PriceData.update parses each key of an incoming field map as an
 * int and switches on these constants to choose which setter receives the value.
 */
package pmobile.android.lib.pmp.enums;

public class PMPPriceFields {

	public static final int NAME = 1;
	public static final int SYMBOL = 3;
	public static final int BID = 5;
	public static final int ASK = 6;
	public static final int HIGH = 7;
	public static final int LOW = 8;
	public static final int LAST_DONE = 9;
	public static final int VOLUME = 10;
	public static final int CHANGE = 11;
	public static final int OPEN = 13;
	public static final int UPDOWN = 14;
	public static final int BUY_VOLUME = 15;
	public static final int SELL_VOLUME = 16;
	public static final int CHANGE_PERCENT = 17;

	public static final int TIME_DONE = 999;

}
