/*
 * Lists the model-side operations for online forms: fragment setup, bundle handling, the product
 * list and the product row positions.
 */
package common.features.onlineforms;

import android.os.Bundle;

public interface IOnlineFormsModlePresenter {

  void setUpFragments(String productType);

  void handleBundleData(Bundle bundle);

  void handleGroupData();

  String getDefaultProduct();

  int getEqPos();

  int getCfdPos();

  int getFxPos();
}
