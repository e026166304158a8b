/*
 * Re-exports three R.id view ids so that other code can reach them through this class.
 */
package app.injection;

/**
 * View id constants.
 */
public final class ViewResources {

  public static final int WARNING_VIEW = R.id.warning_view;

  public static final int SLIDE_TEXT_VIEW = R.id.slide_text_view;

  public static final int SWIPE_IMAGE_VIEW = R.id.swipe_image_view;

}
