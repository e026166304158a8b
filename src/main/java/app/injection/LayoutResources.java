package app.injection;

/**
 * Resource id constant.
 */
public final class LayoutResources {

  /**
   * A compile-time constant, inlined into every user, so changing it needs those users recompiled.
   */
  public static final int RESOURCE = 2130903042;

}
