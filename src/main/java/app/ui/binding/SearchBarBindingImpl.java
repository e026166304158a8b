/*
 * Binds a sort-filter data model and a listener to a search input bar. The data model exposes
 * three observables: the filter text sets the input's text, a sort-visible flag sets the clear
 * icon's visibility, and a query hint sets the input's hint. Each observable is registered as a
 * local field, so a change to it sets its own dirty bit and rebinds only the matching view. A
 * click on the clear icon comes back into this class, which forwards it as a cancel to whatever
 * listener is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;
import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import f.a.g.p.sortfilter.SortFilterView;

public class SearchBarBindingImpl extends SearchInputBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the search icon and close button ids to binding indexes 3 and 4, so mapBindings finds
     * those two by id; indexes 0 to 2 are found through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(fm.awa.liverpool.R.id.searchIcon, 3);
        sViewsWithIds.put(fm.awa.liverpool.R.id.closeButton, 4);
    }
    // listeners
    public final View.OnClickListener mCallback2;

    /**
     * Bit meanings: 0x1 filter text, 0x2 sort-visible flag, 0x4 query hint, 0x8 data model
     * replaced, 0x10 listener replaced, 0x20 full rebind.
     */
    public long mDirtyFlags = -1L;

    public SearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields match the three observables that onFieldChange tracks.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.inputText.setTag(null);
        this.clearIcon.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x20 is set here, and every block in executeBindings tests for it, so a full
            // pass re-reads every observable and reattaches the click listener.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the updateRegistration calls in executeBindings: 0 is the
        // filter text, 1 the sort-visible flag and 2 the query hint.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelState((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    @Override
    public void setListHandler(SortFilterView.SortFilterViewListener ListHandler) {
        this.mListHandler = ListHandler;
        synchronized(this) {
            // The listener bit is in no executeBindings mask, because the listener is read only
            // when a click arrives.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setMediaHandler(SortFilterView.SortFilterViewData MediaHandler) {
        this.mMediaHandler = MediaHandler;
        synchronized(this) {
            // 0x8 is in all three masks, so a new data model makes the binding re-read and
            // re-register every observable.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeModel(DistinctStringLiveData model, int fieldId) {
        // A fieldId of 0 means the observable's whole value changed; any other id leaves the flags
        // alone and returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeEnabled(ObservableBoolean enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeModelState(DistinctStringLiveData modelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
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
        SortFilterView.SortFilterViewData mediaHandler = mMediaHandler;
        String mediaHandlerFilterTextGetValue = null;
        boolean mediaHandlerSortVisibleGetValue = false;
        String mediaHandlerQueryHintGetValue = null;

        // 0x2f is the union of the three masks below, so the reads are skipped when only the
        // listener bit is set.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x29 is 0x20 | 0x8 | 0x1, which means a full rebind, a new data model, or a change
            // to the filter text.
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableField<String> mediaHandlerFilterText = null;
                if (mediaHandler != null) {
                    // read mediaHandler.filterText
                    mediaHandlerFilterText = mediaHandler.getFilterText();
                }
                // Registering even a null moves local field 0 off the previous data model's
                // observable, so a replaced model stops triggering rebinds.
                updateRegistration(0, mediaHandlerFilterText);
                if (mediaHandlerFilterText != null) {
                    // read mediaHandler.filterText.get()
                    mediaHandlerFilterTextGetValue = mediaHandlerFilterText.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableBoolean mediaHandlerSortVisible = null;
                if (mediaHandler != null) {
                    // read mediaHandler.sortVisible
                    mediaHandlerSortVisible = mediaHandler.getSortVisible();
                }
                updateRegistration(1, mediaHandlerSortVisible);
                if (mediaHandlerSortVisible != null) {
                    // read mediaHandler.sortVisible.get()
                    mediaHandlerSortVisibleGetValue = mediaHandlerSortVisible.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableField<String> mediaHandlerQueryHint = null;
                if (mediaHandler != null) {
                    // read mediaHandler.queryHint
                    mediaHandlerQueryHint = mediaHandler.getQueryHint();
                }
                updateRegistration(2, mediaHandlerQueryHint);
                if (mediaHandlerQueryHint != null) {
                    // read mediaHandler.queryHint.get()
                    mediaHandlerQueryHintGetValue = mediaHandlerQueryHint.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2cL) != 0) {
            this.inputText.setHint(mediaHandlerQueryHintGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewExtKt.setTextAndSize(this.inputText, mediaHandlerFilterTextGetValue, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            ViewExtKt.setVisible(this.clearIcon, mediaHandlerSortVisibleGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full rebind, because the callback object never changes after
            // construction.
            ViewExtKt.setOnClick(this.clearIcon, this.mCallback2, null, null);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int pos, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listHandler != null
        boolean listHandlerJavaLangObjectNull = false;
        // listHandler
        SortFilterView.SortFilterViewListener listHandler = mListHandler;



        // This null check means a click before any listener is set does nothing.
        listHandlerJavaLangObjectNull = (listHandler) != (null);
        if (listHandlerJavaLangObjectNull) {


            listHandler.onCancel();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 and 146 are the same ids that setListHandler and setMediaHandler report through
        // notifyPropertyChanged; any other id returns false.
        if (70 == variableId) {
            setListHandler((SortFilterView.SortFilterViewListener) variable);
        }
        else if (146 == variableId) {
            setMediaHandler((SortFilterView.SortFilterViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
