/*
 * Binds a PortfolioAccountDetailsFragment to its layout by finding each required view in the
 * source view, casting it to the expected type and storing it in a fragment field. These are the
 * holdings table, the scroll view and its child layout, two view stubs, a shadow layout and a
 * bottom layout. unbind does the reverse: it nulls those fields and the stored target, and throws
 * IllegalStateException if it is called again. No click listeners are attached, so unbind only has
 * fields to clear.
 */
package common.features.portfolio.accountdetails;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

import common.features.tableFixHeaders.TableFixHeaders;

public class PortfolioAccountDetailsFragment_ViewBinding implements Unbinder {
  private PortfolioAccountDetailsFragment target;

  @UiThread
  public PortfolioAccountDetailsFragment_ViewBinding(PortfolioAccountDetailsFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view has another type,
    // so the layout ids and the field types must stay in step.
    target.mTfPortfolioHoldings = Utils.findRequiredViewAsType(source, R.id.tfPortfolioHoldings, "field 'mTfPortfolioHoldings'", TableFixHeaders.class);
    target.svPortfolioAccountDetails = Utils.findRequiredViewAsType(source, R.id.svPortfolioAccountDetails, "field 'svPortfolioAccountDetails'", ScrollView.class);
    target.idViewStubST = Utils.findRequiredViewAsType(source, R.id.viewStubST, "field 'idViewStubST'", ViewStub.class);
    target.idViewForError = Utils.findRequiredViewAsType(source, R.id.viewStubForError, "field 'idViewForError'", ViewStub.class);
    target.idRlPortfolioAccountDetailsScrollViewChild = Utils.findRequiredViewAsType(source, R.id.rlPortfolioAccountDetailsScrollViewChild, "field 'idRlPortfolioAccountDetailsScrollViewChild'", RelativeLayout.class);
    target.idShadowLayout = Utils.findRequiredViewAsType(source, R.id.shadowLayout, "field 'idShadowLayout'", FrameLayout.class);
    target.mRlPortfolioBottom = Utils.findRequiredViewAsType(source, R.id.rlPortfolioBottom, "field 'mRlPortfolioBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortfolioAccountDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind hits the guard above.
    this.target = null;

    target.mTfPortfolioHoldings = null;
    target.svPortfolioAccountDetails = null;
    target.idViewStubST = null;
    target.idViewForError = null;
    target.idRlPortfolioAccountDetailsScrollViewChild = null;
    target.idShadowLayout = null;
    target.mRlPortfolioBottom = null;
  }
}
