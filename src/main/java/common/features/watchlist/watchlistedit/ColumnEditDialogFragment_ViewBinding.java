/*
 * Butter Knife binding for ColumnEditDialogFragment: the constructor looks up each required view
 * by id, casts it into the fragment's fields, and attaches debouncing click listeners that call
 * doneclick, btnSkip and btnSave. The done view serves as both a field and a click target. unbind
 * nulls the fields and clears the three listeners, so it must follow construction and run only
 * once.
 */
package common.features.watchlist.watchlistedit;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

import common.features.dragListView.DragSortListView;

public class ColumnEditDialogFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the fragment's fields; null after unbind.
     */
    private ColumnEditDialogFragment target;

    private View doneView;
    private View btnSkipView;
    private View btnSaveView;

    @UiThread
    public ColumnEditDialogFragment_ViewBinding(ColumnEditDialogFragment target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the layout lacks this id, with the description naming the field and
        // the method that need it.
        view = Utils.findRequiredView(source, R.id.done, "field 'dragListDone' and method 'doneclick'");
        target.dragListDone = Utils.castView(view, R.id.done, "field 'dragListDone'", TextView.class);
        doneView = view;
        // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
        // double tap saves once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doneclick();
            }
        });
        target.dragSortListView = Utils.findRequiredViewAsType(source, R.id.draglistview, "field 'dragSortListView'", DragSortListView.class);
        target.checkedTextView = Utils.findRequiredViewAsType(source, butterknife.R.id.text, "field 'checkedTextView'", CheckedTextView.class);
        target.bottomSkipBar = Utils.findRequiredViewAsType(source, R.id.rlBottomBar, "field 'bottomSkipBar'", LinearLayout.class);
        target.setUpWatchlist = Utils.findRequiredViewAsType(source, R.id.setUpWatchlist, "field 'setUpWatchlist'", TextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btnSkip, "method 'btnSkip'");
        btnSkipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnSkip();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSave, "method 'btnSave'");
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnSave();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnEditDialogFragment target = this.target;
        // A second unbind call fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dragListDone = null;
        target.dragSortListView = null;
        target.checkedTextView = null;
        target.bottomSkipBar = null;
        target.setUpWatchlist = null;
        target.checkBox = null;

        // Clearing the listeners releases the anonymous classes, which hold the fragment
        // reference.
        doneView.setOnClickListener(null);
        doneView = null;
        btnSkipView.setOnClickListener(null);
        btnSkipView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
