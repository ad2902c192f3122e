/*
 * Shows the company name from a column-keyed field map as the stock name in the top counter
 * layout.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail

import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.databinding.FragmentCounterDetailScreenBinding

internal suspend fun updateStockName(
    data: LinkedHashMap<String, String>,
    binding: FragmentCounterDetailScreenBinding
) {
    val stockName = data[PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.value]
    // A missing key leaves the name already shown in place rather than blanking it.
    if (stockName != null) {
        binding.iclLayoutTopCounter.layoutStockProduct.tvStockName.text = stockName
    }
}
