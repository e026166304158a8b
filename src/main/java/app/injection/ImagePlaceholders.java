/*
 * Exposes the fade_in animation resource id under the name PLACEHOLDER.
 */
package app.injection;

/**
 * Resource id constant.
 */
public final class ImagePlaceholders {

  public static final int PLACEHOLDER = fm.awa.liverpool.R.anim.fade_in;

}
