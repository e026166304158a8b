/*
 * Binds a menu row's title and subtitle text to two observable strings from a view-data holder set
 * through setHandler. Bit 1 marks the title observable, bit 2 the subtitle, bit 4 the holder and
 * bit 8 a full rebind. Changes set bits and request a rebind, and executeBindings reads and clears
 * them under the lock. Only the texts whose bits are set are re-read and pushed to their views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;

import fm.awa.liverpool.ui.block.UserBlockActionMenuItemView;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;

public class UserBlockActionMenuItemBinding3 extends UserBlockActionMenuItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by resource id, into slot 3; the other three views come from
        // binding tags in slots 0 to 2.
        sViewsWithIds.put(fm.awa.liverpool.R.id.iconImageView, 3);
    }

    public UserBlockActionMenuItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public UserBlockActionMenuItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots for the title and subtitle observables.
        super(bindingComponent, root, 2, (ImageView) bindings[3], (CustomFontTextView) bindings[2], (ConstraintLayout) bindings[0], (CustomFontTextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.title.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((DistinctStringLiveData) observable, fieldId);
            case 1:
                return onChangeSubtitle((DistinctStringLiveData) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setHandler(UserBlockActionMenuItemView.ViewDataHolder Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Notifies under id 146, the id that setVariable maps to this setter.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeTitle(DistinctStringLiveData title, int fieldId) {
        // Only a whole-value change (id 0) marks bit 1; onChangeSubtitle applies the same rule for
        // bit 2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeSubtitle(DistinctStringLiveData subtitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock keeps bits set by concurrent changes for the next pass.
            this.mDirtyFlags = 0;
        }
        UserBlockActionMenuItemView.ViewDataHolder viewDataHolder = this.mHandler;
        String titleText = null;
        String subtitleText = null;
        if ((15 & dirtyFlags) != 0) {
            // 13 is title bit 1 plus holder bit 4 plus full bit 8, and 14 is the same for the
            // subtitle. A subtitle-only change leaves dirtyFlags at 2, so the title is neither
            // re-read nor re-applied.
            if ((dirtyFlags & 13) != 0) {
                androidx.databinding.ObservableField observable;
                if (viewDataHolder != null) {
                    // The title text comes from getLabelData and is registered in slot 0, which
                    // matches onFieldChange case 0.
                    observable = viewDataHolder.getLabelData();
                } else {
                    observable = null;
                }

                updateRegistration(0, observable);
                if (observable != null) {
                    titleText = (String) observable.get();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                androidx.databinding.ObservableField subtitle;
                if (viewDataHolder != null) {
                    // The subtitle uses getNameData in slot 1; a null holder unregisters it and
                    // leaves the text null.
                    subtitle = viewDataHolder.getNameData();
                } else {
                    subtitle = null;
                }
                updateRegistration(1, subtitle);
                if (subtitle != null) {
                    subtitleText = (String) subtitle.get();
                }
            }
        }

        if ((dirtyFlags & 13) != 0) {
            // Applied outside the read block, so a null holder still pushes null text to the view.
            TextViewExtKt.setTextAndSize(this.title, titleText, null);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitle, subtitleText, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setHandler((UserBlockActionMenuItemView.ViewDataHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
