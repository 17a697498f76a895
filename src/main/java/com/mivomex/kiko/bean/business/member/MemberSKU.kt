/*
 * Holds one purchasable product entry with display-ready price texts and a nullable selection
 * flag, and makes it Parcelable. The secondary constructor reads fields in exactly the order
 * writeToParcel writes them, and CREATOR, exposed as a static field through @JvmField, sends
 * createFromParcel to that constructor. Any added field must be written and read at the same
 * position in both.
 */
package com.mivomex.kiko.bean.business.member

import android.os.Parcel
import android.os.Parcelable

data class MemberSKU(
    val id: String,
    val name: String?, //example: 年度会员一年
    val productType: String,
    val price: Int,
    val priceStr: String,
    val priceSuffix: String?, //例如年度会员 总价120
    val brief: String?,  //例如年度会员 总体七折
    val priceByDay: String?, //例如 当日价格 ， 年度会员 平均 1.08元/天
    val tag: String?, //标签 例如一次性购买
    val priceOff: String?,  //折扣价  例如 限时 8.8折
    var checked: Boolean? = false
) :
    Parcelable {
    /**
     * Non-null properties use !!, so a parcel holding null for id, productType or priceStr throws
     * NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a presence flag precedes the value
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(productType)
        parcel.writeInt(price)
        parcel.writeString(priceStr)
        parcel.writeString(priceSuffix)
        parcel.writeString(brief)
        parcel.writeString(priceByDay)
        parcel.writeString(tag)
        parcel.writeString(priceOff)
        // A local copy lets the compiler smart-cast the mutable var to Boolean after the null
        // check.
        val checked = checked
        // Null writes 0, false writes 1 then 0, and true writes 1 then 1.
        if (checked == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MemberSKU> {
        override fun createFromParcel(parcel: Parcel): MemberSKU {
            return MemberSKU(parcel)
        }

        override fun newArray(size: Int): Array<MemberSKU?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberSKU> = Creator()
    }

    /**
     * productType stays a plain String, so it is compared through value.
     */
    enum class ProductType(val value: String) {
        MEMBER("member"),
        ENERGY("energy")
    }
}
