/*
 * Binds the item_fragment_footer_trade layout, a ConstraintLayout root holding a text view and a
 * header view, to typed fields. inflate inflates the layout and delegates to bind, which looks up
 * the two children and throws a NullPointerException naming the first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemFragmentFooterTradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself here, so ctTrade and getRoot() refer to
   * one view.
   */
  @NonNull
  public final ConstraintLayout ctTrade;

  @NonNull
  public final TextView tvTrade;

  @NonNull
  public final View viewHeader;

  private ItemFragmentFooterTradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctTrade, @NonNull TextView tvTrade, @NonNull View viewHeader) {
    this.rootView = rootView;
    this.ctTrade = ctTrade;
    this.tvTrade = tvTrade;
    this.viewHeader = viewHeader;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentFooterTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentFooterTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind expects; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_fragment_footer_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentFooterTradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing child is ever reported.
      ConstraintLayout ctTrade = (ConstraintLayout) rootView;

      id = R.id.tvTrade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      return new ItemFragmentFooterTradeBinding((ConstraintLayout) rootView, ctTrade, tvTrade,
          viewHeader);
    }
    // id holds whichever lookup broke out of the block, checked in order tvTrade, then viewHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
