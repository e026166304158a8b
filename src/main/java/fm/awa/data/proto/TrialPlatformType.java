/*
 * Lists trial platform kinds with fixed wire numbers 0 to 6. getValue() supplies the number when
 * encoding, fromValue maps a number back, and ADAPTER delegates decoding to fromValue.
 */
package fm.awa.data.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum TrialPlatformType implements WireEnum {
  /**
   * モバイル経由
   */
  mobile(0),

  /**
   * Web経由
   */
  web(1),

  reward(2),

  /**
   * キャンペーンコード経由
   */
  campCode(3),

  /**
   * prepre経由
   */
  prepre(4),

  /**
   * VIP向け経由
   */
  vip(5),

  point(6);

  public static final ProtoAdapter<TrialPlatformType> ADAPTER = new ProtoAdapter_TrialPlatformType();

  private final int value;

  TrialPlatformType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static TrialPlatformType fromValue(int value) {
    switch (value) {
      case 0: return mobile;
      case 1: return web;
      case 2: return reward;
      case 3: return campCode;
      case 4: return prepre;
      case 5: return vip;
      case 6: return point;
      // Numbers outside 0 to 6 give null, which the Wire EnumAdapter turns into
      // EnumConstantNotFoundException. Message decoders catch that exception and keep the raw
      // number as an unknown field.
      default: return null;
    }
  }

  public static final class ProtoAdapter_TrialPlatformType extends EnumAdapter<TrialPlatformType> {
    public ProtoAdapter_TrialPlatformType() {
      super(TrialPlatformType.class);
    }

    @Override
    public TrialPlatformType fromValue(int value) {
      return TrialPlatformType.fromValue(value);
    }
  }
}
