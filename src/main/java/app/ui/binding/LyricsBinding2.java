/*
 * Binds a LyricsLiveView.Listener to the root ConstraintLayout of the lyrics layout, installing
 * the listener's click listener as the layout's click handler. The other three views are only
 * looked up and handed to the base class; nothing else is bound. Setting the view model marks bit
 * 0x1 and a full rebind marks 0x2. Either one reapplies the click listener on the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.lse.LSEView;

import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.lyrics.LyricsLiveView;

public class LyricsBinding2 extends LyricsLiveViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills: transition view 1, lyrics view 2
     * and mask image 3, with the root at slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.transitionView, 1);
        sViewsWithIds.put(R.id.lseView, 2);
        sViewsWithIds.put(R.id.maskImage, 3);
    }
    public long mDirtyFlags = -1;

    public LyricsBinding2(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    public LyricsBinding2(DataBindingComponent component, View root, Object[] objects) {
        // The base class takes the views in a different order from their slots: lyrics view (2),
        // mask (3), transition (1), root (0).
        super(component, root, 0
            , (LSEView) objects[2]
            , (ImageView) objects[3]
            , (ImageView) objects[1]
            , (ConstraintLayout) objects[0]
            );
        // Only the root is reset here, since the other views are located by id rather than by tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(LyricsLiveView.Listener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LyricsLiveView.Listener viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelClickListener = null;
        // 0x3 covers a new view model or a full rebind. With a null view model, null is passed on
        // as the click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelClickListener = viewModel.getClickListener();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtKt.setOnClick(this.rootLayout, viewModelClickListener, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setViewModel((LyricsLiveView.Listener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
