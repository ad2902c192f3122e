/*
 * Provides static Comparator instances that sort lists of TopCounter rows and UtTopCounter rows by
 * one column, in either direction. Each numeric comparator reads the column as a String, removes
 * thousands commas or a percent sign, parses the result with Double.parseDouble and compares the
 * two numbers. A descending comparator swaps the operands of its ascending twin. When parsing
 * fails, the change, change-percent and last-done comparators for TopCounter re-parse each value
 * through parseOrNaN; every other comparator logs the error and returns 0. The comparators keep no
 * state between calls.
 */
package common.features.topmovers.prefs;

import android.util.Log;

import com.brivibex.poems.topcountersuttopmover.UtTopCounter;
import com.brivibex.poems.topmoverforstocks.TopCounter;

import java.util.Comparator;

import utils.MSFLog;

public class SortingTopMovers extends TopCounter implements Comparable<TopCounter> {
	/**
	 * Returns 0 for every argument, so the natural ordering ranks all rows as equal and a stable
	 * sort by natural order keeps the input order. The real orderings come from the static
	 * comparators below.
	 */
	@Override
	public int compareTo(TopCounter another) {
		return 0;
	}

	/**
	 * Parses one cell for the fallback paths. Null gives NaN, an exact "-" becomes 0, every
	 * occurrence of strip is removed, and text that still will not parse gives NaN. Example:
	 * "-2.50%" with strip "%" gives -2.5, and "n/a" gives NaN.
	 */
	private static double parseOrNaN(String value, String strip) {
		if (value == null) {
			return Double.NaN;
		}
		// Only the whole string "-" counts as zero. A leading minus inside a number is kept, so
		// "-1.2" stays negative.
		if (value.equals("-")) {
			value = "0";
		}
		try {
			// String.replace removes every occurrence, not only the first, so "1,234,567" with
			// strip "," parses as 1234567.
			return Double.parseDouble(value.replace(strip, ""));
		} catch (NumberFormatException ex) {
			return Double.NaN;
		}
	}
	
	
	
	/**
	 * Sorts by change percent, largest first, by comparing rhs against lhs. Example: lhs "3.5%"
	 * and rhs "-1%" parse as 3.5 and -1, so the call compares -1 with 3.5 and returns -1, which
	 * puts the 3.5 row first.
	 */
	public static Comparator<TopCounter> SORT_BY_CHANGE_PERCENTAGE_DESCENDING = new Comparator<TopCounter>() {

		@Override
		public int compare(TopCounter lhs, TopCounter rhs) {

			try {
				String code1 = lhs.getChangePercent();
				String code2 = rhs.getChangePercent();
				// Only an exact "-" is mapped to 0, so flat rows sort as zero. A null value throws
				// a NullPointerException on equals, which the catch turns into the NaN fallback
				// below.
				if (code1.equals("-")) {
					code1 = "0";
				}
				if (code2.equals("-")) {
					code2 = "0";
				}




				// Only "%" is removed here, so a value with a thousands separator such as "1,200%"
				// fails to parse and takes the fallback path, where it also becomes NaN.
				Double sd = Double.valueOf(Double.parseDouble(code2.replace("%", "")));
				return sd.compareTo(Double.valueOf(Double.parseDouble(code1.replace("%", ""))));

			}catch(Exception ex){
				// The stack trace is logged, and control then falls through to the fallback
				// instead of returning. A failing row is therefore logged once for each comparison
				// it takes part in.
				MSFLog.error(Log.getStackTraceString(ex));
			}

			// After an exception a value that cannot be parsed counts as NaN, so it sorts first
			// whichever way round the pair is given.
			return Double.compare(parseOrNaN(rhs.getChangePercent(), "%"), parseOrNaN(lhs.getChangePercent(), "%"));
		}
	};

