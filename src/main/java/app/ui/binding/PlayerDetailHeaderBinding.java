/*
 * Binds the player detail header: a cover image, title and subtitle texts, a playing-from
 * container with its icon, and a divider. It also holds a listener and view data that subclasses
 * assign through setListener and setState. The getters return the stored fields directly, which
 * are null until assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.player.detail.header.PlayerDetailHeaderView;

public abstract class PlayerDetailHeaderBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout playingFromContainer;

    @NonNull
    public final ImageView playingFromIcon;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final CustomFontTextView subtitleText;

    @NonNull
    public final View divider;

    protected PlayerDetailHeaderView.Listener listener;

    @NonNull
    public final CustomFontTextView titleText;

    protected PlayerDetailHeaderView.ViewData state;

    public abstract void setListener(@Nullable PlayerDetailHeaderView.Listener listener);

    public abstract void setState(@Nullable PlayerDetailHeaderView.ViewData viewData);

    /**
     * Argument order is cover, title, subtitle, playing-from container, playing-from icon, then
     * divider. The two CustomFontTextView arguments share a type, so swapping them compiles but
     * exchanges title and subtitle.
     */
    public PlayerDetailHeaderBinding(Object obj, View view, int i, ImageView imageView, CustomFontTextView customFontTextView, CustomFontTextView customFontTextView2, FrameLayout frameLayout, ImageView imageView2, View view2) {
        super(obj, view, i);
        this.coverImage = imageView;
        this.titleText = customFontTextView;
        this.subtitleText = customFontTextView2;
        this.playingFromContainer = frameLayout;
        this.playingFromIcon = imageView2;
        this.divider = view2;
    }

    public PlayerDetailHeaderView.Listener getListener() {
        return listener;
    }

    public PlayerDetailHeaderView.ViewData getState() {
        return state;
    }
}
