/*
 * Shows one news item's details. initVariables builds a NewsDetailModel and hands it the fragment
 * arguments, and the model reports back through this fragment's view callbacks, such as
 * updateNewsDetailResponse, showErrorMsgOnscreen, hideProgress and factivaLogo. On phones the
 * header and logo are shown at once. On tablets an expand button opens a copy of this fragment
 * flagged FULL_SCREEN_NEWS, and that copy shows the logo instead of the button. The content type
 * picks the view: HTML is rendered from a string in one WebView, and PDF is loaded by URL in a
 * second WebView with its own progress bar.
 */
package common.features.preloginnews.newsdetails;

import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import b2b.android.lib.pojo.news.NewsContentResult;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvivo.b2b.R;
import com.squareup.picasso.Picasso;

import common.features.commonviews.CommonFragment;
import common.features.preloginnews.tablet.PreLoginNewsNestedFragment;
import common.features.settingapppreference.AppPreferenceGetData;
import common.utils.PoemsMobileUtils;

import mobile.MainMobileActivity;

import tablet.MainTabletAcivity;

import utils.MSFLog;

public class NewsDetailsFragment extends CommonFragment implements INewsDetailsViewPresenter {

    @BindView(R.id.tv_preAnnouncementdetail_detail)
    TextView newsContent;
    @BindView(R.id.tv_preAnnouncementdetail_time)
    TextView newsDescription;
    @BindView(R.id.tv_preAnnouncementdetail_msg)
    TextView newsTitle;
    @BindView(R.id.tv_newsdetails_time)
    TextView newsTime;
    @BindView(R.id.iv_newslogo)
    ImageView newsLogo;
    @BindView(R.id.container_newsLogo)
    RelativeLayout newsLogoContainer;
    @BindView(R.id.error_msg_layout)
    RelativeLayout error_msg_txt_layout;
    @BindView(R.id.header_layout)
    LinearLayout headerLayout;
    @BindView(R.id.imageView_layout)
    LinearLayout factivaLayout;
    @BindView(R.id.layout_web)
    RelativeLayout newsLayout_web;
    @BindView(R.id.news_scroll)
    ScrollView news_scroll;
    @BindView(R.id.news_webView)
    WebView news_webView;
    @BindView(R.id.progressBar)
    ProgressBar newsProgressBar;
    @BindView(R.id.web_progressBar)
    ProgressBar web_progressBar;
    @BindView(R.id.webview)
    WebView webviewHTML;
    /**
     * This id comes from the core library's R class, not the app's own R.
     */
    @BindView(com.brivibex.core.R.id.top)
    RelativeLayout relativeLayoutTop;

    /**
     * Looked up from the activity toolbar in setUpToolBar, and on phones only, so it stays null on
     * tablets.
     */
    private TextView toolbarProductIcon;

