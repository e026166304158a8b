/*
 * Binds one track line row to a LineViewData and a LineListener. Setters and nine observable
 * callbacks OR bits into dirtyFlags under the lock and request a rebind. executeBindings takes the
 * mask and clears it, fetches each changed observable from the line data, re-registers it in its
 * slot, and writes views only where the matching bits are set. Bits 0x1 to 0x100 are observable
 * slots 0 to 8, 0x200 the line data, 0x400 the listener and 0x800 full invalidation; 0x1000 and
 * 0x2000 are set only during a pass. Two click listeners route taps back through onItemClick to
 * the current listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.track.TrackLineView;

/**
 * Implements ClickCallback so the two PositionClickListener instances built in the constructor can
 * call back into onItemClick.
 */
public class TrackLineBinding extends TrackLineItemBinding implements PositionClickListener.ClickCallback  {
    public long dirtyFlags;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = null;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View.OnClickListener firstClickListener;
    @NonNull
    public final View.OnClickListener secondClickListener;

    public TrackLineBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Nine slots in the bindings array, all found by tag because VIEW_IDS is null; index 0 is
        // the root layout.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    public TrackLineBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Nine observed local fields, one for each observable slot 0 to 8 used in executeBindings.
        super(dataBindingComponent, root, 9
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (Space) bindings[6]
                , (ImageView) bindings[8]
                , (View) bindings[2]
                , (ColorDrawableSupportRoundedImageView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
        );
        // invalidateAll at the end of the constructor overwrites this with 0x800.
        this.dirtyFlags = 0xffffffffffffffffL;

        // Clears the tag each view carried for mapBindings, now that the references are stored.
        this.mPrimaryImage.setTag(null);
        this.mSecondaryImage.setTag(null);
        this.mSpacer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mTertiaryImage.setTag(null);
        this.mDivider.setTag(null);
        this.mArtwork.setTag(null);
        this.mTitleText.setTag(null);
        this.mSubtitleText.setTag(null);
        setRootTag(root);
        // listeners
        this.firstClickListener = new PositionClickListener(this, 2);
        this.secondClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0x0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x800 is set, but every mask in executeBindings includes it, so the next
                // pass redoes every view and reattaches the click listeners.
                this.dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: 0 background color,
        // 1 selected, 2 alpha, 3 text color, 4 image request, 5 subtitle text, 6 highlighted, 7
        // playing, 8 title text. Each handler, whatever its name, sets the bit for its slot.
        switch (localFieldId) {
            case 0 :
                return onChangeCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangePlaying((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAlpha((ObservableFloat) object, fieldId);
            case 3 :
                return onChangeIndex((ObservableInt) object, fieldId);
            case 4 :
                return onChangeImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 5 :
                return onChangeItem((DistinctStringLiveData) object, fieldId);
            case 6 :
                return onChangeSelected((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVisible((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeTrack((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 (background color). fieldId 0 sets 0x1 and returns true; any other id changes nothing
     * and returns false. Every handler below follows the same rule.
     */
    public final boolean onChangeCount(ObservableInt Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (selected) to bit 0x2.
     */
    public final boolean onChangePlaying(ObservableBoolean Playing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (alpha) to bit 0x4.
     */
    public final boolean onChangeAlpha(ObservableFloat Alpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (text color) to bit 0x8.
     */
    public final boolean onChangeIndex(ObservableInt Index, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (image request) to bit 0x10.
     */
    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> ImageRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (subtitle text) to bit 0x20.
     */
    public final boolean onChangeItem(DistinctStringLiveData Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 (highlighted) to bit 0x40; this bit also drives the spacer.
     */
    public final boolean onChangeSelected(ObservableBoolean Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 (playing) to bit 0x80.
     */
    public final boolean onChangeVisible(ObservableBoolean Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 (title text) to bit 0x100.
     */
    public final boolean onChangeTrack(DistinctStringLiveData Track, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads mTrackLineListener at click time, so setTrackLineListener takes effect without
     * reattaching anything. With no listener set, a tap does nothing, and unknown ids fall through
     * the switch.
     */
    @Override
    public final void onItemClick(int callbackId, View callbackArg_0) {
        switch(callbackId) {
            case 1: {
                TrackLineView.LineListener mTrackLineListener = this.mTrackLineListener;
                // mTrackLineListener != null
                boolean mTrackLineListenerJavaLangObjectNull = false;



                mTrackLineListenerJavaLangObjectNull = (mTrackLineListener) != (null);
                if (mTrackLineListenerJavaLangObjectNull) {


                    mTrackLineListener.onArtistClicked();
                }
                break;
            }
            case 2: {
                TrackLineView.LineListener mTrackLineListener = this.mTrackLineListener;
                // mTrackLineListener != null
                boolean mTrackLineListenerJavaLangObjectNull = false;



                mTrackLineListenerJavaLangObjectNull = (mTrackLineListener) != (null);
                if (mTrackLineListenerJavaLangObjectNull) {


                    mTrackLineListener.onListensClicked();
                }
                break;
            }
        }
    }
    // setters
    @Override
    public void setTrackLineListener(@Nullable fm.awa.liverpool.ui.track.TrackLineView.LineListener TrackLineListener) {
        // Bit 0x400 lies outside mask 0xbff and no branch of executeBindings tests it, because
        // only onItemClick uses the listener.
        this.mTrackLineListener = TrackLineListener;
        synchronized(this) {
                this.dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setTrackLine(@Nullable fm.awa.liverpool.ui.track.TrackLineView.LineViewData TrackLine) {
        // Bit 0x200 is in every source mask, so new line data makes the next pass re-fetch all
        // nine observables and move each registration onto the new object's observables.
        this.mTrackLine = TrackLine;
        synchronized(this) {
                this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        // Takes a snapshot and resets under the lock, so changes that land during the pass mark
        // bits for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // local field declarations
        TrackLineView.LineViewData trackLine = this.mTrackLine;
        // field declarations
        String trackLineSubtitleTextItem;
        boolean trackLineHighlightedItem;
        boolean trackLinePlayingItem;
        String trackLineTitleTextItem;
        EntityImageRequest trackLineImageRequestItem;
        int trackLineTextColorItem;
        float trackLineAlphaItem;
        ObservableBoolean trackLineSelected;
        int trackLineBackgroundColorItem;
        boolean trackLineSelectedItem;

        // 0xbff covers bits 0x1 to 0x200 plus 0x800. If none is set, for example after only a
        // listener change, every value falls to its default in the else branch and no observable
        // is touched.
        if ((dirtyFlags & 0xbffL) != 0) {
            // Each source is read under 0xa00 plus its own bit, meaning invalidation, new line
            // data or a change to that observable; 0xa01 is the background color. Null line data
            // or a null observable yields 0, and registering null clears slot 0.
            if ((dirtyFlags & 0xa01L) != 0) {
                ObservableInt trackLineBackgroundColor;
                if (trackLine != null) {
                    trackLineBackgroundColor = trackLine.getBackgroundColor();
                } else {
                    trackLineBackgroundColor = null;
                }
                updateRegistration(0, trackLineBackgroundColor);
                if (trackLineBackgroundColor != null) {
                    trackLineBackgroundColorItem = trackLineBackgroundColor.get();
                } else {
                    trackLineBackgroundColorItem = 0;
                }
            } else {
                trackLineBackgroundColorItem = 0;
            }
            // Selected keeps its observable in an outer variable, which the 0x1000 step below may
            // fill again.
            if ((dirtyFlags & 0xa02L) != 0) {
                if (trackLine != null) {
                    trackLineSelected = trackLine.getSelected();
                } else {
                    trackLineSelected = null;
                }
                updateRegistration(1, trackLineSelected);
                if (trackLineSelected != null) {
                    trackLineSelectedItem = trackLineSelected.get();
                } else {
                    trackLineSelectedItem = false;
                }
            } else {
                trackLineSelected = null;
                trackLineSelectedItem = false;
            }
            if ((dirtyFlags & 0xa04L) != 0) {
                ObservableFloat trackLineAlpha;
                if (trackLine != null) {
                    trackLineAlpha = trackLine.getAlpha();
                } else {
                    trackLineAlpha = null;
                }
                updateRegistration(2, trackLineAlpha);
                if (trackLineAlpha != null) {
                    trackLineAlphaItem = trackLineAlpha.get();
                } else {
                    // With null line data and mask 0xa04 set, setAlpha below receives this 0f.
                    trackLineAlphaItem = 0f;
                }
            } else {
                trackLineAlphaItem = 0f;
            }
            if ((dirtyFlags & 0xa08L) != 0) {
                ObservableInt trackLineTextColor;
                if (trackLine != null) {
                    trackLineTextColor = trackLine.getTextColor();
                } else {
                    trackLineTextColor = null;
                }
                updateRegistration(3, trackLineTextColor);
                if (trackLineTextColor != null) {
                    trackLineTextColorItem = trackLineTextColor.get();
                } else {
                    trackLineTextColorItem = 0;
                }
            } else {
                trackLineTextColorItem = 0;
            }
            if ((dirtyFlags & 0xa10L) != 0) {
                ObservableField<?> trackLineImageRequest;
                if (trackLine != null) {
                    trackLineImageRequest = trackLine.getImageRequest();
                } else {
                    trackLineImageRequest = null;
                }
                updateRegistration(4, trackLineImageRequest);
                if (trackLineImageRequest != null) {
                    // The raw ObservableField value is cast, so a value of any other type throws
                    // ClassCastException here.
                    trackLineImageRequestItem = (EntityImageRequest) trackLineImageRequest.get();
                } else {
                    trackLineImageRequestItem = null;
                }
            } else {
                trackLineImageRequestItem = null;
            }
            if ((dirtyFlags & 0xa20L) != 0) {
                ObservableField<?> trackLineSubtitleText;
                if (trackLine != null) {
                    trackLineSubtitleText = trackLine.getSubtitleText();
                } else {
                    trackLineSubtitleText = null;
                }
                updateRegistration(5, trackLineSubtitleText);
                if (trackLineSubtitleText != null) {
                    trackLineSubtitleTextItem = (String) trackLineSubtitleText.get();
                } else {
                    trackLineSubtitleTextItem = null;
                }
            } else {
                trackLineSubtitleTextItem = null;
            }
            // Highlighted uses mask 0xa42, which also includes the selected bit 0x2 because the
            // spacer depends on both; its value then marks 0x2000 when true or 0x1000 when false.
            long highlightedFlags = dirtyFlags & 0xa42L;
            if (highlightedFlags != 0) {
                ObservableBoolean trackLineHighlighted;
                if (trackLine != null) {
                    trackLineHighlighted = trackLine.getHighlighted();
                } else {
                    trackLineHighlighted = null;
                }
                updateRegistration(6, trackLineHighlighted);
                if (trackLineHighlighted != null) {
                    trackLineHighlightedItem = trackLineHighlighted.get();
                } else {
                    trackLineHighlightedItem = false;
                }
                if (highlightedFlags != 0) {
                    if (trackLineHighlightedItem) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                trackLineHighlightedItem = false;
            }
            if ((dirtyFlags & 0xa80L) != 0) {
                ObservableBoolean trackLinePlaying;
                if (trackLine != null) {
                    trackLinePlaying = trackLine.getPlaying();
                } else {
                    trackLinePlaying = null;
                }
                updateRegistration(7, trackLinePlaying);
                if (trackLinePlaying != null) {
                    trackLinePlayingItem = trackLinePlaying.get();
                } else {
                    trackLinePlayingItem = false;
                }
            } else {
                trackLinePlayingItem = false;
            }
            // Title text sits at bit 0x100, so its mask is 0xb00.
            if ((dirtyFlags & 0xb00L) != 0) {
                ObservableField<?> trackLineTitleText;
                if (trackLine != null) {
                    trackLineTitleText = trackLine.getTitleText();
                } else {
                    trackLineTitleText = null;
                }
                updateRegistration(8, trackLineTitleText);
                if (trackLineTitleText != null) {
                    trackLineTitleTextItem = (String) trackLineTitleText.get();
                } else {
                    trackLineTitleTextItem = null;
                }
            } else {
                trackLineTitleTextItem = null;
            }
        } else {
            trackLineAlphaItem = 0f;
            trackLineTextColorItem = 0;
            trackLineBackgroundColorItem = 0;
            trackLineSelected = null;
            trackLinePlayingItem = false;
            trackLineTitleTextItem = null;
            trackLineSubtitleTextItem = null;
            trackLineHighlightedItem = false;
            trackLineSelectedItem = false;
            trackLineImageRequestItem = null;
        }
        // the spacer is shown while the line is highlighted or selected
        boolean spacerVisible;
        // 0x1000 means highlighted is false, so the spacer depends on selected, which is fetched
        // again and re-registered here because its own block may have been skipped. Example: only
        // highlighted turns false, so the mask is 0x40. The 0xa02 block left trackLineSelectedItem
        // false, and this step reads the real value.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (trackLine != null) {
                trackLineSelected = trackLine.getSelected();
            }
            spacerVisible = true;
            updateRegistration(1, trackLineSelected);
            if (trackLineSelected != null) {
                trackLineSelectedItem = trackLineSelected.get();
            }
        } else {
            spacerVisible = true;
        }
        // Uses the same mask as the highlighted block. When it is set, spacerVisible stays true if
        // highlighted and otherwise takes the selected value; when it is clear, the spacer is not
        // written at all.
        long spacerFlags = dirtyFlags & 0xa42L;
        if (spacerFlags != 0) {
            if (!trackLineHighlightedItem) {
                spacerVisible = trackLineSelectedItem;
            }
        } else {
            spacerVisible = false;
        }
        // View.setAlpha exists only from API level 11, hence the SDK check; the same alpha goes to
        // mPrimaryImage, mSecondaryImage and mArtwork.
        if ((dirtyFlags & 0xa04L) != 0 && getBuildSdkInt() >= 11) {
            this.mPrimaryImage.setAlpha(trackLineAlphaItem);
            this.mSecondaryImage.setAlpha(trackLineAlphaItem);
            this.mArtwork.setAlpha(trackLineAlphaItem);
        }
        // mPrimaryImage follows highlighted under 0xa40, without the selected bit that the spacer
        // needs.
        if ((dirtyFlags & 0xa40L) != 0) {
            ViewExtKt.setVisible(this.mPrimaryImage, trackLineHighlightedItem);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            ViewExtKt.setVisible(this.mSecondaryImage, trackLineSelectedItem);
        }
        if (spacerFlags != 0) {
            ViewExtKt.setVisible(this.mSpacer, spacerVisible);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            ViewExtKt.setVisible(this.mTertiaryImage, trackLinePlayingItem);
        }
        // The listeners are final and look up the current LineListener when tapped, so attaching
        // them once per full invalidation is enough.
        if ((dirtyFlags & 0x800L) != 0) {
            ViewExtKt.setOnClick(this.mTertiaryImage, firstClickListener, null, null);
            ViewExtKt.setOnClick(this.mDivider, secondClickListener, null, null);
        }
        // Runs under 0xa10, so a new image request reloads mArtwork; when the line data or its
        // observable is missing, a null request is passed.
        if ((dirtyFlags & 0xa10L) != 0) {
            ImageViewExtKt.loadImageRequest(this.mArtwork, trackLineImageRequestItem, 0, 0, null, null);
        }
        // Each text write runs under its own source mask, so one observable change updates just
        // one property of one text view.
        if ((dirtyFlags & 0xa08L) != 0) {
            TextViewExtKt.setTextColorRes(this.mTitleText, trackLineTextColorItem);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            TextViewExtKt.setTextAndSize(this.mTitleText, trackLineSubtitleTextItem, null);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            TextViewExtKt.setTextColorRes(this.mSubtitleText, trackLineBackgroundColorItem);
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            TextViewExtKt.setTextAndSize(this.mSubtitleText, trackLineTitleTextItem, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setTrackLineListener((fm.awa.liverpool.ui.track.TrackLineView.LineListener) variable);
        }
        else if (146 == variableId) {
            setTrackLine((fm.awa.liverpool.ui.track.TrackLineView.LineViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
