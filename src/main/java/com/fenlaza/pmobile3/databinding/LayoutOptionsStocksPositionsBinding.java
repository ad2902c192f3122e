/*
 * Gives typed access to the views of the layout_options_stocks_positions layout, whose root is a
 * ConstraintLayout. inflate builds the tree from that layout and passes it to bind. bind looks up
 * each required child by id in a fixed order and throws, naming the first one it cannot find. The
 * parent field is not looked up: it is the root itself, so parent and getRoot return the same
 * object.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutOptionsStocksPositionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutTradeFirst;

  /**
   * Needs no null check in bind, since it is the root cast to ConstraintLayout rather than a
   * lookup result.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final AppCompatTextView tvPageNotData;

  @NonNull
  public final AppCompatTextView tvTradeFirstControlBar;

  @NonNull
  public final AppCompatTextView tvTradeSecondControlBar;

  @NonNull
  public final AppCompatTextView tvTradeThirdControlBar;

  /**
   * Called only from bind, with every argument already checked for null.
   */
  private LayoutOptionsStocksPositionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout layoutTradeFirst,
      @NonNull ConstraintLayout parent, @NonNull RecyclerView rvData,
      @NonNull AppCompatTextView tvPageNotData,
      @NonNull AppCompatTextView tvTradeFirstControlBar,
      @NonNull AppCompatTextView tvTradeSecondControlBar,
      @NonNull AppCompatTextView tvTradeThirdControlBar) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.layoutTradeFirst = layoutTradeFirst;
    this.parent = parent;
    this.rvData = rvData;
    this.tvPageNotData = tvPageNotData;
    this.tvTradeFirstControlBar = tvTradeFirstControlBar;
    this.tvTradeSecondControlBar = tvTradeSecondControlBar;
    this.tvTradeThirdControlBar = tvTradeThirdControlBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionsStocksPositionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionsStocksPositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and the parent only shapes layout params here.
    // addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_options_stocks_positions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionsStocksPositionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id constant is layout_title while the field is layoutTitle. The id is set before the
      // lookup so a break reports this exact id.
      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutTradeFirst;
      LinearLayout layoutTradeFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeFirst == null) {
        break missingId;
      }

      // This step sets no id, so it cannot cause a break. A root of another type fails here with a
      // ClassCastException instead.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvPageNotData;
      AppCompatTextView tvPageNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNotData == null) {
        break missingId;
      }

      id = R.id.tvTradeFirstControlBar;
      AppCompatTextView tvTradeFirstControlBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeFirstControlBar == null) {
        break missingId;
      }

      id = R.id.tvTradeSecondControlBar;
      AppCompatTextView tvTradeSecondControlBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeSecondControlBar == null) {
        break missingId;
      }

      id = R.id.tvTradeThirdControlBar;
      AppCompatTextView tvTradeThirdControlBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeThirdControlBar == null) {
        break missingId;
      }

      return new LayoutOptionsStocksPositionsBinding((ConstraintLayout) rootView, layoutTitle,
          layoutTradeFirst, parent, rvData, tvPageNotData, tvTradeFirstControlBar,
          tvTradeSecondControlBar, tvTradeThirdControlBar);
    }
    // Turns the id left by the failing step into its resource name. For example, a missing rv_data
    // yields a message ending in id/rv_data, and the later bar text views are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
