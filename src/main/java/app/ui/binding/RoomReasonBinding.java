/*
 * Binds a room card. A listener supplies click handlers, and a view-data object supplies thirteen
 * observable values that set texts, images and visibilities. Setters and observable callbacks only
 * OR in dirty bits and request a rebind. executeBindings then takes and clears those bits under
 * the lock and touches just the views whose bits are set. Each observable read also re-registers
 * its slot, so a new view-data object or a replaced observable is tracked from then on. The reason
 * value decides which one of three reason views is shown.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.room.card.RoomWithReasonCardView.CardListener;
import app.room.card.RoomWithReasonCardView.ViewData;
import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.room.dto.RoomReason;
import fm.awa.liverpool.ui.artist.ArtistImageView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.user.UserImageView;

/**
 * Binds a ViewData and a CardListener to a room card. Bits 0x1 to 0x1000 follow observable
 * slots 0 to 12, 0x2000 is the listener, 0x4000 the room state and 0x8000 a full invalidation.
 */
public class RoomReasonBinding extends RoomReasonCardBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;
  
  /**
   * Maps each extra view id to its index in the mapBindings array. Those indices are 18 to 25,
   * after the bound views at 0 to 17.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  
  public final Group artistReasonGroup;
  
  public final Group viewReasonGroup;
  
  /**
   * Starts with all bits set until the constructor's invalidateAll replaces it with 0x8000.
   */
  public long mDirtyFlags = -1L;
  
  // Views with ids that no binding expression touches
  static {
    viewsWithIds.put(fm.awa.liverpool.R.id.imageMask, 18);
    viewsWithIds.put(fm.awa.liverpool.R.id.rippleRoomImage, 19);
    viewsWithIds.put(fm.awa.liverpool.R.id.roomNameDummy, 20);
    viewsWithIds.put(fm.awa.liverpool.R.id.ownerNameDummy, 21);
    viewsWithIds.put(fm.awa.liverpool.R.id.artistReasonTitle, 22);
    viewsWithIds.put(fm.awa.liverpool.R.id.trackReasonTitle, 23);
    viewsWithIds.put(fm.awa.liverpool.R.id.reasonBottomBarrie, 24);
    viewsWithIds.put(fm.awa.liverpool.R.id.bottomSpace, 25);
  }
  
  public RoomReasonBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // 26 is the array length, covering indices 0 to 25.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 26, includes, viewsWithIds));
  }
  
  public RoomReasonBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // 13 is the number of observable slots. Array entries are passed in the order the parent
    // constructor takes them, while entries 12 and 16, the two groups, are kept in this class.
    super(paramDataBindingComponent, paramView, 13, (ArtistImageView)paramArrayOfObject[9], (TextView)paramArrayOfObject[10], (TextView)paramArrayOfObject[22], (View)paramArrayOfObject[11], (Space)paramArrayOfObject[25], (View)paramArrayOfObject[8], (ConstraintLayout)paramArrayOfObject[0], (View)paramArrayOfObject[18], (ImageView)paramArrayOfObject[5], (TextView)paramArrayOfObject[7], (TextView)paramArrayOfObject[21], (Barrier)paramArrayOfObject[24], (View)paramArrayOfObject[19], (ImageView)paramArrayOfObject[1], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[20], (ColorDrawableSupportRoundedImageView)paramArrayOfObject[13], (TextView)paramArrayOfObject[14], (TextView)paramArrayOfObject[23], (View)paramArrayOfObject[15], (UserImageView)paramArrayOfObject[2], (UserImageView)paramArrayOfObject[3], (UserImageView)paramArrayOfObject[4], (TextView)paramArrayOfObject[17]);
    // Each bound view's tag is cleared once mapBindings has used it to find that view.
    this.artistImage.setTag(null);
    this.titleText.setTag(null);
    this.divider.setTag(null);
    this.bottomDivider.setTag(null);
    this.container.setTag(null);
    this.iconImage.setTag(null);
    this.artistReasonGroup = (Group)paramArrayOfObject[12];
    this.artistReasonGroup.setTag(null);
    this.viewReasonGroup = (Group)paramArrayOfObject[16];
    this.viewReasonGroup.setTag(null);
    this.captionText.setTag(null);
    this.badgeImage.setTag(null);
    this.badgeText.setTag(null);
    this.avatarImage.setTag(null);
    this.nameText.setTag(null);
    this.footerDivider.setTag(null);
    this.userImage.setTag(null);
    this.secondUserImage.setTag(null);
    this.thirdUserImage.setTag(null);
    this.countText.setTag(null);
    setRootTag(paramView);
    // The first pass gets 0x8000, which every mask in executeBindings includes, so every view is
    // set once.
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned, not ORed: 0x8000 alone enters every branch of executeBindings, so any other
      // pending bits add nothing.
      this.mDirtyFlags = 32768L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Each handler sets bit 1 << slot, and that bit, not the handler's name, decides what rebinds.
    // For example, slot 6 sets 0x40, which executeBindings reads as the reason. An unknown slot
    // returns false, so nothing is rebound.
    switch (paramInt1) {
      default:
        return false;
      case 12:
        return onChangeBottomText((DistinctStringLiveData)paramObject, paramInt2);
      case 11:
        return onChangeMaskImage((DistinctMutableLiveData<EntityImageRequest>)paramObject, paramInt2);
      case 10:
        return onChangeThirdUserImage((DistinctMutableLiveData<EntityImageRequest>)paramObject, paramInt2);
      case 9:
        return onChangeTrackTitle((DistinctStringLiveData)paramObject, paramInt2);
      case 8:
        return onChangeArtistRippleImage((DistinctMutableLiveData<EntityImageRequest>)paramObject, paramInt2);
      case 7:
        return onChangeSubtitle((DistinctStringLiveData)paramObject, paramInt2);
      case 6:
        return onChangeReason((ObservableField<RoomReason>)paramObject, paramInt2);
      case 5:
        return onChangeCoverImage((DistinctMutableLiveData<EntityImageRequest>)paramObject, paramInt2);
      case 4:
        return onChangeAvatarImage((DistinctMutableLiveData<EntityImageRequest>)paramObject, paramInt2);
      case 3:
        return onChangeArtistImage((DistinctMutableLiveData<EntityImageRequest>)paramObject, paramInt2);
      case 2:
        return onChangeVisible((ObservableBoolean)paramObject, paramInt2);
      case 1:
        return onChangeOwnerName((DistinctStringLiveData)paramObject, paramInt2);
      case 0:
        break;
    } 
    // Slot 0 falls through to here and sets 0x1.
    return onChangeRoomTitle((DistinctStringLiveData)paramObject, paramInt2);
  }
  
  @Override
  public void executeBindings() {
    long l1;
    synchronized (this) {
      l1 = this.mDirtyFlags;
      // Taking and clearing the bits together under the lock keeps a change that lands mid-bind
      // for the next pass.
      this.mDirtyFlags = 0L;
    } 
    CardListener cardListener = this.artistListener;
    ViewData cardViewData = this.roomState;
    // 0xA000 is a listener change or a full invalidation.
    long l2 = l1 & 0xA000L;
    View.OnClickListener reasonClickListener;
    View.OnClickListener cardClickListener;
    // With no listener, both click listeners stay null, so the three clickable views have their
    // listeners cleared rather than keeping old ones.
    if (l2 != 0L && cardListener != null) {
      reasonClickListener = cardListener.getArtistOrTrackClickListener();
      cardClickListener = cardListener.getClickListener();
    } else {
      cardClickListener = null;
      reasonClickListener = null;
    } 
    String roomNameText = null;
    String viewCountText = null;
    boolean statusIconVisible = false;
    EntityImageRequest secondUserImageRequest = null;
    boolean secondUserImageVisible = false;
    EntityImageRequest roomImageRequest = null;
    EntityImageRequest artistImageRequest = null;
    boolean isViewNumReason = false;
    boolean isTrackReason = false;
    boolean isArtistReason = false;
    String ownerNameText = null;
    EntityImageRequest trackImageRequest = null;
    String trackReasonText = null;
    EntityImageRequest thirdUserImageRequest = null;
    boolean thirdUserImageVisible = false;
    EntityImageRequest firstUserImageRequest = null;
    boolean firstUserImageVisible = false;
    String artistReasonText = null;
    // 0xDFFF is every bit except the listener's. When only the listener changed, no observable is
    // read or re-registered.
    if ((l1 & 0xDFFFL) != 0L) {
      // Each block below follows one pattern for its slot. It tests the slot bit plus 0x4000 and
      // 0x8000, fetches the observable (null without view data), re-registers the slot and reads
      // the value. Missing data leaves null or false, which blanks the view.
      if ((l1 & 0xC001L) != 0L) {
        ObservableField observableField;
        if (cardViewData != null) {
          observableField = cardViewData.getRoomName();
        } else {
          observableField = null;
        } 
        // updateRegistration swaps slot 0 to this observable, or unregisters it when null, so only
        // the current view data's changes call back.
        updateRegistration(0, observableField);
        if (observableField != null)
          roomNameText = (String)observableField.get(); 
      } 
      if ((l1 & 0xC002L) != 0L) {
        ObservableField observableField;
        if (cardViewData != null) {
          observableField = cardViewData.getViewCountText();
        } else {
          observableField = null;
        } 
        updateRegistration(1, observableField);
        if (observableField != null)
          viewCountText = (String)observableField.get(); 
      } 
      if ((l1 & 0xC004L) != 0L) {
        ObservableBoolean observableBoolean;
        if (cardViewData != null) {
          observableBoolean = cardViewData.getLiveState();
        } else {
          observableBoolean = null;
        } 
        updateRegistration(2, observableBoolean);
        if (observableBoolean != null)
          statusIconVisible = observableBoolean.get(); 
      } 
      if ((l1 & 0xC008L) != 0L) {
        ObservableField observableField;
        if (cardViewData != null) {
          observableField = cardViewData.getRoomUser2();
        } else {
          observableField = null;
        } 
        updateRegistration(3, observableField);
        if (observableField != null)
          secondUserImageRequest = (EntityImageRequest)observableField.get(); 
        // The second avatar is shown only when its image request is non-null; the third and first
        // avatars below follow the same rule.
        secondUserImageVisible = secondUserImageRequest != null;
      } 
      if ((l1 & 0xC010L) != 0L) {
        ObservableField observableField;
        if (cardViewData != null) {
          observableField = cardViewData.getRoomImage();
        } else {
          observableField = null;
        } 
        updateRegistration(4, observableField);
        if (observableField != null)
          roomImageRequest = (EntityImageRequest)observableField.get(); 
      } 
      if ((l1 & 0xC020L) != 0L) {
        ObservableField observableField;
        if (cardViewData != null) {
          observableField = cardViewData.getArtistImage();
        } else {
          observableField = null;
        } 
        updateRegistration(5, observableField);
        if (observableField != null)
          artistImageRequest = (EntityImageRequest)observableField.get(); 
      } 
      if ((l1 & 0xC040L) != 0L) {
        ObservableField<RoomReason> observableField;
        if (cardViewData != null) {
          observableField = cardViewData.getReason();
        } else {
          observableField = null;
        } 
        updateRegistration(6, observableField);
        RoomReason roomReason = null;
        if (observableField != null)
          roomReason = observableField.get(); 
        // At most one of the three is true. A null reason, or any value other than these three,
        // hides all three reason views.
        isViewNumReason = roomReason == RoomReason.VIEW_NUM;
        isTrackReason = roomReason == RoomReason.TRACK;
        isArtistReason = roomReason == RoomReason.ARTIST;
      } 
      if ((l1 & 0xC080L) != 0L) {
        ObservableField observableField;
        if (cardViewData != null) {
          observableField = cardViewData.getOwnerNameText();
        } else {
          observableField = null;
        } 
        updateRegistration(7, observableField);
        if (observableField != null)
          ownerNameText = (String)observableField.get(); 
      } 
      if ((l1 & 0xC100L) != 0L) {
        ObservableField observableField;
        if (cardViewData != null) {
          observableField = cardViewData.getTrackImage();
        } else {
          observableField = null;
        } 
        updateRegistration(8, observableField);
        if (observableField != null)
          trackImageRequest = (EntityImageRequest)observableField.get(); 
      } 
      if ((l1 & 0xC200L) != 0L) {
        ObservableField observableField;
        if (cardViewData != null) {
          observableField = cardViewData.getTrackName();
        } else {
          observableField = null;
        } 
        updateRegistration(9, observableField);
        if (observableField != null)
          trackReasonText = (String)observableField.get(); 
      } 
      if ((l1 & 0xC400L) != 0L) {
        ObservableField observableField;
        if (cardViewData != null) {
          observableField = cardViewData.getRoomUser3();
        } else {
          observableField = null;
        } 
        updateRegistration(10, observableField);
        if (observableField != null)
          thirdUserImageRequest = (EntityImageRequest)observableField.get(); 
        thirdUserImageVisible = thirdUserImageRequest != null;
      } 
      if ((l1 & 0xC800L) != 0L) {
        ObservableField observableField;
        if (cardViewData != null) {
          observableField = cardViewData.getRoomUser1();
        } else {
          observableField = null;
        } 
        updateRegistration(11, observableField);
        if (observableField != null)
          firstUserImageRequest = (EntityImageRequest)observableField.get(); 
        firstUserImageVisible = firstUserImageRequest != null;
      } 
      // 0xD000 is a full pass, a new view data or slot 12's bit 0x1000.
      if ((l1 & 0xD000L) != 0L) {
        ObservableField observableField;
        if (cardViewData != null) {
          observableField = cardViewData.getArtistName();
        } else {
          observableField = null;
        } 
        updateRegistration(12, observableField);
        if (observableField != null)
          artistReasonText = (String)observableField.get(); 
      } 
    } 
    if ((l1 & 0xC020L) != 0L)
      ImageViewExtKt.loadImageRequest(this.artistImage, artistImageRequest, 0, 0, null, null); 
    if ((l1 & 0xD000L) != 0L)
      TextViewBindingAdapter.setText(this.titleText, artistReasonText); 
    // divider and footerDivider share the reason click listener, while bottomDivider gets the card
    // click listener.
    if (l2 != 0L) {
      ViewExtKt.setOnClick(this.divider, reasonClickListener, null, null);
      ViewExtKt.setOnClick(this.bottomDivider, cardClickListener, null, null);
      ViewExtKt.setOnClick(this.footerDivider, reasonClickListener, null, null);
    } 
    if ((l1 & 0xC004L) != 0L)
      ViewExtKt.setVisible(this.iconImage, statusIconVisible); 
    // For example, with reason TRACK, artistReasonGroup is hidden, viewReasonGroup is shown and
    // countText is hidden.
    if ((l1 & 0xC040L) != 0L) {
      ViewExtKt.setVisible(this.artistReasonGroup, isArtistReason);
      ViewExtKt.setVisible(this.viewReasonGroup, isTrackReason);
      // countText's visibility follows the reason bit 0x40, while its text follows slot 1's bit
      // 0x2. A count change alone updates the text and leaves visibility as it was.
      ViewExtKt.setVisible(this.countText, isViewNumReason);
    } 
    if ((l1 & 0xC080L) != 0L)
      TextViewBindingAdapter.setText(this.captionText, ownerNameText); 
    if ((l1 & 0xC010L) != 0L)
      ImageViewExtKt.loadImageRequest(this.badgeImage, roomImageRequest, 0, 0, null, null); 
    if ((l1 & 0xC001L) != 0L)
      TextViewBindingAdapter.setText(this.badgeText, roomNameText); 
    if ((l1 & 0xC100L) != 0L)
      ImageViewExtKt.loadImageRequest(this.avatarImage, trackImageRequest, 0, 0, null, null); 
    if ((l1 & 0xC200L) != 0L)
      TextViewBindingAdapter.setText(this.nameText, trackReasonText); 
    // Visibility is set before the load. For example, if the first user request is null, userImage
    // is hidden and the load is given null.
    if ((l1 & 0xC800L) != 0L) {
      ViewExtKt.setVisible(this.userImage, firstUserImageVisible);
      ImageViewExtKt.loadImageRequest(this.userImage, firstUserImageRequest, 0, 0, null, null);
    } 
    if ((l1 & 0xC008L) != 0L) {
      ViewExtKt.setVisible(this.secondUserImage, secondUserImageVisible);
      ImageViewExtKt.loadImageRequest(this.secondUserImage, secondUserImageRequest, 0, 0, null, null);
    } 
    if ((l1 & 0xC400L) != 0L) {
      ViewExtKt.setVisible(this.thirdUserImage, thirdUserImageVisible);
      ImageViewExtKt.loadImageRequest(this.thirdUserImage, thirdUserImageRequest, 0, 0, null, null);
    } 
    if ((l1 & 0xC002L) != 0L)
      TextViewBindingAdapter.setText(this.countText, viewCountText); 
  }
  
  @Override
  public void setArtistListener(CardListener paramCardListener) {
    // The listener is stored before its bit is set, so the next executeBindings sees it. Variable
    // id 70 is announced to property observers.
    this.artistListener = paramCardListener;
    synchronized (this) {
      this.mDirtyFlags |= 0x2000L;
    } 
    notifyPropertyChanged(70);
    super.requestRebind();
  }
  
  @Override
  public void setRoomState(ViewData paramCardViewData) {
    // Bit 0x4000 is in every observable mask, so new view data makes all 13 slots be re-read and
    // re-registered against the new object. Variable id 146 is announced.
    this.roomState = paramCardViewData;
    synchronized (this) {
      this.mDirtyFlags |= 0x4000L;
    } 
    notifyPropertyChanged(146);
    super.requestRebind();
  }
  
  /**
   * Sets 0x8, which executeBindings treats as slot 3: the second user image.
   */
  public final boolean onChangeArtistImage(DistinctMutableLiveData<EntityImageRequest> paramDistinctMutableLiveData, int paramInt) {
    // Only id 0, the whole-object change, marks the slot dirty. Other property ids return false
    // and cause no rebind; the same holds for every handler below.
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
      } 
      return true;
    } 
    return false;
  }
  
  /**
   * Sets 0x100, slot 8: the track image loaded into avatarImage.
   */
  public final boolean onChangeArtistRippleImage(DistinctMutableLiveData<EntityImageRequest> paramDistinctMutableLiveData, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x100L;
      } 
      return true;
    } 
    return false;
  }
  
  /**
   * Sets 0x10, slot 4: the room image loaded into badgeImage.
   */
  public final boolean onChangeAvatarImage(DistinctMutableLiveData<EntityImageRequest> paramDistinctMutableLiveData, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x10L;
      } 
      return true;
    } 
    return false;
  }
  
  /**
   * Sets 0x1000, slot 12: the artist name shown in titleText.
   */
  public final boolean onChangeBottomText(DistinctStringLiveData paramDistinctStringLiveData, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1000L;
      } 
      return true;
    } 
    return false;
  }
  
  /**
   * Sets 0x400, slot 10: the third user image.
   */
  public final boolean onChangeThirdUserImage(DistinctMutableLiveData<EntityImageRequest> paramDistinctMutableLiveData, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x400L;
      } 
      return true;
    } 
    return false;
  }
  
  /**
   * Sets 0x20, slot 5: the artist image.
   */
  public final boolean onChangeCoverImage(DistinctMutableLiveData<EntityImageRequest> paramDistinctMutableLiveData, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x20L;
      } 
      return true;
    } 
    return false;
  }
  
  /**
   * Sets 0x800, slot 11: the first user image.
   */
  public final boolean onChangeMaskImage(DistinctMutableLiveData<EntityImageRequest> paramDistinctMutableLiveData, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x800L;
      } 
      return true;
    } 
    return false;
  }
  
  /**
   * Sets 0x2, slot 1: the view count text in countText.
   */
  public final boolean onChangeOwnerName(DistinctStringLiveData paramDistinctStringLiveData, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      } 
      return true;
    } 
    return false;
  }
  
  /**
   * Sets 0x40, slot 6: the reason that picks the visible reason view.
   */
  public final boolean onChangeReason(ObservableField<RoomReason> paramObservableField, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x40L;
      } 
      return true;
    } 
    return false;
  }
  
  /**
   * Sets 0x1, slot 0: the room name shown in badgeText.
   */
  public final boolean onChangeRoomTitle(DistinctStringLiveData paramDistinctStringLiveData, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      } 
      return true;
    } 
    return false;
  }
  
  /**
   * Sets 0x80, slot 7: the owner name text in captionText.
   */
  public final boolean onChangeSubtitle(DistinctStringLiveData paramDistinctStringLiveData, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x80L;
      } 
      return true;
    } 
    return false;
  }
  
  /**
   * Sets 0x200, slot 9: the track name shown in nameText.
   */
  public final boolean onChangeTrackTitle(DistinctStringLiveData paramDistinctStringLiveData, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x200L;
      } 
      return true;
    } 
    return false;
  }
  
  /**
   * Sets 0x4, slot 2: the live state that toggles iconImage.
   */
  public final boolean onChangeVisible(ObservableBoolean paramObservableBoolean, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
      } 
      return true;
    } 
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 70 is the listener and 146 the room state; any other id returns false.
    if (70 == variableId) {
      setArtistListener((CardListener) variable);
    }
    else if (146 == variableId) {
      setRoomState((ViewData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
