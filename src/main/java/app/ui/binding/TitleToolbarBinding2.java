/*
 * Binds a toolbar's icon, top divider and title to a presenter exposing five observables, and to a
 * listener for the icon's click. Each observable change, a new presenter or invalidateAll sets a
 * dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock, then
 * re-reads and re-registers only the observables whose bits are set. It then pushes the values to
 * the views. The visibility flag drives two views at once: the icon's visibility and the title's
 * start padding.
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
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.player.binder.z1.ToolbarBackListener;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.ui.toolbar.title.TitleToolbarView;
import fm.awa.liverpool.util.StringResource;

public class TitleToolbarBinding2 extends TitleToolbarBinding implements PositionClickListener.ClickCallback
{
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final View.OnClickListener clickListener;
    /**
     * Bits 0x1 to 0x10 are observable slots 0 to 4, 0x20 a new presenter, 0x40 a new listener and
     * 0x80 a full invalidation.
     */
    public long dirtyFlags;

    public TitleToolbarBinding2(DataBindingComponent component, View view)
    {
        // Four view slots with the Toolbar root at index 0; with no id map, each is found through
        // its binding tag, which the constructor then clears.
        this(component, view, mapBindings(component, view, 4, includedLayouts, sViewsWithIds));
    }

    public TitleToolbarBinding2(DataBindingComponent component,
        View view,
        Object[] objects)
    {
        // Five local observable slots, one for each presenter observable registered in
        // executeBindings.
        super(component, view, 5
            , (ImageView) objects[2]
            , (View) objects[1]
            , (TextView) objects[3]
            , (Toolbar) objects[0]
        );
        this.dirtyFlags = -1L;
        this.iconImage.setTag(null);
        this.topDivider.setTag(null);
        this.titleText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        // onItemClick ignores this position and calls onBackClicked on viewData.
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
        // 0x80 marks the click listener for rebinding
        synchronized (this)
        {
            // 0x80 is part of every mask, so a full invalidation also re-reads all five
            // observables, besides attaching the click listener.
            this.dirtyFlags = 128L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Each case maps the slot that was given to updateRegistration to its dirty bit; a true
        // result makes the base class schedule a rebind.
        switch (localFieldId)
        {
            case 0:
                return onChangeAlphaA((ObservableFloat) object, fieldId);
            case 1:
                return onChangeIndex((ObservableInt) object, fieldId);
            case 2:
                return onChangeAlphaB((ObservableFloat) object, fieldId);
            case 3:
                return onChangeTitleObservable((ObservableField<StringResource>) object, fieldId);
            case 4:
                return onChangeVisibility((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeAlphaA(ObservableFloat alphaA, int fieldId)
    {
        switch (fieldId)
        {
            // fieldId 0 is the whole-value change an observable primitive reports when set; other
            // ids return false.
            case 0:
                synchronized (this)
                {
                    this.dirtyFlags |= 1L;
                }
                return true;
        }
        return false;

    }

    public final boolean onChangeIndex(ObservableInt index, int fieldId)
    {
        switch (fieldId)
        {
            case 0:
                synchronized (this)
                {
                    this.dirtyFlags |= 2L;
                }
                return true;
        }
        return false;

    }

    public final boolean onChangeAlphaB(ObservableFloat alphaB, int fieldId)
    {
        switch (fieldId)
        {
            case 0:
                synchronized (this)
                {
                    this.dirtyFlags |= 4L;
                }
                return true;
        }
        return false;

    }

    public final boolean onChangeTitleObservable(ObservableField<StringResource> titleObservable, int fieldId)
    {
        switch (fieldId)
        {
            case 0:
                synchronized (this)
                {
                    this.dirtyFlags |= 8L;
                }
                return true;
        }
        return false;

    }

    public final boolean onChangeVisibility(ObservableBoolean visibility, int fieldId)
    {
        switch (fieldId)
        {
            case 0:
                synchronized (this)
                {
                    this.dirtyFlags |= 16L;
                }
                return true;
        }
        return false;

    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        TitleToolbarView.TitleToolbarViewData presenter;
        ObservableFloat alphaA;
        float cAlphaA = 0F;
        ObservableFloat alphaB;
        float cAlphaB = 0F;
        ObservableInt index;
        int cIndex = 0;
        ObservableField<StringResource> titleObservable;
        StringResource cTitleObservable = null;
        ObservableBoolean visibility;
        boolean cVisibility = false;
        float visibilityResultTitleTextViewPaddingStart = 0F;

        synchronized (this)
        {
            // A change that arrives during this pass sets a fresh bit in the field and gets its
            // own rebind instead of being cleared here.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // With a null presenter, every read below registers null and keeps its default: divider
        // and title alpha 0, icon resource 0, title text null, and setVisible receives false.
        presenter = this.presenter;


        // 0xbf is every bit except the listener's 0x40; a new listener needs no view update,
        // because onItemClick reads viewData at click time.
        if ((dirtyFlags & 0xbfL) != 0L)
        {

            if ((dirtyFlags & 0xa1L) != 0L)
            {
                if (presenter != null)
                {
                    alphaA = presenter.getTextSize();
                }
                else
                {
                    alphaA = null;
                }
                // Registering null drops the listener on the previous presenter's field, so a
                // replaced presenter stops causing rebinds.
                updateRegistration(0, alphaA);


                if (alphaA != null)
                {
                    cAlphaA = alphaA.get();
                }
            }
            // Slot 1 holds the ObservableInt from getTextColor; its value is later passed to
            // setImageResourceSafe for the icon.
            if ((dirtyFlags & 0xa2L) != 0L)
            {
                if (presenter != null)
                {
                    index = presenter.getTextColor();
                }
                else
                {
                    index = null;
                }
                updateRegistration(1, index);


                if (index != null)
                {
                    cIndex = index.get();
                }
            }
            // Example: a change in the getAlpha field sets only 0x4, so of all the update blocks
            // only this read and the title alpha update run.
            if ((dirtyFlags & 0xa4L) != 0L)
            {
                if (presenter != null)
                {
                    alphaB = presenter.getAlpha();
                }
                else
                {
                    alphaB = null;
                }
                updateRegistration(2, alphaB);


                if (alphaB != null)
                {
                    cAlphaB = alphaB.get();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0L)
            {
                if (presenter != null)
                {
                    titleObservable = presenter.getTitle();

                }
                else
                {
                    titleObservable = null;
                }
                updateRegistration(3, titleObservable);


                if (titleObservable != null)
                {
                    cTitleObservable = titleObservable.get();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0L)
            {
                if (presenter != null)
                {
                    visibility = presenter.isVisible();
                }
                else
                {
                    visibility = null;
                }
                updateRegistration(4, visibility);


                if (visibility != null)
                {
                    cVisibility = visibility.get();
                }

                // flags for the two branches of the padding expression
                if ((dirtyFlags & 0xb0L) != 0L)
                {
                    if (cVisibility == true)
                    {
                        dirtyFlags |= 0x200L;
                    }
                    else
                    {
                        dirtyFlags |= 0x100L;
                    }
                }

                // getDimension gives padding_8 in pixels as a float. Example: true gives 0 padding
                // next to a shown icon, while false hides the icon and gives the title padding_8
                // of start padding instead.
                visibilityResultTitleTextViewPaddingStart = (cVisibility) ? 0F : this.titleText.getResources().getDimension(fm.awa.liverpool.R.dimen.padding_8);
            }

        }
        if ((dirtyFlags & 0xa2L) != 0L)
        {
            ImageViewExtKt.setImageResourceSafe(this.iconImage, cIndex);
        }
        // Both updates share bit 0x10, so the icon's visibility and the title's padding never get
        // out of step.
        if ((dirtyFlags & 0xb0L) != 0L)
        {
            ViewExtKt.setVisible(this.iconImage, cVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.titleText, visibilityResultTitleTextViewPaddingStart);
        }
        // Only invalidateAll sets 0x80, so the listener is attached once per full invalidation.
        if ((dirtyFlags & 0x80L) != 0L)
        {
            ViewExtKt.setOnClick(this.iconImage, this.clickListener, null, null);
        }

        if ((dirtyFlags & 0xa1L) != 0L)
        {
            // View.setAlpha exists from API 11; on older builds the alpha value is not applied.
            if (getBuildSdkInt() >= 11)
            {
                this.topDivider.setAlpha(cAlphaA);
            }
        }
        if ((dirtyFlags & 0xa4L) != 0L)
        {
            if (getBuildSdkInt() >= 11)
            {
                this.titleText.setAlpha(cAlphaB);
            }
        }
        if ((dirtyFlags & 0xa8L) != 0L)
        {
            TextViewExtKt.setTextResource(this.titleText, cTitleObservable, null);
        }
    }

    @Override
    public final void onItemClick(int position, View view)
    {
        // The position is ignored because only the icon carries this listener; with no viewData
        // set, the click does nothing.
        ToolbarBackListener realViewData1 = this.viewData;
        if (realViewData1 != null)
        {
            realViewData1.onBackClicked();
        }

    }

    @Override
    public void setViewData(TitleToolbarView.TitleToolbarListener viewData)
    {
        this.viewData = viewData;
        synchronized (this)
        {
            // 0x40 falls outside every mask, so this rebind leaves the views unchanged; 70 is the
            // id setVariable routes here.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setPresenter(TitleToolbarView.TitleToolbarViewData presenter)
    {
        this.presenter = presenter;
        synchronized (this)
        {
            // 0x20 is in every presenter mask, so the next pass re-reads and re-registers all five
            // observables from the new presenter.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setViewData((TitleToolbarView.TitleToolbarListener) variable);
        }
        else if (146 == variableId) {
            setPresenter((TitleToolbarView.TitleToolbarViewData) variable);
        }
        else {
            // Any other id returns false, so callers can tell that the variable does not belong to
            // this binding.
            variableSet = false;
        }
        return variableSet;
    }
}
