/*
 * A concrete data binding for a layout tied to a permission request. It locates thirteen views,
 * ten by view ID and three by tag, and wires two text views to the RequestPermissionView held in
 * the inherited item field. executeBindings attaches both click listeners only on a full rebind.
 * Each click returns through onItemClick, whose position picks openAppSettings or showRationale on
 * the item held at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.requestpermission.RequestPermissionView;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.R;

public class NowPlayingBackgroundBinding extends ListItemBindingBase implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ten ID-located views to binding slots 3 to 12, leaving slots 0 to 2 for the views
     * found by their layout tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImageView, 3);
        sViewsWithIds.put(R.id.shadowView, 4);
        sViewsWithIds.put(R.id.topGradationView, 5);
        sViewsWithIds.put(R.id.bottomBackgroundTopGuideSpace, 6);
        sViewsWithIds.put(R.id.bottomBackgroundView, 7);
        sViewsWithIds.put(R.id.bottomGradationView, 8);
        sViewsWithIds.put(R.id.logoStartSpace, 9);
        sViewsWithIds.put(R.id.logoEndSpace, 10);
        sViewsWithIds.put(R.id.logoImageView, 11);
        sViewsWithIds.put(R.id.noticeTextView, 12);
    }

    public final ConstraintLayout rootLayout;

    public final View.OnClickListener closeClickListener;

    public final View.OnClickListener playClickListener;

    // 0x1: view, 0x2: all bindings
    public long mDirtyFlags = -1L;

    public NowPlayingBackgroundBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 13, sIncludes, sViewsWithIds));
    }

    public NowPlayingBackgroundBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slots 1 to 12 go to the parent constructor by index, with slots 1 and 2 supplying the
        // two inherited text views. Renumbering an entry in sViewsWithIds shifts which view each
        // parent field receives.
        super(_bindingComponent, _root, 0, (ImageView) _bindings[3], (Space) _bindings[6], (View) _bindings[7], (View) _bindings[8], (TextView) _bindings[2], (Space) _bindings[10], (ImageView) _bindings[11], (Space) _bindings[9], (TextView) _bindings[12], (View) _bindings[4], (TextView) _bindings[1], (View) _bindings[5]);
        // Clears the tags only on the views that were located by tag rather than by ID.
        captionText.setTag(null);
        rootLayout = (ConstraintLayout) _bindings[0];
        rootLayout.setTag(null);
        titleText.setTag(null);
        setRootTag(_root);
        // Position 2 on captionText leads to openAppSettings, and position 1 on titleText leads to
        // showRationale, as chosen in onItemClick.
        closeClickListener = new PositionClickListener(this, 2);
        playClickListener = new PositionClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(RequestPermissionView view) {
        this.item = view;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings checks only 0x2. A new item therefore
            // changes no view and takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long view = 0;
        synchronized(this) {
            view = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0x2 comes from invalidateAll, including the call in the constructor, so the
        // listeners are attached on the first bind and after each full invalidation.
        if ((view & 0x2L) != 0) {
            {
                app.ui.binding2.ViewExtKt.setOnClick(this.captionText, closeClickListener, null, null);
                app.ui.binding2.ViewExtKt.setOnClick(this.titleText, playClickListener, null, null);
            }
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        switch(position) {
            case 2: {
                // Reads item at click time, and a null item makes the click do nothing.
                RequestPermissionView localView = this.item;
                if (localView != null) localView.openAppSettings();
                break;
            }
            case 1: {
                RequestPermissionView localView = this.item;
                if (localView != null) localView.showRationale();
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 70 is the same id that setItem passes to notifyPropertyChanged. Any other id returns
        // false.
        if (70 == variableId) {
            setItem((RequestPermissionView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
