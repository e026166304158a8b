/*
 * Binds a search view model to a toolbar. It passes the model as the toolbar's listener and drives
 * the toolbar's done-active state from an ObservableBoolean reached through the model's nested
 * edit view model. setSearchItem and the observable's callback only set bits in mDirtyFlags and
 * request a rebind. executeBindings copies and clears those bits under the lock and then updates
 * the toolbar. The content frame is found by id and handed to the superclass without any bound
 * values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ui.player.trackline.EditPlaylistAddViewModel;
import app.playlist.addsearch.EditPlaylistAddFromSearchViewModel;
import androidx.databinding.DataBindingComponent;
import fm.awa.liverpool.R;

public class EditSearchToolbarBinding4 extends EditSearchToolbarBinding3
{
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the fragmentContent view id to binding slot 2, so mapBindings can locate that
     * FrameLayout by its id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        sViewsWithIds.put(R.id.fragmentContent, 2);
    }
    public final android.widget.FrameLayout mContainer;

    // dirty bits: 0x1 done-active flag, 0x2 view model, 0x4 invalidate all
    public long mDirtyFlags = -1L;

    public EditSearchToolbarBinding4(DataBindingComponent bindingComponent, View root)
    {
        // Three slots: 0 the outer container, 1 the toolbar, 2 the content frame.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public EditSearchToolbarBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // One observable slot, for the done-active flag.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (fm.awa.liverpool.ui.toolbar.edit.EditSearchToolbarView) bindings[1]
            );
        this.mContainer = ((android.widget.FrameLayout) bindings[0]);
        this.mContainer.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Slot 0 is the only observable this binding registers, so every other id reports no
        // change.
        switch (localFieldId)
        {
            case 0 :
                return onChangeViewModelIsDoneActive((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelIsDoneActive(ObservableBoolean ViewModelIsDoneActive, int fieldId)
    {
        // Only a whole-value notification, field id 0, marks the flag dirty.
        if (fieldId == 0)
        {
            synchronized(this)
            {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setSearchItem(EditPlaylistAddFromSearchViewModel viewModel)
    {
        this.searchItem = viewModel;
        synchronized(this)
        {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same variable id that setVariable matches, so observers of this binding learn
        // the search item changed.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized(this)
        {
            // Taking and clearing the bits together under the lock keeps a change made during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditPlaylistAddViewModel viewModelViewModel = null;
        ObservableBoolean viewModelIsDoneActiveViewModelIsDoneActive = null;
        boolean viewModelIsDoneActive = false;
        EditPlaylistAddFromSearchViewModel viewModel = null;

        viewModel = this.searchItem;
        // 0x7 covers all three bits, so any change re-reads the flag. A new search item may lead
        // to a different nested observable, and re-registering slot 0 moves the listener to it.
        if ((dirtyFlags & 0x7L) != 0)
        {
            if (viewModel != null)
            {
                // read viewModel.ViewModel
                viewModelViewModel = viewModel.getEditPlaylistAddViewModel();
            }


            // A null search item or a null nested model leaves the flag false and unregisters slot
            // 0.
            if (viewModelViewModel != null)
            {
                // read viewModel.ViewModel.isDoneActive
                viewModelIsDoneActiveViewModelIsDoneActive = viewModelViewModel.getHasChanges();
            }
            updateRegistration(0, viewModelIsDoneActiveViewModelIsDoneActive);

                if (viewModelIsDoneActiveViewModelIsDoneActive != null)
                {
                    // read viewModel.ViewModel.isDoneActive.get()
                    viewModelIsDoneActive = viewModelIsDoneActiveViewModelIsDoneActive.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0)
        {
            this.toolbar.setIsDoneActive(viewModelIsDoneActive);
        }
        // 0x6 means view model or invalidate-all, so a change to the flag alone does not set the
        // listener again.
        if ((dirtyFlags & 0x6L) != 0)
        {
            this.toolbar.setListener(viewModel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setSearchItem((EditPlaylistAddFromSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
