/*
 * Holds references to a layout's close button, image and "more" counter text view, plus two
 * nullable Boolean variables for edit mode and expansion. It also offers static factories that
 * inflate or bind the view_preview_image layout. The setters are abstract, so a concrete subclass
 * decides how assigning a variable refreshes the views, while the getters return the last stored
 * value. Every factory ends in ViewDataBinding's inflate or bind routine with the same layout id.
 * The overloads without a component pass DataBindingUtil's default component.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaza.pmobile3.R;

public abstract class ViewPreviewImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvNumberMore;

  /**
   * Starts as null, and the subclass stores each setModeEdit argument here unchanged, so
   * getModeEdit can return null.
   */
  @Bindable
  protected Boolean mModeEdit;

  /**
   * Also null until setIsExpand is called, so callers of getIsExpand must allow null.
   */
  @Bindable
  protected Boolean mIsExpand;

  protected ViewPreviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ImageView img, TextView tvNumberMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.img = img;
    this.tvNumberMore = tvNumberMore;
  }

  public abstract void setModeEdit(@Nullable Boolean modeEdit);

  @Nullable
  public Boolean getModeEdit() {
    return mModeEdit;
  }

  public abstract void setIsExpand(@Nullable Boolean isExpand);

  @Nullable
  public Boolean getIsExpand() {
    return mIsExpand;
  }

  @NonNull
  public static ViewPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths use the same layout and
    // component lookup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the inflated view is added to root at once.
    return ViewDataBinding.<ViewPreviewImageBinding>inflateInternal(inflater, R.layout.view_preview_image, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a parent and stays detached.
    return ViewDataBinding.<ViewPreviewImageBinding>inflateInternal(inflater, R.layout.view_preview_image, null, false, component);
  }

  public static ViewPreviewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPreviewImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type using the same layout id that the inflate methods
    // use.
    return (ViewPreviewImageBinding)bind(component, view, R.layout.view_preview_image);
  }
}
