/*
 * Rebuilds a PendingIntentParcelable from a safe parcel. It validates the object header to learn
 * where the object ends, then reads field headers until that position. Field 1 becomes the
 * PendingIntent, and any other field is skipped. ensureAtEnd then checks that reading stopped
 * exactly at the end. The kind field is stored, but createFromParcel and newArray give the same
 * result for every kind.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Play services' safe-parcel creators; kind 10 reads a PendingIntentParcelable (field 1). */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when the parcel carries no field 1, and is then wrapped as null.
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PendingIntentParcelable(pendingIntent);
    }

    @Override
    public Object[] newArray(int size) {
        return new PendingIntentParcelable[size];
    }
}
