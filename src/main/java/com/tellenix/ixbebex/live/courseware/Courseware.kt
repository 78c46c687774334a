/*
 * Holds one courseware entry: a file name, a file URL and a list of image strings that JSON
 * carries under the key "imgs". As a Parcelable it can be passed between Android components;
 * CREATOR rebuilds it from a Parcel.
 */
package com.tellenix.ixbebex.live.courseware

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Courseware(
    val fileName: String,
    val fileUrl: String,
    @Json(name = "imgs") val pdfImages: List<String>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the three fields in the same order that createFromParcel reads them, so the two sides
     * must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(fileName)
        writeString(fileUrl)
        writeStringList(pdfImages)
    }

    object CoursewareCreator : Parcelable.Creator<Courseware> {
        override fun createFromParcel(`in`: Parcel): Courseware = with(`in`) {
            // The !! operators throw if a written value was null.
            Courseware(readString()!!, readString()!!, createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<Courseware?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = CoursewareCreator
    }
}
