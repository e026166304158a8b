/*
 * Binds the photo search result screen. Three setters store a search target, a mini-player state
 * and a retry listener; each ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits to decide which views to touch: the target
 * goes to the header image, and mini-player visibility picks the list's bottom padding. The
 * "search with another" button is wired once to a PositionClickListener that calls back into
 * onItemClick, which reads the retry listener at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import app.search.photo.failure.injector.SampleImageListener;
import app.ui.listener.PositionClickListener;
import fm.awa.data.image.dto.PhotoSearchTarget;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.search.photo.SearchFromPhotoResultHeaderImageView;
import fm.awa.liverpool.ui.search.photo.SearchWithAnotherButton;

public class PhotoSearchResultBindingImpl
extends SearchFromPhotoBinding
implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 4 to 7 of the bindings array to views that have ids but no expressions, so
     * mapBindings can pass them to the parent constructor next to the bound views in slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener clickListener;
    /**
     * Bits: 1 target, 2 retry listener, 4 mini-player state, 8 full invalidation. 16 and 32 are
     * set only inside executeBindings, for mini player hidden or visible. It starts with all bits
     * set until the constructor's invalidateAll sets it to 8.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topGuideSpace, 4);
        sViewsWithIds.put(R.id.headerBackgroundView, 5);
        sViewsWithIds.put(R.id.failureMessageTextView, 6);
        sViewsWithIds.put(R.id.bottomSpace, 7);
    }

    public PhotoSearchResultBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PhotoSearchResultBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (Space)bindings[7], (TextView)bindings[6], (View)bindings[5], (SearchFromPhotoResultHeaderImageView)bindings[3], (SharedViewPoolRecyclerView)bindings[1], (MotionLayout)bindings[0], (SearchWithAnotherButton)bindings[2], (Space)bindings[4]);
        this.headerImage.setTag(null);
        this.recyclerView.setTag(null);
        this.motionLayout.setTag(null);
        this.searchWithAnotherButton.setTag(null);
        this.setRootTag(root);
        // Source id 1 is the only one this binding creates, so onItemClick needs no switch.
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        PhotoSearchResultBindingImpl photoSearchResultBindingImpl = this;
        synchronized (photoSearchResultBindingImpl) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        PhotoSearchResultBindingImpl photoSearchResultBindingImpl = this;
        synchronized (photoSearchResultBindingImpl) {
            this.mDirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The listener is read when the click happens, so one set after binding is still used;
        // with none set the click is ignored.
        SampleImageListener searchFromPhotoItem = this.mSearchFromPhotoItem;
        boolean hasListener = searchFromPhotoItem != null;
        if (!hasListener) return;
        searchFromPhotoItem.onErrorRetry();
    }

    @Override
    public void setSearchFromPhotoItem(SampleImageListener sampleImageListener) {
        this.mSearchFromPhotoItem = sampleImageListener;
        PhotoSearchResultBindingImpl photoSearchResultBindingImpl = this;
        synchronized (photoSearchResultBindingImpl) {
            // Only bit 2 is set, and no block in executeBindings tests it, so this rebind changes
            // no view.
            this.mDirtyFlags = 2 | this.mDirtyFlags;
        }
        this.notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setMiniPlayerState(MiniPlayerState miniPlayerState) {
        this.mMiniPlayerState = miniPlayerState;
        PhotoSearchResultBindingImpl photoSearchResultBindingImpl = this;
        synchronized (photoSearchResultBindingImpl) {
            this.mDirtyFlags = 4 | this.mDirtyFlags;
        }
        this.notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setPhotoSearchTarget(PhotoSearchTarget photoSearchTarget) {
        this.mPhotoSearchTarget = photoSearchTarget;
        PhotoSearchResultBindingImpl photoSearchResultBindingImpl = this;
        synchronized (photoSearchResultBindingImpl) {
            this.mDirtyFlags = 1 | this.mDirtyFlags;
        }
        this.notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean miniPlayerVisible;
        long dirtyFlags;
        PhotoSearchResultBindingImpl photoSearchResultBindingImpl = this;
        // Copies and clears the flags in one locked step, so a setter running during the binding
        // marks a fresh rebind instead of being lost.
        synchronized (photoSearchResultBindingImpl) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PhotoSearchTarget photoSearchTarget = this.mPhotoSearchTarget;
        MiniPlayerState miniPlayerState = this.mMiniPlayerState;
        float bottomBarHeight = 0.0f;
        // Mask 12 means the mini-player state changed or everything was invalidated; a null state
        // counts as not visible. A visible mini player sets bit 32 and pads the list by
        // bottom_app_bar_height_expanded; otherwise bit 16 is set and bottom_app_bar_height is
        // used.
        if ((12 & dirtyFlags) != 0) {
            miniPlayerVisible = miniPlayerState != null && miniPlayerState.isVisible();
            if ((12 & dirtyFlags) != 0) {
                dirtyFlags = miniPlayerVisible ? (dirtyFlags |= 32) : (dirtyFlags |= 16);
            }
            bottomBarHeight = miniPlayerVisible ? this.recyclerView.getResources().getDimension(R.dimen.bottom_app_bar_height_expanded) : this.recyclerView.getResources().getDimension(R.dimen.bottom_app_bar_height);
        }
        // Mask 9 is the target bit or a full invalidation; a null target is passed to the header
        // image as it is.
        if ((9 & dirtyFlags) != 0) {
            this.headerImage.setTarget(photoSearchTarget);
        }
        if ((12 & dirtyFlags) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recyclerView, bottomBarHeight);
        }
        // Bit 8 comes only from invalidateAll, so the click listener is attached after
        // construction or a full invalidation, not on every setter call.
        if ((8 & dirtyFlags) != 0) {
            ViewExtKt.setOnClick(this.searchWithAnotherButton, this.clickListener, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; any other id returns
        // false and leaves the binding unchanged.
        if (70 == variableId) {
            setSearchFromPhotoItem((SampleImageListener) variable);
        }
        else if (83 == variableId) {
            setMiniPlayerState((MiniPlayerState) variable);
        }
        else if (130 == variableId) {
            setPhotoSearchTarget((PhotoSearchTarget) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
