/*
 * Binds a playlist row to two variables: an AddPlaylistView.AddPlaylistViewData, which supplies
 * ten observables for colors, visibility, alpha, an image request and texts, and an
 * AddPlaylistView.PlaylistClickProvider, which supplies two click listeners. Each observable has
 * its own dirty bit from 0x1 to 0x200, the data object has 0x400, the click provider 0x800 and a
 * full refresh 0x1000. This lets executeBindings re-read and re-apply only what changed. Reading
 * an observable also re-registers it in its slot, and onFieldChange maps a change in slot N back
 * to bit 1 << N. All flag access goes through the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import room.queue.add.playlist.AddPlaylistView;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.common.view.SortIndexLabelTextView;
import fm.awa.liverpool.ui.playlist.PlaylistImageView;

public class PlaylistTrackItemBinding2 extends QuaraTiaAddPlaylistLineBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout rootLayout;

    public PlaylistTrackItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for eight views; index 0 is the ConstraintLayout root, and indices
        // 1 to 7 are handed to the superclass constructor in the order it expects, not in index
        // order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PlaylistTrackItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up matches the ten observable slots dispatched in onFieldChange.
        super(bindingComponent, root, 10
            , (ImageView) bindings[7]
            , (SortIndexLabelTextView) bindings[1]
            , (ImageView) bindings[5]
            , (PlaylistImageView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.sortIcon.setTag(null);
        this.sortIndexLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayImage.setTag(null);
        this.playlistImage.setTag(null);
        this.touchArea.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones field initializer with the single 0x1000 bit, and
        // every mask in executeBindings includes 0x1000, so the first pass reads and applies every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItemListener(AddPlaylistView.AddPlaylistViewData ItemListener) {
        this.mItemListener = ItemListener;
        synchronized(this) {
            // Bit 0x400 is in every per-observable mask (0x1401 through 0x1600), so a new data
            // object re-fetches and re-registers all ten observables; it is outside 0x1800, so the
            // click listeners are left as they are.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setItem(AddPlaylistView.PlaylistClickProvider Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x800 only matches 0x1800: with flags 0x800, 0x800 & 0x17ff == 0, so none of the
            // observables are read and only the two click listeners are rebound.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used with updateRegistration in executeBindings, and
        // each case sets bit 1 << localFieldId; slot numbers, bit values and the masks in
        // executeBindings must stay aligned if a slot is added or moved.
        switch (localFieldId) {
            case 0 :
                return onChangeIndexState((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeCountState((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeEnabledState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeShowPlayingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeAlphaValue((androidx.databinding.ObservableFloat) object, fieldId);
            case 5 :
                return onChangePlaylistRequest((DistinctMutableLiveData<EntityImageRequest.ForPlaylist>) object, fieldId);
            case 6 :
                return onChangeSubtitleText((DistinctStringLiveData) object, fieldId);
            case 7 :
                return onChangeSelectedState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeTitleText((DistinctStringLiveData) object, fieldId);
            case 9 :
                return onChangeDescriptionText((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIndexState(androidx.databinding.ObservableInt IndexState, int fieldId) {
        // Every onChange method here follows the same rule: only fieldId 0 sets its bit and
        // returns true, while other ids return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCountState(androidx.databinding.ObservableInt CountState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnabledState(androidx.databinding.ObservableBoolean enabledState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowPlayingState(androidx.databinding.ObservableBoolean ShowPlayingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAlphaValue(androidx.databinding.ObservableFloat AlphaValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlaylistRequest(DistinctMutableLiveData<EntityImageRequest.ForPlaylist> PlaylistRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitleText(DistinctStringLiveData SubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectedState(androidx.databinding.ObservableBoolean SelectedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleText(DistinctStringLiveData TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDescriptionText(DistinctStringLiveData DescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together under the lock lets setters that run during
            // this pass add bits for the next pass without those bits being lost.
            mDirtyFlags = 0;
        }
        AddPlaylistView.AddPlaylistViewData itemListener = mItemListener;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTitleText = null;
        AddPlaylistView.PlaylistClickProvider item = mItem;
        int androidXDatabindingViewDataBindingSafeUnboxSubtitleTextColorRes = 0;
        float androidXDatabindingViewDataBindingSafeUnboxTitleTextAlphaValue = 0f;
        androidx.databinding.ObservableBoolean aSelected = null;
        int androidXDatabindingViewDataBindingSafeUnboxDescriptionTextColorRes = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxAShowPlaying = false;
        androidx.databinding.ObservableFloat aAlphaValue = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxASelected = false;
        androidx.databinding.ObservableBoolean aEnabled = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxAEnabled = false;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxSubtitleText = null;
        androidx.databinding.ObservableField aPlaylistRequest = null;
        androidx.databinding.ObservableInt aCountState = null;
        androidx.databinding.ObservableInt aIndexState = null;
        androidx.databinding.ObservableBoolean aShowPlaying = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxDescriptionText = null;
        androidx.databinding.ObservableField aTitleText = null;
        fm.awa.data.entity_image.dto.EntityImageRequest.ForPlaylist playlistRequest = null;
        androidx.databinding.ObservableField aSubtitleText = null;
        androidx.databinding.ObservableField aDescriptionText = null;
        android.view.View.OnClickListener itemSecondaryClickListener = null;
        android.view.View.OnClickListener itemPrimaryClickListener = null;

        // Click listeners depend only on item, so they are read when item changes or a full
        // refresh is pending; with a null item both stay null, and null is passed to setOnClick.
        if ((dirtyFlags & 0x1800L) != 0) {
            if (item != null) {
                // read item::getSecondaryClickListener()
                itemSecondaryClickListener = item.getSecondaryClickListener();
                // read item::getPrimaryClickListener()
                itemPrimaryClickListener = item.getPrimaryClickListener();
            }
        }
        // 0x17ff is every bit except 0x800, so a pass triggered only by setItem skips all
        // observable reads.
        if ((dirtyFlags & 0x17ffL) != 0) {
            // Each block below is guarded by full refresh plus itemListener plus its own
            // observable bit; for example a change to the alpha observable sets 0x10, which
            // matches only 0x1410, so only that block and the alpha write run.
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (itemListener != null) {
                        // read itemListener::getIndexState
                        aIndexState = itemListener.getTextColor();
                    }
                    // Registration happens even when aIndexState is null, keeping slot 0 tied to
                    // the current itemListener; the int read here becomes the text color resource
                    // of subtitleText.
                    updateRegistration(0, aIndexState);


                    if (aIndexState != null) {
                        // read itemListener::getIndexState.get()
                        androidXDatabindingViewDataBindingSafeUnboxSubtitleTextColorRes = aIndexState.get();
                    }
            }
            if ((dirtyFlags & 0x1402L) != 0) {

                    if (itemListener != null) {
                        // read itemListener::getCountState
                        aCountState = itemListener.getBackgroundColor();
                    }
                    // The ObservableInt from getBackgroundColor, registered in slot 1, is applied
                    // below as the text color resource of descriptionText.
                    updateRegistration(1, aCountState);


                    if (aCountState != null) {
                        // read itemListener::getCountState.get()
                        androidXDatabindingViewDataBindingSafeUnboxDescriptionTextColorRes = aCountState.get();
                    }
            }
            if ((dirtyFlags & 0x1404L) != 0) {

                    if (itemListener != null) {
                        // read itemListener::getEnabledState
                        aEnabled = itemListener.getDownloaded();
                    }
                    // getDownloaded feeds slot 2 and, below, the visibility of overlayImage; a
                    // missing value defaults to false.
                    updateRegistration(2, aEnabled);


                    if (aEnabled != null) {
                        // read itemListener::getEnabledState.get()
                        androidXDatabindingViewDataBindingSafeUnboxAEnabled = aEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x1408L) != 0) {

                    if (itemListener != null) {
                        // read itemListener::getShowPlayingState
                        aShowPlaying = itemListener.getEnabled();
                    }
                    // getEnabled feeds slot 3 and, below, the visibility of sortIcon; a missing
                    // value defaults to false.
                    updateRegistration(3, aShowPlaying);


                    if (aShowPlaying != null) {
                        // read itemListener::getShowPlayingState.get()
                        androidXDatabindingViewDataBindingSafeUnboxAShowPlaying = aShowPlaying.get();
                    }
            }
            if ((dirtyFlags & 0x1410L) != 0) {

                    if (itemListener != null) {
                        // read itemListener::getAlphaValue
                        aAlphaValue = itemListener.getAlpha();
                    }
                    // With no itemListener or no alpha observable the alpha stays 0f, and that
                    // value is still applied to both images, which makes them fully transparent.
                    updateRegistration(4, aAlphaValue);


                    if (aAlphaValue != null) {
                        // read itemListener::getAlphaValue.get()
                        androidXDatabindingViewDataBindingSafeUnboxTitleTextAlphaValue = aAlphaValue.get();
                    }
            }
            if ((dirtyFlags & 0x1420L) != 0) {

                    if (itemListener != null) {
                        // read itemListener::getPlaylistRequest
                        aPlaylistRequest = itemListener.getImageRequest();
                    }
                    // The image request is cast from the raw ObservableField in slot 5; a null
                    // stays null and is passed to setPlaylistImageRequest.
                    updateRegistration(5, aPlaylistRequest);


                    if (aPlaylistRequest != null) {
                        // read itemListener::getPlaylistRequest.get()
                        playlistRequest = (EntityImageRequest.ForPlaylist) aPlaylistRequest.get();
                    }
            }
            if ((dirtyFlags & 0x1440L) != 0) {

                    if (itemListener != null) {
                        // read itemListener::getSubtitleText
                        aSubtitleText = itemListener.getSubTitle();
                    }
                    // getSubTitle in slot 6 supplies the subtitleText string; a missing value
                    // leaves it null.
                    updateRegistration(6, aSubtitleText);


                    if (aSubtitleText != null) {
                        // read itemListener::getSubtitleText.get()
                        androidXDatabindingViewDataBindingSafeUnboxSubtitleText = (String) aSubtitleText.get();
                    }
            }
            if ((dirtyFlags & 0x1480L) != 0) {

                    if (itemListener != null) {
                        // read itemListener::getSelectedState
                        aSelected = itemListener.getIndexLabelVisible();
                    }
                    // getIndexLabelVisible in slot 7 drives the visibility of sortIndexLabel; a
                    // missing value defaults to false.
                    updateRegistration(7, aSelected);


                    if (aSelected != null) {
                        // read itemListener::getSelectedState.get()
                        androidXDatabindingViewDataBindingSafeUnboxASelected = aSelected.get();
                    }
            }
            if ((dirtyFlags & 0x1500L) != 0) {

                    if (itemListener != null) {
                        // read itemListener::getTitleText
                        aTitleText = itemListener.getIndexLabel();
                    }
                    // getIndexLabel in slot 8 supplies the text of sortIndexLabel.
                    updateRegistration(8, aTitleText);


                    if (aTitleText != null) {
                        // read itemListener::getTitleText.get()
                        androidXDatabindingViewDataBindingSafeUnboxTitleText = (String) aTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x1600L) != 0) {

                    if (itemListener != null) {
                        // read itemListener::getDescriptionText
                        aDescriptionText = itemListener.getPlaylistName();
                    }
                    // getPlaylistName in slot 9 supplies the text of descriptionText.
                    updateRegistration(9, aDescriptionText);


                    if (aDescriptionText != null) {
                        // read itemListener::getDescriptionText.get()
                        androidXDatabindingViewDataBindingSafeUnboxDescriptionText = (String) aDescriptionText.get();
                    }
            }
        }
        // View writes start only after every value is read, and each write is guarded by the same
        // mask that produced its value, so a view is never set from a local whose read was skipped
        // and still holds its default.
        if ((dirtyFlags & 0x1408L) != 0) {
            ViewExtKt.setVisible(this.sortIcon, androidXDatabindingViewDataBindingSafeUnboxAShowPlaying);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // sortIcon gets the secondary listener and touchArea the primary one.
            ViewExtKt.setOnClick(this.sortIcon, itemSecondaryClickListener, null, null);
            ViewExtKt.setOnClick(this.touchArea, itemPrimaryClickListener, null, null);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            // Visibility and text of sortIndexLabel use separate bits (0x80 and 0x100), so the
            // label can be shown or hidden without its text being set again.
            ViewExtKt.setVisible(this.sortIndexLabel, androidXDatabindingViewDataBindingSafeUnboxASelected);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            TextViewExtKt.setTextAndSize(this.sortIndexLabel, androidXDatabindingViewDataBindingSafeUnboxTitleText, null);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            // View.setAlpha exists only from API level 11, which is why the build SDK is checked
            // first.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                this.overlayImage.setAlpha(androidXDatabindingViewDataBindingSafeUnboxTitleTextAlphaValue);
                this.playlistImage.setAlpha(androidXDatabindingViewDataBindingSafeUnboxTitleTextAlphaValue);
            }
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            ViewExtKt.setVisible(this.overlayImage, androidXDatabindingViewDataBindingSafeUnboxAEnabled);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            this.playlistImage.setPlaylistImageRequest(playlistRequest);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            // subtitleText and descriptionText each take color and text from separate observables,
            // so a color change does not rewrite the text and the reverse.
            TextViewExtKt.setTextColorRes(this.subtitleText, androidXDatabindingViewDataBindingSafeUnboxSubtitleTextColorRes);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleText, androidXDatabindingViewDataBindingSafeUnboxSubtitleText, null);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            TextViewExtKt.setTextColorRes(this.descriptionText, androidXDatabindingViewDataBindingSafeUnboxDescriptionTextColorRes);
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            TextViewExtKt.setTextAndSize(this.descriptionText, androidXDatabindingViewDataBindingSafeUnboxDescriptionText, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): indexState
        flag 1 (0x2L): countState
        flag 2 (0x4L): enabledState
        flag 3 (0x8L): showPlayingState
        flag 4 (0x10L): alphaValue
        flag 5 (0x20L): playlistRequest
        flag 6 (0x40L): subtitleText
        flag 7 (0x80L): selectedState
        flag 8 (0x100L): titleText
        flag 9 (0x200L): descriptionText
        flag 10 (0x400L): itemListener
        flag 11 (0x800L): item
        flag 12 (0x1000L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 146 or 70 and leaves both variables untouched.
        if (146 == variableId) {
            setItemListener((AddPlaylistView.AddPlaylistViewData) variable);
        }
        else if (70 == variableId) {
            setItem((AddPlaylistView.PlaylistClickProvider) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
