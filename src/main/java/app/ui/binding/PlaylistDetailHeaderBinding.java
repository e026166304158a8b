/*
 * Declares the base binding for the playlist detail header layout. It keeps final references to
 * sixteen views of the layout, set once in the constructor. It also holds a presenter and view
 * data whose setters are left abstract. The static inflate methods create the layout and cast its
 * binding to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.content.detail.presenter.PlaylistHeaderView;
import fm.awa.liverpool.ui.common.view.CustomEllipsizeTextView;
import fm.awa.liverpool.ui.common.view.FavoriteButton;
import fm.awa.liverpool.ui.common.view.PlayPauseButton;
import fm.awa.liverpool.ui.download.DownloadStatusView;
import fm.awa.liverpool.ui.playlist.EssentialsMarkView;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;

public abstract class PlaylistDetailHeaderBinding extends ViewDataBinding {
    public final Space mSpacer;
    public final ImageView mImageView;
    public final TextView mTitle;
    public final ImageView mThumbnail;
    public final ConstraintLayout mRoot;
    public final CustomEllipsizeTextView mDescription;
    public final DownloadStatusView mDownloadStatus;
    public final EssentialsMarkView mEssentialsMark;
    public final FavoriteButton mFavorite;
    public final ImageButton mMoreButton;
    public final PlayPauseButton mPlayPause;
    public final PlaylistImageView mPlaylistImage;
    public final View mDivider;
    public final TextView mSubtitle;
    public final Barrier mBarrier;
    public final TextView mInfo;
    /**
     * These fields are public and not final, so they are null until assigned. The getters below
     * return them unchanged.
     */
    public PlaylistHeaderView.HeaderListener mPresenter;
    public PlaylistHeaderView.ViewData mViewData;

    public PlaylistDetailHeaderBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Space spacer, android.widget.ImageView imageView, android.widget.TextView title, android.widget.ImageView thumbnail, androidx.constraintlayout.widget.ConstraintLayout root1, fm.awa.liverpool.ui.common.view.CustomEllipsizeTextView description, fm.awa.liverpool.ui.download.DownloadStatusView downloadStatus, fm.awa.liverpool.ui.playlist.EssentialsMarkView essentialsMark, fm.awa.liverpool.ui.common.view.FavoriteButton favorite, android.widget.ImageButton moreButton, fm.awa.liverpool.ui.common.view.PlayPauseButton playPause, fm.awa.liverpool.ui.playlist.PlaylistImageView playlistImage, android.view.View divider, android.widget.TextView subtitle, androidx.constraintlayout.widget.Barrier barrier, android.widget.TextView info) {
        // localFieldCount goes to the superclass and sets how many observable slots the concrete
        // binding can register.
        super(bindingComponent, root, localFieldCount);
        this.mSpacer = spacer;
        this.mImageView = imageView;
        this.mTitle = title;
        this.mThumbnail = thumbnail;
        // mRoot is filled from root1, whereas root only goes to the superclass.
        this.mRoot = root1;
        this.mDescription = description;
        this.mDownloadStatus = downloadStatus;
        this.mEssentialsMark = essentialsMark;
        this.mFavorite = favorite;
        this.mMoreButton = moreButton;
        this.mPlayPause = playPause;
        this.mPlaylistImage = playlistImage;
        this.mDivider = divider;
        this.mSubtitle = subtitle;
        this.mBarrier = barrier;
        this.mInfo = info;
    }
    /**
     * Both setters are abstract, so the concrete binding decides how a new presenter or new view
     * data reaches the views.
     */
    public abstract void setPresenter(PlaylistHeaderView.HeaderListener Presenter);
    public abstract void setViewData(PlaylistHeaderView.ViewData ViewData);
    public PlaylistHeaderView.ViewData getViewData() {
        return mViewData;
    }

    public static PlaylistDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This uses the default binding component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This overload is marked deprecated. Prefer the three-argument form above, which supplies the
     * default component.
     */
    @Deprecated
    public static PlaylistDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates playlist_detail_header_view under root and attaches it only if
        // attachToRoot is true. The cast assumes that layout's binding extends this class.
        return (PlaylistDetailHeaderBinding)ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.playlist_detail_header_view, root, attachToRoot, bindingComponent);
    }

    public PlaylistHeaderView.HeaderListener getPresenter() {
        return mPresenter;
    }
}
