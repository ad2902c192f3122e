/*
 * Turns the watch-list menu layout into a typed binding whose root ConstraintLayout also serves as
 * the menu container. inflate builds the tree from R.layout.fragment_watch_list_menu and calls
 * bind. bind casts the root for the container field, then looks up four children by id. If any of
 * them is missing, bind throws a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentWatchListMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so this field and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout clMenuWatchList;

  @NonNull
  public final AppCompatImageView imvSettingWatchList;

  @NonNull
  public final RecyclerView rvWatchListMenu;

  @NonNull
  public final AppCompatTextView tvCreateGroup;

  @NonNull
  public final AppCompatTextView tvGroupWatchListMenu;

  private FragmentWatchListMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMenuWatchList,
      @NonNull AppCompatImageView imvSettingWatchList, @NonNull RecyclerView rvWatchListMenu,
      @NonNull AppCompatTextView tvCreateGroup, @NonNull AppCompatTextView tvGroupWatchListMenu) {
    this.rootView = rootView;
    this.clMenuWatchList = clMenuWatchList;
    this.imvSettingWatchList = imvSettingWatchList;
    this.rvWatchListMenu = rvWatchListMenu;
    this.tvCreateGroup = tvCreateGroup;
    this.tvGroupWatchListMenu = tvGroupWatchListMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchListMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchListMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_watch_list_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchListMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the menu container
      ConstraintLayout clMenuWatchList = (ConstraintLayout) rootView;

      // Lookups search below the root, so the container was taken by casting. A wrong root type
      // fails with ClassCastException, never with the missing-id message.
      id = R.id.imvSettingWatchList;
      AppCompatImageView imvSettingWatchList = ViewBindings.findChildViewById(rootView, id);
      if (imvSettingWatchList == null) {
        break missingId;
      }

      // Runs only if imvSettingWatchList was found; the throw always names the first absent id in
      // this sequence.
      id = R.id.rvWatchListMenu;
      RecyclerView rvWatchListMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvWatchListMenu == null) {
        break missingId;
      }

      id = R.id.tvCreateGroup;
      AppCompatTextView tvCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateGroup == null) {
        break missingId;
      }

      id = R.id.tvGroupWatchListMenu;
      AppCompatTextView tvGroupWatchListMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupWatchListMenu == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts yield the same object.
      return new FragmentWatchListMenuBinding((ConstraintLayout) rootView, clMenuWatchList,
          imvSettingWatchList, rvWatchListMenu, tvCreateGroup, tvGroupWatchListMenu);
    }
    // id here can only be one of the four looked-up children; the container itself is never named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
