/*
 * Binds the coin history layout to nine typed child views under a LinearLayoutCompat root. The
 * layout has no included sub-layouts, so every field is a plain view. Both inflate overloads
 * funnel into bind, which looks up each id in declaration order. At the first id that is absent,
 * bind throws a NullPointerException with its resource name, so a built binding has all nine views
 * set. Once built, the fields are final and never change.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentCoinHistoryScreenBinding implements ViewBinding {
  /**
   * The root is a LinearLayoutCompat, so getRoot and the cast in bind both use that type rather
   * than ConstraintLayout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivBackgroundCoinHistory;

  @NonNull
  public final AppCompatImageView ivIconCoin;

  @NonNull
  public final AppCompatImageView ivInfoCoin;

  /**
   * Exposed only as a generic View, so type-specific calls need a cast by the caller.
   */
  @NonNull
  public final View layerMarkGroupMore;

  /**
   * A RecyclerView shows no items until an adapter and a layout manager are set on it.
   */
  @NonNull
  public final RecyclerView rvCoinHistory;

  @NonNull
  public final AppCompatTextView tvBackCoinHistory;

  @NonNull
  public final AppCompatTextView tvDateCoinExpire;

  @NonNull
  public final AppCompatTextView tvValueCoin;

  @NonNull
  public final AppCompatTextView tvViewRewards;

  /**
   * The three image views share one type and the four text views share another, so only the
   * argument order bind uses keeps each view on its matching field; a swap would still compile.
   */
  private FragmentCoinHistoryScreenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivBackgroundCoinHistory,
      @NonNull AppCompatImageView ivIconCoin, @NonNull AppCompatImageView ivInfoCoin,
      @NonNull View layerMarkGroupMore, @NonNull RecyclerView rvCoinHistory,
      @NonNull AppCompatTextView tvBackCoinHistory, @NonNull AppCompatTextView tvDateCoinExpire,
      @NonNull AppCompatTextView tvValueCoin, @NonNull AppCompatTextView tvViewRewards) {
    this.rootView = rootView;
    this.ivBackgroundCoinHistory = ivBackgroundCoinHistory;
    this.ivIconCoin = ivIconCoin;
    this.ivInfoCoin = ivInfoCoin;
    this.layerMarkGroupMore = layerMarkGroupMore;
    this.rvCoinHistory = rvCoinHistory;
    this.tvBackCoinHistory = tvBackCoinHistory;
    this.tvDateCoinExpire = tvDateCoinExpire;
    this.tvValueCoin = tvValueCoin;
    this.tvViewRewards = tvViewRewards;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinHistoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinHistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_coin_history_screen, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinHistoryScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this labeled block jumps straight to the error path, with id still holding
    // the failed lookup.
    missingId: {
      id = R.id.ivBackgroundCoinHistory;
      // Every lookup is required; for example, if this image view were removed from the layout,
      // binding would fail here before any other view is checked.
      AppCompatImageView ivBackgroundCoinHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundCoinHistory == null) {
        break missingId;
      }

      id = R.id.ivIconCoin;
      AppCompatImageView ivIconCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCoin == null) {
        break missingId;
      }

      id = R.id.ivInfoCoin;
      AppCompatImageView ivInfoCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoCoin == null) {
        break missingId;
      }

      id = R.id.layerMarkGroupMore;
      View layerMarkGroupMore = ViewBindings.findChildViewById(rootView, id);
      if (layerMarkGroupMore == null) {
        break missingId;
      }

      id = R.id.rvCoinHistory;
      RecyclerView rvCoinHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvCoinHistory == null) {
        break missingId;
      }

      id = R.id.tvBackCoinHistory;
      AppCompatTextView tvBackCoinHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvBackCoinHistory == null) {
        break missingId;
      }

      id = R.id.tvDateCoinExpire;
      AppCompatTextView tvDateCoinExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCoinExpire == null) {
        break missingId;
      }

      id = R.id.tvValueCoin;
      AppCompatTextView tvValueCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvValueCoin == null) {
        break missingId;
      }

      id = R.id.tvViewRewards;
      AppCompatTextView tvViewRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvViewRewards == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat, otherwise ClassCastException
      // is thrown after all nine lookups pass.
      return new FragmentCoinHistoryScreenBinding((LinearLayoutCompat) rootView,
          ivBackgroundCoinHistory, ivIconCoin, ivInfoCoin, layerMarkGroupMore, rvCoinHistory,
          tvBackCoinHistory, tvDateCoinExpire, tvValueCoin, tvViewRewards);
    }
    // getResourceName turns the failed integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
