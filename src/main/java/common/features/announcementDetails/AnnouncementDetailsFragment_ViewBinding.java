/*
 * Wires the four @BindView fields of AnnouncementDetailsFragment to their views inside a given
 * root view, and clears them again later. The constructor looks up each id with
 * findRequiredViewAsType, which fails when a view is absent or has the wrong type. unbind nulls
 * the same fields so the fragment stops holding those views.
 */
package common.features.announcementDetails;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class AnnouncementDetailsFragment_ViewBinding implements Unbinder {
  private AnnouncementDetailsFragment target;

  @UiThread
  public AnnouncementDetailsFragment_ViewBinding(AnnouncementDetailsFragment target,
      View source) {
    this.target = target;

    target.preAnnouncementdetail_detail = Utils.findRequiredViewAsType(source, R.id.webview_preAnnouncementdetail_detail, "field 'preAnnouncementdetail_detail'", WebView.class);
    target.preAnnouncementdetail_time = Utils.findRequiredViewAsType(source, R.id.tv_preAnnouncementdetail_time, "field 'preAnnouncementdetail_time'", TextView.class);
    target.newsLogo_relativeLayout = Utils.findRequiredViewAsType(source, R.id.container_newsLogo, "field 'newsLogo_relativeLayout'", RelativeLayout.class);
    target.preAnnouncementdetail_msg = Utils.findRequiredViewAsType(source, R.id.tv_preAnnouncementdetail_msg, "field 'preAnnouncementdetail_msg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementDetailsFragment target = this.target;
    // unbind may run only once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preAnnouncementdetail_detail = null;
    target.preAnnouncementdetail_time = null;
    target.newsLogo_relativeLayout = null;
    target.preAnnouncementdetail_msg = null;
  }
}
