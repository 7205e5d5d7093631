/*
 * Rebuilds a zzj from a safe-parcel: fields 1, 2 and 3 become a zzo, a typed list of
 * ClientIdentity and a string, and any other field id is skipped until the header's end offset.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.location.zzj;
import com.google.android.gms.location.zzo;

import java.util.List;

public final class ClientRequestCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            // Target and clients start from zzj's static e and d, so a parcel missing field 1 or 2
            // keeps those values; the tag stays null without field 3.
            zzo defaultTarget = zzj.e;
            List defaultClients = zzj.d;
            String tag = null;
            zzo target = defaultTarget;
            List clients = defaultClients;
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int readInt = parcel.readInt();
                char c = (char) readInt;
                if (c == 1) {
                    target = (zzo) SafeParcelReader.createParcelable(parcel, readInt, zzo.CREATOR);
                } else if (c == 2) {
                    clients = SafeParcelReader.createTypedList(parcel, readInt, ClientIdentity.CREATOR);
                } else if (c != 3) {
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                } else {
                    tag = SafeParcelReader.createString(parcel, readInt);
                }
            }
            // Checks that reading stopped exactly at the end offset read from the header.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzj(target, clients, tag);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new zzj[i];
        }
    }
