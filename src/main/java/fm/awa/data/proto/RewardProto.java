/*
 * Models a message with a single optional string, wall, under tag 1, built on the Wire runtime. A
 * RewardProto is immutable: changes go through newBuilder(), which copies wall and the preserved
 * unknown bytes, and then through Builder.build(). ProtoAdapter_RewardProto encodes wall and then
 * the unknown bytes, decodes the same layout, and redacts by dropping only the unknown bytes.
 */
package fm.awa.data.proto;

import okio.ByteString;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;


public final class RewardProto extends Message<RewardProto, RewardProto.Builder> {
  public static final ProtoAdapter<RewardProto> ADAPTER = new ProtoAdapter_RewardProto();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_WALL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String wall;

  public RewardProto(String wall) {
    this(wall, ByteString.EMPTY);
  }

  /**
   * wall may be null, which stands for an absent field: encoding then writes no tag 1, and
   * toString leaves it out.
   */
  public RewardProto(String wall, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.wall = wall;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.wall = wall;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RewardProto)) return false;
    RewardProto o = (RewardProto) other;
    // Two messages with the same wall still differ if their unknown bytes differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(wall, o.wall);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null wall contributes 0, so with no unknown bytes the hash is 37 times the empty
      // ByteString's hash.
      result = result * 37 + (wall != null ? wall.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (wall != null) builder.append(", wall=").append(Internal.sanitize(wall));
    // The leading ", " of the first field is replaced by the class name, giving
    // "RewardProto{wall=x}" for wall "x".
    return builder.replace(0, 2, "RewardProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RewardProto, Builder> {
    public String wall;

    public Builder wall(String wall) {
      this.wall = wall;
      return this;
    }

    @Override
    public RewardProto build() {
      return new RewardProto(wall, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RewardProto extends ProtoAdapter<RewardProto> {
    public ProtoAdapter_RewardProto() {
      // LENGTH_DELIMITED has an enclosing message write this one as a length-prefixed record, and
      // the type URL names it proto.RewardProto.
      super(FieldEncoding.LENGTH_DELIMITED, RewardProto.class, "type.googleapis.com/proto.RewardProto");
    }

    @Override
    public int encodedSize(RewardProto value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.wall)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RewardProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.wall);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RewardProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier wall, so the last one on the wire is kept.
          case 1: builder.wall(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RewardProto redact(RewardProto value) {
      // wall is carried over unchanged; only the unknown bytes are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
