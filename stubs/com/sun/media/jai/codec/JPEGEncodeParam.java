/*
 * Stand-in for Java Advanced Imaging's codec package (com.sun.media.jai.codec), which no registry
 * serves: JPEG settings. The program takes the defaults, so none are held here.
 */
package com.sun.media.jai.codec;

public class JPEGEncodeParam {
}
