/*
 * Binds the header of a user's playlist detail screen: its images, texts, action buttons, download
 * status and essentials mark inside a constraint layout. It also holds a button listener and view
 * data that subclasses assign through the abstract setters, and the getters return them unchanged.
 * Instances are created through inflate, which passes the default binding component to
 * inflateWithComponent. That method in turn inflates my_playlist_detail_header_view through
 * ViewDataBinding.inflateInternal and casts the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.myplaylist.detail.MyPlaylistHeaderView.ButtonListener;
import app.myplaylist.detail.MyPlaylistHeaderView.ViewData;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.CustomEllipsizeTextView;
import fm.awa.liverpool.ui.common.view.PlayPauseButton;
import fm.awa.liverpool.ui.download.DownloadStatusView;
import fm.awa.liverpool.ui.my_playlists.detail.PublicationButton;
import fm.awa.liverpool.ui.playlist.EssentialsMarkView;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;

public abstract class MyPlaylistDetailHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ImageButton editButton;

    @NonNull
    public final Space spacer;

    @NonNull
    public final PublicationButton publicationButton;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final PlaylistImageView playlistImageView;

    @NonNull
    public final EssentialsMarkView essentialsMarkView;

    @NonNull
    public final PlayPauseButton playPauseButton;

    @NonNull
    public final ImageButton moreButton;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CustomEllipsizeTextView titleText;

    @NonNull
    public final DownloadStatusView downloadStatusView;

    /**
     * Button callbacks returned by getListener. This is null until a subclass's setListener stores
     * one.
     */
    protected ButtonListener listener;

    /**
     * Header view data returned by getState. This is null before any subclass assigns it.
     */
    protected ViewData state;

    /**
     * Fourteen views arrive in an order unrelated to the field declarations: spacer, cover, root
     * layout, title, download status, edit, essentials mark, more, play/pause, playlist image,
     * publication, description, barrier, then name. Swapping two arguments of the same type, such
     * as the two ImageButtons or the two TextViews, compiles but wires the wrong view.
     */
    public MyPlaylistDetailHeaderBinding(Object obj, View view, int i, Space space, ImageView imageView, ConstraintLayout constraintLayout, CustomEllipsizeTextView customEllipsizeTextView, DownloadStatusView downloadStatusView2, ImageButton imageButton, EssentialsMarkView essentialsMarkView2, ImageButton imageButton2, PlayPauseButton playPauseButton2, PlaylistImageView playlistImageView2, PublicationButton publicationButton2, TextView textView, Barrier barrier, TextView textView2) {
        super(obj, view, i);
        this.spacer = space;
        this.coverImage = imageView;
        this.rootLayout = constraintLayout;
        this.titleText = customEllipsizeTextView;
        this.downloadStatusView = downloadStatusView2;
        this.editButton = imageButton;
        this.essentialsMarkView = essentialsMarkView2;
        this.moreButton = imageButton2;
        this.playPauseButton = playPauseButton2;
        this.playlistImageView = playlistImageView2;
        this.publicationButton = publicationButton2;
        this.descriptionText = textView;
        this.barrier = barrier;
        this.nameText = textView2;
    }

    public static MyPlaylistDetailHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The inflated root is attached to viewGroup only when the flag is true. The component is
        // whatever DataBindingUtil holds as its process-wide default.
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyPlaylistDetailHeaderBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (MyPlaylistDetailHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.my_playlist_detail_header_view, viewGroup, z, obj);
    }

    @Nullable
    public ViewData getState() {
        return this.state;
    }

    public abstract void setListener(@Nullable ButtonListener buttonListener);

    public abstract void setState(@Nullable ViewData viewData);

    public ButtonListener getListener() {
        return listener;
    }
}
