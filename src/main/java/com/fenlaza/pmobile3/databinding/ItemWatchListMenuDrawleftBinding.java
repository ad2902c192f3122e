/*
 * Binds a drawer menu row: a ConstraintLayout root with three AppCompatImageViews (imgEditMenu,
 * imgEyeMenu and imgSort) and the title text tvNameWatchListMenu. The inflate overloads load
 * item_watch_list_menu_drawleft and pass its root to bind. bind finds the four children by id in
 * that order and builds the binding, or throws naming the first one absent. The field cardView is
 * not a child but the root itself under another name.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemWatchListMenuDrawleftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so any change made through cardView, such as a
   * background or click listener, applies to the whole row.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final AppCompatImageView imgEditMenu;

  @NonNull
  public final AppCompatImageView imgEyeMenu;

  @NonNull
  public final AppCompatImageView imgSort;

  @NonNull
  public final AppCompatTextView tvNameWatchListMenu;

  private ItemWatchListMenuDrawleftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull AppCompatImageView imgEditMenu,
      @NonNull AppCompatImageView imgEyeMenu, @NonNull AppCompatImageView imgSort,
      @NonNull AppCompatTextView tvNameWatchListMenu) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgEditMenu = imgEditMenu;
    this.imgEyeMenu = imgEyeMenu;
    this.imgSort = imgSort;
    this.tvNameWatchListMenu = tvNameWatchListMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchListMenuDrawleftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchListMenuDrawleftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true fails at addView, since attaching is done by hand.
    View root = inflater.inflate(R.layout.item_watch_list_menu_drawleft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchListMenuDrawleftBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      // The image views must be AppCompatImageView or a subtype in the layout, because the generic
      // lookup result is cast to that type.
      id = R.id.imgEditMenu;
      AppCompatImageView imgEditMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgEditMenu == null) {
        break missingId;
      }

      id = R.id.imgEyeMenu;
      AppCompatImageView imgEyeMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgEyeMenu == null) {
        break missingId;
      }

      id = R.id.imgSort;
      AppCompatImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.tvNameWatchListMenu;
      AppCompatTextView tvNameWatchListMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvNameWatchListMenu == null) {
        break missingId;
      }

      return new ItemWatchListMenuDrawleftBinding((ConstraintLayout) rootView, cardView, imgEditMenu,
          imgEyeMenu, imgSort, tvNameWatchListMenu);
    }
    // getResourceName turns the id into its name, so the message reads with a name such as imgSort
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
