/*
 * Response listing bank entries, which are required, with an optional disclaimer text.
 */
package com.fenlaza.pmobile3.model.settingbankacinfo

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class BankInfoModel (
        val bankInfos: List<BankInfos>,
        val disclaimer: String?= null
):BaseResponseModel() {
}
