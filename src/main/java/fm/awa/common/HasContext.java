/*
 * Lets a type expose to its collaborators the Android Context it works with.
 */
package fm.awa.common;

import android.content.Context;

public interface HasContext {
    Context getContext();
}
