/*
 * Holds one document's metadata and passes it between Android components as a Parcelable; it also
 * declares Serializable. The secondary constructor reads fields in exactly the order writeToParcel
 * writes them, and CREATOR connects that constructor to Parcelable loading. Equality, hashing and
 * the text form all depend on the name alone.
 */
package elvibex.filereader.office.pdf.word.utils

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PdfFile(
    var name: String?,
    var path: String?,
    var createdDate: Long?,
    var displaySize: String?,
    var rawSize: Long?,
    var fileType: String?,
    var fileUri: String,
    var isPassowrdProtected: Boolean = false,
    var isCorrupted: Boolean = false
) : Serializable, Parcelable {
    /**
     * Two files with the same name but different paths count as equal, so sets and distinct() keep
     * only one of them.
     */
    override fun equals(other: Any?): Boolean {
        return other is PdfFile && other.name == name
    }

    // Equality is by name only, so the hash must be too
    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        // A null name prints as an empty string.
        return name ?: ""
    }

    /**
     * A null fileUri in the parcel comes back as the text "null", because toString() is called on
     * the nullable result.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString().toString(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean
    )

    /**
     * The write order must match the constructor's read order field for field, or every later
     * value lands in the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeValue(createdDate)
        parcel.writeString(displaySize)
        parcel.writeValue(rawSize)
        parcel.writeString(fileType)
        parcel.writeString(fileUri)
        parcel.writeValue(isPassowrdProtected)
        parcel.writeValue(isCorrupted)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PdfFile> {
        override fun createFromParcel(parcel: Parcel): PdfFile = PdfFile(parcel)

        override fun newArray(size: Int): Array<PdfFile?> = arrayOfNulls(size)
    }
}
