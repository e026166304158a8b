/*
 * Binds a switcher layout (header, footer, divider, switcher, recycler) to four variables: title,
 * visibility, height and an action listener. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * object lock and updates only the views whose bits are set. Click handlers are attached only on a
 * full rebind, and onItemClick forwards each click to the action listener current at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.binding2.ViewSwitcherExtKt;
import app.startdiscovery.artists.ArtistsActionListener;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public class GradationRecyclerBinding extends ViewSwitcherBinding implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without binding expressions to their slots in the nine-entry array that
     * mapBindings fills; slots 0 to 4 hold the root and the four bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener backClickListener;
    /**
     * Bit set of pending work: 1 height, 2 visible, 4 title, 8 action listener, 16 full rebind;
     * zero means nothing is pending.
     */
    public long mDirtyFlags;
    public final FrameLayout rootLayout;
    public final View.OnClickListener recyclerClickListener;

    // View ids mapped to their slots in the bindings array
    static {
        sViewsWithIds.put(fm.awa.liverpool.R.id.recyclerView, 5);
        sViewsWithIds.put(fm.awa.liverpool.R.id.bottomGradationView, 6);
        sViewsWithIds.put(fm.awa.liverpool.R.id.gradationBottomGuideView, 7);
        sViewsWithIds.put(fm.awa.liverpool.R.id.backgroundView, 8);
    }

    public GradationRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings locates all nine views under root first, so the other constructor can cast
        // them by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public GradationRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[8], (View) bindings[6], (TextView) bindings[4], (Space) bindings[7], (SharedViewPoolRecyclerView) bindings[5], (TextView) bindings[3], (View) bindings[1], (ViewSwitcher) bindings[2]);
        // Marks everything dirty while the listeners are still being built; invalidateAll at the
        // end replaces this with the full-rebind bit 16 and schedules the first pass.
        this.mDirtyFlags = -1;
        this.headerText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerText.setTag(null);
        this.contentDivider.setTag(null);
        this.switcher.setTag(null);
        setRootTag(root);
        // The index given to each listener matches a branch of onItemClick: 1 leads to
        // onArtistsSelected and 2 to onSkipClicked.
        this.backClickListener = new PositionClickListener(this, 1);
        this.recyclerClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so a bit set on
        // another thread is seen.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: every mask in executeBindings includes 16, so a full
            // rebind covers any partial bits it drops.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int index, View view) {
        // Index 1 (backClickListener, on the footer) calls onArtistsSelected and index 2
        // (recyclerClickListener, on the header) calls onSkipClicked. The listener is read at
        // click time, so a click before setViewModel does nothing, and any other index is ignored.
        if (index != 1) {
            if (index == 2) {
                ArtistsActionListener artistsActionListener = this.mViewModel;
                if (artistsActionListener != null) {
                    artistsActionListener.onSkipClicked();
                }
            }
        } else {
            ArtistsActionListener artistsActionListener = this.mViewModel;
            if (artistsActionListener != null) {
                artistsActionListener.onArtistsSelected();
            }
        }
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            // Bit 4 is caught by the title mask 20. With only this bit set, 4 & 20 = 4 updates the
            // footer text, while 4 & 17 = 0 leaves the divider alpha alone.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ArtistsActionListener viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in no mask of executeBindings, so a new action listener changes no view;
            // onItemClick reads the new value on the next click.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setHeight(float height) {
        this.mHeight = height;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means a setter that runs during the
        // view updates sets a fresh bit and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        float height = this.mHeight;
        boolean visible = this.mVisible;
        String title = this.mTitle;
        // Each mask pairs one variable's bit with the full-rebind bit 16: 17 for height, 18 for
        // visibility and 20 for title.
        long heightFlags = dirtyFlags & 17;
        long visibleFlags = dirtyFlags & 18;
        long titleFlags = dirtyFlags & 20;
        // Click handlers are attached only on a full rebind, that is the first pass after
        // construction or any pass after invalidateAll.
        if ((dirtyFlags & 16) != 0) {
            ViewExtKt.setOnClick(this.headerText, this.recyclerClickListener, null, null);
            ViewExtKt.setOnClick(this.footerText, this.backClickListener, null, null);
        }
        if (titleFlags != 0) {
            TextViewExtKt.setTextAndSize(this.footerText, title, null);
        }
        // View.setAlpha exists from API level 11, hence the build check; the height value is used
        // directly as the divider's alpha.
        if (heightFlags != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.contentDivider.setAlpha(height);
        }
        if (visibleFlags != 0) {
            ViewSwitcherExtKt.setShowSecond(this.switcher, visible);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout. A null for id 58 or 135 fails when unboxed to boolean or float.
        boolean variableSet = true;
        if (19 == variableId) {
            setTitle((String) variable);
        }
        else if (58 == variableId) {
            setVisible((boolean) variable);
        }
        else if (70 == variableId) {
            setViewModel((ArtistsActionListener) variable);
        }
        else if (135 == variableId) {
            setHeight((float) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
