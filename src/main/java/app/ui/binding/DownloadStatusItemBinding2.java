/*
 * Binds a list row of artwork, title, subtitle and a download-status view to a TrackViewModel
 * handler, and routes two clicks to a TrackStatusListener model. Each observable the handler
 * exposes is registered under a local field id from 0 to 8. When one of them fires, onFieldChange
 * sets that field's bit in mDirtyFlags. The next executeBindings pass takes and clears the flags
 * under the lock, re-reads only the affected values and pushes them to the views. A new handler
 * marks every value for re-reading, while the model is only read when a click arrives.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.download.status.TrackStatusView;
import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.download.DownloadStatusView;

public class DownloadStatusItemBinding2 extends DownloadItemBinding implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public final View mboundView1;
    /**
     * Bit layout: 1 subtitle color, 2 explicit, 4 text color, 8 alpha, 16 image request, 32
     * subtitle, 64 param, 128 available, 256 title (the nine handler observables in local field
     * order), then 512 handler, 1024 model and 2048 full rebind; every read and write happens
     * under this object's lock.
     */
    public long mDirtyFlags;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DownloadStatusItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 6 views; with no includes and no id map, slots 0 to 5 are the root
        // layout, a plain view, the artwork, the title, the subtitle and the status view, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DownloadStatusItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of observable fields, matching ids 0 to 8 handled in
        // onFieldChange.
        super(bindingComponent, root, 9,
                (ColorDrawableSupportRoundedImageView) bindings[2],
                (DownloadStatusView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        // Clearing the layout tags that mapBindings used to find each view leaves them as ordinary
        // views from here on.
        this.artworkImage.setTag(null);
        this.downloadStatus.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The suffixes do not match the ids: mCallback2 carries id 1 and is attached to
        // mboundView1, while mCallback1 carries id 2 and is attached to downloadStatus.
        this.mCallback2 = new PositionClickListener(this, 1);
        this.mCallback1 = new PositionClickListener(this, 2);
        // This replaces the -1 with 2048, the bit every test in executeBindings includes, so the
        // first pass reads all nine values and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 2048 from construction, until
            // executeBindings zeroes the field.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 2048 alone already selects every branch in executeBindings,
            // so earlier bits are not needed.
            this.mDirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings; returning true asks for a
        // rebind, while an unknown id returns false and changes nothing.
        switch (localFieldId) {
            case 0:
                return onChangeIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 4:
                return onChangeImageRequest((DistinctMutableLiveData) object, fieldId);
            case 5:
                return onChangeSubtitle((DistinctStringLiveData) object, fieldId);
            case 6:
                return onChangeTitle((androidx.databinding.ObservableField) object, fieldId);
            case 7:
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onChangeDescription((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeIndex(ObservableInt observableInt, int fieldId) {
        // fieldId 0 means the observable's value changed as a whole; other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSelected(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCount(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAlpha(ObservableFloat observableFloat, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> distinctMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubtitle(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Despite its name, this sets bit 64, which executeBindings treats as the download param for
     * the status view.
     */
    public final boolean onChangeTitle(androidx.databinding.ObservableField<TrackStatusView.TrackParam> observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoading(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Despite its name, this sets bit 256, which executeBindings re-reads as the title text.
     */
    public final boolean onChangeDescription(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDownloadModel(TrackStatusView.TrackStatusListener downloadModel) {
        // Bit 1024 appears in no mask in executeBindings, so the rebind requested here updates no
        // view; the model is read only in onItemClick.
        this.downloadModel = downloadModel;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setDownloadHandler(TrackStatusView.TrackViewModel downloadHandler) {
        // Bit 512 is part of all nine masks, so a new handler re-reads every value and moves each
        // registration from the old handler's observables to the new one's.
        this.downloadHandler = downloadHandler;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and zeroing the flags in one lock means a change arriving during the view
            // updates sets a fresh bit for the next pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        // These defaults apply when the handler or an observable is null: color resource 0, both
        // booleans false, alpha 0, and a null image, text and param.
        int subtitleColorRes2 = 0;
        TrackStatusView.TrackViewModel downloadHandler = this.downloadHandler;
        int titleColorRes2 = 0;
        boolean isExplicit2 = false;
        float alphaValue = 0.0f;
        ObservableInt observableInt = null;
        boolean isAvailable2 = false;
        EntityImageRequest imageRequest2 = null;
        String subtitleValue = null;
        String titleValue = null;
        TrackStatusView.TrackParam downloadParamValue = null;
        // 3071 is 2048 + 1023: all nine value bits, the handler and full rebind, but not the model
        // bit 1024, so a model-only change skips every read.
        if ((dirtyFlags & 3071) != 0) {
            // Each mask is 2048 + 512 + the value's own bit; for example, 2561 = 2048 + 512 + 1,
            // so the subtitle color is re-read on a full rebind, a new handler or its own change,
            // but not when another value changes.
            if ((dirtyFlags & 2561) != 0) {
                observableInt = downloadHandler != null ? downloadHandler.getSubtitleColor() : null;
                // Registering null when the handler or its observable is null drops the listener
                // on whatever was registered before under field 0.
                updateRegistration(0, observableInt);
                if (observableInt != null) {
                    subtitleColorRes2 = observableInt.get();
                }
            }
            if ((dirtyFlags & 2562) != 0) {
                ObservableBoolean observableBoolean = null;
                if (downloadHandler != null) {
                    observableBoolean = downloadHandler.getExplicit();
                }
                updateRegistration(1, observableBoolean);
                if (observableBoolean != null) {
                    isExplicit2 = observableBoolean.get();
                }
            }
            if ((dirtyFlags & 2564) != 0) {
                // The same local serves both colors; each block assigns it before reading, so the
                // subtitle and title colors do not mix.
                observableInt = downloadHandler != null ? downloadHandler.getTextColor() : null;
                updateRegistration(2, observableInt);
                if (observableInt != null) {
                    titleColorRes2 = observableInt.get();
                }
            }
            if ((dirtyFlags & 2568) != 0) {
                ObservableFloat alpha = downloadHandler != null ? downloadHandler.getAlpha() : null;
                updateRegistration(3, alpha);
                if (alpha != null) {
                    alphaValue = alpha.get();
                }
            }
            if ((dirtyFlags & 2576) != 0) {
                androidx.databinding.ObservableField observableValue = null;
                if (downloadHandler != null) {
                    observableValue = downloadHandler.getImageRequest();
                }
                updateRegistration(4, observableValue);
                if (observableValue != null) {
                    imageRequest2 = (EntityImageRequest) observableValue.get();
                }
            }
            if ((dirtyFlags & 2592) != 0) {
                androidx.databinding.ObservableField observableValue2 = null;
                if (downloadHandler != null) {
                    observableValue2 = downloadHandler.getSubtitle();
                }
                updateRegistration(5, observableValue2);
                if (observableValue2 != null) {
                    subtitleValue = (String) observableValue2.get();
                }
            }
            if ((dirtyFlags & 2624) != 0) {
                androidx.databinding.ObservableField<TrackStatusView.TrackParam> paramValue = null;
                if (downloadHandler != null) {
                    paramValue = downloadHandler.getParam();
                }
                updateRegistration(6, paramValue);
                if (paramValue != null) {
                    downloadParamValue = paramValue.get();
                }
            }
            if ((dirtyFlags & 2688) != 0) {
                ObservableBoolean observableBoolean2 = null;
                if (downloadHandler != null) {
                    observableBoolean2 = downloadHandler.getAvailable();
                }
                updateRegistration(7, observableBoolean2);
                if (observableBoolean2 != null) {
                    isAvailable2 = observableBoolean2.get();
                }
            }
            if ((dirtyFlags & 2816) != 0) {
                androidx.databinding.ObservableField observableValue3 = null;
                if (downloadHandler != null) {
                    observableValue3 = downloadHandler.getTitle();
                }
                updateRegistration(8, observableValue3);
                if (observableValue3 != null) {
                    titleValue = (String) observableValue3.get();
                }
            }
        }
        // The view alpha setter exists only from API level 11, so older builds skip the alpha
        // update.
        if ((dirtyFlags & 2568) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.artworkImage.setAlpha(alphaValue);
        }
        if ((dirtyFlags & 2562) != 0) {
            ViewExtKt.setVisible(this.artworkImage, isExplicit2);
        }
        if ((dirtyFlags & 2576) != 0) {
            ImageViewExtKt.loadImageRequest(this.artworkImage, imageRequest2, 0, 0, null, null);
        }
        if ((dirtyFlags & 2624) != 0) {
            this.downloadStatus.setParam(downloadParamValue);
        }
        if ((dirtyFlags & 2688) != 0) {
            ViewExtKt.setVisible(this.downloadStatus, isAvailable2);
        }
        // Click listeners are attached only on a full rebind (flag 2048).
        if ((dirtyFlags & 2048) != 0) {
            ViewExtKt.setOnClick(this.downloadStatus, mCallback1, null, null);
            ViewExtKt.setOnClick(this.mboundView1, mCallback2, null, null);
        }
        if ((dirtyFlags & 2561) != 0) {
            // Color and text are applied under separate masks, so a color-only change leaves the
            // displayed text alone.
            TextViewExtKt.setTextColorRes(this.subtitleText, subtitleColorRes2);
        }
        if ((dirtyFlags & 2592) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleText, subtitleValue, null);
        }
        if ((dirtyFlags & 2564) != 0) {
            TextViewExtKt.setTextColorRes(this.titleText, titleColorRes2);
        }
        if ((dirtyFlags & 2816) != 0) {
            TextViewExtKt.setTextAndSize(this.titleText, titleValue, null);
        }
    }

    // Ids 1 and 2 come from the PositionClickListener instances created in the constructor.
    @Override
    public final void onItemClick(int position, View view) {
        // Id 1 comes from the listener on mboundView1 and leads to onPrimaryClick; id 2 comes from
        // the one on downloadStatus and leads to onSecondaryClick. With no model set, or any other
        // id, the click is dropped.
        switch (position) {
            case 1:
                // Reading the field once into a local makes the null check and the call use the
                // same reference.
                TrackStatusView.TrackStatusListener downloadModel = this.downloadModel;
                boolean hasDownloadModel = downloadModel != null;
                if (hasDownloadModel) {
                    downloadModel.onPrimaryClick();
                    return;
                }
                return;
            case 2:
                TrackStatusView.TrackStatusListener downloadModel2 = this.downloadModel;
                boolean hasDownloadModel2 = downloadModel2 != null;
                if (hasDownloadModel2) {
                    downloadModel2.onSecondaryClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 and 146 are the ids the two setters notify; any other id returns false to tell the
        // caller the variable does not belong to this layout.
        if (70 == variableId) {
            setDownloadModel((TrackStatusView.TrackStatusListener) variable);
        }
        else if (146 == variableId) {
            setDownloadHandler((TrackStatusView.TrackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
