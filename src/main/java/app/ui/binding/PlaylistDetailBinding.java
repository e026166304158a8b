package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.adapter.FavoriteButtonKt;
import app.ui.adapter.PlayPauseButtonKt;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.playlist.card.PlaylistImageViewKt;
import app.content.detail.presenter.PlaylistHeaderView;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.common.view.CustomEllipsizeTextView;
import fm.awa.liverpool.ui.common.view.FavoriteButton;
import fm.awa.liverpool.ui.common.view.PlayPauseButton;
import fm.awa.liverpool.ui.download.DownloadStatusView;
import fm.awa.liverpool.ui.playlist.EssentialsMarkView;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;
import fm.awa.liverpool.ui.tooltips.TooltipsView;

/**
 * Dirty bits: bit N (0–15) is the observable in local slot N, 0x10000 the presenter, 0x20000 the
 * view data and 0x40000 a full invalidate. Each view is rewritten only when its mask meets the
 * snapshot. For example, 0x60004 means view data, invalidate or slot 2 (the title).
 */
public class PlaylistDetailBinding extends PlaylistDetailHeaderBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views without binding tags get fixed slots 15–17. The array length 18 passed to mapBindings
     * must cover the highest slot.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(fm.awa.liverpool.R.id.shadowDummy, 16);
        viewIdMap.put(fm.awa.liverpool.R.id.titleBarrier, 17);
        viewIdMap.put(fm.awa.liverpool.R.id.actionBarSpace, 15);
    }
    // views
    public final TooltipsView tooltips;
    public final View overlayView;

    /**
     * -1 sets every bit, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public PlaylistDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable slots, one per case in onFieldChange. Array indices
        // follow the layout's tag numbering, and index 0 is the root ConstraintLayout.
        super(bindingComponent, root, 16, (Space) bindings[15], (ImageView) bindings[1], (TextView) bindings[11],
                (ImageView) bindings[10], (ConstraintLayout) bindings[0], (CustomEllipsizeTextView) bindings[7],
                (DownloadStatusView) bindings[13], (EssentialsMarkView) bindings[3], (FavoriteButton) bindings[12],
                (ImageButton) bindings[14], (PlayPauseButton) bindings[6], (PlaylistImageView) bindings[2],
                (View) bindings[16], (TextView) bindings[4], (Barrier) bindings[17], (TextView) bindings[5]);
        // Clears the tags data binding used to locate views, leaving them free for other uses.
        this.mImageView.setTag(null);
        this.mTitle.setTag(null);
        this.mThumbnail.setTag(null);
        this.mRoot.setTag(null);
        this.mDescription.setTag(null);
        this.mDownloadStatus.setTag(null);
        this.mEssentialsMark.setTag(null);
        this.mFavorite.setTag(null);
        this.tooltips = (TooltipsView) bindings[8];
        this.tooltips.setTag(null);
        this.overlayView = (View) bindings[9];
        this.overlayView.setTag(null);
        this.mMoreButton.setTag(null);
        this.mPlayPause.setTag(null);
        this.mPlaylistImage.setTag(null);
        this.mSubtitle.setTag(null);
        this.mInfo.setTag(null);
        // Ties this binding to the root so it can be found again from the view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no view shows model data.
        invalidateAll();
    }

    public PlaylistDetailBinding(DataBindingComponent bindingComponent, View root) {
       this(bindingComponent, root, mapBindings(
               bindingComponent, root, 18, includes, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every writer of dirtyFlags takes.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 262144 is 0x40000, a bit included in every mask executeBindings tests, so
                    // the next pass rewrites all views. Plain assignment suffices because this bit
                    // already covers everything.
                    dirtyFlags = 262144L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case N casts to the type registered in slot N by executeBindings. If the registration
        // and this switch disagree, the cast throws ClassCastException. Unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangePlayState((ObservableField) object, fieldId);
            case 1 :
                return onChangePlaying((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeStatus((ObservableField) object, fieldId);
            case 3 :
                return onChangeVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeThumbnailRequest((ObservableField) object, fieldId);
            case 5 :
                return onChangeSelected((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeEssentialsState((ObservableField) object, fieldId);
            case 7 :
                return onChangePlaylistImageRequest((ObservableField) object, fieldId);
            case 8 :
                return onChangeChecked((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeImageRequest((ObservableField) object, fieldId);
            case 10 :
                return onChangeDuration((ObservableField) object, fieldId);
            case 11 :
                return onChangeFocused((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeItemState((ObservableField) object, fieldId);
            case 13 :
                return onChangeShown((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeDownloadState((ObservableField) object, fieldId);
            default :
                return false;
        }
    }

    @Override
    public void setPresenter(PlaylistHeaderView.HeaderListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Presenter bit. Only the click listeners, under mask 0x50000, depend on it.
            dirtyFlags |= 0x10000L;
        }
        // Notifies observers of this binding under its generated property id, then schedules the
        // rebind.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setViewData(PlaylistHeaderView.ViewData ViewData) {
        this.mViewData = ViewData;
        synchronized (this) {
            // View-data bit. Every observable read includes 0x20000, so a new view data re-reads
            // and re-registers all sixteen slots.
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are snapshotted and cleared under the lock. A change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PlaylistHeaderView.HeaderListener presenter = this.mPresenter;
        PlaylistHeaderView.ViewData viewData = this.mViewData;
        View.OnClickListener descriptionClickListener;
        View.OnClickListener downloadStatusClickListener;
        View.OnClickListener tooltipsClickListener;
        View.OnClickListener moreClickListener;
        View.OnClickListener playlistImageClickListener;
        View.OnClickListener overlayClickListener;
        View.OnClickListener infoClickListener;
        View.OnClickListener subtitleClickListener;
        View.OnClickListener playPauseClickListener;
        // click listeners only depend on the presenter
        if ((dirtyFlags & 0x50000L) != 0L && presenter != null) {
            descriptionClickListener = presenter.getMoreClickListener();
            playPauseClickListener = presenter.getLikeClickListener();
            downloadStatusClickListener = presenter.getFollowClickListener();
            tooltipsClickListener = presenter.getShuffleClickListener();
            infoClickListener = presenter.getAddClickListener();
            moreClickListener = presenter.getShareClickListener();
            playlistImageClickListener = presenter.getPlayClickListener();
            overlayClickListener = presenter.getShuffleClickListener();
            subtitleClickListener = presenter.getOverflowClickListener();
        } else {
            subtitleClickListener = null;
            descriptionClickListener = null;
            playPauseClickListener = null;
            downloadStatusClickListener = null;
            tooltipsClickListener = null;
            infoClickListener = null;
            moreClickListener = null;
            playlistImageClickListener = null;
            overlayClickListener = null;
        }
        // Initialised here because the play/pause branch below has no else. The value is only
        // applied under that same mask.
        float playPauseAlpha = 0.0F;
        String infoText;
        float thumbnailAlpha;
        PlayPauseButton.PlayState playState;
        String titleText;
        boolean titleVisible;
        EntityImageRequest.ForPlaylist playlistImageRequest;
        boolean selected;
        EntityImageRequest.ForPlaylist subImageRequest;
        String subtitleText;
        boolean essentialsVisible;
        EntityImageRequest imageRequest;
        String descriptionText;
        PlaylistHeaderView.PlaylistHeaderParam downloadStatusParam;
        boolean favorite;
        boolean tooltipsVisible;
        boolean descriptionVisible;
        // read the view data observables whose flags are dirty and register them
        if ((dirtyFlags & 0x6ffffL) != 0L) {
            if ((dirtyFlags & 0x60001L) != 0L) {
                ObservableField<PlayPauseButton.PlayState> playStateField;
                if (viewData != null) {
                    playStateField = viewData.getPlayPauseState();
                } else {
                    playStateField = null;
                }
                // Points slot 0 at the current field. Passing null drops the previous listener, so
                // a cleared view data stops delivering changes.
                updateRegistration(0, playStateField);
                if (playStateField != null) {
                    playState = playStateField.get();
                } else {
                    playState = null;
                }
            } else {
                playState = null;
            }
            if ((dirtyFlags & 0x60002L) != 0L) {
                ObservableBoolean favoriteObservable;
                if (viewData != null) {
                    favoriteObservable = viewData.isFavorited();
                } else {
                    favoriteObservable = null;
                }
                updateRegistration(1, favoriteObservable);
                if (favoriteObservable != null) {
                    favorite = favoriteObservable.get();
                } else {
                    favorite = false;
                }
            } else {
                favorite = false;
            }
            if ((dirtyFlags & 0x60004L) != 0L) {
                ObservableField titleField;
                if (viewData != null) {
                    titleField = viewData.getLikeCountText();
                } else {
                    titleField = null;
                }
                updateRegistration(2, titleField);
                if (titleField != null) {
                    titleText = (String) titleField.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((dirtyFlags & 0x60008L) != 0L) {
                ObservableBoolean titleVisibleObservable;
                if (viewData != null) {
                    titleVisibleObservable = viewData.getHasLikes();
                } else {
                    titleVisibleObservable = null;
                }
                updateRegistration(3, titleVisibleObservable);
                if (titleVisibleObservable != null) {
                    titleVisible = titleVisibleObservable.get();
                } else {
                    titleVisible = false;
                }
            } else {
                titleVisible = false;
            }
            // Slots 4 and 7 share mask 0x60090 because both requests go into one setImageRequests
            // call. A change to either one re-reads both.
            if ((dirtyFlags & 0x60090L) != 0L) {
                ObservableField subImageField;
                ObservableField playlistImageField;
                if (viewData != null) {
                    subImageField = viewData.getHeaderImageRequests();
                    playlistImageField = viewData.getPlaylistImageRequest();
                } else {
                    playlistImageField = null;
                    subImageField = null;
                }
                updateRegistration(4, subImageField);
                updateRegistration(7, playlistImageField);
                if (subImageField != null) {
                    subImageRequest = (EntityImageRequest.ForPlaylist) subImageField.get();
                } else {
                    subImageRequest = null;
                }
                if (playlistImageField != null) {
                    playlistImageRequest = (EntityImageRequest.ForPlaylist) playlistImageField.get();
                } else {
                    playlistImageRequest = null;
                }
            } else {
                playlistImageRequest = null;
                subImageRequest = null;
            }
            long selectedFlags = dirtyFlags & 0x60020L;
            if (selectedFlags != 0L) {
                ObservableBoolean selectedObservable;
                if (viewData != null) {
                    selectedObservable = viewData.isCollaborative();
                } else {
                    selectedObservable = null;
                }
                updateRegistration(5, selectedObservable);
                if (selectedObservable != null) {
                    selected = selectedObservable.get();
                } else {
                    selected = false;
                }
                if (selectedFlags != 0L) {
                    dirtyFlags |= selected ? 4194304L : 2097152L;
                }
                // An unselected item dims the thumbnail to 20% opacity. The overlay visibility
                // below uses the same flag.
                if (selected) {
                    thumbnailAlpha = 1.0F;
                } else {
                    thumbnailAlpha = 0.2F;
                }
            } else {
                // These defaults are never applied, because the alpha and overlay writes use this
                // same mask.
                selected = false;
                thumbnailAlpha = 0.0F;
            }
            if ((dirtyFlags & 0x60040L) != 0L) {
                ObservableField subtitleField;
                if (viewData != null) {
                    subtitleField = viewData.getTitleText();
                } else {
                    subtitleField = null;
                }
                updateRegistration(6, subtitleField);
                if (subtitleField != null) {
                    subtitleText = (String) subtitleField.get();
                } else {
                    subtitleText = null;
                }
            } else {
                subtitleText = null;
            }
            if ((dirtyFlags & 0x60100L) != 0L) {
                ObservableBoolean essentialsVisibleObservable;
                if (viewData != null) {
                    essentialsVisibleObservable = viewData.isEditable();
                } else {
                    essentialsVisibleObservable = null;
                }
                updateRegistration(8, essentialsVisibleObservable);
                if (essentialsVisibleObservable != null) {
                    essentialsVisible = essentialsVisibleObservable.get();
                } else {
                    essentialsVisible = false;
                }
            } else {
                essentialsVisible = false;
            }
            if ((dirtyFlags & 0x60200L) != 0L) {
                ObservableField imageRequestField;
                if (viewData != null) {
                    imageRequestField = viewData.getFirstImageRequest();
                } else {
                    imageRequestField = null;
                }
                updateRegistration(9, imageRequestField);
                if (imageRequestField != null) {
                    imageRequest = (EntityImageRequest) imageRequestField.get();
                } else {
                    imageRequest = null;
                }
            } else {
                imageRequest = null;
            }
            if ((dirtyFlags & 0x60400L) != 0L) {
                ObservableField descriptionField;
                if (viewData != null) {
                    descriptionField = viewData.getDescriptionText();
                } else {
                    descriptionField = null;
                }
                updateRegistration(10, descriptionField);
                if (descriptionField != null) {
                    descriptionText = (String) descriptionField.get();
                } else {
                    descriptionText = null;
                }
            } else {
                descriptionText = null;
            }
            if ((dirtyFlags & 0x60800L) != 0L) {
                ObservableBoolean descriptionVisibleObservable;
                if (viewData != null) {
                    descriptionVisibleObservable = viewData.getHasDescription();
                } else {
                    descriptionVisibleObservable = null;
                }
                updateRegistration(11, descriptionVisibleObservable);
                if (descriptionVisibleObservable != null) {
                    descriptionVisible = descriptionVisibleObservable.get();
                } else {
                    descriptionVisible = false;
                }
            } else {
                descriptionVisible = false;
            }
            if ((dirtyFlags & 0x61000L) != 0L) {
                ObservableField<PlaylistHeaderView.PlaylistHeaderParam> downloadStatusParamField;
                if (viewData != null) {
                    downloadStatusParamField = viewData.getParamState();
                } else {
                    downloadStatusParamField = null;
                }
                updateRegistration(12, downloadStatusParamField);
                if (downloadStatusParamField != null) {
                    downloadStatusParam = downloadStatusParamField.get();
                } else {
                    downloadStatusParam = null;
                }
            } else {
                downloadStatusParam = null;
            }
            long playPauseFlags = dirtyFlags & 0x62000L;
            if (playPauseFlags != 0L) {
                ObservableBoolean playPauseEnabledObservable;
                if (viewData != null) {
                    playPauseEnabledObservable = viewData.isPublic();
                } else {
                    playPauseEnabledObservable = null;
                }
                updateRegistration(13, playPauseEnabledObservable);
                boolean playPauseEnabled;
                if (playPauseEnabledObservable != null) {
                    playPauseEnabled = playPauseEnabledObservable.get();
                } else {
                    playPauseEnabled = false;
                }
                if (playPauseFlags != 0L) {
                    dirtyFlags |= playPauseEnabled ? 1048576L : 524288L;
                }
                // A disabled play/pause button is dimmed to 20% opacity, the same as an unselected
                // thumbnail.
                playPauseAlpha = playPauseEnabled ? 1.0F : 0.2F;
            }
            if ((dirtyFlags & 0x64000L) != 0L) {
                ObservableBoolean tooltipsVisibleObservable;
                if (viewData != null) {
                    tooltipsVisibleObservable = viewData.isFavorite();
                } else {
                    tooltipsVisibleObservable = null;
                }
                updateRegistration(14, tooltipsVisibleObservable);
                if (tooltipsVisibleObservable != null) {
                    tooltipsVisible = tooltipsVisibleObservable.get();
                } else {
                    tooltipsVisible = false;
                }
            } else {
                tooltipsVisible = false;
            }
            if ((dirtyFlags & 0x68000L) != 0L) {
                ObservableField infoField;
                if (viewData != null) {
                    infoField = viewData.getSubtitleText();
                } else {
                    infoField = null;
                }
                updateRegistration(15, infoField);
                if (infoField != null) {
                    infoText = (String) infoField.get();
                } else {
                    infoText = null;
                }
            } else {
                infoText = null;
            }
        } else {
            // These placeholders are never applied. Every view write below, apart from the
            // listeners, tests a mask inside 0x6ffff, and none of those bits is set here.
            descriptionVisible = false;
            selected = false;
            thumbnailAlpha = 0.0F;
            titleText = null;
            imageRequest = null;
            titleVisible = false;
            playlistImageRequest = null;
            tooltipsVisible = false;
            favorite = false;
            essentialsVisible = false;
            downloadStatusParam = null;
            descriptionText = null;
            subtitleText = null;
            subImageRequest = null;
            infoText = null;
            playState = null;
            playPauseAlpha = 0.0F;
        }
        if ((dirtyFlags & 0x60200L) != 0L) {
            ImageViewExtKt.loadImageRequest(mImageView, imageRequest, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x60004L) != 0L) {
            TextViewBindingAdapter.setText(mTitle, titleText);
        }
        if ((dirtyFlags & 0x60008L) != 0L) {
            ViewExtKt.setVisible(mTitle, titleVisible);
        }
        if ((dirtyFlags & 0x60020L) != 0L) {
            // View.setAlpha exists only from API 11.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                mThumbnail.setAlpha(thumbnailAlpha);
            }
            ViewExtKt.setVisible(overlayView, selected);
        }
        if ((dirtyFlags & 0x60800L) != 0L) {
            ViewExtKt.setVisible(mDescription, descriptionVisible);
        }
        // A presenter-only change rewires the listeners without touching any content.
        if ((0x50000L & dirtyFlags) != 0L) {
            ViewExtKt.setOnClick(mDescription, descriptionClickListener, null, null);
            ViewExtKt.setOnClick(mDownloadStatus, downloadStatusClickListener, null, null);
            // TooltipsView takes its listener through setListener instead of the shared click
            // adapter.
            tooltips.setListener(tooltipsClickListener);
            ViewExtKt.setOnClick(overlayView, overlayClickListener, null, null);
            ViewExtKt.setOnClick(mMoreButton, moreClickListener, null, null);
            ViewExtKt.setOnClick(mPlayPause, playPauseClickListener, null, null);
            ViewExtKt.setOnClick(mPlaylistImage, playlistImageClickListener, null, null);
            ViewExtKt.setOnClick(mSubtitle, subtitleClickListener, null, null);
            ViewExtKt.setOnClick(mInfo, infoClickListener, null, null);
        }
        if ((dirtyFlags & 0x60400L) != 0L) {
            TextViewExtKt.setTextAndSize(mDescription, descriptionText, null);
        }
        if ((dirtyFlags & 0x61000L) != 0L) {
            mDownloadStatus.setParam(downloadStatusParam);
        }
        if ((dirtyFlags & 0x60100L) != 0L) {
            ViewExtKt.setVisible(mEssentialsMark, essentialsVisible);
        }
        if ((dirtyFlags & 0x60002L) != 0L) {
            FavoriteButtonKt.setFavorite(mFavorite, favorite);
        }
        if ((dirtyFlags & 0x64000L) != 0L) {
            ViewExtKt.setVisible(tooltips, tooltipsVisible);
        }
        if ((dirtyFlags & 0x62000L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            mPlayPause.setAlpha(playPauseAlpha);
        }
        if ((dirtyFlags & 0x60001L) != 0L) {
            PlayPauseButtonKt.setState(mPlayPause, playState);
        }
        if ((dirtyFlags & 0x60090L) != 0L) {
            // Primary and sub requests are applied together; either one may be null.
            PlaylistImageViewKt.bindPlaylistImage(mPlaylistImage, playlistImageRequest, subImageRequest);
        }
        if ((dirtyFlags & 0x60040L) != 0L) {
            TextViewExtKt.setTextAndSize(mSubtitle, subtitleText, null);
        }
        if ((dirtyFlags & 0x68000L) != 0L) {
            TextViewExtKt.setTextAndSize(mInfo, infoText, null);
        }
    }

    /**
     * Returning true asks for a rebind. Only fieldId 0, the whole-value change, counts. Bit 0x1000
     * is slot 12, read as getDownloadStatusParam.
     */
    public final boolean onChangeItemState(ObservableField<PlaylistHeaderView.PlaylistHeaderParam> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 1 is slot 0, read as getPlayState for the play/pause button.
     */
    public final boolean onChangePlayState(ObservableField<PlayPauseButton.PlayState> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 is slot 7, the playlist image request, which always rebinds together with slot 4.
     */
    public final boolean onChangePlaylistImageRequest(ObservableField<EntityImageRequest.ForPlaylist> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 is slot 6, read as getSubtitle.
     */
    public final boolean onChangeEssentialsState(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 is slot 4, read as getSubImageRequest.
     */
    public final boolean onChangeThumbnailRequest(ObservableField<EntityImageRequest.ForPlaylist> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8000 is slot 15, read as getInfo.
     */
    public final boolean onChangeDownloadState(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200 is slot 9, read as getImageRequest for mImageView.
     */
    public final boolean onChangeImageRequest(ObservableField<EntityImageRequest> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 is slot 5, read as getSelected. It drives the thumbnail alpha and the overlay
     * visibility.
     */
    public final boolean onChangeSelected(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 is slot 2, read as getTitle.
     */
    public final boolean onChangeStatus(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 8 is slot 3, read as getTitleVisible.
     */
    public final boolean onChangeVisible(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4000 is slot 14, read as getTooltipsVisible.
     */
    public final boolean onChangeEnabled(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x400 is slot 10, read as getDescription.
     */
    public final boolean onChangeDuration(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800 is slot 11, read as getDescriptionVisible.
     */
    public final boolean onChangeFocused(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 is slot 8, read as getEssentialsVisible.
     */
    public final boolean onChangeChecked(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 2 is slot 1, read as getFavorite.
     */
    public final boolean onChangePlaying(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2000 is slot 13, read as getPlayPauseEnabled, which drives the play/pause alpha.
     */
    public final boolean onChangeShown(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setPresenter((PlaylistHeaderView.HeaderListener) variable);
        }
        else if (146 == variableId) {
            setViewData((PlaylistHeaderView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
