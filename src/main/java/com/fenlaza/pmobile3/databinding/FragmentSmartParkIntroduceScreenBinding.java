/*
 * Binds the SmartPark introduce screen: a scroll container, a header and two currency rows that
 * are included layouts, three image views, a web view and a set of text views. The inflate
 * overloads create the tree from R.layout.fragment_smart_park_introduce_screen and pass its root
 * to bind. bind performs one lookup per field in the same order as the fields are declared, wraps
 * each of the three included layouts in its own binding, and only when all 22 lookups succeed does
 * it build the object. If any lookup fails, it throws a NullPointerException naming the first
 * missing id instead of returning a partly filled binding.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.common.MyBaseWebView;

public final class FragmentSmartParkIntroduceScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOptNow;

  @NonNull
  public final NestedScrollView ctnIntroduce;

  /**
   * A nested binding for the included header layout; callers reach the header's children through
   * it rather than through this class.
   */
  @NonNull
  public final ItemHeaderSmartParkBinding iclHeaderSmartPark;

  /**
   * This field and the next share the type ItemCurrencyWithTextBinding but come from two separate
   * ids, so each wraps its own copy of the included layout.
   */
  @NonNull
  public final ItemCurrencyWithTextBinding iclPaPercentFirstIntroduce;

  @NonNull
  public final ItemCurrencyWithTextBinding iclPaPercentSecondIntroduce;

  @NonNull
  public final AppCompatImageView ivImgDollar;

  @NonNull
  public final AppCompatImageView ivImgEarth;

  @NonNull
  public final AppCompatImageView ivImgLock;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDetailDollar;

  @NonNull
  public final TextView tvDetailEarth;

  @NonNull
  public final TextView tvDetailLock;

  @NonNull
  public final TextView tvDetailSmartPark;

  @NonNull
  public final TextView tvDetailsPaPercent;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvReturnDate;

  @NonNull
  public final TextView tvTitleDollar;

  @NonNull
  public final TextView tvTitleEarth;

  @NonNull
  public final TextView tvTitleLock;

  @NonNull
  public final TextView tvWhatIsSmartPark;

  @NonNull
  public final TextView tvWhySmartPark;

  /**
   * Uses the app's own MyBaseWebView type, so the view at this id in the layout must be of that
   * class or a subclass.
   */
  @NonNull
  public final MyBaseWebView wvSmartParkIntroduce;

  /**
   * Private, so bind is the only caller; it passes the cast root plus the 22 views in the same
   * order as the fields are declared.
   */
  private FragmentSmartParkIntroduceScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOptNow, @NonNull NestedScrollView ctnIntroduce,
      @NonNull ItemHeaderSmartParkBinding iclHeaderSmartPark,
      @NonNull ItemCurrencyWithTextBinding iclPaPercentFirstIntroduce,
      @NonNull ItemCurrencyWithTextBinding iclPaPercentSecondIntroduce,
      @NonNull AppCompatImageView ivImgDollar, @NonNull AppCompatImageView ivImgEarth,
      @NonNull AppCompatImageView ivImgLock, @NonNull TextView tvBack,
      @NonNull TextView tvDetailDollar, @NonNull TextView tvDetailEarth,
      @NonNull TextView tvDetailLock, @NonNull TextView tvDetailSmartPark,
      @NonNull TextView tvDetailsPaPercent, @NonNull TextView tvReadMore,
      @NonNull TextView tvReturnDate, @NonNull TextView tvTitleDollar,
      @NonNull TextView tvTitleEarth, @NonNull TextView tvTitleLock,
      @NonNull TextView tvWhatIsSmartPark, @NonNull TextView tvWhySmartPark,
      @NonNull MyBaseWebView wvSmartParkIntroduce) {
    this.rootView = rootView;
    this.btnOptNow = btnOptNow;
    this.ctnIntroduce = ctnIntroduce;
    this.iclHeaderSmartPark = iclHeaderSmartPark;
    this.iclPaPercentFirstIntroduce = iclPaPercentFirstIntroduce;
    this.iclPaPercentSecondIntroduce = iclPaPercentSecondIntroduce;
    this.ivImgDollar = ivImgDollar;
    this.ivImgEarth = ivImgEarth;
    this.ivImgLock = ivImgLock;
    this.tvBack = tvBack;
    this.tvDetailDollar = tvDetailDollar;
    this.tvDetailEarth = tvDetailEarth;
    this.tvDetailLock = tvDetailLock;
    this.tvDetailSmartPark = tvDetailSmartPark;
    this.tvDetailsPaPercent = tvDetailsPaPercent;
    this.tvReadMore = tvReadMore;
    this.tvReturnDate = tvReturnDate;
    this.tvTitleDollar = tvTitleDollar;
    this.tvTitleEarth = tvTitleEarth;
    this.tvTitleLock = tvTitleLock;
    this.tvWhatIsSmartPark = tvWhatIsSmartPark;
    this.tvWhySmartPark = tvWhySmartPark;
    this.wvSmartParkIntroduce = wvSmartParkIntroduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartParkIntroduceScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartParkIntroduceScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so any parent only provides layout params; when attachToParent is
    // true, the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_smart_park_introduce_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartParkIntroduceScreenBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The 22 lookups run top to bottom, and each one overwrites id first, so when a lookup fails
    // id still holds the id that was not found.
    missingId: {
      id = R.id.btnOptNow;
      TextView btnOptNow = ViewBindings.findChildViewById(rootView, id);
      if (btnOptNow == null) {
        break missingId;
      }

      id = R.id.ctnIntroduce;
      NestedScrollView ctnIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (ctnIntroduce == null) {
        break missingId;
      }

      // The included layouts are found as plain Views and only then wrapped, so the null check
      // happens before the child binding's bind is called.
      id = R.id.iclHeaderSmartPark;
      View iclHeaderSmartPark = ViewBindings.findChildViewById(rootView, id);
      if (iclHeaderSmartPark == null) {
        break missingId;
      }
      // Built before any later lookup, so if a later view is missing this nested binding is
      // created and then discarded.
      ItemHeaderSmartParkBinding binding_iclHeaderSmartPark = ItemHeaderSmartParkBinding.bind(iclHeaderSmartPark);

      id = R.id.iclPaPercentFirstIntroduce;
      View iclPaPercentFirstIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (iclPaPercentFirstIntroduce == null) {
        break missingId;
      }
      // Binding the first currency row before the second keeps the two objects tied to their own
      // ids; swapping the ids would swap which row each field controls.
      ItemCurrencyWithTextBinding binding_iclPaPercentFirstIntroduce = ItemCurrencyWithTextBinding.bind(iclPaPercentFirstIntroduce);

      id = R.id.iclPaPercentSecondIntroduce;
      View iclPaPercentSecondIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (iclPaPercentSecondIntroduce == null) {
        break missingId;
      }
      ItemCurrencyWithTextBinding binding_iclPaPercentSecondIntroduce = ItemCurrencyWithTextBinding.bind(iclPaPercentSecondIntroduce);

      id = R.id.ivImgDollar;
      AppCompatImageView ivImgDollar = ViewBindings.findChildViewById(rootView, id);
      if (ivImgDollar == null) {
        break missingId;
      }

      id = R.id.ivImgEarth;
      AppCompatImageView ivImgEarth = ViewBindings.findChildViewById(rootView, id);
      if (ivImgEarth == null) {
        break missingId;
      }

      id = R.id.ivImgLock;
      AppCompatImageView ivImgLock = ViewBindings.findChildViewById(rootView, id);
      if (ivImgLock == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvDetailDollar;
      TextView tvDetailDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDollar == null) {
        break missingId;
      }

      id = R.id.tvDetailEarth;
      TextView tvDetailEarth = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailEarth == null) {
        break missingId;
      }

      id = R.id.tvDetailLock;
      TextView tvDetailLock = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLock == null) {
        break missingId;
      }

      id = R.id.tvDetailSmartPark;
      TextView tvDetailSmartPark = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSmartPark == null) {
        break missingId;
      }

      id = R.id.tvDetailsPaPercent;
      TextView tvDetailsPaPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsPaPercent == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tvReturnDate;
      TextView tvReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnDate == null) {
        break missingId;
      }

      id = R.id.tvTitleDollar;
      TextView tvTitleDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDollar == null) {
        break missingId;
      }

      id = R.id.tvTitleEarth;
      TextView tvTitleEarth = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEarth == null) {
        break missingId;
      }

      id = R.id.tvTitleLock;
      TextView tvTitleLock = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLock == null) {
        break missingId;
      }

      id = R.id.tvWhatIsSmartPark;
      TextView tvWhatIsSmartPark = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatIsSmartPark == null) {
        break missingId;
      }

      id = R.id.tvWhySmartPark;
      TextView tvWhySmartPark = ViewBindings.findChildViewById(rootView, id);
      if (tvWhySmartPark == null) {
        break missingId;
      }

      // The last lookup; if the web view is absent, everything found so far is dropped and the
      // shared failure path runs.
      id = R.id.wvSmartParkIntroduce;
      MyBaseWebView wvSmartParkIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (wvSmartParkIntroduce == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, and the argument order must match the constructor,
      // because several parameters share the type TextView and a swap would still compile.
      return new FragmentSmartParkIntroduceScreenBinding((ConstraintLayout) rootView, btnOptNow,
          ctnIntroduce, binding_iclHeaderSmartPark, binding_iclPaPercentFirstIntroduce,
          binding_iclPaPercentSecondIntroduce, ivImgDollar, ivImgEarth, ivImgLock, tvBack,
          tvDetailDollar, tvDetailEarth, tvDetailLock, tvDetailSmartPark, tvDetailsPaPercent,
          tvReadMore, tvReturnDate, tvTitleDollar, tvTitleEarth, tvTitleLock, tvWhatIsSmartPark,
          tvWhySmartPark, wvSmartParkIntroduce);
    }
    // For example, a layout missing both tvBack and tvReadMore reports only tvBack, because tvBack
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
