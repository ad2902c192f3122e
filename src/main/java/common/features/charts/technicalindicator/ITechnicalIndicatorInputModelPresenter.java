/*
 * Model contract for the technical indicator input screen: load from screen arguments, then check
 * each of three period values, returning false to reject.
 */
package common.features.charts.technicalindicator;

import android.os.Bundle;
import android.widget.TextView;

public interface ITechnicalIndicatorInputModelPresenter {
    void initTechnicalIndicatorData(Bundle data);
    boolean handleFirstText(String sFirstText, TextView idTextView);
    boolean handleSecondText(String sSecondText, TextView idTextView);
    boolean handleThirdText(String sThirdText, TextView idTextView);
}
