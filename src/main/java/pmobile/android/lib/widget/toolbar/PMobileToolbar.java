/*
 * A toolbar that puts its own inflated layout inside an AppCompat Toolbar and shows either a title
 * TextView or a spinner in it. The constructors run initUI after the base constructor has
 * finished. Any title that the base constructor sets before then is held in initialTitle and
 * applied once the TextView exists. initSpinnerAdapter swaps the title for the spinner and passes
 * each selection to the registered SpinnerHandler.
 */
package pmobile.android.lib.widget.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import java.util.List;

import pmobile.android.lib.widget.R;

public class PMobileToolbar extends Toolbar {
    private Spinner spinner;
    private SpinnerHandler spinnerHandler;
    private TextView title;
    // A title the base constructor sets from the layout, before initUI has found the TextView.
    private CharSequence initialTitle;


    public PMobileToolbar(Context context) {
        super(context);
        init(null, 0);
        initUI(context);
    }

    public PMobileToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
        initUI(context);
    }

    public PMobileToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
        initUI(context);
    }
    /**
     * The layout is attached directly to this toolbar. The spinner and title fields are only set
     * after this runs, so initSpinnerAdapter depends on it.
     */
    private void initUI(Context context) {
        // The string is the value of Context.LAYOUT_INFLATER_SERVICE; inflating with attachToRoot
        // true adds the layout's views as children of this toolbar.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        // Inflate the custom layout/view
        inflater.inflate(R.layout.pmobile_toolbar_view, this, true);
        spinner = findViewById(R.id.spinner);
        title = findViewById(R.id.title);
        if (initialTitle != null) {
            title.setText(initialTitle);
        }
    }

    /*
    * Title
    * */
    @Override
    public void setTitle(CharSequence title) {
        // Null only while the base constructor is still running, since initUI has not yet looked
        // up the TextView.
        if (this.title == null) {
            initialTitle = title;
            return;
        }
        this.title.setText(title);
    }

    /*
    * Spinner for Multiple Options
    * */


    public void initSpinnerAdapter(List<SpinnerItem> spinnerItems, String title) {
        // Requires a constructor to have finished, because spinner and title are only assigned in
        // initUI; calling it again replaces the adapter and the listener.
        spinner.setVisibility(VISIBLE);
        this.title.setVisibility(GONE);
        // The third argument is an extra item built from the given title, with "header" in its
        // other two fields.
        PMobileSpinnerAdapter<SpinnerItem> adapter =
                new PMobileSpinnerAdapter<>(
                        getContext(),
                        spinnerItems,
                        new SpinnerItem(title,"header","header"));
        spinner.setAdapter(adapter);
        spinner.setGravity(Gravity.CENTER);
        // Starts on position 1, not 0, when there is at least one item; an empty list leaves the
        // spinner's default selection.
        if (!spinnerItems.isEmpty()) {
            spinner.setSelection(1);
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The handler is read when each event fires, so setSpinnerHandler may be called
                // before or after this method; with no handler set, selections are dropped.
                if (spinnerHandler != null) {
                    // The item comes from the adapter at the reported position, so its numbering
                    // includes anything the adapter places before the given items.
                    spinnerHandler.onItemSelected(adapter.getItem(position),position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    public void setSpinnerHandler(SpinnerHandler spinnerHandler) {
        this.spinnerHandler = spinnerHandler;
    }

    private void init(AttributeSet attrs, int defStyle) {
    }



    public interface SpinnerHandler {
        void onItemSelected(SpinnerItem spinnerItem, int position);
    }


}
