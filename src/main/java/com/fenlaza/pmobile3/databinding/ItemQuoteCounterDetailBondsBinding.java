/*
 * Binds the item_quote_counter_detail_bonds layout, whose ConstraintLayout root holds two
 * AppCompatTextView children, into an object with a field for each child. Both inflate methods
 * lead into bind, which finds the children in order. It either returns the binding or throws with
 * the name of the first missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemQuoteCounterDetailBondsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvContentQuote;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemQuoteCounterDetailBondsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvContentQuote, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvContentQuote = tvContentQuote;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuoteCounterDetailBondsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuoteCounterDetailBondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, so the view passed to bind is the
    // layout root. A true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_quote_counter_detail_bonds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuoteCounterDetailBondsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the failing view and skips the
    // constructor call. For example, a missing tvContentQuote leaves id at R.id.tvContentQuote,
    // and tvTitle is never searched.
    missingId: {
      id = R.id.tvContentQuote;
      AppCompatTextView tvContentQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvContentQuote == null) {
        break missingId;
      }

      // This id comes from the R class of another package, not com.fenlaza.pmobile3.R. The layout's
      // view must carry that same id value or the lookup fails.
      id = au.com.poems.b2b.R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when both
      // children were found.
      return new ItemQuoteCounterDetailBondsBinding((ConstraintLayout) rootView, tvContentQuote,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
