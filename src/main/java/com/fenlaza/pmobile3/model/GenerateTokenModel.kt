/*
 * Holds a token response together with contract, exchange and market fields, and is Parcelable so
 * Android can pass it between components. The parcel constructor must read the fields in the same
 * order that writeToParcel writes them: eight strings, then an int flag, then the optional nested
 * model. CREATOR rebuilds each instance through that constructor.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

data class GenerateTokenModel(
  val msg: String? = null,
  val code: String? = null,
  val token: String? = null,
  val contractCode: String? = null,
  val exchangeCode: String? = null,
  val marketCode: String? = null,
  val productType: String? = null,
  val isCounterDelay: String? = null,
  val data: TokenModel? = null
) : Parcelable {
  /**
   * If a field is added or reordered here but not in writeToParcel, every value read after it
   * shifts.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    // A leading int flag tells whether a token model follows
    if (parcel.readInt() == 0) null else parcelableCreator<TokenModel>().createFromParcel(parcel))

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(msg)
    parcel.writeString(code)
    parcel.writeString(token)
    parcel.writeString(contractCode)
    parcel.writeString(exchangeCode)
    parcel.writeString(marketCode)
    parcel.writeString(productType)
    parcel.writeString(isCounterDelay)
    // The local copy lets the null check smart-cast the value for the write below.
    val data = this.data
    if (data == null) {
      parcel.writeInt(0)
    } else {
      // Flag 1 makes the reader build a TokenModel from the following bytes, so TokenModel must
      // read back exactly what its writeToParcel writes.
      parcel.writeInt(1)
      data.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<GenerateTokenModel> {
    override fun createFromParcel(parcel: Parcel): GenerateTokenModel {
      return GenerateTokenModel(parcel)
    }

    /**
     * The array starts full of nulls, and the framework fills it.
     */
    override fun newArray(size: Int): Array<GenerateTokenModel?> {
      return arrayOfNulls(size)
    }
  }
}
