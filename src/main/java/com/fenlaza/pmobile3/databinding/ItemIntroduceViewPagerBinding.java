/*
 * Binds the item_introduce_view_pager layout, a LinearLayout root with a single text view, to a
 * typed field. The inflate methods pass the inflated root to bind, which finds the text view by id
 * and throws if it is absent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemIntroduceViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContentIntroduce;

  private ItemIntroduceViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContentIntroduce) {
    this.rootView = rootView;
    this.tvContentIntroduce = tvContentIntroduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroduceViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroduceViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but attached only if
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_introduce_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroduceViewPagerBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the missing-view error below.
    int id;
    missingId: {
      id = R.id.tvContentIntroduce;
      TextView tvContentIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvContentIntroduce == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a LinearLayout.
      return new ItemIntroduceViewPagerBinding((LinearLayout) rootView, tvContentIntroduce);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
