/*
 * Pairs an id string (tag 1) with an optional RankingArrow (tag 2) and converts it to and from the
 * wire through the nested adapter. Decoding tolerates arrow numbers that RankingArrow.ADAPTER does
 * not recognize: such a number is kept as an unknown varint field instead of failing, so
 * re-encoding still sends it. Messages are immutable, and edits go through newBuilder() and
 * build().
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
 * A track of a playlist being created or edited; a ranking playlist's tracks also carry their
 * ranking arrow (tag 2, as in SitePlaylistV4Proto).
 */
public final class PlaylistTrackProto extends Message<PlaylistTrackProto, PlaylistTrackProto.Builder> {
  public static final ProtoAdapter<PlaylistTrackProto> ADAPTER = new ProtoAdapter_PlaylistTrackProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.RankingArrow#ADAPTER"
  )
  public final RankingArrow arrow;

  public PlaylistTrackProto(String id, RankingArrow arrow) {
    this(id, arrow, ByteString.EMPTY);
  }

  public PlaylistTrackProto(String id, RankingArrow arrow, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.arrow = arrow;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.arrow = arrow;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PlaylistTrackProto)) return false;
    PlaylistTrackProto o = (PlaylistTrackProto) other;
    // Because unknown bytes are compared, a track holding an unrecognized arrow number differs
    // from one with no arrow at all, though both have arrow null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(arrow, o.arrow);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (arrow != null ? arrow.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    // arrow is appended with its own toString, while id goes through Internal.sanitize.
    if (arrow != null) builder.append(", arrow=").append(arrow);
    return builder.replace(0, 2, "PlaylistTrackProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PlaylistTrackProto, Builder> {
    public String id;

    public RankingArrow arrow;

    public Builder() {

    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder arrow(RankingArrow arrow) {
      this.arrow = arrow;
      return this;
    }

    @Override
    public PlaylistTrackProto build() {
      return new PlaylistTrackProto(id, arrow, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PlaylistTrackProto extends ProtoAdapter<PlaylistTrackProto> {
    ProtoAdapter_PlaylistTrackProto() {
      super(FieldEncoding.LENGTH_DELIMITED, PlaylistTrackProto.class, "type.googleapis.com/proto.PlaylistTrackProto");
    }

    @Override
    public int encodedSize(PlaylistTrackProto value) {
      // Example: id "abc" plus an arrow whose number is below 128 take 5 bytes for tag 1 and 2
      // bytes for tag 2 (key byte 16, then the value), 7 in all before unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + RankingArrow.ADAPTER.encodedSizeWithTag(2, value.arrow)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PlaylistTrackProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      // Fields go out in tag order, and a null arrow writes nothing.
      RankingArrow.ADAPTER.encodeWithTag(writer, 2, value.arrow);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PlaylistTrackProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          // Catching here means an unrecognized arrow number leaves arrow null without stopping
          // the decoding of the rest of the message.
          case 2: {
            try {
              builder.arrow(RankingArrow.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The number is added to the builder's unknown bytes at once, as a varint under tag
              // 2. It therefore precedes any unknown fields the reader gathers and is sent back as
              // it came on re-encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PlaylistTrackProto redact(PlaylistTrackProto value) {
      Builder builder = value.newBuilder();

      // arrow is not passed through any redactor; only unknown bytes go, including an unrecognized
      // arrow number kept there.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
