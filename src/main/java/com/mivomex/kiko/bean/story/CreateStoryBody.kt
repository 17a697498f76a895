/*
 * Holds the data for a story-creation request and lets Android pass it between components through
 * a Parcel. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order, and the nested CharacterSetting and StorySetting types follow the same rule. Strings go
 * into the Parcel directly. Nullable lists, nested objects and Ints first get an int presence
 * flag, 0 for null and 1 for a value, and the value follows only when the flag is 1.
 */
package com.mivomex.kiko.bean.story

import android.os.Parcel
import android.os.Parcelable

/**
 * Parameter order matters here. createFromParcel names only the first argument and passes the rest
 * by position, so reordering these parameters would hand values to the wrong fields without any
 * error.
 */
data class CreateStoryBody(
    var characterSettings: List<CharacterSetting>? = null,
    var cover: String? = null,
    var firstMes: String? = null,
    var img: String? = null,
    var storyDes: String? = null,
    var storySetting: StorySetting?=null,
    var storyTitle: String? = null,
    var id: String? = null,
    val status: Int? = null,
    var publishDirectly : Int? = null
) : Parcelable {
    data class CharacterSetting(
        val characterSetting: String? = null,
        val icon: String? = null,
        val img: String? = null,
        val name: String? = null
    ):Parcelable{

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the four strings in constructor order, and createFromParcel reads them back by
         * position, so both methods must change together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.characterSetting)
            parcel.writeString(this.icon)
            parcel.writeString(this.img)
            parcel.writeString(this.name)
        }

        /**
         * This named companion is the static CREATOR object that Parcelable needs. The outer class
         * also calls it directly to rebuild each list element.
         */
        companion object CREATOR : Parcelable.Creator<CharacterSetting> {
            override fun createFromParcel(parcel: Parcel): CharacterSetting {
                return CharacterSetting(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CharacterSetting?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Follows the same write-then-read-by-position pattern as CharacterSetting, with three
     * strings.
     */
    data class StorySetting(
        val backgroundSetting:String?= null,
        val mainLine:String?= null,
        val name:String?= null
    ):Parcelable{

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes no null flag of its own. The outer writeToParcel writes that flag before calling
         * this.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.backgroundSetting)
            parcel.writeString(this.mainLine)
            parcel.writeString(this.name)
        }

        companion object CREATOR : Parcelable.Creator<StorySetting> {
            override fun createFromParcel(parcel: Parcel): StorySetting {
                return StorySetting(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<StorySetting?> {
                return arrayOfNulls(size)
            }
        }

    }


    companion object CREATOR : Parcelable.Creator<CreateStoryBody> {
        override fun createFromParcel(parcel: Parcel): CreateStoryBody {
            return CreateStoryBody(
                characterSettings = if (parcel.readInt() != 0) {
                    parcel.readInt().let { size ->
                        ArrayList<CharacterSetting>(size).apply {
                            for (i in 0 until size) {
                                this.add(CharacterSetting.createFromParcel(parcel))
                            }
                        }
                    }
                } else {
                    null
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    StorySetting.createFromParcel(parcel)
                } else {
                    null
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
            )
        }

        override fun newArray(size: Int): Array<CreateStoryBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must mirror createFromParcel: the list, four strings, storySetting, two strings,
     * status, then publishDirectly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes flag 1 and the size before the elements. The elements carry no flags of their
        // own.
        characterSettings.let {
            if (it == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(this.cover)
        parcel.writeString(this.firstMes)
        parcel.writeString(this.img)
        parcel.writeString(this.storyDes)
        // A 0 flag here means createFromParcel skips StorySetting's three strings.
        storySetting.let {
            if (it==null)parcel.writeInt(0) else{
                parcel.writeInt(1)
                it.writeToParcel(parcel,flags)
            }
        }
        parcel.writeString(this.storyTitle)
        parcel.writeString(this.id)
        status.let {
            if (it==null)parcel.writeInt(0) else{
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        // This is the last value in the Parcel, and it uses the same flag-then-Int scheme as
        // status.
        publishDirectly.let {  if (it==null)parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(it)
        }}
    }
}
