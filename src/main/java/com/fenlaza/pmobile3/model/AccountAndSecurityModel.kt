/*
 * Holds account and security settings and passes them between Android components as a Parcelable.
 * writeToParcel writes the fields in declaration order. Each nullable Boolean and nested
 * ResponseAccount gets an int presence flag first, while strings go through writeString directly.
 * Creator.createFromParcel reads the same sequence back, so both methods must keep the same field
 * order and flag scheme, or later fields are read from the wrong positions.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class AccountAndSecurityModel(
    val sessionExpire: ResponseAccount? = null,
    val passwordConfirmation: Boolean? = null,
    val landingScreen: ResponseAccount? = null,
    val defaultProduct: ResponseAccount? = null,
    val language: ResponseAccount? = null,
    val isEligibleToActivateEmailPhoneLogin: Boolean? = null,
    val activatedEmailLogin: Boolean? = null,
    val activatedMobileLogin: Boolean? = null,
    val countrycode: String? = null,
    val email: String? = null,
    val handPhNumber: String? = null,
    @SerializedName(value = "allowUpdateParticulars")
    val isAllowUpdateParticulars: Boolean? = null,
) : BaseResponseModel(), Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable framework looks
         * up by name when it rebuilds instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AccountAndSecurityModel> = Creator()
    }

    class Creator : Parcelable.Creator<AccountAndSecurityModel> {
        override fun createFromParcel(parcel: Parcel): AccountAndSecurityModel {
            // Each nullable field reads a flag int first: 0 gives null and reads nothing more, and
            // any other value reads the payload. For a Boolean the payload int becomes true unless
            // it is 0.
            return AccountAndSecurityModel(
                sessionExpire = if (parcel.readInt() == 0) null else ResponseAccount.CREATOR.createFromParcel(
                    parcel
                ),
                passwordConfirmation = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                landingScreen = if (parcel.readInt() == 0) null else ResponseAccount.CREATOR.createFromParcel(
                    parcel
                ),
                defaultProduct = if (parcel.readInt() == 0) null else ResponseAccount.CREATOR.createFromParcel(
                    parcel
                ),
                language = if (parcel.readInt() == 0) null else ResponseAccount.CREATOR.createFromParcel(
                    parcel
                ),
                isEligibleToActivateEmailPhoneLogin = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                activatedEmailLogin = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                activatedMobileLogin = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                countrycode = parcel.readString(),
                email = parcel.readString(),
                handPhNumber = parcel.readString(),
                isAllowUpdateParticulars = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        /**
         * The framework calls this to allocate arrays of this type, and every entry starts as
         * null.
         */
        override fun newArray(size: Int): Array<AccountAndSecurityModel?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Returns 0, so the flattened form holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null object is written as a single 0, and a non-null one as 1 followed by the
        // ResponseAccount's own parcel data, with flags passed through.
        if (sessionExpire == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sessionExpire.writeToParcel(parcel, flags)
        }
        // A present Boolean takes two ints: true writes 1,1 and false writes 1,0, while null
        // writes only 0, which matches the read in createFromParcel.
        if (passwordConfirmation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (passwordConfirmation) 1 else 0)
        }
        if (landingScreen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            landingScreen.writeToParcel(parcel, flags)
        }
        if (defaultProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            defaultProduct.writeToParcel(parcel, flags)
        }
        if (language == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            language.writeToParcel(parcel, flags)
        }
        if (isEligibleToActivateEmailPhoneLogin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isEligibleToActivateEmailPhoneLogin) 1 else 0)
        }
        if (activatedEmailLogin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (activatedEmailLogin) 1 else 0)
        }
        if (activatedMobileLogin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (activatedMobileLogin) 1 else 0)
        }
        // Strings need no presence flag here, and createFromParcel reads them back with readString
        // in the same order.
        parcel.writeString(countrycode)
        parcel.writeString(email)
        parcel.writeString(handPhNumber)
        // This field is written last, so it must also stay the last one read in createFromParcel.
        if (isAllowUpdateParticulars == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAllowUpdateParticulars) 1 else 0)
        }
    }
}
