/*
 * Connects TradeTabletActivity to its views. The constructor finds each required view in the
 * source hierarchy and assigns it to the activity's field. It also attaches debounced click
 * listeners that call backButtonClicked and closeActivity. unbind clears the fields and detaches
 * those listeners.
 */
package common.features.trade.tablet;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class TradeTabletActivity_ViewBinding implements Unbinder {
  private TradeTabletActivity target;

  private View view7f090093;

  private View view7f0900b3;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs.
   */
  @UiThread
  public TradeTabletActivity_ViewBinding(TradeTabletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeTabletActivity_ViewBinding(final TradeTabletActivity target, View source) {
    this.target = target;

    View view;
    target.tvProductIcon = Utils.findRequiredViewAsType(source, R.id.tvproductIcon, "field 'tvProductIcon'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.backIcon, "field 'backIcon' and method 'backButtonClicked'");
    target.backIcon = Utils.castView(view, R.id.backIcon, "field 'backIcon'", TextView.class);
    // The clickable view is kept so unbind can remove its listener after the activity field has
    // been cleared.
    view7f090093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'closeActivity'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    view7f0900b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeTabletActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductIcon = null;
    target.tvName = null;
    target.linearLayout = null;
    target.backIcon = null;
    target.btnCancel = null;

    view7f090093.setOnClickListener(null);
    view7f090093 = null;
    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
  }
}
