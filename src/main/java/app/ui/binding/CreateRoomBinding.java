/*
 * Binds a room-editing screen to an EditRoomState and sends its clicks to an EditRoomListener.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads and re-registers each
 * observable whose own bit or a viewData or full-refresh bit is set, and pushes the values into
 * the views. Bits 0x1 to 0x400 are observable slots 0 to 10, 0x800 is viewState, 0x1000 is
 * viewData and 0x2000 is a full refresh. Two text watchers feed typed text back into viewData, and
 * five PositionClickListener callbacks end in onItemClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.media_queue.dto.MediaTrack;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import room.edit.ui.EditRoomListenerHolder;
import room.edit.ui.EditRoomState;
import fm.awa.liverpool.ui.room.mini_player.RoomMiniPlayerView;

/**
 * Implementing ClickCallback lets each PositionClickListener created in the constructor call
 * onItemClick with its own source id.
 */
public class CreateRoomBinding extends MiniPlayerBinding17 implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots of the bindings array that mapBindings fills. These entries cover
     * slots 15 to 39, and the constructor casts each slot to the type expected at that position of
     * the super constructor.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(fm.awa.liverpool.R.id.guidelineStart, 15);
        viewsWithIds.put(fm.awa.liverpool.R.id.guidelineEnd, 16);
        viewsWithIds.put(fm.awa.liverpool.R.id.guidelineTop, 17);
        viewsWithIds.put(fm.awa.liverpool.R.id.guidelineBottom, 18);
        viewsWithIds.put(fm.awa.liverpool.R.id.editThumbnailButtonGuide, 19);
        viewsWithIds.put(fm.awa.liverpool.R.id.backgroundMask, 20);
        viewsWithIds.put(fm.awa.liverpool.R.id.noQueueBackground, 21);
        viewsWithIds.put(fm.awa.liverpool.R.id.noQueueTopMargin, 22);
        viewsWithIds.put(fm.awa.liverpool.R.id.noQueueMessage, 23);
        viewsWithIds.put(fm.awa.liverpool.R.id.noQueueDescription, 24);
        viewsWithIds.put(fm.awa.liverpool.R.id.noQueueBottomMargin, 25);
        viewsWithIds.put(fm.awa.liverpool.R.id.queueInfoBottomBarrier, 26);
        viewsWithIds.put(fm.awa.liverpool.R.id.editThumbnailHeader, 27);
        viewsWithIds.put(fm.awa.liverpool.R.id.setThumbnailButton, 28);
        viewsWithIds.put(fm.awa.liverpool.R.id.titleTextInputLayout, 29);
        viewsWithIds.put(fm.awa.liverpool.R.id.descriptionTextInputLayout, 30);
        viewsWithIds.put(fm.awa.liverpool.R.id.notifyToFollowerMessage, 31);
        viewsWithIds.put(fm.awa.liverpool.R.id.createRoomIcon, 32);
        viewsWithIds.put(fm.awa.liverpool.R.id.createRoomLabel, 33);
        viewsWithIds.put(fm.awa.liverpool.R.id.finishButtonStartBarrier, 34);
        viewsWithIds.put(fm.awa.liverpool.R.id.finishButtonEndBarrier, 35);
        viewsWithIds.put(fm.awa.liverpool.R.id.finishButtonTopBarrier, 36);
        viewsWithIds.put(fm.awa.liverpool.R.id.finishButtonBottomBarrier, 37);
        viewsWithIds.put(fm.awa.liverpool.R.id.manageTrackLabel, 38);
        viewsWithIds.put(fm.awa.liverpool.R.id.buttonTopBarrier, 39);
    }

    // Writes the edited text of searchInput back into viewData's title field
    public InverseBindingListener titleChangeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            EditRoomState viewData = CreateRoomBinding.this.viewData;
            if (viewData != null) {
                DistinctStringLiveData viewDataGetTitleField = viewData.getTitleField();
                if (viewDataGetTitleField != null) {
                    viewDataGetTitleField.set(callbackArg_0);
                }
            }
        }
    };
    // Writes the edited text of descriptionTextInputEditText back into viewData's description field
    public InverseBindingListener descriptionChangeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(descriptionTextInputEditText);
            EditRoomState viewData = CreateRoomBinding.this.viewData;
            if (viewData != null) {
                DistinctStringLiveData viewDataGetDescriptionField = viewData.getDescriptionField();
                if (viewDataGetDescriptionField != null) {
                    viewDataGetDescriptionField.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll replaces
     * the value with 0x2000. Every read and write of this field happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View thumbnailOverlay;

    // OnClickListener Callbacks
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;

    public CreateRoomBinding(DataBindingComponent bindingComponent, View root) {
        // 40 is the length of the bindings array, slots 0 to 39. It must exceed the highest slot
        // the other constructor reads, which is 39.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, includedLayouts, viewsWithIds));
    }

    public CreateRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, matching updateRegistration ids 0 to 10 and the
        // cases of onFieldChange. The casts are checked at run time, so a slot holding another
        // view type fails here with ClassCastException.
        super(bindingComponent, root, 11, (ImageView) bindings[1], (View) bindings[20], (ImageView) bindings[11],
                (TextView) bindings[12], (Barrier) bindings[39], (Group) bindings[14], (View) bindings[8],
                (ImageView) bindings[32], (TextView) bindings[33], (TextInputEditText) bindings[7],
                (TextInputLayout) bindings[30], (View) bindings[5], (Space) bindings[19], (TextView) bindings[27],
                (Barrier) bindings[37], (Barrier) bindings[35], (Barrier) bindings[34], (Barrier) bindings[36],
                (Guideline) bindings[18], (Guideline) bindings[16], (Guideline) bindings[15], (Guideline) bindings[17],
                (ImageView) bindings[13], (TextView) bindings[38], (RoomMiniPlayerView) bindings[3],
                (View) bindings[21], (Space) bindings[25], (TextView) bindings[24], (Group) bindings[2],
                (TextView) bindings[23], (Space) bindings[22], (TextView) bindings[31], (Barrier) bindings[26],
                (ImageView) bindings[28], (ColorDrawableSupportRoundedImageView) bindings[4],
                (TextInputEditText) bindings[6], (TextInputLayout) bindings[29], (TextView) bindings[9]);
        // Clearing each tag removes the layout marker that mapBindings used to locate the view.
        artworkImage.setTag(null);
        thumbnailImage.setTag(null);
        titleText.setTag(null);
        contentGroup.setTag(null);
        underline.setTag(null);
        descriptionTextInputEditText.setTag(null);
        editThumbnailButton.setTag(null);
        manageTrackButton.setTag(null);
        // Slot 0 is the root and slot 10 the overlay. No viewsWithIds entry covers either one, and
        // this class keeps both in its own fields.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        thumbnailOverlay = (View) bindings[10];
        thumbnailOverlay.setTag(null);
        miniPlayer.setTag(null);
        footerGroup.setTag(null);
        coverImage.setTag(null);
        searchInput.setTag(null);
        hintText.setTag(null);
        setRootTag(root);
        // Source ids 1 to 5 are the cases in onItemClick. Changing an id here
        // needs the same change there.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        // Requests the first bind. The full-refresh bit also installs the click listeners and text
        // watchers, and no other bit does that.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags. Any setter or observable change
            // sets a bit again.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x2000 is part of every mask in executeBindings
            // and any earlier bits would add nothing.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each case
        // marks that slot's dirty bit. Changing a slot number there needs the same change here.
        // Slot 2 holds viewData.getThumbnailEnabled(), which is read into favorited.
        switch (localFieldId) {
            case 0:
                return onChangeViewDataThumbnailRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 1:
                return onChangeViewDataShowUploadPrompt((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewDataFavorited((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewDataSubmittable((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewDataSelectedTrack((ObservableField<MediaTrack>) object, fieldId);
            case 5:
                return onChangeViewDataBackgroundRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 6:
                return onChangeViewDataShowSelectedTrack((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewDataTitleField((DistinctStringLiveData) object, fieldId);
            case 8:
                return onChangeViewDataUseCustomBackground((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeViewDataLoading((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeViewDataDescriptionField((DistinctStringLiveData) object, fieldId);
            default:
                return false;
        }
    }

    // callback impls
    @Override
    public final void onItemClick(final int sourceId, final View callbackArg_0) {
        // Read once into a local before the switch. When viewState is null, or the sourceId is not
        // 1 to 5, the click does nothing.
        EditRoomListenerHolder.EditRoomListener viewState = this.viewState;
        switch (sourceId) {
            case 1: {
                if (viewState != null) {
                    viewState.onThumbnailClick();
                }
                break;
            }
            case 2: {
                if (viewState != null) {
                    viewState.onSubmitClick();
                }
                break;
            }
            case 3: {
                if (viewState != null) {
                    viewState.onEditClick();
                }
                break;
            }
            case 4: {
                if (viewState != null) {
                    viewState.onBackgroundClick();
                }
                break;
            }
            case 5: {
                if (viewState != null) {
                    viewState.onSelectTrackClick();
                }
                break;
            }
        }
    }

    // Property Setters
    @Override
    public void setViewState(final EditRoomListenerHolder.EditRoomListener ViewState) {
        // Bit 0x800 is in no mask of executeBindings, so a new listener changes no view.
        // onItemClick reads viewState at click time instead.
        this.viewState = ViewState;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setViewData(final EditRoomState ViewData) {
        // Bit 0x1000 is in every field mask, so the next bind re-reads and re-registers all eleven
        // observables of the new state. That moves each slot's listener off the old state's
        // fields.
        this.viewData = ViewData;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeViewDataBackgroundRequest(DistinctMutableLiveData<EntityImageRequest> backgroundRequest, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false, so this slot requests no
        // rebind. Slot 5 sets bit 0x20, which reloads artworkImage.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewDataUseCustomBackground(ObservableBoolean useCustomBackground, int fieldId) {
        // Slot 8 sets bit 0x100. The next bind toggles the visibility of thumbnailImage and
        // titleText together.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock. A change arriving while the pass runs sets a
            // fresh bit and gets a pass of its own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EditRoomState viewData = this.viewData;
        boolean submittable;
        boolean notSubmittable;
        MediaTrack selectedTrack;
        boolean showSelectedTrack;
        EntityImageRequest backgroundRequest;
        String titleField;
        boolean showUploadPrompt;
        boolean favorited;
        boolean useCustomBackground;
        boolean notLoading;
        EntityImageRequest thumbnailRequest;
        boolean loading;
        String descriptionField;
        // 0x37ff is bits 0 to 10 plus 0x1000 and 0x2000, and leaves out 0x800, so a pass caused
        // only by setViewState skips every read. Each inner mask is one slot bit plus 0x3000.
        // Example: after onChangeViewDataLoading, dirtyFlags is 0x200, so only the 0x3200 block
        // reads loading.
        if ((dirtyFlags & 0x37ffL) != 0L) {
            if ((dirtyFlags & 0x3001L) != 0L) {
                ObservableField thumbnailRequestField = viewData != null ? viewData.getThumbnailRequest() : null;
                // The slot is registered even when the observable is null, so slot 0 follows the
                // current viewData. A null viewData leaves thumbnailRequest null.
                updateRegistration(0, thumbnailRequestField);
                thumbnailRequest = thumbnailRequestField != null ? (EntityImageRequest) thumbnailRequestField.get() : null;
            } else {
                thumbnailRequest = null;
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                ObservableBoolean showUploadPromptField = viewData != null ? viewData.getShowUploadPrompt() : null;
                updateRegistration(1, showUploadPromptField);
                showUploadPrompt = showUploadPromptField != null ? showUploadPromptField.get() : false;
            } else {
                showUploadPrompt = false;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                ObservableBoolean favoritedField = viewData != null ? viewData.getThumbnailEnabled() : null;
                updateRegistration(2, favoritedField);
                favorited = favoritedField != null ? favoritedField.get() : false;
            } else {
                favorited = false;
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                ObservableBoolean submittableField = viewData != null ? viewData.getSubmittable() : null;
                updateRegistration(3, submittableField);
                submittable = submittableField != null ? submittableField.get() : false;
                notSubmittable = !submittable;
            } else {
                // These false defaults reach no view, because the block that applies submittable
                // and notSubmittable tests the same mask, 0x3008.
                submittable = false;
                notSubmittable = false;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                ObservableField<MediaTrack> selectedTrackField = viewData != null ? viewData.getSelectedTrack() : null;
                updateRegistration(4, selectedTrackField);
                selectedTrack = selectedTrackField != null ? selectedTrackField.get() : null;
            } else {
                selectedTrack = null;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                ObservableField backgroundRequestField = viewData != null ? viewData.getBackgroundRequest() : null;
                updateRegistration(5, backgroundRequestField);
                backgroundRequest = backgroundRequestField != null ? (EntityImageRequest) backgroundRequestField.get() : null;
            } else {
                backgroundRequest = null;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                ObservableBoolean showSelectedTrackField = viewData != null ? viewData.getShowSelectedTrack() : null;
                updateRegistration(6, showSelectedTrackField);
                showSelectedTrack = showSelectedTrackField != null ? showSelectedTrackField.get() : false;
            } else {
                showSelectedTrack = false;
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                ObservableField titleFieldObservable = viewData != null ? viewData.getTitleField() : null;
                updateRegistration(7, titleFieldObservable);
                titleField = titleFieldObservable != null ? (String) titleFieldObservable.get() : null;
            } else {
                titleField = null;
            }
            if ((dirtyFlags & 0x3100L) != 0L) {
                ObservableBoolean useCustomBackgroundField = viewData != null ? viewData.getUseCustomBackground() : null;
                updateRegistration(8, useCustomBackgroundField);
                useCustomBackground = useCustomBackgroundField != null ? useCustomBackgroundField.get() : false;
            } else {
                useCustomBackground = false;
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                ObservableBoolean loadingField = viewData != null ? viewData.getLoading() : null;
                updateRegistration(9, loadingField);
                loading = loadingField != null ? loadingField.get() : false;
                notLoading = !loading;
            } else {
                notLoading = false;
                loading = false;
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                ObservableField descriptionFieldObservable = viewData != null ? viewData.getDescriptionField() : null;
                updateRegistration(10, descriptionFieldObservable);
                descriptionField = descriptionFieldObservable != null ? (String) descriptionFieldObservable.get() : null;
            } else {
                descriptionField = null;
            }
        } else {
            // Defaults only. Every apply block below tests a mask inside 0x37ff, so none of them
            // runs on this branch.
            descriptionField = null;
            notLoading = false;
            thumbnailRequest = null;
            loading = false;
            favorited = false;
            submittable = false;
            useCustomBackground = false;
            showSelectedTrack = false;
            showUploadPrompt = false;
            titleField = null;
            notSubmittable = false;
            selectedTrack = null;
            backgroundRequest = null;
        }
        // Slot 5's request is loaded into artworkImage. Slot 0's request goes to coverImage
        // further down.
        if ((dirtyFlags & 0x3020L) != 0L) {
            ImageViewExtKt.loadImageRequest(artworkImage, backgroundRequest, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            ViewExtKt.setVisible(thumbnailImage, useCustomBackground);
            ViewExtKt.setVisible(titleText, useCustomBackground);
        }
        // Click sources: thumbnailImage is 4 (background), underline is 2 (submit),
        // editThumbnailButton is 1 (thumbnail), manageTrackButton is 5 (select track) and hintText
        // is 3 (edit). The callbacks are final, so installing them on a full refresh is enough.
        if ((dirtyFlags & 0x2000L) != 0L) {
            ViewExtKt.setOnClick(thumbnailImage, mCallback4, null, null);
            ViewExtKt.setOnClick(underline, mCallback2, null, null);
            // Edits in searchInput flow back to titleField through titleChangeCallback.
            TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, titleChangeCallback);
            ViewExtKt.setOnClick(editThumbnailButton, mCallback1, null, null);
            ViewExtKt.setOnClick(manageTrackButton, mCallback5, null, null);
            // Editing mode is fixed on and is set once per full refresh.
            miniPlayer.setEditing(true);
            TextViewBindingAdapter.setTextWatcher(descriptionTextInputEditText, null, null, null, descriptionChangeCallback);
            ViewExtKt.setOnClick(hintText, mCallback3, null, null);
        }
        // Opposite visibility from one value: loading true shows hintText and hides contentGroup,
        // and false does the reverse.
        if ((dirtyFlags & 0x3200L) != 0L) {
            ViewExtKt.setVisible(contentGroup, notLoading);
            ViewExtKt.setVisible(hintText, loading);
        }
        // submittable enables underline and hintText. thumbnailOverlay is visible only while the
        // state is not submittable.
        if ((dirtyFlags & 0x3008L) != 0L) {
            ViewExtKt.setEnabledState(underline, submittable);
            ViewExtKt.setVisible(thumbnailOverlay, notSubmittable);
            ViewExtKt.setEnabledState(hintText, submittable);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            // Model-to-view half of the title binding. A titleField change (bit 0x80) is written
            // into searchInput, and typing there reaches titleField through titleChangeCallback.
            TextViewBindingAdapter.setText(searchInput, titleField);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            miniPlayer.setFavorited(favorited);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            miniPlayer.setMediaTrack(selectedTrack);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            ViewExtKt.setVisible(miniPlayer, showSelectedTrack);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            ViewExtKt.setVisible(footerGroup, showUploadPrompt);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            ImageViewExtKt.loadImageRequest(coverImage, thumbnailRequest, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            // Same pairing for the description: bit 0x400 writes into the field, and
            // descriptionChangeCallback carries edits back.
            TextViewBindingAdapter.setText(descriptionTextInputEditText, descriptionField);
        }
    }

    public final boolean onChangeViewDataTitleField(DistinctStringLiveData titleField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 7, bit 0x80, which drives the setText of searchInput.
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewDataSubmittable(ObservableBoolean submittable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 3 sets bit 0x8, the same as 8L. It updates underline, hintText and
                // thumbnailOverlay.
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewDataFavorited(ObservableBoolean favorited, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 2 sets bit 0x4. It is registered on getThumbnailEnabled and ends in
                // miniPlayer.setFavorited.
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewDataLoading(ObservableBoolean loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 9 sets bit 0x200, which swaps contentGroup and hintText visibility.
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewDataShowSelectedTrack(ObservableBoolean showSelectedTrack, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 6 sets bit 0x40, which shows or hides miniPlayer.
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewDataShowUploadPrompt(ObservableBoolean showUploadPrompt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 1 sets bit 0x2, which shows or hides footerGroup.
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewDataSelectedTrack(ObservableField<MediaTrack> selectedTrack, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 4 sets bit 0x10, which passes the track to miniPlayer.setMediaTrack. A null
                // track is passed on as it is.
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewDataThumbnailRequest(DistinctMutableLiveData<EntityImageRequest> thumbnailRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 0 sets bit 0x1, which reloads coverImage from thumbnailRequest.
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewDataDescriptionField(DistinctStringLiveData descriptionField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 10 sets bit 0x400, which writes descriptionField into
                // descriptionTextInputEditText.
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 and 146 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller knows this binding has no such variable. A value of the
        // wrong type throws ClassCastException in the cast.
        if (70 == variableId) {
            setViewState((EditRoomListenerHolder.EditRoomListener) variable);
        }
        else if (146 == variableId) {
            setViewData((EditRoomState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
