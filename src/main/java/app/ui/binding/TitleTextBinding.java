/*
 * Binds a clickable ConstraintLayout row and a text view to a view model's observable string and
 * to a navigation listener. Replacing the view model, a change in that string, or invalidateAll
 * each sets a dirty bit and requests a rebind. executeBindings then reads the string from the view
 * model's helper field, keeps that field registered in slot 0, and writes it into textSecond. A
 * click anywhere on the root calls the listener's onNavigate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.library.offline.TrackHistoryNavigationView.NavigationAction;
import app.library.offline.TrackHistoryNavigationView.ParamTextRenderer;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;

public class TitleTextBinding extends DualTextBinding implements PositionClickListener.ClickCallback
{
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Only titleTextView is found by id, in slot 2; slot 0 is the root, and slot 1 comes from the
     * views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    public final View.OnClickListener clickListener;
    /**
     * Bits: 0x1 helper field changed, 0x2 view model replaced, 0x4 listener replaced, 0x8 full
     * invalidation.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public TitleTextBinding(DataBindingComponent component, View view)
    {
        this(component, view, mapBindings(component, view, 3, includedLayouts, sViewsWithIds));
    }

    public TitleTextBinding(DataBindingComponent component,
        View view,
        Object[] objects)
    {
        super(component, view, 1
            , (TextView) objects[2]
            , (TextView) objects[1]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.textSecond.setTag(null);
        setRootTag(view);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x8 attaches the click listener and, through the 0xb mask, also re-reads the text.
            this.dirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:
                // Slot 0 holds the field registered from getHelper; fieldId 0, the whole-value
                // change, sets bit 0x1 and schedules a rebind.
                return onChangeItemState((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeItemState(DistinctStringLiveData itemState, int fieldId)
    {
        switch (fieldId)
        {
            case 0:
                synchronized (this)
                {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        ParamTextRenderer viewModel;
        ObservableField itemState;
        String realItemState;

        synchronized (this)
        {
            // A change made during this pass sets a new bit in the field and gets its own rebind
            // rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        realItemState = null;
        viewModel = this.viewModel;
        // bits 0, 1 and 3: the text observable, the view model or a full rebind
        long itemStateFlags = dirtyFlags & 0xbL;
        if (itemStateFlags != 0L)
        {
            if (viewModel != null)
            {
                itemState = viewModel.getHelper();
            }
            else
            {
                itemState = null;
            }
            // With no view model, registering null drops the listener on the old helper field.
            // Example: after setViewModel(null), dirtyFlags is 0x2, the slot is cleared and
            // setText receives null.
            updateRegistration(0, itemState);


            if (itemState != null)
            {
                realItemState = (String) itemState.get();
            }
        }
        if ((dirtyFlags & 0x8L) != 0L)
        {
            // Attached only on a full invalidation; a new listener needs no rebind, because
            // onItemClick reads it at click time.
            ViewExtKt.setOnClick(this.rootLayout, this.clickListener, null, null);
        }
        if (itemStateFlags != 0L)
        {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textSecond, realItemState);
        }
    }

    @Override
    public final void onItemClick(int position, View view)
    {
        // The position is ignored because the root is the only click target; with no listener set,
        // the click does nothing.
        NavigationAction realListener1 = listener;
        if (realListener1 != null)
        {
            realListener1.onNavigate();
        }

    }

    @Override
    public void setListener(NavigationAction listener)
    {
        this.listener = listener;
        synchronized (this)
        {
            this.dirtyFlags |= 4;
        }
        // 70 is the id setVariable routes here; bit 0x4 is in neither mask, so the rebind changes
        // no view.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ParamTextRenderer viewModel)
    {
        this.viewModel = viewModel;
        synchronized (this)
        {
            // Bit 0x2 falls in the 0xb mask, so the next pass re-reads and re-registers the text
            // from the new view model; 146 is its setVariable id.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(fm.awa.liverpool.R.id.titleTextView, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setListener((NavigationAction) variable);
        }
        else if (146 == variableId) {
            setViewModel((ParamTextRenderer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
