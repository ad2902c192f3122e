/*
 * Holds three setup lists that stay empty until their init methods run; each init appends, so
 * calling one twice duplicates its entries.
 */
package com.fenlaza.pmobile3.viewmodels.auth.setup

import android.content.Context
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.SecondSetUpItemModel
import com.fenlaza.pmobile3.model.SetUpItemModel

class SetupLoginViewModel : ViewModel() {
    val mListSetupCountry = arrayListOf<SetUpItemModel>()
    val mListProduct = arrayListOf<SecondSetUpItemModel>()
    val mListSetupLevel = arrayListOf<SetUpItemModel>()

    fun initListCountry() {
        for (item in 0..9) {
            // Ids 0 to 9; only ids 1 and 2 start active.
            mListSetupCountry.add(
                SetUpItemModel(
                    id = item,
                    name = "Country $item",
                    isActive = item == 1 || item == 2
                )
            )
        }
    }

    fun initListProduct() {
        for (item in 0..9) {
            // Even indices start checked, so items 0, 2, 4, 6 and 8 are checked.
            mListProduct.add(
                SecondSetUpItemModel(
                    companyName = "Apple $item",
                    isChecked = item % 2 == 0
                )
            )
        }
    }

    /**
     * Needs a Context to resolve the level labels from string resources; levels get ids 1 to 3 in
     * ascending order.
     */
    fun initListSetupLevel(context: Context) {
        mListSetupLevel.add(SetUpItemModel(1, context.getString(R.string.setUpBeginnerLabel)))
        mListSetupLevel.add(SetUpItemModel(2, context.getString(R.string.setUpIntermediateLabel)))
        mListSetupLevel.add(SetUpItemModel(3, context.getString(R.string.setUpAdvancedLabel)))
    }
}
