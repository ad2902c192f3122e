/*
 * Describes bank accounts and bank names for CPF, EPS and SRS, plus a note header and EPS links.
 * @Parcelize generates parceling from constructor properties only, so state inherited from
 * BaseResponseModel is not carried across.
 */
package com.fenlaza.pmobile3.model.settingbankacinfo

import android.os.Parcelable
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankACInfoModel(
        val EPSLinks: EpsLinkModel? = null,
        val noteHeader : String? = null,
        val CPFBankAccount : String?= null,
        val EPSBankAccount : String?= null,
        val SRSBankAccount : String? = null,
        val EPSBankName: String?= null,
        val SRSBankName: String?= null,
        val CPFBankName: String?= null
    ): BaseResponseModel() ,Parcelable
