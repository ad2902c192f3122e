/*
 * Binds the holder's newsFactivaLogo field to the ImageView with id news_factiva_logo in the
 * source view, and fails if that view is missing or has another type. unbind clears the field, and
 * since target is set to null on the first call, a second unbind throws IllegalStateException.
 */
package common.features.news.newtabcommonfragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class NewsTabCommonFragment$TabFactivaLayoutHolder_ViewBinding implements Unbinder {
  private NewsTabCommonFragment.TabFactivaLayoutHolder target;

  @UiThread
  public NewsTabCommonFragment$TabFactivaLayoutHolder_ViewBinding(NewsTabCommonFragment.TabFactivaLayoutHolder target,
      View source) {
    this.target = target;

    target.newsFactivaLogo = Utils.findRequiredViewAsType(source, R.id.news_factiva_logo, "field 'newsFactivaLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsTabCommonFragment.TabFactivaLayoutHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsFactivaLogo = null;
  }
}
