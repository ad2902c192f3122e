/*
 * Binds fragment_tab_community_global_search, rooted in a ConstraintLayout, to typed fields: two
 * tab items each wrapped in its own binding, a LinearLayout container and a ViewPager2. inflate
 * produces the view tree and passes the root to bind. bind finds each child by id in field order
 * and builds the instance only when all four are present; the first missing id ends binding with a
 * NullPointerException.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;

public final class FragmentTabCommunityGlobalSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same binding type as btnUsers but bound to a different view, so the two tab items keep
   * separate child references.
   */
  @NonNull
  public final ItemSearchGlobalTabBinding btnPost;

  @NonNull
  public final ItemSearchGlobalTabBinding btnUsers;

  @NonNull
  public final LinearLayout containerCommunityTabSearch;

  @NonNull
  public final ViewPager2 vpCommunityGlobalSearch;

  private FragmentTabCommunityGlobalSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemSearchGlobalTabBinding btnPost, @NonNull ItemSearchGlobalTabBinding btnUsers,
      @NonNull LinearLayout containerCommunityTabSearch, @NonNull ViewPager2 vpCommunityGlobalSearch) {
    this.rootView = rootView;
    this.btnPost = btnPost;
    this.btnUsers = btnUsers;
    this.containerCommunityTabSearch = containerCommunityTabSearch;
    this.vpCommunityGlobalSearch = vpCommunityGlobalSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabCommunityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabCommunityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below. parent only shapes layout params,
    // and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tab_community_global_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabCommunityGlobalSearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnPost;
      View btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }
      // The tab item's own bind checks its children, so a failure there is thrown from
      // ItemSearchGlobalTabBinding, not from this method.
      ItemSearchGlobalTabBinding binding_btnPost = ItemSearchGlobalTabBinding.bind(btnPost);

      id = R.id.btnUsers;
      View btnUsers = ViewBindings.findChildViewById(rootView, id);
      if (btnUsers == null) {
        break missingId;
      }
      ItemSearchGlobalTabBinding binding_btnUsers = ItemSearchGlobalTabBinding.bind(btnUsers);

      id = R.id.containerCommunityTabSearch;
      LinearLayout containerCommunityTabSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerCommunityTabSearch == null) {
        break missingId;
      }

      id = R.id.vpCommunityGlobalSearch;
      ViewPager2 vpCommunityGlobalSearch = ViewBindings.findChildViewById(rootView, id);
      if (vpCommunityGlobalSearch == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces as ClassCastException only after
      // every child lookup has passed.
      return new FragmentTabCommunityGlobalSearchBinding((ConstraintLayout) rootView, binding_btnPost,
          binding_btnUsers, containerCommunityTabSearch, vpCommunityGlobalSearch);
    }
    // id still holds the lookup that broke out, for example btnUsers when btnPost was found but
    // btnUsers was not; getResourceName names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
