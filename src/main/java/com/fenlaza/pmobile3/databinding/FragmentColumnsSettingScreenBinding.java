/*
 * Keeps direct references to the views of the column settings layout so callers reach them without
 * repeated id lookups. The two inflate methods both end in bind, and a caller holding an already
 * inflated root can call bind directly. bind resolves each child by id and returns a holder whose
 * fields never change. If a view is missing, it throws an exception naming the first id it could
 * not find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentColumnsSettingScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself to LinearLayout instead
   * of looking it up by id.
   */
  @NonNull
  public final LinearLayout clSettingColumn;

  @NonNull
  public final RecyclerView rvContainerSettingItem;

  @NonNull
  public final AppCompatTextView tvEditColumn;

  private FragmentColumnsSettingScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clSettingColumn, @NonNull RecyclerView rvContainerSettingItem,
      @NonNull AppCompatTextView tvEditColumn) {
    this.rootView = rootView;
    this.clSettingColumn = clSettingColumn;
    this.rvContainerSettingItem = rvContainerSettingItem;
    this.tvEditColumn = tvEditColumn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColumnsSettingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColumnsSettingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself. A
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_columns_setting_screen, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColumnsSettingScreenBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the given root is not a LinearLayout, before any child
    // lookup.
    LinearLayout clSettingColumn = (LinearLayout) rootView;

    int id;
    // id always holds the last id tried, so after a break it names the missing view. For example,
    // a missing tvEditColumn yields "Missing required view with ID: <package>:id/tvEditColumn".
    missingId: {
      id = R.id.rvContainerSettingItem;
      RecyclerView rvContainerSettingItem = ViewBindings.findChildViewById(rootView, id);
      if (rvContainerSettingItem == null) {
        break missingId;
      }

      id = R.id.tvEditColumn;
      AppCompatTextView tvEditColumn = ViewBindings.findChildViewById(rootView, id);
      if (tvEditColumn == null) {
        break missingId;
      }

      return new FragmentColumnsSettingScreenBinding((LinearLayout) rootView, clSettingColumn,
          rvContainerSettingItem, tvEditColumn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
