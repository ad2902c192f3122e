/*
 * Connects the UT dialog fragment's annotated fields, and its done click, to views under a given
 * layout root, and releases them on unbind. Each view is looked up by id as a required view and
 * cast to its field's type. unbind clears the fields and the click listener, and throws if it has
 * already run.
 */
package common.features.topmovers.editdialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

import common.features.dragListView.DragSortListView;

public class ColumnEditDialogTopMoversUTFragment_ViewBinding implements Unbinder {
    private ColumnEditDialogTopMoversUTFragment target;

    /**
     * Kept so unbind can remove the done view's click listener.
     */
    private View view7f0901d7;

    @UiThread
    public ColumnEditDialogTopMoversUTFragment_ViewBinding(final ColumnEditDialogTopMoversUTFragment target, View source) {
        this.target = target;

        View view;
        // If R.id.done is missing, the error message uses this description, which names the field
        // and the click method.
        view = Utils.findRequiredView(source, R.id.done, "field 'dragListDone' and method 'doneclick'");
        target.dragListDone = Utils.castView(view, R.id.done, "field 'dragListDone'", TextView.class);
        view7f0901d7 = view;
        // Clicks that come in quick succession are ignored, so doneclick runs once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doneclick();
            }
        });
        target.dragSortListView = Utils.findRequiredViewAsType(source, R.id.draglistview, "field 'dragSortListView'", DragSortListView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", CheckedTextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnEditDialogTopMoversUTFragment target = this.target;
        // A cleared target shows that unbind was already called.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dragListDone = null;
        target.dragSortListView = null;
        target.textView = null;
        target.checkBox = null;

        // Removing the listener releases the view's reference to the fragment.
        view7f0901d7.setOnClickListener(null);
        view7f0901d7 = null;
    }
}
