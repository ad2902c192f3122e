/*
 * Binds the item_market_ut_counter layout: a ConstraintLayout root holding a nested
 * ConstraintLayout, an AppCompatImageView, a LinearLayout and six TextViews. inflate creates the
 * layout and delegates to bind, which looks up each child by id in a fixed order and builds the
 * binding only when every lookup succeeds. The root is exposed twice, through getRoot and as
 * itemMarketUT. Any absent child makes bind throw a NullPointerException that names the first
 * missing id, so the ids and view classes in the layout must match the ones used here.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemMarketUtCounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBidAndTime;

  /**
   * Same object as rootView; the root's own id is bound by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout itemMarketUT;

  @NonNull
  public final AppCompatImageView ivFavoriteMarket;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView tvBid;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvNameMarket;

  @NonNull
  public final TextView tvReturnPrice;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTime;

  private ItemMarketUtCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBidAndTime, @NonNull ConstraintLayout itemMarketUT,
      @NonNull AppCompatImageView ivFavoriteMarket, @NonNull LinearLayout llDetail,
      @NonNull TextView tvBid, @NonNull TextView tvMarket, @NonNull TextView tvNameMarket,
      @NonNull TextView tvReturnPrice, @NonNull TextView tvSymbol, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clBidAndTime = clBidAndTime;
    this.itemMarketUT = itemMarketUT;
    this.ivFavoriteMarket = ivFavoriteMarket;
    this.llDetail = llDetail;
    this.tvBid = tvBid;
    this.tvMarket = tvMarket;
    this.tvNameMarket = tvNameMarket;
    this.tvReturnPrice = tvReturnPrice;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketUtCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketUtCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attachToRoot is false. With attachToParent
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_market_ut_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketUtCounterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.clBidAndTime;
      // findChildViewById returns null when nothing below rootView has this id. A match of another
      // class fails with ClassCastException at this generic assignment.
      ConstraintLayout clBidAndTime = ViewBindings.findChildViewById(rootView, id);
      if (clBidAndTime == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only beneath rootView, so the root itself can
      // never be found by id and is taken by casting instead.
      ConstraintLayout itemMarketUT = (ConstraintLayout) rootView;

      id = R.id.ivFavoriteMarket;
      AppCompatImageView ivFavoriteMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteMarket == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.tvBid;
      TextView tvBid = ViewBindings.findChildViewById(rootView, id);
      if (tvBid == null) {
        break missingId;
      }

      id = R.id.tvMarket;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tvNameMarket;
      TextView tvNameMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMarket == null) {
        break missingId;
      }

      id = R.id.tvReturnPrice;
      TextView tvReturnPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnPrice == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMarketUtCounterBinding((ConstraintLayout) rootView, clBidAndTime, itemMarketUT,
          ivFavoriteMarket, llDetail, tvBid, tvMarket, tvNameMarket, tvReturnPrice, tvSymbol,
          tvTime);
    }
    // getResourceName gives the id in package:type/name form, so a missing tvBid is reported with
    // its full resource name rather than a bare integer. The lookups run in order, so only the
    // first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
