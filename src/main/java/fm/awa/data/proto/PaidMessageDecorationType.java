/*
 * Maps a two-constant protobuf enum to its wire numbers 0 and 1, with a static lookup by number
 * that the nested EnumAdapter delegates to when decoding.
 */
package fm.awa.data.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PaidMessageDecorationType implements WireEnum {
  PAID_MESSAGE_DECORATION_TYPE_UNKNOWN(0),

  PAID_MESSAGE_DECORATION_TYPE_SEASONAL(1);

  public static final ProtoAdapter<PaidMessageDecorationType> ADAPTER = new ProtoAdapter_PaidMessageDecorationType();

  /**
   * The wire number, returned by getValue and used when the constant is written.
   */
  private final int value;

  private PaidMessageDecorationType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PaidMessageDecorationType fromValue(int value) {
    // Unlisted numbers, such as 2 or -1, fall through to the default case.
    switch (value) {
      case 0: return PAID_MESSAGE_DECORATION_TYPE_UNKNOWN;
      case 1: return PAID_MESSAGE_DECORATION_TYPE_SEASONAL;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  public static final class ProtoAdapter_PaidMessageDecorationType extends EnumAdapter<PaidMessageDecorationType> {
    public ProtoAdapter_PaidMessageDecorationType() {
      super(PaidMessageDecorationType.class);
    }

    @Override
    public PaidMessageDecorationType fromValue(int value) {
      return PaidMessageDecorationType.fromValue(value);
    }
  }
}
