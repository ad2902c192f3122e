/*
 * Gives typed references to every view with an ID in the counter detail info screen layout, so
 * fragment code can read and update them without doing its own lookups. A binding comes from one
 * of the two inflate methods, which both finish in bind, or from bind called on a view tree that
 * already exists. bind finds each required view under the root and wraps four included sub-layouts
 * in their own binding classes. Only then does it call the private constructor, so a returned
 * binding has every field filled. If any required view is absent, binding stops with a
 * NullPointerException naming the missing resource.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentCounterDetailInfoScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root it receives to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerTopCFD;

  @NonNull
  public final ConstraintLayout containerTopTitle;

  @NonNull
  public final Guideline guideLineCounterInfo;

  /**
   * An included layout is held as its own binding rather than as a raw view, so its inner views
   * are reached through this object's fields.
   */
  @NonNull
  public final FragmentProgressDialogBinding iclProgressCounterDetail;

  @NonNull
  public final LinearLayout layoutChange;

  @NonNull
  public final LinearLayout layoutCounterAsk;

  @NonNull
  public final LinearLayout layoutCounterAskCFD;

  @NonNull
  public final LinearLayout layoutCounterBid;

  @NonNull
  public final LinearLayout layoutCounterBidCFD;

  @NonNull
  public final ConstraintLayout layoutData;

  @NonNull
  public final LinearLayout layoutHighLightCounter;

  /**
   * This field and layoutQuoteCounterValue share the type LayoutQuoteItemBinding. They are two
   * separate includes of one layout, each bound on its own subtree.
   */
  @NonNull
  public final LayoutQuoteItemBinding layoutQuoteCounter;

  @NonNull
  public final LayoutQuoteItemBinding layoutQuoteCounterValue;

  @NonNull
  public final LayoutShimmerList2LineBinding layoutShimmer;

  @NonNull
  public final LinearLayoutCompat llPriceValue;

  @NonNull
  public final ProgressBar pbPercentSVolkBVolk;

  @NonNull
  public final TextView tvBigCounterPrice;

  @NonNull
  public final TextView tvCounterAskValue;

  @NonNull
  public final TextView tvCounterAskValueCFD;

  @NonNull
  public final TextView tvCounterBidValue;

  @NonNull
  public final TextView tvCounterBidValueCFD;

  @NonNull
  public final TextView tvCounterChange;

  @NonNull
  public final TextView tvCounterChangeCFD;

  @NonNull
  public final TextView tvCounterChangePercent;

  @NonNull
  public final TextView tvCounterChangePercentCFD;

  @NonNull
  public final TextView tvCounterSpreadCFD;

  @NonNull
  public final TextView tvHighValue;

  @NonNull
  public final TextView tvLowTitle;

  @NonNull
  public final TextView tvLowValue;

  @NonNull
  public final TextView tvTitleChange;

  @NonNull
  public final TextView tvTitleHigh;

  /**
   * Private, so an instance can only come from bind, which calls this after every lookup has
   * succeeded. Arguments are matched by position and many share a type, so a swapped pair would
   * still compile but wire the wrong views.
   */
  private FragmentCounterDetailInfoScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerTopCFD, @NonNull ConstraintLayout containerTopTitle,
      @NonNull Guideline guideLineCounterInfo,
      @NonNull FragmentProgressDialogBinding iclProgressCounterDetail,
      @NonNull LinearLayout layoutChange, @NonNull LinearLayout layoutCounterAsk,
      @NonNull LinearLayout layoutCounterAskCFD, @NonNull LinearLayout layoutCounterBid,
      @NonNull LinearLayout layoutCounterBidCFD, @NonNull ConstraintLayout layoutData,
      @NonNull LinearLayout layoutHighLightCounter,
      @NonNull LayoutQuoteItemBinding layoutQuoteCounter,
      @NonNull LayoutQuoteItemBinding layoutQuoteCounterValue,
      @NonNull LayoutShimmerList2LineBinding layoutShimmer,
      @NonNull LinearLayoutCompat llPriceValue, @NonNull ProgressBar pbPercentSVolkBVolk,
      @NonNull TextView tvBigCounterPrice, @NonNull TextView tvCounterAskValue,
      @NonNull TextView tvCounterAskValueCFD, @NonNull TextView tvCounterBidValue,
      @NonNull TextView tvCounterBidValueCFD, @NonNull TextView tvCounterChange,
      @NonNull TextView tvCounterChangeCFD, @NonNull TextView tvCounterChangePercent,
      @NonNull TextView tvCounterChangePercentCFD, @NonNull TextView tvCounterSpreadCFD,
      @NonNull TextView tvHighValue, @NonNull TextView tvLowTitle, @NonNull TextView tvLowValue,
      @NonNull TextView tvTitleChange, @NonNull TextView tvTitleHigh) {
    this.rootView = rootView;
    this.containerTopCFD = containerTopCFD;
    this.containerTopTitle = containerTopTitle;
    this.guideLineCounterInfo = guideLineCounterInfo;
    this.iclProgressCounterDetail = iclProgressCounterDetail;
    this.layoutChange = layoutChange;
    this.layoutCounterAsk = layoutCounterAsk;
    this.layoutCounterAskCFD = layoutCounterAskCFD;
    this.layoutCounterBid = layoutCounterBid;
    this.layoutCounterBidCFD = layoutCounterBidCFD;
    this.layoutData = layoutData;
    this.layoutHighLightCounter = layoutHighLightCounter;
    this.layoutQuoteCounter = layoutQuoteCounter;
    this.layoutQuoteCounterValue = layoutQuoteCounterValue;
    this.layoutShimmer = layoutShimmer;
    this.llPriceValue = llPriceValue;
    this.pbPercentSVolkBVolk = pbPercentSVolkBVolk;
    this.tvBigCounterPrice = tvBigCounterPrice;
    this.tvCounterAskValue = tvCounterAskValue;
    this.tvCounterAskValueCFD = tvCounterAskValueCFD;
    this.tvCounterBidValue = tvCounterBidValue;
    this.tvCounterBidValueCFD = tvCounterBidValueCFD;
    this.tvCounterChange = tvCounterChange;
    this.tvCounterChangeCFD = tvCounterChangeCFD;
    this.tvCounterChangePercent = tvCounterChangePercent;
    this.tvCounterChangePercentCFD = tvCounterChangePercentCFD;
    this.tvCounterSpreadCFD = tvCounterSpreadCFD;
    this.tvHighValue = tvHighValue;
    this.tvLowTitle = tvLowTitle;
    this.tvLowValue = tvLowValue;
    this.tvTitleChange = tvTitleChange;
    this.tvTitleHigh = tvTitleHigh;
  }

  /**
   * Returns the same object bind was given, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent the inflater has no container to
   * build the root's layout parameters from, so layout attributes set on the root element in XML
   * are not applied.
   */
  @NonNull
  public static FragmentCounterDetailInfoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the new view is added with
   * parent.addView. When it is false, parent may be null.
   */
  @NonNull
  public static FragmentCounterDetailInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so layout parameters for the root can be generated from
    // it. Attaching is always done separately below, so bind receives this layout's root rather
    // than the parent, which inflating with true would return.
    View root = inflater.inflate(R.layout.fragment_counter_detail_info_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be used on a view inflated elsewhere, as long as that view is a ConstraintLayout and
   * holds every ID listed below.
   */
  @NonNull
  public static FragmentCounterDetailInfoScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends in an exception.
    int id;
    // The labelled block lets each failed lookup jump straight to the throw after it with a single
    // break. The block ends only by returning, so the code after it runs only when a view is
    // missing.
    missingId: {
      id = R.id.containerTopCFD;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has this ID. The result is cast to the declared type, so a view with the
      // right ID but a different class fails with a ClassCastException instead of reaching this
      // null check.
      ConstraintLayout containerTopCFD = ViewBindings.findChildViewById(rootView, id);
      if (containerTopCFD == null) {
        break missingId;
      }

      id = R.id.containerTopTitle;
      ConstraintLayout containerTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTopTitle == null) {
        break missingId;
      }

      id = R.id.guideLineCounterInfo;
      Guideline guideLineCounterInfo = ViewBindings.findChildViewById(rootView, id);
      if (guideLineCounterInfo == null) {
        break missingId;
      }

      id = R.id.iclProgressCounterDetail;
      // An include is located only by its root, so it is held as a plain View until the nested
      // binding class wraps it below.
      View iclProgressCounterDetail = ViewBindings.findChildViewById(rootView, id);
      if (iclProgressCounterDetail == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight out of this method, and the lookups
      // that follow are never run.
      FragmentProgressDialogBinding binding_iclProgressCounterDetail = FragmentProgressDialogBinding.bind(iclProgressCounterDetail);

      id = R.id.layoutChange;
      LinearLayout layoutChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutChange == null) {
        break missingId;
      }

      id = R.id.layoutCounterAsk;
      LinearLayout layoutCounterAsk = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounterAsk == null) {
        break missingId;
      }

      id = R.id.layoutCounterAskCFD;
      LinearLayout layoutCounterAskCFD = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounterAskCFD == null) {
        break missingId;
      }

      id = R.id.layoutCounterBid;
      LinearLayout layoutCounterBid = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounterBid == null) {
        break missingId;
      }

      id = R.id.layoutCounterBidCFD;
      LinearLayout layoutCounterBidCFD = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounterBidCFD == null) {
        break missingId;
      }

      id = R.id.layoutData;
      ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutHighLightCounter;
      LinearLayout layoutHighLightCounter = ViewBindings.findChildViewById(rootView, id);
      if (layoutHighLightCounter == null) {
        break missingId;
      }

      id = R.id.layoutQuoteCounter;
      View layoutQuoteCounter = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuoteCounter == null) {
        break missingId;
      }
      LayoutQuoteItemBinding binding_layoutQuoteCounter = LayoutQuoteItemBinding.bind(layoutQuoteCounter);

      id = R.id.layoutQuoteCounterValue;
      View layoutQuoteCounterValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuoteCounterValue == null) {
        break missingId;
      }
      LayoutQuoteItemBinding binding_layoutQuoteCounterValue = LayoutQuoteItemBinding.bind(layoutQuoteCounterValue);

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutShimmerList2LineBinding binding_layoutShimmer = LayoutShimmerList2LineBinding.bind(layoutShimmer);

      id = R.id.llPriceValue;
      LinearLayoutCompat llPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (llPriceValue == null) {
        break missingId;
      }

      id = R.id.pbPercentSVolkBVolk;
      ProgressBar pbPercentSVolkBVolk = ViewBindings.findChildViewById(rootView, id);
      if (pbPercentSVolkBVolk == null) {
        break missingId;
      }

      id = R.id.tvBigCounterPrice;
      TextView tvBigCounterPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBigCounterPrice == null) {
        break missingId;
      }

      id = R.id.tvCounterAskValue;
      TextView tvCounterAskValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterAskValue == null) {
        break missingId;
      }

      id = R.id.tvCounterAskValueCFD;
      TextView tvCounterAskValueCFD = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterAskValueCFD == null) {
        break missingId;
      }

      id = R.id.tvCounterBidValue;
      TextView tvCounterBidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterBidValue == null) {
        break missingId;
      }

      id = R.id.tvCounterBidValueCFD;
      TextView tvCounterBidValueCFD = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterBidValueCFD == null) {
        break missingId;
      }

      id = R.id.tvCounterChange;
      TextView tvCounterChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterChange == null) {
        break missingId;
      }

      id = R.id.tvCounterChangeCFD;
      TextView tvCounterChangeCFD = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterChangeCFD == null) {
        break missingId;
      }

      id = R.id.tvCounterChangePercent;
      TextView tvCounterChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterChangePercent == null) {
        break missingId;
      }

      id = R.id.tvCounterChangePercentCFD;
      TextView tvCounterChangePercentCFD = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterChangePercentCFD == null) {
        break missingId;
      }

      id = R.id.tvCounterSpreadCFD;
      TextView tvCounterSpreadCFD = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterSpreadCFD == null) {
        break missingId;
      }

      id = R.id.tvHighValue;
      TextView tvHighValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHighValue == null) {
        break missingId;
      }

      id = R.id.tvLowTitle;
      TextView tvLowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLowTitle == null) {
        break missingId;
      }

      id = R.id.tvLowValue;
      TextView tvLowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLowValue == null) {
        break missingId;
      }

      id = R.id.tvTitleChange;
      TextView tvTitleChange = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChange == null) {
        break missingId;
      }

      id = R.id.tvTitleHigh;
      TextView tvTitleHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHigh == null) {
        break missingId;
      }

      // Reached only after all lookups succeed, so every argument is non-null. The cast fails with
      // a ClassCastException if the root of the given tree is not a ConstraintLayout.
      return new FragmentCounterDetailInfoScreenBinding((ConstraintLayout) rootView,
          containerTopCFD, containerTopTitle, guideLineCounterInfo,
          binding_iclProgressCounterDetail, layoutChange, layoutCounterAsk, layoutCounterAskCFD,
          layoutCounterBid, layoutCounterBidCFD, layoutData, layoutHighLightCounter,
          binding_layoutQuoteCounter, binding_layoutQuoteCounterValue, binding_layoutShimmer,
          llPriceValue, pbPercentSVolkBVolk, tvBigCounterPrice, tvCounterAskValue,
          tvCounterAskValueCFD, tvCounterBidValue, tvCounterBidValueCFD, tvCounterChange,
          tvCounterChangeCFD, tvCounterChangePercent, tvCounterChangePercentCFD,
          tvCounterSpreadCFD, tvHighValue, tvLowTitle, tvLowValue, tvTitleChange, tvTitleHigh);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // view that was missing. For example, if containerTopCFD and containerTopTitle are found but
    // the guideline is not, id is R.id.guideLineCounterInfo and the name ends in
    // id/guideLineCounterInfo.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name. Nothing was
    // dereferenced, yet a NullPointerException is thrown, so callers of bind and of both inflate
    // methods should expect this exception type for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
