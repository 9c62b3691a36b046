// Stands in for androidx.versionedparcelable.VersionedParcel under the renamed members parcel.codec.ParcelStream overrides.
package parcel.codec;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public abstract class ParcelCodec {
    /** Caches shared by a codec and the child codecs it creates. */
    public final ArrayMap<String, Method> readers;
    public final ArrayMap<String, Method> writers;
    public final ArrayMap<String, Class> classes;

    public ParcelCodec(ArrayMap<String, Method> readers, ArrayMap<String, Method> writers, ArrayMap<String, Class> classes) {
        this.readers = readers;
        this.writers = writers;
        this.classes = classes;
    }

    /** Closes the field opened last. */
    public abstract void writeSize();

    /** Seeks to the field with the given id; returns whether it was found. */
    public abstract boolean move(int tag);

    public abstract boolean readBoolean();

    public abstract byte[] readByteArray();

    public abstract CharSequence readCharSequence();

    public abstract int readInt();

    public abstract <T extends Parcelable> T readParcelable();

    public abstract String readString();

    /** Opens the field with the given id for writing. */
    public abstract void begin(int tag);

    public abstract void writeBoolean(boolean v);

    public abstract void writeByteArray(byte[] v);

    public abstract void writeCharSequence(CharSequence v);

    public abstract void writeInt(int v);

    public abstract void writeParcelable(Parcelable p);

    public abstract void writeString(String v);

    /** A codec over the current field's range, sharing this codec's caches. */
    public abstract ParcelCodec createChild();
}
