/*
 * Stand-in for Java Advanced Imaging (javax.media.jai), which no registry serves: names
 * nearest-neighbour sampling, the only kind the stand-in's scale and rotate use.
 */
package javax.media.jai;

public class InterpolationNearest {
}
