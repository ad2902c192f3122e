/*
 * Binds a help-category list row that exposes one text view, found once in bind and held in a
 * final field; the inflate overloads create the row and then call bind, which throws naming the id
 * if the text view is absent.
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

public final class ItemHelpCategoryBinding implements ViewBinding {
  /**
   * Root of the row; bind casts its argument to LinearLayout, so the layout's top element must be
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNameCodeCountry;

  private ItemHelpCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNameCodeCountry) {
    this.rootView = rootView;
    this.tvNameCodeCountry = tvNameCodeCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the row root is returned; parent, when given, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.item_help_category, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpCategoryBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = au.com.poems.b2b.R.id.tvNameCodeCountry;
      TextView tvNameCodeCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCodeCountry == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemHelpCategoryBinding((LinearLayout) rootView, tvNameCodeCountry);
    }
    // Reached only when the single lookup failed, so the message always names the text view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
