/*
 * Declares an abstract binding holding nine views of a playback controls layout plus a
 * ShareDialogCallbacks view data. Subclasses implement setViewData, and getViewData returns
 * whatever the protected field holds, which is null until a subclass stores it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.share.dialog.ShareDialogCallbacks;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;

public abstract class PlaybackControlsBinding extends ViewDataBinding {
    protected ShareDialogCallbacks viewData;
    public final TextView titleView;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final LinearLayout container;
    public final ImageView fourthIcon;
    public final CustomFontTextView subtitleView;
    public final TextView durationView;
    public final ImageView fifthIcon;

    /**
     * Views are taken by position, and the parameter order differs from the field order, so
     * callers must match it: the first TextView is the title, the second the duration, and the
     * CustomFontTextView the subtitle.
     */
    public PlaybackControlsBinding(Object obj, View view, int i, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, ImageView imageView4, CustomFontTextView customFontTextView, TextView textView2, ImageView imageView5) {
        super(obj, view, i);
        this.titleView = textView;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.thirdIcon = imageView3;
        this.container = linearLayout;
        this.fourthIcon = imageView4;
        this.subtitleView = customFontTextView;
        this.durationView = textView2;
        this.fifthIcon = imageView5;
    }

    public abstract void setViewData(ShareDialogCallbacks shareDialogCallbacks);

    public ShareDialogCallbacks getViewData() {
        return viewData;
    }
}
