/*
 * Wires six clickable views of a layout to the six methods of a share dialog callbacks object.
 * Each view gets a PositionClickListener holding a fixed number, and onItemClick maps that number
 * to one callback, reading the current viewData at click time. Listeners are therefore attached
 * only on a full invalidation, and setting viewData only records bit 1 without touching any view.
 * No observables are registered, so onFieldChange always reports no change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.share.dialog.ShareDialogCallbacks;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;

public class ForYouRecommendedRoomItemBindingImpl extends PlaybackControlsBinding implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sparseIntArray = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor and never replaced; in declaration order they carry the
     * positions 5, 6, 3, 4, 1 and 2, which onItemClick switches on.
     */
    public final View.OnClickListener clickListener5;
    public final View.OnClickListener clickListener6;
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener firstIconListener;
    public final View.OnClickListener secondIconListener;

    // Views that have ids but no binding expressions, mapped to their index in the bindings array.
    static {
        // Slots 7 to 9 of the ten-slot array are found by id; slots 0 to 6 come from layout tags.
        sparseIntArray.put(fm.awa.liverpool.R.id.titleTextView, 7);
        sparseIntArray.put(fm.awa.liverpool.R.id.moreIconImageView, 8);
        sparseIntArray.put(fm.awa.liverpool.R.id.moreTextView, 9);
    }

    public ForYouRecommendedRoomItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, includedLayouts, sparseIntArray));
    }

    public ForYouRecommendedRoomItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // The 0 means this binding registers no observables, which is why onFieldChange can return
        // false for every call.
        super(dataBindingComponent, view, 0, (TextView) objects[6], (ImageView) objects[1], (ImageView) objects[3], (ImageView) objects[4], (LinearLayout) objects[5], (ImageView) objects[8], (CustomFontTextView) objects[9], (TextView) objects[7], (ImageView) objects[2]);
        this.titleView.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        this.fifthIcon.setTag(null);
        setRootTag(view);
        // The listeners must exist before invalidateAll requests the first rebind, because that
        // pass attaches them to the views.
        this.clickListener5 = new PositionClickListener(this, 5);
        this.clickListener6 = new PositionClickListener(this, 6);
        this.clickListener3 = new PositionClickListener(this, 3);
        this.clickListener4 = new PositionClickListener(this, 4);
        this.firstIconListener = new PositionClickListener(this, 1);
        this.secondIconListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings acts on, so listeners are attached only after
            // a full invalidation.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public void setViewData(ShareDialogCallbacks shareDialogCallbacks) {
        // Only bit 1 is set, and executeBindings ignores it; the new object takes effect on the
        // next click because onItemClick reads this field then.
        this.viewData = shareDialogCallbacks;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mapping: titleView gets position 6, firstIcon 1, secondIcon 3, thirdIcon 4, container 5
        // and fifthIcon 2. Changing a listener here without changing onItemClick sends that view's
        // click to a different callback.
        if ((l & 2L) != 0L) {
            ViewExtKt.setOnClick(this.titleView, this.clickListener6, null, null);
            ViewExtKt.setOnClick(this.firstIcon, this.firstIconListener, null, null);
            ViewExtKt.setOnClick(this.secondIcon, this.clickListener3, null, null);
            ViewExtKt.setOnClick(this.thirdIcon, this.clickListener4, null, null);
            ViewExtKt.setOnClick(this.container, this.clickListener5, null, null);
            ViewExtKt.setOnClick(this.fifthIcon, this.secondIconListener, null, null);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Example: a tap on container arrives as position 5 and calls onDismissed. Each case
        // re-reads viewData and does nothing if it is null, so a click before setViewData is
        // ignored; unknown positions also do nothing.
        switch (position) {
            case 1: {
                ShareDialogCallbacks viewData = this.viewData;
                if (viewData != null) {
                    viewData.onAbort();
                }
                break;
            }
            case 2: {
                ShareDialogCallbacks viewData = this.viewData;
                if (viewData != null) {
                    viewData.onCopyCompleted();
                }
                break;
            }
            case 3: {
                ShareDialogCallbacks viewData = this.viewData;
                if (viewData != null) {
                    viewData.onOtherShareCompleted();
                }
                break;
            }
            case 4: {
                ShareDialogCallbacks viewData = this.viewData;
                if (viewData != null) {
                    viewData.onOpenCompleted();
                }
                break;
            }
            case 5: {
                ShareDialogCallbacks viewData = this.viewData;
                if (viewData != null) {
                    viewData.onDismissed();
                }
                break;
            }
            case 6: {
                ShareDialogCallbacks viewData = this.viewData;
                if (viewData != null) {
                    viewData.onShareCompleted();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable is not handled here.
        if (70 == variableId) {
            setViewData((ShareDialogCallbacks) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
