/*
 * Carries one event's name, target, strategy, an untyped param and the page it came from, and
 * moves it between Android components as a Parcelable.
 */
package com.mivomex.kiko.bean.business

import android.os.Parcel
import android.os.Parcelable

import marker.ParcelableBean

import com.mivomex.kiko.App

@ParcelableBean
data class ConsumeEvent(
    var event: String = "",
    var targetId: String?,
    var target: String? = "",
    var strategy: String? = "",
    var param: Any? = null,
    var currPage: String? = App.currentPage
) : Parcelable {

    /**
     * The order of these writes is the wire format; createFromParcel reads the six values back in
     * the same order, so any added or moved field must change both places together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(event)
        parcel.writeString(targetId)
        parcel.writeString(target)
        parcel.writeString(strategy)
        // writeValue stores param's type with it so readValue can rebuild it; param must be a type
        // Parcel can marshal.
        parcel.writeValue(param)
        parcel.writeString(currPage)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ConsumeEvent(event='$event', targetId='$targetId', target=$target, strategy=$strategy, param=$param, currPage=$currPage)"
    }

    companion object CREATOR : Parcelable.Creator<ConsumeEvent> {
        override fun createFromParcel(parcel: Parcel): ConsumeEvent {
            // currPage is passed in, so the rebuilt event keeps the sender's page instead of
            // reading App.currentPage again.
            return ConsumeEvent(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(ConsumeEvent::class.java.classLoader),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ConsumeEvent?> {
            return arrayOfNulls(size)
        }
    }
}
