/*
 * Holds a member's status, expiry and trial data and passes it through Android Parcels with
 * hand-written serialization. Each nullable field is written as an int flag, 0 for null and 1 for
 * present, with the value following only when present. Each Creator must read fields in exactly
 * the order its writeToParcel wrote them, so the two must always be edited together. The nested
 * PlusTrial uses the same scheme and is written inline inside the parent parcel. Two derived
 * properties compare endTime with the current clock.
 */
package com.mivomex.kiko.bean.user

import android.os.Parcel
import android.os.Parcelable
import marker.ParcelModel

@ParcelModel
data class MemberInfo(
    val userId: Long? = null,
    val plusId: Long? = null,
    val plusStatus: Int = 0,
    val endTime: Long = 0,
    val endTimeStr: String = "",
    val openDays: Int = 0,
    val renewalReminder: Int = 0,
    val tryTrialTime: Int? = 0,
    val memberType: Int? = null,   //用户类型
    val goldDouble: Int? = null, //金币双倍
    val lotteryDouble: Int? = null, //抽奖双倍
    val plusTrial: PlusTrial? = null,
    val plusPriceEndTime: Long? = null,
) : Parcelable { //会员信息

    @ParcelModel
    data class PlusTrial(
        val toolTrialEndTime: Long? = null, //特权有效时间
        val toolTrialShow: Int? = null //是否展示
    ) : Parcelable {

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes a flag before each value; reading must follow this order: end time, then show
         * flag.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (toolTrialEndTime == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(toolTrialEndTime)
            }
            if (toolTrialShow == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(toolTrialShow)
            }
        }

        class Creator : Parcelable.Creator<PlusTrial> {
            override fun createFromParcel(parcel: Parcel): PlusTrial {
                // Each flag is read first, and a value is read only when that flag is nonzero,
                // which keeps the read position aligned with what was written.
                return PlusTrial(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<PlusTrial?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PlusTrial> = Creator()
        }
    }

    //剩余天数
    val lastDays: Int
        get() {
            // Keeps the remaining time only when endTime is set and more than one day (86,400,000
            // ms) is left; an unset, expired or under-a-day endTime becomes null here.
            val remainingMillis = endTime.takeIf { endTime > 0 }
                ?.minus(System.currentTimeMillis())?.takeIf { it > 1000 * 60 * 60 * 24 }
            // Integer division truncates, so 2.5 days left (216,000,000 ms) gives 2; the null case
            // gives 1.
            return remainingMillis?.let { (it / (1000 * 60 * 60 * 24)).toInt() } ?: 1
        }

    //是否是会员
    val isMember: Boolean
        get() = endTime > System.currentTimeMillis()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (userId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(userId)
        }
        if (plusId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(plusId)
        }
        // Non-nullable fields are written directly, with no presence flag.
        dest.writeInt(plusStatus)
        dest.writeLong(endTime)
        // Creator reads this back with !!, so a null string in the parcel throws on read.
        dest.writeString(endTimeStr)
        dest.writeInt(openDays)
        dest.writeInt(renewalReminder)
        if (tryTrialTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tryTrialTime)
        }
        if (memberType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(memberType)
        }
        if (goldDouble == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(goldDouble)
        }
        if (lotteryDouble == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(lotteryDouble)
        }
        if (plusTrial == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object's bytes go straight into this parcel, right after its flag, and
            // Creator reads them back with PlusTrial.CREATOR at the same position.
            plusTrial.writeToParcel(dest, flags)
        }
        if (plusPriceEndTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(plusPriceEndTime)
        }
    }

    class Creator : Parcelable.Creator<MemberInfo> {
        override fun createFromParcel(parcel: Parcel): MemberInfo {
            // Kotlin evaluates arguments left to right, so these reads happen in write order. The
            // first two positional values are userId and plusId.
            return MemberInfo(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                plusStatus = parcel.readInt(),
                endTime = parcel.readLong(),
                endTimeStr = parcel.readString()!!,
                openDays = parcel.readInt(),
                renewalReminder = parcel.readInt(),
                tryTrialTime = if (parcel.readInt() == 0) null else parcel.readInt(),
                memberType = if (parcel.readInt() == 0) null else parcel.readInt(),
                goldDouble = if (parcel.readInt() == 0) null else parcel.readInt(),
                lotteryDouble = if (parcel.readInt() == 0) null else parcel.readInt(),
                plusTrial = if (parcel.readInt() == 0) null else PlusTrial.CREATOR.createFromParcel(parcel),
                plusPriceEndTime = if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<MemberInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberInfo> = Creator()
    }
}
