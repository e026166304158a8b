/*
 * Maps the thumbnail image kinds carried in protobuf enum fields to Java constants, each holding
 * its wire number, with fromValue doing the reverse lookup that the nested EnumAdapter subclass
 * uses when decoding.
 */
package fm.awa.data.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ThumbImageType implements WireEnum {
  THUMB_IMAGE_TYPE_UNKNOWN(0),

  THUMB_IMAGE_TYPE_IMAGE(1),

  THUMB_IMAGE_TYPE_IMAGE_DEFAULT(2);

  public static final ProtoAdapter<ThumbImageType> ADAPTER = new ProtoAdapter_ThumbImageType();

  private final int value;

  ThumbImageType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static ThumbImageType fromValue(int value) {
    switch (value) {
      case 0: return THUMB_IMAGE_TYPE_UNKNOWN;
      case 1: return THUMB_IMAGE_TYPE_IMAGE;
      case 2: return THUMB_IMAGE_TYPE_IMAGE_DEFAULT;
      // Any number other than 0, 1 or 2 gives null rather than an exception, so callers must check
      // for it.
      default: return null;
    }
  }

  public static final class ProtoAdapter_ThumbImageType extends EnumAdapter<ThumbImageType> {
    public ProtoAdapter_ThumbImageType() {
      super(ThumbImageType.class);
    }

    @Override
    public ThumbImageType fromValue(int value) {
      return ThumbImageType.fromValue(value);
    }
  }
}
