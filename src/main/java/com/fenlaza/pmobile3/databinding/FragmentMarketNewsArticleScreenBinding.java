/*
 * Holds final references to the eleven child views of the fragment_market_news_article_screen
 * layout, plus its root ConstraintLayout. The inflate overloads inflate the layout without
 * attaching it, add the root to the parent on request, and pass it to bind. bind looks up each
 * child in a fixed order under the root and constructs the binding only when all of them are
 * present. Otherwise it throws a NullPointerException whose message carries the resource name of
 * the first missing id. Callers get instances only through inflate or bind, because the
 * constructor is private.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.common.MyBaseWebView;

public final class FragmentMarketNewsArticleScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout layoutNewsArticleHeader;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final ProgressBar prgWv;

  @NonNull
  public final AppCompatTextView tvContentNewsArticle;

  @NonNull
  public final TextView tvNewsArticleBack;

  @NonNull
  public final TextView tvNewsArticleHeader;

  @NonNull
  public final TextView tvNewsArticleSource;

  @NonNull
  public final TextView tvNewsArticleSourceLabel;

  @NonNull
  public final TextView tvNewsArticleTime;

  @NonNull
  public final MyBaseWebView webViewNewsContent;

  /**
   * The parameter order matches the lookup order in bind; every argument has already been checked
   * to be non-null when this constructor runs.
   */
  private FragmentMarketNewsArticleScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout layoutNewsArticleHeader,
      @NonNull LinearLayout llSource, @NonNull ProgressBar prgWv,
      @NonNull AppCompatTextView tvContentNewsArticle, @NonNull TextView tvNewsArticleBack,
      @NonNull TextView tvNewsArticleHeader, @NonNull TextView tvNewsArticleSource,
      @NonNull TextView tvNewsArticleSourceLabel, @NonNull TextView tvNewsArticleTime,
      @NonNull MyBaseWebView webViewNewsContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutNewsArticleHeader = layoutNewsArticleHeader;
    this.llSource = llSource;
    this.prgWv = prgWv;
    this.tvContentNewsArticle = tvContentNewsArticle;
    this.tvNewsArticleBack = tvNewsArticleBack;
    this.tvNewsArticleHeader = tvNewsArticleHeader;
    this.tvNewsArticleSource = tvNewsArticleSource;
    this.tvNewsArticleSourceLabel = tvNewsArticleSourceLabel;
    this.tvNewsArticleTime = tvNewsArticleTime;
    this.webViewNewsContent = webViewNewsContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the root that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentMarketNewsArticleScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketNewsArticleScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps a single attach step.
    // attachToParent true with a null parent throws at addView before bind runs.
    View root = inflater.inflate(R.layout.fragment_market_news_article_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketNewsArticleScreenBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break is the only way to reach the throw below; a normal exit returns
    // from inside it.
    missingId: {
      // id is updated before every lookup so that, on a break, it names the missing view.
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutNewsArticleHeader;
      LinearLayout layoutNewsArticleHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewsArticleHeader == null) {
        break missingId;
      }

      id = R.id.llSource;
      LinearLayout llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.prgWv;
      ProgressBar prgWv = ViewBindings.findChildViewById(rootView, id);
      if (prgWv == null) {
        break missingId;
      }

      // The target type is inferred from the variable; a view with this id but of an unrelated
      // type would fail with ClassCastException rather than a missing-view error.
      id = R.id.tvContentNewsArticle;
      AppCompatTextView tvContentNewsArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNewsArticle == null) {
        break missingId;
      }

      id = R.id.tvNewsArticleBack;
      TextView tvNewsArticleBack = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsArticleBack == null) {
        break missingId;
      }

      id = R.id.tvNewsArticleHeader;
      TextView tvNewsArticleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsArticleHeader == null) {
        break missingId;
      }

      id = R.id.tvNewsArticleSource;
      TextView tvNewsArticleSource = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsArticleSource == null) {
        break missingId;
      }

      id = R.id.tvNewsArticleSourceLabel;
      TextView tvNewsArticleSourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsArticleSourceLabel == null) {
        break missingId;
      }

      id = R.id.tvNewsArticleTime;
      TextView tvNewsArticleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsArticleTime == null) {
        break missingId;
      }

      // This is the eleventh and last lookup; a miss here means the ten views before it were all
      // found.
      id = R.id.webViewNewsContent;
      MyBaseWebView webViewNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (webViewNewsContent == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type would be.
      return new FragmentMarketNewsArticleScreenBinding((ConstraintLayout) rootView, ivBack,
          layoutNewsArticleHeader, llSource, prgWv, tvContentNewsArticle, tvNewsArticleBack,
          tvNewsArticleHeader, tvNewsArticleSource, tvNewsArticleSourceLabel, tvNewsArticleTime,
          webViewNewsContent);
    }
    // Example: if only tvNewsArticleTime is absent, the first nine lookups pass and id holds
    // R.id.tvNewsArticleTime. getResourceName then turns it into a full name, of the form
    // package:id/tvNewsArticleTime, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
