/*
 * Binds a search-entry row whose only behavior is a click on its root layout, forwarded to a click
 * listener supplied as view data. There are no observed fields, so the only rebind work is
 * attaching the PositionClickListener during a full rebind. onItemClick looks up the listener each
 * time it fires.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.search.ui.SearchEnterLineView;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;

import fm.awa.liverpool.R;

public class SearchHintBinding extends SearchEnterLineBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps three layout ids to slots 1 to 3 of the four-slot array from mapBindings; slot 0 is the
     * root layout.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.background, 1);
        VIEW_ID_MAP.put(R.id.searchIconImageView, 2);
        VIEW_ID_MAP.put(R.id.hintTextView, 3);
    }

    /**
     * 0x1 marks new view data and 0x2 a full rebind. The field starts at -1 until invalidateAll
     * sets it to 0x2.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;

    public SearchHintBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }

    public SearchHintBinding(DataBindingComponent bindingComponent, View root, Object[] array) {
        // With zero local fields, onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0
                , (View) array[1]
                , (TextView) array[3]
                , (ImageView) array[2]
        );

        rootLayout = (ConstraintLayout) array[0];
        rootLayout.setTag(null);

        setRootTag(root);
        clickListener = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The listener is read at click time, so one set later applies without a rebind; a null
        // listener makes the click a no-op.
        SearchEnterLineView.ClickListener viewData = this.mViewData;
        if (viewData != null) {
            viewData.onClick();
        }
    }

    @Override
    public void setViewData(SearchEnterLineView.ClickListener listener) {
        this.mViewData = listener;
        synchronized (this) {
            // executeBindings never checks 0x1; the bit only keeps hasPendingBindings true until
            // the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The click listener is attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            ViewExtKt.setOnClick(rootLayout, this.clickListener, null, null);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 70, the id that setViewData notifies, is accepted.
        if (70 == variableId) {
            setViewData((SearchEnterLineView.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
