/*
 * Writes a Parcel as a sequence of fields, each opened by begin with an int size and an int tag,
 * and reads it back by seeking to a tag with move before reading the values. Writers call begin
 * for each field and writeSize once after the last value, since each begin only fills in the size
 * of the field before it. Readers bound each nested object with createChild, which shares the
 * reader, writer and class maps and limits the child to the field just found.
 */
package parcel.codec;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/** Reads and writes fields of a Parcel; each written field is
 * prefixed with its size and its id. */
public final class ParcelStream extends ParcelCodec{
    public final Parcel parcel;
    /**
     * Maps each opened tag to the parcel position of its size slot, which writeSize overwrites
     * later.
     */
    public final SparseIntArray positions = new SparseIntArray();
    public int pendingKey = -1;
    public final int startPosition, endPosition;
    public int currentPosition, nextTag = -1;
    public final String indent;

    /** Writes the size of the field opened last into its header. */
    @Override
    public final void writeSize(){
        // The stored size counts from the start of the header, so it includes the 8 header bytes.
        // For example, a field begun at 100 that holds one int ends at 112, and 12 is written at
        // 100.
        if(pendingKey >= 0) {
            int r = positions.get(pendingKey);
            int temp = parcel.dataPosition();
                parcel.setDataPosition(r);
                parcel.writeInt(temp - r);
            parcel.setDataPosition(temp);
        }
    }

    /** Seeks to the field with the given id; returns whether it was found. */
    @Override
    public final boolean move(int tag){
        // Scans headers from currentPosition, jumping ahead by each stored size. Tags are compared
        // as decimal strings, so looking for 10 after reading 9 returns false, because "9" sorts
        // after "10". If nextTag already equals tag from an earlier call, it returns true without
        // moving the parcel.
        while(true){
            if(currentPosition >= endPosition)
                return nextTag == tag;
            else if(nextTag == tag)
                return true;
            else if((nextTag + "").compareTo(tag + "") > 0)
                return false;
            parcel.setDataPosition(currentPosition);
            int len = parcel.readInt();
            nextTag = parcel.readInt();
            // After a match the parcel sits just past that field's header and currentPosition at
            // the field's end, which createChild uses as the child's limit.
            currentPosition += len;
        }
    }

    @Override
    public final boolean readBoolean(){ return parcel.readInt() != 0; }
    @Override
    public final byte[] readByteArray(){
        // A length of -1, as written by writeByteArray for null, comes back as null.
        int l = parcel.readInt();
        if(l < 0)
            return null;
        byte[] r = new byte[l];
        parcel.readByteArray(r);
        return r;
    }
    @Override
    public final CharSequence readCharSequence(){ return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel); }
    @Override
    public final int readInt(){ return parcel.readInt(); }
    @Override
    public final <T extends Parcelable> T readParcelable(){ return parcel.readParcelable(ParcelStream.class.getClassLoader()); }
    @Override
    public final String readString(){ return parcel.readString(); }

    @Override
    public final void begin(int tag){
        writeSize();
        pendingKey = tag;
        positions.put(tag, parcel.dataPosition());
        writeInt(0);
        writeInt(tag);
    }

    @Override
    public final void writeBoolean(boolean v){ parcel.writeInt(v ? 1 : 0); }
    @Override
    public final void writeByteArray(byte[] v){
        if(v == null)
            parcel.writeInt(-1);
        else{
            parcel.writeInt(v.length);
            parcel.writeByteArray(v);
        }
    }
    @Override
    public final void writeCharSequence(CharSequence v){ TextUtils.writeToParcel(v, parcel, 0); }
    @Override
    public final void writeInt(int v){ parcel.writeInt(v); }
    @Override
    public final void writeParcelable(Parcelable p) {parcel.writeParcelable(p, 0); }
    @Override
    public final void writeString(String v){ parcel.writeString(v); }

    @Override
    public final ParcelCodec createChild(){
        // If no field has been read yet, currentPosition still equals startPosition, so the child
        // inherits this stream's end instead.
        int l = currentPosition;
        if(l == startPosition)
            l = endPosition;
        return new ParcelStream(parcel, parcel.dataPosition(), l, indent + "  ", readers, writers, classes);
    }

    public ParcelStream(Parcel parcel){
        // A top-level stream covers the parcel from its current position to its data size, with an
        // empty indent and fresh maps.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    // constructor for the stream and its child streams
    public ParcelStream(Parcel p, int start, int endy, String ind, ArrayMap<String, Method> readers, ArrayMap<String, Method> writers, ArrayMap<String, Class> classes){
        super(readers, writers, classes);
        parcel = p;
        currentPosition = startPosition = start;
        endPosition = endy;
        indent = ind;
    }
}
