/*
 * Holds static Comparator constants that order IndicesPrice rows by one column, each column with
 * an ascending and a descending form. Numeric comparators read a String getter, remove thousands
 * commas (or a percent sign for change percentages), parse the text with Double.parseDouble and
 * compare the results with Double.compareTo. Descending forms run the same steps with the two
 * arguments swapped. Any exception, such as one from a null getter result or unparseable text, is
 * logged through MSFLog and the pair is then reported as equal. The UTSORT_ group repeats several
 * columns and adds one-year and three-year return columns; no comparator keeps state, so one
 * shared instance serves every sort.
 */
package common.features.topmovers.prefs;

import android.util.Log;

import b2b.android.lib.pojo.counter.IndicesPrice;

import java.util.Comparator;

import utils.MSFLog;

/**
 * Extends IndicesPrice, but the sorting it offers lives in the static comparators, whose
 * parameters are typed as IndicesPrice, so they take any IndicesPrice rather than only this
 * subclass.
 */
public class SortingIndicePriceMovers extends IndicesPrice implements Comparable<IndicesPrice>{

	@Override
	public int compareTo(IndicesPrice anotherIndicesPrice) {
		return 0;
	}
	
	/**
	 * Orders rows by getChange from smallest to largest numeric value, treating a lone dash as
	 * zero.
	 */
	public static Comparator<IndicesPrice> SORT_BY_CHANGE_ASCENIDNG = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				// If either getter returns null, the equals call below throws
				// NullPointerException, which the catch turns into a result of 0.
				String change= indicesPrice.getChange();
				String anotherchange= anotherIndicesPrice.getChange();
				// Only the exact one-character string "-" is mapped; a negative value such as
				// "-1.25" is not equal to it and parses normally to -1.25.
				if(change.equals("-")){
					change= "0";
				}
				if(anotherchange.equals("-")){
					anotherchange= "0";
				}
				// Commas are removed before parsing, so "1,234.50" becomes "1234.50" and parses to
				// 1234.5; comparing 1234.5 with 0 (from "-") gives a positive result, placing the
				// dash row first.
				return Double.valueOf(Double.parseDouble(change.replace(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(anotherchange.replace(",", ""))));
			}catch (Exception e) {
				// Logs the full stack trace and falls through to the final return instead of
				// rethrowing, so a sort never aborts on one bad value.
				MSFLog.error(Log.getStackTraceString(e));
			}
			// If either value fails to parse, this returns 0, so the pair compares as equal
			// regardless of which one failed. Swapping the arguments also gives 0, so the two
			// calls agree for that pair.
			return 0;
		}
	};
	/**
	 * Same parsing as the ascending change comparator, with the operands reversed so larger
	 * changes come first.
	 */
	public static Comparator<IndicesPrice> SORT_BY_CHANGE_DESCENDING = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				String change= indicesPrice.getChange();
				String anotherchange= anotherIndicesPrice.getChange();
				if(change.equals("-")){
					change= "0";
				}
				if(anotherchange.equals("-")){
					anotherchange= "0";
				}
				// The second argument's value is the receiver here, so for changes 3 and 5 this
				// evaluates 3.compareTo(5) with the arguments given as (5, 3)... in other words
				// compare(row with 3, row with 5) yields 5.compareTo(3) = 1 and the row with 5
				// sorts earlier.
				return Double.valueOf(Double.parseDouble(anotherchange.replace(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(change.replace(",", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			// On a parse failure this returns 0, the same as the ascending comparator, so
			// unparseable rows end up in the same place whichever direction is chosen.
			return 0;
		}
	};

	/**
	 * Orders rows by getChangePercent ascending, mapping a lone dash to zero as the change
	 * comparators do.
	 */
	public static Comparator<IndicesPrice> SORT_BY_CHANGE_PERCENTAGE_ASCENIDNG = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				String changepercentage= indicesPrice.getChangePercent();
				String anotherchangepercentage= anotherIndicesPrice.getChangePercent();
				if(changepercentage.equals("-")){
					changepercentage= "0";
				}
				if(anotherchangepercentage.equals("-")){
					anotherchangepercentage= "0";
				}
				// Only the percent sign is stripped, so "2.5%" parses to 2.5, while a value that
				// also holds a comma, such as "1,200%", throws NumberFormatException and the pair
				// compares as 0.
				return Double.valueOf(Double.parseDouble(changepercentage.replace("%", "")))
						.compareTo(Double.valueOf(Double.parseDouble(anotherchangepercentage.replace("%", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			// On a parse failure this returns 0, treating the pair as equal. This matches the
			// other change comparators, including the UT ones.
			return 0;
		}
	};
	/**
	 * Descending counterpart of the percentage comparator: the same stripping and dash mapping,
	 * with the parsed operands swapped.
	 */
	public static Comparator<IndicesPrice> SORT_BY_CHANGE_PERCENTAGE_DESCENDING = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				
				String changepercentage= indicesPrice.getChangePercent();
				String anotherchangepercentage= anotherIndicesPrice.getChangePercent();
				if(changepercentage.equals("-")){
					changepercentage= "0";
				}
				if(anotherchangepercentage.equals("-")){
					anotherchangepercentage= "0";
				}
				return Double.valueOf(Double.parseDouble(anotherchangepercentage.replace("%", "")))
						.compareTo(Double.valueOf(Double.parseDouble(changepercentage.replace("%", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			// On a parse failure this returns 0, the same value the ascending percentage
			// comparator returns.
			return 0;
		}
	};
	
	/**
	 * Orders rows by getLastDone ascending after removing commas; no dash mapping is done here.
	 */
	public static Comparator<IndicesPrice> SORT_BY_LASTDONE_ASCENIDNG = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				// Because "-" is not mapped to zero in this comparator, a dash value makes
				// parseDouble throw and the pair compares as equal rather than as zero.
				return Double.valueOf(Double.parseDouble(indicesPrice.getLastDone().replace(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(anotherIndicesPrice.getLastDone().replace(",", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
	/**
	 * Descending form of the last-done comparator, with the two parsed values swapped.
	 */
	public static Comparator<IndicesPrice> SORT_BY_LASTDONE_DESCENDING = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				
				return Double.valueOf(Double.parseDouble(anotherIndicesPrice.getLastDone().replace(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(indicesPrice.getLastDone().replace(",", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
	/**
	 * Orders rows by getBid ascending after removing commas.
	 */
	public static Comparator<IndicesPrice> SORT_BY_BID_ASCENIDNG = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				// replaceAll takes a regular expression, but "," has no special meaning in one, so
				// this removes every comma just as replace does elsewhere in this class.
				return Double.valueOf(Double.parseDouble(indicesPrice.getBid().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(anotherIndicesPrice.getBid().replaceAll(",", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
	/**
	 * Descending form of the bid comparator; a null or non-numeric bid on either side yields 0.
	 */
	public static Comparator<IndicesPrice> SORT_BY_BID_DESCENDING = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				return Double.valueOf(Double.parseDouble(anotherIndicesPrice.getBid().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(indicesPrice.getBid().replaceAll(",", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
	
	/**
	 * Orders rows by getAsk ascending; "12,000.5" parses to 12000.5.
	 */
	public static Comparator<IndicesPrice> SORT_BY_ASK_ASCENIDNG = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				return Double.valueOf(Double.parseDouble(indicesPrice.getAsk().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(anotherIndicesPrice.getAsk().replaceAll(",", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
	/**
	 * Descending form of the ask comparator, comparing the second argument's ask against the
	 * first.
	 */
	public static Comparator<IndicesPrice> SORT_BY_ASK_DESCENDING = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				return Double.valueOf(Double.parseDouble(anotherIndicesPrice.getAsk().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(indicesPrice.getAsk().replaceAll(",", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
	
	/**
	 * Orders rows by getbVolK ascending after removing commas.
	 */
	public static Comparator<IndicesPrice> SORT_BY_BVOLK_ASCENIDNG = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				return Double.valueOf(Double.parseDouble(indicesPrice.getbVolK().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(anotherIndicesPrice.getbVolK().replaceAll(",", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
	/**
	 * Descending pair of SORT_BY_BVOLK_ASCENIDNG, reading the same getbVolK getter with the
	 * operands swapped.
	 */
	public static Comparator<IndicesPrice> SORT_BY_BVOK_DESCENDING = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				return Double.valueOf(Double.parseDouble(anotherIndicesPrice.getbVolK().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(indicesPrice.getbVolK().replaceAll(",", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
	
	/**
	 * Orders rows by getsVolK ascending after removing commas.
	 */
	public static Comparator<IndicesPrice> SORT_BY_SVOLK_ASCENIDNG = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				return Double.valueOf(Double.parseDouble(indicesPrice.getsVolK().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(anotherIndicesPrice.getsVolK().replaceAll(",", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
	/**
	 * Descending form of the getsVolK comparator.
	 */
	public static Comparator<IndicesPrice> SORT_BY_SVOLK_DESCENDING = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				return Double.valueOf(Double.parseDouble(anotherIndicesPrice.getsVolK().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(indicesPrice.getsVolK().replaceAll(",", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
	
	/**
	 * Orders rows by getVolK ascending after removing commas with replace.
	 */
	public static Comparator<IndicesPrice> SORT_BY_VOLK_ASCENIDNG = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				return Double.valueOf(Double.parseDouble(indicesPrice.getVolK().replace(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(anotherIndicesPrice.getVolK().replace(",", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
	/**
	 * Descending form of the getVolK comparator.
	 */
	public static Comparator<IndicesPrice> SORT_BY_VOLK_DESCENDING = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				return Double.valueOf(Double.parseDouble(anotherIndicesPrice.getVolK().replace(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(indicesPrice.getVolK().replace(",", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
	/**
	 * Orders rows by getOpen ascending after removing commas.
	 */
	public static Comparator<IndicesPrice> SORT_BY_OPEN_ASCENIDNG = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				// Double.parseDouble trims surrounding whitespace and accepts "NaN";
				// Double.compareTo ranks NaN above every other value, so such a row sorts last
				// here and first in the descending form.
				return Double.valueOf(Double.parseDouble(indicesPrice.getOpen().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(anotherIndicesPrice.getOpen().replaceAll(",", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
	/**
	 * Descending form of the open comparator.
	 */
	public static Comparator<IndicesPrice> SORT_BY_OPEN_DESCENDING = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				return Double.valueOf(Double.parseDouble(anotherIndicesPrice.getOpen().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(indicesPrice.getOpen().replaceAll(",", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
	/**
	 * Orders rows by getHigh ascending after removing commas.
	 */
	public static Comparator<IndicesPrice> SORT_BY_HIGH_ASCENIDNG = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				
				return Double.valueOf(Double.parseDouble(indicesPrice.getHigh().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(anotherIndicesPrice.getHigh().replaceAll(",", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
	/**
	 * Descending form of the high comparator.
	 */
	public static Comparator<IndicesPrice> SORT_BY_HIGH_DESCENDING = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				
				return Double.valueOf(Double.parseDouble(anotherIndicesPrice.getHigh().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(indicesPrice.getHigh().replaceAll(",", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
	/**
	 * Orders rows by getPrevClose ascending after removing commas.
	 */
	public static Comparator<IndicesPrice> SORT_BY_PREV_CLOSE_ASCENIDNG = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				
				return Double.valueOf(Double.parseDouble(indicesPrice.getPrevClose().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(anotherIndicesPrice.getPrevClose().replaceAll(",", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
	/**
	 * Descending form of the previous-close comparator.
	 */
	public static Comparator<IndicesPrice> SORT_BY_PREV_CLOSE_DESCENDING = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				
				return Double.valueOf(Double.parseDouble(anotherIndicesPrice.getPrevClose().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(indicesPrice.getPrevClose().replaceAll(",", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
	/**
	 * Orders rows by getCounterName in reverse String order.
	 */
	public static Comparator<IndicesPrice> SORT_BY_SYMBOL_DESCENDING = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				
				// When either name is null the if is skipped and control reaches the return of 0,
				// so null names compare equal to everything without throwing.
				if(indicesPrice.getCounterName() != null && anotherIndicesPrice.getCounterName() !=null) // This could happen.
					return anotherIndicesPrice.getCounterName().compareTo(indicesPrice.getCounterName());
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
	/**
	 * Orders rows by getLow ascending after removing commas.
	 */
	public static Comparator<IndicesPrice> SORT_BY_LOW_ASCENIDNG = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
			
				
				return Double.valueOf(Double.parseDouble(indicesPrice.getLow().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(anotherIndicesPrice.getLow().replaceAll(",", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
	/**
	 * Descending form of the low comparator.
	 */
	public static Comparator<IndicesPrice> SORT_BY_LOW_DESCENDING = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				
				
				return Double.valueOf(Double.parseDouble(anotherIndicesPrice.getLow().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(indicesPrice.getLow().replaceAll(",", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
	/**
	 * Orders rows by getCounterName in natural String order.
	 */
	public static Comparator<IndicesPrice> SORT_BY_SYMBOL_ASCENIDNG = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				
				// String.compareTo compares UTF-16 code units and is case-sensitive, so "Zeta"
				// sorts before "alpha" because uppercase letters have lower codes.
				if(anotherIndicesPrice.getCounterName() != null && indicesPrice.getCounterName() !=null ) // This could happen.
				return indicesPrice.getCounterName().compareTo(anotherIndicesPrice.getCounterName());
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
	
	/**
	 * Same logic as SORT_BY_SYMBOL_DESCENDING: reverse name order, with 0 when either name is
	 * null.
	 */
	public static Comparator<IndicesPrice> UTSORT_BY_SYMBOL_DESCENDING = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				
				if(indicesPrice.getCounterName() != null && anotherIndicesPrice.getCounterName() !=null) // This could happen.
					return anotherIndicesPrice.getCounterName().compareTo(indicesPrice.getCounterName());
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
	/**
	 * Same logic as SORT_BY_SYMBOL_ASCENIDNG: natural name order, with 0 when either name is null.
	 */
	public static Comparator<IndicesPrice> UTSORT_BY_SYMBOL_ASCENIDNG = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				
				if(anotherIndicesPrice.getCounterName() != null && indicesPrice.getCounterName() !=null ) // This could happen.
				return indicesPrice.getCounterName().compareTo(anotherIndicesPrice.getCounterName());
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};

	/**
	 * This has the same parsing as SORT_BY_CHANGE_ASCENIDNG, and also returns 0
	 * when parsing fails.
	 */
	public static Comparator<IndicesPrice> UTSORT_BY_CHANGE_ASCENIDNG = new Comparator<IndicesPrice>() {
		// Parses "-" as zero and strips commas, so "-" against "0.75" compares 0.0 with 0.75 and
		// returns a negative value.
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				String change= indicesPrice.getChange();
				String anotherchange= anotherIndicesPrice.getChange();
				if(change.equals("-")){
					change= "0";
				}
				if(anotherchange.equals("-")){
					anotherchange= "0";
				}
				return Double.valueOf(Double.parseDouble(change.replace(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(anotherchange.replace(",", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			// The UT change comparators return 0 on a parse failure, treating the pair as equal,
			// as SORT_BY_CHANGE_ASCENIDNG does. Switching between the two families leaves bad
			// rows in the same place.
			return 0;
		}
	};
	/**
	 * Descending change comparator of the UT group, with the same dash mapping and comma stripping
	 * and the operands swapped.
	 */
	public static Comparator<IndicesPrice> UTSORT_BY_CHANGE_DESCENDING = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				
				String change= indicesPrice.getChange();
				String anotherchange= anotherIndicesPrice.getChange();
				if(change.equals("-")){
					change= "0";
				}
				if(anotherchange.equals("-")){
					anotherchange= "0";
				}
				return Double.valueOf(Double.parseDouble(anotherchange.replace(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(change.replace(",", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
	
	/**
	 * This has the same parsing as SORT_BY_CHANGE_PERCENTAGE_ASCENIDNG, and also returns 0
	 * when parsing fails.
	 */
	public static Comparator<IndicesPrice> UTSORT_BY_CHANGE_PERCENTAGE_ASCENIDNG = new Comparator<IndicesPrice>() {
		// For "-" against "1.5%" this compares 0.0 with 1.5 and returns a negative value, so the
		// dash row comes first.
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				String changepercentage= indicesPrice.getChangePercent();
				String anotherchangepercentage= anotherIndicesPrice.getChangePercent();
				if(changepercentage.equals("-")){
					changepercentage= "0";
				}
				if(anotherchangepercentage.equals("-")){
					anotherchangepercentage= "0";
				}
				return Double.valueOf(Double.parseDouble(changepercentage.replace("%", "")))
						.compareTo(Double.valueOf(Double.parseDouble(anotherchangepercentage.replace("%", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
	/**
	 * Descending percentage comparator of the UT group; a null percentage on either side yields 0
	 * after logging.
	 */
	public static Comparator<IndicesPrice> UTSORT_BY_CHANGE_PERCENTAGE_DESCENDING = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				
				String changepercentage= indicesPrice.getChangePercent();
				String anotherchangepercentage= anotherIndicesPrice.getChangePercent();
				if(changepercentage.equals("-")){
					changepercentage= "0";
				}
				if(anotherchangepercentage.equals("-")){
					anotherchangepercentage= "0";
				}
				return Double.valueOf(Double.parseDouble(anotherchangepercentage.replace("%", "")))
						.compareTo(Double.valueOf(Double.parseDouble(changepercentage.replace("%", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
	
	
	/**
	 * Same bid parsing as SORT_BY_BID_ASCENIDNG.
	 */
	public static Comparator<IndicesPrice> UTSORT_BY_BID_ASCENIDNG = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				return Double.valueOf(Double.parseDouble(indicesPrice.getBid().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(anotherIndicesPrice.getBid().replaceAll(",", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
	/**
	 * Same bid parsing as SORT_BY_BID_DESCENDING, larger bids first.
	 */
	public static Comparator<IndicesPrice> UTSORT_BY_BID_DESCENDING = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				return Double.valueOf(Double.parseDouble(anotherIndicesPrice.getBid().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(indicesPrice.getBid().replaceAll(",", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
	
	
	/**
	 * Orders rows by getOneYearReturn ascending after removing commas.
	 */
	public static Comparator<IndicesPrice> UTSORT_BY_ONEYEARRETURN_ASCENIDNG = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				// No dash or percent handling is done, so a value such as "-" or "4.2%" throws and
				// the pair compares as 0.
				return Double.valueOf(Double.parseDouble(indicesPrice.getOneYearReturn().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(anotherIndicesPrice.getOneYearReturn().replaceAll(",", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
	/**
	 * Descending form of the one-year return comparator.
	 */
	public static Comparator<IndicesPrice> UTSORT_BY_ONEYEARRETURN_DESCENDING = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				return Double.valueOf(Double.parseDouble(anotherIndicesPrice.getOneYearReturn().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(indicesPrice.getOneYearReturn().replaceAll(",", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
	
	/**
	 * Orders rows by getThreeYearReturn ascending after removing commas; values with other symbols
	 * throw and compare as 0.
	 */
	public static Comparator<IndicesPrice> UTSORT_BY_THREEYEARRETURN_ASCENIDNG = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				return Double.valueOf(Double.parseDouble(indicesPrice.getThreeYearReturn().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(anotherIndicesPrice.getThreeYearReturn().replaceAll(",", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
	/**
	 * Descending form of the three-year return comparator, comparing the second argument's parsed
	 * value against the first.
	 */
	public static Comparator<IndicesPrice> UTSORT_BY_THREEYEARRETURN_DESCENDING = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				return Double.valueOf(Double.parseDouble(anotherIndicesPrice.getThreeYearReturn().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(indicesPrice.getThreeYearReturn().replaceAll(",", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
	
	public static Comparator<IndicesPrice> UTSORT_BY_INDNAV_ASCENIDNG = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				return Double.valueOf(Double.parseDouble(indicesPrice.getBid().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(anotherIndicesPrice.getBid().replaceAll(",", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
	public static Comparator<IndicesPrice> UTSORT_BY_INDNAV_DESCENDING = new Comparator<IndicesPrice>() {
		@Override
		public int compare(IndicesPrice indicesPrice,
				IndicesPrice anotherIndicesPrice) {
			try{
				return Double.valueOf(Double.parseDouble(anotherIndicesPrice.getBid().replaceAll(",", "")))
						.compareTo(Double.valueOf(Double.parseDouble(indicesPrice.getBid().replaceAll(",", ""))));
			}catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}
			return 0;
		}
	};
}
