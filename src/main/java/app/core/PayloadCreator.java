/*
 * Rebuilds a zzmd from a safe-parcel stream: reads field headers up to the end position from
 * validateObjectHeader, keeps field 1 as a string and skips the rest.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzmd;

public final class PayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String value = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The char cast keeps the header's low 16 bits, the field id; if field 1 is absent,
            // zzmd gets null.
            if (((char) readHeader) != 1) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                value = SafeParcelReader.createString(parcel, readHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzmd(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzmd[size];
    }
}
