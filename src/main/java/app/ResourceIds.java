package app;

/**
 * Resource id constant.
 */
public final class ResourceIds {

  /**
   * Taken from R.id.swipe_text_view, which must exist in the generated R class.
   */
  public static final int RESOURCE = R.id.swipe_text_view;

}
