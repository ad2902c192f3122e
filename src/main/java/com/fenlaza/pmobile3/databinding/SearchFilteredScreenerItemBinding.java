/*
 * Binds search_filtered_screener_item, a LinearLayout root holding a CardView, an inner
 * LinearLayout and three text views. inflate creates the layout detached, adds it to the parent
 * only when asked, and passes the root to bind. bind resolves the five children by id in a fixed
 * order inside a labeled block, and the first missing one ends the block. The id held at that
 * moment goes into the NullPointerException message. Since the constructor is private and bind is
 * its only caller, every instance has all five views.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class SearchFilteredScreenerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardCounterProduct;

  /**
   * linearLayout4 is found by id like the other views, so the layout must keep the id
   * linearLayout4 for bind to succeed.
   */
  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView tvNameCompany;

  @NonNull
  public final TextView tvProductIcon;

  @NonNull
  public final TextView tvSymbolDisplay;

  private SearchFilteredScreenerItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardCounterProduct, @NonNull LinearLayout linearLayout4,
      @NonNull TextView tvNameCompany, @NonNull TextView tvProductIcon,
      @NonNull TextView tvSymbolDisplay) {
    this.rootView = rootView;
    this.cardCounterProduct = cardCounterProduct;
    this.linearLayout4 = linearLayout4;
    this.tvNameCompany = tvNameCompany;
    this.tvProductIcon = tvProductIcon;
    this.tvSymbolDisplay = tvSymbolDisplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilteredScreenerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilteredScreenerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off for the inflater so that bind receives the item's own root; when
    // attaching, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.search_filtered_screener_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilteredScreenerItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // failed lookup.
    int id;
    missingId: {
      // Example: if cardCounterProduct and linearLayout4 are found but tvNameCompany is missing,
      // id is R.id.tvNameCompany at the break, and the message names that view even if
      // tvProductIcon is also absent.
      id = R.id.cardCounterProduct;
      CardView cardCounterProduct = ViewBindings.findChildViewById(rootView, id);
      if (cardCounterProduct == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.tvNameCompany;
      TextView tvNameCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCompany == null) {
        break missingId;
      }

      id = R.id.tvProductIcon;
      TextView tvProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvProductIcon == null) {
        break missingId;
      }

      id = R.id.tvSymbolDisplay;
      TextView tvSymbolDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolDisplay == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout throws ClassCastException only
      // after all five lookups succeed.
      return new SearchFilteredScreenerItemBinding((LinearLayout) rootView, cardCounterProduct,
          linearLayout4, tvNameCompany, tvProductIcon, tvSymbolDisplay);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
