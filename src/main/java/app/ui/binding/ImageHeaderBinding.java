/*
 * Binds a header layout of 37 views to two variables: a holder of click listeners and a view-data
 * object whose nineteen observables feed images, texts, icons and visibilities. Change callbacks
 * and the two setters only set bits in a shared dirty mask while holding the instance lock.
 * executeBindings takes and clears that mask, re-reads and re-registers the observables whose bits
 * are set, and writes only the views those bits cover. onFieldChange maps each registration slot
 * to its callback, so the slot numbers passed to updateRegistration must match its switch cases.
 * The constructor ends with invalidateAll, so the first pass fills every view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.comment.reply.EntityHeaderView;
import app.ui.adapter.PlayPauseButtonKt;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.artist.ArtistImageView;
import fm.awa.liverpool.ui.common.view.PlayPauseButton;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;

/**
 * Every bound view except the root is an inherited field; this class adds the root layout, the
 * dirty mask and the logic that maps observables to views.
 */
public class ImageHeaderBinding extends CommentSummaryViewBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build for this layout.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the layout ids of views that carry no binding expression to their slots in the bindings
     * array, so mapBindings can place them without tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bits 0-18 track the observable fields, 19 and 20 the two variables, 21 invalidates everything.
    public long dirtyFlags = -1L;
    /**
     * Root layout from bindings slot 0; its tag is cleared in the constructor like those of the
     * other bound views.
     */
    public final ConstraintLayout mboundView0;

    static {
        // Slots 28-36 hold the views found by id; together with slots 0-27 they make up the 37
        // entries that the constructor asks mapBindings to fill.
        sViewsWithIds.put(R.id.headerTopBarrier, 28);
        sViewsWithIds.put(R.id.imageTopSpace, 29);
        sViewsWithIds.put(R.id.imageContainer, 30);
        sViewsWithIds.put(R.id.imageBottomSpace, 31);
        sViewsWithIds.put(R.id.textTopSpace, 32);
        sViewsWithIds.put(R.id.textBottomSpace, 33);
        sViewsWithIds.put(R.id.headerBottomBarrier, 34);
        sViewsWithIds.put(R.id.divider, 35);
        sViewsWithIds.put(R.id.bottomSpace, 36);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Every onChange method has this shape: a change with property id 0 sets the bit for its
     * registration slot and returns true, which lets the base class ask for a rebind; any other id
     * is ignored and returns false. Here it is slot 2 (value 4), the int read from getLikeIcon and
     * used as countIcon's image resource.
     */
    public final boolean onChangeCount(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 0, bit value 1: the int read from getDislikeIcon and used as dislikeIcon's image
     * resource.
     */
    public final boolean onChangeCountField(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 14, bit value 16384: the request read from getAlbumImage and loaded into coverImage.
     */
    public final boolean onChangeCoverRequest(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Slot 15, bit value 32768: the String read from getTitle and shown in descriptionText.
     */
    public final boolean onChangeDescriptionModel(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        return true;
    }

    /**
     * Slot 3, bit value 8: the flag read from getDownloaded, which drives enabledIcon and also
     * iconSpace.
     */
    public final boolean onChangeEnabled(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 5, bit value 32: the String read from getReleasedYear and shown in headerText.
     */
    public final boolean onChangeHeaderModel(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 1, bit value 2: the String read from getLikeCountText and shown in headerTitleText.
     */
    public final boolean onChangeHeaderTitle(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 17, bit value 131072: the String read from getName and shown in imageModelText.
     */
    public final boolean onChangeImageModel(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 131072;
        }
        return true;
    }

    /**
     * Slot 4, bit value 16: the request read from getTrackImage and loaded into thumbnailImage.
     */
    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 16, bit value 65536: the flag read from getSelected, which sets loadingIcon's
     * visibility.
     */
    public final boolean onChangeLoading(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 65536;
        }
        return true;
    }

    /**
     * Slot 13, bit value 8192: the play state read from getPlayState and passed to playButton.
     */
    public final boolean onChangePlayPauseState(ObservableField<PlayPauseButton.PlayState> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Slot 8, bit value 256: the playlist request read from getPlaylistImage and handed to
     * playlistImage.
     */
    public final boolean onChangePlaylistRequest(DistinctMutableLiveData<EntityImageRequest.ForPlaylist> distinctMutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Slot 7, bit value 128: the String read from getDislikeCountText and shown in artistText.
     */
    public final boolean onChangeArtistModel(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Slot 10, bit value 1024: the request read from getArtistImage and loaded into artistImage.
     */
    public final boolean onChangeArtistRequest(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Slot 6, bit value 64: the flag read from getExplicit, which drives selectedIcon and also
     * iconSpace.
     */
    public final boolean onChangeSelected(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 9, bit value 512: the flag read from getHasReleasedYear; dividerSpace shows when it is
     * false.
     */
    public final boolean onChangeShowDivider(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Slot 18, bit value 262144: the String read from getSubtitle, which sets the text of
     * subtitleText and the visibility of both subtitleText and subtitleLabel.
     */
    public final boolean onChangeSubtitleModel(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 262144;
        }
        return true;
    }

    /**
     * Slot 12, bit value 4096: the String read from getSecondaryName and shown in mainText.
     */
    public final boolean onChangeTextModel(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Slot 11, bit value 2048: the String read from getDescription and shown in titleText.
     */
    public final boolean onChangeTitleModel(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeCountField((ObservableInt) obj, i2);
            case 1:
                return onChangeHeaderTitle((DistinctStringLiveData) obj, i2);
            case 2:
                return onChangeCount((ObservableInt) obj, i2);
            case 3:
                return onChangeEnabled((ObservableBoolean) obj, i2);
            case 4:
                return onChangeImageRequest((DistinctMutableLiveData) obj, i2);
            case 5:
                return onChangeHeaderModel((DistinctStringLiveData) obj, i2);
            case 6:
                return onChangeSelected((ObservableBoolean) obj, i2);
            case 7:
                return onChangeArtistModel((DistinctStringLiveData) obj, i2);
            case 8:
                return onChangePlaylistRequest((DistinctMutableLiveData) obj, i2);
            case 9:
                return onChangeShowDivider((ObservableBoolean) obj, i2);
            case 10:
                return onChangeArtistRequest((DistinctMutableLiveData) obj, i2);
            case 11:
                return onChangeTitleModel((DistinctStringLiveData) obj, i2);
            case 12:
                return onChangeTextModel((DistinctStringLiveData) obj, i2);
            case 13:
                return onChangePlayPauseState((ObservableField) obj, i2);
            case 14:
                return onChangeCoverRequest((DistinctMutableLiveData) obj, i2);
            case 15:
                return onChangeDescriptionModel((DistinctStringLiveData) obj, i2);
            case 16:
                return onChangeLoading((ObservableBoolean) obj, i2);
            case 17:
                return onChangeImageModel((DistinctStringLiveData) obj, i2);
            case 18:
                return onChangeSubtitleModel((DistinctStringLiveData) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void setSummaryItem(EntityHeaderView.HeaderListener headerListener) {
        this.summaryItem = headerListener;
        synchronized (this) {
            this.dirtyFlags |= 524288;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setCommentSummary(EntityHeaderView.ViewData viewData) {
        this.commentSummary = viewData;
        synchronized (this) {
            this.dirtyFlags |= 1048576;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Taking and clearing the mask under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter called during the pass only
        // affects the next one.
        EntityHeaderView.HeaderListener headerListener = this.summaryItem;
        EntityHeaderView.ViewData viewData = this.commentSummary;
        View.OnClickListener albumClickListener;
        View.OnClickListener likeClickListener;
        View.OnClickListener trackClickListener;
        View.OnClickListener moreClickListener;
        View.OnClickListener dislikeClickListener;
        View.OnClickListener artistClickListener;
        View.OnClickListener playlistClickListener;
        // 2621440 is bit 19 plus bit 21: listeners refresh on a new holder or on full
        // invalidation. A null holder leaves every listener null, and the click handlers set below
        // are then cleared.
        if ((dirty & 2621440) != 0 && headerListener != null) {
            albumClickListener = headerListener.getAlbumClickListener();
            likeClickListener = headerListener.getLikeClickListener();
            trackClickListener = headerListener.getTrackClickListener();
            moreClickListener = headerListener.getMoreClickListener();
            dislikeClickListener = headerListener.getDislikeClickListener();
            artistClickListener = headerListener.getArtistClickListener();
            playlistClickListener = headerListener.getPlaylistClickListener();
        } else {
            playlistClickListener = null;
            albumClickListener = null;
            likeClickListener = null;
            trackClickListener = null;
            moreClickListener = null;
            dislikeClickListener = null;
            artistClickListener = null;
        }
        ObservableBoolean selectedObservable;
        boolean hasImageRequest;
        boolean enabled;
        String artistModel;
        EntityImageRequest.ForPlaylist playlistRequest;
        boolean hasPlaylistRequest;
        EntityImageRequest artistRequest;
        PlayPauseButton.PlayState playPauseState;
        EntityImageRequest coverRequest;
        boolean hasCoverRequest;
        boolean loading;
        String imageModel;
        int countField;
        int count;
        EntityImageRequest imageRequest;
        boolean dividerSpaceVisible;
        boolean hasArtistRequest;
        String descriptionModel;
        boolean selected;
        String titleModel;
        String headerTitle;
        String headerModel;
        String textModel;
        String subtitleModel;
        // 3670015 covers bits 0-21 except bit 19, so a pass caused only by setSummaryItem skips
        // every observable read and takes the defaults in the else branch.
        if ((dirty & 3670015) != 0) {
            // Each block below has one shape: its mask is its slot bit plus 3145728; it fetches
            // the observable from the view data, or null when there is none; updateRegistration
            // points the slot at it, so null leaves the slot unregistered; then it reads the
            // value, with 0, false or null as the default. For example, 3145729 = 3145728 + 1
            // selects slot 0.
            if ((dirty & 3145729) != 0) {
                ObservableInt countFieldObservable;
                if (viewData != null) {
                    countFieldObservable = viewData.getDislikeIcon();
                } else {
                    countFieldObservable = null;
                }
                updateRegistration(0, countFieldObservable);
                if (countFieldObservable != null) {
                    countField = countFieldObservable.get();
                } else {
                    countField = 0;
                }
            } else {
                countField = 0;
            }
            if ((dirty & 3145730) != 0) {
                ObservableField headerTitleField;
                if (viewData != null) {
                    headerTitleField = viewData.getLikeCountText();
                } else {
                    headerTitleField = null;
                }
                updateRegistration(1, headerTitleField);
                if (headerTitleField != null) {
                    headerTitle = (String) headerTitleField.get();
                } else {
                    headerTitle = null;
                }
            } else {
                headerTitle = null;
            }
            if ((dirty & 3145732) != 0) {
                ObservableInt countObservable;
                if (viewData != null) {
                    countObservable = viewData.getLikeIcon();
                } else {
                    countObservable = null;
                }
                updateRegistration(2, countObservable);
                if (countObservable != null) {
                    count = countObservable.get();
                } else {
                    count = 0;
                }
            } else {
                count = 0;
            }
            // 3145800 is bits 3 and 6 plus bits 20 and 21, so this block also runs, and re-reads
            // slot 3, when only the slot-6 observable changed.
            long enabledDirty = dirty & 3145800;
            if (enabledDirty != 0) {
                ObservableBoolean enabledObservable;
                if (viewData != null) {
                    enabledObservable = viewData.getDownloaded();
                } else {
                    enabledObservable = null;
                }
                updateRegistration(3, enabledObservable);
                if (enabledObservable != null) {
                    enabled = enabledObservable.get();
                } else {
                    enabled = false;
                }
                if (enabledDirty != 0) {
                    // Selected only has to be read when enabled is false.
                    if (enabled) {
                        dirty |= 8388608;
                    } else {
                        // Bit 22 (4194304) lies outside every observable mask and is set only
                        // here; it triggers the second read of slot 6 after this block.
                        dirty |= 4194304;
                    }
                }
            } else {
                enabled = false;
            }
            if ((dirty & 3145744) != 0) {
                ObservableField imageRequestField;
                if (viewData != null) {
                    imageRequestField = viewData.getTrackImage();
                } else {
                    imageRequestField = null;
                }
                updateRegistration(4, imageRequestField);
                if (imageRequestField != null) {
                    imageRequest = (EntityImageRequest) imageRequestField.get();
                } else {
                    imageRequest = null;
                }
                // The has-flag comes only from the value being non-null: an observable that holds
                // null hides thumbnailImage below.
                if (imageRequest != null) {
                    hasImageRequest = true;
                } else {
                    hasImageRequest = false;
                }
            } else {
                imageRequest = null;
                hasImageRequest = false;
            }
            if ((dirty & 3145760) != 0) {
                ObservableField headerModelField;
                if (viewData != null) {
                    headerModelField = viewData.getReleasedYear();
                } else {
                    headerModelField = null;
                }
                updateRegistration(5, headerModelField);
                if (headerModelField != null) {
                    headerModel = (String) headerModelField.get();
                } else {
                    headerModel = null;
                }
            } else {
                headerModel = null;
            }
            if ((dirty & 3145792) != 0) {
                if (viewData != null) {
                    // selectedObservable is kept outside this block so that the bit-22 step can
                    // fall back to it.
                    selectedObservable = viewData.getExplicit();
                } else {
                    selectedObservable = null;
                }
                updateRegistration(6, selectedObservable);
                if (selectedObservable != null) {
                    selected = selectedObservable.get();
                } else {
                    selected = false;
                }
            } else {
                selected = false;
                selectedObservable = null;
            }
            if ((dirty & 3145856) != 0) {
                ObservableField artistModelField;
                if (viewData != null) {
                    artistModelField = viewData.getDislikeCountText();
                } else {
                    artistModelField = null;
                }
                updateRegistration(7, artistModelField);
                if (artistModelField != null) {
                    artistModel = (String) artistModelField.get();
                } else {
                    artistModel = null;
                }
            } else {
                artistModel = null;
            }
            if ((dirty & 3145984) != 0) {
                ObservableField playlistRequestField;
                if (viewData != null) {
                    playlistRequestField = viewData.getPlaylistImage();
                } else {
                    playlistRequestField = null;
                }
                updateRegistration(8, playlistRequestField);
                if (playlistRequestField != null) {
                    playlistRequest = (EntityImageRequest.ForPlaylist) playlistRequestField.get();
                } else {
                    playlistRequest = null;
                }
                if (playlistRequest != null) {
                    hasPlaylistRequest = true;
                } else {
                    hasPlaylistRequest = false;
                }
            } else {
                playlistRequest = null;
                hasPlaylistRequest = false;
            }
            if ((dirty & 3146240) != 0) {
                ObservableBoolean showDividerObservable;
                if (viewData != null) {
                    showDividerObservable = viewData.getHasReleasedYear();
                } else {
                    showDividerObservable = null;
                }
                updateRegistration(9, showDividerObservable);
                // Inverted flag: null view data gives !false = true, so dividerSpace is shown; a
                // true has-released-year flag hides it.
                dividerSpaceVisible = !(showDividerObservable != null ? showDividerObservable.get() : false);
            } else {
                dividerSpaceVisible = false;
            }
            if ((dirty & 3146752) != 0) {
                ObservableField artistRequestField;
                if (viewData != null) {
                    artistRequestField = viewData.getArtistImage();
                } else {
                    artistRequestField = null;
                }
                updateRegistration(10, artistRequestField);
                if (artistRequestField != null) {
                    artistRequest = (EntityImageRequest) artistRequestField.get();
                } else {
                    artistRequest = null;
                }
                if (artistRequest != null) {
                    hasArtistRequest = true;
                } else {
                    hasArtistRequest = false;
                }
            } else {
                artistRequest = null;
                hasArtistRequest = false;
            }
            if ((dirty & 3147776) != 0) {
                ObservableField titleModelField;
                if (viewData != null) {
                    titleModelField = viewData.getDescription();
                } else {
                    titleModelField = null;
                }
                updateRegistration(11, titleModelField);
                if (titleModelField != null) {
                    titleModel = (String) titleModelField.get();
                } else {
                    titleModel = null;
                }
            } else {
                titleModel = null;
            }
            if ((dirty & 3149824) != 0) {
                ObservableField textModelField;
                if (viewData != null) {
                    textModelField = viewData.getSecondaryName();
                } else {
                    textModelField = null;
                }
                updateRegistration(12, textModelField);
                if (textModelField != null) {
                    textModel = (String) textModelField.get();
                } else {
                    textModel = null;
                }
            } else {
                textModel = null;
            }
            if ((dirty & 3153920) != 0) {
                ObservableField<PlayPauseButton.PlayState> playPauseStateField;
                if (viewData != null) {
                    playPauseStateField = viewData.getPlayState();
                } else {
                    playPauseStateField = null;
                }
                updateRegistration(13, playPauseStateField);
                if (playPauseStateField != null) {
                    playPauseState = playPauseStateField.get();
                } else {
                    playPauseState = null;
                }
            } else {
                playPauseState = null;
            }
            if ((dirty & 3162112) != 0) {
                ObservableField coverRequestField;
                if (viewData != null) {
                    coverRequestField = viewData.getAlbumImage();
                } else {
                    coverRequestField = null;
                }
                updateRegistration(14, coverRequestField);
                if (coverRequestField != null) {
                    coverRequest = (EntityImageRequest) coverRequestField.get();
                } else {
                    coverRequest = null;
                }
                if (coverRequest != null) {
                    hasCoverRequest = true;
                } else {
                    hasCoverRequest = false;
                }
            } else {
                coverRequest = null;
                hasCoverRequest = false;
            }
            if ((dirty & 3178496) != 0) {
                ObservableField descriptionModelField;
                if (viewData != null) {
                    descriptionModelField = viewData.getTitle();
                } else {
                    descriptionModelField = null;
                }
                updateRegistration(15, descriptionModelField);
                if (descriptionModelField != null) {
                    descriptionModel = (String) descriptionModelField.get();
                } else {
                    descriptionModel = null;
                }
            } else {
                descriptionModel = null;
            }
            if ((dirty & 3211264) != 0) {
                ObservableBoolean loadingObservable;
                if (viewData != null) {
                    loadingObservable = viewData.getSelected();
                } else {
                    loadingObservable = null;
                }
                updateRegistration(16, loadingObservable);
                if (loadingObservable != null) {
                    loading = loadingObservable.get();
                } else {
                    loading = false;
                }
            } else {
                loading = false;
            }
            if ((dirty & 3276800) != 0) {
                ObservableField imageModelField;
                if (viewData != null) {
                    imageModelField = viewData.getName();
                } else {
                    imageModelField = null;
                }
                updateRegistration(17, imageModelField);
                if (imageModelField != null) {
                    imageModel = (String) imageModelField.get();
                } else {
                    imageModel = null;
                }
            } else {
                imageModel = null;
            }
            if ((dirty & 3407872) != 0) {
                ObservableField subtitleModelField;
                if (viewData != null) {
                    subtitleModelField = viewData.getSubtitle();
                } else {
                    subtitleModelField = null;
                }
                updateRegistration(18, subtitleModelField);
                if (subtitleModelField != null) {
                    subtitleModel = (String) subtitleModelField.get();
                } else {
                    subtitleModel = null;
                }
            } else {
                subtitleModel = null;
            }
        } else {
            // Defaults for a pass without any observable or bit-20/21 bit. Every view write below
            // except the listener block is then skipped by its own mask, so these values are never
            // applied.
            hasArtistRequest = false;
            enabled = false;
            descriptionModel = null;
            titleModel = null;
            hasCoverRequest = false;
            subtitleModel = null;
            imageModel = null;
            dividerSpaceVisible = false;
            loading = false;
            selected = false;
            selectedObservable = null;
            imageRequest = null;
            artistRequest = null;
            coverRequest = null;
            count = 0;
            countField = 0;
            hasPlaylistRequest = false;
            hasImageRequest = false;
            headerTitle = null;
            playPauseState = null;
            playlistRequest = null;
            artistModel = null;
            headerModel = null;
            textModel = null;
        }
        if ((dirty & 4194304) != 0) {
            // Runs only when enabled came out false. It fetches and re-registers slot 6 again and
            // overwrites selected only if that observable exists; with null view data the fallback
            // is also null, so selected stays false.
            ObservableBoolean selectedForSpace = viewData != null ? viewData.getExplicit() : selectedObservable;
            updateRegistration(6, selectedForSpace);
            if (selectedForSpace != null) {
                selected = selectedForSpace.get();
            }
        }
        long iconSpaceDirty = dirty & 3145800;
        // iconSpace is visible if either flag is true: enabled false and selected true gives true,
        // and both false gives false. Outside its mask the value is not used.
        boolean iconSpaceVisible = iconSpaceDirty != 0 ? enabled ? true : selected : false;
        // The writes use the same masks as the reads, so a view is touched only when its source
        // changed. Example: onChangeImageRequest sets 16; 16 & 3145744 is nonzero, so
        // thumbnailImage reloads, while 16 & 3162112 is 0 and coverImage is left alone.
        if ((dirty & 3162112) != 0) {
            ViewExtKt.setVisible(this.coverImage, hasCoverRequest);
            // The request is passed on even when null; in that case the view has just been hidden.
            ImageViewExtKt.loadImageRequest(this.coverImage, coverRequest, 0, 0, null, null);
        }
        if ((dirty & 3146752) != 0) {
            ViewExtKt.setVisible(this.artistImage, hasArtistRequest);
            ImageViewExtKt.loadImageRequest(this.artistImage, artistRequest, 0, 0, null, null);
        }
        if ((dirty & 3178496) != 0) {
            TextViewExtKt.setTextAndSize(this.descriptionText, descriptionModel, null);
        }
        if ((dirty & 2621440) != 0) {
            // dislikeArea and dislikeIcon share one listener, and subtitleText takes the more
            // listener instead of having its own.
            ViewExtKt.setOnClick(this.trackArea, trackClickListener, null, null);
            ViewExtKt.setOnClick(this.dislikeArea, dislikeClickListener, null, null);
            ViewExtKt.setOnClick(this.dislikeIcon, dislikeClickListener, null, null);
            ViewExtKt.setOnClick(this.playlistArea, playlistClickListener, null, null);
            ViewExtKt.setOnClick(this.artistArea, artistClickListener, null, null);
            ViewExtKt.setOnClick(this.likeButton, likeClickListener, null, null);
            ViewExtKt.setOnClick(this.albumButton, albumClickListener, null, null);
            ViewExtKt.setOnClick(this.subtitleText, moreClickListener, null, null);
        }
        if ((dirty & 3147776) != 0) {
            ViewExtKt.setVisibleIfNotEmpty(this.titleText, titleModel);
            TextViewExtKt.setTextAndSize(this.titleText, titleModel, null);
        }
        if ((dirty & 3145729) != 0) {
            // The int is used as a drawable resource; it is 0 when there is no view data or
            // observable.
            ImageViewExtKt.setImageResourceSafe(this.dislikeIcon, countField);
        }
        if ((dirty & 3145736) != 0) {
            ViewExtKt.setVisible(this.enabledIcon, enabled);
        }
        if ((dirty & 3145792) != 0) {
            ViewExtKt.setVisible(this.selectedIcon, selected);
        }
        if (iconSpaceDirty != 0) {
            ViewExtKt.setVisible(this.iconSpace, iconSpaceVisible);
        }
        if ((dirty & 3145730) != 0) {
            ViewExtKt.setVisibleIfNotEmpty(this.headerTitleText, headerTitle);
            TextViewExtKt.setTextAndSize(this.headerTitleText, headerTitle, null);
        }
        if ((dirty & 3145732) != 0) {
            ImageViewExtKt.setImageResourceSafe(this.countIcon, count);
        }
        if ((dirty & 3211264) != 0) {
            ViewExtKt.setVisible(this.loadingIcon, loading);
        }
        if ((dirty & 3153920) != 0) {
            PlayPauseButtonKt.setState(this.playButton, playPauseState);
        }
        if ((dirty & 3145984) != 0) {
            // Unlike the other images, the request is handed to the view before its visibility is
            // set.
            this.playlistImage.setPlaylistImageRequest(playlistRequest);
            ViewExtKt.setVisible(this.playlistImage, hasPlaylistRequest);
        }
        if ((dirty & 3145856) != 0) {
            // artistText gets plain setText rather than setTextAndSize, and its visibility is
            // never changed here.
            TextViewBindingAdapter.setText(this.artistText, artistModel);
        }
        if ((dirty & 3145760) != 0) {
            ViewExtKt.setVisibleIfNotEmpty(this.headerText, headerModel);
            TextViewExtKt.setTextAndSize(this.headerText, headerModel, null);
        }
        if ((dirty & 3149824) != 0) {
            ViewExtKt.setVisibleIfNotEmpty(this.mainText, textModel);
            TextViewExtKt.setTextAndSize(this.mainText, textModel, null);
        }
        if ((dirty & 3146240) != 0) {
            ViewExtKt.setVisible(this.dividerSpace, dividerSpaceVisible);
        }
        if ((dirty & 3276800) != 0) {
            TextViewExtKt.setTextAndSize(this.imageModelText, imageModel, null);
        }
        if ((dirty & 3145744) != 0) {
            ViewExtKt.setVisible(this.thumbnailImage, hasImageRequest);
            ImageViewExtKt.loadImageRequest(this.thumbnailImage, imageRequest, 0, 0, null, null);
        }
        if ((dirty & 3407872) != 0) {
            // One subtitle value drives both the text and the visibility of subtitleText and
            // subtitleLabel.
            TextViewBindingAdapter.setText(this.subtitleText, subtitleModel);
            ViewExtKt.setVisibleIfNotEmpty(this.subtitleText, subtitleModel);
            ViewExtKt.setVisibleIfNotEmpty(this.subtitleLabel, subtitleModel);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2097152;
        }
        requestRebind();
    }

    public ImageHeaderBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into a 37-entry array: tagged views land in their tag
        // slots and views listed in sViewsWithIds in slots 28-36.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 37, includedLayouts, sViewsWithIds));
    }

    public ImageHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 19 is the number of observable registration slots, matching slots 0-18 in onFieldChange.
        // Views are cast from fixed slots, so a layout change that moves a view to another slot
        // must be mirrored here.
        super(bindingComponent, view, 19, (ImageView) bindings[4], (ArtistImageView) bindings[3], (TextView) bindings[15], (Space) bindings[36], (View) bindings[14], (View) bindings[24], (TextView) bindings[23], (ImageView) bindings[22], (View) bindings[35], (ImageView) bindings[8], (ImageView) bindings[9], (Barrier) bindings[34], (View) bindings[1], (Barrier) bindings[28], (Space) bindings[10], (Space) bindings[31], (FrameLayout) bindings[30], (Space) bindings[29], (View) bindings[21], (TextView) bindings[20], (ImageView) bindings[19], (ImageView) bindings[26], (ImageView) bindings[18], (PlayPauseButton) bindings[13], (PlaylistImageView) bindings[2], (TextView) bindings[27], (ImageView) bindings[25], (TextView) bindings[12], (TextView) bindings[11], (Space) bindings[7], (Space) bindings[33], (Space) bindings[32], (TextView) bindings[6], (ColorDrawableSupportRoundedImageView) bindings[5], (TextView) bindings[17], (TextView) bindings[16]);
        // Clearing the tags removes the markers that mapBindings used to place the views.
        this.coverImage.setTag(null);
        this.artistImage.setTag(null);
        this.descriptionText.setTag(null);
        this.trackArea.setTag(null);
        this.dislikeArea.setTag(null);
        this.titleText.setTag(null);
        this.dislikeIcon.setTag(null);
        this.enabledIcon.setTag(null);
        this.selectedIcon.setTag(null);
        this.playlistArea.setTag(null);
        this.iconSpace.setTag(null);
        this.artistArea.setTag(null);
        this.headerTitleText.setTag(null);
        this.countIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.likeButton.setTag(null);
        this.loadingIcon.setTag(null);
        this.playButton.setTag(null);
        this.playlistImage.setTag(null);
        this.artistText.setTag(null);
        this.albumButton.setTag(null);
        this.headerText.setTag(null);
        this.mainText.setTag(null);
        this.dividerSpace.setTag(null);
        this.imageModelText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.subtitleText.setTag(null);
        this.subtitleLabel.setTag(null);
        // Ties the root view to this binding so the binding can be found from the view.
        setRootTag(view);
        // Called last, after all views are assigned, so the first pass sees every field set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setSummaryItem((EntityHeaderView.HeaderListener) variable);
        }
        else if (146 == variableId) {
            setCommentSummary((EntityHeaderView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
