/*
 * Holds typed references to the views of the layout_banner_introduce_robo layout, so callers can
 * reach them without their own id lookups. Either inflate overload inflates that layout and hands
 * the new root to bind. bind looks up fifteen child views by id below the root and passes them,
 * with the root cast to ConstraintLayout, to the private constructor. An instance therefore exists
 * only when every listed view was found; otherwise bind throws before any object is made.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;

public final class LayoutBannerIntroduceRoboBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which may return the narrower ConstraintLayout
   * type because Java allows a covariant return on an overriding method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor from a view that bind found, so it is
   * non-null for the life of the binding and points into the same tree as rootView.
   */
  @NonNull
  public final CardView btnGetStarted;

  @NonNull
  public final ImageView imvAboveGetStarted;

  @NonNull
  public final RadioButton rbBannerIntroduceBannerFirst;

  @NonNull
  public final RadioButton rbBannerIntroduceBannerSecond;

  @NonNull
  public final RadioButton rbBannerIntroduceBannerThird;

  @NonNull
  public final RadioGroup rgBannerIntroduceBanner;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final TextView tvAboveGetStartedBtn;

  @NonNull
  public final TextView tvLearn;

  @NonNull
  public final TextView tvOurPortfolio;

  @NonNull
  public final TextView tvUnderBanner;

  @NonNull
  public final TextView tvUnderRow1;

  @NonNull
  public final TextView tvUnderRow2;

  @NonNull
  public final ViewPager2 vpAccountDepositFundBanner;

  /**
   * Private, so bind is the only way in; it stores the references without checking them, relying
   * on bind having already rejected any null lookup.
   */
  private LayoutBannerIntroduceRoboBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnGetStarted, @NonNull ImageView imvAboveGetStarted,
      @NonNull RadioButton rbBannerIntroduceBannerFirst,
      @NonNull RadioButton rbBannerIntroduceBannerSecond,
      @NonNull RadioButton rbBannerIntroduceBannerThird,
      @NonNull RadioGroup rgBannerIntroduceBanner, @NonNull LinearLayout row1,
      @NonNull LinearLayout row2, @NonNull TextView tvAboveGetStartedBtn,
      @NonNull TextView tvLearn, @NonNull TextView tvOurPortfolio, @NonNull TextView tvUnderBanner,
      @NonNull TextView tvUnderRow1, @NonNull TextView tvUnderRow2,
      @NonNull ViewPager2 vpAccountDepositFundBanner) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.imvAboveGetStarted = imvAboveGetStarted;
    this.rbBannerIntroduceBannerFirst = rbBannerIntroduceBannerFirst;
    this.rbBannerIntroduceBannerSecond = rbBannerIntroduceBannerSecond;
    this.rbBannerIntroduceBannerThird = rbBannerIntroduceBannerThird;
    this.rgBannerIntroduceBanner = rgBannerIntroduceBanner;
    this.row1 = row1;
    this.row2 = row2;
    this.tvAboveGetStartedBtn = tvAboveGetStartedBtn;
    this.tvLearn = tvLearn;
    this.tvOurPortfolio = tvOurPortfolio;
    this.tvUnderBanner = tvUnderBanner;
    this.tvUnderRow1 = tvUnderRow1;
    this.tvUnderRow2 = tvUnderRow2;
    this.vpAccountDepositFundBanner = vpAccountDepositFundBanner;
  }

  /**
   * Returns the root given to the constructor; after inflate this is the inflated view, whether or
   * not it was attached to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root gets no parent-derived layout params and the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static LayoutBannerIntroduceRoboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent goes to the inflater with attachToRoot false, so it only shapes the root's
   * layout params; attaching is done here with addView instead. attachToParent true needs a
   * non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static LayoutBannerIntroduceRoboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_banner_introduce_robo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order, from btnGetStarted to vpAccountDepositFundBanner, and stops
   * at the first lookup that returns null.
   */
  @NonNull
  public static LayoutBannerIntroduceRoboBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is written before each lookup so that it still holds the failing id after a break. For
      // example, if btnGetStarted and imvAboveGetStarted are found but
      // rbBannerIntroduceBannerFirst is not, id is R.id.rbBannerIntroduceBannerFirst when control
      // leaves the block.
      id = R.id.btnGetStarted;
      CardView btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.imvAboveGetStarted;
      ImageView imvAboveGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (imvAboveGetStarted == null) {
        break missingId;
      }

      id = R.id.rbBannerIntroduceBannerFirst;
      RadioButton rbBannerIntroduceBannerFirst = ViewBindings.findChildViewById(rootView, id);
      if (rbBannerIntroduceBannerFirst == null) {
        break missingId;
      }

      id = R.id.rbBannerIntroduceBannerSecond;
      RadioButton rbBannerIntroduceBannerSecond = ViewBindings.findChildViewById(rootView, id);
      if (rbBannerIntroduceBannerSecond == null) {
        break missingId;
      }

      id = R.id.rbBannerIntroduceBannerThird;
      RadioButton rbBannerIntroduceBannerThird = ViewBindings.findChildViewById(rootView, id);
      if (rbBannerIntroduceBannerThird == null) {
        break missingId;
      }

      id = R.id.rgBannerIntroduceBanner;
      RadioGroup rgBannerIntroduceBanner = ViewBindings.findChildViewById(rootView, id);
      if (rgBannerIntroduceBanner == null) {
        break missingId;
      }

      id = R.id.row1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.tvAboveGetStartedBtn;
      TextView tvAboveGetStartedBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAboveGetStartedBtn == null) {
        break missingId;
      }

      id = R.id.tvLearn;
      TextView tvLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvLearn == null) {
        break missingId;
      }

      id = R.id.tvOurPortfolio;
      TextView tvOurPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (tvOurPortfolio == null) {
        break missingId;
      }

      id = R.id.tvUnderBanner;
      TextView tvUnderBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderBanner == null) {
        break missingId;
      }

      id = R.id.tvUnderRow1;
      TextView tvUnderRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderRow1 == null) {
        break missingId;
      }

      id = R.id.tvUnderRow2;
      TextView tvUnderRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderRow2 == null) {
        break missingId;
      }

      id = R.id.vpAccountDepositFundBanner;
      ViewPager2 vpAccountDepositFundBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpAccountDepositFundBanner == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LayoutBannerIntroduceRoboBinding((ConstraintLayout) rootView, btnGetStarted,
          imvAboveGetStarted, rbBannerIntroduceBannerFirst, rbBannerIntroduceBannerSecond,
          rbBannerIntroduceBannerThird, rgBannerIntroduceBanner, row1, row2, tvAboveGetStartedBtn,
          tvLearn, tvOurPortfolio, tvUnderBanner, tvUnderRow1, tvUnderRow2,
          vpAccountDepositFundBanner);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name,
    // so the message names the absent view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
