/*
 * Holds the views of a queue management screen: an image, a title, a next-play view, a new-request
 * notify button and the request list. Alongside them it keeps an empty flag and a
 * QueueManagementCallbacks object used as the view model. Both values are set through abstract
 * setters and read back through getters over mIsEmpty and mViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.room.queue.management.QuaraTiaManagementNextPlayView;
import fm.awa.liverpool.ui.room.queue.management.QuaraTiaNotifyNewRequestButton;
import app.room.queue.management.QueueManagementCallbacks;

public abstract class QuaraTiaManagementBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final QuaraTiaManagementNextPlayView nextPlayView;
    public final QuaraTiaNotifyNewRequestButton notifyButton;
    public final SharedViewPoolRecyclerView requestList;
    public final TextView titleText;
    /**
     * This is a boxed Boolean, so getIsEmpty can return null; callers that unbox the result must
     * handle that case.
     */
    public Boolean mIsEmpty;
    public QueueManagementCallbacks mViewModel;

    public QuaraTiaManagementBinding(Object obj, View view, int i, ImageView image, TextView textView, QuaraTiaManagementNextPlayView quaraTiaManagementNextPlayView, QuaraTiaNotifyNewRequestButton quaraTiaNotifyNewRequestButton, SharedViewPoolRecyclerView sharedViewPoolRecyclerView) {
        super(obj, view, i);
        this.imageView = image;
        this.titleText = textView;
        this.nextPlayView = quaraTiaManagementNextPlayView;
        this.notifyButton = quaraTiaNotifyNewRequestButton;
        this.requestList = sharedViewPoolRecyclerView;
    }

    public Boolean getIsEmpty() {
        return this.mIsEmpty;
    }

    public QueueManagementCallbacks getViewModel() {
        return this.mViewModel;
    }

    public abstract void setIsEmpty(Boolean bool);

    public abstract void setViewModel(QueueManagementCallbacks queueManagementCallbacks);
}
