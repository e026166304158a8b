/*
 * Maps four gender values to and from their wire numbers 0 to 3, and supplies the enum adapter
 * used to read and write them.
 */
package fm.awa.data.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Gender implements WireEnum {
  GENDER_UNKNOWN(0),

  MALE(1),

  FEMALE(2),

  NON_BINARY(3);

  public static final ProtoAdapter<Gender> ADAPTER = new ProtoAdapter_Gender();

  private final int value;

  Gender(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number outside 0 to 3, so callers must handle a value they do not
   * recognize.
   */
  public static Gender fromValue(int value) {
    switch (value) {
      case 0: return GENDER_UNKNOWN;
      case 1: return MALE;
      case 2: return FEMALE;
      case 3: return NON_BINARY;
      default: return null;
    }
  }

  public static final class ProtoAdapter_Gender extends EnumAdapter<Gender> {
    public ProtoAdapter_Gender() {
      super(Gender.class);
    }

    @Override
    public Gender fromValue(int value) {
      return Gender.fromValue(value);
    }
  }
}
