/*
 * Carries one fund-withdrawal or order record from the API as all-nullable fields and lets it pass
 * between Android components through a Parcel. writeToParcel writes every field in declaration
 * order, and the Parcel constructor reads them back in that same order, so adding, removing or
 * reordering a field means changing both in step. Strings and the string list encode their own
 * nulls, while the Booleans, the Int and the history list each use a leading int flag. CREATOR is
 * the entry point Android uses to rebuild an instance, and it hands off to the Parcel constructor.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.os.Parcel
import android.os.Parcelable

/**
 * All fields default to null, so an instance can be built from a partial response, and the data
 * class gives equality and copy over every field.
 */
data class TransactionHistoryModelDataFundWithdrawal(
    val accountNo: String? = null,
    val bankName: String? = null,
    val beneficiary: String? = null,
    val conversion: List<String>? = null,
    val name: String? = null,
    val nricPassport: String? = null,
    val orderDetailURI: String? = null,
    val orderNo: String? = null,
    val otherInfo: String? = null,
    val passwordRequired: Boolean? = null,
    val remarks: String? = null,
    val status: String? = null,
    val statusColor: String? = null,
    val statusColorName: String? = null,
    val statusDescription: String? = null,
    val swiftCode: String? = null,
    val totalAmountWithdrawn: String? = null,
    val transactionDateTime: String? = null,
    val twoFARequired: Boolean? = null,
    val withdrawalType: String? = null,
    val withdrawalTypeDescription: String? = null,
    val symbol: String? = null,
    val price: String? = null,
    val fromCurrency: String? = null,
    val fromAmount: String? = null,
    val toCurrency: String? = null,
    val toAmount: String? = null,
    val action: String? = null,
    val orderType: String? = null,
    val orderTypeDescription: String? = null,
    val tradeType: String? = null,
    val tradeTypeDescription: String? = null,
    val submittedDateTime: String? = null,
    val unitMultiplier: String? = null,
    val noOfDecimalsDisplay: Int? = null,
    val amendURI: String? = null,
    val withdrawURI: String? = null,
    val historyLog: List<OrderHistoryDetailModel>? = null

) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { flag ->
            if (flag == 0) null else {
                // The size is read only when the flag was non-zero; each entry is then rebuilt by
                // the nested type's own creator, which must consume exactly what its writeToParcel
                // wrote or every later read shifts.
                val size = parcel.readInt()
                ArrayList<OrderHistoryDetailModel>(size).apply {
                    for (i in 0 until size) {
                        add(OrderHistoryDetailModel.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        }
    ) {
    }

    // A value of null writes nothing after its 0 flag, so the reader must test the flag before
    // reading a value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNo)
        parcel.writeString(bankName)
        parcel.writeString(beneficiary)
        parcel.writeStringList(conversion)
        parcel.writeString(name)
        parcel.writeString(nricPassport)
        parcel.writeString(orderDetailURI)
        parcel.writeString(orderNo)
        parcel.writeString(otherInfo)
        // For example, true writes 1 then 1, false writes 1 then 0, and null writes a single 0.
        parcel.writeInt(passwordRequired.let { if (it == null) 0 else 1 })
        passwordRequired?.let { parcel.writeInt(it.let { if (it) 1 else 0 }) }
        parcel.writeString(remarks)
        parcel.writeString(status)
        parcel.writeString(statusColor)
        parcel.writeString(statusColorName)
        parcel.writeString(statusDescription)
        parcel.writeString(swiftCode)
        parcel.writeString(totalAmountWithdrawn)
        parcel.writeString(transactionDateTime)
        parcel.writeInt(twoFARequired.let { if (it == null) 0 else 1 })
        twoFARequired?.let { parcel.writeInt(it.let { if (it) 1 else 0 }) }
        parcel.writeString(withdrawalType)
        parcel.writeString(withdrawalTypeDescription)
        parcel.writeString(symbol)
        parcel.writeString(price)
        parcel.writeString(fromCurrency)
        parcel.writeString(fromAmount)
        parcel.writeString(toCurrency)
        parcel.writeString(toAmount)
        parcel.writeString(action)
        parcel.writeString(orderType)
        parcel.writeString(orderTypeDescription)
        parcel.writeString(tradeType)
        parcel.writeString(tradeTypeDescription)
        parcel.writeString(submittedDateTime)
        parcel.writeString(unitMultiplier)
        // With noOfDecimalsDisplay = 2 this writes 1 then 2; when it is null, only 0 is written.
        parcel.writeInt(noOfDecimalsDisplay.let { if (it == null) 0 else 1 })
        noOfDecimalsDisplay?.let { parcel.writeInt(it) }
        parcel.writeString(amendURI)
        parcel.writeString(withdrawURI)
        // An empty list writes 1 then size 0 and reads back as an empty list, which stays distinct
        // from null, written as a lone 0. Two entries write 1, 2, then each entry's fields in
        // turn, passing the same flags along.
        historyLog.let { parc ->
            parcel.writeInt(parc.let { if (it == null) 0 else 1 })
            parc?.let {
                parcel.writeInt(it.size)
                it.forEach { log: OrderHistoryDetailModel ->
                    log.writeToParcel(parcel, flags)
                }
            }
        }
    }


    // Returns 0 because no field is a file descriptor needing special marshalling.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR because Android's Parcelable machinery looks up a static
    // field of that name to unparcel the type.
    companion object CREATOR : Parcelable.Creator<TransactionHistoryModelDataFundWithdrawal> {
        override fun createFromParcel(parcel: Parcel): TransactionHistoryModelDataFundWithdrawal {
            return TransactionHistoryModelDataFundWithdrawal(parcel)
        }

        /**
         * Gives back an array of the requested size filled with nulls, used when a Parcel holds an
         * array of these records.
         */
        override fun newArray(size: Int): Array<TransactionHistoryModelDataFundWithdrawal?> {
            return arrayOfNulls(size)
        }
    }


}
