// Stand-in for Play-services' safe-parcel reader (minified name; play-services-basement is not
// on this build's class path), as app.core.FlagListCreator reads a parcel: each field header
// holds the field id in its low 16 bits and the field size in its high 16 bits, or 0xFFFF
// there when the size follows as the next int.
package h5;

import android.os.Parcel;

import java.util.ArrayList;

public final class b_2 {
    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int q(Parcel parcel) {
        int size = size(parcel, parcel.readInt());
        return parcel.dataPosition() + size;
    }

    public static boolean j(Parcel parcel, int header) {
        size(parcel, header);
        return parcel.readInt() != 0;
    }

    public static void p(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static ArrayList<String> g(Parcel parcel, int header) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        ArrayList<String> list = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return list;
    }

    public static void i(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Parcel read past or short of the object's end " + end);
        }
    }
}
