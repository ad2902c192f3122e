/*
 * Reuses the fund-source dialog, but after the parent's list setup passes 0.3 as the recycler's
 * height percent; skipped when unbound.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketbonds

import com.fenlaza.pmobile3.ui.common.DialogFundSource

class DialogNominalAmountBonds: DialogFundSource() {
    override fun setUpRecyclerView() {
        super.setUpRecyclerView()
        mBinding?.rvLimitOrderNoCFD?.setHeightPercent(0.3f)
    }
}
