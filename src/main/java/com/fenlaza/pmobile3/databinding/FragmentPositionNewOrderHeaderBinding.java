/*
 * Holds references to the views of the fragment_position_new_order_header layout, whose root is a
 * FrameLayout. The layout contains text views, linear layouts, a progress bar and a Guideline.
 * Callers get an instance from either inflate overload, both of which end in bind, or by calling
 * bind on a view inflated elsewhere. bind checks fifteen ids in a fixed order, all below the root,
 * and builds the instance only when every one resolves. A missing id stops the lookups at that
 * point and produces a NullPointerException carrying that id's resource name.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * Instances carry no state beyond the root and the fifteen view references, which the private
 * constructor sets once.
 */
public final class FragmentPositionNewOrderHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout containerTopTitle;

  /**
   * A Guideline is a ConstraintLayout helper view, and bind finds and checks it like any other
   * view.
   */
  @NonNull
  public final Guideline guideLineCounterInfo;

  @NonNull
  public final LinearLayout layoutCounterAsk;

  @NonNull
  public final LinearLayout layoutCounterBid;

  @NonNull
  public final LinearLayout layoutHighLightCounter;

  /**
   * pbPercentSVolkBVolk is the only ProgressBar here. bind checks only that it exists, not its
   * range or progress.
   */
  @NonNull
  public final ProgressBar pbPercentSVolkBVolk;

  @NonNull
  public final TextView tvBVolKCounter;

  @NonNull
  public final TextView tvBVolKValueCounter;

  @NonNull
  public final TextView tvBigCounterPrice;

  @NonNull
  public final TextView tvCounterAskValue;

  @NonNull
  public final TextView tvCounterBidValue;

  @NonNull
  public final TextView tvCounterChange;

  @NonNull
  public final TextView tvCounterChangePercent;

  @NonNull
  public final TextView tvSVolKCounter;

  @NonNull
  public final TextView tvSVolKValueCounter;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private FragmentPositionNewOrderHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout containerTopTitle, @NonNull Guideline guideLineCounterInfo,
      @NonNull LinearLayout layoutCounterAsk, @NonNull LinearLayout layoutCounterBid,
      @NonNull LinearLayout layoutHighLightCounter, @NonNull ProgressBar pbPercentSVolkBVolk,
      @NonNull TextView tvBVolKCounter, @NonNull TextView tvBVolKValueCounter,
      @NonNull TextView tvBigCounterPrice, @NonNull TextView tvCounterAskValue,
      @NonNull TextView tvCounterBidValue, @NonNull TextView tvCounterChange,
      @NonNull TextView tvCounterChangePercent, @NonNull TextView tvSVolKCounter,
      @NonNull TextView tvSVolKValueCounter) {
    this.rootView = rootView;
    this.containerTopTitle = containerTopTitle;
    this.guideLineCounterInfo = guideLineCounterInfo;
    this.layoutCounterAsk = layoutCounterAsk;
    this.layoutCounterBid = layoutCounterBid;
    this.layoutHighLightCounter = layoutHighLightCounter;
    this.pbPercentSVolkBVolk = pbPercentSVolkBVolk;
    this.tvBVolKCounter = tvBVolKCounter;
    this.tvBVolKValueCounter = tvBVolKValueCounter;
    this.tvBigCounterPrice = tvBigCounterPrice;
    this.tvCounterAskValue = tvCounterAskValue;
    this.tvCounterBidValue = tvCounterBidValue;
    this.tvCounterChange = tvCounterChange;
    this.tvCounterChangePercent = tvCounterChangePercent;
    this.tvSVolKCounter = tvSVolKCounter;
    this.tvSVolKValueCounter = tvSVolKValueCounter;
  }

  /**
   * Returns the FrameLayout that was passed to bind, which contains every view referenced by the
   * fields.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPositionNewOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPositionNewOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attach set to false, the inflater still uses parent to create the
    // root's layout params. Attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_position_new_order_header, parent, false);
    // Passing true with a null parent fails at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPositionNewOrderHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: if tvCounterChange is absent, the first eleven lookups succeed and id is set to
    // R.id.tvCounterChange. The null check then breaks out, the code after the block reports that
    // id, and none of the later ids are searched.
    missingId: {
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

      id = R.id.layoutCounterAsk;
      LinearLayout layoutCounterAsk = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounterAsk == null) {
        break missingId;
      }

      id = R.id.layoutCounterBid;
      LinearLayout layoutCounterBid = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounterBid == null) {
        break missingId;
      }

      id = R.id.layoutHighLightCounter;
      LinearLayout layoutHighLightCounter = ViewBindings.findChildViewById(rootView, id);
      if (layoutHighLightCounter == null) {
        break missingId;
      }

      id = R.id.pbPercentSVolkBVolk;
      ProgressBar pbPercentSVolkBVolk = ViewBindings.findChildViewById(rootView, id);
      if (pbPercentSVolkBVolk == null) {
        break missingId;
      }

      id = R.id.tvBVolKCounter;
      TextView tvBVolKCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvBVolKCounter == null) {
        break missingId;
      }

      id = R.id.tvBVolKValueCounter;
      TextView tvBVolKValueCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvBVolKValueCounter == null) {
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

      id = R.id.tvCounterBidValue;
      TextView tvCounterBidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterBidValue == null) {
        break missingId;
      }

      id = R.id.tvCounterChange;
      TextView tvCounterChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterChange == null) {
        break missingId;
      }

      id = R.id.tvCounterChangePercent;
      TextView tvCounterChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterChangePercent == null) {
        break missingId;
      }

      id = R.id.tvSVolKCounter;
      TextView tvSVolKCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvSVolKCounter == null) {
        break missingId;
      }

      id = R.id.tvSVolKValueCounter;
      TextView tvSVolKValueCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvSVolKValueCounter == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only when all fifteen views were found. A root of another
      // type fails here with ClassCastException.
      return new FragmentPositionNewOrderHeaderBinding((FrameLayout) rootView, containerTopTitle,
          guideLineCounterInfo, layoutCounterAsk, layoutCounterBid, layoutHighLightCounter,
          pbPercentSVolkBVolk, tvBVolKCounter, tvBVolKValueCounter, tvBigCounterPrice,
          tvCounterAskValue, tvCounterBidValue, tvCounterChange, tvCounterChangePercent,
          tvSVolKCounter, tvSVolKValueCounter);
    }
    // getResourceName converts the id left by the failed lookup into its resource name, which is
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
