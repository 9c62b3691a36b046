/*
 * Runs a list of image header parsers in order against one image source and returns the first
 * definite answer, an orientation other than -1 or a type other than UNKNOWN. The stream overloads
 * wrap streams that cannot mark, mark once and reset after each parser, so every parser reads from
 * the same start. The ByteBuffer overload rewinds instead. The operation overloads hand each
 * parser to an operation object that reads and rewinds its own source.
 */
package com.bumptech.glide.load;

import bitmap.RecyclableBufferedInputStream;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import util.ByteBufferUtil;

import recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageHeaderParserUtils {

    /**
     * Lets a caller decide how a single parser reads the source, as the file descriptor readers
     * do.
     */
    public interface ImageTypeOperation {
        ImageType getImageType(ImageHeaderParser parser) throws IOException;
    }

    public interface OrientationOperation {
        int getOrientation(ImageHeaderParser parser) throws IOException;
    }

    public static int getOrientation(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        // A null stream gives -1 without consulting any parser.
        if (inputStream == null) {
            return -1;
        }
        // Wrapping in a buffered stream makes the mark and reset below possible.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // Each parser may read up to 5 MB before the stream is reset for the next one.
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = list.get(i);
            try {
                int orientation = parser.getOrientation(inputStream, arrayPool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // Reset runs in finally, so the stream is back at the mark even when a parser
                // throws, although the exception still ends the search.
                inputStream.reset();
            }
        }
        return -1;
    }

    public static ImageType getImageType(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // Same 5 MB read limit per parser as getOrientation.
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = list.get(i);
            try {
                ImageType type = parser.getType(inputStream);
                if (type != ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                inputStream.reset();
            }
        }
        return ImageType.UNKNOWN;
    }

    public static ImageType getImageType(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = list.get(i);
            try {
                ImageType type = parser.getType(byteBuffer);
                if (type != ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // rewind sets the position to zero, not to the position the buffer had on entry.
                byteBuffer.rewind();
            }
        }
        return ImageType.UNKNOWN;
    }

    /**
     * The operation, such as a ParcelFileDescriptorOrientationReader, rewinds its source itself,
     * so no mark is used here.
     */
    public static int getOrientation(List<ImageHeaderParser> list, OrientationOperation orientationOperation) throws IOException {
        // An empty list gives -1; an exception from the operation propagates and stops the
        // remaining parsers.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = list.get(i);
            int orientation = orientationOperation.getOrientation(parser);
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Rewinding happens inside the operation, such as a ParcelFileDescriptorImageTypeReader.
     */
    public static ImageType getImageType(List<ImageHeaderParser> list, ImageTypeOperation imageTypeOperation) throws IOException {
        // An empty list gives UNKNOWN; exceptions from the operation end the loop.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = list.get(i);
            ImageType type = imageTypeOperation.getImageType(parser);
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageType.UNKNOWN;
    }
}
