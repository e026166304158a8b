/*
 * Binds an emergency notice to a card layout: a view model supplies an observable Info whose
 * content, term and title fill three text views, and whose link decides whether the action button
 * shows. Setters and the observable callback record what changed as bits in dirtyFlags (1 for the
 * Info field, 2 for the view model, 4 for everything) and request a rebind. executeBindings later
 * reads and clears those bits and updates the views. A tap on the action button reaches
 * onItemClick, which asks the view model to open its link.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.emergency2.EmergencyInfoViewModel;
import fm.awa.data.json.dto.Emergency;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;

public class EmergencyInfoBinding extends ActionButtonsBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps two layout ids that carry no binding expressions to slots 5 and 6 of the bindings
     * array, which the second constructor passes on to the superclass.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.backgroundView, 5);
        viewIdMap.put(R.id.markImageView, 6);
    }

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;

    public long dirtyFlags;

    public EmergencyInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree into a 7-slot array, slots 0 to 6, that the
        // second constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    public EmergencyInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (View) bindings[5],
                (CustomFontTextView) bindings[2], (Button) bindings[4],
                (View) bindings[6], (TextView) bindings[3], (TextView) bindings[1]);
        // -1 marks every bit dirty, and invalidateAll then sets exactly 4. Both the 7 mask and the
        // 4 mask in executeBindings accept that bit, so the first pass binds text, visibility and
        // the click listener.
        dirtyFlags = -1;
        titleView.setTag(null);
        actionButton.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        subtitleView.setTag(null);
        captionView.setTag(null);

        setRootTag(root);

        // The listener is built with this binding as its callback and id 1, and is attached to the
        // action button only on a full rebind.
        clickListener = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone stands for everything, because both checks in executeBindings include
            // it.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the Info ObservableField registered in executeBindings; any other
            // id is not observed here and reports no change.
            case 0: return onChangeInfo((ObservableField<Emergency.Info>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onItemClick(int targetId, View view) {
        // The field is read into a local once, so the null check and the call see the same object.
        // With no view model the tap does nothing, and the target id and view are not used.
        EmergencyInfoViewModel viewModel = this.viewModel;
        boolean viewModelNotNull1 = viewModel != null;
        if (viewModelNotNull1) {
            viewModel.openLink();
        }
    }

    @Override
    public void setViewModel(EmergencyInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings re-read getInfo from the new view model and
            // re-register it.
            dirtyFlags |= 2;
        }
        // 147 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public final boolean onChangeInfo(ObservableField<Emergency.Info> info, int fieldId) {
        // fieldId 0 means the whole Info value changed: it sets bit 1 and returns true to report
        // the change. Other field ids are ignored.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared under the lock, so a bit set while the views are
        // being updated stays in this.dirtyFlags for another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String infoContent;
        String infoTerm;
        String infoTitle;
        boolean infoContentIsNull1 = false;
        boolean infoTermIsNull1;
        boolean infoLinkIsNull1;
        boolean infoTitleIsNull1;
        EmergencyInfoViewModel viewModel = this.viewModel;

        // Mask 7 covers an Info change (1), a new view model (2) and a full invalidate (4); any of
        // them re-reads every value.
        if ((dirtyFlags & 7) != 0) {
            ObservableField<Emergency.Info> info;
            if (viewModel != null) {
                info = viewModel.getInfo();
            } else {
                info = null;
            }

            // Re-points local field 0 at the current ObservableField, so its changes arrive as
            // onFieldChange(0, ...). With a null view model, info is null and nothing is observed.
            updateRegistration(0, info);

            Emergency.Info infoGet1;
            if (info != null) {
                infoGet1 = info.get();
            } else {
                infoGet1 = null;
            }

            String infoLink;
            if (infoGet1 != null) {
                infoContent = infoGet1.getContent();
                infoTerm = infoGet1.getTerm();
                infoLink = infoGet1.getLink();
                infoTitle = infoGet1.getTitle();
            } else {
                infoTitle = null;
                infoContent = null;
                infoTerm = null;
                infoLink = null;
            }

            // Each flag is true when its value is non-null. For example, an Info with a link and
            // no term shows the button and hides the subtitle.
            infoContentIsNull1 = infoContent != null;
            infoTermIsNull1 = infoTerm != null;
            infoLinkIsNull1 = infoLink != null;
            infoTitleIsNull1 = infoTitle != null;
        } else {
            // These defaults are never applied to views, because the updates below test the same
            // mask.
            infoTitle = null;
            infoContent = null;
            infoTerm = null;
            infoLinkIsNull1 = false;
            infoTitleIsNull1 = false;
            infoTermIsNull1 = false;
        }

        if ((dirtyFlags & 7) != 0) {
            // Each field is shown only when the info carries a value for it
            ViewExtKt.setVisible(this.titleView, infoContentIsNull1);
            // titleView receives the content, subtitleView the term and captionView the title.
            TextViewExtKt.setTextAndSize(this.titleView, infoContent, null);
            ViewExtKt.setVisible(this.actionButton, infoLinkIsNull1);
            ViewExtKt.setVisible(this.subtitleView, infoTermIsNull1);
            TextViewExtKt.setTextAndSize(this.subtitleView, infoTerm, null);
            ViewExtKt.setVisible(this.captionView, infoTitleIsNull1);
            TextViewExtKt.setTextAndSize(this.captionView, infoTitle, null);
        }
        if ((dirtyFlags & 4) != 0) {
            // The click listener is a fixed instance, so it is attached only on a full invalidate
            // (bit 4), not when the Info or the view model changes.
            ViewExtKt.setOnClick(this.actionButton, clickListener, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 147 returns false, telling the caller this layout has no such
        // variable.
        if (147 == variableId) {
            setViewModel((EmergencyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
