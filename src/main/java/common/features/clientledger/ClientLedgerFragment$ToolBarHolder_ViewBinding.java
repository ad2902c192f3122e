/*
 * Fills the four toolbar views of ClientLedgerFragment.ToolBarHolder from the phone toolbar passed
 * as source, and nulls them on unbind. The fragment later toggles these views' visibility as it
 * enters and leaves the screen, so every one of them must exist in that toolbar layout.
 */
package common.features.clientledger;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class ClientLedgerFragment$ToolBarHolder_ViewBinding implements Unbinder {
  private ClientLedgerFragment.ToolBarHolder target;

  @UiThread
  public ClientLedgerFragment$ToolBarHolder_ViewBinding(ClientLedgerFragment.ToolBarHolder target,
      View source) {
    this.target = target;

    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
    target.mTvToolBarHeader = Utils.findRequiredViewAsType(source, R.id.tvToolBarHeader, "field 'mTvToolBarHeader'", TextView.class);
    target.mTvToolBarHeaderDescription = Utils.findRequiredViewAsType(source, R.id.tvToolBarHeaderDescription, "field 'mTvToolBarHeaderDescription'", TextView.class);
    target.mRlToolBarHeader = Utils.findRequiredViewAsType(source, R.id.rlToolBarHeader, "field 'mRlToolBarHeader'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientLedgerFragment.ToolBarHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields makes any later unbind call hit the
    // already-cleared check and throw.
    this.target = null;

    target.toolBarTitle = null;
    target.mTvToolBarHeader = null;
    target.mTvToolBarHeaderDescription = null;
    target.mRlToolBarHeader = null;
  }
}