    /**
     * Created only in the tablet branch of initVariables and null on phones, so any use of it must
     * stay within that branch.
     */
    private ExpandButtonHolder expandButtonHolder;
    @Override
    protected void initVariables(View view) {
        // The model is kept only as a local and holds this fragment as its view. With no
        // arguments, handleInput is skipped, and nothing in this method hides the progress bar
        // shown next.
        INewsDetailModelPresenter mINewsDetailModelPresenter = new NewsDetailModel(this, getActivity());
        if (null != getArguments()) {
            mINewsDetailModelPresenter.handleInput(getArguments());
        }
        newsProgressBar.setVisibility(View.VISIBLE);
        // On tablets the header layout keeps the visibility set in the layout file. Only phones
        // force it visible, here and again when the response arrives.
        if (PoemsMobileUtils.isTablet(getActivity())) {
            expandButtonHolder = new ExpandButtonHolder(view);
            setTextViewTypeFaceForExpandIcon(expandButtonHolder.expand_text);
            expandButtonHolder.expand_text.setText(getResources().getString(R.string.expand_icon));
            if (null != getArguments()) {
                // Only the key's presence is tested, not its value. Example: the first tablet
                // fragment has no key, so the expand button shows; tapping it adds a fragment
                // whose arguments carry the key, so that one hides the button and shows the logo.
                if (getArguments().containsKey("FULL_SCREEN_NEWS")) {
                    expandButtonHolder.expand_text.setVisibility(View.GONE);
                    newsLogoContainer.setVisibility(View.VISIBLE);
                } else {
                    expandButtonHolder.expand_text.setVisibility(View.VISIBLE);
                    newsLogoContainer.setVisibility(View.GONE);
                }
            }

            expandButtonHolder.expand_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != getArguments()) {
                        NewsDetailsFragment newsDetailsFragment = new NewsDetailsFragment();
                        // A copy of the arguments Bundle is used, so the flag is set only on the
                        // new fragment.
                        Bundle args = new Bundle(getArguments());
                        args.putBoolean("FULL_SCREEN_NEWS", true);
                        newsDetailsFragment.setArguments(args);
                        addFragment(newsDetailsFragment, true, false);
                    }
                }
            });
        } else {
            headerLayout.setVisibility(View.VISIBLE);
            newsLogoContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.fragment_news_details;
    }


    private void setUpToolBar() {
        // Phones set the title on MainMobileActivity and hide the product icon. Tablets set it on
        // MainTabletAcivity only when this fragment is not nested, so an enclosing fragment keeps
        // its own title. Each cast requires the host activity to match the device type.
        if (!PoemsMobileUtils.isTablet(getActivity())) {
            Toolbar toolbar;
            if (getActivity().findViewById(R.id.toolbar) != null) {
                toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
                if (toolbar != null) {
                    ((MainMobileActivity) getActivity()).setToolBarTitle(getActivity().getResources().getString(com.brivibex.core.R.string.NEWS_DETAILS));
                    toolbarProductIcon = (TextView)toolbar.findViewById(R.id.toolbarProductIcon);
                    toolbarProductIcon.setVisibility(View.GONE);
                }
            }
        }
        else {
            if (null == getParentFragment()) {
                ((MainTabletAcivity) getActivity()).setToolBarTitle(getActivity().getResources().getString(com.brivibex.core.R.string.NEWS_DETAILS));
            }
        }
    }

    @Override
    public void onFragmentResume() {
        // The locale is reapplied only on API 24 and later. The value "1" selects "en" and "2"
        // selects "zh"; any other value leaves resources unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String language = AppPreferenceGetData.getLanguageValues(false,getActivity());

            if (language.equals("1")) {
                PoemsMobileUtils.updateResources(getActivity(), "en");
            } else if (language.equals("2")) {
                PoemsMobileUtils.updateResources(getActivity(), "zh");
            }
        }
        // The title is set after the locale update, so the NEWS_DETAILS string is read in the
        // chosen language.
        setUpToolBar();
    }

    @Override
    public void onFragmentPause() {
        // Applies the same language mapping as onFragmentResume when the fragment pauses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String language = AppPreferenceGetData.getLanguageValues(false, getActivity());
            if (language.equals("1")) {
                PoemsMobileUtils.updateResources(getActivity(), "en");
            } else if (language.equals("2")) {
                PoemsMobileUtils.updateResources(getActivity(), "zh");
            }
        }
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void updateNewsDetailResponse(NewsContentResult newsContentResult, final String logoUri) {

            newsProgressBar.setVisibility(View.GONE);
        if (!PoemsMobileUtils.isTablet(getActivity())) {
            headerLayout.setVisibility(View.VISIBLE);
            newsLogoContainer.setVisibility(View.VISIBLE);
        }

        newsTitle.setText(newsContentResult.getTitle());
        newsTime.setText(newsContentResult.getDate());
        // The content type is compared without regard to case against the HTML and PDF resource
        // strings. For any other type, the scroll view and the web layout keep their layout
        // defaults, and only the title and date are filled. For HTML, the WebView is filled only
        // when the description is non-null, yet it renders the content field. For PDF, the
        // description is passed on as the document address.
        if (newsContentResult.getContentType().equalsIgnoreCase(getResources().getString(R.string.HTML))) {
            news_scroll.setVisibility(View.VISIBLE);
            newsLayout_web.setVisibility(View.GONE);
            if (newsContentResult.getDescription() != null) {
                newsContent.setVisibility(View.GONE);
                newsDescription.setVisibility(View.GONE);
                webHTMLSettings(newsContentResult.getContent());
            }
        } else if (newsContentResult.getContentType().equalsIgnoreCase(getResources().getString(R.string.PDF))) {
            news_scroll.setVisibility(View.GONE);
            newsLayout_web.setVisibility(View.VISIBLE);
            webSettings(newsContentResult.getDescription());
        }

        // A null or empty logo URI skips loading, so the image view keeps whatever the layout
        // gives it. A loaded logo is drawn at half opacity.
        if (logoUri != null && !logoUri.equalsIgnoreCase("")) {
            Picasso.with(getActivity()).load(logoUri).into(newsLogo);
            newsLogo.setAlpha(0.5f);
        }
    }

    @Override
    public void showErrorMsgOnscreen() {
        // Under a PreLoginNewsNestedFragment parent, the error layout is made INVISIBLE right
        // after being shown, so it keeps its space but is not seen.
        hideProgress();
        error_msg_txt_layout.setVisibility(View.VISIBLE);
        if(getParentFragment()!=null && getParentFragment() instanceof PreLoginNewsNestedFragment){
            error_msg_txt_layout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The page load starts before the WebView is hidden behind its progress bar. onPageFinished
     * then swaps the two back. The client is attached only after loadUrl has been called.
     */
    private void webSettings(String url) {
        news_webView.getSettings().setJavaScriptEnabled(true);
        news_webView.getSettings().setDomStorageEnabled(true);
        news_webView.getSettings().setBuiltInZoomControls(true);
        news_webView.getSettings().setSupportZoom(true);
        // The URL is the PDF viewer resource string with the description appended, URL-encoded.
        news_webView.loadUrl(getResources().getString(R.string.PDF_VIEWER) + Uri.encode(url));
        web_progressBar.setVisibility(View.VISIBLE);
        news_webView.setVisibility(View.GONE);
        news_webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler sslHandler, SslError error) {
                super.onReceivedSslError(view, sslHandler, error);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                    // Any exception while switching visibility is logged with its stack trace and
                    // is not rethrown.
                    try {
                        web_progressBar.setVisibility(View.GONE);
                        news_webView.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        MSFLog.error(Log.getStackTraceString(e));
                    }
            }
        });
    }

    private void webHTMLSettings(String url) {
        // A null base URL makes the page load against about:blank, so relative links in the
        // content have no base to resolve against.
        webviewHTML.getSettings().setDefaultFontSize(14);
        webviewHTML.getSettings().setJavaScriptEnabled(true);
        webviewHTML.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webviewHTML.setVerticalFadingEdgeEnabled(false);
        // loadDataWithBaseURL takes the string as is, without URL encoding; the charset is
        // UTF-8.
        webviewHTML.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
        webviewHTML.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // The null check means a call made before the views are bound does nothing.
        if(newsProgressBar!=null) {
            newsProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void factivaLogo(boolean logoVisibility) {
        // The flag maps straight to VISIBLE or GONE, so a hidden layout takes no space.
        if (logoVisibility == true) {
            factivaLayout.setVisibility(View.VISIBLE);
        } else {
            factivaLayout.setVisibility(View.GONE);
        }
    }
    @Override
    public boolean isFontChangeRequired() {
        return true;
    }

    /**
     * Both this method and hideLayout hide the top container with INVISIBLE, which keeps its space
     * in the layout.
     */
    public void hideLayoutFromTabsCommonFg(){
        relativeLayoutTop.setVisibility(View.INVISIBLE);
    }
    public void hideLayout(){
        relativeLayoutTop.setVisibility(View.INVISIBLE);
    }

    /**
     * Binds only the expand button, found under the given root view.
     */
    static class ExpandButtonHolder {
        @BindView(R.id.expand_text)
        TextView expand_text;

        ExpandButtonHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
