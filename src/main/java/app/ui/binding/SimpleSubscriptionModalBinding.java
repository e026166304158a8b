/*
 * Binds a subscription modal: the content and the A/B pattern held in observable fields of a
 * SimpleSubscriptionModalViewModel go to a PortSimpleSubscriptionModalView, and the view model
 * itself is given to the view as its listener. setViewData and changes to either observable set
 * dirty bits and request a rebind. executeBindings then re-reads and re-registers only the parts
 * whose bits are set and passes them to the modal view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.player.binder.x1.g.SimpleSubscriptionAbPattern;
import app.player.binder.x1.g.SimpleSubscriptionModalViewModel;
import fm.awa.data.json.dto.select_plan_dialog.SimpleSubscriptionModalContent;
import fm.awa.liverpool.ui.subscription.modal_simple.PortSimpleSubscriptionModalView;

public class SimpleSubscriptionModalBinding extends ArtworkTitleBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 is the content observable (slot 0), 0x2 the pattern observable (slot 1), 0x4
     * viewData and 0x8 rebind everything.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout container;
    public final PortSimpleSubscriptionModalView modalView;

    public SimpleSubscriptionModalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SimpleSubscriptionModalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.modalView = (PortSimpleSubscriptionModalView) bindings[1];
        this.modalView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask tested in executeBindings, so it refreshes content, listener
            // and pattern together.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setViewData(SimpleSubscriptionModalViewModel viewModel) {
        // 0x4 makes the next pass re-read both observables and reset the listener; 147 is the
        // generated id that setVariable accepts.
        this.viewData = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onContentChanged((ObservableField<SimpleSubscriptionModalContent>) object, fieldId);
            case 1 :
                return onModalTypeChanged((ObservableField<SimpleSubscriptionAbPattern>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks content dirty; other ids return false and
     * trigger nothing.
     */
    public final boolean onContentChanged(ObservableField<SimpleSubscriptionModalContent> modalContentLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    public final boolean onModalTypeChanged(ObservableField<SimpleSubscriptionAbPattern> abTestPatternLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SimpleSubscriptionModalViewModel viewModel = viewData;
        SimpleSubscriptionAbPattern modalTypeLiveDataGet = null;
        SimpleSubscriptionModalContent modalContentLiveDataGet = null;
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd is invalidateAll, a new view model or a content change; a pattern-only change
            // (0x2) skips this block and the setContent call.
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableField<SimpleSubscriptionModalContent> modalContentLiveData;
                if (viewModel != null) {
                    modalContentLiveData = viewModel.getModalContentLiveData();
                } else {
                    modalContentLiveData = null;
                }
                // Points slot 0 at the current view model's observable; null unregisters it, so a
                // replaced view model stops triggering rebinds.
                updateRegistration(0, modalContentLiveData);

                if (modalContentLiveData != null) {
                    modalContentLiveDataGet = modalContentLiveData.get();
                } else {
                    modalContentLiveDataGet = null;
                }
            } else {
                modalContentLiveDataGet = null;
            }
            // 0xe is the pattern counterpart. Example: a pattern change sets only 0x2, so
            // setModalType is the only view call that runs.
            if ((dirtyFlags & 0xeL) != 0L) {
                ObservableField<SimpleSubscriptionAbPattern> modalTypeLiveData;
                if (viewModel != null) {
                    modalTypeLiveData = viewModel.getAbTestPatternLiveData();
                } else {
                    modalTypeLiveData = null;
                }
                updateRegistration(1, modalTypeLiveData);

                if (modalTypeLiveData != null) {
                    modalTypeLiveDataGet = modalTypeLiveData.get();
                }
            }
        } else {
            modalTypeLiveDataGet = null;
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.modalView.setContent(modalContentLiveDataGet);
        }
        // 0xc excludes both observable bits, so the listener is reset only on invalidateAll or a
        // new view model, including null.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.modalView.setListener(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            this.modalView.setModalType(modalTypeLiveDataGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than 147.
        boolean variableSet = true;
        if (147 == variableId) {
            setViewData((SimpleSubscriptionModalViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
