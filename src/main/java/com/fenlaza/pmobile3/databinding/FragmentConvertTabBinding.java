/*
 * Binds the convert tab layout, rooted in a ConstraintLayout, to typed fields. These cover two
 * opt-in containers, a password row with its input and eye icon, a note row, a CustomSwitch, a
 * TabLayout with a ViewPager2, a WebView, two shimmer includes, text labels and a plain View.
 * inflate builds the tree and hands the root to bind, which checks each of seventeen ids in order
 * and fails on the first that is absent. Only the two shimmer includes are wrapped in nested
 * bindings; every other field holds the found view directly.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.CustomSwitch;

public final class FragmentConvertTabBinding implements ViewBinding {
  /**
   * The root, returned by getRoot; bind casts the passed view to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctOptIn;

  @NonNull
  public final ConstraintLayout ctOptInToMulti;

  @NonNull
  public final EditText edtEnterPassword;

  /**
   * Field icNote is filled from the resource id ic_note, and tvNote from tv_note, so renaming
   * either field does not change which id bind searches.
   */
  @NonNull
  public final AppCompatImageView icNote;

  @NonNull
  public final AppCompatImageView imvEyePassword;

  /**
   * Both shimmer fields share LayoutShimmerMeDepositBinding but wrap separate included views, so
   * each has its own nested binding instance.
   */
  @NonNull
  public final LayoutShimmerMeDepositBinding layoutShimmerPagerConvertCurrentcy;

  @NonNull
  public final LayoutShimmerMeDepositBinding layoutShimmerWebView;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayoutCompat llPassword;

  /**
   * CustomSwitch is an app class stored as the view itself, so bind must find an instance of it
   * under swCurrency.
   */
  @NonNull
  public final CustomSwitch swCurrency;

  @NonNull
  public final TabLayout tabConvertCurrency;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSubmitCurrency;

  @NonNull
  public final TextView tvTermAndCondition;

  /**
   * Held as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLineTrigger;

  @NonNull
  public final ViewPager2 viewPagerConvertCurrency;

  @NonNull
  public final WebView webViewCurrency;

  private FragmentConvertTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctOptIn, @NonNull ConstraintLayout ctOptInToMulti,
      @NonNull EditText edtEnterPassword, @NonNull AppCompatImageView icNote,
      @NonNull AppCompatImageView imvEyePassword,
      @NonNull LayoutShimmerMeDepositBinding layoutShimmerPagerConvertCurrentcy,
      @NonNull LayoutShimmerMeDepositBinding layoutShimmerWebView, @NonNull LinearLayout llNote,
      @NonNull LinearLayoutCompat llPassword, @NonNull CustomSwitch swCurrency,
      @NonNull TabLayout tabConvertCurrency, @NonNull TextView tvNote,
      @NonNull TextView tvSubmitCurrency, @NonNull TextView tvTermAndCondition,
      @NonNull View viewLineTrigger, @NonNull ViewPager2 viewPagerConvertCurrency,
      @NonNull WebView webViewCurrency) {
    this.rootView = rootView;
    this.ctOptIn = ctOptIn;
    this.ctOptInToMulti = ctOptInToMulti;
    this.edtEnterPassword = edtEnterPassword;
    this.icNote = icNote;
    this.imvEyePassword = imvEyePassword;
    this.layoutShimmerPagerConvertCurrentcy = layoutShimmerPagerConvertCurrentcy;
    this.layoutShimmerWebView = layoutShimmerWebView;
    this.llNote = llNote;
    this.llPassword = llPassword;
    this.swCurrency = swCurrency;
    this.tabConvertCurrency = tabConvertCurrency;
    this.tvNote = tvNote;
    this.tvSubmitCurrency = tvSubmitCurrency;
    this.tvTermAndCondition = tvTermAndCondition;
    this.viewLineTrigger = viewLineTrigger;
    this.viewPagerConvertCurrency = viewPagerConvertCurrency;
    this.webViewCurrency = webViewCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConvertTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConvertTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root, not the parent, because bind
    // expects a ConstraintLayout. addView then attaches it, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_convert_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConvertTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before looking it up, so a break leaves id naming the absent view. Lookups
    // run in field order, and the first absent view ends the block.
    missingId: {
      id = R.id.ctOptIn;
      ConstraintLayout ctOptIn = ViewBindings.findChildViewById(rootView, id);
      if (ctOptIn == null) {
        break missingId;
      }

      id = R.id.ctOptInToMulti;
      ConstraintLayout ctOptInToMulti = ViewBindings.findChildViewById(rootView, id);
      if (ctOptInToMulti == null) {
        break missingId;
      }

      id = R.id.edtEnterPassword;
      EditText edtEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtEnterPassword == null) {
        break missingId;
      }

      id = R.id.ic_note;
      AppCompatImageView icNote = ViewBindings.findChildViewById(rootView, id);
      if (icNote == null) {
        break missingId;
      }

      id = R.id.imvEyePassword;
      AppCompatImageView imvEyePassword = ViewBindings.findChildViewById(rootView, id);
      if (imvEyePassword == null) {
        break missingId;
      }

      id = R.id.layoutShimmerPagerConvertCurrentcy;
      View layoutShimmerPagerConvertCurrentcy = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmerPagerConvertCurrentcy == null) {
        break missingId;
      }
      // Found as a plain View, then wrapped by the include's binding bind.
      LayoutShimmerMeDepositBinding binding_layoutShimmerPagerConvertCurrentcy = LayoutShimmerMeDepositBinding.bind(layoutShimmerPagerConvertCurrentcy);

      id = R.id.layoutShimmerWebView;
      View layoutShimmerWebView = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmerWebView == null) {
        break missingId;
      }
      LayoutShimmerMeDepositBinding binding_layoutShimmerWebView = LayoutShimmerMeDepositBinding.bind(layoutShimmerWebView);

      id = R.id.llNote;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.llPassword;
      LinearLayoutCompat llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.swCurrency;
      // The assignment casts the found view to CustomSwitch, so another widget with this id throws
      // ClassCastException rather than reaching the null check.
      CustomSwitch swCurrency = ViewBindings.findChildViewById(rootView, id);
      if (swCurrency == null) {
        break missingId;
      }

      id = R.id.tabConvertCurrency;
      TabLayout tabConvertCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tabConvertCurrency == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvSubmitCurrency;
      TextView tvSubmitCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitCurrency == null) {
        break missingId;
      }

      id = R.id.tvTermAndCondition;
      TextView tvTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermAndCondition == null) {
        break missingId;
      }

      id = R.id.viewLineTrigger;
      View viewLineTrigger = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTrigger == null) {
        break missingId;
      }

      id = R.id.viewPagerConvertCurrency;
      ViewPager2 viewPagerConvertCurrency = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerConvertCurrency == null) {
        break missingId;
      }

      id = R.id.webViewCurrency;
      WebView webViewCurrency = ViewBindings.findChildViewById(rootView, id);
      if (webViewCurrency == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups return non-null views.
      return new FragmentConvertTabBinding((ConstraintLayout) rootView, ctOptIn, ctOptInToMulti,
          edtEnterPassword, icNote, imvEyePassword, binding_layoutShimmerPagerConvertCurrentcy,
          binding_layoutShimmerWebView, llNote, llPassword, swCurrency, tabConvertCurrency, tvNote,
          tvSubmitCurrency, tvTermAndCondition, viewLineTrigger, viewPagerConvertCurrency,
          webViewCurrency);
    }
    // The message names the resource in package:type/entry form. An id absent from these resources
    // would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
