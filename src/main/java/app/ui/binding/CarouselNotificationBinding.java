/*
 * Binds a notification line that holds a carousel. It stores the line data and click listener and
 * tracks what changed in a mask of dirty flags. In executeBindings it colours the root background
 * from the line data's thumbs-enabled observable and attaches the click listener to the content
 * view. Setters and the observable's change callback only set bits and request a rebind.
 * executeBindings takes and clears the mask under the lock, then applies only the updates whose
 * bits were set. Bit 0x1 is the observable, 0x2 the line data, 0x4 the listener and 0x8 a full
 * rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.binding2.ViewExtKt;
import app.listener.NotificationLineView2.ThumbsState;
import fm.awa.liverpool.ui.common.view.CarouselView;
import fm.awa.liverpool.ui.notification.NotificationLineContentView;

public class CarouselNotificationBinding extends NotificationLineCarouselBinding {

    public final ConstraintLayout root;

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x8;
     * any nonzero value makes hasPendingBindings report true.
     */
    public long mDirtyFlags = -1L;

    public CarouselNotificationBinding(DataBindingComponent bindings, View root) {
        // The 4 is the size of the view array that the other constructor indexes as slots 0 to 3.
        this(bindings, root, mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }

    public CarouselNotificationBinding(DataBindingComponent bindings, View root, Object[] bindingComponent) {
        // The 1 is the number of local observable fields; only slot 0, the thumbs-enabled
        // observable, is ever registered in executeBindings.
        super(bindings, root, 1, (CarouselView) bindingComponent[3], (NotificationLineContentView) bindingComponent[2], (View) bindingComponent[1]);
        this.root = (ConstraintLayout) bindingComponent[0];
        this.root.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // Bit 0x8 falls inside both the 0xb and the 0xc masks in executeBindings, so the first
        // pass sets the background and the listener together.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The mask is read under the same lock that the setters and executeBindings write
            // under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing into it, because 0x8 alone already satisfies
            // every mask that executeBindings tests.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the thumbs-enabled observable registered by updateRegistration(0,
        // ...) in executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelVisible(ObservableBoolean viewModelVisible, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole observable changed; returning true tells the binding
            // framework that a rebind is needed.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLineData(ThumbsState lineData) {
        // The field is written before the bit is set, so a pass that sees bit 0x2 also reads the
        // new line data.
        this.mLineData = lineData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Variable id 146 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the mask under the lock means a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean lineDataThumbsEnabled = null;
        ThumbsState lineData = mLineData;
        View.OnClickListener clickListener = mClickListener;
        int rootColor = 0;
        boolean viewModelVisibleGet = false;
        int lineCarouselThumbsViewThumbsEnabledGetRootColor = 0;

        // bits 0x1, 0x2 and 0x8: the thumbs flag, the line data or a full rebind
        if ((dirtyFlags & 0xbL) != 0) {
            if (lineData != null) {
                lineDataThumbsEnabled = lineData.getThumbsEnabled();
            }
            // Re-registering on every pass moves the listener to the observable of the current
            // line data; passing null drops the old registration.
            updateRegistration(0, lineDataThumbsEnabled);

            if (lineDataThumbsEnabled != null) {
                // If the line data or its observable is null, the value stays false, which selects
                // the bg colour.
                viewModelVisibleGet = lineDataThumbsEnabled.get();
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModelVisibleGet) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // Example: a value of true picks gray_333 and false picks bg; the chosen resource id
            // is then resolved to a colour int against root.
            lineCarouselThumbsViewThumbsEnabledGetRootColor = viewModelVisibleGet ? fm.awa.common.R.color.gray_333 : fm.awa.common.R.color.bg;

            rootColor = getColorFromResource(root, lineCarouselThumbsViewThumbsEnabledGetRootColor);
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // Runs for bits 0x1, 0x2 or 0x8. For example, setClickListener alone sets only 0x4, so
            // the background is left untouched.
            ViewBindingAdapter.setBackground(this.root, Converters.convertColorToDrawable(rootColor));
        }
        // 0xc covers the listener bit 0x4 and the full-rebind bit 0x8; the two nulls are
        // setOnClick's remaining arguments.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewExtKt.setOnClick(this.contentView, clickListener, null, null);
        }
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills: carousel to 3 and content to
        // 2, matching the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(fm.awa.liverpool.R.id.carousel, 3);
        sViewsWithIds.put(fm.awa.common.R.id.content, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes each variable id to its typed setter; any other id returns false and stores
        // nothing.
        if (146 == variableId) {
            setLineData((ThumbsState) variable);
        }
        else if (101 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
