/*
 * Binds the item_groups_setting layout, a LinearLayout root holding one text view, tvGroupsItem.
 * inflate creates the root, attaches it only on request, and passes it to bind, which throws a
 * NullPointerException naming the id if the text view is absent.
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

public final class ItemGroupsSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGroupsItem;

  private ItemGroupsSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGroupsItem) {
    this.rootView = rootView;
    this.tvGroupsItem = tvGroupsItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from this package's R while bind looks up the child with an id
    // from the other R class.
    View root = inflater.inflate(R.layout.item_groups_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupsSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id comes from au.com.poems.b2b.R, not the imported com.fenlaza.pmobile3.R, and must match
      // the id in the inflated layout.
      id = au.com.poems.b2b.R.id.tvGroupsItem;
      TextView tvGroupsItem = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupsItem == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException.
      return new ItemGroupsSettingBinding((LinearLayout) rootView, tvGroupsItem);
    }
    // Only reached when tvGroupsItem was not found, so id always holds that one value here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
