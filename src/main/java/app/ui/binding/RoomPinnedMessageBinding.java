/*
 * Binds a PinnedMessageViewData and three click listeners to a pinned-message layout. Topic text,
 * expanded state and image request are watched through slots 0 to 2 with dirty bits 0x1, 0x2 and
 * 0x4. The view-data and listener setters use 0x8, 0x10, 0x20 and 0x40, and invalidateAll uses
 * 0x80. executeBindings takes and clears the mask, reads and re-registers only the observed values
 * whose bits are set, then applies the title text, the divider's enabled state, the user image and
 * the click handlers.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.room.detail.RoomPinnedMessageView;
import fm.awa.liverpool.ui.user.UserImageView;

public class RoomPinnedMessageBinding extends PinnedMessageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These four views have ids but no binding expressions; they fill indices 6 to 9 of the
        // mapped array.
        sViewsWithIds.put(R.id.background, 6);
        sViewsWithIds.put(R.id.messageHeightGuide, 7);
        sViewsWithIds.put(R.id.expandedContent, 8);
        sViewsWithIds.put(R.id.pinnedIcon, 9);
    }

    public long mDirtyFlags = -1L;

    // --------------------
    // コンストラクタ

    public RoomPinnedMessageBinding(DataBindingComponent bindingComponent, View root) {
        // Ten views are mapped: indices 0 to 5 are bound views and 6 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public RoomPinnedMessageBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings  // mapBindingsの戻り値
    ) {
        // 3 is the number of observable slots, one each for topic text, expanded state and image
        // request.
        super(bindingComponent, root, 3,
                (FrameLayout) bindings[6]
                , (ImageView) bindings[4]
                , (View) bindings[3]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (ImageView) bindings[9]
                , (FrameLayout) bindings[0]
                , (UserImageView) bindings[1]);

        // Each bound view's tag is cleared before the root receives this binding's tag.
        this.avatarFrame.setTag(null);  // ImageView
        this.divider.setTag(null);  // View
        this.icon.setTag(null);  // ImageView
        this.titleText.setTag(null);  // TextView
        this.badgeFrame.setTag(null);  // FrameLayout
        this.userImage.setTag(null);  // UserImageView

        // 返却するViewに対してbindingタグを埋め込む
        this.setRootTag(root);

        this.invalidateAll();
    }


    // --------------------
    // Binding用の子クラス独自メソッド

    /**
     * @return dirtyかどうか
     */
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
        synchronized (this) {
            // 0x80 is included in every mask in executeBindings (0x89, 0x8a, 0x8c, 0x90, 0xa0,
            // 0xc0), so a full pass refreshes all views and listeners.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * @param localFieldId 内部の変数番号
     * @param obj 変更された監視対象
     * @param fieldId The field ID of the field being changed
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slots 0, 1 and 2 are the ones filled by updateRegistration in executeBindings; any other
        // slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePinnedViewData((DistinctStringLiveData) obj, fieldId);
            case 1 :
                return onChangeExpanded((ObservableBoolean) obj, fieldId);
            case 2 :
                return onChangeImageRequest((DistinctMutableLiveData<EntityImageRequest>) obj, fieldId);
        }
        return false;
    }

    @Override
    public void setSecondClickListener(View.OnClickListener clickListener) {
        super.secondClickListener = clickListener;  // 上位クラスに上書き
        synchronized (this) {
            // Bit 0x40 appears only in mask 0xc0, so this setter affects only the avatar frame's
            // click handler.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setThirdClickListener(View.OnClickListener clickListener) {
        super.thirdClickListener = clickListener;  // 上位クラスに上書き
        synchronized (this) {
            // Bit 0x20 appears only in mask 0xa0, the icon's click handler.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        super.clickListener = clickListener;  // 上位クラスに上書き
        synchronized (this) {
            // Bit 0x10 appears only in mask 0x90, the divider's click handler.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setViewData(RoomPinnedMessageView.PinnedMessageViewData viewData) {
        super.viewData = viewData;  // 上位クラスに上書き
        synchronized (this) {
            // Bit 0x8 is in the three value masks 0x89, 0x8a and 0x8c, so new view data makes all
            // observed values be read and re-registered; the click handlers are not reapplied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    // --------------------
    // フラグ監視でデータ構造に変更があった場合に呼び出される処理

    /** [onFieldChange]から呼び出される / PinnedMessageViewDataのtopicTextフィールド */
    public final boolean onChangePinnedViewData(DistinctStringLiveData pinnedViewData, int fieldId) {
        // Only fieldId 0, the whole-value notification, marks the topic text dirty; other ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    /** [onFieldChange]から呼び出される / PinnedMessageViewDataのexpandedフィールド */
    public final boolean onChangeExpanded(ObservableBoolean expanded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    /** [onFieldChange]から呼び出される / PinnedMessageViewDataのimageRequestsフィールド */
    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> imageRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }


    // --------------------
    // 描画の実処理

    /** レイアウト部品に対して実際に値の適用を行う <br/> なおこの処理はDataBindingによるrequestRebind()などを受けて呼び出される
     */
    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = this.mDirtyFlags;  // コピー
            this.mDirtyFlags = 0L;  // リセット
        }

        ObservableField topicText_008;
        ObservableBoolean expanded = null;
        ObservableField imageRequests_004;
        RoomPinnedMessageView.PinnedMessageViewData viewData = this.viewData;  // コピー / PinnedMessageViewDataのインスタンス
        View.OnClickListener thirdClickListener = this.thirdClickListener;
        View.OnClickListener clickListener = this.clickListener;
        View.OnClickListener secondClickListener = this.secondClickListener;


        // nullセーフにしたローカル変数の仕込み
        String topicTextGet1 = null;
        boolean expandedGet1 = false;
        EntityImageRequest imageRequests = null;

        long customFlag1 = dirtyFlags & 0x89L;

        // Example: a topic-text change alone gives 0x1; 0x1 & 0x89 is non-zero while 0x1 & 0x8a
        // and 0x1 & 0x8c are 0, so only the title text is read and refreshed.
        if (customFlag1 != 0) {
          if (viewData != null) {
            topicText_008 = viewData.getTopicText();
          } else {
            topicText_008 = null;
          }
          // Re-registering slot 0 moves the observer to the current view data's field, or clears
          // the slot when there is none.
          updateRegistration(0, topicText_008);

          if (topicText_008 != null) {
              topicTextGet1 = (String) topicText_008.get();
          }
        }
        long customFlag2 = dirtyFlags & 0x8aL;
        if (customFlag2 != 0) {
          if (viewData != null) {
              expanded = viewData.isExpanded();
          }
          // Null is registered when there is no view data, which clears slot 1.
          updateRegistration(1, expanded);
          if (expanded != null) {
              expandedGet1 = expanded.get();
          }
        }
        long customFlag3 = dirtyFlags & 0x8cL;
        if (customFlag3 != 0) {
          if (viewData != null) {
            imageRequests_004 = viewData.getImageRequests();
          } else {
            imageRequests_004 = null;
          }

          updateRegistration(2, imageRequests_004);

          if (imageRequests_004 != null) {
            imageRequests = (EntityImageRequest) imageRequests_004.get();
          }
        }

        // Each listener mask pairs that listener's setter bit with the full-refresh bit 0x80.
        long customFlag4 = dirtyFlags & 0x90L;
        long customFlag5 = dirtyFlags & 0xa0L;

        if ((dirtyFlags & 0xc0L) != 0L) {
          ViewExtKt.setOnClick(this.avatarFrame
            , secondClickListener, null, null);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            // The divider is enabled exactly when expanded is true, and disabled when no value is
            // available.
            ViewExtKt.setEnabledState(this.divider, expandedGet1);
        }
        if (customFlag4 != 0) {
            ViewExtKt.setOnClick(this.divider, clickListener
                , null, null);
        }
        if (customFlag5 != 0) {
            ViewExtKt.setOnClick(this.icon, thirdClickListener, null, null);
        }
        if (customFlag1 != 0) {
          // The text is passed as read, null when absent, with no size argument.
          TextViewExtKt.setTextAndSize(this.titleText, topicTextGet1, null);
        }
        if (customFlag3 != 0L) {
            ImageViewExtKt.loadImageRequest(this.userImage, imageRequests,0,0, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 93, 97, 95 and 146 route to the second, third and main click-listener setters and
        // the view-data setter; any other id returns false.
        if (93 == variableId) {
            setSecondClickListener((View.OnClickListener) variable);
        }
        else if (97 == variableId) {
            setThirdClickListener((View.OnClickListener) variable);
        }
        else if (95 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (146 == variableId) {
            setViewData((RoomPinnedMessageView.PinnedMessageViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
