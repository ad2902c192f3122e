package com.fenlaza.pmobile3.model.usso.response

import android.content.Context
import android.os.Parcelable
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.convertStringToNumberToLong
import com.fenlaza.pmobile3.model.usso.model.IpoDataModel
import com.fenlaza.pmobile3.utils.convertToDateStr
import com.fenlaza.pmobile3.utils.decimalForceTwoDigits
import com.fenlaza.pmobile3.utils.formatByPattern
import kotlinx.parcelize.Parcelize

/**
 * Model dùng cho feature order management.
 */
@Parcelize
data class OrderDetailsModel(
        // Ky hieu phai strike
        var strikePrice: String = "",

        // Hieu luc
        var optionExpiry: String = "",

        // Tong lenh
        var optionTotal: String = "",

        // Don vi thanh toan
        var settlCurrency: String = "",

        // Loai lenh
        var orderType: String = "",

        // ky hieu
        var symbol: String = "",

        // khop
        var executedQty: String = "",

        // gia khop
        var executedPrice: String = "",

        // CALL|PUT
        var optionType: String = "",

        // yeu cau nhap mat khau
        var passwordRequire: Boolean = false,

        // Mau tren bang ket qua
        var statusColor: String = "",

        // da minh
        var submittedQty: String = "",

        // dang treo | huy |
        var triggeredType: String = "",

        // yeu cau nhap ma 2 mat khau
        var twoFARequire: Boolean = false,

        // Dung ho sua lenh
        var amendURI: String = "",

        // O|C
        var openClose: String = "",

        // so lenh
        var cOrderNo: String = "",

        // Gtd Ngay hieu luc
        var gtd: String = "",

        // BUY | SELL
        var action: String = "",

        // Do vi tien te
        var currency: String = "",

        // so luong con lai
        var remainingQty: String = "",

        var exchange: String = "",

        var product: String = "",

        // so lenh
        var orderNo: String = "",

        // chi tiet traj thai
        var statusDesc: String = "",

        var usedForceKey: String = "",

        // hinh thuc thanh toan
        var paymentMode: String = "",

        // M|B
        var openCloseDesc: String = "",

        // Ky luong
        var lotSize: String = "",

        // Lich su lenh
        var orderHistory: List<OrderHistoryItemModel> = ArrayList(),

        // Gia DM
        var submittedPrice: String = "",

        // Mo ta
        var message: String = "",

        // gia dung
        var stopPrice: String = "",

        // URL dung ho huy lenh
        var withdrawURI: String = "",

        // do vi tien te thanh toan
        var settlementCurrency: String = "",

        // So luong
        var qty: String = "",

        // ten
        var name: String = "",

        // Hieu luc
        var validity: String = "",

        // trang thai
        var status: String = "",

        // trang thai
        var orderStatusDesc: String = "",

        // ma chung khoan
        var optionStockCode: String = "",

        // trang thai
        var orderStatus: String = "",

        // Co duoc Huy sua lenh
        var withdrawable: Boolean = false
) : Parcelable {

    // These are the raw wire codes compared against openClose, so the strings must match the
    // server values exactly.
    enum class OpenCloseValue(val value: String) {
        OPEN_VALUE("O"),
        CLOSE_VALUE("C")
    }

    // These are the raw wire codes compared against action. The comparison is case-sensitive.
    enum class ActionValue(val value: String) {
        ACTION_BUY("BUY"),
        ACTION_SELL("SELL")
    }

    // An empty product falls back to "OPT". Any other value, including whitespace, is returned as
    // it is.
    fun getProductOrder(): String {
        return if (product == "") "OPT" else product
    }

    // Only an exact "O" maps to the open label. "C", an empty string, a lowercase "o" or any other
    // value all fall through to the close label.
    fun getOpenCloseValue(): Int {
        return if (openClose == OpenCloseValue.OPEN_VALUE.value) R.string.openLabel else R.string.closeLabel
    }

    // Only an exact "BUY" gets the positive colour. "SELL", an empty string and any unknown action
    // get the negative colour.
    fun handleActionColor(): Int {
        return if (action == ActionValue.ACTION_BUY.value) R.color.colorPositive else R.color.colorNegative
    }

    // Builds the eight label/value rows in a fixed order: strike, type, expiry, price, quantity,
    // order type, settlement currency, validity. A screen that lists these rows shows them in this
    // order, so reordering the list changes the display.
    fun convertDataToNameValue(context: Context): ArrayList<IpoDataModel> {

        val listData: ArrayList<IpoDataModel> = arrayListOf(
                // Ky phai
                IpoDataModel(
                        context.resources.getString(R.string.strikePriceLabel),
                        decimalForceTwoDigits(convertStringToDouble(strikePrice))
                ),
                // CALL|PUT
                IpoDataModel(
                        context.resources.getString(R.string.typeLabel),
                        optionType
                ),
                // Hieu luc
                IpoDataModel(
                        context.resources.getString(R.string.optionExpiryLabel),
                        convertToDateStr(
                                optionExpiry,
                                "MM/dd/yy",
                                "dd/MM/yyyy"
                        )
                ),
                // Gia DM
                IpoDataModel(
                        context.resources.getString(R.string.priceUSDLabel),
                        decimalForceTwoDigits(convertStringToDouble(submittedPrice))
                ),
                // so luong
                IpoDataModel(
                        context.resources.getString(R.string.quantitySingleLabel),
                        formatByPattern(convertStringToNumberToLong(submittedQty), "#,###")
                ),
                // Loai lenh
                IpoDataModel(
                        context.resources.getString(R.string.orderTypeLabel),
                        orderType
                ),
                // Ddoni vi tien te
                IpoDataModel(
                        context.resources.getString(R.string.settlementCCYLabel),
                        settlCurrency
                ),
                // Hieu luc
                IpoDataModel(
                        context.resources.getString(R.string.validityLabel),
                        validity
                )
        )
        return listData
    }

    // Matching is exact and case-sensitive, so "red" or an empty string gets the white colour, not
    // a status colour.
    fun getStatusColorRes(): Int {
        return if (statusColor == "RED") R.color.colorNegative else if (statusColor == "GREEN") R.color.colorPositive else R.color.white
    }
}
