/*
 * Binds the topic search tab layout: a LinearLayoutCompat root with a single RecyclerView. inflate
 * inflates R.layout.fragment_tab_topic_search and calls bind, which looks up that one ID and
 * either returns the binding or throws a NullPointerException naming the missing resource.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentTabTopicSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvKeySearchTopic;

  private FragmentTabTopicSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvKeySearchTopic) {
    this.rootView = rootView;
    this.rvKeySearchTopic = rvKeySearchTopic;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root comes back. If attachToParent is true and
    // parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.fragment_tab_topic_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabTopicSearchBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, id can only be R.id.rvKeySearchTopic when the block is left by break.
    missingId: {
      id = R.id.rvKeySearchTopic;
      RecyclerView rvKeySearchTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvKeySearchTopic == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new FragmentTabTopicSearchBinding((LinearLayoutCompat) rootView, rvKeySearchTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
