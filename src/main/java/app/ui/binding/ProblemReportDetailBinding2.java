/*
 * Binds a DetailState and a ProblemReportDetailListener to a report form with an editable detail
 * text, a counter text and a clickable description text. The DetailState is itself registered as
 * observable slot 0, so its property changes reach onChangeViewData as separate dirty bits, and
 * executeBindings re-reads only the getters those bits cover. Text typed into detailText flows
 * back through textChangedCallback into DetailState.setDetail. A click on descriptionText sends
 * the current detail to the listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.ui.report.problem.detail.PortProblemReportDetailView;
import problem.report.detail.ProblemReportDetailListener;

public class ProblemReportDetailBinding2 extends ProblemReportDetailBinding implements PositionClickListener.ClickCallback {
    
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    
    public final View.OnClickListener clickListener;
    public final LinearLayout rootLayout;
    
    static {
        // Registers the view with id title at binding index 4, so mapBindings fills bindings[4]
        // with it; the array has five slots, 0 to 4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(fm.awa.common.R.id.title, 4);
    }
    
    /**
     * The return path from the EditText to the state: it is attached on the full refresh and
     * copies the current text into the DetailState each time the watcher fires. It does nothing
     * while no state is set.
     */
    public InverseBindingListener textChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String detailTextString = TextViewBindingAdapter.getTextString(detailText);
            PortProblemReportDetailView.DetailState viewData = ProblemReportDetailBinding2.this.mDetailState;
            // This local is declared after the text is read, so the getTextString call above still
            // refers to the field detailText.
            boolean detailText = viewData != null;
            if (detailText) {
                viewData.setDetail(detailTextString);
            }
        }
    };
    public long dirtyFlags = -1;
    
    public ProblemReportDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    
    public ProblemReportDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 1 to 4 go to the superclass and index 0 is the root LinearLayout kept here. The
        // 1 is the single observable slot, used by the DetailState.
        super(bindingComponent, root, 1, (EditText) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.detailText.setTag(null);
        this.counterText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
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
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewData((PortProblemReportDetailView.DetailState) object, fieldId);
        }
        return false;
    }
    
    @Override
    public final void onItemClick(int fieldId, View rootView) {
        PortProblemReportDetailView.DetailState viewModel = mDetailState;
        ProblemReportDetailListener handler = this.mListener;
        // The listener is called only when both it and the state exist, and the detail it receives
        // is read at click time rather than from the last binding pass.
        boolean handlerNonNull = handler != null;
        boolean viewDataNonNull = viewModel != null;
        if (handlerNonNull && viewDataNonNull) {
            handler.onTextChanged(viewModel.getDetail());
        }
    }
    
    @Override
    public void setListener(ProblemReportDetailListener Handler) {
        this.mListener = Handler;
        synchronized (this) {
            // Bit 2 is in no mask in executeBindings, so a new listener changes no view;
            // onItemClick reads mListener directly.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    
    @Override
    public void setDetailState(PortProblemReportDetailView.DetailState ViewData) {
        // Registering the object makes its later notifications arrive as local field 0 in
        // onFieldChange, which routes them to onChangeViewData.
        updateRegistration(0, ViewData);
        this.mDetailState = ViewData;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    
    public final boolean onChangeViewData(PortProblemReportDetailView.DetailState viewData, int fieldId) {
        // fieldId 0 means the whole object changed and sets bit 1, which every read mask includes.
        // Each other id sets one bit that selects a single getter in executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 68) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 69) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 18) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PortProblemReportDetailView.DetailState viewData = this.mDetailState;
        String detail = null;
        String lengthWarning = null;
        int counterColor = 0;
        boolean lengthWarningNullable = false;
        boolean detail2 = false;
        // 0x7d is every bit except the listener's 2. Example: a change with fieldId 28 sets bit 4.
        // Since 4 & 0x45 is non-zero, only getDetail is read and detailText is reset, while 4 &
        // 0x49, 0x51 and 0x61 are zero and the counter and description stay as they are.
        if ((dirtyFlags & 0x7dL) != 0) {
            if ((dirtyFlags & 0x45L) != 0) {
                if (viewData != null) {
                    detail = viewData.getDetail();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (viewData != null) {
                    lengthWarning = viewData.getLengthWarning();
                }
                // Computed even with no state, in which case it is false.
                lengthWarningNullable = lengthWarning != null;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewData != null) {
                    detail2 = viewData.isValid();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewData != null) {
                    counterColor = viewData.getCounterColor();
                }
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.detailText, detail);
        }
        // The text watcher and the click listener are attached only on the full refresh bit 0x40,
        // since neither object changes after construction.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.detailText, null, null, null, textChangedCallback);
            ViewExtKt.setOnClick(this.descriptionText, clickListener, null, null);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewExtKt.setTextColorRes(this.counterText, counterColor);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // setInvisible receives true whenever a length warning exists, and that same warning
            // then becomes the counter's text.
            ViewExtKt.setInvisible(this.counterText, lengthWarningNullable);
            TextViewExtKt.setTextAndSize(this.counterText, lengthWarning, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // A disabled View does not deliver clicks, so isValid returning false keeps taps from
            // reaching onItemClick.
            this.descriptionText.setEnabled(detail2);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 70 goes to setListener and 146 to setDetailState; others return false.
        if (70 == variableId) {
            setListener((ProblemReportDetailListener) variable);
        }
        else if (146 == variableId) {
            setDetailState((PortProblemReportDetailView.DetailState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
