/*
 * Binds the edit-watchlist fragment's views and click handlers from an inflated layout, and later
 * undoes that binding. The constructor looks up each view by id and stores it in the fragment's
 * fields. For five of those views it also keeps the View here and attaches a debouncing click
 * listener that forwards to a fragment method. unbind must follow the constructor exactly once: it
 * nulls the fragment's fields and detaches those listeners, and a second call throws.
 */
package common.features.editwatchlist;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

import common.features.dragListView.DragSortListView;

/**
 * Holds the target and the clickable views, so unbind can still reach them after the constructor's
 * locals are gone.
 */
public class EditWatchlistFragment_ViewBinding implements Unbinder {
  private EditWatchlistFragment target;

  /**
   * Kept only so unbind can clear its click listener; the other four View fields follow the same
   * pattern.
   */
  private View view7f0907cb;

  private View view7f0907ce;

  private View view7f0907ca;

  private View view7f0907cc;

  private View view7f09012b;

  @UiThread
  public EditWatchlistFragment_ViewBinding(final EditWatchlistFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing or the view has another type. A layout change therefore fails at bind time instead
    // of showing up later as a null field.
    target.EditWat_EditText = Utils.findRequiredViewAsType(source, R.id.watchlist_edit_name_et_txt, "field 'EditWat_EditText'", EditText.class);
    // One lookup serves both the field cast and the listener, because the same layout id backs
    // both.
    view = Utils.findRequiredView(source, R.id.watchlist_edit_done_txt, "field 'EditWat_done_txt' and method 'watchlistDoneListiner'");
    target.EditWat_done_txt = Utils.castView(view, R.id.watchlist_edit_done_txt, "field 'EditWat_done_txt'", TextView.class);
    view7f0907cb = view;
    // DebouncingOnClickListener drops clicks that arrive before a reset it posts to the main
    // thread has run, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.watchlistDoneListiner();
      }
    });
    view = Utils.findRequiredView(source, R.id.watchlist_editcolumns_txt, "field 'EditWat_Columns_btn' and method 'editColumnButtonListner'");
    target.EditWat_Columns_btn = Utils.castView(view, R.id.watchlist_editcolumns_txt, "field 'EditWat_Columns_btn'", TextView.class);
    view7f0907ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editColumnButtonListner();
      }
    });
    view = Utils.findRequiredView(source, R.id.watchlist_edit_delete_btn, "field 'EditWat_Delete_btn' and method 'deleteButtonListener'");
    target.EditWat_Delete_btn = Utils.castView(view, R.id.watchlist_edit_delete_btn, "field 'EditWat_Delete_btn'", Button.class);
    view7f0907ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteButtonListener();
      }
    });
    // The list view and the empty-state views get no listener, so they need no extra View field.
    target.dragSortListView = Utils.findRequiredViewAsType(source, R.id.watchlistEditListview, "field 'dragSortListView'", DragSortListView.class);
    view = Utils.findRequiredView(source, R.id.watchlist_edit_move_btn, "field 'EditWat_Move_btn' and method 'moveButtonListner'");
    target.EditWat_Move_btn = Utils.castView(view, R.id.watchlist_edit_move_btn, "field 'EditWat_Move_btn'", Button.class);
    view7f0907cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveButtonListner();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_watchlist, "field 'clearWatchListName' and method 'eraseWatchListName'");
    target.clearWatchListName =     Utils.castView(view, R.id.clear_watchlist, "field 'clearWatchListName'", TextView.class);
    view7f09012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.eraseWatchListName();
      }
    });
    target.emptyContaner = Utils.findRequiredViewAsType(source, R.id.container_empty_watchlist, "field 'emptyContaner'", RelativeLayout.class);
    target.emptyWatchListView = Utils.findRequiredViewAsType(source, R.id.emptyWatchList, "field 'emptyWatchListView'", TextView.class);
    target.emptyWatchListViewtext = Utils.findRequiredViewAsType(source, R.id.emptyWatchListmsg, "field 'emptyWatchListViewtext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditWatchlistFragment target = this.target;
    // Clearing target first makes a second unbind fail here, instead of going on to dereference
    // listener fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.EditWat_EditText = null;
    target.EditWat_done_txt = null;
    target.EditWat_Columns_btn = null;
    target.EditWat_Delete_btn = null;
    target.dragSortListView = null;
    target.EditWat_Move_btn = null;
    target.clearWatchListName=null;
    target.emptyContaner = null;
    target.emptyWatchListView = null;
    target.emptyWatchListViewtext = null;
    // Detaching the listeners drops the anonymous classes, which capture the fragment, so the
    // views stop referencing it.
    view7f0907cb.setOnClickListener(null);
    view7f0907cb = null;
    view7f0907ce.setOnClickListener(null);
    view7f0907ce = null;
    view7f0907ca.setOnClickListener(null);
    view7f0907ca = null;
    view7f0907cc.setOnClickListener(null);
    view7f0907cc = null;
    view7f09012b.setOnClickListener(null);
    view7f09012b = null;
  }
}
