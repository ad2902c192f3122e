/*
 * Binds the six views of ToolBarHolder (title, header, header description, header container,
 * product icon and spinner-font view) from a source view by resource id, and clears them again on
 * unbind. Each lookup uses Utils.findRequiredViewAsType, which throws when the id is missing or
 * the view has another type. unbind takes the holder reference and nulls it before clearing the
 * fields, so a second call throws IllegalStateException rather than working on a holder that was
 * already released.
 */
package common.features.onlineforms;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class OnlineFormsBaseFragment$ToolBarHolder_ViewBinding implements Unbinder {
  private OnlineFormsBaseFragment.ToolBarHolder target;

  @UiThread
  public OnlineFormsBaseFragment$ToolBarHolder_ViewBinding(OnlineFormsBaseFragment.ToolBarHolder target,
      View source) {
    this.target = target;

    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
    target.mTvToolBarHeader = Utils.findRequiredViewAsType(source, R.id.tvToolBarHeader, "field 'mTvToolBarHeader'", TextView.class);
    target.mTvToolBarHeaderDescription = Utils.findRequiredViewAsType(source, R.id.tvToolBarHeaderDescription, "field 'mTvToolBarHeaderDescription'", TextView.class);
    // The header container is the only field bound as a RelativeLayout; the other five are
    // TextViews.
    target.mRlToolBarHeader = Utils.findRequiredViewAsType(source, R.id.rlToolBarHeader, "field 'mRlToolBarHeader'", RelativeLayout.class);
    target.productIcon = Utils.findRequiredViewAsType(source, R.id.toolbarProductIcon, "field 'productIcon'", TextView.class);
    target.onlineFormsGroupSpinnerFont = Utils.findRequiredViewAsType(source, R.id.Group_spinner_toolbar_font, "field 'onlineFormsGroupSpinnerFont'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineFormsBaseFragment.ToolBarHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTitle = null;
    target.mTvToolBarHeader = null;
    target.mTvToolBarHeaderDescription = null;
    target.mRlToolBarHeader = null;
    target.productIcon = null;
    target.onlineFormsGroupSpinnerFont = null;
  }
}
