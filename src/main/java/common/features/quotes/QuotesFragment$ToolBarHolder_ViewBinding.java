/*
 * Binds the four toolbar views of a QuotesFragment.ToolBarHolder from a view tree and clears them
 * again on unbind. The constructor resolves each id with findRequiredViewAsType, which throws if a
 * view is missing or has the wrong type. unbind nulls the stored target before it clears the
 * fields, so a second call fails with "Bindings already cleared."
 */
package common.features.quotes;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class QuotesFragment$ToolBarHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private QuotesFragment.ToolBarHolder target;

  @UiThread
  public QuotesFragment$ToolBarHolder_ViewBinding(QuotesFragment.ToolBarHolder target, View source) {
    this.target = target;

    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolBarTitle'", TextView.class);
    target.mTvToolBarHeader = Utils.findRequiredViewAsType(source, R.id.tvToolBarHeader, "field 'mTvToolBarHeader'", TextView.class);
    target.toolbarProductIcon = Utils.findRequiredViewAsType(source, R.id.toolbarProductIcon, "field 'toolbarProductIcon'", TextView.class);
    target.mRlToolBarHeader = Utils.findRequiredViewAsType(source, R.id.rlToolBarHeader, "field 'mRlToolBarHeader'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotesFragment.ToolBarHolder target = this.target;
    // Reads and checks the holder first, then clears the reference, so the field assignments below
    // still have a target to work on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTitle = null;
    target.mTvToolBarHeader = null;
    target.toolbarProductIcon = null;
    target.mRlToolBarHeader = null;
  }
}
