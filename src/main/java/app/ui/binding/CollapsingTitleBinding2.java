/*
 * Pushes a CollapsingTitleView.ViewData's observable title and scale into titleText. setTitleState
 * and setVariable store the view data, and onFieldChange reacts when the observed title or scale
 * field changes; both only set dirty bits and request a rebind. executeBindings then takes the
 * bits, re-reads only the affected fields, re-registers observers on them and writes to the view.
 * Bit 1 is the title field, bit 2 the scale field, bit 4 titleState and bit 8 a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;

import fm.awa.liverpool.ui.common.view.CollapsingTitleView;

public class CollapsingTitleBinding2 extends CollapsingTitleBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // One bit per observed field and per variable; a set bit marks bindings that must be re-executed.
    public long mDirtyFlags = -1;
    public final FrameLayout rootLayout;

    public CollapsingTitleBinding2(DataBindingComponent dataBindingComponent, View view) {
        // The 2 is the size of the view array mapBindings returns: index 0 is the root FrameLayout
        // and index 1 the title TextView, as the three-argument constructor reads them.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough because every mask in executeBindings (13, 14, 15) contains
            // it, so all bindings rerun.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is the title
        // field and 1 is the scale field.
        if (localFieldId == 0) {
            return onChangeTitle((DistinctStringLiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeScale((ObservableFloat) object, fieldId);
    }

    @Override // app.ui.binding.CollapsingTitleBinding
    public void setTitleState(CollapsingTitleView.ViewData viewData) {
        this.titleState = viewData;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // 146 is the same id setVariable maps to setTitleState.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onChangeScale(ObservableFloat observableFloat, int fieldId) {
        // Only a change of the whole observable (fieldId 0) marks bit 2. Any other property id is
        // reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeTitle(DistinctStringLiveData distinctStringLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are copied and cleared under the lock, so a change that arrives while the views
            // are updated sets fresh bits and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CollapsingTitleView.ViewData viewData = this.titleState;
        float scale = 0.0f;
        String title;
        // 15 covers every bit. With none set, nothing is read, and the write masks below also
        // fail, so nothing is written.
        if ((15 & dirtyFlags) != 0) {
            // 13 = title field 1 + titleState 4 + full 8, so the title is re-read when its field
            // fired or when the view data was replaced.
            if ((dirtyFlags & 13) != 0) {
                ObservableField titleField;
                if (viewData != null) {
                    titleField = viewData.getTitle();
                } else {
                    titleField = null;
                }
                // Registering slot 0 on the current field, even null, moves the observer off a
                // replaced ViewData's field.
                updateRegistration(0, titleField);
                if (titleField != null) {
                    title = (String) titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // 14 = scale field 2 + 4 + 8. If the view data or its scale field is null, scale stays
            // 0.0f and is applied as such.
            if ((dirtyFlags & 14) != 0) {
                ObservableFloat scaleField;
                if (viewData != null) {
                    scaleField = viewData.getScale();
                } else {
                    scaleField = null;
                }
                updateRegistration(1, scaleField);
                if (scaleField != null) {
                    scale = scaleField.get();
                }
            }
        } else {
            title = null;
        }
        // setScaleX and setScaleY exist from API level 11.
        if ((14 & dirtyFlags) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.titleText.setScaleX(scale);
            this.titleText.setScaleY(scale);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewExtKt.setTextAndSize(this.titleText, title, null);
        }
    }

    public CollapsingTitleBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 2, (TextView) objArr[1]);
        this.rootLayout = (FrameLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // Sets bit 8 and requests the first rebind, so the views are filled, with null values,
        // even before setTitleState is called.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 146 is recognised. Any other id returns false, telling the caller this layout
        // has no such variable.
        if (146 == variableId) {
            setTitleState((CollapsingTitleView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
