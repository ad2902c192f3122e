/*
 * Wires each bound view field of NewsDetailsFragment from its inflated layout and clears them
 * again. The constructor resolves each id in the source view and casts the view to the field's
 * type. unbind drops the target reference and nulls each field. After that, the fragment's own
 * null checks on views, as in hideProgress, are what keep later callbacks from failing.
 */
package common.features.preloginnews.newsdetails;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class NewsDetailsFragment_ViewBinding implements Unbinder {
  private NewsDetailsFragment target;

  @UiThread
  public NewsDetailsFragment_ViewBinding(NewsDetailsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has a different type, and
    // the quoted field name appears in that error message.
    target.newsContent = Utils.findRequiredViewAsType(source, R.id.tv_preAnnouncementdetail_detail, "field 'newsContent'", TextView.class);
    target.newsDescription = Utils.findRequiredViewAsType(source, R.id.tv_preAnnouncementdetail_time, "field 'newsDescription'", TextView.class);
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.tv_preAnnouncementdetail_msg, "field 'newsTitle'", TextView.class);
    target.newsTime = Utils.findRequiredViewAsType(source, R.id.tv_newsdetails_time, "field 'newsTime'", TextView.class);
    target.newsLogo = Utils.findRequiredViewAsType(source, R.id.iv_newslogo, "field 'newsLogo'", ImageView.class);
    target.newsLogoContainer = Utils.findRequiredViewAsType(source, R.id.container_newsLogo, "field 'newsLogoContainer'", RelativeLayout.class);
    target.error_msg_txt_layout = Utils.findRequiredViewAsType(source, R.id.error_msg_layout, "field 'error_msg_txt_layout'", RelativeLayout.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    target.factivaLayout = Utils.findRequiredViewAsType(source, R.id.imageView_layout, "field 'factivaLayout'", LinearLayout.class);
    target.newsLayout_web = Utils.findRequiredViewAsType(source, R.id.layout_web, "field 'newsLayout_web'", RelativeLayout.class);
    target.news_scroll = Utils.findRequiredViewAsType(source, R.id.news_scroll, "field 'news_scroll'", ScrollView.class);
    target.news_webView = Utils.findRequiredViewAsType(source, R.id.news_webView, "field 'news_webView'", WebView.class);
    target.newsProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'newsProgressBar'", ProgressBar.class);
    target.web_progressBar = Utils.findRequiredViewAsType(source, R.id.web_progressBar, "field 'web_progressBar'", ProgressBar.class);
    target.webviewHTML = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webviewHTML'", WebView.class);
    // This id comes from a second R class rather than the app's own, so the inflated layout must
    // contain a view with that id.
    target.relativeLayoutTop = Utils.findRequiredViewAsType(source, com.brivibex.core.R.id.top, "field 'relativeLayoutTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsFragment target = this.target;
    // Clearing target first makes any second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the fragment from holding on to views after its view is released.
    target.newsContent = null;
    target.newsDescription = null;
    target.newsTitle = null;
    target.newsTime = null;
    target.newsLogo = null;
    target.newsLogoContainer = null;
    target.error_msg_txt_layout = null;
    target.headerLayout = null;
    target.factivaLayout = null;
    target.newsLayout_web = null;
    target.news_scroll = null;
    target.news_webView = null;
    target.newsProgressBar = null;
    target.web_progressBar = null;
    target.webviewHTML = null;
    target.relativeLayoutTop = null;
  }
}
