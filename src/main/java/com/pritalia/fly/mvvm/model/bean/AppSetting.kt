/*
 * Holds one app setting flag and makes it Parcelable; writeToParcel stores the boolean as an int,
 * 1 for true and 0 for false.
 */
package com.pritalia.fly.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class AppSetting(var preOfferCoupon: Boolean = true):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (preOfferCoupon) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AppSetting> {
        override fun createFromParcel(parcel: Parcel): AppSetting {
            // Any non-zero int reads back as true.
            return AppSetting(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AppSetting?> {
            return arrayOfNulls(size)
        }

    }
}
