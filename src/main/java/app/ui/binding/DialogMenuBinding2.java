package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.settings.license.LicenseLineView;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;

public class DialogMenuBinding2
        extends MediaTypeListBindingBase
        implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    /**
     * Starts with every bit set, although invalidateAll at the end of the constructor replaces
     * this value.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;
    /**
     * Both listeners are created once in the constructor and attached only during a full
     * invalidation, because they never change.
     */
    public final View.OnClickListener rootClickListener;
    public final View.OnClickListener captionClickListener;

    public DialogMenuBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects five views: index 0 is the root layout and indices 1 to 4 are the
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public DialogMenuBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots and matches cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.captionView.setTag(null);
        this.footerView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.rootClickListener = new PositionClickListener(this, 1);
        // The ids 1 and 2 given here are the values matched by the switch in onItemClick.
        this.captionClickListener = new PositionClickListener(this, 2);
        // Called last, so the first executeBindings binds every view and attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, and on its own it is the only bit
            // that attaches the click listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number equals the slot passed to updateRegistration, so the case decides which
        // dirty bit is set.
        switch (localFieldId) {
            case 0: {
                return onChangeVisible((DistinctStringLiveData) object, fieldId);
            }
            case 1: {
                return onChangeEnabled((DistinctStringLiveData) object, fieldId);
            }
            case 2: {
                return onChangeLabel((ObservableField<CharSequence>) object, fieldId);
            }
            case 3: {
                return onChangeChecked((DistinctStringLiveData) object, fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeVisible(DistinctStringLiveData visible, int fieldId) {
        // Only fieldId 0 marks the slot dirty. Any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnabled(DistinctStringLiveData enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLabel(ObservableField<CharSequence> label, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeChecked(DistinctStringLiveData checked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSummary(LicenseLineView.LicenseLineListener summary) {
        this.summary = summary;
        synchronized (this) {
            // No mask in executeBindings contains 0x20, so a new summary updates no view. It takes
            // effect only because onItemClick reads the field at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setItem(LicenseLineView.LicenseLineState item) {
        this.item = item;
        synchronized (this) {
            // 0x10 is part of masks 0x51, 0x52, 0x54 and 0x58, so a new item re-reads and
            // re-registers all four fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the snapshot and clearing it under the lock keeps changes made during binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LicenseLineView.LicenseLineState item = this.item;
        // field item.libraryName
        String itemLibraryName = null;
        // field item.license
        String itemLicense = null;
        // field item.copyrightHolder
        String itemCopyrightHolder = null;
        // field item.displayUrl
        CharSequence itemDisplayUrl = null;

        // 0x5f covers every bit except the summary bit 0x20, so a summary-only change skips all
        // reads.
        if ((dirtyFlags & 0x5fL) != 0) {



            if ((dirtyFlags & 0x51L) != 0) {

                    ObservableField itemLicenseField = null;
                    if (item != null) {
                        // read item.license
                        itemLicenseField = item.getLicense();
                    }
                    // Re-points slot 0 at the current field, or null without an item, so
                    // itemLicense then stays null and footerView is cleared.
                    updateRegistration(0, itemLicenseField);
                    if (itemLicenseField != null) {
                        itemLicense = (String) itemLicenseField.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    ObservableField itemCopyrightHolderField = null;
                    if (item != null) {
                        // read item.copyrightHolder
                        itemCopyrightHolderField = item.getCopyrightHolder();
                    }
                    updateRegistration(1, itemCopyrightHolderField);
                    if (itemCopyrightHolderField != null) {
                        itemCopyrightHolder = (String) itemCopyrightHolderField.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    ObservableField<CharSequence> itemDisplayUrlField = null;
                    if (item != null) {
                        // read item.displayUrl
                        itemDisplayUrlField = item.getDisplayUrl();
                    }
                    updateRegistration(2, itemDisplayUrlField);
                    if (itemDisplayUrlField != null) {
                        itemDisplayUrl = itemDisplayUrlField.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    ObservableField itemLibraryNameField = null;
                    if (item != null) {
                        // read item.libraryName
                        itemLibraryNameField = item.getLibraryName();
                    }
                    updateRegistration(3, itemLibraryNameField);
                    if (itemLibraryNameField != null) {
                        itemLibraryName = (String) itemLibraryNameField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemCopyrightHolder);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemLibraryName);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, itemDisplayUrl);
        }
        // Reached only on a full invalidation, because the listeners are final and never need to
        // be attached again.
        if ((dirtyFlags & 0x40L) != 0) {

            ViewExtKt.setOnClick(this.captionView, this.captionClickListener, null, null);
            ViewExtKt.setOnClick(this.rootLayout, this.rootClickListener, null, null);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, itemLicense);
        }
    }


    @Override
    public final void onItemClick(int id, View v) {
        switch (id) {
            case 1: {
                // The summary is read when the click happens, and a click is ignored while no
                // summary is set. Id 1 (the root) calls onLicenseClick.
                LicenseLineView.LicenseLineListener summary = this.summary;
                boolean summaryJavaLangObjectNull = (summary) != (null);
                if (summaryJavaLangObjectNull) {



                    summary.onLicenseClick();
                }
                break;
            }
            case 2: {
                // Id 2 (the caption) calls onLibraryClick, with the same null check.
                LicenseLineView.LicenseLineListener summary = this.summary;
                boolean summaryJavaLangObjectNull = (summary) != (null);
                if (summaryJavaLangObjectNull) {



                    summary.onLibraryClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 70 routes to setSummary and 146 to setItem. Any other id returns false.
        if (70 == variableId) {
            setSummary((LicenseLineView.LicenseLineListener) variable);
        }
        else if (146 == variableId) {
            setItem((LicenseLineView.LicenseLineState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
