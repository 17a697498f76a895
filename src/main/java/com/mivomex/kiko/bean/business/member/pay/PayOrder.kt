/*
 * Carries an order between Android components by writing its fields into a Parcel by hand.
 * writeToParcel and createFromParcel must keep the same field order: four strings first, then a
 * presence flag and, only when the flag is nonzero, the orderSuccess int.
 */
package com.mivomex.kiko.bean.business.member.pay

import android.os.Parcel
import android.os.Parcelable

import marker.ParcelableModel

/**
 * 订单
 */

@ParcelableModel
data class PayOrder(
    var orderNo: String? = null,
    var payMethod: String? = null,
    var payInfo: String? = null,
    var orderUrl: String? = null,
    var orderSuccess: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNo)
        parcel.writeString(payMethod)
        parcel.writeString(payInfo)
        parcel.writeString(orderUrl)
        // a leading 0/1 flag marks whether orderSuccess is present
        if (orderSuccess == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(orderSuccess!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<PayOrder> {
        override fun createFromParcel(parcel: Parcel): PayOrder {
            // Arguments are evaluated left to right, matching the write order. A flag of 0 gives
            // null without reading another int, while a stored 1 then 1 restores orderSuccess as
            // 1.
            return PayOrder(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PayOrder?> {
            return arrayOfNulls(size)
        }
    }
}
