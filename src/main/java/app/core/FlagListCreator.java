/*
 * Rebuilds an fg from a safe-parcel by reading field headers up to the object's end. Field 2
 * supplies the boolean and field 3 the string list. Any other field is skipped, so absent fields
 * stay false and null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.core.fg;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FlagListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<String> list = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which hold the field id.
            char fieldId = (char) header;
            if (fieldId == 2) {
                flag = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                list = SafeParcelReader.createStringList(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new fg(flag, list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new fg[size];
    }
}
