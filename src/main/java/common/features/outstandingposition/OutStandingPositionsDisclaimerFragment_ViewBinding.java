/*
 * Looks up the disclaimer fragment's three TextView fields by id in the given root view, and fails
 * if any view is missing or has the wrong type. unbind clears those fields and the stored target;
 * a second call throws IllegalStateException.
 */
package common.features.outstandingposition;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class OutStandingPositionsDisclaimerFragment_ViewBinding implements Unbinder {
  private OutStandingPositionsDisclaimerFragment target;

  @UiThread
  public OutStandingPositionsDisclaimerFragment_ViewBinding(OutStandingPositionsDisclaimerFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is absent or not a TextView, naming the field in
    // its message.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.btnPortfolioCancel, "field 'cancel'", TextView.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.btnPortfolioIAgree, "field 'agree'", TextView.class);
    target.portfolioDisclaimerContent = Utils.findRequiredViewAsType(source, R.id.tvPortfolioDisclaimerContent, "field 'portfolioDisclaimerContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutStandingPositionsDisclaimerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind fails the check above.
    this.target = null;

    target.cancel = null;
    target.agree = null;
    target.portfolioDisclaimerContent = null;
  }
}
