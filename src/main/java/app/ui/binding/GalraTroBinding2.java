/*
 * Binds a layout whose label view, when clicked, asks a GalraTroView.GalraTroListener view model
 * to toggle auto recognition. The constructor builds one PositionClickListener over this binding
 * as its ClickCallback and queues a full bind. executeBindings attaches that listener to label
 * only on that full pass. onItemClick, the callback entry point, reads the current mViewModel when
 * it is called.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import app.search.ui.GalraTroView;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.R;

public class GalraTroBinding2 extends GalraTroBinding implements PositionClickListener.ClickCallback{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * label is bound at slot 1; galraTroButtonView and descriptionTextView are only looked up, at
     * slots 2 and 3, and slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.galraTroButtonView, 2);
        sViewsWithIds.put(R.id.descriptionTextView, 3);
    }
    // pending bindings
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.view.View.OnClickListener mCallback1;


    public GalraTroBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public GalraTroBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observer slots because nothing is observed, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (fm.awa.liverpool.ui.search.FlipTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (fm.awa.liverpool.ui.music_recognition.GalraTroButtonView) bindings[2]
            );
        this.label.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Has to run after mCallback1 is built, because the full pass it queues attaches that
        // listener to label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; 0x1 marks a new view model.
                mDirtyFlags = 0x2L;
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
    public void setViewModel(GalraTroView.GalraTroListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings tests only 0x2, so this bit causes no view update. The listener
            // needs none, because onItemClick reads mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // mCallback1 never changes, so it is attached to label only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewExtKt.setOnClick(this.label, mCallback1, null, null);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {

        GalraTroView.GalraTroListener viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onAutoRecognitionToggled();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 70 is accepted, routed to setViewModel; any other id returns false.
        if (70 == variableId) {
            setViewModel((GalraTroView.GalraTroListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
