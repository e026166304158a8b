/*
 * Declares the abstract data-binding base for the photo-search result screen. It holds the nine
 * view references a concrete subclass hands in, plus eight protected binding variables that the
 * subclass's setters store. The constructor passes the core component, root view and local field
 * count straight to ViewDataBinding, then keeps each view as a final field. The setters are
 * abstract so the subclass can mark its own dirty state and request a rebind; the getters only
 * read back the stored value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;

import fm.awa.data.image.dto.PhotoSearchTarget;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.search.photo.SearchFromPhotoResultHeaderImageView;
import fm.awa.liverpool.ui.search.photo.success.SearchFromPhotoResultSealView;
import fm.awa.liverpool.util.StringResource;

public abstract class PhotoSearchResultBinding extends ViewDataBinding {

	/**
	 * These binding variables are written by the subclass setters and keep their Java defaults
	 * (false or null) until a setter runs.
	 */
	protected boolean blurEnabled;
	protected boolean sealVisible;
	protected StringResource titleResource;
	protected boolean spacerVisible;
	protected String hintText;
	protected PhotoSearchTarget searchTarget;
	protected SearchFromPhotoResultSealView.Listener sealListener;
	protected MiniPlayerState miniPlayerState;

	public final RealtimeBlurView blurView;
	public final Space bottomSpacer;
	public final Space spacer;
	public final View divider;
	public final SharedViewPoolRecyclerView recycler;
	public final SearchFromPhotoResultHeaderImageView headerImage;
	public final SearchFromPhotoResultSealView seal;
	public final MotionLayout motionLayout;
	public final TwoTextBinding includedLayout;

	/**
	 * Views arrive in a fixed positional order that differs from the field order, with spacer last
	 * after the included layout. A subclass must pass them exactly as declared here.
	 */
	public PhotoSearchResultBinding(Object coreComponent, View root, int localFieldCount
		, RealtimeBlurView blurView
		, Space bottomSpacer
		, View divider
		, SearchFromPhotoResultHeaderImageView headerImage
		, SharedViewPoolRecyclerView recycler
		, SearchFromPhotoResultSealView seal
		, MotionLayout motionLayout
		, TwoTextBinding includedLayout
		, Space spacer
		) {
		super(coreComponent, root, localFieldCount);
		this.blurView = blurView;
		this.bottomSpacer = bottomSpacer;
		this.divider = divider;
		this.headerImage = headerImage;
		this.recycler = recycler;
		this.seal = seal;
		this.motionLayout = motionLayout;
		this.includedLayout = includedLayout;
		this.spacer = spacer;
	}

	public abstract void setBlurEnabled(boolean blurEnabled);
	public abstract void setSealVisible(boolean sealVisible);
	public abstract void setSpacerVisible(boolean spacerVisible);
	public abstract void setHintText(String hintText);
	public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);
	public abstract void setTitleResource(StringResource titleResource);
	public abstract void setSealListener(SearchFromPhotoResultSealView.Listener sealListener);
	public abstract void setSearchTarget(PhotoSearchTarget searchTarget);

    public String getHintText() {
        return hintText;
    }

    public MiniPlayerState getMiniPlayerState() {
        return miniPlayerState;
    }

    public StringResource getTitleResource() {
        return titleResource;
    }

    public SearchFromPhotoResultSealView.Listener getSealListener() {
        return sealListener;
    }

    public PhotoSearchTarget getSearchTarget() {
        return searchTarget;
    }
}
