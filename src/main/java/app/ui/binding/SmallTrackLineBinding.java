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

import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.track.SmallTrackLineView;

/**
 * Binds a track row's view model and listener to its views. Bits 0x1 to 0x2000 of mDirtyFlags
 * follow the 14 observables by local field id, 0x4000 the listener, 0x8000 the view model and
 * 0x10000 a full rebind. 0x20000 and 0x40000 are set only inside executeBindings, to record
 * enabled as false or true.
 */
public class SmallTrackLineBinding extends AbstractTrackLineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = null;
    }

    // fields
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    // constructor
    public SmallTrackLineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the number of views collected by mapBindings, indices 0 to 10 as used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    public SmallTrackLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, matching local field ids 0 to 13 in onFieldChange.
        super(bindingComponent, root, 14, (ImageView) bindings[6], (Space) bindings[7], (ImageView) bindings[9],
                (ImageView) bindings[5], (TextView) bindings[1], (ImageView) bindings[10], (View) bindings[3],
                (ColorDrawableSupportRoundedImageView) bindings[2], (TextView) bindings[8], (TextView) bindings[4]);
        // Clears the tags that mapBindings used to locate these views.
        this.artwork.setTag(null);
        this.spacer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.explicitBadge.setTag(null);
        this.trackIcon.setTag(null);
        this.durationView.setTag(null);
        this.overflowIcon.setTag(null);
        this.clickArea.setTag(null);
        this.roundedArtwork.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1 (all bits set), and this narrows it to 0x10000 so the first
        // executeBindings applies every view.
        invalidateAll();
    }

    // implementations
    @Override
    public boolean hasPendingBindings() {
        // Lock because observable callbacks and the setters change mDirtyFlags outside
        // executeBindings.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10000 is in every update mask, so the next pass rebinds
            // all views and re-registers every observable.
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case sets its matching
        // single bit. Unknown ids return false, and no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeSelected((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeIndexLabel((ObservableInt) object, fieldId);
            case 3:
                return onChangeImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 4:
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeTitle((DistinctStringLiveData) object, fieldId);
            case 6:
                return onChangeTrackIndex((ObservableInt) object, fieldId);
            case 7:
                return onChangeTrackCount((ObservableInt) object, fieldId);
            case 8:
                return onChangeIconAlpha((ObservableFloat) object, fieldId);
            case 9:
                return onChangeAlpha((ObservableFloat) object, fieldId);
            case 10:
                return onChangeHighlight((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeSubtitle((DistinctStringLiveData) object, fieldId);
            case 12:
                return onChangeCoverVisible((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeDescription((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A change that lands during the pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SmallTrackLineView.ClickHandlers listener = mListener;
        SmallTrackLineView.ViewData viewModel = mViewModel;
        View.OnClickListener androidViewViewOnClickListenerListenerGetRootClickListener;
        View.OnClickListener androidViewViewOnClickListenerListenerGetMenuClickListener;
        // Click listeners are fetched only on a listener change or a full rebind (0x14000). A
        // view-model change alone keeps the current click handlers, and a null listener clears
        // both handlers.
        if ((dirtyFlags & 0x14000L) != 0L && listener != null) {
            androidViewViewOnClickListenerListenerGetRootClickListener = listener.getRootClickListener();
            androidViewViewOnClickListenerListenerGetMenuClickListener = listener.getMenuClickListener();
        } else {
            androidViewViewOnClickListenerListenerGetMenuClickListener = null;
            androidViewViewOnClickListenerListenerGetRootClickListener = null;
        }
        boolean viewModelEnabledGet;
        int viewModelTrackIndexGet;
        float viewModelIconAlphaGet;
        String viewModelDescriptionGet;
        ObservableBoolean viewModelSelectedObservableBoolean;
        boolean viewModelVisibleGet;
        EntityImageRequest viewModelImageRequestGet;
        String viewModelTitleGet;
        int viewModelTrackCountGet;
        boolean viewModelHighlightGet;
        float viewModelAlphaGet;
        String viewModelSubtitleGet;
        boolean viewModelSelectedGet;
        int viewModelIndexLabelGet;
        boolean viewModelCoverVisibleGet;
        // 0x1bfff covers the 14 observable bits plus 0x8000 and 0x10000, so a listener-only change
        // (0x4000) skips every view-model read.
        if ((0x1bfffL & dirtyFlags) != 0L) {
            // Every mask below also holds 0x18000, so a new view model or a full rebind re-reads
            // and re-registers each observable. With no view model the value falls back to false,
            // 0, 0.0F or null.
            if ((dirtyFlags & 0x18001L) != 0L) {
                ObservableBoolean viewModelVisibleObservableBoolean;
                if (viewModel != null) {
                    viewModelVisibleObservableBoolean = viewModel.getMuted();
                } else {
                    viewModelVisibleObservableBoolean = null;
                }
                // Slot 0 ties this observable to case 0 in onFieldChange and to bit 0x1.
                updateRegistration(0, viewModelVisibleObservableBoolean);
                if (viewModelVisibleObservableBoolean != null) {
                    viewModelVisibleGet = viewModelVisibleObservableBoolean.get();
                } else {
                    viewModelVisibleGet = false;
                }
            } else {
                viewModelVisibleGet = false;
            }
            if ((dirtyFlags & 0x18002L) != 0L) {
                if (viewModel != null) {
                    viewModelSelectedObservableBoolean = viewModel.getNewVisible();
                } else {
                    viewModelSelectedObservableBoolean = null;
                }
                updateRegistration(1, viewModelSelectedObservableBoolean);
                if (viewModelSelectedObservableBoolean != null) {
                    viewModelSelectedGet = viewModelSelectedObservableBoolean.get();
                } else {
                    viewModelSelectedGet = false;
                }
            } else {
                viewModelSelectedObservableBoolean = null;
                viewModelSelectedGet = false;
            }
            if ((dirtyFlags & 0x18004L) != 0L) {
                ObservableInt viewModelIndexLabelObservableInt;
                if (viewModel != null) {
                    viewModelIndexLabelObservableInt = viewModel.getTextColor();
                } else {
                    viewModelIndexLabelObservableInt = null;
                }
                updateRegistration(2, viewModelIndexLabelObservableInt);
                if (viewModelIndexLabelObservableInt != null) {
                    viewModelIndexLabelGet = viewModelIndexLabelObservableInt.get();
                } else {
                    viewModelIndexLabelGet = 0;
                }
            } else {
                viewModelIndexLabelGet = 0;
            }
            if ((dirtyFlags & 0x18008L) != 0L) {
                ObservableField viewModelImageRequest;
                if (viewModel != null) {
                    viewModelImageRequest = viewModel.getImageRequest();
                } else {
                    viewModelImageRequest = null;
                }
                updateRegistration(3, viewModelImageRequest);
                if (viewModelImageRequest != null) {
                    viewModelImageRequestGet = (EntityImageRequest) viewModelImageRequest.get();
                } else {
                    viewModelImageRequestGet = null;
                }
            } else {
                viewModelImageRequestGet = null;
            }
            // The enabled result also sets one of two derived bits, 0x40000 for true and 0x20000
            // for false, which the spacer logic reads below.
            long enabledDirtyFlags = dirtyFlags & 0x18012L;
            if (enabledDirtyFlags != 0L) {
                ObservableBoolean viewModelEnabledObservableBoolean;
                if (viewModel != null) {
                    viewModelEnabledObservableBoolean = viewModel.getCurrentVisible();
                } else {
                    viewModelEnabledObservableBoolean = null;
                }
                updateRegistration(4, viewModelEnabledObservableBoolean);
                if (viewModelEnabledObservableBoolean != null) {
                    viewModelEnabledGet = viewModelEnabledObservableBoolean.get();
                } else {
                    viewModelEnabledGet = false;
                }
                if (enabledDirtyFlags != 0L) {
                    if (viewModelEnabledGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                viewModelEnabledGet = false;
            }
            if ((dirtyFlags & 0x18020L) != 0L) {
                ObservableField viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getOrder();
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(5, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = (String) viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            if ((dirtyFlags & 0x18040L) != 0L) {
                ObservableInt viewModelTrackIndexObservableInt;
                if (viewModel != null) {
                    viewModelTrackIndexObservableInt = viewModel.getIconColor();
                } else {
                    viewModelTrackIndexObservableInt = null;
                }
                updateRegistration(6, viewModelTrackIndexObservableInt);
                if (viewModelTrackIndexObservableInt != null) {
                    viewModelTrackIndexGet = viewModelTrackIndexObservableInt.get();
                } else {
                    viewModelTrackIndexGet = 0;
                }
            } else {
                viewModelTrackIndexGet = 0;
            }
            if ((dirtyFlags & 0x18080L) != 0L) {
                ObservableInt viewModelTrackCountObservableInt;
                if (viewModel != null) {
                    viewModelTrackCountObservableInt = viewModel.getBackgroundColor();
                } else {
                    viewModelTrackCountObservableInt = null;
                }
                updateRegistration(7, viewModelTrackCountObservableInt);
                if (viewModelTrackCountObservableInt != null) {
                    viewModelTrackCountGet = viewModelTrackCountObservableInt.get();
                } else {
                    viewModelTrackCountGet = 0;
                }
            } else {
                viewModelTrackCountGet = 0;
            }
            if ((dirtyFlags & 0x18100L) != 0L) {
                ObservableFloat viewModelIconAlphaObservableFloat;
                if (viewModel != null) {
                    viewModelIconAlphaObservableFloat = viewModel.getProgress();
                } else {
                    viewModelIconAlphaObservableFloat = null;
                }
                updateRegistration(8, viewModelIconAlphaObservableFloat);
                if (viewModelIconAlphaObservableFloat != null) {
                    viewModelIconAlphaGet = viewModelIconAlphaObservableFloat.get();
                } else {
                    viewModelIconAlphaGet = 0.0F;
                }
            } else {
                viewModelIconAlphaGet = 0.0F;
            }
            if ((dirtyFlags & 0x18200L) != 0L) {
                ObservableFloat viewModelAlphaObservableFloat;
                if (viewModel != null) {
                    viewModelAlphaObservableFloat = viewModel.getAlpha();
                } else {
                    viewModelAlphaObservableFloat = null;
                }
                updateRegistration(9, viewModelAlphaObservableFloat);
                if (viewModelAlphaObservableFloat != null) {
                    viewModelAlphaGet = viewModelAlphaObservableFloat.get();
                } else {
                    // With no view model the alpha is 0.0F, so artwork, track icon and rounded
                    // artwork are drawn fully transparent.
                    viewModelAlphaGet = 0.0F;
                }
            } else {
                viewModelAlphaGet = 0.0F;
            }
            if ((dirtyFlags & 0x18400L) != 0L) {
                ObservableBoolean viewModelHighlightObservableBoolean;
                if (viewModel != null) {
                    viewModelHighlightObservableBoolean = viewModel.getDownloadIconVisible();
                } else {
                    viewModelHighlightObservableBoolean = null;
                }
                updateRegistration(10, viewModelHighlightObservableBoolean);
                if (viewModelHighlightObservableBoolean != null) {
                    viewModelHighlightGet = viewModelHighlightObservableBoolean.get();
                } else {
                    viewModelHighlightGet = false;
                }
            } else {
                viewModelHighlightGet = false;
            }
            if ((dirtyFlags & 0x18800L) != 0L) {
                ObservableField viewModelSubtitle;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getTitle();
                } else {
                    viewModelSubtitle = null;
                }
                updateRegistration(11, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = (String) viewModelSubtitle.get();
                } else {
                    viewModelSubtitleGet = null;
                }
            } else {
                viewModelSubtitleGet = null;
            }
            if ((dirtyFlags & 0x19000L) != 0L) {
                ObservableBoolean viewModelCoverVisibleObservableBoolean;
                if (viewModel != null) {
                    viewModelCoverVisibleObservableBoolean = viewModel.getFavorite();
                } else {
                    viewModelCoverVisibleObservableBoolean = null;
                }
                updateRegistration(12, viewModelCoverVisibleObservableBoolean);
                if (viewModelCoverVisibleObservableBoolean != null) {
                    viewModelCoverVisibleGet = viewModelCoverVisibleObservableBoolean.get();
                } else {
                    viewModelCoverVisibleGet = false;
                }
            } else {
                viewModelCoverVisibleGet = false;
            }
            if ((dirtyFlags & 0x1a000L) != 0L) {
                ObservableField viewModelDescription;
                if (viewModel != null) {
                    viewModelDescription = viewModel.getSubtitle();
                } else {
                    viewModelDescription = null;
                }
                updateRegistration(13, viewModelDescription);
                if (viewModelDescription != null) {
                    viewModelDescriptionGet = (String) viewModelDescription.get();
                } else {
                    viewModelDescriptionGet = null;
                }
            } else {
                viewModelDescriptionGet = null;
            }
        } else {
            // These defaults only satisfy definite assignment. Every view update below is guarded
            // by a mask this branch lacks, so none of them is applied.
            viewModelTitleGet = null;
            viewModelHighlightGet = false;
            viewModelCoverVisibleGet = false;
            viewModelSubtitleGet = null;
            viewModelTrackCountGet = 0;
            viewModelIndexLabelGet = 0;
            viewModelVisibleGet = false;
            viewModelAlphaGet = 0.0F;
            viewModelIconAlphaGet = 0.0F;
            viewModelEnabledGet = false;
            viewModelSelectedGet = false;
            viewModelSelectedObservableBoolean = null;
            viewModelDescriptionGet = null;
            viewModelImageRequestGet = null;
            viewModelTrackIndexGet = 0;
        }
        boolean spacerVisible;
        // When enabled is false the spacer follows selected. If only enabled changed, the selected
        // block above was skipped and its value is still false, so selected is read and registered
        // again here.
        if ((dirtyFlags & 0x20000L) != 0L) {
            ObservableBoolean viewModelSelected = viewModel != null ? viewModel.getNewVisible() : viewModelSelectedObservableBoolean;
            spacerVisible = true;
            updateRegistration(1, viewModelSelected);
            if (viewModelSelected != null) {
                viewModelSelectedGet = viewModelSelected.get();
            }
        } else {
            spacerVisible = true;
        }
        // Same mask as enabled, so the spacer is recomputed whenever enabled, selected, the view
        // model or a full rebind is dirty.
        long spacerDirtyFlags = dirtyFlags & 0x18012L;
        if (spacerDirtyFlags != 0L) {
            // shown while enabled, otherwise follows the selected state
            if (!viewModelEnabledGet) {
                spacerVisible = viewModelSelectedGet;
            }
        } else {
            spacerVisible = false;
        }
        // View.setAlpha exists from API 11 on, hence the SDK check. The same alpha goes to all
        // three artwork views together.
        if ((dirtyFlags & 0x18200L) != 0L && getBuildSdkInt() >= 11) {
            this.artwork.setAlpha(viewModelAlphaGet);
            this.trackIcon.setAlpha(viewModelAlphaGet);
            this.roundedArtwork.setAlpha(viewModelAlphaGet);
        }
        if ((dirtyFlags & 0x18002L) != 0L) {
            ViewExtKt.setVisible(this.artwork, viewModelSelectedGet);
        }
        if (spacerDirtyFlags != 0L) {
            ViewExtKt.setVisible(this.spacer, spacerVisible);
        }
        if ((dirtyFlags & 0x18080L) != 0L) {
            ViewExtKt.setBackgroundColorRes(this.rootLayout, viewModelTrackCountGet);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            ViewExtKt.setVisible(this.explicitBadge, viewModelVisibleGet);
        }
        // The menu listener goes to explicitBadge and the root listener to clickArea. Both are
        // replaced, possibly with null, on each listener change.
        if ((0x14000L & dirtyFlags) != 0L) {
            ViewExtKt.setOnClick(this.explicitBadge,
                    androidViewViewOnClickListenerListenerGetMenuClickListener,
                    null,
                    null);
            ViewExtKt.setOnClick(this.clickArea,
                    androidViewViewOnClickListenerListenerGetRootClickListener,
                    null,
                    null);
        }
        if ((0x18010L & dirtyFlags) != 0L) {
            ViewExtKt.setVisible(this.trackIcon, viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x18020L) != 0L) {
            // The title drives both the visibility and the text of durationView in the same pass.
            ViewExtKt.setVisibleIfNotEmpty(this.durationView, viewModelTitleGet);
            TextViewExtKt.setTextAndSize(this.durationView, viewModelTitleGet, null);
        }
        if ((dirtyFlags & 0x18100L) != 0L && getBuildSdkInt() >= 11) {
            this.overflowIcon.setAlpha(viewModelIconAlphaGet);
        }
        if ((dirtyFlags & 0x18400L) != 0L) {
            ViewExtKt.setVisible(this.overflowIcon, viewModelHighlightGet);
        }
        if ((dirtyFlags & 0x19000L) != 0L) {
            ViewExtKt.setVisible(this.roundedArtwork, viewModelCoverVisibleGet);
        }
        if ((dirtyFlags & 0x18008L) != 0L) {
            // A null request is passed on when the view model or its image request is missing.
            ImageViewExtKt.loadImageRequest(this.roundedArtwork, viewModelImageRequestGet, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            TextViewExtKt.setTextColorRes(this.titleView, viewModelIndexLabelGet);
        }
        if ((dirtyFlags & 0x18800L) != 0L) {
            TextViewExtKt.setTextAndSize(this.titleView, viewModelSubtitleGet, null);
        }
        if ((dirtyFlags & 0x18040L) != 0L) {
            TextViewExtKt.setTextColorRes(this.subtitleView, viewModelTrackIndexGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0L) {
            TextViewExtKt.setTextAndSize(this.subtitleView, viewModelDescriptionGet, null);
        }
    }

    /**
     * fieldId 0 is the only change id handled here and in each onChange method below. Any other id
     * returns false and leaves the flags untouched.
     */
    public final boolean onChangeVisible(ObservableBoolean observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSelected(ObservableBoolean selectedObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeIndexLabel(ObservableInt indexLabelObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> imageRequestDistinctMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeEnabled(ObservableBoolean enabledObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTitle(DistinctStringLiveData titleDistinctStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTrackIndex(ObservableInt trackIndexObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTrackCount(ObservableInt trackCountObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeIconAlpha(ObservableFloat iconAlphaObservableFloat, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeAlpha(ObservableFloat alphaObservableFloat, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeHighlight(ObservableBoolean highlightObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSubtitle(DistinctStringLiveData subtitleDistinctStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCoverVisible(ObservableBoolean coverVisibleObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDescription(DistinctStringLiveData descriptionDistinctStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks only 0x4000, so the next pass refreshes the click handlers and reads no view-model
     * values.
     */
    @Override
    public void setListener(@Nullable SmallTrackLineView.ClickHandlers listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * Marks 0x8000, which is part of every view-model mask, so all observables of the new view
     * model are read and registered on the next pass.
     */
    @Override
    public void setViewModel(@Nullable SmallTrackLineView.ViewData viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setListener((SmallTrackLineView.ClickHandlers) variable);
        }
        else if (146 == variableId) {
            setViewModel((SmallTrackLineView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
