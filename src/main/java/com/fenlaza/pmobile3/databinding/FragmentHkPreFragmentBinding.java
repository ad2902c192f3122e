/*
 * Binds the fragment_hk_pre_fragment layout, a LinearLayout root holding an included layout and a
 * RecyclerView. Both inflate overloads lead to bind, which resolves the two children by id. It
 * throws a NullPointerException naming the first child that is missing.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentHkPreFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the layout included under iclContentHKPre; its own views are reached through this nested
   * binding rather than through this class.
   */
  @NonNull
  public final ItemTypeNameIndicesBinding iclContentHKPre;

  @NonNull
  public final RecyclerView rvListHKPre;

  private FragmentHkPreFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTypeNameIndicesBinding iclContentHKPre, @NonNull RecyclerView rvListHKPre) {
    this.rootView = rootView;
    this.iclContentHKPre = iclContentHKPre;
    this.rvListHKPre = rvListHKPre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHkPreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHkPreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hk_pre_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHkPreFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iclContentHKPre;
      View iclContentHKPre = ViewBindings.findChildViewById(rootView, id);
      if (iclContentHKPre == null) {
        break missingId;
      }
      // The included root is bound only after its null check passes, so the nested bind is never
      // handed a null view.
      ItemTypeNameIndicesBinding binding_iclContentHKPre = ItemTypeNameIndicesBinding.bind(iclContentHKPre);

      id = R.id.rvListHKPre;
      RecyclerView rvListHKPre = ViewBindings.findChildViewById(rootView, id);
      if (rvListHKPre == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step, so a root of another type fails with a
      // ClassCastException only after both children were found.
      return new FragmentHkPreFragmentBinding((LinearLayout) rootView, binding_iclContentHKPre,
          rvListHKPre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
