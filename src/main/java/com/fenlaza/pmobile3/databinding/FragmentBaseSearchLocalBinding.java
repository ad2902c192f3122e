/*
 * Binds the local search screen layout: a layoutTop row with an imvBack image and a tvTitleSearch
 * title, plus a FragmentContainerView. inflate produces the layout root, and bind resolves the
 * four required views in order. bind throws with the name of the first missing id, so every field
 * of a returned binding refers to a view that was found.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentBaseSearchLocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the container view itself is referenced; this class does not touch any fragment placed in
   * it.
   */
  @NonNull
  public final FragmentContainerView ctnSearch;

  @NonNull
  public final ImageView imvBack;

  /**
   * A child ConstraintLayout looked up by id, distinct from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView tvTitleSearch;

  private FragmentBaseSearchLocalBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView ctnSearch, @NonNull ImageView imvBack,
      @NonNull ConstraintLayout layoutTop, @NonNull TextView tvTitleSearch) {
    this.rootView = rootView;
    this.ctnSearch = ctnSearch;
    this.imvBack = imvBack;
    this.layoutTop = layoutTop;
    this.tvTitleSearch = tvTitleSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseSearchLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseSearchLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the result the layout root; when attachToParent is true,
    // parent is dereferenced below and must be non-null.
    View root = inflater.inflate(R.layout.fragment_base_search_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseSearchLocalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failing check jumps past the return to the error code, leaving id at the lookup that
    // failed.
    missingId: {
      id = R.id.ctnSearch;
      FragmentContainerView ctnSearch = ViewBindings.findChildViewById(rootView, id);
      if (ctnSearch == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tvTitleSearch;
      TextView tvTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSearch == null) {
        break missingId;
      }

      return new FragmentBaseSearchLocalBinding((ConstraintLayout) rootView, ctnSearch, imvBack,
          layoutTop, tvTitleSearch);
    }
    // Example: with ctnSearch present but imvBack missing, the second check breaks and the message
    // names imvBack's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
