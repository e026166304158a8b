/*
 * Binds a toolbar's two icons, title and subtitle to a presenter of observable fields and to a
 * listener for icon clicks. Replacing the presenter, a change in one of its four observables, or
 * invalidateAll each sets a bit in dirtyFlags and asks for a rebind. executeBindings then takes
 * the bits, re-reads only the observables whose bits are set, and updates the matching views.
 * Clicks on either icon return through onItemClick, which looks up the listener at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.player.binder.z1.ToolbarBackListener;
import app.ui.binding2.ViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView;
import fm.awa.liverpool.util.StringResource;

public class SubTitleWithCloseToolbarBinding5 extends SubTitleWithCloseToolbarBinding3 implements PositionClickListener.ClickCallback
{
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * With no id map, mapBindings fills all five slots from the views' binding tags, which the
     * constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    /**
     * Bits 0x1 to 0x8 mark observable slots 0 to 3, 0x10 a new presenter, 0x20 a new listener and
     * 0x40 a full invalidation.
     */
    public long dirtyFlags;

    public SubTitleWithCloseToolbarBinding5(DataBindingComponent component, View view)
    {
        this(component, view, mapBindings(component, view, 5, includedLayouts, sViewsWithIds));
    }

    public SubTitleWithCloseToolbarBinding5(DataBindingComponent component,
        View view,
        Object[] objects)
    {
        // Four local observable slots, as registered in executeBindings: 0 subtitle, 1
        // close-visible flag, 2 enabled flag, 3 title.
        super(component, view, 4
            , (ImageView) objects[1]
            , (ImageView) objects[4]
            , (TextView) objects[2]
            , (TextView) objects[3]
            , (Toolbar) objects[0]
        );
        this.dirtyFlags = -1L;
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        // 1 and 2 are the positions onItemClick switches on: 1 runs the back action for the left
        // icon and 2 the close action for the right icon.
        this.firstClickListener = new PositionClickListener(this, 1);
        this.secondClickListener = new PositionClickListener(this, 2);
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
        // 0x40 marks the click listeners for rebinding
        synchronized (this)
        {
            // Because 0x40 is part of every mask in executeBindings, a full invalidation also
            // re-reads all four observables and refreshes every view, not only the listeners.
            this.dirtyFlags = 64L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // localFieldId is the slot that was passed to updateRegistration, so each case maps one
        // registered observable to its dirty bit; a true result makes the base class schedule a
        // rebind.
        switch (localFieldId)
        {
            case 0:
                return onChangeTitleObservable((ObservableField<StringResource>) object, fieldId);
            case 1:
                return onChangeBooleanFieldB((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeBooleanFieldA((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelTitle((ObservableField<StringResource>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitleObservable(ObservableField<StringResource> title, int fieldId)
    {
        switch (fieldId)
        {
            // fieldId 0 is the whole-value change an observable reports when set; any other
            // property id is ignored and returns false.
            case 0:
                synchronized (this)
                {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;

    }

    public final boolean onChangeBooleanFieldB(ObservableBoolean booleanFieldType, int fieldId)
    {
        switch (fieldId)
        {
            case 0:
                synchronized (this)
                {
                    dirtyFlags |= 2L;
                }
                return true;
        }
        return false;

    }

    public final boolean onChangeBooleanFieldA(ObservableBoolean booleanField, int fieldId)
    {
        switch (fieldId)
        {
            case 0:
                synchronized (this)
                {
                    dirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(ObservableField<StringResource> viewModelTitle, int fieldId)
    {
        switch (fieldId)
        {
            case 0:
                synchronized (this)
                {
                    dirtyFlags |= 8L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        SubTitleWithCloseToolbarView.SubTitleWithCloseViewData presenter;
        ObservableField<StringResource> title;
        StringResource realTitle;
        ObservableBoolean enabled2;
        boolean realEnabled2;
        ObservableField<StringResource> subTitle;
        StringResource subTitleText;
        ObservableBoolean closeVisible;
        boolean realCloseVisible;

        synchronized (this)
        {
            // A change that arrives during this pass sets a fresh bit in the field and gets its
            // own rebind instead of being cleared here.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // These are the defaults for a null presenter or field: false for both visibility flags
        // and null for both texts, applied only when the matching bit is set.
        realEnabled2 = false;
        realTitle = null;
        subTitleText = null;
        realCloseVisible = false;
        presenter = this.presenter;


        // 0x5f covers every bit except the listener's 0x20; a new listener needs no view update,
        // because clicks read viewData when they happen.
        if ((dirtyFlags & 0x5fL) != 0L)
        {
            // Example: if only the subtitle field changes, dirtyFlags is 0x1, so this block runs
            // and the other three are skipped; a new presenter sets 0x10, which matches all four.
            if ((dirtyFlags & 0x51L) != 0L)
            {
                if (presenter != null)
                {
                    subTitle = presenter.getSubTitle();
                }
                else
                {
                    subTitle = null;
                }
                // Registering even a null field drops the listener on the previous presenter's
                // field, so a replaced presenter stops triggering rebinds.
                updateRegistration(0, subTitle);


                if (subTitle != null)
                {
                    subTitleText = subTitle.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0L)
            {
                if (presenter != null)
                {
                    closeVisible = presenter.isCloseVisible();
                }
                else
                {
                    closeVisible = null;
                }
                updateRegistration(1, closeVisible);


                if (closeVisible != null)
                {
                    realCloseVisible = closeVisible.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0L)
            {
                if (presenter != null)
                {
                    enabled2 = presenter.isEnabled();
                }
                else
                {
                    enabled2 = null;
                }

                updateRegistration(2, enabled2);


                if (enabled2 != null)
                {
                    realEnabled2 = enabled2.get();
                }
            }
            if ((dirtyFlags & 0x58L) != 0L)
            {
                if (presenter != null)
                {
                    title = presenter.getTitle();
                }
                else
                {
                    title = null;
                }

                updateRegistration(3, title);

                if (title != null)
                {
                    realTitle = title.get();
                }
            }
        }


        if ((dirtyFlags & 0x54L) != 0L)
        {
            ViewExtKt.setVisible(this.leftIcon, realEnabled2);
        }
        // Only invalidateAll sets 0x40, so listeners are attached once per full invalidation and
        // stay in place across presenter changes.
        if ((dirtyFlags & 0x40L) != 0L)
        {
            ViewExtKt.setOnClick(this.leftIcon, this.firstClickListener, null, null);
            ViewExtKt.setOnClick(this.rightIcon, this.secondClickListener, null, null);
        }
        if ((dirtyFlags & 0x58L) != 0L)
        {
            TextViewExtKt.setTextResource(this.titleText, realTitle, null);
        }
        if ((dirtyFlags & 0x52L) != 0L)
        {
            // The close icon gets its visibility here (bit 0x2). subtitleText gets its text below
            // (bit 0x1).
            ViewExtKt.setVisible(this.rightIcon, realCloseVisible);
        }
        if ((dirtyFlags & 0x51L) != 0L)
        {
            TextViewExtKt.setTextResource(this.subtitleText, subTitleText, null);
        }
    }

    @Override
    public final void onItemClick(int position, View view)
    {
        // Both branches read viewData at click time, and a null listener makes the click do
        // nothing; positions other than 1 and 2 are ignored.
        switch (position)
        {
            case 1:
                ToolbarBackListener realViewData1 = this.viewData;
                if (realViewData1 != null)
                {
                    realViewData1.onBackClicked();
                }
                break;
            case 2:
                SubTitleWithCloseToolbarView.SubTitleWithCloseListener realViewData2 = this.viewData;
                if (realViewData2 != null)
                {
                    realViewData2.onClose();
                }
        }
    }

    @Override
    public void setViewData(SubTitleWithCloseToolbarView.SubTitleWithCloseListener viewData)
    {
        this.viewData = viewData;
        synchronized (this)
        {
            // 0x20 is outside every mask, so the rebind this triggers leaves the views unchanged;
            // 70 is the id setVariable routes to this setter.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setPresenter(SubTitleWithCloseToolbarView.SubTitleWithCloseViewData presenter)
    {
        this.presenter = presenter;
        synchronized (this)
        {
            // 0x10 is in all four presenter masks, so the next pass re-reads and re-registers
            // every observable from the new presenter; 146 is the matching setVariable id.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that this binding has no such
        // variable.
        if (70 == variableId) {
            setViewData((SubTitleWithCloseToolbarView.SubTitleWithCloseListener) variable);
        }
        else if (146 == variableId) {
            setPresenter((SubTitleWithCloseToolbarView.SubTitleWithCloseViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
