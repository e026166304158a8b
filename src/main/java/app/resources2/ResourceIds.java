/*
 * Holds one int constant that javac inlines wherever it is read.
 */
package app.resources2;

public final class ResourceIds {
    public static final int resourceId = 2132148224;
}
