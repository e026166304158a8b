/*
 * Abstract base for the trial-end dialog binding. It keeps the layout's twelve views as final
 * fields, plus two variables: a TrialEndHolder handler and a DismissCallback model, whose setters
 * are left abstract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.player.injection.playback.DismissCallback;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.promotion.trial_end.PortTrialEndDialogView;

public abstract class TrialEndDialogBinding3 extends ViewDataBinding {

    public final CustomFontTextView mCloseButton;
    public final Barrier mBarrier;
    public final ImageView mIcon;
    /**
     * Typed ImageView rather than TextView, matching the subtitle constructor argument.
     */
    public final ImageView mSubtitle;
    public final TextView mAppealText;
    public final TextView mDetailText;
    public final TextView mFooterText;
    public final TextView mLaterButton;
    public final TextView mPriceText;
    public final TextView mSubscribeButton;
    public final TextView mTitle;
    public final ImageView mBadge;
    /**
     * getHandler and getModel return these fields as stored, which is null until assigned.
     */
    public PortTrialEndDialogView.TrialEndHolder mHandler;
    public DismissCallback mModel;

    public abstract void setHandler(PortTrialEndDialogView.TrialEndHolder trialEndHolder);
    public abstract void setModel(DismissCallback dismissCallback);

    /**
     * The arguments come in a different order from the field declarations. Each is stored in the
     * field with the matching name, and localFieldCount goes to ViewDataBinding unchanged.
     */
    public TrialEndDialogBinding3(Object bindingComponent, View root, int localFieldCount, CustomFontTextView closeButton, ImageView icon, TextView title, Barrier barrier, ImageView subtitle, TextView detailText, TextView priceText, ImageView badge, TextView appealText, TextView subscribeButton, TextView laterButton, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.mCloseButton = closeButton;
        this.mIcon = icon;
        this.mTitle = title;
        this.mBarrier = barrier;
        this.mSubtitle = subtitle;
        this.mDetailText = detailText;
        this.mPriceText = priceText;
        this.mBadge = badge;
        this.mAppealText = appealText;
        this.mSubscribeButton = subscribeButton;
        this.mLaterButton = laterButton;
        this.mFooterText = footerText;
    }

    public PortTrialEndDialogView.TrialEndHolder getHandler() {
        return this.mHandler;
    }

    public DismissCallback getModel() {
        return mModel;
    }
}
