/*
 * Pushes a RoomCardViewData and a RoomCardViewListener into the nine views of a room card layout.
 * Setting either variable, or a change in one of the six observable values the view data exposes,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits
 * and updates only the views whose bits are set. The six observables are registered under local
 * ids 0 to 5, and onFieldChange maps each id back to the bit that executeBindings tests.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.room.card.RoomCardView;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;
import fm.awa.liverpool.ui.user.UserImageView;

public class ArtistProfileBinding extends RoomCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the roomNameDummy id to index 8 of the bindings array, so that view is found by its id
     * instead of by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(fm.awa.liverpool.R.id.roomNameDummy, 8);
    }

    /**
     * Bit layout: 0x1 to 0x20 are the six observed values (local ids 0 to 5), 0x40 is the view
     * data, 0x80 the listener and 0x100 a full invalidate. Zero means nothing is pending.
     */
    public long mDirtyFlags = -1L;
    public ArtistProfileBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the nine views into a bindings array with indices 0 to 8, which the next
        // constructor casts and hands to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ArtistProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches the six registration slots used by updateRegistration
        // in executeBindings.
        super(bindingComponent, root, 6
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[5]
            , (View) bindings[7]
            , (ColorDrawableSupportRoundedImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (UserImageView) bindings[2]
            , (UserImageView) bindings[3]
            , (UserImageView) bindings[4]
            );
        // The tags of the eight views found by binding tag are cleared once they are mapped; the
        // view at index 8, found by id, is left as is.
        this.rootLayout.setTag(null);
        this.roomImage.setTag(null);
        this.dividerView.setTag(null);
        this.liveImageView.setTag(null);
        this.roomNameText.setTag(null);
        this.user1Image.setTag(null);
        this.user2Image.setTag(null);
        this.user3Image.setTag(null);
        setRootTag(root);
        // Ends with only 0x100 pending, so the first executeBindings refreshes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces every pending bit with 0x100, which every mask tested in executeBindings
        // includes, so all views are refreshed on the next pass.
        synchronized (this) {
                    mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable by its local id. An id outside 0 to 5 is
        // reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeTextHolder((DistinctStringLiveData) object, fieldId);
            case 1 :
                return onChangeObservableFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeRequestHolderThree((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 3 :
                return onChangeRequestHolderFour((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 4 :
                return onChangeRequestHolderTwo((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 5 :
                return onChangeRequestHolderOne((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
        }
        return false;
    }
    @Override
    public void setListener(RoomCardView.RoomCardViewListener cardViewModel) {
        // Marks bit 0x80, which only the click-listener step tests, so setting the listener alone
        // leaves text, images and visibility untouched.
        this.mListener = cardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Property id 70 is the same id that setVariable accepts for the listener.
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setViewData(RoomCardView.RoomCardViewData headerModel) {
        // Marks bit 0x40, which every data mask from 0x141 to 0x160 includes, so a new view data
        // object re-reads and re-registers all six observables. For example, with flags 0x40, 0x40
        // & 0x141 != 0 refreshes the name, while 0x40 & 0x180 == 0 leaves the click listener
        // alone.
        this.mViewData = headerModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that lands while views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomCardView.RoomCardViewData headerModel = this.mViewData;
        RoomCardView.RoomCardViewListener cardViewModel = this.mListener;
        String roomNameG;
        boolean liveG;
        EntityImageRequest roomImageG;
        EntityImageRequest user1ImageG;
        boolean user2ImageGNonNull;
        EntityImageRequest user2ImageG;
        EntityImageRequest user3ImageG;
        boolean user1ImageGNonNull;
        boolean user3ImageGNonNull;

        // 0x17f is every bit except the listener's 0x80. When none is set, all values keep their
        // defaults and the only possible work is the click listener.
        if ((dirtyFlags & 0x17fL) != 0) {
            // 0x141 combines the name's own bit 0x1 with view data 0x40 and full invalidate 0x100.
            // The same pattern, with bits 0x2 to 0x20, guards the other five values.
            if ((dirtyFlags & 0x141L) != 0) {
                ObservableField roomName = null;
                if (headerModel != null) {
                    roomName = headerModel.getRoomName();
                }
                // Registers the current observable under local id 0, replacing any earlier one, so
                // later changes reach case 0 of onFieldChange. With null view data a null is
                // registered and the text becomes null.
                updateRegistration(0, roomName);
                if (roomName != null) {
                    roomNameG = (String) roomName.get();
                } else {
                    roomNameG = null;
                }
            } else {
                roomNameG = null;
            }
            if ((dirtyFlags & 0x142L) != 0) {
                ObservableBoolean live = null;
                if (headerModel != null) {
                    live = headerModel.getLive();
                }
                // A missing view data or a missing live observable yields false.
                updateRegistration(1, live);
                if (live != null) {
                    liveG = live.get();
                } else {
                    liveG = false;
                }
            } else {
                liveG = false;
            }
            if ((dirtyFlags & 0x144L) != 0) {
                ObservableField user2Image = null;
                if (headerModel != null) {
                    user2Image = headerModel.getUser2Image();
                }
                updateRegistration(2, user2Image);
                if (user2Image != null) {
                    user2ImageG = (EntityImageRequest) user2Image.get();
                } else {
                    user2ImageG = null;
                }
                // Whether the request is non-null later decides if user2Image is visible, so a
                // null request hides the view.
                user2ImageGNonNull = user2ImageG != null;
            } else {
                user2ImageG = null;
                user2ImageGNonNull = false;
            }
            if ((dirtyFlags & 0x148L) != 0) {
                ObservableField user3Image = null;
                if (headerModel != null) {
                    user3Image = headerModel.getUser3Image();
                }
                updateRegistration(3, user3Image);
                if (user3Image != null) {
                    user3ImageG = (EntityImageRequest) user3Image.get();
                } else {
                    user3ImageG = null;
                }
                user3ImageGNonNull = user3ImageG != null;
            } else {
                user3ImageG = null;
                user3ImageGNonNull = false;
            }
            if ((dirtyFlags & 0x150L) != 0) {
                ObservableField user1Image = null;
                if (headerModel != null) {
                    user1Image = headerModel.getUser1Image();
                }
                updateRegistration(4, user1Image);
                if (user1Image != null) {
                    user1ImageG = (EntityImageRequest) user1Image.get();
                } else {
                    user1ImageG = null;
                }
                user1ImageGNonNull = user1ImageG != null;
            } else {
                user1ImageG = null;
                user1ImageGNonNull = false;
            }
            if ((dirtyFlags & 0x160L) != 0) {
                ObservableField roomImage = null;
                if (headerModel != null) {
                    roomImage = headerModel.getRoomImage();
                }
                updateRegistration(5, roomImage);
                if (roomImage != null) {
                    roomImageG = (EntityImageRequest) roomImage.get();
                } else {
                    roomImageG = null;
                }
            } else {
                roomImageG = null;
            }
        } else {
            user1ImageG = null;
            roomNameG = null;
            user2ImageG = null;
            user3ImageG = null;
            roomImageG = null;
            user1ImageGNonNull = false;
            user2ImageGNonNull = false;
            user3ImageGNonNull = false;
            liveG = false;
        }

        // 0x180 is the listener bit plus full invalidate, so the click listener is fetched only
        // then, and it is null when there is no listener.
        long clickFlags = dirtyFlags & 0x180L;
        View.OnClickListener cardViewModelGetClickListener =
                clickFlags != 0 && cardViewModel != null ? cardViewModel.getClickListener() : null;

        if ((dirtyFlags & 0x142L) != 0) {
            // The roomImage view is shown or hidden by the live flag, not by any image request.
            ViewExtKt.setVisible(this.roomImage, liveG);
        }
        if (clickFlags != 0) {
            // Applied to dividerView whenever the listener bit or full invalidate is set, even
            // when the listener is null.
            ViewExtKt.setOnClick(this.dividerView, cardViewModelGetClickListener, null, null);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            // liveImageView, not roomImage, loads the room image request.
            ImageViewExtKt.loadImageRequest(this.liveImageView, roomImageG, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomNameText, roomNameG);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // Visibility is set before loading, and the load is still called with a null request
            // when the view is hidden.
            ViewExtKt.setVisible(this.user1Image, user1ImageGNonNull);
            ImageViewExtKt.loadImageRequest(this.user1Image, user1ImageG, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            ViewExtKt.setVisible(this.user2Image, user2ImageGNonNull);
            ImageViewExtKt.loadImageRequest(this.user2Image, user2ImageG, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            ViewExtKt.setVisible(this.user3Image, user3ImageGNonNull);
            ImageViewExtKt.loadImageRequest(this.user3Image, user3ImageG, 0, 0, null, null);
        }
    }
    /**
     * Only fieldId 0, a whole-value change, marks the bit and returns true; other property ids are
     * ignored. The names of the later handlers do not follow the bits: Three sets 0x4
     * (user2Image), Four sets 0x8 (user3Image), Two sets 0x10 (user1Image) and One sets 0x20 (room
     * image).
     */
    public final boolean onChangeTextHolder(DistinctStringLiveData TextHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeObservableFlag(ObservableBoolean ObservableFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRequestHolderThree(DistinctMutableLiveData<EntityImageRequest> RequestHolderThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRequestHolderFour(DistinctMutableLiveData<EntityImageRequest> RequestHolderFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRequestHolderTwo(DistinctMutableLiveData<EntityImageRequest> RequestHolderTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRequestHolderOne(DistinctMutableLiveData<EntityImageRequest> RequestHolderOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setListener((RoomCardView.RoomCardViewListener) variable);
        }
        else if (146 == variableId) {
            setViewData((RoomCardView.RoomCardViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
