/*
 * Fills a recommended room card from a RoomItemView.ViewData item and a click listener: a cover
 * image, an icon whose visibility is toggled, a title text, up to three user images shown only
 * when their image request is non-null, and a click target. The item exposes six observables,
 * registered under local ids 0 to 5, while the item variable, the click handler and invalidateAll
 * use bits 0x40, 0x80 and 0x100. A change sets its bit and schedules a rebind. executeBindings
 * re-reads and reapplies only the slots whose bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.foryou.rooms.RoomItemView.ViewData;
import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;

public class UserImageCardBinding extends ForYouRecommendedRoomItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Three views have ids but no binding tags; this table places them at indices 8, 9 and 10 of the
   * eleven-slot bindings array.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.userImageBottomGuide, 8);
    sViewsWithIds.put(R.id.userImage3EndGuide, 9);
    sViewsWithIds.put(R.id.titlePlaceholder, 10);
  }

  public UserImageCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public UserImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six observable slots; eleven views go to the superclass, including the id-located title
    // placeholder and two Space guides.
    super(bindingComponent, root, 6
        , (fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (fm.awa.liverpool.ui.user.UserImageView) bindings[5]
        , (fm.awa.liverpool.ui.user.UserImageView) bindings[4]
        , (fm.awa.liverpool.ui.user.UserImageView) bindings[3]
        , (android.widget.Space) bindings[9]
        , (android.widget.Space) bindings[8]
        );
    // Only the eight tagged views have their tags cleared; the id-located views at indices 8, 9
    // and 10 are left alone.
    this.coverImage.setTag(null);
    this.iconImage.setTag(null);
    this.divider.setTag(null);
    this.contentLayout.setTag(null);
    this.titleText.setTag(null);
    this.firstUserImage.setTag(null);
    this.secondUserImage.setTag(null);
    this.thirdUserImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 appears in every mask of executeBindings, so it alone triggers a full bind.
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

    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        // Bit 0x80 only affects the divider's click listener; no item data is re-read for it.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setItem(ViewData Item) {
        // Bit 0x40 matches every item-dependent mask, so a new item re-reads and re-registers all
        // six observables.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids follow the updateRegistration calls below: 0 liveVisible, 1 third user slot, 2
    // first user slot, 3 second user slot, 4 image slot, 5 title slot. Unknown ids report no
    // change.
    switch (localFieldId) {
      case 0 :
        return onPlayingStateChanged((ObservableBoolean) object, fieldId);
      case 1 :
        return onUserImageRequestChanged((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
      case 2 :
        return onUserImage2RequestChanged((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
      case 3 :
        return onUserImage1RequestChanged((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
      case 4 :
        return onUserImage3RequestChanged((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
      case 5 :
        return onProgressChanged((DistinctStringLiveData) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, a whole-value change, sets a bit; anything else returns false, so no rebind is
   * requested.
   */
  public final boolean onPlayingStateChanged(ObservableBoolean LiveBytes, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }
  /**
   * Local id 1 is the third user slot, so this marks 0x2, which drives thirdUserImage.
   */
  public final boolean onUserImageRequestChanged(DistinctMutableLiveData<EntityImageRequest> LiveBytes, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
    }
    return false;
  }
  /**
   * Local id 2 is the first user slot, so this marks 0x4, the bit executeBindings ties to
   * firstUserImage.
   */
  public final boolean onUserImage2RequestChanged(DistinctMutableLiveData<EntityImageRequest> LiveBytes, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
    }
    return false;
  }
  /**
   * Local id 3 is the second user slot; its bit 0x8 drives secondUserImage.
   */
  public final boolean onUserImage1RequestChanged(DistinctMutableLiveData<EntityImageRequest> LiveBytes, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
    }
    return false;
  }
  /**
   * Local id 4 is the image slot; bit 0x10 reloads coverImage.
   */
  public final boolean onUserImage3RequestChanged(DistinctMutableLiveData<EntityImageRequest> LiveBytes, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
    }
    return false;
  }
  /**
   * Local id 5 is the title slot; bit 0x20 resets titleText.
   */
  public final boolean onProgressChanged(DistinctStringLiveData LiveBytes, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The pending bits are taken and cleared under the lock, so changes made during the bind set
    // bits for another pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
      ViewData item = this.item;
      View.OnClickListener clickHandler = this.clickHandler;
      ObservableBoolean item1LiveVisible = null;
      boolean item1LiveVisibleGet = false;
      ObservableField userImage3Request = null;
      EntityImageRequest userImage3RequestValue = null;
      boolean userImage3Visible = false;
      ObservableField userImage1Request = null;
      EntityImageRequest userImage1RequestValue = null;
      boolean userImage1Visible = false;
      ObservableField userImage2Request = null;
      EntityImageRequest userImage2RequestValue = null;
      boolean userImage2Visible = false;
      ObservableField coverImageRequest = null;
      EntityImageRequest coverImageRequestValue = null;
      ObservableField item1TitleProgress = null;
      String itemTitleValue = null;

    // 0x17f is every bit except 0x80: all these reads depend on the item, and none on the click
    // handler alone.
    if ((dirtyFlags & 0x17fL) != 0) {


        if ((dirtyFlags & 0x141L) != 0) {
                    // A null item leaves the observable null, so updateRegistration drops the old
                    // registration and the icon is hidden through false.
                    if (item != null) {
                        // read item.liveVisible
                        item1LiveVisible = item.getLiveVisible();
                    }
            updateRegistration(0, item1LiveVisible);


            if (item1LiveVisible != null) {
                // read item.liveVisible.get()
                item1LiveVisibleGet = item1LiveVisible.get();
            }
        }
        // Example: the third slot firing gives dirtyFlags 0x2, which matches 0x142 only, so just
        // thirdUserImage is shown or hidden and reloaded.
        if ((dirtyFlags & 0x142L) != 0) {

                    if (item != null) {
                        userImage3Request = item.getThirdUserSlot();
                    }
            updateRegistration(1, userImage3Request);


            if (userImage3Request != null) {
                userImage3RequestValue = (EntityImageRequest) userImage3Request.get();
            }
            // Visibility follows presence: a null request, whether from a null item, a null
            // observable or a null value, hides the view.
            userImage3Visible = userImage3RequestValue != null;
        }
        if ((dirtyFlags & 0x144L) != 0) {

                    if (item != null) {
                        userImage1Request = item.getFirstUserSlot();
                    }
            updateRegistration(2, userImage1Request);


            if (userImage1Request != null) {
                userImage1RequestValue = (EntityImageRequest) userImage1Request.get();
            }
            userImage1Visible = userImage1RequestValue != null;
        }
        if ((dirtyFlags & 0x148L) != 0) {

                    if (item != null) {
                        userImage2Request = item.getSecondUserSlot();
                    }
            updateRegistration(3, userImage2Request);


            if (userImage2Request != null) {
                userImage2RequestValue = (EntityImageRequest) userImage2Request.get();
            }
            userImage2Visible = userImage2RequestValue != null;
        }
        if ((dirtyFlags & 0x150L) != 0) {

                    if (item != null) {
                        // read item.coverImageRequest
                        coverImageRequest = item.getImageSlot();
                    }
            updateRegistration(4, coverImageRequest);


            if (coverImageRequest != null) {
                // read item.coverImageRequest.get()
                coverImageRequestValue = (EntityImageRequest) coverImageRequest.get();
            }
        }
        if ((dirtyFlags & 0x160L) != 0) {

                    if (item != null) {
                        // read item.progress
                        item1TitleProgress = item.getTitleSlot();
                    }
            updateRegistration(5, item1TitleProgress);


            // The title value is cast to String; a null value passes through as null text.
            if (item1TitleProgress != null) {
                // read item.progress.get()
                itemTitleValue = (String) item1TitleProgress.get();
            }
        }
    }
    if ((dirtyFlags & 0x150L) != 0) {
        // A null request is still passed on, with the same fixed 0, 0, null, null trailing
        // arguments as every image load here.
        ImageViewExtKt.loadImageRequest(this.coverImage, coverImageRequestValue, 0, 0, null, null);
    }
    if ((dirtyFlags & 0x141L) != 0) {
        ViewExtKt.setVisible(this.iconImage, item1LiveVisibleGet);
    }
    if ((dirtyFlags & 0x180L) != 0) {
        // The click listener is attached to the divider view, and only when the handler changes or
        // a full invalidate runs.
        ViewExtKt.setOnClick(this.divider, clickHandler, null, null);
    }
    if ((dirtyFlags & 0x160L) != 0) {
        TextViewExtKt.setTextAndSize(this.titleText, itemTitleValue, null);
    }
    if ((dirtyFlags & 0x144L) != 0) {
        // Visibility is set first, then the same request is loaded, null included.
        ViewExtKt.setVisible(this.firstUserImage, userImage1Visible);
        ImageViewExtKt.loadImageRequest(this.firstUserImage, userImage1RequestValue, 0, 0, null, null);
    }
    if ((dirtyFlags & 0x148L) != 0) {
        ViewExtKt.setVisible(this.secondUserImage, userImage2Visible);
        ImageViewExtKt.loadImageRequest(this.secondUserImage, userImage2RequestValue, 0, 0, null, null);
    }
    if ((dirtyFlags & 0x142L) != 0) {
        ViewExtKt.setVisible(this.thirdUserImage, userImage3Visible);
        ImageViewExtKt.loadImageRequest(this.thirdUserImage, userImage3RequestValue, 0, 0, null, null);
    }
  }
  // One bit per changed variable or observed field; all bits are set until the first bind.
  public long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Ids 100 and 146 match the ids the two setters report; other ids return false, and a value of
   * the wrong type throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (100 == variableId) {
      setClickHandler((View.OnClickListener) variable);
    }
    else if (146 == variableId) {
      setItem((ViewData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
