/*
 * Keeps one download-status row's views in step with a DownloadStatusAlbumViewModel and two click
 * listeners. Setters and change callbacks only set bits in mDirtyFlags and ask for a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Ten observable members of the state are registered under local ids 0 to 9, each owning one low
 * bit from 0x1 to 0x200. The state itself, the secondary listener, the primary listener and a full
 * refresh own bits 0x400, 0x800, 0x1000 and 0x2000. Replacing the state re-reads every observable
 * member but does not reattach the click handlers.
 */
package app.ui.binding;

import android.view.View;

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
import app.download.status.DownloadStatusAlbumView;
import fm.awa.data.entity_image.dto.EntityImageRequest;

/**
 * The superclass holds title, subtitle, icon, statusView, action and the three bound variables;
 * this class adds the container and divider views and the dirty-bit bookkeeping that decides which
 * of them to update.
 */
public class DownloadStatusItemBinding extends app.ui.binding.DownloadStatusBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with the single
     * full-refresh bit 0x2000, which every view mask in executeBindings includes.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout statusContainer;
    public final android.view.View dividerView;

    /**
     * Maps the seven views under root into an array and hands it to the main constructor, whose
     * fixed indices must match that array's order.
     */
    public DownloadStatusItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DownloadStatusItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed on is the count of observable slots, matching localFieldId 0 to 9 in
        // onFieldChange and the first argument of each updateRegistration call.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (fm.awa.liverpool.ui.download.DownloadStatusView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each view's tag removes the marker that mapBindings used to locate it.
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.icon.setTag(null);
        this.statusView.setTag(null);
        this.statusContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.statusContainer.setTag(null);
        this.dividerView = (android.view.View) bindings[1];
        this.dividerView.setTag(null);
        this.action.setTag(null);
        // Ties this binding to the root view, then invalidateAll schedules the first full pass so
        // the views reflect the state even before any setter runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending bits are folded into the full refresh, which
        // already covers every view update.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one raised by a field change that has not been bound yet, counts
        // as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPrimaryClickListener(android.view.View.OnClickListener PrimaryClickListener) {
        // Only bit 0x1000 is set, so the next pass reattaches the primary listener and nothing
        // else unless other bits are pending; 119 is the same id that setVariable routes to this
        // setter.
        this.mPrimaryClickListener = PrimaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setSecondaryClickListener(android.view.View.OnClickListener SecondaryClickListener) {
        this.mSecondaryClickListener = SecondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setState(DownloadStatusAlbumView.DownloadStatusAlbumViewModel State) {
        // Bit 0x400 is part of every observable mask in executeBindings, so all ten members are
        // re-read from the new object and re-registered, while neither click listener mask
        // includes it.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable to the handler for its local id; the ids
        // are those given to updateRegistration, so 0 is the object from getTitleField and 9 the
        // one from getSubtitleField. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 5 :
                return onChangeImageRequest((DistinctMutableLiveData) object, fieldId);
            case 6 :
                return onChangeTitle((DistinctStringLiveData) object, fieldId);
            case 7 :
                return onChangeParams((ObservableField) object, fieldId);
            case 8 :
                return onChangeIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeEntity((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method below marks only its own bit and only for property id 0; any other
     * property id returns false and schedules nothing.
     */
    public final boolean onChangeStatus(DistinctStringLiveData Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgress(androidx.databinding.ObservableInt Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsSelected(androidx.databinding.ObservableBoolean IsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisibility(androidx.databinding.ObservableInt Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAlpha(androidx.databinding.ObservableFloat Alpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> ImageRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(DistinctStringLiveData Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeParams(ObservableField<DownloadStatusAlbumView.DownloadStatusAlbumParam> Params, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsLoading(androidx.databinding.ObservableBoolean IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEntity(DistinctStringLiveData Entity, int fieldId) {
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
        // Bits are copied and cleared under the same lock the setters use, so a change arriving
        // while views are being updated sets fresh bits and gets its own pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadStatusAlbumView.DownloadStatusAlbumViewModel state = this.mState;
        android.view.View.OnClickListener secondaryClickListener = this.mSecondaryClickListener;
        android.view.View.OnClickListener primaryClickListener = this.mPrimaryClickListener;
        String statusValue;
        boolean statusViewVisible;
        EntityImageRequest imageRequestValue;
        boolean isLoadingValue;
        float alphaValue;
        String entityValue;
        int progressValue;
        int visibilityValue;
        DownloadStatusAlbumView.DownloadStatusAlbumParam paramsValue;
        String titleValue;
        // 0x27ff covers every observable bit, the state bit and the full refresh but neither
        // listener bit, so a pass caused only by a listener change skips reading the state and
        // takes the defaults in the else branch.
        if ((dirtyFlags & 0x27ffL) != 0) {
            // Each block reads one member only when its own bit, the state bit or the refresh bit
            // is set; updateRegistration then moves that slot's change listener onto the current
            // object, or drops it when null. After setState(null), for example, every value falls
            // back to null, 0, 0.0 or false and those reach the views.
            if ((dirtyFlags & 0x2401L) != 0) {
                ObservableField status;
                if (state != null) {
                    status = state.getTitleField();
                } else {
                    status = null;
                }
                updateRegistration(0, status);
                if (status != null) {
                    statusValue = (String) status.get();
                } else {
                    statusValue = null;
                }
            } else {
                // Defaults in these else branches are never written to a view, since each view
                // update below is guarded by the same mask as the read that feeds it.
                statusValue = null;
            }
            if ((dirtyFlags & 0x2402L) != 0) {
                ObservableInt progress;
                if (state != null) {
                    progress = state.getTextColor();
                } else {
                    progress = null;
                }
                updateRegistration(1, progress);
                if (progress != null) {
                    progressValue = progress.get();
                } else {
                    progressValue = 0;
                }
            } else {
                progressValue = 0;
            }
            if ((dirtyFlags & 0x2404L) != 0) {
                ObservableBoolean isSelected;
                if (state != null) {
                    isSelected = state.getDisabled();
                } else {
                    isSelected = null;
                }
                // A null state or null member yields false before the negation, so in that case
                // the status view is made visible rather than hidden.
                updateRegistration(2, isSelected);
                // the status view is shown while the item is not selected
                statusViewVisible = !(isSelected != null ? isSelected.get() : false);
            } else {
                statusViewVisible = false;
            }
            if ((dirtyFlags & 0x2408L) != 0) {
                ObservableInt visibility;
                if (state != null) {
                    visibility = state.getBackgroundColor();
                } else {
                    visibility = null;
                }
                updateRegistration(3, visibility);
                if (visibility != null) {
                    visibilityValue = visibility.get();
                } else {
                    visibilityValue = 0;
                }
            } else {
                visibilityValue = 0;
            }
            if ((dirtyFlags & 0x2410L) != 0) {
                ObservableFloat alpha;
                if (state != null) {
                    alpha = state.getDimAlpha();
                } else {
                    alpha = null;
                }
                updateRegistration(4, alpha);
                if (alpha != null) {
                    alphaValue = alpha.get();
                } else {
                    alphaValue = 0.0F;
                }
            } else {
                alphaValue = 0.0F;
            }
            if ((dirtyFlags & 0x2420L) != 0) {
                ObservableField imageRequest;
                if (state != null) {
                    imageRequest = state.getImageRequest();
                } else {
                    imageRequest = null;
                }
                updateRegistration(5, imageRequest);
                if (imageRequest != null) {
                    imageRequestValue = (EntityImageRequest) imageRequest.get();
                } else {
                    imageRequestValue = null;
                }
            } else {
                imageRequestValue = null;
            }
            if ((dirtyFlags & 0x2440L) != 0) {
                ObservableField title;
                if (state != null) {
                    title = state.getArtistField();
                } else {
                    title = null;
                }
                updateRegistration(6, title);
                if (title != null) {
                    titleValue = (String) title.get();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0x2480L) != 0) {
                ObservableField<DownloadStatusAlbumView.DownloadStatusAlbumParam> params;
                if (state != null) {
                    params = state.getParam();
                } else {
                    params = null;
                }
                updateRegistration(7, params);
                if (params != null) {
                    paramsValue = params.get();
                } else {
                    paramsValue = null;
                }
            } else {
                paramsValue = null;
            }
            if ((dirtyFlags & 0x2500L) != 0) {
                ObservableBoolean isLoading;
                if (state != null) {
                    isLoading = state.getDownloading();
                } else {
                    isLoading = null;
                }
                updateRegistration(8, isLoading);
                if (isLoading != null) {
                    isLoadingValue = isLoading.get();
                } else {
                    isLoadingValue = false;
                }
            } else {
                isLoadingValue = false;
            }
            if ((dirtyFlags & 0x2600L) != 0) {
                ObservableField entity;
                if (state != null) {
                    entity = state.getSubtitleField();
                } else {
                    entity = null;
                }
                updateRegistration(9, entity);
                if (entity != null) {
                    entityValue = (String) entity.get();
                } else {
                    entityValue = null;
                }
            } else {
                entityValue = null;
            }
        } else {
            progressValue = 0;
            isLoadingValue = false;
            alphaValue = 0.0F;
            visibilityValue = 0;
            statusValue = null;
            statusViewVisible = false;
            entityValue = null;
            imageRequestValue = null;
            paramsValue = null;
            titleValue = null;
        }
        // Each listener mask pairs its listener bit only with the full refresh, so a new state
        // alone leaves the current click handlers in place.
        long secondaryClickDirty = dirtyFlags & 0x2800L;
        long primaryClickDirty = dirtyFlags & 0x3000L;
        if ((dirtyFlags & 0x2408L) != 0) {
            // The int read via getBackgroundColor under 0x2408 sets title's colour, while title's
            // text comes from getTitleField under 0x2401.
            TextViewExtKt.setTextColorRes(title, visibilityValue);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            TextViewExtKt.setTextAndSize(title, statusValue, null);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            // One int read from getTextColor colours both subtitle and action, so the two always
            // change together.
            TextViewExtKt.setTextColorRes(subtitle, progressValue);
            TextViewExtKt.setTextColorRes(action, progressValue);
        }
        if ((dirtyFlags & 0x2500L) != 0) {
            // subtitle's visibility follows getDownloading, while its text, from getSubtitleField,
            // is set separately under 0x2600.
            ViewExtKt.setVisible(subtitle, isLoadingValue);
        }
        if ((dirtyFlags & 0x2600L) != 0) {
            TextViewExtKt.setTextAndSize(subtitle, entityValue, null);
        }
        // View.setAlpha exists only from API level 11, so the alpha is applied only when the SDK
        // level reported by ViewDataBinding is at least 11.
        if ((dirtyFlags & 0x2410L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            icon.setAlpha(alphaValue);
        }
        if ((dirtyFlags & 0x2420L) != 0) {
            // The image request, which may be null, goes to loadImageRequest with zero for both
            // int arguments and null for the remaining two.
            ImageViewExtKt.loadImageRequest(icon, imageRequestValue, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x2480L) != 0) {
            statusView.setParam(paramsValue);
        }
        if ((dirtyFlags & 0x2404L) != 0) {
            ViewExtKt.setVisible(statusView, statusViewVisible);
        }
        if (secondaryClickDirty != 0) {
            // The secondary listener is attached to statusView, while the primary one below goes
            // on dividerView.
            ViewExtKt.setOnClick(statusView, secondaryClickListener, null, null);
        }
        if (primaryClickDirty != 0) {
            ViewExtKt.setOnClick(this.dividerView, primaryClickListener, null, null);
        }
        if ((dirtyFlags & 0x2440L) != 0) {
            // action's text comes from getArtistField, the member registered in slot 6.
            TextViewExtKt.setTextAndSize(action, titleValue, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for the three ids the setters notify with; any other id leaves the
        // binding unchanged and returns false.
        boolean variableSet = true;
        if (119 == variableId) {
            setPrimaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (124 == variableId) {
            setSecondaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (146 == variableId) {
            setState((DownloadStatusAlbumView.DownloadStatusAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
