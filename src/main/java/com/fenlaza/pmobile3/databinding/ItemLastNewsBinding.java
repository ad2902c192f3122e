/*
 * Declares typed fields for the seven views of the item_last_news layout on top of
 * ViewDataBinding; the concrete ItemLastNewsBindingImpl supplies them and casts the root to
 * CardView. Every inflate and bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload taking the component
 * explicitly, which hands item_last_news to ViewDataBinding.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.adapter.home.CustomRecyclerView;

public abstract class ItemLastNewsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewLastNews;

  @NonNull
  public final ImageView ivEmptyData;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final CustomRecyclerView recyclerData;

  @NonNull
  public final TextView tvEmptyData;

  @NonNull
  public final TextView tvTitleNews;

  /**
   * _localFieldCount goes straight to the base class; ItemLastNewsBindingImpl passes 0, matching
   * its onFieldChange, which observes nothing.
   */
  protected ItemLastNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewLastNews, ImageView ivEmptyData, LinearLayout layoutEmpty,
      LinearLayout layoutTitle, CustomRecyclerView recyclerData, TextView tvEmptyData,
      TextView tvTitleNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewLastNews = cardViewLastNews;
    this.ivEmptyData = ivEmptyData;
    this.layoutEmpty = layoutEmpty;
    this.layoutTitle = layoutTitle;
    this.recyclerData = recyclerData;
    this.tvEmptyData = tvEmptyData;
    this.tvTitleNews = tvTitleNews;
  }

  /**
   * Uses the default binding component; whether the root is attached follows attachToRoot.
   */
  @NonNull
  public static ItemLastNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLastNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLastNewsBinding>inflateInternal(inflater, R.layout.item_last_news, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is inflated unattached and without a parent's layout
   * parameters.
   */
  @NonNull
  public static ItemLastNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLastNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLastNewsBinding>inflateInternal(inflater, R.layout.item_last_news, null, false, component);
  }

  @NonNull
  public static ItemLastNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a binding for an already inflated view; the cast assumes that view came
   * from item_last_news.
   */
  @Deprecated
  @NonNull
  public static ItemLastNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLastNewsBinding)bind(component, view, R.layout.item_last_news);
  }
}
