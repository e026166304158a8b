/*
 * Binds a UserBlockActionMenuItemView.ViewDataHolder, used as the handler, to a menu item layout.
 * It shows the holder's name data in the title text and its label data in the subtitle text. The
 * two observables are registered in slots 0 and 1 during executeBindings, and each change callback
 * sets one dirty bit. setHandler sets the handler bit and invalidateAll sets the full-rebind bit.
 * executeBindings copies and clears the bits under the lock, re-reads only the observables they
 * cover, and passes the resulting strings to TextViewExtKt.setTextAndSize.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import fm.awa.liverpool.ui.block.UserBlockActionMenuItemView;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;

public class UserBlockActionMenuItemBinding2 extends UserBlockActionMenuItemBinding {

    public static final IncludedLayouts includedLayouts = null;

    /**
     * Only the icon is looked up by id, and it goes into slot 3; slots 0 to 2 are found through
     * their binding tags, and no variable is bound to the icon.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    // Dirty bits: 0x1 name data, 0x2 label data, 0x4 handler, 0x8 full rebind
    public long mDirtyFlags;

    static {
        viewsWithIds.put(fm.awa.liverpool.R.id.iconImageView, 3);
    }

    public UserBlockActionMenuItemBinding2(final DataBindingComponent bindingComponent, final View view) {
        // Four slots, unpacked by the constructor below: the root layout in 0, title in 1,
        // subtitle in 2 and icon in 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewsWithIds));
    }

    public UserBlockActionMenuItemBinding2(
            final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Two is the number of observable slots, one for the name data and one for the label data.
        super(bindingComponent, view, 2
                ,
                (ImageView) bindings[3]
            , (CustomFontTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (CustomFontTextView) bindings[2]);
        this.mDirtyFlags = -1;

        // Tags are cleared only on the three views that were found by tag; the icon was found by
        // id and keeps its tag.
        this.title.setTag(null);

        this.rootLayout.setTag(null);

        this.subtitle.setTag(null);

        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x8 lies in both mask 13 and mask 14, so on its own it
            // rebinds both the title and the subtitle.
            this.mDirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
                                                final int fieldId) {
        // Slot 0 is the name-data registration and slot 1 the label-data registration; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0:
                    return this.onChangeTitleObservable((DistinctStringLiveData) object, fieldId);
            case 1:
                    return this.onChangeSubtitleObservable((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setHandler(final UserBlockActionMenuItemView.ViewDataHolder handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Bit 0x4 lies in both mask 13 and mask 14, so a new handler re-reads both observables
            // and resets both texts.
            this.mDirtyFlags |= 4;
        }
        // 146 is the same variable id that setVariable accepts.
        this.notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeTitleObservable(final DistinctStringLiveData distinctStringLiveData,
                                            final int fieldId) {
        // fieldId 0 means the whole value changed. Any other id returns false, so no rebind is
        // requested; the subtitle callback below works the same way.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSubtitleObservable(final DistinctStringLiveData distinctStringLiveData,
                                               final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String stringNameData = null;
        String stringLabelData = null;
        UserBlockActionMenuItemView.ViewDataHolder handler = this.mHandler;
        // 15 covers all four bits. Mask 13 is 0x1, 0x4 and 0x8 together, for the title, and mask
        // 14 is 0x2, 0x4 and 0x8, for the subtitle. For example, a label change alone gives flags
        // 0x2, which hits 14 but not 13, so only the subtitle is re-read and reset.
        if ((mDirtyFlags & 15) != 0) {
            if ((mDirtyFlags & 13) != 0) {
                ObservableField stringNameDataNameData = null;
                if (handler != null) {
                    stringNameDataNameData = handler.getNameData();
                }
                // With no handler the observable is null, which drops any earlier listener on slot
                // 0; slot 1 below is handled the same way.
                this.updateRegistration(0, stringNameDataNameData);
                if (stringNameDataNameData != null) {
                    stringNameData = (String) stringNameDataNameData.get();
                }
            }
            if ((mDirtyFlags & 14) != 0) {
                ObservableField stringLabelDataLabelData = null;
                if (handler != null) {
                    stringLabelDataLabelData = handler.getLabelData();
                }
                this.updateRegistration(1, stringLabelDataLabelData);
                if (stringLabelDataLabelData != null) {
                    stringLabelData = (String) stringLabelDataLabelData.get();
                }
            }
        }
        if ((mDirtyFlags & 13) != 0) {
            // stringNameData stays null when the handler or its observable is null, and it is
            // passed on as null, together with a null second argument.
            TextViewExtKt.setTextAndSize(this.title, stringNameData, null);
        }
        if ((mDirtyFlags & 14) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitle, stringLabelData, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 146 returns false.
        if (146 == variableId) {
            setHandler((UserBlockActionMenuItemView.ViewDataHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
