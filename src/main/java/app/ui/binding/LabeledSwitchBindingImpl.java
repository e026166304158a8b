/*
 * Binds a LabeledSwitchView.SwitchState and an OnCheckedChangeListener to a layout with a label, a
 * subtitle and a switch, two-way for the checked state. executeBindings reads six observables from
 * the SwitchState: subtitle visibility, title, subtitle, checked, enabled and minimum height. It
 * registers each in its own slot, so later changes come back through onFieldChange as dirty bits,
 * and it writes only the values whose bits are set. When the user flips the switch,
 * switchViewCheckedAttrChanged writes the new state back into the SwitchState's checked
 * observable. That inverse listener and the wrapped change listener are attached in the same call,
 * which runs only on a pass where 0x180 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.events.DistinctStringLiveData;
import fm.awa.liverpool.ui.common.view.LabeledSwitchView;

public class LabeledSwitchBindingImpl extends LabeledSwitchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts mIncludes;
    @Nullable
    public static final SparseIntArray mSparseIncludes;
    static {
        mIncludes = null;
        mSparseIncludes = null;
    }
    // listeners
    public CheckedChangeListenerWrapper mListenerWrapper;
    // Inverse Binding Event Handlers
    public InverseBindingListener switchViewCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of listener.checked
            boolean newCheckedValue = switchView.isChecked();
            // listener.checked
            ObservableBoolean checked = null;
            // listener
            LabeledSwitchView.SwitchState listener1 = listener;
            // listener != null
            boolean listenerJavaLangObjectNull = false;
            // listener.checked != null
            boolean listenerCheckedJavaLangObjectNull = false;



            listenerJavaLangObjectNull = (listener1) != (null);
            if (listenerJavaLangObjectNull) {


                checked = listener1.getChecked();

                listenerCheckedJavaLangObjectNull = (checked) != (null);
                if (listenerCheckedJavaLangObjectNull) {
                    checked.set(newCheckedValue);
                }
            }
        }
    };

    public LabeledSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, mIncludes, mSparseIncludes));
    }
    public LabeledSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, matching localFieldId 0 to 5.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.switchView.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit and is part of every mask in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Slots follow the updateRegistration calls in executeBindings: 0 subtitle visible, 1 title, 2
     * subtitle, 3 checked, 4 enabled, 5 minimum height. Each handler sets the bit of the same
     * position, from 0x1 up to 0x20.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisibleObservable((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((DistinctStringLiveData) object, fieldId);
            case 2 :
                return onChangeViewModel((DistinctStringLiveData) object, fieldId);
            case 3 :
                return onChangeCheckedObservable((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeEnabledObservable((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeMinHeight((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVisibleObservable(ObservableBoolean VisibleObservable, int fieldId) {
        // Only a whole-object change (field id 0) marks the bit; other ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(DistinctStringLiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(DistinctStringLiveData ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCheckedObservable(ObservableBoolean CheckedObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnabledObservable(ObservableBoolean EnabledObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMinHeight(ObservableInt MinHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCheckedChangeListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener CheckedChangeListener) {
        this.checkedChangeListener = CheckedChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable fm.awa.liverpool.ui.common.view.LabeledSwitchView.SwitchState Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during binding sets a fresh bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fm.awa.liverpool.ui.common.view.LabeledSwitchView.SwitchState listener = this.listener;
        android.widget.CompoundButton.OnCheckedChangeListener checkedChangeListener = this.checkedChangeListener;
        java.lang.String listenerTitleGet;
        boolean listenerCheckedGet;
        boolean listenerEnabledGet;
        int listenerMinHeightGet;
        java.lang.String listenerSubtitleGet;
        boolean listenerSubtitleVisibleGet;

        // 0x17f is every bit except 0x80, so a change to the checked-change listener alone skips
        // all SwitchState reads.
        if ((dirtyFlags & 0x17fL) != 0) {
            // 0x141 is the subtitle-visible bit 0x1 plus the listener bit 0x40 and the full-rebind
            // bit 0x100; the following masks use the same pattern with 0x2, 0x4, 0x8, 0x10 and
            // 0x20.
            if ((dirtyFlags & 0x141L) != 0) {
                ObservableBoolean listenerSubtitleVisible;
                if (listener != null) {
                    // read listener.subtitleVisible
                    listenerSubtitleVisible = listener.getSubtitleVisible();
                } else {
                    listenerSubtitleVisible = null;
                }
                updateRegistration(0, listenerSubtitleVisible);
                if (listenerSubtitleVisible != null) {
                    listenerSubtitleVisibleGet = listenerSubtitleVisible.get();
                } else {
                    listenerSubtitleVisibleGet = false;
                }
            } else {
                listenerSubtitleVisibleGet = false;
            }
            if ((dirtyFlags & 0x142L) != 0) {
                ObservableField listenerTitle;
                if (listener != null) {
                    // read listener.title
                    listenerTitle = listener.getTitle();
                } else {
                    listenerTitle = null;
                }
                updateRegistration(1, listenerTitle);
                if (listenerTitle != null) {
                    // The field is raw, so its value is cast to String here.
                    listenerTitleGet = (String) listenerTitle.get();
                } else {
                    listenerTitleGet = null;
                }
            } else {
                listenerTitleGet = null;
            }
            if ((dirtyFlags & 0x144L) != 0) {
                ObservableField listenerSubtitle;
                if (listener != null) {
                    // read listener.subtitle
                    listenerSubtitle = listener.getSubtitle();
                } else {
                    listenerSubtitle = null;
                }
                updateRegistration(2, listenerSubtitle);
                if (listenerSubtitle != null) {
                    listenerSubtitleGet = (String) listenerSubtitle.get();
                } else {
                    listenerSubtitleGet = null;
                }
            } else {
                listenerSubtitleGet = null;
            }
            if ((dirtyFlags & 0x148L) != 0) {
                ObservableBoolean listenerChecked;
                if (listener != null) {
                    // read listener.checked
                    listenerChecked = listener.getChecked();
                } else {
                    listenerChecked = null;
                }
                updateRegistration(3, listenerChecked);
                if (listenerChecked != null) {
                    listenerCheckedGet = listenerChecked.get();
                } else {
                    listenerCheckedGet = false;
                }
            } else {
                listenerCheckedGet = false;
            }
            if ((dirtyFlags & 0x150L) != 0) {
                ObservableBoolean listenerEnabled;
                if (listener != null) {
                    // read listener.enabled
                    listenerEnabled = listener.getEnabled();
                } else {
                    listenerEnabled = null;
                }
                updateRegistration(4, listenerEnabled);
                if (listenerEnabled != null) {
                    listenerEnabledGet = listenerEnabled.get();
                } else {
                    listenerEnabledGet = false;
                }
            } else {
                listenerEnabledGet = false;
            }
            if ((dirtyFlags & 0x160L) != 0) {
                ObservableInt listenerMinHeight;
                if (listener != null) {
                    // read listener.minHeight
                    listenerMinHeight = listener.getMinHeight();
                } else {
                    listenerMinHeight = null;
                }
                updateRegistration(5, listenerMinHeight);
                if (listenerMinHeight != null) {
                    listenerMinHeightGet = listenerMinHeight.get();
                } else {
                    // A missing min-height observable gives 0, and that 0 is then applied as the
                    // root's minimum height.
                    listenerMinHeightGet = 0;
                }
            } else {
                listenerMinHeightGet = 0;
            }
        } else {
            listenerSubtitleGet = null;
            listenerTitleGet = null;
            listenerMinHeightGet = 0;
            listenerSubtitleVisibleGet = false;
            listenerCheckedGet = false;
            listenerEnabledGet = false;
        }
        // 0x180 is the checked-change listener bit plus the full-rebind bit.
        long checkedChangeListenerFlags = dirtyFlags & 0x180L;
        CheckedChangeListenerWrapper checkedChangeListenerWrapper;
        // With a null listener the wrapper is skipped and null is passed on, but setListeners
        // below still runs, so the inverse listener is still attached.
        if (checkedChangeListenerFlags != 0 && checkedChangeListener != null) {
            // read checkedChangeListener::onCheckedChanged
            CheckedChangeListenerWrapper listenerWrapper = this.mListenerWrapper;
            if (listenerWrapper == null) {
                listenerWrapper = new CheckedChangeListenerWrapper();
                this.mListenerWrapper = listenerWrapper;
            }
            // setListener returns the wrapper itself here, because the target was checked to be
            // non-null above.
            checkedChangeListenerWrapper = listenerWrapper.setListener(checkedChangeListener);
        } else {
            checkedChangeListenerWrapper = null;
        }

        // Each apply mask equals the read mask of its value, so defaults from skipped reads are
        // never written.
        if ((dirtyFlags & 0x160L) != 0) {

            this.rootLayout.setMinHeight(listenerMinHeightGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            ViewExtKt.setVisible(this.subtitleText, listenerSubtitleVisibleGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            TextViewExtKt.setTextAndSize(this.subtitleText, listenerSubtitleGet, null);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // Example: the checked observable is set to true, giving dirtyFlags 0x8; only the
            // 0x148 read and this block run, and the switch is set to true.
            CompoundButtonBindingAdapter.setChecked(this.switchView, listenerCheckedGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            this.switchView.setEnabled(listenerEnabledGet);
        }
        if (checkedChangeListenerFlags != 0) {

            // Installs the wrapped change listener and the inverse listener on the switch in one
            // call, on the first pass (0x100) and after each setCheckedChangeListener.
            CompoundButtonBindingAdapter.setListeners(this.switchView, checkedChangeListenerWrapper, switchViewCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            TextViewExtKt.setTextAndSize(this.labelText, listenerTitleGet, null);
        }
    }
    // Listener Stub Implementations
    public static class CheckedChangeListenerWrapper implements android.widget.CompoundButton.OnCheckedChangeListener {
        public android.widget.CompoundButton.OnCheckedChangeListener mListener;

        public CheckedChangeListenerWrapper setListener(android.widget.CompoundButton.OnCheckedChangeListener listener) {
            this.mListener = listener;
            // A null target gives null, so no wrapper is installed for a null listener.
            return (mListener == null) ? null : this;
        }

        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // The target is non-null whenever executeBindings has installed this wrapper, since
            // that method calls setListener only with a non-null listener.
            this.mListener.onCheckedChanged(arg0, arg1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (89 == variableId) {
            setCheckedChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (146 == variableId) {
            setListener((fm.awa.liverpool.ui.common.view.LabeledSwitchView.SwitchState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
