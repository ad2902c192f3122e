/*
 * Declares the binding type for the item_community_in_home layout and exposes eight view
 * references, which a concrete subclass supplies through the protected constructor. The static
 * inflate and bind methods do not build views themselves. They delegate to ViewDataBinding with
 * this layout's id and cast the binding the library returns. The non-deprecated forms pass
 * DataBindingUtil.getDefaultComponent(), while the deprecated forms let a caller pass a component
 * explicitly.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.PostNameHeader;

public abstract class ItemCommunityInHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewCommunity;

  @NonNull
  public final ConstraintLayout ctnAvtAndName;

  @NonNull
  public final LinearLayout ctnName;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvContentInvisible;

  @NonNull
  public final PostNameHeader tvNameWithGroupName;

  @NonNull
  public final AppCompatTextView tvTimeAgoPost;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemCommunityInHomeBindingImpl passes 0.
   */
  protected ItemCommunityInHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewCommunity, ConstraintLayout ctnAvtAndName, LinearLayout ctnName,
      AppCompatImageView imgAvatar, ConstraintLayout rootLayout, TextView tvContentInvisible,
      PostNameHeader tvNameWithGroupName, AppCompatTextView tvTimeAgoPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewCommunity = cardViewCommunity;
    this.ctnAvtAndName = ctnAvtAndName;
    this.ctnName = ctnName;
    this.imgAvatar = imgAvatar;
    this.rootLayout = rootLayout;
    this.tvContentInvisible = tvContentInvisible;
    this.tvNameWithGroupName = tvNameWithGroupName;
    this.tvTimeAgoPost = tvTimeAgoPost;
  }

  @NonNull
  public static ItemCommunityInHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument overload, with the component taken from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityInHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_community_in_home into root, attaching it when attachToRoot is
    // true, and returns the binding the library maps to that layout, typed as this class.
    return ViewDataBinding.<ItemCommunityInHomeBinding>inflateInternal(inflater, R.layout.item_community_in_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityInHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityInHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view tree is created detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ItemCommunityInHomeBinding>inflateInternal(inflater, R.layout.item_community_in_home, null, false, component);
  }

  @NonNull
  public static ItemCommunityInHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityInHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for view from the layout id. The cast
    // fails with ClassCastException if the library maps this layout to another binding type.
    return (ItemCommunityInHomeBinding)bind(component, view, R.layout.item_community_in_home);
  }
}
