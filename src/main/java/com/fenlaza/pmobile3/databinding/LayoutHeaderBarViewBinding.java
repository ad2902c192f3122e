/*
 * Binds the header bar layout, rooted in a LinearLayout, to four ImageViews and two TextViews. The
 * inflate overloads produce the view tree and pass it to bind. bind resolves blankView, ivBack,
 * ivSearch, ivUnExpand, tvSymbol and tvTitle in that order, stops at the first one not found and
 * throws with that id's resource name. Only a complete set of six reaches the private constructor,
 * which stores them in final fields.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutHeaderBarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView blankView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivUnExpand;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle;

  private LayoutHeaderBarViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView blankView,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull ImageView ivUnExpand,
      @NonNull TextView tvSymbol, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivUnExpand = ivUnExpand;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the LinearLayout root instead of the parent; the parent
    // contributes only layout parameters.
    View root = inflater.inflate(R.layout.layout_header_bar_view, parent, false);
    // When true, parent must be non-null because addView is called on it; the view is attached
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBarViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.blankView;
      // The order of these checks decides which missing id is reported first.
      ImageView blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The last three ids come from au.com.poems.b2b.R, the first three from com.fenlaza.pmobile3.R;
      // both must resolve to ids present in this layout.
      id = au.com.poems.b2b.R.id.ivUnExpand;
      ImageView ivUnExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivUnExpand == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructor arguments follow field order. ivSearch and ivUnExpand are both ImageView, so
      // swapping them here would compile and bind the wrong views.
      return new LayoutHeaderBarViewBinding((LinearLayout) rootView, blankView, ivBack, ivSearch,
          ivUnExpand, tvSymbol, tvTitle);
    }
    // For example, with all four ImageViews present but tvSymbol missing, id names tvSymbol and
    // tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
