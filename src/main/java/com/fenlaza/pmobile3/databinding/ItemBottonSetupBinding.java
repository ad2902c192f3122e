/*
 * Binds the item_botton_setup layout, whose ConstraintLayout root doubles as the btnSetUpScreen
 * field, along with a card view and a country-name text. inflate builds the tree unattached,
 * attaches it only on request, and hands the root to bind. bind casts the root first. It then
 * looks up the two children, leaving the block at the first one not found so the thrown message
 * names it.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemBottonSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout btnSetUpScreen;

  @NonNull
  public final CardView cvIconSetUp;

  @NonNull
  public final TextView tvCountryName;

  private ItemBottonSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnSetUpScreen, @NonNull CardView cvIconSetUp,
      @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.btnSetUpScreen = btnSetUpScreen;
    this.cvIconSetUp = cvIconSetUp;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottonSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottonSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root instead of the parent. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_botton_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottonSetupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before either
      // lookup runs.
      ConstraintLayout btnSetUpScreen = (ConstraintLayout) rootView;

      // These ids come from au.com.poems.b2b.R, not com.fenlaza.pmobile3.R; they must resolve to the
      // ids used in this layout or the lookup returns null.
      id = au.com.poems.b2b.R.id.cvIconSetUp;
      CardView cvIconSetUp = ViewBindings.findChildViewById(rootView, id);
      if (cvIconSetUp == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvCountryName;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      // Both the rootView and btnSetUpScreen arguments come from the same root, cast twice.
      return new ItemBottonSetupBinding((ConstraintLayout) rootView, btnSetUpScreen, cvIconSetUp,
          tvCountryName);
    }
    // The name is looked up through rootView's resources, so an id taken from the other R class
    // still needs an entry there to produce a message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
