package tablet;

import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Events of the shared tablet toolbar of MainTabletAcivity. The activity hands every click,
 * spinner selection, touch and text change of its toolbar views to the one listener set with
 * setiToolBarClickListener (the screen that resumed last).
 */
public interface IToolBarClickListener {

    void backClicked(View v);

    void titleClicked(View v);

    void toolbarIconLeftClicked(View v);

    void toolbarIconRightClicked(View v);

    void toolbarIconTxtClicked(View v);

    void toolBarFirstSpinnerClicked(AdapterView<?> parent, View view, int position, long id);

    void toolbarSpinnerFirstSelected(AdapterView<?> parent, View view, int position, long id);

    void toolbarSpinnerSecondSelected(AdapterView<?> parent, View view, int position, long id);

    void toolbarSpinnerSecondTouchListener(View v, MotionEvent event);

    void toolbarSpinnerThirdSelected(AdapterView<?> parent, View view, int position, long id);

    void toolbarSpinnerThirdTouchListener(View v, MotionEvent event);

    void toolbarSpinnerFourthSelected(AdapterView<?> parent, View view, int position, long id);

    void toolbarSwitchLeftClicked(View v);

    void toolbarSwitchRightClicked(View v);

    void toolbarOrderSearchClicked(View v);

    void toolbarSorHeatMapClickListener(View v);

    void toolbareditableTitleBeforeTextChanged(CharSequence s, int start, int count, int after);

    void toolbareditableTitleOnTextChanged(CharSequence s, int start, int before, int count);

    void toolbareditableTitleafterTextChanged(Editable s);

    void toolbarSearchRightBeforeTextChanged(CharSequence s, int start, int count, int after);

    void toolbarSearchRightOnTextChanged(CharSequence s, int start, int before, int count);

    void toolbarSearchRightafterTextChanged(Editable s);
}
