/*
 * Fills the fragment's two view fields with views found by id under the given root, and clears
 * them on unbind. findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package common.features.onlineforms.futonlineforms;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class FutOnlineFormsFragment_ViewBinding implements Unbinder {
  private FutOnlineFormsFragment target;

  @UiThread
  public FutOnlineFormsFragment_ViewBinding(FutOnlineFormsFragment target, View source) {
    this.target = target;

    target.termAndCondition = Utils.findRequiredViewAsType(source, R.id.tv_termsandcondition, "field 'termAndCondition'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_termsAndConditions, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FutOnlineFormsFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.termAndCondition = null;
    target.webView = null;
  }
}
