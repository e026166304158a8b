/*
 * Holds a playlist row with a download status view, a playlist image, and title and subtitle text.
 * Its two variables, a status listener and a playlist view model, are set through abstract
 * setters, so a subclass decides how they reach the views. getItem and getListener return the
 * stored fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.download.status.PlaylistStatusView;
import fm.awa.liverpool.ui.download.DownloadStatusView;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;

public abstract class PlaylistDownloadItemBinding extends ViewDataBinding {

    @NonNull
    public final DownloadStatusView downloadStatus;

    @NonNull
    public final PlaylistImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    /**
     * Both variable fields start null and this class never assigns them, so the getters return
     * null until another writer fills them.
     */
    @Nullable
    public PlaylistStatusView.PlaylistStatusListener mListener;

    @Nullable
    public PlaylistStatusView.PlaylistViewModel mItem;

    public PlaylistDownloadItemBinding(Object _bindingComponent, View _root, int _localFieldCount, DownloadStatusView downloadStatus, PlaylistImageView image, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadStatus = downloadStatus;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setListener(@Nullable PlaylistStatusView.PlaylistStatusListener object);

    public abstract void setItem(@Nullable PlaylistStatusView.PlaylistViewModel item);

    @Nullable
    public PlaylistStatusView.PlaylistViewModel getItem() {
        return mItem;
    }

    public PlaylistStatusView.PlaylistStatusListener getListener() {
        return mListener;
    }
}
