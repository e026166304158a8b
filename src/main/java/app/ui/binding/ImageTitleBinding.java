/*
 * Binds a clickable header layout, with one image and two text views, to a LineSections view
 * model. Setters and observable changes OR bits into dirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the object lock and pushes only the
 * affected values to the views. Slot 0 watches the title section and slot 1 the updated section,
 * so onFieldChange maps each one back to its own flag. Root clicks go through mCallback1 to
 * onItemClick, which reads the listener at click time rather than during binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.playlist.adapter.PlaylistPackageLineView;
import app.ui.listener.PositionClickListener;

public class ImageTitleBinding extends CardHeaderBinding implements PositionClickListener.ClickCallback  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The image view has no binding expression and is found by its id; 3 is its index in the
        // bindings array that mapBindings fills, which matches the cast of bindings[3] in the
        // constructor.
        viewIds.put(fm.awa.common.R.id.image, 3);
    }

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View.OnClickListener mCallback1;

    public ImageTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: index 0 is the root, 1 and 2 are the text views and
        // 3 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    public ImageTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // The field initializer has just set all bits; this leaves only 0x10, which every mask in
        // executeBindings includes, so the first pass reads both sections and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including the listener bit 0x8, which executeBindings
            // never tests.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The value is assigned rather than ORed, because 0x10 alone already reaches every
                // binding block.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot id returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeSubtitle((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        // Only fieldId 0 marks the flag; returning true makes the change lead to a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitle(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PlaylistPackageLineView.LineSections ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // 146 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable PlaylistPackageLineView.Listener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a change that arrives while
            // the views are updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleGet = null;
        String subtitleGet = null;
        ObservableField title = null;
        PlaylistPackageLineView.LineSections viewModel = this.mViewModel;
        ObservableField subtitle = null;

        // 0x17 covers the title, subtitle, view model and full-rebind bits but not the listener
        // bit. Example: after setViewModel the flags are 0x4, so the 0x15 and 0x16 blocks both run
        // but the 0x10 click block does not.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleSection
                    title = viewModel.getTitleSection();
                }
                // This is called even when title is null, which drops any earlier observer in slot
                // 0, so a replaced or cleared view model stops triggering rebinds.
                updateRegistration(0, title);


                if (title != null) {
                    // read viewModel.titleSection.get()
                    titleGet = (String) title.get();
                }
            }
            // A change to only the updated section (0x2) lands here and leaves the title
            // untouched.
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.updatedSection
                    subtitle = viewModel.getUpdatedSection();
                }
                updateRegistration(1, subtitle);


                if (subtitle != null) {
                    // read viewModel.updatedSection.get()
                    subtitleGet = (String) subtitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            ViewExtKt.setOnClick(this.root, mCallback1, null, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // With a null view model or section, titleGet stays null and that null is what gets
            // passed on.
            TextViewExtKt.setTextAndSize(this.titleView, titleGet, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleView, subtitleGet, null);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View callbackArg0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerNotNull = false;
        // listener
        PlaylistPackageLineView.Listener listener = null;



        listener = this.mListener;
        listenerNotNull = (listener) != (null);
        // The listener is copied to a local once, so the null check and the call use the same
        // reference; if no listener is set, a click does nothing.
        if (listenerNotNull) {


            listener.onClick();
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleSection
        flag 1 (0x2L): updatedSection
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setViewModel((PlaylistPackageLineView.LineSections) variable);
        }
        else if (70 == variableId) {
            setListener((PlaylistPackageLineView.Listener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
