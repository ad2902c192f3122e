/*
 * Declares the data-binding base for the item_screener_info layout, holding typed references to
 * its controls, containers, a RecyclerView and two text views. It declares no bindable variables,
 * so content and listeners come from whoever uses these fields. Each inflate and bind overload
 * resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_screener_info
 * layout id. DataBindingUtil.getDefaultComponent() is used when no component is given.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaza.pmobile3.R;

public abstract class ItemScreenerInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btScreenInfoEdit;

  @NonNull
  public final ImageView btScreenInfoNext;

  @NonNull
  public final AppCompatCheckBox cbScreenInfoDelete;

  @NonNull
  public final ConstraintLayout clScreenInfoContent;

  @NonNull
  public final ConstraintLayout clScreenerInfoRoot;

  @NonNull
  public final RelativeLayout rlScreenerInfoActionButton;

  @NonNull
  public final RecyclerView rvScreenerInfoFilterGroup;

  @NonNull
  public final TextView tvScreenInfoDesc;

  @NonNull
  public final TextView tvScreenInfoTitle;

  protected ItemScreenerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btScreenInfoEdit, ImageView btScreenInfoNext, AppCompatCheckBox cbScreenInfoDelete,
      ConstraintLayout clScreenInfoContent, ConstraintLayout clScreenerInfoRoot,
      RelativeLayout rlScreenerInfoActionButton, RecyclerView rvScreenerInfoFilterGroup,
      TextView tvScreenInfoDesc, TextView tvScreenInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btScreenInfoEdit = btScreenInfoEdit;
    this.btScreenInfoNext = btScreenInfoNext;
    this.cbScreenInfoDelete = cbScreenInfoDelete;
    this.clScreenInfoContent = clScreenInfoContent;
    this.clScreenerInfoRoot = clScreenerInfoRoot;
    this.rlScreenerInfoActionButton = rlScreenerInfoActionButton;
    this.rvScreenerInfoFilterGroup = rvScreenerInfoFilterGroup;
    this.tvScreenInfoDesc = tvScreenInfoDesc;
    this.tvScreenInfoTitle = tvScreenInfoTitle;
  }

  @NonNull
  public static ItemScreenerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_screener_info into root when attachToRoot is true, and returns the binding
    // rather than the view.
    return ViewDataBinding.<ItemScreenerInfoBinding>inflateInternal(inflater, R.layout.item_screener_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScreenerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<ItemScreenerInfoBinding>inflateInternal(inflater, R.layout.item_screener_info, null, false, component);
  }

  @NonNull
  public static ItemScreenerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_screener_info; the cast relies on
    // that layout id resolving to this binding type.
    return (ItemScreenerInfoBinding)bind(component, view, R.layout.item_screener_info);
  }
}
