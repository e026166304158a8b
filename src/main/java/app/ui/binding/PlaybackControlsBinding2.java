/*
 * Binds a header presenter to a row holding a title text and two clickable labels, and routes
 * label clicks to a header listener. Setters and observed-field callbacks OR flags into
 * mDirtyFlags and request a rebind; executeBindings snapshots and clears the mask, reads only the
 * presenter parts whose flags are set, re-registers their observables and pushes text, alpha and
 * click handlers to the views. Flag values 1, 2 and 4 belong to the count text, download flag and
 * complete flag, 8 to the header model, 16 to the item model and 32 to a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.listener.PositionClickListener;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.download.pending3.PendingDownloadHeaderLineView.HeaderListener;
import app.download.pending3.PendingDownloadHeaderLineView.Presenter;

public class PlaybackControlsBinding2 extends ContextMenuBinding implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Both click listeners are PositionClickListener instances built in the constructor with ids 1
     * and 2, which come back as the sourceId in onItemClick.
     */
    public final View.OnClickListener leftClickListener;
    public final TextView leftLabel;
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;
    public final View.OnClickListener rightClickListener;
    public final TextView rightLabel;
    public final TextView titleText;

    public PlaybackControlsBinding2(DataBindingComponent bindingComponent, View root) {
        // Maps four views from the root (the LinearLayout, the title and the two labels) into the
        // array the three-argument constructor reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 32 is the full-invalidation flag; every view-update guard in executeBindings
            // includes it, so the next pass rewrites all views and reattaches the click handlers.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings: 0 is the count text, 1
        // the download flag and 2 the complete flag; any other slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeBooleanA((ObservableBoolean) object, fieldId);
            }
            return onChangeBooleanB((ObservableBoolean) object, fieldId);
        }
        return onChangeViewModel((DistinctStringLiveData) object, fieldId);
    }

    @Override // app.ui.listener.PositionClickListener.ClickCallback
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Source 1 is the left label and calls onCancelAllClicked, source 2 is the right label and
        // calls onAbortClicked; the listener is read at click time, and a null listener or any
        // other id does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                HeaderListener headerListener = this.itemModel;
                if (headerListener != null) {
                    headerListener.onAbortClicked();
                }
            }
        } else {
            HeaderListener headerListener2 = this.itemModel;
            if (headerListener2 != null) {
                headerListener2.onCancelAllClicked();
            }
        }
    }

    @Override // app.ui.binding.ContextMenuBinding
    public void setItemModel(HeaderListener itemModel) {
        // Flag 16 is in none of the view-update masks, so a new item model changes no views; it
        // matters only because onItemClick reads this field when a label is tapped.
        this.itemModel = itemModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override // app.ui.binding.ContextMenuBinding
    public void setHeaderModel(Presenter headerModel) {
        this.headerModel = headerModel;
        synchronized (this) {
            // Flag 8 is in every view-update mask (41, 42 and 44), so a new presenter re-reads all
            // three of its observables in the next pass.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeBooleanA(ObservableBoolean ObservableBoolean1, int fieldId) {
        // Only a change of the observable's whole value (field id 0) marks the complete flag (4)
        // dirty and returns true; other property ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBooleanB(ObservableBoolean ObservableBoolean1, int fieldId) {
        // Same pattern for the download flag, marking flag 2.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModel(DistinctStringLiveData viewpresenterlistPendingidViewModel, int fieldId) {
        // Marks flag 1, which executeBindings uses to re-read the count text.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j2;
        synchronized (this) {
            // The mask is copied and zeroed under the lock so changes arriving during the pass set
            // fresh flags for the next one instead of being wiped.
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Presenter presenter = this.headerModel;
        String titleTextGet;
        float headerModelCompleteAlphaBinding;
        float headerModelDownloadAlphaBinding;
        // 47 is 32|8|4|2|1: any presenter, invalidation or observable flag means some value must
        // be read; flag 16 alone skips every read and every view update.
        if ((j2 & 47) != 0) {
            if ((j2 & 41) != 0) {
                ObservableField<String> viewpresenterlistPendingidTitle = presenter != null ? presenter.getCountText() : null;
                // Re-registering slot 0 against the current presenter's count text makes its later
                // changes arrive in onFieldChange with slot id 0.
                updateRegistration(0, viewpresenterlistPendingidTitle);
                titleTextGet = viewpresenterlistPendingidTitle != null ? viewpresenterlistPendingidTitle.get() : null;
            } else {
                titleTextGet = null;
            }
            if ((j2 & 42) != 0) {
                ObservableBoolean headerModelDownload = presenter != null ? presenter.getHasDownloads() : null;
                updateRegistration(1, headerModelDownload);
                boolean go = headerModelDownload != null ? headerModelDownload.get() : false;
                if ((j2 & 42) != 0) {
                    j2 |= go ? 128L : 64L;
                }
                // Example: hasDownloads false gives the left label alpha 0.2, true gives 1.0; a
                // null presenter or null observable counts as false.
                headerModelDownloadAlphaBinding = go ? 1.0f : 0.2f;
            } else {
                headerModelDownloadAlphaBinding = 0.0f;
            }
            if ((j2 & 44) != 0) {
                ObservableBoolean headerModelComplete = presenter != null ? presenter.isComplete() : null;
                updateRegistration(2, headerModelComplete);
                boolean headerModelCompleteGet = headerModelComplete != null ? headerModelComplete.get() : false;
                if ((j2 & 44) != 0) {
                    j2 |= headerModelCompleteGet ? 512L : 256L;
                }
                headerModelCompleteAlphaBinding = headerModelCompleteGet ? 1.0f : 0.2f;
            } else {
                headerModelCompleteAlphaBinding = 0.0f;
            }
        } else {
            headerModelCompleteAlphaBinding = 0.0f;
            titleTextGet = null;
            headerModelDownloadAlphaBinding = 0.0f;
        }
        if ((j2 & 41) != 0) {
            // Sets the title only when flag 1, 8 or 32 is set (41 = 32|8|1).
            TextViewExtKt.setTextAndSize(this.titleText, titleTextGet, null);
        }
        // The alpha calls are guarded by SDK level 11, the platform level where View.setAlpha
        // first appeared.
        if ((j2 & 42) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.leftLabel.setAlpha(headerModelDownloadAlphaBinding);
        }
        if ((j2 & 32) != 0) {
            // Click handlers are attached only on a full invalidation, since the listener objects
            // are final and never change.
            ViewExtKt.setOnClick(this.leftLabel, this.leftClickListener, null, null);
            ViewExtKt.setOnClick(this.rightLabel, this.rightClickListener, null, null);
        }
        if ((j2 & 44) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.rightLabel.setAlpha(headerModelCompleteAlphaBinding);
        }
    }

    public PlaybackControlsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed-field slots that executeBindings registers.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.leftLabel = (TextView) bindings[2];
        this.leftLabel.setTag(null);
        this.rightLabel = (TextView) bindings[3];
        this.rightLabel.setTag(null);
        setRootTag(root);
        this.leftClickListener = new PositionClickListener(this, 1);
        this.rightClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 70 and 146 pick the item model and header model, matching the ids each setter passes
        // to notifyPropertyChanged; any other id is reported as not handled.
        if (70 == variableId) {
            setItemModel((HeaderListener) variable);
        }
        else if (146 == variableId) {
            setHeaderModel((Presenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
