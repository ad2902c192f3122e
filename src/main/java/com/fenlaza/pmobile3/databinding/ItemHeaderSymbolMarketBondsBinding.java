/*
 * Binds a bond symbol header that shows a product icon inside a card and a holder layout, back and
 * search icons, and name, icon-text and symbol text views. Callers inflate the layout through one
 * of two overloads, or pass an existing view to bind. bind checks seven required children in order
 * and keeps them in final fields. The first absent child stops the search and produces an
 * exception naming that id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemHeaderSymbolMarketBondsBinding implements ViewBinding {
  /**
   * Root of the header; bind casts its argument to ConstraintLayout, so the layout's top element
   * must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvProductIcon;

  @NonNull
  public final AppCompatImageView ivBackCounterDetail;

  @NonNull
  public final AppCompatImageView ivSearchCounterDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProductIcon;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Typed as the framework LinearLayout, not the compat variant, so the layout must declare that
   * exact class or a subclass of it for the lookup's generic assignment to succeed at runtime.
   */
  @NonNull
  public final LinearLayout viewProductIcon;

  private ItemHeaderSymbolMarketBondsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvProductIcon, @NonNull AppCompatImageView ivBackCounterDetail,
      @NonNull AppCompatImageView ivSearchCounterDetail, @NonNull TextView tvName,
      @NonNull TextView tvProductIcon, @NonNull TextView tvSymbol,
      @NonNull LinearLayout viewProductIcon) {
    this.rootView = rootView;
    this.cvProductIcon = cvProductIcon;
    this.ivBackCounterDetail = ivBackCounterDetail;
    this.ivSearchCounterDetail = ivSearchCounterDetail;
    this.tvName = tvName;
    this.tvProductIcon = tvProductIcon;
    this.tvSymbol = tvSymbol;
    this.viewProductIcon = viewProductIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderSymbolMarketBondsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates detached, with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderSymbolMarketBondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the header root even when a parent is
    // given; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_header_symbol_market_bonds, parent, false);
    if (attachToParent) {
      // Attachment happens here instead of in the inflater; a null parent with attachToParent true
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderSymbolMarketBondsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.cvProductIcon;
      CardView cvProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvProductIcon == null) {
        break missingId;
      }

      id = R.id.ivBackCounterDetail;
      AppCompatImageView ivBackCounterDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCounterDetail == null) {
        break missingId;
      }

      id = R.id.ivSearchCounterDetail;
      AppCompatImageView ivSearchCounterDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchCounterDetail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProductIcon;
      TextView tvProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvProductIcon == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.viewProductIcon;
      LinearLayout viewProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewProductIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout; tvName,
      // tvProductIcon and tvSymbol share a type, so their argument order must match the
      // constructor's parameters exactly.
      return new ItemHeaderSymbolMarketBondsBinding((ConstraintLayout) rootView, cvProductIcon,
          ivBackCounterDetail, ivSearchCounterDetail, tvName, tvProductIcon, tvSymbol,
          viewProductIcon);
    }
    // id holds whichever lookup failed; for example, a missing viewProductIcon produces its full
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
