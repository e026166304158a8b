/*
 * Holds one compile-time int constant, which javac copies into each place that reads it.
 */
package app.player3;

public final class PreviewResourceIds {
    public static final int resourceId = 2131099857;
}
