/*
 * Keeps references to the community settings screen: an included block-user row, a back image and
 * a text label. bind looks up the three ids in order and wraps the included row in its own
 * binding. It then casts the root to LinearLayoutCompat and returns the holder. A missing view
 * stops the sequence and produces an exception naming its id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentCommunitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding over the included row's root, not the row view itself.
   */
  @NonNull
  public final ItemMeSettingCommonBinding clBlockUser;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final TextView tvAccountSecurityBack;

  private FragmentCommunitySettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemMeSettingCommonBinding clBlockUser, @NonNull AppCompatImageView imageBack,
      @NonNull TextView tvAccountSecurityBack) {
    this.rootView = rootView;
    this.clBlockUser = clBlockUser;
    this.imageBack = imageBack;
    this.tvAccountSecurityBack = tvAccountSecurityBack;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; attachToParent decides below whether the view is
    // added to the parent.
    View root = inflater.inflate(R.layout.fragment_community_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.clBlockUser;
      View clBlockUser = ViewBindings.findChildViewById(rootView, id);
      if (clBlockUser == null) {
        break missingId;
      }
      // Runs before imageBack is looked up. An exception from the nested bind propagates unchanged
      // and stops the remaining lookups.
      ItemMeSettingCommonBinding binding_clBlockUser = ItemMeSettingCommonBinding.bind(clBlockUser);

      // This id comes from an R class in a different package, not the one imported here. The
      // lookup therefore depends on that package's resource ids.
      id = au.com.poems.b2b.R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.tvAccountSecurityBack;
      TextView tvAccountSecurityBack = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSecurityBack == null) {
        break missingId;
      }

      // Reached only when all three views exist. A root that is not a LinearLayoutCompat throws
      // ClassCastException here.
      return new FragmentCommunitySettingBinding((LinearLayoutCompat) rootView, binding_clBlockUser,
          imageBack, tvAccountSecurityBack);
    }
    // getResourceName needs the id to exist in this view's resources; otherwise it throws
    // Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
