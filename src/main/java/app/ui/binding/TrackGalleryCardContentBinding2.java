/*
 * Binds a gallery card to observables taken from one GalleryViewData: five artwork images, a
 * title, a play/pause button, a pop badge and the root background colour. Each observable has its
 * own local field id and dirty bit, and a change reaches the matching handler, which sets that
 * bit. setViewModel sets a shared bit that forces every value to be re-read. executeBindings
 * snapshots and clears the flags, re-reads and re-registers only the observables whose own bit or
 * a shared bit is set, then updates only the views guarded by the same masks, so untouched views
 * keep their content.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.adapter.PlayPauseButtonKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.PlayPauseButton;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.pop.PopView;
import fm.awa.liverpool.ui.track.TrackGalleryCardContentView;
import fm.awa.liverpool.util.StringResource;

public class TrackGalleryCardContentBinding2 extends TrackGalleryCardContentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fills the id-mapped slots 9 to 27 that the constructor hands to the base; slots 0 to 8 hold
     * the views that executeBindings writes to.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Bits 0-8: observed fields, bit 10: view data, bit 11: rebind everything.
    public long mDirtyFlags = -1L;

    public TrackGalleryCardContentBinding2(DataBindingComponent bindingComponent, View root) {
        // There are 28 slots: 0 to 8 are the bound views and 9 to 27 are the ids listed in the
        // static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public TrackGalleryCardContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields are reserved, one for each observable id 0 to 8 used in onFieldChange
        // and executeBindings.
        super(bindingComponent, root, 9, (ColorDrawableSupportRoundedImageView) bindings[6], (ColorDrawableSupportRoundedImageView) bindings[5], (ColorDrawableSupportRoundedImageView) bindings[4], (ColorDrawableSupportRoundedImageView) bindings[3], (ColorDrawableSupportRoundedImageView) bindings[2], (View) bindings[23], (View) bindings[21], (View) bindings[19], (View) bindings[17], (View) bindings[15], (Space) bindings[22], (Space) bindings[20], (Space) bindings[18], (Space) bindings[16], (Space) bindings[14], (Space) bindings[27], (View) bindings[24], (Barrier) bindings[26], (Barrier) bindings[25], (Guideline) bindings[13], (Guideline) bindings[12], (TextView) bindings[8], (View) bindings[9], (Space) bindings[11], (PlayPauseButton) bindings[7], (PopView) bindings[1], (ConstraintLayout) bindings[0], (Space) bindings[10]);
        // Clears the tags only on the nine views that executeBindings writes to.
        this.artworkOne.setTag(null);
        this.artworkTwo.setTag(null);
        this.artworkThree.setTag(null);
        this.artworkFour.setTag(null);
        this.artworkFive.setTag(null);
        this.titleView.setTag(null);
        this.playPauseButton.setTag(null);
        this.popView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 2048 lies in every mask in executeBindings, so the next pass re-reads all nine
            // observables and updates every bound view.
            this.mDirtyFlags = 2048L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 avatar image, 1
        // background image, 2 artist image, 3 title, 4 colour value, 5 active flag, 6 cover image,
        // 7 track image and 8 play state.
        switch(localFieldId) {
            case 0:
                return this.onLargeArtworkChanged((DistinctMutableLiveData)object, fieldId);
            case 1:
                return this.onMediumArtworkChanged((DistinctMutableLiveData)object, fieldId);
            case 2:
                return this.onSmallArtworkChanged((DistinctMutableLiveData)object, fieldId);
            case 3:
                return this.onTitleChanged((ObservableField)object, fieldId);
            case 4:
                return this.onCountChanged((ObservableInt)object, fieldId);
            case 5:
                return this.onFlagChanged((ObservableBoolean)object, fieldId);
            case 6:
                return this.onBackArtworkChanged((DistinctMutableLiveData)object, fieldId);
            case 7:
                return this.onFrontArtworkChanged((DistinctMutableLiveData)object, fieldId);
            case 8:
                return this.onPlayStateChanged((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onLargeArtworkChanged(DistinctMutableLiveData<EntityImageRequest> largeArtwork, int fieldId) {
        // Field id 0 means the whole value changed; any other id returns false, so no rebind is
        // requested.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
    }

    public final boolean onMediumArtworkChanged(DistinctMutableLiveData<EntityImageRequest> mediumArtwork, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
    }

    public final boolean onSmallArtworkChanged(DistinctMutableLiveData<EntityImageRequest> smallArtwork, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
    }

    public final boolean onTitleChanged(ObservableField<StringResource> title, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
    }

    /**
     * Although named for a count, this handler receives the ObservableInt registered at slot 4,
     * which is the colour value.
     */
    public final boolean onCountChanged(ObservableInt count, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
    }

    /**
     * Receives the active flag registered at slot 5, and bit 32 makes the next pass update
     * popView's visibility.
     */
    public final boolean onFlagChanged(ObservableBoolean isPop, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
    }

    public final boolean onBackArtworkChanged(DistinctMutableLiveData<EntityImageRequest> backArtwork, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
    }

    public final boolean onFrontArtworkChanged(DistinctMutableLiveData<EntityImageRequest> frontArtwork, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
    }

    /**
     * Bit 256 re-reads the play state and updates playPauseButton; no other view depends on it.
     */
    public final boolean onPlayStateChanged(ObservableField<PlayPauseButton.PlayState> playState, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        }
    }

    @Override
    public void setActions(TrackGalleryCardContentView.GalleryListener actions) {
        // Only stores the listener: it sets no dirty bit and requests no rebind, and
        // executeBindings never reads it.
        this.actions = actions;
    }

    @Override
    public void setViewModel(TrackGalleryCardContentView.GalleryViewData viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Value 1024 is in every mask, so a new view data re-reads all nine observables and
            // moves each registration off the old model's observables.
            this.mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        TrackGalleryCardContentView.GalleryViewData viewModel = this.viewModel;
        ObservableField<EntityImageRequest> backArtworkModel = null;
        ObservableField<EntityImageRequest> artworkTwoModel = null;
        int colorValue = 0;
        EntityImageRequest artworkTwoResource = null;
        ObservableInt countModel = null;
        ObservableField<StringResource> titleModel = null;
        EntityImageRequest largeDetailImage = null;
        boolean isPop = false;
        ObservableField<EntityImageRequest> trackArtworkModel = null;
        PlayPauseButton.PlayState playStateResource = null;
        ObservableField<EntityImageRequest> largeArtworkModel = null;
        EntityImageRequest largeArtworkResource = null;
        StringResource titleResource = null;
        ObservableBoolean popModel = null;
        EntityImageRequest backArtworkResource = null;
        ObservableField<PlayPauseButton.PlayState> playStateModel = null;
        EntityImageRequest trackArtworkResource = null;
        long mDirtyFlags;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a bit set by a callback while the views
            // update survives for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // 3583 is the union of bits 0 to 8, 10 and 11. With none set, every value keeps its
        // default, and because each view update below uses the same masks, no view is touched.
        if ((mDirtyFlags & 3583L) != 0L) {
            // 3073 is 2048|1024|1, meaning a full pass, a new view data or a change of the slot-0
            // observable. For example, onLargeArtworkChanged sets 1, so only this block and
            // artworkThree's update run.
            if ((mDirtyFlags & 3073L) != 0L) {
                if (viewModel != null) {
                    largeArtworkModel = viewModel.getAvatarImage();
                }
                // Registers the current observable at slot 0, or drops the previous one when it is
                // null, so its changes arrive as local field 0.
                this.updateRegistration(0, largeArtworkModel);
                // A null view data or observable leaves a null request, which is still passed to
                // artworkThree below.
                largeArtworkResource = largeArtworkModel != null ? largeArtworkModel.get() : null;
            } else {
                largeArtworkResource = null;
            }

            if ((mDirtyFlags & 3074L) != 0L) {
                if (viewModel != null) {
                    // The background image observable is held in artworkTwoModel here; its value
                    // goes to artworkOne.
                    artworkTwoModel = viewModel.getBackgroundImage();
                }
                this.updateRegistration(1, artworkTwoModel);
                largeDetailImage = artworkTwoModel != null ? artworkTwoModel.get() : null;
            } else {
                largeDetailImage = null;
            }

            if ((mDirtyFlags & 3076L) != 0L) {
                if (viewModel != null) {
                    backArtworkModel = viewModel.getArtistImage();
                }
                this.updateRegistration(2, backArtworkModel);
                backArtworkResource = backArtworkModel != null ? backArtworkModel.get() : null;
            } else {
                backArtworkResource = null;
            }

            if ((mDirtyFlags & 3080L) != 0L) {
                if (viewModel != null) {
                    titleModel = viewModel.getTitle();
                }
                this.updateRegistration(3, titleModel);
                titleResource = titleModel != null ? titleModel.get() : null;
            } else {
                titleResource = null;
            }

            if ((mDirtyFlags & 3088L) != 0L) {
                if (viewModel != null) {
                    // Without a colour observable the value stays 0, and 0 is then applied as the
                    // root background colour value.
                    countModel = viewModel.getColorValue();
                }
                this.updateRegistration(4, countModel);
                colorValue = countModel != null ? countModel.get() : 0;
            } else {
                colorValue = 0;
            }

            if ((mDirtyFlags & 3104L) != 0L) {
                if (viewModel != null) {
                    popModel = viewModel.getActive();
                }
                this.updateRegistration(5, popModel);
                // isPop stays false without an active flag, so popView receives setVisible(false).
                isPop = popModel != null ? popModel.get() : false;
            } else {
                isPop = false;
            }

            if ((mDirtyFlags & 3136L) != 0L) {
                if (viewModel != null) {
                    // Reuses artworkTwoModel; the background image value was already copied into
                    // largeDetailImage above, so the overwrite loses nothing.
                    artworkTwoModel = viewModel.getCoverImage();
                }
                this.updateRegistration(6, artworkTwoModel);
                artworkTwoResource = artworkTwoModel != null ? artworkTwoModel.get() : null;
            } else {
                artworkTwoResource = null;
            }

            if ((mDirtyFlags & 3200L) != 0L) {
                if (viewModel != null) {
                    trackArtworkModel = viewModel.getTrackImage();
                }
                this.updateRegistration(7, trackArtworkModel);
                trackArtworkResource = trackArtworkModel != null ? trackArtworkModel.get() : null;
            } else {
                trackArtworkResource = null;
            }

            if ((mDirtyFlags & 3328L) != 0L) {
                if (viewModel != null) {
                    playStateModel = viewModel.getPlayPauseState();
                }
                this.updateRegistration(8, playStateModel);
                playStateResource = playStateModel != null ? playStateModel.get() : null;
            } else {
                playStateResource = null;
            }
        } else {
            // These defaults are never applied, because every view update below needs a bit from
            // 3583.
            largeArtworkResource = null;
            largeDetailImage = null;
            backArtworkResource = null;
            titleResource = null;
            isPop = false;
            artworkTwoResource = null;
            trackArtworkResource = null;
            playStateResource = null;
        }

        // Images are routed as follows: slot 1 to artworkOne, slot 6 to artworkTwo, slot 0 to
        // artworkThree, slot 7 to artworkFour and slot 2 to artworkFive.
        if ((mDirtyFlags & 3074L) != 0L) {
            ImageViewExtKt.loadImageRequest(this.artworkOne, largeDetailImage, 0, 0, null, null);
        }

        if ((mDirtyFlags & 3136L) != 0L) {
            ImageViewExtKt.loadImageRequest(this.artworkTwo, artworkTwoResource, 0, 0, null, null);
        }

        if ((mDirtyFlags & 3073L) != 0L) {
            ImageViewExtKt.loadImageRequest(this.artworkThree, largeArtworkResource, 0, 0, null, null);
        }

        if ((mDirtyFlags & 3200L) != 0L) {
            ImageViewExtKt.loadImageRequest(this.artworkFour, trackArtworkResource, 0, 0, null, null);
        }

        if ((mDirtyFlags & 3076L) != 0L) {
            ImageViewExtKt.loadImageRequest(this.artworkFive, backArtworkResource, 0, 0, null, null);
        }

        if ((mDirtyFlags & 3080L) != 0) {
            TextViewExtKt.setTextResource(this.titleView, titleResource, null);
        }

        if ((mDirtyFlags & 3328L) != 0) {
            PlayPauseButtonKt.setState(this.playPauseButton, playStateResource);
        }

        // Runs when the active flag (bit 32) changes, or on a full or view-data pass.
        if ((mDirtyFlags & 3104L) != 0) {
            ViewExtKt.setVisible(this.popView, isPop);
        }

        // Bit 16 corresponds to slot 4, the colour value, which is applied to rootLayout.
        if ((mDirtyFlags & 3088L) != 0) {
            ViewExtKt.setBackgroundColorValue(this.rootLayout, colorValue);
        }
    }

    static {
        // Slots 9 to 27 are views the constructor passes to the base but executeBindings never
        // writes to.
        sViewsWithIds.put(R.id.gradation, 9);
        sViewsWithIds.put(R.id.topSpace, 10);
        sViewsWithIds.put(R.id.imageTopSpace, 11);
        sViewsWithIds.put(R.id.galleryStartGuide, 12);
        sViewsWithIds.put(R.id.galleryEndGuide, 13);
        sViewsWithIds.put(R.id.artworkShadowGuideSpace5, 14);
        sViewsWithIds.put(R.id.artworkShadow5, 15);
        sViewsWithIds.put(R.id.artworkShadowGuideSpace4, 16);
        sViewsWithIds.put(R.id.artworkShadow4, 17);
        sViewsWithIds.put(R.id.artworkShadowGuideSpace3, 18);
        sViewsWithIds.put(R.id.artworkShadow3, 19);
        sViewsWithIds.put(R.id.artworkShadowGuideSpace2, 20);
        sViewsWithIds.put(R.id.artworkShadow2, 21);
        sViewsWithIds.put(R.id.artworkShadowGuideSpace1, 22);
        sViewsWithIds.put(R.id.artworkShadow1, 23);
        sViewsWithIds.put(R.id.contentRippleView, 24);
        sViewsWithIds.put(R.id.footerTopBarrier, 25);
        sViewsWithIds.put(R.id.footerBottomBarrier, 26);
        sViewsWithIds.put(R.id.bottomSpace, 27);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 146 is accepted, so the actions listener cannot be set through this method.
        if (146 == variableId) {
            setViewModel((TrackGalleryCardContentView.GalleryViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
