/*
 * Binds the room thumbnail editor layout, with its small and large preview areas, to a thumbnail
 * state object. A new state object, or a change in its owner text or image request observable,
 * sets bits in dirtyFlags and requests a rebind. executeBindings then re-reads only the affected
 * fields and re-registers their observers. It writes the owner text into the title and loads the
 * image request into both image views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;

import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.RoundedCornersLayout;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.room.edit.thumbnail.PortEditRoomThumbnailView;
import fm.awa.liverpool.ui.user.UserImageView;

public class SearchResultThumbnailBinding extends RoomEditThumbnailBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps 23 layout ids to slots 4 to 26 of the 27-slot array from mapBindings. Slots 0 to 3 are
     * the root and the views whose binding tags the constructor clears. One of the ids comes from
     * a separate common resource class.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(fm.awa.common.R.id.message, 4);
        VIEW_ID_MAP.put(R.id.smallPreview, 5);
        VIEW_ID_MAP.put(R.id.guidelineSmallImageStart, 6);
        VIEW_ID_MAP.put(R.id.guidelineSmallImageEnd, 7);
        VIEW_ID_MAP.put(R.id.smallPreviewLive, 8);
        VIEW_ID_MAP.put(R.id.smallPreviewUserBottomGuide, 9);
        VIEW_ID_MAP.put(R.id.smallPreviewUser1, 10);
        VIEW_ID_MAP.put(R.id.smallPreviewUser2, 11);
        VIEW_ID_MAP.put(R.id.smallPreviewUser3, 12);
        VIEW_ID_MAP.put(R.id.smallPreviewTextHeightGuide, 13);
        VIEW_ID_MAP.put(R.id.smallPreviewText, 14);
        VIEW_ID_MAP.put(R.id.largePreview, 15);
        VIEW_ID_MAP.put(R.id.guidelineLargeImageStart, 16);
        VIEW_ID_MAP.put(R.id.guidelineLargeImageEnd, 17);
        VIEW_ID_MAP.put(R.id.largePreviewBackground, 18);
        VIEW_ID_MAP.put(R.id.largeImage, 19);
        VIEW_ID_MAP.put(R.id.largePreviewLive, 20);
        VIEW_ID_MAP.put(R.id.largePreviewUser1, 21);
        VIEW_ID_MAP.put(R.id.largePreviewUser2, 22);
        VIEW_ID_MAP.put(R.id.largePreviewUser3, 23);
        VIEW_ID_MAP.put(R.id.largePreviewTextHeightGuide, 24);
        VIEW_ID_MAP.put(R.id.largePreviewText, 25);
        VIEW_ID_MAP.put(R.id.largePreviewBottomMargin, 26);
    }

    /**
     * The bits are 0x1 for the owner text (local field 0), 0x2 for the image request (local field
     * 1), 0x4 for the state object and 0x8 for a full rebind. The field stays -1 until
     * invalidateAll sets it to 0x8.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final ImageView smallPreviewImage;

    public SearchResultThumbnailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, INCLUDES, VIEW_ID_MAP));
    }

    public SearchResultThumbnailBinding(DataBindingComponent bindingComponent, View root, Object[] array) {
        // Two local fields are declared, one per observable registered in executeBindings. All 25
        // views are cast from fixed slots, so the argument order must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 2
                , (Guideline) array[17]
                , (Guideline) array[16]
                , (Guideline) array[7]
                , (Guideline) array[6]
                , (RoundedCornersLayout) array[19]
                , (ConstraintLayout) array[15]
                , (View) array[18]
                , (Space) array[26]
                , (ImageView) array[20]
                , (TextView) array[3]
                , (TextView) array[25]
                , (TextView) array[24]
                , (UserImageView) array[21]
                , (UserImageView) array[22]
                , (UserImageView) array[23]
                , (TextView) array[4]
                , (ColorDrawableSupportRoundedImageView) array[1]
                , (ConstraintLayout) array[5]
                , (ImageView) array[8]
                , (TextView) array[14]
                , (TextView) array[13]
                , (UserImageView) array[10]
                , (UserImageView) array[11]
                , (UserImageView) array[12]
                , (Space) array[9]
        );
        this.titleText.setTag(null);

        rootLayout = (LinearLayout) array[0];
        rootLayout.setTag(null);

        // Slot 2 is held only by this class; executeBindings loads into it alongside
        // thumbnailImage.
        this.smallPreviewImage = (ImageView) array[2];
        this.smallPreviewImage.setTag(null);
        this.thumbnailImage.setTag(null);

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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the owner text, despite its handler's name. Unknown ids return false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onThumbnailChanged((DistinctStringLiveData) object, fieldId);
            case 1:
                return onImageRequestChanged((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewData(PortEditRoomThumbnailView.ThumbnailStates viewData) {
        // 0x4 is in both field masks, so a new state object re-reads and re-registers both
        // observables.
        this.mViewData = viewData;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    public final boolean onImageRequestChanged(DistinctMutableLiveData<EntityImageRequest> imageRequest, int fieldId) {
        // Only fieldId 0, a change of the whole value, dirties the image bit; other property ids
        // are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    public final boolean onThumbnailChanged(DistinctStringLiveData ownerText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and cleared under the lock, so changes made during the update land
            // in the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PortEditRoomThumbnailView.ThumbnailStates viewData = this.mViewData;
        // Both stay null when the state object or a field is null, which clears the title and
        // loads a null request into the images.
        String ownerText = null;
        EntityImageRequest imageRequest = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x1 | 0x4 | 0x8. For example, an image-only change sets 0x2, which skips this
            // block and the title update, so only the images reload.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<?> ownerTextField = viewData != null ? viewData.getOwnerText() : null;
                // Registering the current field, even when null, drops the observer left on a
                // previous state object.
                updateRegistration(0, ownerTextField);
                if (ownerTextField != null) {
                    ownerText = (String) ownerTextField.get();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<?> imageRequestField = viewData != null ? viewData.getImageRequest() : null;
                updateRegistration(1, imageRequestField);
                if (imageRequestField != null) {
                    imageRequest = (EntityImageRequest) imageRequestField.get();
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            TextViewExtKt.setTextAndSize(this.titleText, ownerText, null);
        }

        // The same image is shown in both the small and the large preview
        if ((dirtyFlags & 0xeL) != 0) {
            ImageViewExtKt.loadImageRequest(smallPreviewImage, imageRequest, 0, 0, null, null);
            ImageViewExtKt.loadImageRequest(thumbnailImage, imageRequest, 0, 0, null, null);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 146, the id that setViewData notifies, is accepted; any other id returns false.
        if (146 == variableId) {
            setViewData((PortEditRoomThumbnailView.ThumbnailStates) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
