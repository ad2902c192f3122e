/*
 * Binds the item_daily_morning_adapter layout to final fields. The root is a ConstraintLayout
 * holding a plain View, an AppCompatImageView, an AppCompatTextView and a MyBaseWebView. bind
 * resolves the four children in a fixed order and throws with the first missing id's resource
 * name; both inflate overloads go through it.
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
import com.fenlaza.pmobile3.ui.common.MyBaseWebView;

public final class ItemDailyMorningAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class for this id and cannot fail on its type.
   */
  @NonNull
  public final View blackLine;

  @NonNull
  public final AppCompatImageView ivShowHideContent;

  @NonNull
  public final AppCompatTextView tvTextTitle;

  /**
   * Bound as MyBaseWebView; a view with this id of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final MyBaseWebView wvDailyMorning;

  private ItemDailyMorningAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blackLine, @NonNull AppCompatImageView ivShowHideContent,
      @NonNull AppCompatTextView tvTextTitle, @NonNull MyBaseWebView wvDailyMorning) {
    this.rootView = rootView;
    this.blackLine = blackLine;
    this.ivShowHideContent = ivShowHideContent;
    this.tvTextTitle = tvTextTitle;
    this.wvDailyMorning = wvDailyMorning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyMorningAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyMorningAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; addView below attaches when attachToParent is
    // true, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_daily_morning_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyMorningAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so when a null result breaks out of this block the
    // error path below reports exactly that view.
    missingId: {
      id = R.id.blackLine;
      View blackLine = ViewBindings.findChildViewById(rootView, id);
      if (blackLine == null) {
        break missingId;
      }

      id = R.id.ivShowHideContent;
      AppCompatImageView ivShowHideContent = ViewBindings.findChildViewById(rootView, id);
      if (ivShowHideContent == null) {
        break missingId;
      }

      id = R.id.tvTextTitle;
      AppCompatTextView tvTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitle == null) {
        break missingId;
      }

      id = R.id.wvDailyMorning;
      MyBaseWebView wvDailyMorning = ViewBindings.findChildViewById(rootView, id);
      if (wvDailyMorning == null) {
        break missingId;
      }

      return new ItemDailyMorningAdapterBinding((ConstraintLayout) rootView, blackLine,
          ivShowHideContent, tvTextTitle, wvDailyMorning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
