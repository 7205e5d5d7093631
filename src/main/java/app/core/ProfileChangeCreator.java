/*
 * Rebuilds a zznz from a safe-parcel stream, reading field 1 as a UserProfileChangeRequest through
 * its CREATOR and field 2 as a string, in whatever order they appear.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zznz;
import com.google.firebase.auth.UserProfileChangeRequest;

public final class ProfileChangeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String value = null;
        UserProfileChangeRequest userProfileChangeRequest = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The low 16 bits of the header hold the field id; unknown ids are skipped, a repeated
            // id keeps its last value, and an absent one stays null.
            char c = (char) readHeader;
            if (c != 1) {
                if (c != 2) {
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                } else {
                    value = SafeParcelReader.createString(parcel, readHeader);
                }
            } else {
                userProfileChangeRequest = SafeParcelReader.createParcelable(parcel, readHeader, UserProfileChangeRequest.CREATOR);
            }
        }
        // Throws if the read position does not land exactly on the object's end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zznz(userProfileChangeRequest, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zznz[size];
    }
}
