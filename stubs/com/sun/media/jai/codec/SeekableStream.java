/*
 * Stand-in for Java Advanced Imaging's codec package (com.sun.media.jai.codec), which no registry
 * serves: a stream handed to JAI.create("stream"). The JDK's decoders read it from the start, so
 * it needs no seeking of its own.
 */
package com.sun.media.jai.codec;

import java.io.FilterInputStream;
import java.io.InputStream;

public class SeekableStream extends FilterInputStream {

    SeekableStream(InputStream in) {
        super(in);
    }

    public static SeekableStream wrapInputStream(InputStream is, boolean canSeekBackwards) {
        return new SeekableStream(is);
    }
}
