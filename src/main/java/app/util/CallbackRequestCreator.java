/*
 * Rebuilds a zzl from a safe-parcel. createFromParcel reads tagged fields until the end offset
 * given by the object header: field 1 as an int, field 2 as a zzj through zzj.CREATOR, and fields
 * 3 and 4 as binders. Any other field id is skipped.
 */
package app.util;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzj;
import com.google.android.gms.internal.location.zzl;

public final class CallbackRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zzj request = null;
        IBinder firstBinder = null;
        IBinder secondBinder = null;
        // Stays 1 if the parcel carries no field 1.
        int operation = 1;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast keeps the low 16 bits of the header int as the field id, and each reader
            // gets the whole int back to find the field's size.
            char c = (char) readInt;
            if (c == 1) {
                operation = SafeParcelReader.readInt(parcel, readInt);
            } else if (c == 2) {
                request = (zzj) SafeParcelReader.createParcelable(parcel, readInt, zzj.CREATOR);
            } else if (c == 3) {
                firstBinder = SafeParcelReader.readIBinder(parcel, readInt);
            } else if (c != 4) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                secondBinder = SafeParcelReader.readIBinder(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzl(operation, request, firstBinder, secondBinder);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzl[i];
    }
}
