/*
 * Two int constants, inlined into callers at compile time, so a change needs their users
 * recompiled.
 */
package app.download.service2;

public final class ImageResourceIds {

    public static final int primaryIconRes = 2131231063;
    public static final int secondaryIconRes = 2131231368;
}
