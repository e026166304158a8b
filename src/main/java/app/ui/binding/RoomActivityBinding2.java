/*
 * Concrete binding for the room activity layout, with one presenter variable and no observables.
 * The constructor creates a single click listener with this binding as its ClickCallback, and the
 * first full pass attaches it to avatarImage. onItemClick, the callback it receives, reads the
 * presenter current at that moment, so changing the presenter needs no view update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.room.activity.RoomActivityView;

public class RoomActivityBinding2 extends RoomActivityBinding implements PositionClickListener.ClickCallback {

    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Only the recycler view is found by id; it lands at index 2 of the three-slot bindings
        // array.
        viewsWithIds.put(R.id.recyclerView, 2);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener backClickListener;

    public RoomActivityBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    public RoomActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (fm.awa.liverpool.ui.common.view.TopOnlyFadeEdgeRecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        // Created after setRootTag and before invalidateAll, so the listener exists when the first
        // pass attaches it; onItemClick does not read its position argument.
        backClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPresenter(@Nullable RoomActivityView.Listener presenter) {
        this.mPresenter = presenter;
        // Sets bit 0x1, which executeBindings never tests, because the presenter is read at click
        // time instead.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation (0x2) attaches the listener, and it is the same object each
        // time.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewExtKt.setOnClick(this.avatarImage, this.backClickListener, null, null);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Copied to a local so that the null check and the call use the same reference; with no
        // presenter, the click does nothing, and the position and view are unused.
        RoomActivityView.Listener presenter = mPresenter;
        if (presenter != null) {
            presenter.onScrollButtonClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setPresenter((RoomActivityView.Listener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
