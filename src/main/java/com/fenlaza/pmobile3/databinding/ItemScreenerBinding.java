/*
 * Declares the data-binding base for the item_screener layout: typed view fields plus two bindable
 * variables, data and editMode, whose setters are left abstract. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_screener layout
 * id. The overloads that take no component pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.model.screener.ScreenerModel;

public abstract class ItemScreenerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btEdit;

  @NonNull
  public final ImageView btNext;

  @NonNull
  public final AppCompatCheckBox cbDelete;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutParam1;

  @NonNull
  public final ConstraintLayout layoutParam2;

  @NonNull
  public final ConstraintLayout layoutParam3;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvKeyParam1;

  @NonNull
  public final TextView tvKeyParam2;

  @NonNull
  public final TextView tvKeyParam3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValueParam1;

  @NonNull
  public final TextView tvValueParam2;

  @NonNull
  public final TextView tvValueParam3;

  @Bindable
  protected ScreenerModel mData;

  @Bindable
  protected Boolean mEditMode;

  protected ItemScreenerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btEdit, ImageView btNext, AppCompatCheckBox cbDelete,
      ConstraintLayout layoutContent, ConstraintLayout layoutParam1, ConstraintLayout layoutParam2,
      ConstraintLayout layoutParam3, ConstraintLayout rootView, TextView tvDesc, TextView tvKeyParam1,
      TextView tvKeyParam2, TextView tvKeyParam3, TextView tvTitle, TextView tvValueParam1,
      TextView tvValueParam2, TextView tvValueParam3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEdit = btEdit;
    this.btNext = btNext;
    this.cbDelete = cbDelete;
    this.layoutContent = layoutContent;
    this.layoutParam1 = layoutParam1;
    this.layoutParam2 = layoutParam2;
    this.layoutParam3 = layoutParam3;
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvKeyParam1 = tvKeyParam1;
    this.tvKeyParam2 = tvKeyParam2;
    this.tvKeyParam3 = tvKeyParam3;
    this.tvTitle = tvTitle;
    this.tvValueParam1 = tvValueParam1;
    this.tvValueParam2 = tvValueParam2;
    this.tvValueParam3 = tvValueParam3;
  }

  /**
   * ItemScreenerBindingImpl stores the model in mData, marks it dirty and queues a rebind of the
   * text and visibility it drives.
   */
  public abstract void setData(@Nullable ScreenerModel data);

  @Nullable
  public ScreenerModel getData() {
    return mData;
  }

  /**
   * ItemScreenerBindingImpl only stores this value in mEditMode; no view reads it during binding
   * there.
   */
  public abstract void setEditMode(@Nullable Boolean editMode);

  @Nullable
  public Boolean getEditMode() {
    return mEditMode;
  }

  @NonNull
  public static ItemScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_screener into root when attachToRoot is true and returns the binding for the
    // layout's own root view.
    return ViewDataBinding.<ItemScreenerBinding>inflateInternal(inflater, R.layout.item_screener, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScreenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<ItemScreenerBinding>inflateInternal(inflater, R.layout.item_screener, null, false, component);
  }

  @NonNull
  public static ItemScreenerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_screener; the cast relies on that
    // layout id resolving to this binding type.
    return (ItemScreenerBinding)bind(component, view, R.layout.item_screener);
  }
}
