/*
 * Binds the title and content text views of layout_trade_bonds_item to typed fields. inflate
 * creates the layout and passes its root to bind, which looks up tvContent and then tvTitle. It
 * returns a binding only when both are found and otherwise throws naming the missing id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * Binding for layout_trade_bonds_item. Its ids come from au.com.poems.b2b.R, while the layout
 * itself comes from com.fenlaza.pmobile3.R.
 */
public final class LayoutTradeBondsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutTradeBondsItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root comes back detached; the caller adds getRoot() to a parent.
   */
  @NonNull
  public static LayoutTradeBondsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTradeBondsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind searches.
    View root = inflater.inflate(R.layout.layout_trade_bonds_item, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static LayoutTradeBondsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids are read from au.com.poems.b2b.R, not com.fenlaza.pmobile3.R. They must equal the ids
      // the inflated layout assigns, or every lookup returns null.
      id = au.com.poems.b2b.R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Checked after tvContent, so the error names tvTitle only when tvContent was found.
      id = au.com.poems.b2b.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tvContent is typed AppCompatTextView and tvTitle only as TextView, so the two views need
      // not share a class.
      return new LayoutTradeBondsItemBinding((LinearLayout) rootView, tvContent, tvTitle);
    }
    // The id is resolved through rootView's Resources; if those Resources hold no entry for it,
    // getResourceName throws Resources.NotFoundException instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
