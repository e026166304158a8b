/*
 * Both with overloads hand their argument to Glide.with and cast the manager it returns, which
 * fails with ClassCastException unless that manager is a GlideRequestManager.
 */
package app.glide;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

public final class GlideApp {

    public static GlideRequestManager with(final Context context) {
        return (GlideRequestManager) Glide.with(context);
    }

    public static GlideRequestManager with(final View view) {
        return (GlideRequestManager) Glide.with(view);
    }
}
