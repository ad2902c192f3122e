/*
 * Gives typed access to the item_tag_guides layout: a FrameLayout root with one AppCompatTextView
 * child, tvTag. The root is exposed twice, as getRoot and as layoutTagGuide. inflate builds the
 * layout and passes its root to bind, which finds the text view or throws naming its ID.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemTagGuidesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutTagGuide;

  @NonNull
  public final AppCompatTextView tvTag;

  private ItemTagGuidesBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutTagGuide,
      @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.layoutTagGuide = layoutTagGuide;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagGuidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagGuidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced off, the inflated FrameLayout itself is returned; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tag_guides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagGuidesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    FrameLayout layoutTagGuide = (FrameLayout) rootView;

    // layoutTagGuide is the root cast to FrameLayout, so a root of another type throws
    // ClassCastException before any lookup.
    int id;
    missingId: {
      id = R.id.tvTag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root and layoutTagGuide are passed as the same object.
      return new ItemTagGuidesBinding((FrameLayout) rootView, layoutTagGuide, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
