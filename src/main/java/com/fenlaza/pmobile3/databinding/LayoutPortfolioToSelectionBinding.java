/*
 * Binds the two AppCompatTextViews of layout_portfolio_to_selection under a LinearLayoutCompat
 * root. Both inflate overloads inflate the layout and pass the root to bind. bind looks up the
 * content view and then the title view, and throws a NullPointerException naming the first one it
 * cannot find, so a returned holder has both views.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutPortfolioToSelectionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to LinearLayoutCompat, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvPortfolioToSelectionContent;

  @NonNull
  public final AppCompatTextView tvPortfolioToSelectionTitle;

  private LayoutPortfolioToSelectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvPortfolioToSelectionContent,
      @NonNull AppCompatTextView tvPortfolioToSelectionTitle) {
    this.rootView = rootView;
    this.tvPortfolioToSelectionContent = tvPortfolioToSelectionContent;
    this.tvPortfolioToSelectionTitle = tvPortfolioToSelectionTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPortfolioToSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPortfolioToSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. false makes inflate return the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.layout_portfolio_to_selection, parent, false);
    // A null parent with attachToParent true fails here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPortfolioToSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The content view is checked first, so if both text views are missing, only
    // tvPortfolioToSelectionContent appears in the exception.
    missingId: {
      id = R.id.tvPortfolioToSelectionContent;
      AppCompatTextView tvPortfolioToSelectionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPortfolioToSelectionContent == null) {
        break missingId;
      }

      id = R.id.tvPortfolioToSelectionTitle;
      AppCompatTextView tvPortfolioToSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPortfolioToSelectionTitle == null) {
        break missingId;
      }

      return new LayoutPortfolioToSelectionBinding((LinearLayoutCompat) rootView,
          tvPortfolioToSelectionContent, tvPortfolioToSelectionTitle);
    }
    // id still holds the id of the failed lookup, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
