/*
 * Binds one row of a download storage list. A ViewData supplies three observables: a path shown as
 * the title, a string resource id shown in the size text, and a checked flag that hides the
 * storage icon. A ClickHandler supplies the root's click listener. Setters and observable
 * callbacks mark bits in mDirtyFlags and request a rebind; executeBindings takes and clears those
 * bits, re-reads and re-registers only the observables whose bits are set, then updates the
 * matching views. The click listener is read from the handler only when the handler or the whole
 * binding changes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.download.storage.ui.DownloadStorageItemView;
import app.events.DistinctStringLiveData;

public class ItemActionBinding extends DownloadStorageLineBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; all four slots come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;


    public ItemActionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by onFieldChange and executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.storageIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.sizeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so this forces a complete bind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewData(@Nullable DownloadStorageItemView.ClickHandler ViewData) {
        // Bit 0x10 appears only in mask 0x30, so a new handler re-reads the listener but no
        // observable.
        this.viewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setViewState(@Nullable DownloadStorageItemView.ViewData ViewState) {
        // Bit 0x8 is in the three observable masks 0x29, 0x2a and 0x2c, so replacing the row state
        // re-reads and re-registers all three.
        this.viewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 path, 1 title resource id, 2 checked; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSubject((DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSubject(DistinctStringLiveData Subject, int fieldId) {
        // Only a whole-value change, fieldId 0, marks the bit and lets the library schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCount(androidx.databinding.ObservableInt Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelected(androidx.databinding.ObservableBoolean Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null viewState leaves a null path, resource id 0 and an unchecked row.
        DownloadStorageItemView.ViewData viewState = this.viewState;
        java.lang.String viewStatePathGet = null;
        boolean viewStateCheckedBoolean = false;
        int viewStateTitleResIdGet = 0;
        DownloadStorageItemView.ClickHandler viewData = this.viewData;
        android.view.View.OnClickListener viewDataOnClickListenerOnItemClickJavaLangObjectAndroidViewViewInt = null;

        // 0x2f leaves out 0x10, so a handler-only change skips the observable reads.
        if ((dirtyFlags & 0x2fL) != 0) {
                if ((dirtyFlags & 0x29L) != 0) {
                    androidx.databinding.ObservableField viewStatePath = viewState != null ? viewState.getPath() : null;
                    // Registering even a null value drops the listener on the previous state's
                    // path observable.
                    updateRegistration(0, viewStatePath);
                    if (viewStatePath != null) {
                        // The raw ObservableField value is cast to String on read, so a value of
                        // another type throws ClassCastException.
                        viewStatePathGet = (java.lang.String) viewStatePath.get();
                    }
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                    androidx.databinding.ObservableInt viewStateTitleResId = viewState != null ? viewState.getTitleResId() : null;
                    updateRegistration(1, viewStateTitleResId);
                    if (viewStateTitleResId != null) {
                        viewStateTitleResIdGet = viewStateTitleResId.get();
                    }
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                    androidx.databinding.ObservableBoolean viewStateChecked = viewState != null ? viewState.getChecked() : null;
                    updateRegistration(2, viewStateChecked);
                    if (viewStateChecked != null) {
                        viewStateCheckedBoolean = viewStateChecked.get();
                    }
                }
        }
        // With a null handler the listener stays null, and null is what reaches setOnClick.
        if ((dirtyFlags & 0x30L) != 0) {
                if (viewData != null) {
                    viewDataOnClickListenerOnItemClickJavaLangObjectAndroidViewViewInt = viewData.getOnClickListener();
                }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // A checked row makes the storage icon invisible; unchecked, including a null state,
            // passes false.
            ViewExtKt.setInvisible(this.storageIcon, viewStateCheckedBoolean);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewExtKt.setOnClick(this.rootLayout, viewDataOnClickListenerOnItemClickJavaLangObjectAndroidViewViewInt, null, null);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Visibility is set from whether the path is empty, then the text is set from the same
            // path.
            ViewExtKt.setVisibleIfNotEmpty(this.titleText, viewStatePathGet);
            TextViewExtKt.setTextAndSize(this.titleText, viewStatePathGet, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The resource id is 0 when the state or its observable is null.
            TextViewExtKt.setTextRes(this.sizeText, viewStateTitleResIdGet);
        }
    }
    /**
     * Starts all ones until invalidateAll sets 0x20; bits 0x1 to 0x4 follow observable slots 0 to
     * 2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState.path
        flag 1 (0x2L): viewState.titleResId
        flag 2 (0x4L): viewState.checked
        flag 3 (0x8L): viewState
        flag 4 (0x10L): viewData
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only ids 70 and 146 are accepted; any other id returns false and stores nothing.
        boolean variableSet = true;
        if (70 == variableId) {
            setViewData((DownloadStorageItemView.ClickHandler) variable);
        }
        else if (146 == variableId) {
            setViewState((DownloadStorageItemView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
