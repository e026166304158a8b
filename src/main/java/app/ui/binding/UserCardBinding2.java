/*
 * Abstract data binding for a ranked user card. It holds three views from the subclass constructor
 * plus a CardState model and a CardListener presenter. Subclasses supply both setters, and the
 * getters return what they stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ranking.userlist.RankedUserCardView.CardListener;
import app.ranking.userlist.RankedUserCardView.CardState;
import fm.awa.liverpool.ui.common.view.ArrowTextView;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.user.UserCardView;

public abstract class UserCardBinding2 extends ViewDataBinding {

    public final ArrowTextView arrowText;

    public final CustomFontTextView nameText;

    /**
     * This class never assigns the field itself, so getUserCardPresenter returns whatever a
     * subclass's setUserCardPresenter stored, or null before that.
     */
    protected CardListener userCardPresenter;

    protected CardState userCardViewModel;

    public final UserCardView userCard;

    /**
     * The arrowTextView, customFontTextView and userCardView arguments fill arrowText, nameText
     * and userCard, in that order.
     */
    public UserCardBinding2(Object obj, View view, int i, ArrowTextView arrowTextView, CustomFontTextView customFontTextView, UserCardView userCardView) {
        super(obj, view, i);
        this.arrowText = arrowTextView;
        this.nameText = customFontTextView;
        this.userCard = userCardView;
    }

    public abstract void setUserCardPresenter(CardListener cardListener);

    public abstract void setUserCardViewModel(CardState cardState);

    public CardState getUserCardViewModel() {
        return this.userCardViewModel;
    }

    public CardListener getUserCardPresenter() {
        return userCardPresenter;
    }
}
