/*
 * Binds the empty-news layout, a LinearLayout root containing one AppCompatTextView. Inflation
 * goes through bind, which resolves that text view by ID and throws a NullPointerException naming
 * the ID when it is absent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * This class has the binding for R.layout.layout_empty_news
 */
public final class LayoutEmptyNewsBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvPageNotData;

  private LayoutEmptyNewsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvPageNotData) {
    this.rootView = rootView;
    this.tvPageNotData = tvPageNotData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is this layout, not parent. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvPageNotData;
      // A null here means no descendant of rootView carries the ID, which sends control to the
      // throw below.
      AppCompatTextView tvPageNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNotData == null) {
        break missingId;
      }

      // Reached only after the lookup succeeds. A root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new LayoutEmptyNewsBinding((LinearLayout) rootView, tvPageNotData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