	/**
	 * Sorts by change percent, smallest first. It uses the same "-" and "%" handling as the
	 * descending version, and values that cannot be parsed sort last.
	 */
	public static Comparator<TopCounter> SORT_BY_CHANGE_PERCENTAGE_ASCENIDNG = new Comparator<TopCounter>() {

		// Uses the same parsing as the descending version but compares lhs with rhs. Example: lhs
		// "3.5%" and rhs "-1%" give 3.5 compared with -1, which returns 1, so the -1% row comes
		// first.
		@Override
		public int compare(TopCounter lhs, TopCounter rhs) {

			try {
				String code1 = lhs.getChangePercent();
				String code2 = rhs.getChangePercent();
				if (code1.equals("-")) {
					code1 = "0";
				}
				if (code2.equals("-")) {
					code2 = "0";
				}




				Double sd = Double.valueOf(Double.parseDouble(code1.replace("%", "")));
				return sd.compareTo(Double.valueOf(Double.parseDouble(code2.replace("%", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			// Each value is parsed again on its own, so a good value keeps its number and only the
			// bad one becomes NaN. Double.compare treats two NaNs as equal to each other.
			return Double.compare(parseOrNaN(lhs.getChangePercent(), "%"), parseOrNaN(rhs.getChangePercent(), "%"));
		}
	};

	/**
	 * Sorts by absolute change, largest first. Commas are removed as thousands separators, so
	 * "1,250.5" compares as 1250.5 and ranks above "980".
	 */
	public static Comparator<TopCounter> SORT_BY_CHANGE_DESCENDING = new Comparator<TopCounter>() {

		@Override
		public int compare(TopCounter lhs, TopCounter rhs) {

			try {
				String code1 = lhs.getChange();
				String code2 = rhs.getChange();
				// As with change percent, only an exact "-" becomes 0. This field strips "," but
				// not "%", so a value carrying a percent sign fails to parse.
				if(code1.equals("-")){
					code1 = "0";
				}

				if(code2.equals("-")){
					code2 = "0";
				}



				Double sd = Double.valueOf(Double.parseDouble(code2.replace(",", "")));
				return sd.compareTo(Double.valueOf(Double.parseDouble(code1.replace(",", ""))));

			}catch(Exception ex){
				// After logging, execution continues to the per-value fallback below rather than
				// returning 0.
				MSFLog.error(Log.getStackTraceString(ex));
			}

			// After an exception a value that cannot be parsed counts as NaN, the same as the
			// percent comparators.
			return Double.compare(parseOrNaN(rhs.getChange(), ","), parseOrNaN(lhs.getChange(), ","));
		}
	};

	/**
	 * Mirrors SORT_BY_CHANGE_DESCENDING with lhs compared to rhs. Example: lhs "-" and rhs "-0.5"
	 * give 0 compared with -0.5, which returns 1, so the -0.5 row is placed first.
	 */
	public static Comparator<TopCounter> SORT_BY_CHANGE_ASCENIDNG = new Comparator<TopCounter>() {

		@Override
		public int compare(TopCounter lhs, TopCounter rhs) {

			try {
				String code1 = lhs.getChange();
				String code2 = rhs.getChange();
				if(code1.equals("-")){
					code1 = "0";
				}

				if(code2.equals("-")){
					code2 = "0";
				}



				Double sd = Double.valueOf(Double.parseDouble(code1.replace(",", "")));
				return sd.compareTo(Double.valueOf(Double.parseDouble(code2.replace(",", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			// Same fallback as the descending version but with the operands in lhs, rhs order.
			// Double.compare ranks NaN above every number, so a value that cannot be parsed goes
			// after all parsed ones.
			return Double.compare(parseOrNaN(lhs.getChange(), ","), parseOrNaN(rhs.getChange(), ","));
		}
	};

	/**
	 * Sorts by last done price, largest first. After a parse failure a "-" value counts as 0 and
	 * any other value that cannot be parsed counts as NaN.
	 */
	public static Comparator<TopCounter> SORT_BY_LASTDONE_DESCENDING = new Comparator<TopCounter>() {

		// Both values are parsed directly with only commas removed, and there is no "-" check
		// first. A "-" or null cell therefore always goes through the catch and writes a log entry
		// before the fallback ranks the pair.
		@Override
		public int compare(TopCounter lhs, TopCounter rhs) {
			try {
				return Double.valueOf(Double.parseDouble(rhs.getLastDone().replace(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(lhs.getLastDone().replace(",", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			// Any failure falls back to parsing each value on its own, so a row with a bad value
			// keeps a consistent place in the sorted list.
			return Double.compare(parseOrNaN(rhs.getLastDone(), ","), parseOrNaN(lhs.getLastDone(), ","));
		}
	};

	/**
	 * Sorts by last done price, smallest first. Parse failures are handled as in the descending
	 * version, and values that cannot be parsed sort last.
	 */
	public static Comparator<TopCounter> SORT_BY_LASTDONE_ASCENIDNG = new Comparator<TopCounter>() {

		// Example: "1,020.00" and "998.5" parse as 1020.0 and 998.5. With lhs first the call
		// returns 1, placing 998.5 first.
		@Override
		public int compare(TopCounter lhs, TopCounter rhs) {
			try {
				return Double.valueOf(Double.parseDouble(lhs.getLastDone().replace(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(rhs.getLastDone().replace(",", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return Double.compare(parseOrNaN(lhs.getLastDone(), ","), parseOrNaN(rhs.getLastDone(), ","));
		}
	};

	/**
	 * Sorts by bid, largest first. replaceAll takes a regular expression, but "," has no special
	 * meaning there, so it strips commas exactly as replace would.
	 */
	public static Comparator<TopCounter> SORT_BY_BID_DESCENDING = new Comparator<TopCounter>() {

		@Override
		public int compare(TopCounter lhs, TopCounter rhs) {
			try {
				return Double.valueOf(Double.parseDouble(rhs.getBid().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(lhs.getBid().replaceAll(",", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			// Any failure, including a null or "-" bid, reports the pair as equal. Unlike the
			// change and last-done comparators, there is no per-value fallback.
			return 0;
		}
	};

	/**
	 * Ascending twin of SORT_BY_BID_DESCENDING, comparing lhs with rhs. Example: "0.455" against
	 * "0.46" returns -1, so the lower bid comes first.
	 */
	public static Comparator<TopCounter> SORT_BY_BID_ASCENIDNG = new Comparator<TopCounter>() {

		@Override
		public int compare(TopCounter lhs, TopCounter rhs) {
			try {
				return Double.valueOf(Double.parseDouble(lhs.getBid().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(rhs.getBid().replaceAll(",", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};

	/**
	 * Sorts by the ask column, largest first, with the same comma stripping and the same return of
	 * 0 on failure as the bid comparators.
	 */
	public static Comparator<TopCounter> SORT_BY_ASK_DESCENDING = new Comparator<TopCounter>() {

		@Override
		public int compare(TopCounter lhs, TopCounter rhs) {
			try {
				return Double.valueOf(Double.parseDouble(rhs.getAsk().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(lhs.getAsk().replaceAll(",", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};

	/**
	 * Ascending ask order, comparing lhs with rhs. A null or non-numeric ask on either side makes
	 * the pair compare as equal.
	 */
	public static Comparator<TopCounter> SORT_BY_ASK_ASCENIDNG = new Comparator<TopCounter>() {

		@Override
		public int compare(TopCounter lhs, TopCounter rhs) {
			try {
				return Double.valueOf(Double.parseDouble(lhs.getAsk().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(rhs.getAsk().replaceAll(",", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};

	/**
	 * Orders by getBVolK, largest first. Example: "1,500" against "12,000" parse as 1500 and
	 * 12000, so with lhs "1,500" the result is 1 and the 12,000 row comes first.
	 */
	public static Comparator<TopCounter> SORT_BY_BVOK_DESCENDING = new Comparator<TopCounter>() {

		@Override
		public int compare(TopCounter lhs, TopCounter rhs) {
			try {
				return Double.valueOf(Double.parseDouble(rhs.getBVolK().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(lhs.getBVolK().replaceAll(",", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};

	/**
	 * Ascending getBVolK order. The fields' names differ, but this and SORT_BY_BVOK_DESCENDING
	 * read the same getter and parse it the same way.
	 */
	public static Comparator<TopCounter> SORT_BY_BVOLK_ASCENIDNG = new Comparator<TopCounter>() {

		@Override
		public int compare(TopCounter lhs, TopCounter rhs) {
			try {
				return Double.valueOf(Double.parseDouble(lhs.getBVolK().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(rhs.getBVolK().replaceAll(",", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};

	/**
	 * Orders by getSVolK, largest first. Removing commas is the only cleanup, so a value with any
	 * other suffix fails to parse and the pair is treated as equal.
	 */
	public static Comparator<TopCounter> SORT_BY_SVOLK_DESCENDING = new Comparator<TopCounter>() {

		@Override
		public int compare(TopCounter lhs, TopCounter rhs) {
			try {
				return Double.valueOf(Double.parseDouble(rhs.getSVolK().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(lhs.getSVolK().replaceAll(",", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};

	/**
	 * Ascending getSVolK order, comparing lhs with rhs, and it returns 0 whenever either side
	 * cannot be parsed.
	 */
	public static Comparator<TopCounter> SORT_BY_SVOLK_ASCENIDNG = new Comparator<TopCounter>() {

		@Override
		public int compare(TopCounter lhs, TopCounter rhs) {
			try {
				return Double.valueOf(Double.parseDouble(lhs.getSVolK().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(rhs.getSVolK().replaceAll(",", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};

	/**
	 * Orders by getVolK, largest first. It uses String.replace rather than replaceAll, which gives
	 * the same result for a plain comma.
	 */
	public static Comparator<TopCounter> SORT_BY_VOLK_DESCENDING = new Comparator<TopCounter>() {

		@Override
		public int compare(TopCounter lhs, TopCounter rhs) {
			try {

							return Double.valueOf(Double.parseDouble(rhs.getVolK().replace(",", "")))
								.compareTo(Double.valueOf(Double.parseDouble(lhs.getVolK().replace(",", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};

	/**
	 * Ascending getVolK order. Example: "980" against "1,020" gives 980 compared with 1020, which
	 * returns -1, so the smaller volume leads.
	 */
	public static Comparator<TopCounter> SORT_BY_VOLK_ASCENIDNG = new Comparator<TopCounter>() {

		@Override
		public int compare(TopCounter lhs, TopCounter rhs) {
			try {
				return Double.valueOf(Double.parseDouble(lhs.getVolK().replace(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(rhs.getVolK().replace(",", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};

	/**
	 * Sorts by the open price, largest first. A null value throws inside the try and is reported
	 * as equal to the other row.
	 */
	public static Comparator<TopCounter> SORT_BY_OPEN_DESCENDING = new Comparator<TopCounter>() {

		@Override
		public int compare(TopCounter lhs, TopCounter rhs) {
			try {
				return Double.valueOf(Double.parseDouble(rhs.getOpen().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(lhs.getOpen().replaceAll(",", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};

	/**
	 * Ascending open order, which mirrors the descending comparator by comparing lhs with rhs
	 * instead of rhs with lhs.
	 */
	public static Comparator<TopCounter> SORT_BY_OPEN_ASCENIDNG = new Comparator<TopCounter>() {

		@Override
		public int compare(TopCounter lhs, TopCounter rhs) {
			try {
				return Double.valueOf(Double.parseDouble(lhs.getOpen().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(rhs.getOpen().replaceAll(",", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};

	/**
	 * Sorts by the high price, largest first, with commas removed before parsing.
	 */
	public static Comparator<TopCounter> SORT_BY_HIGH_DESCENDING = new Comparator<TopCounter>() {

		@Override
		public int compare(TopCounter lhs, TopCounter rhs) {
			try {
				return Double.valueOf(Double.parseDouble(rhs.getHigh().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(lhs.getHigh().replaceAll(",", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};

	/**
	 * Ascending high order. A failure on either value is logged and the pair compares as equal.
	 */
	public static Comparator<TopCounter> SORT_BY_HIGH_ASCENIDNG = new Comparator<TopCounter>() {

		@Override
		public int compare(TopCounter lhs, TopCounter rhs) {
			try {
				return Double.valueOf(Double.parseDouble(lhs.getHigh().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(rhs.getHigh().replaceAll(",", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};

	/**
	 * Sorts by the low price, largest first. Double.compareTo ranks 0.0 above -0.0, so "-0" and
	 * "0" are not treated as equal.
	 */
	public static Comparator<TopCounter> SORT_BY_LOW_DESCENDING = new Comparator<TopCounter>() {

		@Override
		public int compare(TopCounter lhs, TopCounter rhs) {
			try {
				return Double.valueOf(Double.parseDouble(rhs.getLow().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(lhs.getLow().replaceAll(",", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};

	/**
	 * Ascending low order, comparing lhs with rhs.
	 */
	public static Comparator<TopCounter> SORT_BY_LOW_ASCENIDNG = new Comparator<TopCounter>() {

		@Override
		public int compare(TopCounter lhs, TopCounter rhs) {
			try {
				return Double.valueOf(Double.parseDouble(lhs.getLow().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(rhs.getLow().replaceAll(",", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};

	/**
	 * Sorts by the previous close, largest first, with the same parse and 0-on-failure handling as
	 * the other price columns.
	 */
	public static Comparator<TopCounter> SORT_BY_PREV_CLOSE_DESCENDING = new Comparator<TopCounter>() {

		@Override
		public int compare(TopCounter lhs, TopCounter rhs) {
			try {
				return Double.valueOf(Double.parseDouble(rhs.getPrevClose().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(lhs.getPrevClose().replaceAll(",", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};

	/**
	 * Ascending previous-close order. Example: "2.10" against "2.1" parse to the same double, so
	 * the call returns 0.
	 */
	public static Comparator<TopCounter> SORT_BY_PREV_CLOSE_ASCENIDNG = new Comparator<TopCounter>() {

		@Override
		public int compare(TopCounter lhs, TopCounter rhs) {
			try {
				return Double.valueOf(Double.parseDouble(lhs.getPrevClose().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(rhs.getPrevClose().replaceAll(",", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};

	/**
	 * Compares counter names in reverse String.compareTo order, which is case-sensitive by UTF-16
	 * code unit. Example: "alpha" is placed before "ZETA", because 'a' (97) is greater than 'Z'
	 * (90).
	 */
	public static Comparator<TopCounter> SORT_BY_SYMBOL_DESCENDING = new Comparator<TopCounter>() {

		@Override
		public int compare(TopCounter lhs, TopCounter rhs) {
			try {
				// If either name is null the comparison is skipped and the pair is reported as
				// equal, so nothing is thrown for a missing name.
				if (lhs.getCounterName() != null && rhs.getCounterName() != null) {
					return rhs.getCounterName().compareTo(lhs.getCounterName());
				}
			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};

	/**
	 * Plain lexicographic order of counter names. Uppercase letters sort before lowercase ones, so
	 * "ZETA" comes before "alpha".
	 */
	public static Comparator<TopCounter> SORT_BY_SYMBOL_ASCENIDNG = new Comparator<TopCounter>() {

		@Override
		public int compare(TopCounter lhs, TopCounter rhs) {
			try {
				if (rhs.getCounterName() != null && lhs.getCounterName() != null) {
					return lhs.getCounterName().compareTo(rhs.getCounterName());
				}
			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};


	/**
	 * This is the UtTopCounter version of the change-percent sort, largest first. On a parse
	 * failure it returns 0.
	 */
	public static Comparator<UtTopCounter> UTSORT_BY_CHANGE_PERCENTAGE_DESCENDING = new Comparator<UtTopCounter>() {

		// Same try path as SORT_BY_CHANGE_PERCENTAGE_DESCENDING, including mapping "-" to 0 before
		// parsing. Only a null value or other text that will not parse reaches the catch.
		@Override
		public int compare(UtTopCounter lhs, UtTopCounter rhs) {

			try {
				String code1 = lhs.getChangePercent();
				String code2 = rhs.getChangePercent();
				if (code1.equals("-")) {
					code1 = "0";
				}
				if (code2.equals("-")) {
					code2 = "0";
				}




				Double sd = Double.valueOf(Double.parseDouble(code2.replace("%", "")));
				return sd.compareTo(Double.valueOf(Double.parseDouble(code1.replace("%", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};

	/**
	 * Ascending change percent for UtTopCounter rows. Example: "0.8%" against "-" becomes 0.8
	 * compared with 0, which returns 1, so the flat row comes first.
	 */
	public static Comparator<UtTopCounter> UTSORT_BY_CHANGE_PERCENTAGE_ASCENIDNG = new Comparator<UtTopCounter>() {

		@Override
		public int compare(UtTopCounter lhs, UtTopCounter rhs) {

			try {
				String code1 = lhs.getChangePercent();
				String code2 = rhs.getChangePercent();
				if (code1.equals("-")) {
					code1 = "0";
				}
				if (code2.equals("-")) {
					code2 = "0";
				}




				Double sd = Double.valueOf(Double.parseDouble(code1.replace("%", "")));
				return sd.compareTo(Double.valueOf(Double.parseDouble(code2.replace("%", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};

	/**
	 * Change value for UtTopCounter rows, largest first. Commas are removed, a lone "-" counts as
	 * 0, and any failure returns 0.
	 */
	public static Comparator<UtTopCounter> UTSORT_BY_CHANGE_DESCENDING = new Comparator<UtTopCounter>() {

		@Override
		public int compare(UtTopCounter lhs, UtTopCounter rhs) {

			try {
				String code1 = lhs.getChange();
				String code2 = rhs.getChange();
				if(code1.equals("-")){
					code1 = "0";
				}

				if(code2.equals("-")){
					code2 = "0";
				}



				Double sd = Double.valueOf(Double.parseDouble(code2.replace(",", "")));
				return sd.compareTo(Double.valueOf(Double.parseDouble(code1.replace(",", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};

	/**
	 * Ascending twin of UTSORT_BY_CHANGE_DESCENDING, comparing lhs with rhs.
	 */
	public static Comparator<UtTopCounter> UTSORT_BY_CHANGE_ASCENIDNG = new Comparator<UtTopCounter>() {

		@Override
		public int compare(UtTopCounter lhs, UtTopCounter rhs) {

			try {
				String code1 = lhs.getChange();
				String code2 = rhs.getChange();
				if(code1.equals("-")){
					code1 = "0";
				}

				if(code2.equals("-")){
					code2 = "0";
				}



				Double sd = Double.valueOf(Double.parseDouble(code1.replace(",", "")));
				return sd.compareTo(Double.valueOf(Double.parseDouble(code2.replace(",", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};



	/**
	 * Bid for UtTopCounter rows, largest first, with commas removed before parsing.
	 */
	public static Comparator<UtTopCounter> UTSORT_BY_BID_DESCENDING = new Comparator<UtTopCounter>() {

		@Override
		public int compare(UtTopCounter lhs, UtTopCounter rhs) {
			try {
				return Double.valueOf(Double.parseDouble(rhs.getBid().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(lhs.getBid().replaceAll(",", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};

	/**
	 * Ascending bid order for UtTopCounter rows. A null bid is reported as equal to the other row.
	 */
	public static Comparator<UtTopCounter> UTSORT_BY_BID_ASCENIDNG = new Comparator<UtTopCounter>() {

		@Override
		public int compare(UtTopCounter lhs, UtTopCounter rhs) {
			try {
				return Double.valueOf(Double.parseDouble(lhs.getBid().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(rhs.getBid().replaceAll(",", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};



	/**
	 * Orders UtTopCounter rows by getOneYearReturn, largest first. Only commas are removed, so a
	 * "%" or "-" value fails to parse and the pair is treated as equal.
	 */
	public static Comparator<UtTopCounter> UTSORT_BY_ONEYEARRETURN_DESCENDING = new Comparator<UtTopCounter>() {

		@Override
		public int compare(UtTopCounter lhs, UtTopCounter rhs) {
			try {
				return Double.valueOf(Double.parseDouble(rhs.getOneYearReturn().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(lhs.getOneYearReturn().replaceAll(",", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};

	/**
	 * Ascending getOneYearReturn order. Example: "-3.2" against "5" returns -1, placing the
	 * negative return first.
	 */
	public static Comparator<UtTopCounter> UTSORT_BY_ONEYEARRETURN_ASCENIDNG = new Comparator<UtTopCounter>() {

		@Override
		public int compare(UtTopCounter lhs, UtTopCounter rhs) {
			try {
				return Double.valueOf(Double.parseDouble(lhs.getOneYearReturn().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(rhs.getOneYearReturn().replaceAll(",", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};



	/**
	 * Orders by getThreeYearRetrun, largest first, with the same parsing and failure handling as
	 * the one-year comparators.
	 */
	public static Comparator<UtTopCounter> UTSORT_BY_THREEYEARRETURN_DESCENDING = new Comparator<UtTopCounter>() {

		@Override
		public int compare(UtTopCounter lhs, UtTopCounter rhs) {
			try {
				return Double.valueOf(Double.parseDouble(rhs.getThreeYearRetrun().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(lhs.getThreeYearRetrun().replaceAll(",", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};

	/**
	 * Ascending getThreeYearRetrun order, comparing lhs with rhs.
	 */
	public static Comparator<UtTopCounter> UTSORT_BY_THREEYEARRETURN_ASCENIDNG = new Comparator<UtTopCounter>() {

		@Override
		public int compare(UtTopCounter lhs, UtTopCounter rhs) {
			try {
				return Double.valueOf(Double.parseDouble(lhs.getThreeYearRetrun().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(rhs.getThreeYearRetrun().replaceAll(",", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};

	/**
	 * Reads getReturnPrice, largest first.
	 */
	public static Comparator<UtTopCounter> UTSORT_BY_ONEDAY_DESCENDING = new Comparator<UtTopCounter>() {

		@Override
		public int compare(UtTopCounter lhs, UtTopCounter rhs) {
			try {
				return Double.valueOf(Double.parseDouble(rhs.getReturnPrice().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(lhs.getReturnPrice().replaceAll(",", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};

	/**
	 * Ascending getReturnPrice order. A value that cannot be parsed makes the pair compare as 0.
	 */
	public static Comparator<UtTopCounter> UTSORT_BY_ONEDAY_ASCENIDNG = new Comparator<UtTopCounter>() {

		@Override
		public int compare(UtTopCounter lhs, UtTopCounter rhs) {
			try {
				return Double.valueOf(Double.parseDouble(lhs.getReturnPrice().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(rhs.getReturnPrice().replaceAll(",", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};

	/**
	 * Reads getBid, the same value UTSORT_BY_BID_DESCENDING uses, so the two comparators give the
	 * same order.
	 */
	public static Comparator<UtTopCounter> UTSORT_BY_INDNAV_DESCENDING = new Comparator<UtTopCounter>() {

		@Override
		public int compare(UtTopCounter lhs, UtTopCounter rhs) {
			try {
				return Double.valueOf(Double.parseDouble(rhs.getBid().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(lhs.getBid().replaceAll(",", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};

	/**
	 * Ascending order of getBid, matching UTSORT_BY_BID_ASCENIDNG case for case.
	 */
	public static Comparator<UtTopCounter> UTSORT_BY_INDNAV_ASCENIDNG = new Comparator<UtTopCounter>() {

		@Override
		public int compare(UtTopCounter lhs, UtTopCounter rhs) {
			try {
				return Double.valueOf(Double.parseDouble(lhs.getBid().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(rhs.getBid().replaceAll(",", ""))));

			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};


	/**
	 * Reverse, case-sensitive order of counter names for UtTopCounter rows. A null name on either
	 * side makes the pair compare as equal.
	 */
	public static Comparator<UtTopCounter> UTSORT_BY_SYMBOL_DESCENDING = new Comparator<UtTopCounter>() {

		@Override
		public int compare(UtTopCounter lhs, UtTopCounter rhs) {
			try {
				if (lhs.getCounterName() != null && rhs.getCounterName() != null) {
					return rhs.getCounterName().compareTo(lhs.getCounterName());
				}
			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};

	/**
	 * Lexicographic order of counter names for UtTopCounter rows. Example: "ABC" against "ABD"
	 * returns a negative value, so "ABC" comes first.
	 */
	public static Comparator<UtTopCounter> UTSORT_BY_SYMBOL_ASCENIDNG = new Comparator<UtTopCounter>() {

		@Override
		public int compare(UtTopCounter lhs, UtTopCounter rhs) {
			try {
				if (rhs.getCounterName() != null && lhs.getCounterName() != null) {
					return lhs.getCounterName().compareTo(rhs.getCounterName());
				}
			}catch(Exception ex){
				MSFLog.error(Log.getStackTraceString(ex));
			}

			return 0;
		}
	};
}
