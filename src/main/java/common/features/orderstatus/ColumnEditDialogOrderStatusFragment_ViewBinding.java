/*
 * Binds the column edit dialog's done button, drag list, fixed header text and checkbox from its
 * layout, and sends done clicks to doneclick. The constructor needs every listed id present with
 * the stated type, or the required lookups fail. unbind may run once; it clears the four fields
 * and the done listener.
 */
package common.features.orderstatus;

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

public class ColumnEditDialogOrderStatusFragment_ViewBinding implements Unbinder {
  private ColumnEditDialogOrderStatusFragment target;

  /**
   * Kept so unbind can detach the done button's click listener.
   */
  private View view7f0901d7;

  @UiThread
  public ColumnEditDialogOrderStatusFragment_ViewBinding(final ColumnEditDialogOrderStatusFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.done, "field 'dragListDone' and method 'doneclick'");
    target.dragListDone = Utils.castView(view, R.id.done, "field 'dragListDone'", TextView.class);
    view7f0901d7 = view;
    // Debounced, so a quick double tap on done runs doneclick once rather than saving and
    // dismissing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doneclick();
      }
    });
    target.dragSortListView = Utils.findRequiredViewAsType(source, R.id.draglistview, "field 'dragSortListView'", DragSortListView.class);
    target.textView = Utils.findRequiredViewAsType(source, butterknife.R.id.text, "field 'textView'", CheckedTextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnEditDialogOrderStatusFragment target = this.target;
    // A repeat call throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dragListDone = null;
    target.dragSortListView = null;
    target.textView = null;
    target.checkBox = null;

    view7f0901d7.setOnClickListener(null);
    view7f0901d7 = null;
  }
}
