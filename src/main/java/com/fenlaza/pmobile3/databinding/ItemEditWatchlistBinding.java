/*
 * Binds a watchlist-edit row: a ConstraintLayout root holding a move image, a counter card, a
 * checkbox, a name/counter layout and three text views, each exposed as a final field. Either
 * inflate overload builds the layout and hands it to bind, which fetches the seven children by id
 * in a fixed order. bind constructs the binding only when every child is found. The first absent
 * child stops the search, and its resource name goes into a NullPointerException, so one call
 * reports at most one missing view.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemEditWatchlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnMoveItem;

  @NonNull
  public final CardView cardCounterProduct;

  @NonNull
  public final AppCompatCheckBox cbSettingEdit;

  @NonNull
  public final LinearLayout layoutNameCounterItem;

  @NonNull
  public final TextView tvProductCounter;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSymbolDisplay;

  /**
   * Private, so instances come only from bind, which has already confirmed that every child
   * argument is non-null.
   */
  private ItemEditWatchlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnMoveItem, @NonNull CardView cardCounterProduct,
      @NonNull AppCompatCheckBox cbSettingEdit, @NonNull LinearLayout layoutNameCounterItem,
      @NonNull TextView tvProductCounter, @NonNull TextView tvProductName,
      @NonNull TextView tvSymbolDisplay) {
    this.rootView = rootView;
    this.btnMoveItem = btnMoveItem;
    this.cardCounterProduct = cardCounterProduct;
    this.cbSettingEdit = cbSettingEdit;
    this.layoutNameCounterItem = layoutNameCounterItem;
    this.tvProductCounter = tvProductCounter;
    this.tvProductName = tvProductName;
    this.tvSymbolDisplay = tvSymbolDisplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is a separate step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_edit_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditWatchlistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one's id is reported.
    int id;
    missingId: {
      // This id comes from au.com.poems.b2b.R while the others use com.fenlaza.pmobile3.R; the layout
      // must carry the view under this exact id.
      id = au.com.poems.b2b.R.id.btnMoveItem;
      // findChildViewById searches below the root rather than the root itself, and returns null
      // instead of throwing when the id is absent. That null is what drives the break out of the
      // labeled block.
      AppCompatImageView btnMoveItem = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveItem == null) {
        break missingId;
      }

      id = R.id.cardCounterProduct;
      CardView cardCounterProduct = ViewBindings.findChildViewById(rootView, id);
      if (cardCounterProduct == null) {
        break missingId;
      }

      id = R.id.cbSettingEdit;
      AppCompatCheckBox cbSettingEdit = ViewBindings.findChildViewById(rootView, id);
      if (cbSettingEdit == null) {
        break missingId;
      }

      id = R.id.layoutNameCounterItem;
      LinearLayout layoutNameCounterItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameCounterItem == null) {
        break missingId;
      }

      id = R.id.tvProductCounter;
      TextView tvProductCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCounter == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvSymbolDisplay;
      TextView tvSymbolDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolDisplay == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups pass. A root that is not a ConstraintLayout
      // therefore throws ClassCastException rather than the missing-view error.
      return new ItemEditWatchlistBinding((ConstraintLayout) rootView, btnMoveItem,
          cardCounterProduct, cbSettingEdit, layoutNameCounterItem, tvProductCounter, tvProductName,
          tvSymbolDisplay);
    }
    // id still holds the value set just before the failed lookup. For example, if only
    // tvProductName is absent, the first five lookups pass and the message ends with that id's
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
