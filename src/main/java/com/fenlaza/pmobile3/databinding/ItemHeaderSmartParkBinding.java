/*
 * Gives typed access to a header card made of two nested currency-with-text sections, an image and
 * three title views plus a day-return text view. bind searches for the children in declaration
 * order. Each nested section is found as a plain View and handed to
 * ItemCurrencyWithTextBinding.bind, so callers reach its inner views through iclPaPercentFirst and
 * iclPaPercentSecond. The inflate overloads build the tree and then bind it, and any missing
 * required view stops construction with an exception naming its id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemHeaderSmartParkBinding implements ViewBinding {
  /**
   * Root of the card layout; bind casts its argument to ConstraintLayout, so the layout's top
   * element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is the binding of an included sub-layout, not a View; its own getRoot gives the
   * container view.
   */
  @NonNull
  public final ItemCurrencyWithTextBinding iclPaPercentFirst;

  @NonNull
  public final ItemCurrencyWithTextBinding iclPaPercentSecond;

  @NonNull
  public final ImageView imgMoneySmartPark;

  @NonNull
  public final TextView tvDayReturn;

  @NonNull
  public final TextView tvTitleCard;

  @NonNull
  public final TextView tvTitleCard2;

  @NonNull
  public final TextView tvTitleCard3;

  private ItemHeaderSmartParkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCurrencyWithTextBinding iclPaPercentFirst,
      @NonNull ItemCurrencyWithTextBinding iclPaPercentSecond,
      @NonNull ImageView imgMoneySmartPark, @NonNull TextView tvDayReturn,
      @NonNull TextView tvTitleCard, @NonNull TextView tvTitleCard2,
      @NonNull TextView tvTitleCard3) {
    this.rootView = rootView;
    this.iclPaPercentFirst = iclPaPercentFirst;
    this.iclPaPercentSecond = iclPaPercentSecond;
    this.imgMoneySmartPark = imgMoneySmartPark;
    this.tvDayReturn = tvDayReturn;
    this.tvTitleCard = tvTitleCard;
    this.tvTitleCard2 = tvTitleCard2;
    this.tvTitleCard3 = tvTitleCard3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderSmartParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderSmartParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params, because attachToRoot is false, so the
    // inflater returns the card root and not the parent.
    View root = inflater.inflate(R.layout.item_header_smart_park, parent, false);
    if (attachToParent) {
      // Dereferences parent, so requesting attachment with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderSmartParkBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iclPaPercentFirst;
      // The include is fetched as a generic View because the nested binding class, not this one,
      // knows the sub-layout's inner children.
      View iclPaPercentFirst = ViewBindings.findChildViewById(rootView, id);
      if (iclPaPercentFirst == null) {
        break missingId;
      }
      ItemCurrencyWithTextBinding binditeclPaPercentFirst;
      // The nested binding is created before the later siblings are searched, so its own lookups
      // run first, and anything it throws leaves this method directly instead of passing through
      // the missingId handling.
      binditeclPaPercentFirst = ItemCurrencyWithTextBinding.bind(iclPaPercentFirst);

      id = R.id.iclPaPercentSecond;
      View iclPaPercentSecond = ViewBindings.findChildViewById(rootView, id);
      if (iclPaPercentSecond == null) {
        break missingId;
      }
      ItemCurrencyWithTextBinding binditeclPaPercentSecond;
      // Same two-step pattern as the first section; the two nested bindings are separate instances
      // over separate included views.
      binditeclPaPercentSecond = ItemCurrencyWithTextBinding.bind(iclPaPercentSecond);

      id = R.id.imgMoneySmartPark;
      ImageView imgMoneySmartPark = ViewBindings.findChildViewById(rootView, id);
      if (imgMoneySmartPark == null) {
        break missingId;
      }

      id = R.id.tvDayReturn;
      TextView tvDayReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvDayReturn == null) {
        break missingId;
      }

      id = R.id.tvTitleCard;
      TextView tvTitleCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCard == null) {
        break missingId;
      }

      id = R.id.tvTitleCard2;
      TextView tvTitleCard2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCard2 == null) {
        break missingId;
      }

      id = R.id.tvTitleCard3;
      TextView tvTitleCard3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCard3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout; argument order
      // must match the constructor's parameter order, because several arguments share a type.
      return new ItemHeaderSmartParkBinding((ConstraintLayout) rootView, binditeclPaPercentFirst,
          binditeclPaPercentSecond, imgMoneySmartPark, tvDayReturn, tvTitleCard, tvTitleCard2,
          tvTitleCard3);
    }
    // For example, if tvTitleCard2 is absent, id was last set to R.id.tvTitleCard2, and
    // getResourceName turns it into the full package, type and entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
