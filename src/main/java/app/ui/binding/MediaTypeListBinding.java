/*
 * Wires four click listeners from a FavoritesPanelView.ClickListeners object onto four views of a
 * media type panel. setViewData, or setVariable with id 70, stores the object, sets bit 0x1 and
 * requests a rebind. executeBindings copies and clears the bits, reads the four listeners when the
 * object is non-null, and hands each one to ViewExtKt.setOnClick. invalidateAll sets bit 0x2,
 * which falls under the same 0x3 mask, so the first pass always runs the wiring.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewExtKt;
import app.favorites.FavoritesPanelView;
import fm.awa.liverpool.R;

public class MediaTypeListBinding extends FavoritesPanelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 5 to 12 hold the icons and labels found by id. Slots 1 to 4 and the root in slot 0
        // come from binding tags, thirteen slots in all.
        sViewsWithIds.put(R.id.playlistIcon, 5);
        sViewsWithIds.put(R.id.playlistLabel, 6);
        sViewsWithIds.put(R.id.artistIcon, 7);
        sViewsWithIds.put(R.id.artistLabel, 8);
        sViewsWithIds.put(R.id.albumIcon, 9);
        sViewsWithIds.put(R.id.albumLabel, 10);
        sViewsWithIds.put(R.id.trackIcon, 11);
        sViewsWithIds.put(R.id.trackLabel, 12);
    }
    public final ConstraintLayout rootLayout;

    public MediaTypeListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoritesPanelView.ClickListeners viewData = mViewData;
        View.OnClickListener viewDataButton4ListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener viewDataButton3ListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener viewDataButton2ListenerAndroidViewViewOnClickListener = null;
        View.OnClickListener viewDataButton1ListenerAndroidViewViewOnClickListener = null;

        // A null viewData leaves all four listeners null, and they are still passed on. Each view
        // is therefore rebound with null rather than keeping an earlier listener.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewData != null) {
                    // read viewData.button3Listener
                    viewDataButton3ListenerAndroidViewViewOnClickListener = viewData.getButton3Listener();
                    // read viewData.button2Listener
                    viewDataButton2ListenerAndroidViewViewOnClickListener = viewData.getButton2Listener();
                    // read viewData.button1Listener
                    viewDataButton1ListenerAndroidViewViewOnClickListener = viewData.getButton1Listener();
                    // read viewData.button4Listener
                    viewDataButton4ListenerAndroidViewViewOnClickListener = viewData.getButton4Listener();
                }
        }
        // Uses the same mask as the read block above, so reading and applying always happen
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            // Pairing is by button number: button1 goes to firstIconView, button3 to
            // secondDivider, button4 to thirdDivider and button2 to fourthDivider. For example,
            // flags 0x1 from setViewData give 0x1 & 0x3 = 0x1, so all four are reattached at once.
            ViewExtKt.setOnClick(this.firstIconView, viewDataButton1ListenerAndroidViewViewOnClickListener, null, null);
            ViewExtKt.setOnClick(this.secondDivider, viewDataButton3ListenerAndroidViewViewOnClickListener, null, null);
            ViewExtKt.setOnClick(this.thirdDivider, viewDataButton4ListenerAndroidViewViewOnClickListener, null, null);
            ViewExtKt.setOnClick(this.fourthDivider, viewDataButton2ListenerAndroidViewViewOnClickListener, null, null);
        }
    }

    public MediaTypeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (View) bindings[2]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[4]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            );
        this.firstIconView.setTag(null);
        this.secondDivider.setTag(null);
        // rootLayout is final and set here in the subclass, because the base constructor only
        // receives the child views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thirdDivider.setTag(null);
        this.fourthDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // bit set of variables whose bindings are pending
    public long mDirtyFlags = -1L;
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
    public void setViewData(FavoritesPanelView.ClickListeners Value) {
        this.mViewData = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under id 70, the same id setVariable accepts.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 70 is accepted. The cast means a value of another type throws ClassCastException
        // here.
        if (70 == variableId) {
            setViewData((FavoritesPanelView.ClickListeners) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
