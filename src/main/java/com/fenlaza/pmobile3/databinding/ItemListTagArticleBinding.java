/*
 * Wraps a layout whose root is a single CustomMaterialToggleButton: inflate builds
 * R.layout.item_list_tag_article and bind casts that root, so rootView and tvTagArticle refer to
 * the same button and there is nothing to look up by id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;

public final class ItemListTagArticleBinding implements ViewBinding {
  @NonNull
  private final CustomMaterialToggleButton rootView;

  @NonNull
  public final CustomMaterialToggleButton tvTagArticle;

  private ItemListTagArticleBinding(@NonNull CustomMaterialToggleButton rootView,
      @NonNull CustomMaterialToggleButton tvTagArticle) {
    this.rootView = rootView;
    this.tvTagArticle = tvTagArticle;
  }

  @Override
  @NonNull
  public CustomMaterialToggleButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTagArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTagArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so that the binding is returned either way, which means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_tag_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTagArticleBinding bind(@NonNull View rootView) {
    // Fails fast with a named exception for a null root instead of building a binding that holds
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CustomMaterialToggleButton throws ClassCastException.
    CustomMaterialToggleButton tvTagArticle = (CustomMaterialToggleButton) rootView;

    return new ItemListTagArticleBinding((CustomMaterialToggleButton) rootView, tvTagArticle);
  }
}
