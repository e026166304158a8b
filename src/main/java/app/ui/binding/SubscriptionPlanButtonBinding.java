/*
 * Concrete binding that drives a button's title, badge and subtitle from three observables on a
 * SelectPlanButton.SelectPlanButtonState presenter. setPresenter and onFieldChange only set bits
 * in dirtyFlags and request a rebind. executeBindings then takes the bits, reads the observables
 * whose masks match, registers them under local ids 0 to 2, and updates the views. The title and
 * badge are shown only when their strings are non-null. Bit 0x10 forces a full pass, bit 0x8 marks
 * a new presenter, and bits 0x1, 0x2 and 0x4 each follow one observable.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.player.binder.x1.f.TriangleBadgeViewKt;
import app.events.DistinctStringLiveData;
import fm.awa.liverpool.ui.subscription.modal.SelectPlanButton;
import fm.awa.liverpool.ui.subscription.modal.TriangleBadgeView;

public class SubscriptionPlanButtonBinding extends SelectPlanButtonBinding  {

    public static final ViewDataBinding.IncludedLayouts planIncludedKey = null;
    /**
     * Maps the rippleView id to slot 4, so mapBindings can find that view by its id.
     */
    public static final SparseIntArray planSparseArray = new SparseIntArray();
    static {
        planSparseArray.put(fm.awa.liverpool.R.id.rippleView, 4);
    }

    public final ConstraintLayout planRoot;
    public final TriangleBadgeView triangleBadge;

	// dirty flag
	public long dirtyFlags = -1L;

	public SubscriptionPlanButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    	// Reserves five slots; slot 4 is filled through planSparseArray and the rest by
    	// mapBindings from the layout.
    	this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, planIncludedKey, planSparseArray));
    }

    public SubscriptionPlanButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observables registered under ids 0 to 2.
        super(bindingComponent, root, 3
            , (View) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.planRoot = (ConstraintLayout) bindings[0];
        this.planRoot.setTag(null);
        this.triangleBadge = (TriangleBadgeView) bindings[3];
        this.triangleBadge.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);

        setRootTag(root);
        // Replaces the -1L starting value of dirtyFlags with 0x10 and requests the first full
        // bind.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which every mask in executeBindings() contains, so the next pass recomputes title,
     * badge and subtitle.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration calls in executeBindings: 0 is the title, 1 the
        // badge and 2 the subtitle. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeLabel((DistinctStringLiveData) object, fieldId);
            case 2 :
                return onChangeSubtitle((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * A change with fieldId 0 sets bit 0x1 and returns true, so a rebind is scheduled, and other
     * ids are ignored. onChangeLabel and onChangeSubtitle do the same with bits 0x2 and 0x4.
     */
    public final boolean onChangeTitle(DistinctStringLiveData title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLabel(DistinctStringLiveData label, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitle(DistinctStringLiveData subTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is in every mask in executeBindings(), so a new presenter re-reads all three observables.
     */
    @Override
    public void setPresenter(SelectPlanButton.SelectPlanButtonState Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // Raises change id 146, the only id setVariable accepts, before requesting a rebind.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets changes that arrive during this pass
        // set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectPlanButton.SelectPlanButtonState presenter = this.mPresenter;
        boolean viewIsEnableLabel;
        String titleTitleGet;
        boolean viewIsEnableTitle;
        String labelGet;
        String titleTextSubTitleGet;

        // 0x1f matches any bit. When no bit is set, the else branch gives every local the value
        // Java requires before use, and no setter below runs because each setter mask is a subset
        // of 0x1f.
        if ((dirtyFlags & 0x1fL) != 0) {
            viewIsEnableLabel = true;
            // 0x19 is the title bit plus the presenter and full-rebind bits. Example: a title of
            // "Monthly" makes viewIsEnableTitle true, while a null presenter or a null value makes
            // it false, and that false is passed to setVisible.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField title;
                if (presenter != null) {
                    title = presenter.getTitle();
                } else {
                    title = null;
                }
                updateRegistration(0, title);
                if (title != null) {
                    titleTitleGet = (String) title.get();
                } else {
                    titleTitleGet = null;
                }
                viewIsEnableTitle = (titleTitleGet) != null;
            } else {
                titleTitleGet = null;
                viewIsEnableTitle = false;
            }
            // The badge uses mask 0x1a. viewIsEnableLabel starts as true and turns false when the
            // label value is null, so a missing presenter or a null badge value passes false to
            // setVisible.
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableField label;
                if (presenter != null) {
                    label = presenter.getBadge();
                } else {
                    label = null;
                }
                updateRegistration(1, label);
                if (label != null) {
                    labelGet = (String) label.get();
                } else {
                    labelGet = null;
                }
                if (labelGet == null) {
                    viewIsEnableLabel = false;
                }
            } else {
                // These defaults are never applied, because the badge setters below use the same
                // 0x1a mask.
                labelGet = null;
                viewIsEnableLabel = false;
            }
            // The subtitle uses mask 0x1c and has no visibility flag, so a null value goes
            // straight to setTextAndSize.
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.ObservableField subTitle;
                if (presenter != null) {
                    subTitle = presenter.getSubTitle();
                } else {
                    subTitle = null;
                }
                updateRegistration(2, subTitle);
                if (subTitle != null) {
                    titleTextSubTitleGet = (String) subTitle.get();
                } else {
                    titleTextSubTitleGet = null;
                }
            } else {
                titleTextSubTitleGet = null;
            }
        } else {
            titleTextSubTitleGet = null;
            titleTitleGet = null;
            viewIsEnableTitle = false;
            labelGet = null;
            viewIsEnableLabel = false;
        }
        // Each view is touched only when its own mask matches. Example: dirtyFlags of 0x4 skips
        // the badge and title blocks and updates only descriptionText.
        if ((dirtyFlags & 0x1aL) != 0) {

            TriangleBadgeViewKt.setBadgeLabel(this.triangleBadge, labelGet);
            ViewExtKt.setVisible(this.triangleBadge, viewIsEnableLabel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewExtKt.setVisible(this.titleText, viewIsEnableTitle);
            TextViewExtKt.setTextAndSize(this.titleText, titleTitleGet, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewExtKt.setTextAndSize(this.descriptionText, titleTextSubTitleGet, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 146 returns false and leaves the presenter unchanged.
        if (146 == variableId) {
            setPresenter((SelectPlanButton.SelectPlanButtonState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
