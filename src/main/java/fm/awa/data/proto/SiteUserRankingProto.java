/*
 * Holds one user's entry in a ranking (id, name, rank-movement arrow, official flag and nested
 * stats) as an immutable Wire message, and converts it to and from protobuf bytes. Instances come
 * from the constructors, from Builder.build() or from ADAPTER.decode(); newBuilder() copies every
 * field back into a Builder for edited copies. The private adapter writes fields 1 to 5 in tag
 * order and then the raw unknown bytes. Decoding collects anything it does not recognize as
 * unknown fields, so a decode and re-encode round trip keeps data this class has no field for.
 */
package fm.awa.data.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * A user in a ranking, with the rank move.
 */
public final class SiteUserRankingProto extends Message<SiteUserRankingProto, SiteUserRankingProto.Builder> {
  /**
   * The single codec for this type; the constructor hands it to Message, so any encoding done
   * through the message itself goes through this adapter.
   */
  public static final ProtoAdapter<SiteUserRankingProto> ADAPTER = new ProtoAdapter_SiteUserRankingProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.RankingArrow#ADAPTER"
  )
  public final RankingArrow arrow;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isOfficial;

  @WireField(
      tag = 5,
      adapter = "fm.awa.data.proto.UserStatProto#ADAPTER"
  )
  public final UserStatProto stat;

  /**
   * Same as the full constructor with no unknown fields; use it when building a message locally
   * rather than from decoded bytes.
   */
  public SiteUserRankingProto(String id, String name, RankingArrow arrow, Boolean isOfficial, UserStatProto stat) {
    this(id, name, arrow, isOfficial, stat, ByteString.EMPTY);
  }

  public SiteUserRankingProto(String id, String name, RankingArrow arrow, Boolean isOfficial, UserStatProto stat, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.arrow = arrow;
    this.isOfficial = isOfficial;
    this.stat = stat;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.arrow = arrow;
    builder.isOfficial = isOfficial;
    builder.stat = stat;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SiteUserRankingProto)) return false;
    SiteUserRankingProto o = (SiteUserRankingProto) other;
    // Unknown fields take part in equality, so two entries with the same known fields but
    // different unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(arrow, o.arrow)
        && Internal.equals(isOfficial, o.isOfficial)
        && Internal.equals(stat, o.stat);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, where 0 means "not computed yet"; if the
    // combination itself comes out as 0 it is simply recomputed on each call, which gives the same
    // value because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (arrow != null ? arrow.hashCode() : 0);
      result = result * 37 + (isOfficial != null ? isOfficial.hashCode() : 0);
      result = result * 37 + (stat != null ? stat.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (name != null) builder.append(", name=").append(Internal.sanitize(name));
    if (arrow != null) builder.append(", arrow=").append(arrow);
    if (isOfficial != null) builder.append(", isOfficial=").append(isOfficial);
    if (stat != null) builder.append(", stat=").append(stat);
    // Each present field adds a leading ", ", and the first two characters are then replaced by
    // the type name. For id "a" and name "b" the buffer is ", id=a, name=b", giving
    // "SiteUserRankingProto{id=a, name=b}"; with no fields set, replace on the empty buffer gives
    // "SiteUserRankingProto{}".
    return builder.replace(0, 2, "SiteUserRankingProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SiteUserRankingProto, Builder> {
    public String id;

    public String name;

    public RankingArrow arrow;

    public Boolean isOfficial;

    public UserStatProto stat;

    public Builder() {

    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder arrow(RankingArrow arrow) {
      this.arrow = arrow;
      return this;
    }

    public Builder isOfficial(Boolean isOfficial) {
      this.isOfficial = isOfficial;
      return this;
    }

    public Builder stat(UserStatProto stat) {
      this.stat = stat;
      return this;
    }

    @Override
    public SiteUserRankingProto build() {
      // Unknown fields gathered by addUnknownFields (from newBuilder or decode) are passed on
      // here, which is how they survive editing.
      return new SiteUserRankingProto(id, name, arrow, isOfficial, stat, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SiteUserRankingProto extends ProtoAdapter<SiteUserRankingProto> {
    ProtoAdapter_SiteUserRankingProto() {
      super(FieldEncoding.LENGTH_DELIMITED, SiteUserRankingProto.class, "type.googleapis.com/proto.SiteUserRankingProto");
    }

    @Override
    public int encodedSize(SiteUserRankingProto value) {
      // Null fields add 0 here and are skipped by encode, so the two methods agree; any field
      // added to encode must be added here too or the length prefix will be wrong.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + RankingArrow.ADAPTER.encodedSizeWithTag(3, value.arrow)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isOfficial)
          + UserStatProto.ADAPTER.encodedSizeWithTag(5, value.stat)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SiteUserRankingProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      RankingArrow.ADAPTER.encodeWithTag(writer, 3, value.arrow);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isOfficial);
      UserStatProto.ADAPTER.encodeWithTag(writer, 5, value.stat);
      // Unknown bytes go out verbatim after the known fields, so fields from a newer schema are
      // sent on unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SiteUserRankingProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes; if a tag repeats, the setter runs
      // again and the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.arrow(RankingArrow.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An arrow number with no matching RankingArrow constant is kept as a varint unknown
              // field under tag 3 instead of failing the decode, so re-encoding writes it back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.isOfficial(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.stat(UserStatProto.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are kept by the reader and returned by
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be passed back here to close this message and fetch the
      // unknown fields it collected.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SiteUserRankingProto redact(SiteUserRankingProto value) {
      Builder builder = value.newBuilder();
      // Only the nested stats are redacted in turn; id, name, arrow and isOfficial are kept as
      // they are, and unknown bytes are dropped.
      if (builder.stat != null) builder.stat = UserStatProto.ADAPTER.redact(builder.stat);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
