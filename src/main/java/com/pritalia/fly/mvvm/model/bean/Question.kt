/*
 * A help-center entry that implements Parcelable by hand. writeToParcel writes id, question and
 * answer in that order, and the Parcel constructor reads them back in the same order, so the two
 * must change together.
 */
package com.pritalia.fly.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A help-center question with its answer; handed to the answer page in a Bundle.
 */
data class Question(
    var id: String? = null,
    var question: String? = null,
    var answer: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(question)
        parcel.writeString(answer)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR when it rebuilds a Question; newArray
     * returns nulls of the size asked for.
     */
    companion object CREATOR : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            return Question(parcel)
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }
}
