package fm.awa.liverpool;

/**
 * Bindable property ids, as the data-binding compiler numbers them (alphabetical, _all first).
 * Only the names the code reads are listed; the bindings use the same numbers as literals.
 */
public class BR {
  public static final int _all = 0;

  public static final int day1 = 25;

  public static final int day2 = 26;

  public static final int errorTextShown = 35;

  public static final int month1 = 84;

  public static final int month2 = 85;

  public static final int okActive = 87;

  public static final int visible = 148;

  public static final int visibleEnabled = 149;

  public static final int year1 = 150;

  public static final int year2 = 151;

  public static final int year3 = 152;

  public static final int year4 = 153;
}
