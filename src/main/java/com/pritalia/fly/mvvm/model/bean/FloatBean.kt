/*
 * Lets a record with a cover, title, content and book and chapter ids travel between Android
 * components as a Parcelable. Parcel reads are positional, so writeToParcel and the Parcel
 * constructor must keep the same field order and the same encoding. CREATOR rebuilds instances
 * through that constructor.
 */
package com.pritalia.fly.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class FloatBean(
    var id: Int? = null,
    var type: Int? = 1,
    var cover: String? = null,
    var title: String? = null,
    var content: String? = null,
    var bookId: Int? = null,
    var chapterId: Int? = null
) : Parcelable {
    /**
     * Each nullable Int is read as a flag followed by an optional value: flag 0 means null and no
     * value follows. A null id therefore uses one int and a set id uses two.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    /**
     * Writes the fields in the order the constructor reads them. For example, id = 5 writes 1 then
     * 5, while id = null writes only 0. Because run returns Unit, which is non-null, the elvis
     * branch runs only when the field is null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        type?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        parcel.writeString(cover)
        parcel.writeString(title)
        parcel.writeString(content)
        bookId?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        chapterId?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The object is named CREATOR so the Parcelable machinery can find it, and newArray returns an
     * array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<FloatBean> {
        override fun createFromParcel(parcel: Parcel): FloatBean {
            return FloatBean(parcel)
        }

        override fun newArray(size: Int): Array<FloatBean?> {
            return arrayOfNulls(size)
        }
    }


}
