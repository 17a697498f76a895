/*
 * Holds three optional strings, four optional Int counters and an id, and carries them between
 * Android components as a Parcelable. Strings are written directly, while each Int goes through a
 * flag so that null survives the round trip.
 */
package com.mivomex.kiko.bean.business

import android.os.Parcel
import android.os.Parcelable

import marker.ParcelableBean

@ParcelableBean
data class EnergyFuncUnLock(
    val funcStr: String?,
    val funcIcon: String? = null,
    val brief: String?,
    val price: Int? = null,
    val unLockNum: Int? = null,
    val unLockLimit: Int? = null,
    val balance: Int? = null,
    val id: String?
) : Parcelable {

    // Each nullable Int is written as a presence flag (0 = null) followed by its value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(funcStr)
        parcel.writeString(funcIcon)
        parcel.writeString(brief)
        // With price = 5 the parcel gets 1 then 5; with null it gets only 0, so the reader must
        // not read a value after a 0 flag.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }
        if (unLockNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(unLockNum)
        }
        if (unLockLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(unLockLimit)
        }
        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(balance)
        }
        // id is written last, so the reader only reaches it after consuming every flag and present
        // value before it.
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EnergyFuncUnLock> {
        override fun createFromParcel(parcel: Parcel): EnergyFuncUnLock {
            // Kotlin evaluates these arguments left to right, so each flag is read just before its
            // optional value, matching the write order; the reversed test for balance means the
            // same thing.
            return EnergyFuncUnLock(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EnergyFuncUnLock?> {
            return arrayOfNulls(size)
        }
    }
}
