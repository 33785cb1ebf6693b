package unnamed

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

/** One captured screen image; parcelable, so the Shizuku user service can hand it across processes. */
data class CapturedFrame(val bitmap: Bitmap) : Parcelable {
    val width: Int get() = bitmap.width
    val height: Int get() = bitmap.height

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = bitmap.writeToParcel(dest, flags)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CapturedFrame> {
            override fun createFromParcel(source: Parcel) = CapturedFrame(Bitmap.CREATOR.createFromParcel(source))
            override fun newArray(size: Int) = arrayOfNulls<CapturedFrame>(size)
        }
    }
}
