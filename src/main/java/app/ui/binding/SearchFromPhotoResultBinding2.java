/*
 * Concrete data binding for the photo-search result screen, which resolves nine views (one an
 * included header layout) and pushes eight bound values into them. Each setter stores its value,
 * ORs a distinct bit into mDirtyFlags, notifies the property id and requests a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose bits are
 * set; the 0x200 bit from invalidateAll selects every block. Changes inside the included
 * TwoTextBinding arrive through onFieldChange. hasPendingBindings, invalidateAll,
 * setLifecycleOwner and executeBindings also forward to that included layout.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;

import fm.awa.data.image.dto.PhotoSearchTarget;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.search.photo.SearchFromPhotoResultHeaderImageView;
import fm.awa.liverpool.ui.search.photo.success.SearchFromPhotoResultSealView;
import fm.awa.liverpool.util.StringResource;

public class SearchFromPhotoResultBinding2 extends PhotoSearchResultBinding {

    /**
     * Built once per class in the static block and shared by every instance; mapBindings reads
     * both tables to fill the nine-slot bindings array.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the nine binding slots. The include declared on the root view (slot
        // 0) places search_from_photo_success_header_part in slot 5.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(
            0, new String[] {"search_from_photo_success_header_part"},
            new int[] {5}, new int[] {fm.awa.liverpool.R.layout.search_from_photo_success_header_part});
        // Views that have ids but no binding expressions are mapped to the trailing slots 6, 7 and
        // 8, so the superclass can still hold them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(fm.awa.liverpool.R.id.topGuideSpace, 6);
        sViewsWithIds.put(fm.awa.liverpool.R.id.headerBackgroundView, 7);
        sViewsWithIds.put(fm.awa.liverpool.R.id.bottomSpace, 8);
    }

    /**
     * Resolves every view first, then delegates; mapBindings returns the views in slot order.
     */
    public SearchFromPhotoResultBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SearchFromPhotoResultBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1, the single observable slot that onFieldChange handles
        // for the included layout. Slot indexes must agree with the static tables: for example,
        // slot 5 is the include, cast to TwoTextBinding, and slot 0 is the MotionLayout root.
        super(bindingComponent, root, 1
            , (RealtimeBlurView) bindings[2]
            , (Space) bindings[8]
            , (View) bindings[7]
            , (SearchFromPhotoResultHeaderImageView) bindings[4]
            , (SharedViewPoolRecyclerView) bindings[1]
            , (SearchFromPhotoResultSealView) bindings[3]
            , (MotionLayout) bindings[0]
            , (TwoTextBinding) bindings[5]
            , (Space) bindings[6]
            );
        // The tags that data binding placed on these views for lookup are cleared once the views
        // are resolved.
        this.blurView.setTag(null);
        this.headerImage.setTag(null);
        this.recycler.setTag(null);
        this.seal.setTag(null);
        this.motionLayout.setTag(null);
        // Links the included header binding to this one; it can only run after super has assigned
        // includedLayout.
        setContainedBinding(this.includedLayout);
        // setRootTag ties the root view back to this binding so it can be found from the view.
        setRootTag(root);
        // Runs last so that every field and the include are ready before the first full bind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which setters write and executeBindings clears; the include
        // is asked outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 512L is 0x200, a bit contained in every mask tested in executeBindings, so the
                // next pass rebinds every view; the include is invalidated as well before the
                // rebind is requested.
                mDirtyFlags = 512L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Only local field 0, the included layout, is handled; any other id reports no change.
            switch (localFieldId) {
                case 0 :
                    return onIncludedViewChanged(
                        (TwoTextBinding) object, fieldId);
            }
        return false;
    }
    public final boolean onIncludedViewChanged(TwoTextBinding vIncludedView,
            int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so the change counts as pending; any other
        // field id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding makes the included layout observe with the same lifecycle owner as this
        // binding.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setBlurEnabled(boolean blurEnabled){
        // The value is stored in sealVisible and ends up in seal.setAccountHold.
        this.blurEnabled = blurEnabled;
        synchronized(this) {
            // Bit 0x20 is tested by the 0x220 mask in executeBindings, so only that block reacts
            // to this setter.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setTitleResource(StringResource preStandardTermMessage){
        // Stored as titleResource and applied through seal.setPreStandardTermMessage.
        this.titleResource = preStandardTermMessage;
        synchronized(this) {
            // Bit 0x2 pairs with the 0x202 mask that passes the resource to the seal view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setSealVisible(boolean sealVisible){
        // Stored in enabled, which drives seal.setArtistPlan.
        this.sealVisible = sealVisible;
        synchronized(this) {
            // Bit 0x4 is read by the 0x204 mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setSealListener(SearchFromPhotoResultSealView.Listener sealListener){
        // Bit 0x8 selects the 0x208 block, which passes the listener to seal.setListener as is,
        // null included.
        this.sealListener = sealListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setSpacerVisible(boolean spacerVisible){
        // Stored in compact, which sets the visibility of both blurView and seal.
        this.spacerVisible = spacerVisible;
        // Bit 0x10 triggers the 0x210 block.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setSearchTarget(PhotoSearchTarget searchTarget){
        // Bit 0x40 selects the 0x240 block that calls headerImage.setTarget.
        this.searchTarget = searchTarget;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setHintText(String hintText){
        // Bit 0x80 selects the 0x280 block; the text goes to the included layout, not to a view of
        // this binding.
        this.hintText = hintText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setMiniPlayerState(MiniPlayerState miniPlayerState){
        // Bit 0x100 re-runs the padding block, whose 0x300 mask also covers full invalidation.
        this.miniPlayerState = miniPlayerState;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter running during this pass
        // marks its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local whose name differs from the field: sealVisible
        // holds blurEnabled, enabled holds sealVisible, compact holds spacerVisible, and
        // searchText holds hintText.
        StringResource titleResource = this.titleResource;
        boolean enabled = this.sealVisible;
        SearchFromPhotoResultSealView.Listener sealListener = this.sealListener;
        float recyclerViewPaddingBottom = 0;
        boolean compact = this.spacerVisible;
        int tmp = 0;
        boolean sealVisible = this.blurEnabled;
        PhotoSearchTarget searchTarget = this.searchTarget;
        String searchText = this.hintText;
        MiniPlayerState miniPlayerState = this.miniPlayerState;
        float sealViewPaddingBottom = 0;
        boolean isMiniPlayerVisible = false;

        if ((dirtyFlags & 0x300L) != 0) {
                // A null miniPlayerState leaves isMiniPlayerVisible false, which selects the
                // normal bar height.
                if (miniPlayerState != null) {
                    isMiniPlayerVisible = miniPlayerState.isVisible();
                }
            if((dirtyFlags & 0x300L) != 0) {
                if(isMiniPlayerVisible) {
                        dirtyFlags |= 0x800L;
                        tmp = 8192;
                }
                else {
                        dirtyFlags |= 0x400L;
                        tmp = 4096;
                }
                    dirtyFlags |= tmp;
            }
                // bottom padding leaves room for the expanded bar while the mini player is shown
                Resources recyclerViewResources = this.recycler.getResources();
                recyclerViewPaddingBottom = isMiniPlayerVisible
                        ? recyclerViewResources.getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded)
                        : recyclerViewResources.getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height);
                // Example: with a visible mini player, both the recycler and the seal get
                // bottom_app_bar_height_expanded as bottom padding; when it is hidden or null,
                // both get bottom_app_bar_height. The seal reads the dimension through its own
                // resources.
                sealViewPaddingBottom = isMiniPlayerVisible
                        ? this.seal.getResources().getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded)
                        : this.seal.getResources().getDimension(fm.awa.liverpool.R.dimen.bottom_app_bar_height);
        }
        // The padding is applied under a second test of the same mask; when neither 0x100 nor
        // 0x200 is set, the padding locals stay 0 and go unused.
        if ((dirtyFlags & 0x300L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.recycler, recyclerViewPaddingBottom);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.seal, sealViewPaddingBottom);
        }
        // Example: after setBlurEnabled alone dirtyFlags is 0x20, so among the masked blocks only
        // this one runs; after invalidateAll, 0x200 makes every block run.
        if ((dirtyFlags & 0x220L) != 0) {
            this.seal.setAccountHold(sealVisible);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.seal.setArtistPlan(enabled);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.seal.setListener(sealListener);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.seal.setPreStandardTermMessage(titleResource);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // Both views are driven by the same compact flag, so they always show and hide
            // together.
            app.ui.binding2.ViewExtKt.setVisible(this.blurView, compact);
            app.ui.binding2.ViewExtKt.setVisible(this.seal, compact);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.headerImage.setTarget(searchTarget);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.includedLayout.setText(searchText);
        }
        // Runs the included layout's own pending bindings on every pass, even when none of this
        // binding's bits were set.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }
    // dirty flag bits; 512L marks everything for rebinding
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setBlurEnabled((boolean) variable);
        }
        else if (110 == variableId) {
            setTitleResource((StringResource) variable);
        }
        else if (56 == variableId) {
            setSealVisible((boolean) variable);
        }
        else if (121 == variableId) {
            setSealListener((SearchFromPhotoResultSealView.Listener) variable);
        }
        else if (65 == variableId) {
            setSpacerVisible((boolean) variable);
        }
        else if (130 == variableId) {
            setSearchTarget((PhotoSearchTarget) variable);
        }
        else if (67 == variableId) {
            setHintText((String) variable);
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
