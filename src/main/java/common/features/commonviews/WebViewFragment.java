package common.features.commonviews;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renvivo.b2b.R;

/**
 * Shows a web page or a piece of HTML inside the legacy screens. Arguments, as the callers put
 * them: "social_urls" (the page to load) or "HTML_TEXT" (HTML shown instead of a page),
 * "pre_login_header" (header text above the page), "CUSTOM_TITLE" (toolbar title) with
 * "SHOWTITLE" false to hide the header, and "refresh" (present: the page is reloaded each time
 * the screen comes back). Hosts call canGoBack/goBack so back steps through the page history.
 */
public class WebViewFragment extends CommonFragment {

    private WebView webView;
    private ProgressBar progressBar;
    private boolean isReloadOnResume = false;
    private boolean isFirstResume = true;

    @Override
    protected int setContentViewLayout() {
        return R.layout.fragment_legacy_webview;
    }

    @Override
    protected void initVariables(View parent) {
        webView = parent.findViewById(R.id.wv_legacy_webview);
        progressBar = parent.findViewById(R.id.pb_legacy_webview);
        TextView tvHeader = parent.findViewById(R.id.tv_legacy_webview_header);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });

        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        String header = args.getString("pre_login_header");
        if (args.getBoolean("SHOWTITLE", true) && header != null) {
            tvHeader.setText(header);
            tvHeader.setVisibility(View.VISIBLE);
        }
        if (args.getString("CUSTOM_TITLE") != null) {
            setToolBarTitle(args.getString("CUSTOM_TITLE"));
        }
        isReloadOnResume = args.containsKey("refresh");

        String html = args.getString("HTML_TEXT");
        String url = args.getString("social_urls");
        if (html != null) {
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        } else if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onFragmentResume() {
        if (webView != null) {
            webView.onResume();
            if (isReloadOnResume && !isFirstResume) {
                webView.reload();
            }
        }
        isFirstResume = false;
    }

    @Override
    public void onFragmentPause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    public boolean canGoBack() {
        return webView != null && webView.canGoBack();
    }

    public void goBack() {
        if (webView != null) {
            webView.goBack();
        }
    }
}
