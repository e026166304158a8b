/*
 * Binds an artist card view model to a pop card layout. setViewModel stores the model and marks it
 * dirty, and executeBindings reads four observable fields from it: info text, image request,
 * play/pause state and artist name. It pushes them into subtitleText, artistImage, playPauseButton
 * and nameText. Each source has its own bit in mDirtyFlags, which the onChange methods set under
 * the object lock when a registered field changes, so a pass only touches views whose source
 * changed. executeBindings snapshots and clears the bits before reading anything, so changes that
 * arrive during a pass schedule another one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.artist.ArtistImageView;
import fm.awa.liverpool.ui.common.view.PlayPauseButton;
import fm.awa.liverpool.ui.pop.FixedHeightPopView;

import app.artist.list.ArtistCardLayout;
import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.adapter.PlayPauseButtonKt;

public class ArtistImagePopBinding extends ArtistLargeCardBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have no binding expression to slots 5 to 10 of the
     * bindings array. Slots 0 to 4 are found by their binding tags instead, which gives the 11
     * slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(fm.awa.liverpool.R.id.popView, 5);
        sViewsWithIds.put(fm.awa.liverpool.R.id.contentView, 6);
        sViewsWithIds.put(fm.awa.liverpool.R.id.gradation, 7);
        sViewsWithIds.put(fm.awa.liverpool.R.id.imageGradation, 8);
        sViewsWithIds.put(fm.awa.liverpool.R.id.contentRippleView, 9);
        sViewsWithIds.put(fm.awa.liverpool.R.id.playPauseTapGuard, 10);
    }

    /**
     * Pending work as bits: 0x1 info text, 0x2 image request, 0x4 play state, 0x8 artist name,
     * 0x10 view model replaced, 0x40 full rebind. Every read and write happens inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    public ArtistImagePopBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills an 11-slot array, indexed by sViewsWithIds and
        // by the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ArtistImagePopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots that executeBindings later uses with
        // updateRegistration (0 to 3). Each array slot is cast to the view type that the matching
        // superclass field expects.
        super(bindingComponent, root, 4
                , (ArtistImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[9]
                , (ConstraintLayout) bindings[6]
                , (View) bindings[7]
                , (View) bindings[8]
                , (PlayPauseButton) bindings[2]
                , (View) bindings[10]
                , (FixedHeightPopView) bindings[5]
                , (ConstraintLayout) bindings[0]
        );
        // -1 marks everything dirty until invalidateAll, called below, narrows it to the
        // full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate these views, so the views carry no
        // binding tag afterwards.
        this.artistImage.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        this.playPauseButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x40, so the next pass rereads and rebinds
            // all four fields; for example 0x40 & 0x51 is nonzero.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including between construction and the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 info text,
        // 1 image request, 2 play state, 3 artist name. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 2 :
                return onChangeViewModelPlayState((ObservableField<PlayPauseButton.PlayState>) object, fieldId);
            case 3 :
                return onChangeViewModelVisible((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(DistinctStringLiveData viewModelTitle, int fieldId) {
        // Only fieldId 0, a change to the whole observable, marks the slot dirty. Returning true
        // signals that a rebind is wanted; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelImageRequest(DistinctMutableLiveData<EntityImageRequest> viewModelImageRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPlayState(ObservableField<PlayPauseButton.PlayState> viewModelPlayState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVisible(DistinctStringLiveData viewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setListener(ArtistCardLayout.ArtistCardListener listener) {
        // Only stores the listener: it sets no dirty bit and schedules no rebind, and
        // executeBindings here does not read it.
        this.listener = listener;
    }
    @Override
    public void setViewModel(ArtistCardLayout.ViewData viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is part of every per-field mask, so all four fields are re-read from the new
            // model and re-registered on the next pass.
            mDirtyFlags |= 0x10L;
        }
        // 146 is the same id that setVariable maps to the view model.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String viewModelTitle = null;
        EntityImageRequest viewModelImageRequest = null;
        PlayPauseButton.PlayState viewModelPlayState = null;
        String viewModelVisible = null;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so a change that lands while views are
            // being updated sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArtistCardLayout.ViewData viewModel = this.viewModel;

        // 0x5f covers the four field bits plus the model and full-rebind bits; if none of them is
        // set, nothing is read.
        if ((dirtyFlags & 0x5fL) != 0) {

            // Example: after only the info text changed, dirtyFlags is 0x1, so this block runs
            // (0x1 & 0x51) while the 0x52, 0x54 and 0x58 blocks are skipped.
            if ((dirtyFlags & 0x51L) != 0) {
                ObservableField viewModelTitle1 = null;
                if (viewModel != null) {
                    viewModelTitle1 = viewModel.getInfoText();
                }
                // Registers slot 0 against the current model's field, which replaces any listener
                // on an earlier model's field. With a null model this unregisters the slot and the
                // text stays null.
                updateRegistration(0, viewModelTitle1);

                if (viewModelTitle1 != null) {
                    viewModelTitle = (String) viewModelTitle1.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                ObservableField viewModelImageRequest1 = null;
                if (viewModel != null) {
                    viewModelImageRequest1 = viewModel.getImageRequest();
                }
                updateRegistration(1, viewModelImageRequest1);

                if (viewModelImageRequest1 != null) {
                    viewModelImageRequest = (EntityImageRequest) viewModelImageRequest1.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                ObservableField<PlayPauseButton.PlayState> viewModelPlayState1 = null;
                if (viewModel != null) {
                    viewModelPlayState1 = viewModel.getPlayPauseState();
                }
                updateRegistration(2, viewModelPlayState1);

                if (viewModelPlayState1 != null) {
                    viewModelPlayState = viewModelPlayState1.get();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                ObservableField viewModelVisible1 = null;
                if (viewModel != null) {
                    viewModelVisible1 = viewModel.getArtistName();
                }
                updateRegistration(3, viewModelVisible1);

                if (viewModelVisible1 != null) {
                    viewModelVisible = (String) viewModelVisible1.get();
                }
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // A null model or field leaves the request null, and it is passed on as is.
            ImageViewExtKt.loadImageRequest(this.artistImage, viewModelImageRequest, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // The artist-name field feeds nameText, and the info-text field feeds subtitleText
            // just below.
            TextViewExtKt.setTextAndSize(this.nameText, viewModelVisible, null);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleText, viewModelTitle, null);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            PlayPauseButtonKt.setState(this.playPauseButton, viewModelPlayState);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 146, the view model, is accepted; false tells the caller this layout has no
        // variable with that id.
        if (146 == variableId) {
            setViewModel((ArtistCardLayout.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
