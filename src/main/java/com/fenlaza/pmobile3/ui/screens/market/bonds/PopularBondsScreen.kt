/*
 * Shows the popular-bonds list by reusing BondsListBaseScreen, setting only its title and list
 * type.
 */
package com.fenlaza.pmobile3.ui.screens.market.bonds

import androidx.core.os.bundleOf
import com.fenlaza.pmobile3.R

class PopularBondsScreen : BondsListBaseScreen() {
    companion object {
        fun newInstance(): PopularBondsScreen {
            return PopularBondsScreen().apply {
                arguments = bundleOf()
            }
        }
    }

    override fun initViews() {
        super.initViews()
        mBinding?.apply {
            tvBackListBond.text = getString(R.string.bondsPopularLabel)
        }

        // list type 1: popular bonds
        getBondsListData(1)
    }


}
