/*
 * Wraps a PendingIntent so it can be written to a Parcel in safe-parcel form, with the intent as
 * field 1 between a header that is opened and then closed; CREATOR is the Parcelable factory.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class PendingIntentParcelable extends AbstractSafeParcelable {

    public final PendingIntent pendingIntent;

    public static final Parcelable.Creator<PendingIntentParcelable> CREATOR = new ParcelCreator(10);

    public PendingIntentParcelable(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position must be passed to finishObjectHeader so the object's length
        // can be filled in.
        int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, flags);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }
}
