/*
 * Concrete binding extending SettingWebViewBinding for a web content screen: a FrameLayout root
 * plus an error text, a web view and a progress bar located by id. Its one variable, a
 * MiniPlayerState set through setMiniPlayerState or setVariable id 83, decides the frame's bottom
 * padding. executeBindings reads isVisible and pads by the expanded bottom bar height when visible
 * and by the normal height otherwise. Bits are 0x1 for the variable and 0x2 for a full
 * invalidation; with no observables, onFieldChange reports nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fm.awa.data.mini_player.dto.MiniPlayerState;

public class  WebContentBinding extends SettingWebViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots errorText 1, webView 2 and progressBar 3 match the casts in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(fm.awa.liverpool.R.id.errorText, 1);
        sViewsWithIds.put(fm.awa.liverpool.R.id.webView, 2);
        sViewsWithIds.put(fm.awa.liverpool.R.id.progressBar, 3);
    }

    @NonNull
    public final FrameLayout contentFrame;
    public long mDirtyFlags = -1L;

    public WebContentBinding(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Four slots: the content frame at 0 and the three id-mapped views.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }

    public  WebContentBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Local field count 0, since no observable is registered.
        super(_bindingComponent, _root, 0
            , (TextView) _bindings[1]
            , (ProgressBar) _bindings[3]
            , (WebView) _bindings[2]
        );
        this.contentFrame = (FrameLayout) _bindings[0];
        this.contentFrame.setTag(null);
        setRootTag(_root);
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

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so the next pass recomputes the padding.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMiniPlayerState(@Nullable MiniPlayerState MiniPlayerState) {
        this.miniPlayerState = MiniPlayerState;
        synchronized (this) {
            // 0x1 also lies inside the 0x3 mask, so a new state always recomputes the padding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    // applies the pending bindings to the views
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float miniPlayerStateBottomAppBarHeightInDp = 0;
        // Default false: with a null state the normal bottom bar height is chosen.
        boolean miniPlayerStateIsVisible = false;
        MiniPlayerState miniPlayerState = this.miniPlayerState;

        if ((dirtyFlags & 0x3L) != 0) {

                if (miniPlayerState != null) {
                    // read miniPlayerState.isVisible
                    miniPlayerStateIsVisible = miniPlayerState.isVisible();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(miniPlayerStateIsVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // bottom app bar height, taller while the mini player is visible
                miniPlayerStateBottomAppBarHeightInDp = contentFrame.getResources().getDimension(miniPlayerStateIsVisible ? fm.awa.liverpool.R.dimen.bottom_app_bar_height_expanded : fm.awa.liverpool.R.dimen.bottom_app_bar_height);
        }
        // getDimension returns the resource value already scaled to pixels for the display, and
        // that pixel value is what the padding receives.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.contentFrame, miniPlayerStateBottomAppBarHeightInDp);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 83 is accepted; others return false.
        if (83 == variableId) {
            setMiniPlayerState((MiniPlayerState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
