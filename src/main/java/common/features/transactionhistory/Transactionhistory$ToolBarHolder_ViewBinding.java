/*
 * Fills the six phone-toolbar fields of a Transactionhistory.ToolBarHolder from a source view and
 * clears them on unbind; the holder's constructor reaches it through ButterKnife.bind. Each lookup
 * is required, so a missing id or a view of another type makes construction fail with the field
 * name in the message. After unbind the holder's fields are null, which is what the fragment's
 * null check on toolBarTitle tests for.
 */
package common.features.transactionhistory;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class Transactionhistory$ToolBarHolder_ViewBinding implements Unbinder {
  private Transactionhistory.ToolBarHolder target;

  @UiThread
  public Transactionhistory$ToolBarHolder_ViewBinding(Transactionhistory.ToolBarHolder target,
      View source) {
    this.target = target;

    // Five of the six fields are TextViews; only the header block is a RelativeLayout, and the
    // type passed here must match the layout's view.
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
    target.mTvToolBarHeader = Utils.findRequiredViewAsType(source, R.id.tvToolBarHeader, "field 'mTvToolBarHeader'", TextView.class);
    target.mTvToolBarHeaderDescription = Utils.findRequiredViewAsType(source, R.id.tvToolBarHeaderDescription, "field 'mTvToolBarHeaderDescription'", TextView.class);
    target.mRlToolBarHeader = Utils.findRequiredViewAsType(source, R.id.rlToolBarHeader, "field 'mRlToolBarHeader'", RelativeLayout.class);
    target.mToolbarProductIcon = Utils.findRequiredViewAsType(source, R.id.toolbarProductIcon, "field 'mToolbarProductIcon'", TextView.class);
    target.mGroupSpinnerToolbarFont = Utils.findRequiredViewAsType(source, R.id.Group_spinner_toolbar_font, "field 'mGroupSpinnerToolbarFont'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Transactionhistory.ToolBarHolder target = this.target;
    // Nulling the stored target first is what makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTitle = null;
    target.mTvToolBarHeader = null;
    target.mTvToolBarHeaderDescription = null;
    target.mRlToolBarHeader = null;
    target.mToolbarProductIcon = null;
    target.mGroupSpinnerToolbarFont = null;
  }
}
