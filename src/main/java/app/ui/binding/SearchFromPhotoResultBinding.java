/*
 * Drives a result seal spread over several root views. Two booleans choose the texts and which
 * views show, a message string becomes the primary appeal's subtitle, and a seal listener receives
 * clicks. No observables are watched, so only the four setters and invalidateAll() set dirty bits,
 * which executeBindings() turns into view writes. Clicks go through three PositionClickListener
 * instances that call back into onItemClick() with their position, and onItemClick() reads the
 * current seal at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;
import app.player.binder.x1.SubscriptionAppealViewKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.search.photo.success.SearchFromPhotoResultSealView;
import fm.awa.liverpool.ui.subscription.SubscriptionAppealView;

/**
 * Binds the photo search result seal. Dirty bits: 0x1 showDescription, 0x2 seal, 0x4 showTitle,
 * 0x8 message, 0x10 full rebind. Bits from 0x20 up only record which branch executeBindings() takes.
 */
public class SearchFromPhotoResultBinding extends SubscriptionAppealSealBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 6 and 7 of the 8-slot array hold views referenced by id only, and the
        // constructor's casts read these same slots.
        sViewsWithIds.put(R.id.buttonBottomBarrier, 6);
        sViewsWithIds.put(R.id.bottomSpace, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Each listener carries one fixed position id that it passes back to onItemClick().
     */
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener2;
    public long mDirtyFlags = -1L;

    public SearchFromPhotoResultBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The layout has several roots, and mapBindings() searches all of them to fill 8 slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }

    public SearchFromPhotoResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Local field count 0 means nothing is ever registered, and roots[0] serves as the
        // superclass's root view.
        super(bindingComponent, roots[0], 0
                , (TextView) bindings[5]
                , (Space) bindings[7]
                , (Barrier) bindings[6]
                , (TextView) bindings[1]
                , (CustomFontTextView) bindings[2]
                , (SubscriptionAppealView) bindings[3]
                , (SubscriptionAppealView) bindings[4]
        );
        this.title.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.description.setTag(null);
        this.label.setTag(null);
        this.primaryAppeal.setTag(null);
        this.secondaryAppeal.setTag(null);
        // Tags every root, not only roots[0].
        setRootTag(roots);
        // The listeners must exist before invalidateAll() below, because executeBindings() attaches them under bit 0x10.
        // Each position id becomes a case in onItemClick.
        this.clickListener1 = new PositionClickListener(this, 1);
        this.clickListener3 = new PositionClickListener(this, 3);
        this.clickListener2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts at -1L, so this reports pending work until the first executeBindings() pass clears
        // it.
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
            // Assigns rather than ORs, because 0x10 alone enters every block in executeBindings().
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no local fields there is nothing to observe.
        return false;
    }

    @Override
    public final void onItemClick(int position, View rootView) {
        // Positions match the listeners. 3 is set on the title and calls onPrimaryAction(), 1 is
        // on the primary appeal and calls onTertiaryAction(), and 2 is on the secondary appeal and
        // calls onSecondaryAction(). A null seal makes the click do nothing, and any other
        // position is ignored.
        switch (position) {
            case 1: {
                SearchFromPhotoResultSealView.Listener seal = this.mSeal;
                boolean listener = seal != null;
                if (listener) {
                    seal.onTertiaryAction();
                }
                break;
            }
            case 2: {
                SearchFromPhotoResultSealView.Listener seal1 = this.mSeal;
                boolean listener1 = seal1 != null;
                if (listener1) {
                    seal1.onSecondaryAction();
                }
                break;
            }
            case 3: {
                SearchFromPhotoResultSealView.Listener seal2 = this.mSeal;
                boolean listener2 = seal2 != null;
                if (listener2) {
                    seal2.onPrimaryAction();
                }
                break;
            }
        }
    }

    @Override
    public void setShowTitle(boolean showTitle) {
        // Bit 0x4 reaches the title visibility, both texts and both appeal visibilities.
        this.mShowTitle = showTitle;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setShowDescription(boolean showDescription) {
        // Bit 0x1 only affects the two appeal visibilities; the texts are not recomputed.
        this.mShowDescription = showDescription;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setSeal(@Nullable SearchFromPhotoResultSealView.Listener seal) {
        this.mSeal = seal;
        synchronized (this) {
            // No mask in executeBindings() includes 0x2. The new seal is only read by onItemClick, so nothing is
            // rebound.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable String message) {
        // Bit 0x8 gates only the subtitle write on the primary appeal.
        this.mMessage = message;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Fields are read after the flags are taken, so this pass uses the latest values set
        // before it began.
        boolean pShowDescription = this.mShowDescription;
        boolean pShowTitle = this.mShowTitle;
        String pMessage = this.mMessage;
        String descriptionMessage = null;
        String labelNotice = null;
        boolean showLabelAndHideDescription = false;
        boolean showButtonsAndHideButtonBottomSpace = false;
        boolean showButtons = false;
        if ((dirtyFlags & 0x15L) != 0) {
            // Extra flag bits record which side of each conditional the bindings below take.
            if ((dirtyFlags & 0x14L) != 0) {
                // These high bits are only OR-ed into the local copy, never into mDirtyFlags, so
                // they last for this pass alone.
                if (pShowTitle) {
                    dirtyFlags |= 0x100L | 0x400L;
                } else {
                    dirtyFlags |= 0x80L | 0x200L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                // showTitle true picks the account-hold message and notice, and false picks the
                // unsubscribed ones.
                descriptionMessage = pShowTitle
                        ? this.description.getResources().getString(fm.awa.common.R.string.search_from_photo_result_account_hold_message)
                        : this.description.getResources()
                                          .getString(fm.awa.common.R.string.search_from_photo_result_unsubscribed_message);
                labelNotice = pShowTitle
                        ? this.label.getResources().getString(fm.awa.common.R.string.search_from_photo_result_account_hold_notice)
                        : this.label.getResources().getString(fm.awa.common.R.string.search_from_photo_result_unsubscribed_notice);
            }
            boolean titleXORShowTitle = !pShowTitle;
            if ((dirtyFlags & 0x15L) != 0) {
                if (titleXORShowTitle) {
                    dirtyFlags |= 0x40L | 0x1000L;
                } else {
                    dirtyFlags |= 0x20L | 0x800L;
                }
            }
        }
        // 0x40 is set above only when showTitle is false. In that case showLabelAndHideDescription
        // becomes !showDescription; otherwise it stays false.
        if ((dirtyFlags & 0x1040L) != 0 && (dirtyFlags & 0x40L) != 0) {
            showLabelAndHideDescription = !pShowDescription;
        }
        // The primary appeal shows only when showTitle and showDescription are both false, and the
        // secondary only when showTitle is false and showDescription is true. Example: showTitle
        // false with showDescription true gives showButtons false and shows the secondary appeal,
        // while showTitle true hides both.
        if ((dirtyFlags & 0x15L) != 0) {
            showButtons = !pShowTitle;
            if (showButtons) {
                showButtonsAndHideButtonBottomSpace = pShowDescription;
            } else {
                showButtonsAndHideButtonBottomSpace = false;
            }
            if (showButtons) {
                showButtons = showLabelAndHideDescription;
            } else {
                showButtons = false;
            }
        }
        // Only 0x4 or 0x10 enter here, so a showDescription-only pass, which leaves both strings
        // null, never writes them.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewExtKt.setVisible(this.title, pShowTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, labelNotice);
        }
        // Only a full rebind attaches the listeners; they are fixed objects, so later passes have
        // no need to re-attach them.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewExtKt.setOnClick(this.title, this.clickListener3, null, null);
            ViewExtKt.setOnClick(this.primaryAppeal, this.clickListener1, null, null);
            ViewExtKt.setOnClick(this.secondaryAppeal, this.clickListener2, null, null);
        }
        // The message may be null and is passed on unchanged.
        if ((dirtyFlags & 0x18L) != 0) {
            SubscriptionAppealViewKt.setAppealSubTitle(this.primaryAppeal, pMessage);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ViewExtKt.setVisible(this.primaryAppeal, showButtons);
            ViewExtKt.setVisible(this.secondaryAppeal, showButtonsAndHideButtonBottomSpace);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 55, 56, 70 and 109 match the notifyPropertyChanged() ids of the four setters. Values
        // for 55 and 56 must be non-null Booleans, because the cast unboxes them.
        boolean variableSet = true;
        if (55 == variableId) {
            setShowTitle((boolean) variable);
        }
        else if (56 == variableId) {
            setShowDescription((boolean) variable);
        }
        else if (70 == variableId) {
            setSeal((SearchFromPhotoResultSealView.Listener) variable);
        }
        else if (109 == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
