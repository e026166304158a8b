/*
 * Binds a BlurredAlertDialog.ViewState and a ButtonListener presenter to a dialog layout of title,
 * subtitle, body and footer texts plus spacers. Seven observable fields of the view state each own
 * one registration slot (0 to 6) and one dirty bit (0x1 to 0x40); the view-state and presenter
 * setters use 0x80 and 0x100, and invalidateAll uses 0x200. executeBindings takes and clears the
 * mask, reads only the fields whose bits are set, then applies text resources, visibility, widths
 * and click handlers. Clicks on the title and subtitle go through PositionClickListener into
 * onItemClick, which reads the presenter at click time.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import ui.blurred.alert.BlurredAlertDialog;

public class DialogButtonsBinding extends CommentBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only buttonCenterSpace has an id without a binding expression; it lands at index 7 of the
     * mapped views and is passed up as the first Space.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.buttonCenterSpace, 7);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x200.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * Both listeners are created once in the constructor and attached to the subtitle (mCallback5)
     * and the title (mCallback6) only during a full-refresh pass.
     */
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;

    public DialogButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // Eight views are mapped: indices 0 to 6 are the layout's bound views and index 7 comes
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public DialogButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, one for each of slots 0 to 6 filled by
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 7
                , (Space) bindings[7]
                , (Space) bindings[4]
                , (Space) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (CustomFontTextView) bindings[2]
                , (TextView) bindings[1]);
        this.spaceMiddle.setTag(null);  // Space
        this.spaceBottom.setTag(null);  // Space
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);  // ConstraintLayout
        this.titleText.setTag(null);  // TextView
        this.subtitleText.setTag(null);  // TextView
        this.bodyText.setTag(null);  // CustomFontTextView
        this.footerText.setTag(null);  // TextView
        setRootTag(root);

        // The position given to each listener is the value onItemClick switches on: 2 leads to
        // onPositiveClick and 1 to onNegativeClick, so the numbers here and there must stay in
        // step.
        this.mCallback5 = new PositionClickListener(this, 2);
        this.mCallback6 = new PositionClickListener(this, 1);

        invalidateAll();

    }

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
        synchronized (this) {
            // Overwrites the mask with the single full-refresh bit; every mask tested in
            // executeBindings includes 0x200, so a full pass refreshes all views and attaches the
            // click handlers.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; each handler sets
        // only its slot's bit, so only the views that depend on that field are refreshed.
        switch (localFieldId) {
            case 0 :
                return onChangeTextOffset((ObservableInt) object, fieldId);
            case 1 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeButtonWidth((ObservableInt) object, fieldId);
            case 3 :
                return onChangeHeight((ObservableInt) object, fieldId);
            case 4 :
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeButtonMargin((ObservableInt) object, fieldId);
            case 6 :
                return onChangeSingleButton((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTextOffset(ObservableInt TextOffset, int fieldId) {
        // Only fieldId 0, the whole-value notification sent by the observable primitives, marks
        // the field dirty; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeButtonWidth(ObservableInt ButtonWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeHeight(ObservableInt Height, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeEnabled(ObservableBoolean Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeButtonMargin(ObservableInt ButtonMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeSingleButton(ObservableBoolean SingleButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void setViewData(BlurredAlertDialog.ViewState ViewData) {
        this.viewData = ViewData;
        synchronized (this) {
            // 0x80 is included in every field mask in executeBindings, so a new view state makes
            // all seven fields be read again and re-registered against the new object.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setPresenter(BlurredAlertDialog.ButtonListener Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 0x100 is in no mask in executeBindings, so the rebind requested here updates no
            // view; the presenter takes effect because onItemClick reads the field when a click
            // arrives.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View clickedView) {
        // Each case reads the presenter field once into a local, so the null check and the call
        // see the same object; with no presenter set, the click does nothing.
        switch (position) {
        case 1: {
            BlurredAlertDialog.ButtonListener presenter = this.presenter;
            boolean PresenterJavaLangObjectNull = (presenter) != (null);
            if (PresenterJavaLangObjectNull) {


                presenter.onNegativeClick();
            }
            break;
        }
        case 2: {
            BlurredAlertDialog.ButtonListener presenter = this.presenter;
            boolean PresenterJavaLangObjectNull = (presenter) != (null);
            if (PresenterJavaLangObjectNull) {


                presenter.onPositiveClick();
            }
            break;
        }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits that arrive during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        BlurredAlertDialog.ViewState viewData = this.viewData;

        float titleWidth = 0.0F;

        int footerTextRes;

        int titleTextRes;

        int bodyTextRes;

        int subtitleTextRes;

        boolean titleVisible;

        float subtitleWidth;

        boolean subtitleVisible;

        boolean spaceVisible;

        // 0x2ff is all seven field bits plus the view-state and full-refresh bits. When none is
        // set, for example when only the presenter changed (0x100), every value keeps its default
        // and each apply step below is skipped as well.
        if ((dirtyFlags & 0x2ffL) != 0) {

                // Each field is read only when its own bit, the view-state bit 0x80 or the
                // full-refresh bit 0x200 is set. Example: a change on slot 0 gives 0x1; 0x1 &
                // 0x281 is non-zero while the other field masks give 0, so only this field is
                // read.
                if ((dirtyFlags & 0x281L) != 0) {
                    ObservableInt TextOffset;
                    if (viewData != null) {
                        // read viewData.TextOffset
                        TextOffset = viewData.getTextOffset();
                    } else {
                        TextOffset = null;
                    }
                    // Registering the current observable in its slot moves the listener off any
                    // previous view state's field; passing null clears the slot.
                    updateRegistration(0, TextOffset);
                    if (TextOffset != null) {
                        // read viewData.TextOffset.get()
                        footerTextRes = TextOffset.get();
                    } else {
                        // With no view state or no field, resource id 0 is used.
                        footerTextRes = 0;
                    }
                } else {
                    footerTextRes = 0;
                }

                if ((dirtyFlags & 0x282L) != 0) {
                    ObservableBoolean SubtitleVisible;
                    if (viewData != null) {
                        SubtitleVisible = viewData.getSubtitleVisible();
                    } else {
                        SubtitleVisible = null;
                    }
                    updateRegistration(1, SubtitleVisible);
                    if (SubtitleVisible != null) {
                        subtitleVisible = SubtitleVisible.get();
                    } else {
                        subtitleVisible = false;
                    }
                } else {
                    subtitleVisible = false;
                }

                if ((dirtyFlags & 0x284L) != 0) {
                    ObservableInt TitleTextRes;
                    if (viewData != null) {
                        TitleTextRes = viewData.getTitleTextRes();
                    } else {
                        TitleTextRes = null;
                    }
                    updateRegistration(2, TitleTextRes);
                    if (TitleTextRes != null) {
                        titleTextRes = TitleTextRes.get();
                    } else {
                        titleTextRes = 0;
                    }
                } else {
                    titleTextRes = 0;
                }

                if ((dirtyFlags & 0x288L) != 0) {
                    ObservableInt BodyTextRes;
                    if (viewData != null) {
                        BodyTextRes = viewData.getBodyTextRes();
                    } else {
                        BodyTextRes = null;
                    }
                    updateRegistration(3, BodyTextRes);
                    if (BodyTextRes != null) {
                        bodyTextRes = BodyTextRes.get();
                    } else {
                        bodyTextRes = 0;
                    }
                } else {
                    bodyTextRes = 0;
                }

                // 0x290 combines slot 4's bit 0x10 with the view-state and full-refresh bits; the
                // widths and spacer visibility below are derived only inside this branch.
                long singleButtonFlag = dirtyFlags & 0x290L;
                if (singleButtonFlag != 0) {
                    ObservableBoolean SingleButton;
                    if (viewData != null) {
                        SingleButton = viewData.getSingleButton();
                    } else {
                        SingleButton = null;
                    }
                    updateRegistration(4, SingleButton);
                    boolean singleButton;
                    if (SingleButton != null) {
                        singleButton = SingleButton.get();
                    } else {
                        singleButton = false;
                    }
                    if (singleButtonFlag != 0) {
                        if (singleButton) {
                            dirtyFlags = dirtyFlags | 0x800L | 0x2000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
                        }
                    }
                    // Both widths come from the same two dimensions, dialog_button_size_single
                    // when one button is shown and dialog_button_size_double otherwise; each view
                    // reads them through its own Resources.
                    Resources resources = this.subtitleText.getResources();
                    if (singleButton) {
                        subtitleWidth = resources.getDimension(R.dimen.dialog_button_size_single);
                    } else {
                        subtitleWidth = resources.getDimension(R.dimen.dialog_button_size_double);
                    }
                    Resources resources1 = this.titleText.getResources();
                    titleWidth = singleButton ? resources1.getDimension(R.dimen.dialog_button_size_single)
                            : resources1.getDimension(R.dimen.dialog_button_size_double);
                    // The spacers are visible only in the two-button layout.
                    spaceVisible = !singleButton;
                } else {
                    // titleWidth keeps its 0.0F initial value here; none of these defaults reach
                    // the views, because the 0x290 apply block below runs only when the branch
                    // above was taken.
                    subtitleWidth = 0.0F;
                    spaceVisible = false;
                }

                if ((dirtyFlags & 0x2a0L) != 0) {
                    ObservableInt SubtitleTextRes;
                    if (viewData != null) {
                        SubtitleTextRes = viewData.getSubtitleTextRes();
                    } else {
                        SubtitleTextRes = null;
                    }
                    updateRegistration(5, SubtitleTextRes);
                    if (SubtitleTextRes != null) {
                        subtitleTextRes = SubtitleTextRes.get();
                    } else {
                        subtitleTextRes = 0;
                    }
                } else {
                    subtitleTextRes = 0;
                }

                if ((dirtyFlags & 0x2c0L) != 0) {
                    ObservableBoolean TitleVisible;
                    if (viewData != null) {
                        TitleVisible = viewData.getTitleVisible();
                    } else {
                        TitleVisible = null;
                    }
                    updateRegistration(6, TitleVisible);
                    if (TitleVisible != null) {
                        titleVisible = TitleVisible.get();
                    } else {
                        titleVisible = false;
                    }
                } else {
                    titleVisible = false;
                }
        } else {
            titleVisible = false;
            subtitleVisible = false;
            subtitleTextRes = 0;
            footerTextRes = 0;
            titleWidth = 0.0F;
            bodyTextRes = 0;
            subtitleWidth = 0.0F;
            spaceVisible = false;
            titleTextRes = 0;
        }

        // Spacer visibility and both widths depend only on the single-button field, so they are
        // applied together under the same mask used to compute them.
        if ((dirtyFlags & 0x290L) != 0) {
                ViewExtKt.setVisible(this.spaceMiddle, spaceVisible);
                ViewExtKt.setVisible(this.spaceBottom, spaceVisible);
                ViewExtKt.setLayoutWidth(this.titleText, titleWidth);
                ViewExtKt.setLayoutWidth(this.subtitleText, subtitleWidth);
        }
        if ((dirtyFlags & 0x284L) != 0) {
                TextViewExtKt.setTextRes(this.titleText, titleTextRes);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
                ViewExtKt.setVisible(this.titleText, titleVisible);
        }
        // Click handlers are attached only on a full refresh; the listener objects never change,
        // so later passes leave them in place.
        if ((dirtyFlags & 0x200L) != 0) {
                ViewExtKt.setOnClick(this.titleText, mCallback6, null, null);
                ViewExtKt.setOnClick(this.subtitleText, mCallback5, null, null);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
                TextViewExtKt.setTextRes(this.subtitleText, subtitleTextRes);
        }
        if ((dirtyFlags & 0x282L) != 0) {
                ViewExtKt.setVisible(this.subtitleText, subtitleVisible);
        }
        if ((dirtyFlags & 0x288L) != 0) {
                TextViewExtKt.setTextRes(this.bodyText, bodyTextRes);
        }
        if ((dirtyFlags & 0x281L) != 0) {
                // The value read from slot 0 is applied as the footer's text resource.
                TextViewExtKt.setTextRes(this.footerText, footerTextRes);
        }
}

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids 146 and 70 route to the view-state and presenter setters; any other id
        // returns false.
        if (146 == variableId) {
            setViewData((BlurredAlertDialog.ViewState) variable);
        }
        else if (70 == variableId) {
            setPresenter((BlurredAlertDialog.ButtonListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
