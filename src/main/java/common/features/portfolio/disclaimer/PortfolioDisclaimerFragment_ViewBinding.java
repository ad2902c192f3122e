/*
 * Binds the fragment's four layout views from its root view and routes taps on both buttons to the
 * fragment's onClick. Each button is found once, cast to MSFButton and also kept as a plain View,
 * so that unbind can detach its listener. DebouncingOnClickListener collapses taps that come in
 * quick succession, so one burst of taps on agree leads to a single onClick. unbind nulls the
 * fragment fields, removes both listeners and throws if called again.
 */
package common.features.portfolio.disclaimer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

import ui.MSFButton;

public class PortfolioDisclaimerFragment_ViewBinding implements Unbinder {
  private PortfolioDisclaimerFragment target;

  /**
   * Kept only so that unbind can remove the cancel button's listener.
   */
  private View view7f0900b6;

  private View view7f0900b7;

  @UiThread
  public PortfolioDisclaimerFragment_ViewBinding(final PortfolioDisclaimerFragment target,
      View source) {
    this.target = target;

    View view;
    target.idRlPortfolioDisclaimerTopLayout = Utils.findRequiredViewAsType(source, R.id.rlPortfolioDisclaimerTopLayout, "field 'idRlPortfolioDisclaimerTopLayout'", PercentRelativeLayout.class);
    target.tvPortfolioDisclaimerContent = Utils.findRequiredViewAsType(source, R.id.tvPortfolioDisclaimerContent, "field 'tvPortfolioDisclaimerContent'", TextView.class);
    // The view is found first and cast separately, because the same instance is also needed as a
    // plain View for the listener field.
    view = Utils.findRequiredView(source, R.id.btnPortfolioCancel, "field 'mBtnPortfolioCancel' and method 'onClick'");
    target.mBtnPortfolioCancel = Utils.castView(view, R.id.btnPortfolioCancel, "field 'mBtnPortfolioCancel'", MSFButton.class);
    view7f0900b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPortfolioIAgree, "field 'mBtnPortfolioIAgree' and method 'onClick'");
    target.mBtnPortfolioIAgree = Utils.castView(view, R.id.btnPortfolioIAgree, "field 'mBtnPortfolioIAgree'", MSFButton.class);
    view7f0900b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PortfolioDisclaimerFragment target = this.target;
    // Clearing target first makes a second unbind fail here, before it touches the already-cleared
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idRlPortfolioDisclaimerTopLayout = null;
    target.tvPortfolioDisclaimerContent = null;
    target.mBtnPortfolioCancel = null;
    target.mBtnPortfolioIAgree = null;

    // Removing the listeners stops later taps from reaching a fragment whose view fields are now
    // null.
    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
  }
}
