/*
 * Binds a FrameLayout container holding a room request view, without pushing any values into
 * views. The constructor maps two views, passes both to the parent and calls invalidateAll.
 * invalidateAll sets bit 0x2, which stays set until executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import app.search.track.RoomRequestViewModel;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.room.request.PortRoomRequestView;

public class RoomRequestBinding2 extends PortRoomRequestBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public RoomRequestBinding2(DataBindingComponent aDataBindingComponent, View aView) {
        this(aDataBindingComponent, aView, mapBindings(aDataBindingComponent, aView, 2, sIncludes, sViewsWithIds));
    }

    public RoomRequestBinding2(DataBindingComponent aDataBindingComponent, View aView, Object[] aObjs) {
        // The parent receives the request view first and the container second, the reverse of
        // their aObjs order.
        super(aDataBindingComponent, aView, 0, (PortRoomRequestView) aObjs[1], (FrameLayout) aObjs[0]);
        container.setTag(null);
        setRootTag(aView);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setRequestData(RoomRequestViewModel room) {
        // Only stores the reference: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads it.
        mRequestData = room;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int aInt, Object aObject, int aInt2) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The requestView id maps to index 1, so aObjs[1] is the request view and aObjs[0] is the
        // root container.
        sViewsWithIds.put(R.id.requestView, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id returns false, so setRequestData is reachable only by a direct call.
        boolean variableSet = false;
        return variableSet;
    }
}
