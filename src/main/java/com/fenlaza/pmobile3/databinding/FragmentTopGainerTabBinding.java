/*
 * Wraps the top gainer tab layout, whose LinearLayout root holds an included header, a
 * RecyclerView and a text view. bind finds the three children in that order, turns the header into
 * its own binding, and constructs the object. Any missing id ends the search and throws with that
 * id's resource name.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentTopGainerTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding wrapping the included view with id iclHeaderMarketTop, not the view itself.
   */
  @NonNull
  public final ItemTypeNameIndicesBinding iclHeaderMarketTop;

  @NonNull
  public final RecyclerView rvListMarketTop;

  @NonNull
  public final AppCompatTextView tvPageNotData;

  private FragmentTopGainerTabBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTypeNameIndicesBinding iclHeaderMarketTop,
      @NonNull RecyclerView rvListMarketTop, @NonNull AppCompatTextView tvPageNotData) {
    this.rootView = rootView;
    this.iclHeaderMarketTop = iclHeaderMarketTop;
    this.rvListMarketTop = rvListMarketTop;
    this.tvPageNotData = tvPageNotData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopGainerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopGainerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root for bind; the parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_top_gainer_tab, parent, false);
    // A null parent with attachToParent true fails here, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopGainerTabBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id always holds the id being searched for. For example, if rvListMarketTop is absent, the
    // header has already been bound, and the message names rvListMarketTop.
    missingId: {
      id = R.id.iclHeaderMarketTop;
      View iclHeaderMarketTop = ViewBindings.findChildViewById(rootView, id);
      if (iclHeaderMarketTop == null) {
        break missingId;
      }
      // Nested bind runs only after the null check; its exceptions propagate unchanged.
      ItemTypeNameIndicesBinding binding_iclHeaderMarketTop = ItemTypeNameIndicesBinding.bind(iclHeaderMarketTop);

      id = R.id.rvListMarketTop;
      RecyclerView rvListMarketTop = ViewBindings.findChildViewById(rootView, id);
      if (rvListMarketTop == null) {
        break missingId;
      }

      id = R.id.tvPageNotData;
      AppCompatTextView tvPageNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNotData == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentTopGainerTabBinding((LinearLayout) rootView, binding_iclHeaderMarketTop,
          rvListMarketTop, tvPageNotData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
