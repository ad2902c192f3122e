/*
 * Shows the recent-bonds list by reusing BondsListBaseScreen, setting only its title and list
 * type.
 */
package com.fenlaza.pmobile3.ui.screens.market.bonds

import androidx.core.os.bundleOf
import com.fenlaza.pmobile3.R

class RecentBondsScreen : BondsListBaseScreen() {
    companion object {
        fun newInstance(): RecentBondsScreen {
            return RecentBondsScreen().apply {
                arguments = bundleOf()
            }
        }
    }

    override fun initViews() {
        super.initViews()
        mBinding?.apply {
            tvBackListBond.text = getString(R.string.bondsRecentLabel)
        }

        // list type 2: recent bonds
        getBondsListData(2)
    }


}
