/*
 * Protobuf enum of four background kinds, numbered 0 to 3, with an EnumAdapter that maps those
 * numbers to and from the constants.
 */
package fm.awa.data.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The kind of background a room shows.
 */
public enum BackgroundImageType implements WireEnum {
  BACKGROUND_IMAGE_TYPE_UNKNOWN(0),

  BACKGROUND_IMAGE_TYPE_DIVE(1),

  BACKGROUND_IMAGE_TYPE_IMAGE(2),

  BACKGROUND_IMAGE_TYPE_IMAGE_DEFAULT(3);

  public static final ProtoAdapter<BackgroundImageType> ADAPTER = new ProtoAdapter_BackgroundImageType();

  /**
   * Number written on the wire for this constant and returned by getValue.
   */
  private final int value;

  BackgroundImageType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static BackgroundImageType fromValue(int value) {
    // Maps a wire number back: 2 gives BACKGROUND_IMAGE_TYPE_IMAGE, and any number outside 0 to 3
    // gives null, so callers must handle null.
    switch (value) {
      case 0: return BACKGROUND_IMAGE_TYPE_UNKNOWN;
      case 1: return BACKGROUND_IMAGE_TYPE_DIVE;
      case 2: return BACKGROUND_IMAGE_TYPE_IMAGE;
      case 3: return BACKGROUND_IMAGE_TYPE_IMAGE_DEFAULT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_BackgroundImageType extends EnumAdapter<BackgroundImageType> {
    ProtoAdapter_BackgroundImageType() {
      super(BackgroundImageType.class);
    }

    @Override
    protected BackgroundImageType fromValue(int value) {
      // Delegates to the public lookup so both share one mapping.
      return BackgroundImageType.fromValue(value);
    }
  }
}
