/*
 * Wraps the market data item layout in a typed holder for its renew button, checkbox, cards, image
 * frame, icons, time spinner and status and name texts. Both inflate overloads build
 * R.layout.item_market_data and pass the root to bind. bind finds each child by ID in a fixed
 * order and breaks out at the first null. A missing view ends in a NullPointerException naming its
 * resource; otherwise the private constructor stores every reference in a final field. Callers
 * read the public fields and use getRoot as the item's view.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemMarketDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRenew;

  @NonNull
  public final AppCompatCheckBox cbItem;

  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final CardView cvCountry;

  @NonNull
  public final FrameLayout flImageItem;

  @NonNull
  public final AppCompatImageView ivFlagIcon;

  @NonNull
  public final AppCompatImageView ivLogoPic;

  @NonNull
  public final AppCompatSpinner spTimeSelect;

  @NonNull
  public final TextView tvDetailsLink;

  @NonNull
  public final TextView tvPointsQuantity;

  @NonNull
  public final TextView tvStatusExpired;

  @NonNull
  public final TextView tvStatusSubscribe;

  @NonNull
  public final TextView tvSubscriptionName;

  /**
   * Reached only from bind after all thirteen child lookups have succeeded, so every public field
   * is non-null once an instance exists.
   */
  private ItemMarketDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRenew, @NonNull AppCompatCheckBox cbItem,
      @NonNull CardView cvAvatar, @NonNull CardView cvCountry, @NonNull FrameLayout flImageItem,
      @NonNull AppCompatImageView ivFlagIcon, @NonNull AppCompatImageView ivLogoPic,
      @NonNull AppCompatSpinner spTimeSelect, @NonNull TextView tvDetailsLink,
      @NonNull TextView tvPointsQuantity, @NonNull TextView tvStatusExpired,
      @NonNull TextView tvStatusSubscribe, @NonNull TextView tvSubscriptionName) {
    this.rootView = rootView;
    this.btnRenew = btnRenew;
    this.cbItem = cbItem;
    this.cvAvatar = cvAvatar;
    this.cvCountry = cvCountry;
    this.flImageItem = flImageItem;
    this.ivFlagIcon = ivFlagIcon;
    this.ivLogoPic = ivLogoPic;
    this.spTimeSelect = spTimeSelect;
    this.tvDetailsLink = tvDetailsLink;
    this.tvPointsQuantity = tvPointsQuantity;
    this.tvStatusExpired = tvStatusExpired;
    this.tvStatusSubscribe = tvStatusSubscribe;
    this.tvSubscriptionName = tvSubscriptionName;
  }

  /**
   * Returns the ConstraintLayout given to bind, cast once there, so callers get the concrete
   * layout type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so XML layout parameters on the root are not resolved for
   * any container.
   */
  @NonNull
  public static ItemMarketDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, but passing parent still lets the root's layout params be built for
   * that parent. addView then runs only when attachToParent is true, and it needs a non-null
   * parent.
   */
  @NonNull
  public static ItemMarketDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, from btnRenew to tvSymbol's counterpart tvSubscriptionName, and id
   * is updated before each one. A break therefore leaves id pointing at the first view that was
   * not found. Example: if btnRenew and cbItem exist but cvAvatar does not, the block exits with
   * id equal to R.id.cvAvatar, and the message names that entry. A null rootView or a root that is
   * not a ConstraintLayout fails before a binding is returned.
   */
  @NonNull
  public static ItemMarketDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnRenew;
      AppCompatButton btnRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnRenew == null) {
        break missingId;
      }

      id = R.id.cbItem;
      AppCompatCheckBox cbItem = ViewBindings.findChildViewById(rootView, id);
      if (cbItem == null) {
        break missingId;
      }

      id = R.id.cvAvatar;
      CardView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.cvCountry;
      CardView cvCountry = ViewBindings.findChildViewById(rootView, id);
      if (cvCountry == null) {
        break missingId;
      }

      id = R.id.flImageItem;
      FrameLayout flImageItem = ViewBindings.findChildViewById(rootView, id);
      if (flImageItem == null) {
        break missingId;
      }

      id = R.id.ivFlagIcon;
      AppCompatImageView ivFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagIcon == null) {
        break missingId;
      }

      id = R.id.ivLogoPic;
      AppCompatImageView ivLogoPic = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoPic == null) {
        break missingId;
      }

      id = R.id.spTimeSelect;
      AppCompatSpinner spTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (spTimeSelect == null) {
        break missingId;
      }

      id = R.id.tvDetailsLink;
      TextView tvDetailsLink = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsLink == null) {
        break missingId;
      }

      id = R.id.tvPointsQuantity;
      TextView tvPointsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsQuantity == null) {
        break missingId;
      }

      id = R.id.tvStatusExpired;
      TextView tvStatusExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusExpired == null) {
        break missingId;
      }

      id = R.id.tvStatusSubscribe;
      TextView tvStatusSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSubscribe == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionName;
      TextView tvSubscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, even
      // when every child was found.
      return new ItemMarketDataBinding((ConstraintLayout) rootView, btnRenew, cbItem, cvAvatar,
          cvCountry, flImageItem, ivFlagIcon, ivLogoPic, spTimeSelect, tvDetailsLink,
          tvPointsQuantity, tvStatusExpired, tvStatusSubscribe, tvSubscriptionName);
    }
    // Runs only after a break out of the block; the numeric id is turned into its resource name so
    // the thrown message identifies which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
