/*
 * Reads an EXIF-style orientation from a file descriptor with one parser, in the shape
 * OrientationOperation expects. Each call rewinds the descriptor, wraps a new buffered stream
 * around it and passes it and the shared ArrayPool to the parser. It then releases the buffer and
 * rewinds again on both success and failure, so the descriptor is at its start for the next
 * parser.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class ParcelFileDescriptorOrientationReader {
    public final ParcelFileDescriptorRewinder rewinder;
    public final ArrayPool arrayPool;

    public ParcelFileDescriptorOrientationReader(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, ArrayPool arrayPool) {
        this.rewinder = parcelFileDescriptorRewinder;
        this.arrayPool = arrayPool;
    }

    public final int getOrientation(ImageHeaderParser imageHeaderParser) throws IOException {
        RecyclableBufferedInputStream recyclableBufferedInputStream = null;
        int orientation;
        try {
            recyclableBufferedInputStream = new RecyclableBufferedInputStream(new FileInputStream(this.rewinder.rewindAndGet().getFileDescriptor()), this.arrayPool);
            orientation = imageHeaderParser.getOrientation(recyclableBufferedInputStream, this.arrayPool);
        } catch (Throwable th) {
            // The stream is null if rewinding or opening the descriptor threw, so release is
            // skipped then.
            if (recyclableBufferedInputStream != null) {
                recyclableBufferedInputStream.release();
            }
            this.rewinder.rewindAndGet();
            throw th;
        }
        recyclableBufferedInputStream.release();
        // The final rewind leaves the descriptor at its start for the next call.
        this.rewinder.rewindAndGet();
        return orientation;
    }
}
