/*
 * Connects the chart screen's bottom bar holder to its layout. The constructor looks up five
 * required views in the source view, stores them in the holder's fields, and attaches a debouncing
 * click listener to each one that forwards to the holder's single onClick. Each looked-up view is
 * also kept in a private field, so unbind can detach its listener after the holder's fields are
 * cleared. unbind may run only once per instance; a second call throws IllegalStateException
 * because the target reference is already null.
 */
package common.features.charts;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

import ui.MSFButton;

public class ChartFragmentNew$ChartBottomBarViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ChartFragmentNew.ChartBottomBarViewHolder target;

  private View view2131296433;

  private View view2131296444;

  private View view2131296447;

  private View view2131296434;

  private View view2131296446;

  @UiThread
  public ChartFragmentNew$ChartBottomBarViewHolder_ViewBinding(
      final ChartFragmentNew.ChartBottomBarViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source. The description string names the
    // field and the method in that error message, so the bar's layout must contain all five ids.
    view = Utils.findRequiredView(source, R.id.btnAddToWatchlist, "field 'idBtnAddToWatchlist' and method 'onClick'");
    target.idBtnAddToWatchlist = Utils.castView(view, R.id.btnAddToWatchlist, "field 'idBtnAddToWatchlist'", TextView.class);
    // Kept separately so unbind can still remove this listener after the holder's own field has
    // been nulled.
    view2131296433 = view;
    // A DebouncingOnClickListener ignores further clicks until its re-enable step has run on the
    // main thread. A rapid double tap therefore reaches the holder's onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSetAlert, "field 'idBtnSetAlert' and method 'onClick'");
    target.idBtnSetAlert = Utils.castView(view, R.id.btnSetAlert, "field 'idBtnSetAlert'", MSFButton.class);
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTrade, "field 'idBtnTrade' and method 'onClick'");
    target.idBtnTrade = Utils.castView(view, R.id.btnTrade, "field 'idBtnTrade'", MSFButton.class);
    view2131296447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBuyNow, "field 'idBtnBuyNow' and method 'onClick'");
    target.idBtnBuyNow = Utils.castView(view, R.id.btnBuyNow, "field 'idBtnBuyNow'", MSFButton.class);
    view2131296434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'idBtnSubmit' and method 'onClick'");
    target.idBtnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'idBtnSubmit'", MSFButton.class);
    view2131296446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the field can be cleared
    // first and any later call fails fast.
    ChartFragmentNew.ChartBottomBarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idBtnAddToWatchlist = null;
    target.idBtnSetAlert = null;
    target.idBtnTrade = null;
    target.idBtnBuyNow = null;
    target.idBtnSubmit = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which in turn
    // reference the holder.
    view2131296433.setOnClickListener(null);
    view2131296433 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131296447.setOnClickListener(null);
    view2131296447 = null;
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
  }
}
