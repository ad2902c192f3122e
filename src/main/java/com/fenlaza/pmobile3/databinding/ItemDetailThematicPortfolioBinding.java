/*
 * Binds the item_detail_thematic_portfolio layout, a ConstraintLayout root holding a Guideline and
 * four text views: tvMarketCap, tvNameCompany, tvPercentReturn and tvSymbolCompany. The layout is
 * either inflated by one of the inflate overloads, which always finish in bind, or supplied to
 * bind directly. bind checks the five children in declaration order and throws on the first one it
 * cannot find, naming it by resource name. Only when all five exist does it cast the root and
 * build the binding.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemDetailThematicPortfolioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is required like the text views; a layout without the GuidesLine id makes bind
   * throw even when the text views are present.
   */
  @NonNull
  public final Guideline GuidesLine;

  @NonNull
  public final TextView tvMarketCap;

  @NonNull
  public final TextView tvNameCompany;

  @NonNull
  public final TextView tvPercentReturn;

  @NonNull
  public final TextView tvSymbolCompany;

  private ItemDetailThematicPortfolioBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline GuidesLine, @NonNull TextView tvMarketCap,
      @NonNull TextView tvNameCompany, @NonNull TextView tvPercentReturn,
      @NonNull TextView tvSymbolCompany) {
    this.rootView = rootView;
    this.GuidesLine = GuidesLine;
    this.tvMarketCap = tvMarketCap;
    this.tvNameCompany = tvNameCompany;
    this.tvPercentReturn = tvPercentReturn;
    this.tvSymbolCompany = tvSymbolCompany;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailThematicPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailThematicPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which uses the parent only for layout
    // parameters; the view is added by hand on the next lines.
    View root = inflater.inflate(R.layout.item_detail_thematic_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailThematicPortfolioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.GuidesLine;
      Guideline GuidesLine = ViewBindings.findChildViewById(rootView, R.id.GuidesLine);
      if (GuidesLine == null) {
        break missingId;
      }

      id = R.id.tvMarketCap;
      TextView tvMarketCap = ViewBindings.findChildViewById(rootView, R.id.tvMarketCap);
      if (tvMarketCap == null) {
        break missingId;
      }

      id = R.id.tvNameCompany;
      TextView tvNameCompany = ViewBindings.findChildViewById(rootView, R.id.tvNameCompany);
      if (tvNameCompany == null) {
        break missingId;
      }

      id = R.id.tvPercentReturn;
      TextView tvPercentReturn = ViewBindings.findChildViewById(rootView, R.id.tvPercentReturn);
      if (tvPercentReturn == null) {
        break missingId;
      }

      id = R.id.tvSymbolCompany;
      TextView tvSymbolCompany = ViewBindings.findChildViewById(rootView, R.id.tvSymbolCompany);
      if (tvSymbolCompany == null) {
        break missingId;
      }

      return new ItemDetailThematicPortfolioBinding((ConstraintLayout) rootView, GuidesLine,
          tvMarketCap, tvNameCompany, tvPercentReturn, tvSymbolCompany);
    }
    // If, say, GuidesLine and tvMarketCap are found but tvNameCompany is not, id is
    // R.id.tvNameCompany and the last two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
