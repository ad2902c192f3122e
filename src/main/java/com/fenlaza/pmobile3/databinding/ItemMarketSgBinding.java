/*
 * Wraps the market list item layout in a typed holder for its symbol card, delay and favourite
 * icons, three linear containers and six text views. It also exposes the root itself as
 * itemMarketSG. Both inflate overloads build R.layout.item_market_sg and pass it to bind, which
 * resolves the children in order and throws on the first one missing. After a full match, the
 * private constructor stores every reference in a final field.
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

public final class ItemMarketSgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvProductSymbol;

  @NonNull
  public final AppCompatImageView imgDelay;

  /**
   * The same object as rootView: bind assigns it by casting the root, not through a child lookup.
   */
  @NonNull
  public final ConstraintLayout itemMarketSG;

  @NonNull
  public final AppCompatImageView ivFavoriteMarket;

  @NonNull
  public final LinearLayout llCounterProd;

  @NonNull
  public final LinearLayout llItemMarket;

  @NonNull
  public final LinearLayout llItemStock;

  @NonNull
  public final TextView tvChangeStock;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvNameMarket;

  @NonNull
  public final TextView tvPriceStock;

  @NonNull
  public final TextView tvProductCounter;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Only bind calls this; rootView and itemMarketSG receive the same ConstraintLayout instance.
   */
  private ItemMarketSgBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvProductSymbol, @NonNull AppCompatImageView imgDelay,
      @NonNull ConstraintLayout itemMarketSG, @NonNull AppCompatImageView ivFavoriteMarket,
      @NonNull LinearLayout llCounterProd, @NonNull LinearLayout llItemMarket,
      @NonNull LinearLayout llItemStock, @NonNull TextView tvChangeStock,
      @NonNull TextView tvMarket, @NonNull TextView tvNameMarket, @NonNull TextView tvPriceStock,
      @NonNull TextView tvProductCounter, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.cvProductSymbol = cvProductSymbol;
    this.imgDelay = imgDelay;
    this.itemMarketSG = itemMarketSG;
    this.ivFavoriteMarket = ivFavoriteMarket;
    this.llCounterProd = llCounterProd;
    this.llItemMarket = llItemMarket;
    this.llItemStock = llItemStock;
    this.tvChangeStock = tvChangeStock;
    this.tvMarket = tvMarket;
    this.tvNameMarket = tvNameMarket;
    this.tvPriceStock = tvPriceStock;
    this.tvProductCounter = tvProductCounter;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketSgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, but parent is passed so the root's layout params match that parent.
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemMarketSgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_sg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its ID in id, so a null result breaks out with id naming the first
   * missing view. Example: if cvProductSymbol and imgDelay are found but ivFavoriteMarket is not,
   * the message names R.id.ivFavoriteMarket. The itemMarketSG step performs no lookup, so it
   * cannot be the one reported.
   */
  @NonNull
  public static ItemMarketSgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cvProductSymbol;
      CardView cvProductSymbol = ViewBindings.findChildViewById(rootView, id);
      if (cvProductSymbol == null) {
        break missingId;
      }

      id = R.id.imgDelay;
      AppCompatImageView imgDelay = ViewBindings.findChildViewById(rootView, id);
      if (imgDelay == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root's children, so the root cannot
      // be found that way and is cast instead. This step leaves id unchanged and throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemMarketSG = (ConstraintLayout) rootView;

      id = R.id.ivFavoriteMarket;
      AppCompatImageView ivFavoriteMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteMarket == null) {
        break missingId;
      }

      id = R.id.llCounterProd;
      LinearLayout llCounterProd = ViewBindings.findChildViewById(rootView, id);
      if (llCounterProd == null) {
        break missingId;
      }

      id = R.id.llItemMarket;
      LinearLayout llItemMarket = ViewBindings.findChildViewById(rootView, id);
      if (llItemMarket == null) {
        break missingId;
      }

      id = R.id.llItemStock;
      LinearLayout llItemStock = ViewBindings.findChildViewById(rootView, id);
      if (llItemStock == null) {
        break missingId;
      }

      id = R.id.tvChangeStock;
      TextView tvChangeStock = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeStock == null) {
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

      id = R.id.tvPriceStock;
      TextView tvPriceStock = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceStock == null) {
        break missingId;
      }

      id = R.id.tvProductCounter;
      TextView tvProductCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCounter == null) {
        break missingId;
      }

      // This ID is read from the au.com.poems.b2b R class, not com.fenlaza.pmobile3.R, so the tvSymbol
      // in the layout must carry that package's ID or the lookup returns null and bind throws.
      id = au.com.poems.b2b.R.id.tvSymbol;
      // Checked last, so a missing tvSymbol is reported only when every earlier view was found.
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      return new ItemMarketSgBinding((ConstraintLayout) rootView, cvProductSymbol, imgDelay,
          itemMarketSG, ivFavoriteMarket, llCounterProd, llItemMarket, llItemStock, tvChangeStock,
          tvMarket, tvNameMarket, tvPriceStock, tvProductCounter, tvSymbol);
    }
    // Runs only after a break, turning the stored id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
