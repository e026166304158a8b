/*
 * Lists the ranking movement states with fixed wire numbers 0 to 4 and supplies the Wire adapter
 * that converts between these constants and their numbers.
 */
package fm.awa.data.proto;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RankingArrow
implements WireEnum
{
  UNKNOWN(0),
  UP(1),
  DOWN(2),
  STAY(3),
  NEW(4);

  public static final ProtoAdapter<RankingArrow> ADAPTER = new ProtoAdapter_RankingArrow();

  private final int value;

  private RankingArrow(final int value)
  {
    this.value = value;
  }

  /**
   * A number outside 0 to 4 returns null, and the adapter below passes that null back so the
   * decoder treats the value as an unrecognized constant.
   */
  public static RankingArrow fromValue(final int value)
  {
    switch (value)
    {
      case 0:
        return UNKNOWN;
      case 1:
        return UP;
      case 2:
        return DOWN;
      case 3:
        return STAY;
      case 4:
        return NEW;
      default:
        return null;
    }
  }

  public int getValue()
  {
    return this.value;
  }

  public static final class ProtoAdapter_RankingArrow
  extends EnumAdapter<RankingArrow>
  {
    public ProtoAdapter_RankingArrow()
    {
      super(RankingArrow.class);
    }

    public RankingArrow fromValue(final int value)
    {
      return RankingArrow.fromValue(value);
    }
  }
}
