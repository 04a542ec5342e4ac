/*
 * Stand-in for Java Advanced Imaging's codec package (com.sun.media.jai.codec), which no registry
 * serves: hands out the JPEG encoder, the only one the program asks for.
 */
package com.sun.media.jai.codec;

import java.io.OutputStream;

public class ImageCodec {

    public static ImageEncoder createImageEncoder(String name, OutputStream dst, JPEGEncodeParam param) {
        if (!"JPEG".equalsIgnoreCase(name)) {
            throw new IllegalArgumentException("No encoder for " + name);
        }
        return new ImageEncoder(dst);
    }
}
