/*
 * Attaches the phone toolbar's four views (title, header text, header description and header
 * container) to a ToolBarHolder from a source view, and releases them on unbind. Every lookup is
 * required and typed, so the toolbar view must hold all four ids with these exact view classes or
 * construction throws. unbind may run only once per instance.
 */
package common.features.clientholdings;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class ClientHoldingFragment$ToolBarHolder_ViewBinding implements Unbinder {
  private ClientHoldingFragment.ToolBarHolder target;

  @UiThread
  public ClientHoldingFragment$ToolBarHolder_ViewBinding(ClientHoldingFragment.ToolBarHolder target,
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
    ClientHoldingFragment.ToolBarHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target field is cleared before the views, so a repeated unbind stops at the check above
    // instead of nulling the fields twice.
    this.target = null;

    target.toolBarTitle = null;
    target.mTvToolBarHeader = null;
    target.mTvToolBarHeaderDescription = null;
    target.mRlToolBarHeader = null;
  }
}
