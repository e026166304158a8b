/*
 * Binds three variables, an image request, a header callback and the mini-player state, onto a
 * header view and a recycler view inside a frame layout. Each setter stores its value, sets its
 * own bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits
 * under the object lock and touches only the views whose inputs changed. The mini-player state
 * drives the recycler's bottom padding, while the image request and header callback go together to
 * the header binder. None of the variables is observable, so field-change callbacks do nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.adapter.TextOnImageHeaderViewKt;
import app.ui.binding2.ImageCallback;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.common.view.TextOnImageHeaderView;

public class EntityImageHeaderBinding2 extends EntityImageHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final FrameLayout root;
    /**
     * Bits are 0x1 image request, 0x2 header model, 0x4 mini-player state and 0x8 full rebind. The
     * field starts with all bits set until the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1;

    public EntityImageHeaderBinding2(DataBindingComponent component, View root) {
        // The layout yields three tagged views and has neither includes nor an id map, so both
        // static tables stay null.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    public EntityImageHeaderBinding2(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 0
            , (SharedViewPoolRecyclerView) objects[2]
            , (TextOnImageHeaderView) objects[1]
            );
        this.root = (FrameLayout) objects[0];
        // Resets the layout tags that mapBindings used to locate each view.
        this.root.setTag(null);
        this.recyclerView.setTag(null);
        this.headerView.setTag(null);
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
            // Assigns rather than ORs, so any earlier single bits collapse into the full-rebind
            // bit, which both masks in executeBindings include.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setImageRequest(EntityImageRequest imageRequest) {
        this.imageRequest = imageRequest;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setHeaderModel(ImageCallback headerModel) {
        this.headerModel = headerModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setMiniPlayerState(MiniPlayerState miniPlayerState) {
        this.miniPlayerState = miniPlayerState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running during this pass marks
            // its change for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EntityImageRequest imageRequest = this.imageRequest;
        ImageCallback headerModel = this.headerModel;
        float recyclerViewBottomPadding = 0;
        MiniPlayerState miniPlayerState = this.miniPlayerState;
        boolean miniPlayerStateIsVisible = false;

        // 0xc is mini-player (0x4) or full rebind (0x8). A null state counts as not visible, so
        // the padding falls back to the collapsed bottom-bar height.
        if ((dirtyFlags & 0xcL) != 0) {
            if (miniPlayerState != null) {
                miniPlayerStateIsVisible = miniPlayerState.isVisible();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (miniPlayerStateIsVisible) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // leave room for the expanded bottom bar while the mini player is shown
            recyclerViewBottomPadding = this.recyclerView.getResources().getDimension(miniPlayerStateIsVisible ? R.dimen.bottom_app_bar_height_expanded : R.dimen.bottom_app_bar_height);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.recyclerView, recyclerViewBottomPadding);
        }
        // 0xb covers image request, header model and full rebind. For example, setHeaderModel
        // alone sets 0x2, so the header rebinds with the current image request while the padding
        // is left untouched.
        if ((dirtyFlags & 0xbL) != 0) {
            TextOnImageHeaderViewKt.bindTextOnImageHeader(this.headerView, imageRequest, headerModel);
        }
    }

    /**
     * Routes a variable id to its typed setter and returns false for an unknown id. A value of the
     * wrong type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setImageRequest((EntityImageRequest) variable);
        }
        else if (70 == variableId) {
            setHeaderModel((ImageCallback) variable);
        }
        else if (83 == variableId) {
            setMiniPlayerState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
