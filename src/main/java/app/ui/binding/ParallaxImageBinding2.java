/*
 * Binds a card view data object to a layout. Its image field is loaded into a parallax background
 * image, and its name field becomes the title text. The two observable fields use local ids 0 and
 * 1 with dirty bits 0x1 and 0x2. The view model itself is bit 0x4, and invalidateAll sets 0x8.
 * Setters and change callbacks mark bits under the lock, and executeBindings consumes them and
 * touches only the affected view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.home.genremood.GenreMoodCardView;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.common.view.ParallaxImageView;

public class ParallaxImageBinding2 extends ParallaxImageBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    // Views without bindings, mapped to their index in the bindings array
    static {
        // The gradation and ripple views are mapped by id to slots 3 and 4. Slots 0 to 2 hold the
        // content layout, the image and the title, so five slots are requested.
        viewIdMap.put(fm.awa.liverpool.R.id.gradationView, 3);
        viewIdMap.put(fm.awa.liverpool.R.id.rippleView, 4);
    }

    public ParallaxImageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    public ParallaxImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, slot 0 for the image field and slot 1 for the name field,
        // matching the updateRegistration calls below.
        super(bindingComponent, root, 2
                , (ParallaxImageView) bindings[1]
                , (View) bindings[3]
                , (View) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
        );
        this.backgroundImage.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is bit 0x8, contained in both view masks 0xd and 0xe, so the first pass loads the
            // image and sets the title.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 1 :
                return onChangeSubtitleState((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> ImageRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitleState(DistinctStringLiveData TextState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(GenreMoodCardView.GenreMoodViewData ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in both view masks, so a new view model re-reads both fields.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GenreMoodCardView.GenreMoodViewData viewModel = this.viewModel;
        String viewModelNameFieldGetValue = null;
        EntityImageRequest viewModelImageFieldGetValue = null;

        // 0xf covers every bit. 0xd is the image bit 0x1 plus 0x4 and 0x8, and 0xe is the name bit
        // 0x2 plus 0x4 and 0x8. For example, a name change sets only 0x2, so 0x2 & 0xd is 0 and
        // the image is not reloaded.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField viewModelImageField = null;
                if (viewModel != null) {
                    viewModelImageField = viewModel.getImageField();
                }
                // The current field, or null, is registered, which moves the change listener off
                // the field of any previous view model.
                updateRegistration(0, viewModelImageField);
                if (viewModelImageField != null) {
                    viewModelImageFieldGetValue = (EntityImageRequest) viewModelImageField.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField viewModelNameField = null;
                if (viewModel != null) {
                    viewModelNameField = viewModel.getNameField();
                }
                updateRegistration(1, viewModelNameField);
                if (viewModelNameField != null) {
                    viewModelNameFieldGetValue = (String) viewModelNameField.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // When the view model or its image field is null, a null request is passed to
            // loadImageRequest as is. The two size arguments are the same on every bind.
            ImageViewExtKt.loadImageRequest(this.backgroundImage, viewModelImageFieldGetValue, 300, 374, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewExtKt.setTextAndSize(this.titleText, viewModelNameFieldGetValue, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 146 is accepted. Other ids return false and leave the view model unchanged.
        if (146 == variableId) {
            setViewModel((GenreMoodCardView.GenreMoodViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
