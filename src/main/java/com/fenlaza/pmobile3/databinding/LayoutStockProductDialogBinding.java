/*
 * Binds a layout of a CardView and three TextViews inside a ConstraintLayout root. inflate creates
 * the tree, optionally adds it to a parent, and calls bind. bind resolves cardCounterProduct,
 * tvProductIcon, tvStockName and tvSymbol in that order and throws NullPointerException naming the
 * first id not found.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutStockProductDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCounterProduct;

  @NonNull
  public final TextView tvProductIcon;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvSymbol;

  private LayoutStockProductDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCounterProduct, @NonNull TextView tvProductIcon,
      @NonNull TextView tvStockName, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.cardCounterProduct = cardCounterProduct;
    this.tvProductIcon = tvProductIcon;
    this.tvStockName = tvStockName;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStockProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned for bind. Attachment, if requested, is
    // a separate addView call on a parent that must not be null.
    View root = inflater.inflate(R.layout.layout_stock_product_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockProductDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: any missing view sets id and breaks to the throw,
    // while full success returns from inside the block.
    missingId: {
      CardView cardCounterProduct = ViewBindings.findChildViewById(rootView, R.id.cardCounterProduct);
      if (cardCounterProduct == null) {
        id = R.id.cardCounterProduct;
        break missingId;
      }
      TextView tvProductIcon = ViewBindings.findChildViewById(rootView, R.id.tvProductIcon);
      if (tvProductIcon == null) {
        id = R.id.tvProductIcon;
        break missingId;
      }
      TextView tvStockName = ViewBindings.findChildViewById(rootView, R.id.tvStockName);
      if (tvStockName == null) {
        id = R.id.tvStockName;
        break missingId;
      }
      // tvSymbol's id comes from a different R class than the other three, so the layout must use
      // that id for the lookup to succeed. The recorded id matches the one looked up.
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, au.com.poems.b2b.R.id.tvSymbol);
      if (tvSymbol == null) {
        id = au.com.poems.b2b.R.id.tvSymbol;
        break missingId;
      }
      return new LayoutStockProductDialogBinding((ConstraintLayout) rootView, cardCounterProduct,
          tvProductIcon, tvStockName, tvSymbol);
    }
    // For example, if only tvStockName is missing, the message is the prefix followed by its
    // resource name, and tvSymbol is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
