/*
 * Checks the numbers a user types into a chart technical indicator's input fields against fixed
 * ranges for each indicator. initTechnicalIndicatorData must run first, because it stores the
 * indicator header that the three handle methods compare, ignoring case, against the SMA, EMA, BB,
 * RSI, MACD, VSMA and VEMA header strings. Each handle method parses its text as a number and
 * picks the branch for the stored header. If the value is out of range, it shows an alert naming
 * the bounds and the field label and returns false; otherwise it returns true. The three methods
 * use the same bounds except for MACD.
 */
package common.features.charts.technicalindicator;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.renvivo.b2b.R;

import common.features.base.BaseModel;
import common.ui.MSFDialog;

/**
 * The class holds no indicator values itself; only the header string set by
 * initTechnicalIndicatorData decides which bounds apply. Calling a handle method before that call
 * leaves headerOrKey null, so no branch matches and the input is accepted.
 */
public class TechnicalIndicatorInputModel extends BaseModel implements
		ITechnicalIndicatorInputModelPresenter {

	/**
	 * Used to resolve the indicator header strings compared against headerOrKey, and as the host
	 * for the alert dialogs.
	 */
	Context context;
	/**
	 * Indicator header read from the bundle. It stays null until initTechnicalIndicatorData runs
	 * and is replaced on each later call.
	 */
	String headerOrKey;
	ITechnicalIndicatorInputViewPresenter viewPresenter;

	/**
	 * Stores the context and view presenter but sets no header, so initTechnicalIndicatorData has
	 * to follow before the range checks can match any indicator.
	 */
	public TechnicalIndicatorInputModel(Context context,
			ITechnicalIndicatorInputViewPresenter viewPresenter) {
		this.context = context;
		this.viewPresenter = viewPresenter;
	}

	/**
	 * Reads the "CHART_CHART_VALUE" entry. If the bundle lacks it, Bundle.getString returns null
	 * and every later check passes.
	 */
	@Override
	public void initTechnicalIndicatorData(Bundle bundle) {
	/*
	 * Get the previous header or key from bundle.
	 */
		headerOrKey = bundle.getString("CHART_CHART_VALUE");

	}


	/*
	 * if the user entered value is not in given range, then the appropriate dialog is shown
	 */
	@Override
	public boolean handleFirstText(String firstText,TextView txtOtions) {
		// Parsing throws NumberFormatException for text that is not a number, including an empty
		// string, and NullPointerException for null, so callers must pass text that parses.
		// Decimals are accepted: 12.5 parses and is judged against the same bounds.
		Double newData = Double.parseDouble(firstText);
		// Header strings are tested in a fixed order and the first case-insensitive match wins. A
		// header that matches none falls through to return true.
		if (context.getString(
				R.string.CHART_SMA_HEADER).equalsIgnoreCase(headerOrKey)) {

			// Bounds are inclusive: 1 and 200 pass, while 0.5 or 200.1 fail and lead to the alert
			// below.
			if (newData > 200 || newData<1) {
				// Compares two fixed literals that never match, so the title always comes from
				// POEMS_LBL_TITLE_ITS.
				String titleName = "ITS".equalsIgnoreCase("b2b") ? 
						context.getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : context.getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS) ;
				// The message is CART_EDIT_VALIDATE_ERROR formatted with the upper bound as the
				// first argument and the lower bound as the second. It is followed by FOR_VALUES
				// and the current text of the field's label, each joined by a single space, and
				// the dialog shows one "Ok" button.
				MSFDialog.alertDialogOnly(
						context,
						titleName,
						context.getResources().getString(
								R.string.CART_EDIT_VALIDATE_ERROR,
								200, 1)+" "+context.getString(com.brivibex.core.R.string.FOR_VALUES)+" "+txtOtions.getText().toString(),"Ok");
				
				// Returning false tells the caller the value was rejected, and no later branch is
				// checked.
				return false;
			}
		} else if (context.getString(
				R.string.CHART_EMA_HEADER)
				.equalsIgnoreCase(headerOrKey)) {
			// EMA uses the same inclusive 1 to 200 range as SMA, with the same message.
			if (newData > 200 || newData<1) {	
				String titleName = "ITS".equalsIgnoreCase("b2b") ? 
						context.getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : context.getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS) ;
				MSFDialog.alertDialogOnly(
						context,
						titleName,
						context.getResources().getString(
								R.string.CART_EDIT_VALIDATE_ERROR,
								200, 1)+" "+context.getString(com.brivibex.core.R.string.FOR_VALUES)+" "+txtOtions.getText().toString(),"Ok");
				return false;
			}
		
			
		} else if (context.getString(
				R.string.CHART_BB_HEADER)
				.equalsIgnoreCase(headerOrKey)) {
			// BB alone uses a lower bound of 2 in this field, so a value of 1 is rejected here
			// even though it passes for SMA or EMA.
			if (newData > 200 || newData < 2) {
				String titleName = "ITS".equalsIgnoreCase("b2b") ? 
						context.getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : context.getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS) ;
				MSFDialog.alertDialogOnly(
						context,
						titleName,
						context.getResources().getString(
								R.string.CART_EDIT_VALIDATE_ERROR,
								200, 2)+" "+context.getString(com.brivibex.core.R.string.FOR_VALUES)+" "+txtOtions.getText().toString(),"Ok");
				return false;
			}
		} else if (context.getString(
				R.string.CHART_RSI_HEADER)
				.equalsIgnoreCase(headerOrKey)) {
			// RSI accepts 1 to 200 in every field.
			if (newData > 200|| newData < 1) {
								String titleName = "ITS".equalsIgnoreCase("b2b") ? 
						context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS) ;
				MSFDialog.alertDialogOnly(
						context,
						titleName,
						context.getResources().getString(
								R.string.CART_EDIT_VALIDATE_ERROR,
								200, 1)+" "+context.getString(com.brivibex.core.R.string.FOR_VALUES)+" "+txtOtions.getText().toString(),"Ok");
				return false;
			}
		} else if (context.getString(
				R.string.CHART_MACD_HEADER)
				.equalsIgnoreCase(headerOrKey)) {
			// MACD's first field has a narrower cap than the other indicators: 119 passes, and 120
			// is rejected with a message giving 119 and 1.
			if (newData > 119 || newData < 1) {
				String titleName = "ITS".equalsIgnoreCase("b2b") ? 
						context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS) ;
				MSFDialog.alertDialogOnly(
						context,
						titleName,
						context.getResources().getString(
								R.string.CART_EDIT_VALIDATE_ERROR,
								119, 1)+" "+context.getString(com.brivibex.core.R.string.FOR_VALUES)+" "+txtOtions.getText().toString(),"Ok");
				return false;
			}
		} else if (context.getString(
				R.string.CHART_VSMA_HEADER)
				.equalsIgnoreCase(headerOrKey)) {
			// VSMA and the VEMA branch below both use the plain 1 to 200 range.
			if (newData > 200 || newData < 1) {
				String titleName = "ITS".equalsIgnoreCase("b2b") ? 
						context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS) ;
				MSFDialog.alertDialogOnly(
						context,
						titleName,
						context.getResources().getString(
								R.string.CART_EDIT_VALIDATE_ERROR,
								200, 1)+" "+context.getString(com.brivibex.core.R.string.FOR_VALUES)+" "+txtOtions.getText().toString(),"Ok");
				return false;
			}
		} else if (context
				.getString(R.string.CHART_VEMA_HEADER)
				.equalsIgnoreCase(headerOrKey)) {
			if (newData > 200 || newData < 1) {

				String titleName = "ITS".equalsIgnoreCase("b2b") ? 
						context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS) ;
				MSFDialog.alertDialogOnly(context,titleName,
						context.getResources().getString(
								R.string.CART_EDIT_VALIDATE_ERROR,
								200, 1)+" "+context.getString(com.brivibex.core.R.string.FOR_VALUES)+" "+txtOtions.getText().toString(),"Ok");
				return false;
			}

		}
		// Reached when the value is within bounds for the matched indicator or when no header
		// matched, so unknown indicators are never rejected here.
		return true;
	}

	/*
	 * if the user entered value is not in given range, then the appropriate dialog is shown
	 */
	@Override
	public boolean handleSecondText(String secondText,TextView txtOtions) {
		// Parses by the same rules as handleFirstText: non-numeric or empty text throws an
		// exception instead of showing a dialog.
		Double newData = Double.parseDouble(secondText);
		if (context.getString(
				R.string.CHART_SMA_HEADER).equalsIgnoreCase(headerOrKey)) {

			if (newData > 200 || newData<1) {
				String titleName = "ITS".equalsIgnoreCase("b2b") ? 
						context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS) ;
				MSFDialog.alertDialogOnly(
						context,
						titleName,
						
						context.getResources().getString(
								R.string.CART_EDIT_VALIDATE_ERROR,
								200, 1)+" "+context.getString(com.brivibex.core.R.string.FOR_VALUES)+" "+txtOtions.getText().toString(),"Ok");
				return false;
			}
		} else if (context.getString(
				R.string.CHART_EMA_HEADER)
				.equalsIgnoreCase(headerOrKey)) {
			if (newData > 200 || newData<1) {
				String titleName = "ITS".equalsIgnoreCase("b2b") ? 
						context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS) ;
				MSFDialog.alertDialogOnly(
						context,
						titleName,
						context.getResources().getString(
								R.string.CART_EDIT_VALIDATE_ERROR,
								200, 1)+" "+context.getString(com.brivibex.core.R.string.FOR_VALUES)+" "+txtOtions.getText().toString(),"Ok");
				return false;
			}
		
			
		} else if (context.getString(
				R.string.CHART_BB_HEADER)
				.equalsIgnoreCase(headerOrKey)) {
			// BB keeps its lower bound of 2 in the second field too, so 1.5 is rejected while 2
			// passes.
			if (newData > 200 || newData < 2) {
				String titleName = "ITS".equalsIgnoreCase("b2b") ? 
						context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS) ;
				MSFDialog.alertDialogOnly(
						context,
						titleName,
						context.getResources().getString(
								R.string.CART_EDIT_VALIDATE_ERROR,
								200, 2)+" "+context.getString(com.brivibex.core.R.string.FOR_VALUES)+" "+txtOtions.getText().toString(),"Ok");
				return false;
			}
		} else if (context.getString(
				R.string.CHART_RSI_HEADER)
				.equalsIgnoreCase(headerOrKey)) {
			if (newData > 200|| newData < 1) {
				String titleName = "ITS".equalsIgnoreCase("b2b") ? 
						context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS) ;
				MSFDialog.alertDialogOnly(
						context,
						titleName,
						context.getResources().getString(
								R.string.CART_EDIT_VALIDATE_ERROR,
								200, 1)+" "+context.getString(com.brivibex.core.R.string.FOR_VALUES)+" "+txtOtions.getText().toString(),"Ok");
				return false;
			}
		} else if (context.getString(
				R.string.CHART_MACD_HEADER)
				.equalsIgnoreCase(headerOrKey)) {
			// In the second field, MACD takes 2 to 200 instead of its first field's 1 to 119, so
			// an entry of 1 is rejected here while 150 passes.
			if (newData > 200 || newData < 2) {
				String titleName = "ITS".equalsIgnoreCase("b2b") ? 
						context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS) ;
				MSFDialog.alertDialogOnly(
						context,
						titleName,
						context.getResources().getString(
								R.string.CART_EDIT_VALIDATE_ERROR,
								200, 2)+" "+context.getString(com.brivibex.core.R.string.FOR_VALUES)+" "+txtOtions.getText().toString(),"Ok");
				return false;
			}
		} else if (context.getString(
				R.string.CHART_VSMA_HEADER)
				.equalsIgnoreCase(headerOrKey)) {
			if (newData > 200 || newData < 1) {
				String titleName = "ITS".equalsIgnoreCase("b2b") ? 
						context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS) ;
				MSFDialog.alertDialogOnly(
						context,
						titleName,
						context.getResources().getString(
								R.string.CART_EDIT_VALIDATE_ERROR,
								200, 1)+" "+context.getString(com.brivibex.core.R.string.FOR_VALUES)+" "+txtOtions.getText().toString(),"Ok");
				return false;
			}
		} else if (context
				.getString(R.string.CHART_VEMA_HEADER)
				.equalsIgnoreCase(headerOrKey)) {
			if (newData > 200 || newData < 1) {

				String titleName = "ITS".equalsIgnoreCase("b2b") ? 
						context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS) ;
				MSFDialog.alertDialogOnly(context,titleName,
						context.getResources().getString(
								R.string.CART_EDIT_VALIDATE_ERROR,
								200, 1)+" "+context.getString(com.brivibex.core.R.string.FOR_VALUES)+" "+txtOtions.getText().toString(),"Ok");
				return false;
			}

		}

		// A result of true means either that the value fits the matched range or that the header
		// matched none of the seven indicators.
		return true;
	}

	/*
	 * if the user entered value is not in given range, then the appropriate dialog is shown
	 */
	@Override
	public boolean handleThirdText(String thirdText,TextView txtOtions) {
		// Parses like the other two handlers, so "9.5" is read as 9.5 and judged with its decimals
		// intact.
		Double newData = Double.parseDouble(thirdText);
		if (context.getString(
				R.string.CHART_SMA_HEADER).equalsIgnoreCase(headerOrKey)) {

			if (newData > 200 || newData<1) {
				String titleName = "ITS".equalsIgnoreCase("b2b") ? 
						context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS) ;
				MSFDialog.alertDialogOnly(
						context,
						titleName,
						context.getResources().getString(
								R.string.CART_EDIT_VALIDATE_ERROR,
								200, 1)+" "+context.getString(com.brivibex.core.R.string.FOR_VALUES)+" "+txtOtions.getText().toString(),"Ok");
				return false;
			}
		} else if (context.getString(
				R.string.CHART_EMA_HEADER)
				.equalsIgnoreCase(headerOrKey)) {
			if (newData > 200 || newData<1) {
				String titleName = "ITS".equalsIgnoreCase("b2b") ? 
						context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS) ;
				MSFDialog.alertDialogOnly(
						context,
						titleName,
						context.getResources().getString(
								R.string.CART_EDIT_VALIDATE_ERROR,
								200, 1)+" "+context.getString(com.brivibex.core.R.string.FOR_VALUES)+" "+txtOtions.getText().toString(),"Ok");
				return false;
			}
		
			
		} else if (context.getString(
				R.string.CHART_BB_HEADER)
				.equalsIgnoreCase(headerOrKey)) {
			// BB again requires at least 2, so BB bounds are the same in all three fields.
			if (newData > 200 || newData < 2) {
				String titleName = "ITS".equalsIgnoreCase("b2b") ? 
						context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS) ;
				MSFDialog.alertDialogOnly(
						context,
						titleName,
						context.getResources().getString(
								R.string.CART_EDIT_VALIDATE_ERROR,
								200, 2)+" "+context.getString(com.brivibex.core.R.string.FOR_VALUES)+" "+txtOtions.getText().toString(),"Ok");
				return false;
			}
		} else if (context.getString(
				R.string.CHART_RSI_HEADER)
				.equalsIgnoreCase(headerOrKey)) {
			if (newData > 200|| newData < 1) {
				String titleName = "ITS".equalsIgnoreCase("b2b") ? 
						context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS) ;
				MSFDialog.alertDialogOnly(
						context,
						titleName,
						context.getResources().getString(
								R.string.CART_EDIT_VALIDATE_ERROR,
								200, 1)+" "+context.getString(com.brivibex.core.R.string.FOR_VALUES)+" "+txtOtions.getText().toString(),"Ok");
				return false;
			}
		} else if (context.getString(
				R.string.CHART_MACD_HEADER)
				.equalsIgnoreCase(headerOrKey)) {
			// MACD's third field has the tightest range, 1 to 9: a value of 9 passes, and 9.5 or
			// 10 shows the alert with bounds 9 and 1.
			if (newData > 9 || newData < 1) {
				String titleName = "ITS".equalsIgnoreCase("b2b") ? 
						context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS) ;
				MSFDialog.alertDialogOnly(
						context,
						titleName,
						context.getResources().getString(
								R.string.CART_EDIT_VALIDATE_ERROR,
								9, 1)+" "+context.getString(com.brivibex.core.R.string.FOR_VALUES)+" "+txtOtions.getText().toString(),"Ok");
				return false;
			}
		} else if (context.getString(
				R.string.CHART_VSMA_HEADER)
				.equalsIgnoreCase(headerOrKey)) {
			if (newData > 200 || newData < 1) {
				String titleName = "ITS".equalsIgnoreCase("b2b") ? 
						context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS) ;
				MSFDialog.alertDialogOnly(
						context,
						titleName,
						context.getResources().getString(
								R.string.CART_EDIT_VALIDATE_ERROR,
								200, 1)+" "+context.getString(com.brivibex.core.R.string.FOR_VALUES)+" "+txtOtions.getText().toString(),"Ok");
				return false;
			}
		} else if (context
				.getString(R.string.CHART_VEMA_HEADER)
				.equalsIgnoreCase(headerOrKey)) {
			if (newData > 200 || newData < 1) {
				String titleName = "ITS".equalsIgnoreCase("b2b") ? 
						context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : context.getResources().getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS) ;
				MSFDialog.alertDialogOnly(
						context,
						titleName,
						context.getResources().getString(
								R.string.CART_EDIT_VALIDATE_ERROR,
								200, 1)+" "+context.getString(com.brivibex.core.R.string.FOR_VALUES)+" "+txtOtions.getText().toString(),"Ok");
				return false;
			}

		}
		// Other headers keep the 1 to 200 range here as in the first two handlers, with BB at 2 to
		// 200.
		return true;
	}
}
