/*
 * Applies a banner pager's parallax offset as equal start and end padding on a ViewPager, through
 * Android data binding. setPageData stores a ParallaxState, and its observable offset is watched
 * in slot 0. Any dirty bit makes executeBindings read the offset again and set both paddings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.notification.ui.banner.BannerPagerView;

public class PagerBinding extends ViewPagerBinding2 {
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = null;
    /**
     * Bit 1 is the observed offset, bit 2 is the page data and bit 4 forces a full rebind.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public PagerBinding(DataBindingComponent component, View root) {
        // The 2 mapped views are the root FrameLayout at index 0 and the ViewPager at index 1.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, includes, viewIds));
    }

    public PagerBinding(DataBindingComponent bindingComponent, View root, Object[] source) {
        super(bindingComponent, root, 1, (ViewPager) source[1]);
        this.rootLayout = (FrameLayout) source[0];
        this.rootLayout.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough because every check in executeBindings uses mask 7, which
            // includes it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only slot 0 exists, and it is registered with the offset in executeBindings.
        return onPositionChanged((ObservableFloat) object, fieldId);
    }

    public final boolean onPositionChanged(ObservableFloat position, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setPageData(BannerPagerView.ParallaxState pageData) {
        this.pageData = pageData;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        float offsetValue;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BannerPagerView.ParallaxState pageData = this.pageData;
        // 7 covers all three bits, so any change, whether offset, page data or full invalidation,
        // rereads the offset and registers slot 0 with it again.
        if ((dirtyFlags & 7) != 0) {
            ObservableFloat offset = null;
            if (pageData != null) {
                offset = pageData.getOffset();
            }
            updateRegistration(0, offset);
            // A missing page data object or offset gives 0, which clears the padding on both
            // sides.
            if (offset == null) {
                offsetValue = 0.0f;
            } else {
                offsetValue = offset.get();
            }
        } else {
            offsetValue = 0.0f;
        }
        if ((dirtyFlags & 7) != 0) {
            // The same value goes to start and end, so for an offset of 24 both sides get a
            // padding of 24 and the page content stays centered between them.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.pager, offsetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.pager, offsetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 146 is the only variable; any other id returns false.
        if (146 == variableId) {
            setPageData((BannerPagerView.ParallaxState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
