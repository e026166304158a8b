/*
 * Keeps an artist large card's views in step with an ArtistLargeCardContentView.ViewData held in
 * contentCallbacks. Setting that object, or a change in any of its six observables, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits under the
 * lock, re-reads and re-registers only the dirty observables, and pushes their values into the
 * artist image, the two texts, the pop section, the play button and the root background. Bit 0x40
 * marks a replaced view data object and bit 0x100 a full rebind. Both sit in every group mask, so
 * either one refreshes everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.adapter.PlayPauseButtonKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.artist.ArtistImageView;
import fm.awa.liverpool.ui.artist.ArtistLargeCardContentView;
import fm.awa.liverpool.ui.common.view.PlayPauseButton;
import fm.awa.liverpool.ui.pop.PopView;

public class ArtistLargeCardContentBinding2 extends ArtistLargeCardContentBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps the ids of views that take no bound value to their slots 8 to 11 in the array that
     * mapBindings fills; slots 0 to 7 are the tagged views handed to the parent constructor.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * One bit per input: 0x1 accent color, 0x2 subtitle, 0x4 expanded, 0x8 image request, 0x10
     * play state, 0x20 title, 0x40 view data replaced, 0x100 full rebind; read and written only
     * inside blocks synchronized on this binding.
     */
    public long mDirtyFlags;

    static {
        viewsWithIds.put(fm.awa.liverpool.R.id.gradation, 8);
        viewsWithIds.put(fm.awa.liverpool.R.id.imageGradation, 9);
        viewsWithIds.put(fm.awa.liverpool.R.id.contentRippleView, 10);
        viewsWithIds.put(fm.awa.liverpool.R.id.playPauseTapGuard, 11);
    }

    public ArtistLargeCardContentBinding2(DataBindingComponent bindingComponent, View root) {
        // Twelve is the number of view slots: the eight tagged views plus the four listed in
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public ArtistLargeCardContentBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The 6 passed up is the count of local observable slots, matching the ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(component, root, 6, (ArtistImageView) bindings[4], (TextView) bindings[6], (TextView) bindings[7], (View) bindings[10], (View) bindings[8], (View) bindings[9], (Space) bindings[3], (PlayPauseButton) bindings[5], (View) bindings[11], (PopView) bindings[2], (ConstraintLayout) bindings[0], (Space) bindings[1]);
        // Marks everything dirty until invalidateAll below replaces it with the single full-rebind
        // bit.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find these views.
        this.artistImageView.setTag(null);
        this.titleTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.spaceView.setTag(null);
        this.playPauseButton.setTag(null);
        this.popView.setTag(null);
        this.rootLayout.setTag(null);
        this.bottomSpace.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x100 is in every group mask in executeBindings, so this
            // one bit forces all six values to be read and applied on the next pass.
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 accent color,
        // 1 subtitle, 2 expanded, 3 image request, 4 play state, 5 title; returning true tells the
        // framework a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeBackgroundColor((ObservableInt) object, fieldId);
            case 1:
                return onChangeSubTitle((DistinctStringLiveData) object, fieldId);
            case 2:
                return onChangePopVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeImageRequest((DistinctMutableLiveData) object, fieldId);
            case 4:
                return onChangePlayState((ObservableField) object, fieldId);
            case 5:
                return onChangeTitle((DistinctStringLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-value change (field id 0) marks bit 0x1 dirty; notifications for any other
     * field id are ignored and return false. The five handlers below follow the same rule for
     * their own bits.
     */
    public final boolean onChangeBackgroundColor(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeSubTitle(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangePopVisible(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangePlayState(ObservableField<PlayPauseButton.PlayState> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeTitle(DistinctStringLiveData distinctStringLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override // app.ui.binding.ArtistLargeCardContentBinding
    public void setContentState(ArtistLargeCardContentView.Listener listener) {
        this.contentState = listener;
    }

    @Override // app.ui.binding.ArtistLargeCardContentBinding
    public void setContentCallbacks(ArtistLargeCardContentView.ViewData viewData) {
        this.contentCallbacks = viewData;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a change that lands while views are
            // being updated sets a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ArtistLargeCardContentView.ViewData viewData = this.contentCallbacks;
        int backgroundColor;
        String subTitle;
        boolean popVisible;
        PlayPauseButton.PlayState playState;
        String title;
        EntityImageRequest imageRequest;
        // Only the observables whose dirty bits are set are read again and re-registered.
        if ((0x17fL & dirtyFlags) != 0L) {
            // 0x141 is the accent color bit plus the view data and full-rebind bits. Example: only
            // the title observable fires, so dirtyFlags is 0x20; 0x20 & 0x141 is 0,
            // backgroundColor keeps its placeholder 0, and the background update further down uses
            // the same mask and is skipped.
            if ((dirtyFlags & 0x141L) != 0L) {
                ObservableInt backgroundColorState;
                if (viewData != null) {
                    backgroundColorState = viewData.getAccentColor();
                } else {
                    backgroundColorState = null;
                }
                // Passing null when viewData is null drops whatever registration slot 0 held, so
                // an old object's observable stops triggering rebinds.
                updateRegistration(0, backgroundColorState);
                if (backgroundColorState != null) {
                    backgroundColor = backgroundColorState.get();
                } else {
                    // A missing view data or observable yields 0, which is then applied as the
                    // background color.
                    backgroundColor = 0;
                }
            } else {
                backgroundColor = 0;
            }
            if ((dirtyFlags & 0x142L) != 0L) {
                ObservableField subTitleState;
                if (viewData != null) {
                    subTitleState = viewData.getSubtitle();
                } else {
                    subTitleState = null;
                }
                updateRegistration(1, subTitleState);
                if (subTitleState != null) {
                    subTitle = (String) subTitleState.get();
                } else {
                    subTitle = null;
                }
            } else {
                subTitle = null;
            }
            if ((dirtyFlags & 0x144L) != 0L) {
                ObservableBoolean popVisibleState;
                if (viewData != null) {
                    // The expanded flag is what drives the pop section's visibility.
                    popVisibleState = viewData.getExpanded();
                } else {
                    popVisibleState = null;
                }
                updateRegistration(2, popVisibleState);
                if (popVisibleState != null) {
                    popVisible = popVisibleState.get();
                } else {
                    popVisible = false;
                }
            } else {
                popVisible = false;
            }
            if ((dirtyFlags & 0x148L) != 0L) {
                ObservableField imageRequestState;
                if (viewData != null) {
                    imageRequestState = viewData.getImageRequest();
                } else {
                    imageRequestState = null;
                }
                updateRegistration(3, imageRequestState);
                if (imageRequestState != null) {
                    imageRequest = (EntityImageRequest) imageRequestState.get();
                } else {
                    imageRequest = null;
                }
            } else {
                imageRequest = null;
            }
            if ((dirtyFlags & 0x150L) != 0L) {
                ObservableField<PlayPauseButton.PlayState> playStateState;
                if (viewData != null) {
                    playStateState = viewData.getPlayState();
                } else {
                    playStateState = null;
                }
                updateRegistration(4, playStateState);
                if (playStateState != null) {
                    playState = playStateState.get();
                } else {
                    playState = null;
                }
            } else {
                playState = null;
            }
            if ((dirtyFlags & 0x160L) != 0L) {
                ObservableField titleState;
                if (viewData != null) {
                    titleState = viewData.getTitle();
                } else {
                    titleState = null;
                }
                updateRegistration(5, titleState);
                if (titleState != null) {
                    title = (String) titleState.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
        } else {
            // Reached when no input bit is set; every view update below uses a mask within 0x17f,
            // so none of them runs.
            title = null;
            subTitle = null;
            playState = null;
            imageRequest = null;
            backgroundColor = 0;
            popVisible = false;
        }
        if ((dirtyFlags & 0x148L) != 0L) {
            // A null imageRequest is passed through unchanged when the view data or its observable
            // is missing.
            ImageViewExtKt.loadImageRequest(this.artistImageView, imageRequest, 0, 0, null, null);
        }
        if ((0x160L & dirtyFlags) != 0L) {
            TextViewExtKt.setTextAndSize(this.titleTextView, title, null);
        }
        if ((dirtyFlags & 0x142L) != 0L) {
            TextViewExtKt.setTextAndSize(this.subtitleTextView, subTitle, null);
        }
        if ((0x144L & dirtyFlags) != 0L) {
            // The same flag shows or hides spaceView, popView and bottomSpace, so the three always
            // change together.
            ViewExtKt.setVisible(this.spaceView, popVisible);
            ViewExtKt.setVisible(this.popView, popVisible);
            ViewExtKt.setVisible(this.bottomSpace, popVisible);
        }
        if ((0x150L & dirtyFlags) != 0L) {
            // playState can be null here when the view data or its observable is missing.
            PlayPauseButtonKt.setState(this.playPauseButton, playState);
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            ViewExtKt.setBackgroundColorValue(this.rootLayout, backgroundColor);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 146 is the only variable id this binding accepts; any other id returns false so the
        // caller knows nothing was set.
        if (146 == variableId) {
            setContentCallbacks((ArtistLargeCardContentView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
