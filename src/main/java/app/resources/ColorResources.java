/*
 * Holds one compile-time int constant, which javac copies into each class that reads it, so a new
 * value reaches those classes only after they are recompiled.
 */
package app.resources;

public final class ColorResources {
    public static final int resourceId = 2131099868;
}
