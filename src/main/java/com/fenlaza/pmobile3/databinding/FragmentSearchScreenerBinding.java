/*
 * Abstract data-binding base for fragment_search_screener, exposing the search field, search
 * layout, results list and the two result texts. Unlike the ViewBinding classes, inflation and
 * binding go through ViewDataBinding. The concrete subclass FragmentSearchScreenerBindingImpl
 * fills these fields from its constructor. Overloads without a component pass DataBindingUtil's
 * default component; those that take one are deprecated.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaza.pmobile3.R;

public abstract class FragmentSearchScreenerBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final RecyclerView rcvResults;

  @NonNull
  public final AppCompatTextView tvNoResult;

  @NonNull
  public final TextView tvViewResult;

  /**
   * The local field count tells the base class how many observable fields to track; the subclass
   * passes 0.
   */
  protected FragmentSearchScreenerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, ConstraintLayout layoutSearch, RecyclerView rcvResults,
      AppCompatTextView tvNoResult, TextView tvViewResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.layoutSearch = layoutSearch;
    this.rcvResults = rcvResults;
    this.tvNoResult = tvNoResult;
    this.tvViewResult = tvViewResult;
  }

  @NonNull
  public static FragmentSearchScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers that never configured one get the same result as
    // the deprecated overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and resolves the binding for it, honouring root
    // and attachToRoot itself rather than adding the view here.
    return ViewDataBinding.<FragmentSearchScreenerBinding>inflateInternal(inflater, R.layout.fragment_search_screener, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchScreenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: root is null and attaching is off.
    return ViewDataBinding.<FragmentSearchScreenerBinding>inflateInternal(inflater, R.layout.fragment_search_screener, null, false, component);
  }

  public static FragmentSearchScreenerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchScreenerBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through ViewDataBinding by layout id and casts it to this type.
    return (FragmentSearchScreenerBinding)bind(component, view, R.layout.fragment_search_screener);
  }
}
