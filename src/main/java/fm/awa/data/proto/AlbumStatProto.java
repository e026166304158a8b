/*
 * Carries an album's numeric counters as a small immutable Wire protocol-buffer message, embedded
 * in `AlbumProto` under tag 4. The nested adapter sizes, writes and reads the three varint fields
 * plus any unknown-field bytes, and `decode` fills a `Builder` that `build()` turns into the
 * message. `newBuilder()` copies a message back into a builder for editing or redaction.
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

public final class AlbumStatProto extends Message<AlbumStatProto, AlbumStatProto.Builder> {
  public static final ProtoAdapter<AlbumStatProto> ADAPTER = new ProtoAdapter_AlbumStatProto();

  private static final long serialVersionUID = 0L;

  /**
   * Unset fields stay null; these values are not filled in by the constructor or by `decode`.
   */
  public static final Integer DEFAULT_TRACKS = 0;

  public static final Integer DEFAULT_FAVORITED = 0;

  public static final Long DEFAULT_PLAYED = 0L;

  /**
   * INT32 values are encoded as varints, so a negative count takes ten bytes on the wire.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer tracks;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer favorited;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long played;

  public AlbumStatProto(Integer tracks, Integer favorited, Long played) {
    this(tracks, favorited, played, ByteString.EMPTY);
  }

  /**
   * Stores the fields as given; any of them may be null, meaning absent.
   */
  public AlbumStatProto(Integer tracks, Integer favorited, Long played, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.tracks = tracks;
    this.favorited = favorited;
    this.played = played;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.tracks = tracks;
    builder.favorited = favorited;
    builder.played = played;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AlbumStatProto)) return false;
    AlbumStatProto o = (AlbumStatProto) other;
    // Unknown-field bytes count toward equality along with the three counters.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(tracks, o.tracks)
        && Internal.equals(favorited, o.favorited)
        && Internal.equals(played, o.played);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means not yet computed; the three counters are mixed in with factor 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (tracks != null ? tracks.hashCode() : 0);
      result = result * 37 + (favorited != null ? favorited.hashCode() : 0);
      result = result * 37 + (played != null ? played.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (tracks != null) builder.append(", tracks=").append(tracks);
    if (favorited != null) builder.append(", favorited=").append(favorited);
    if (played != null) builder.append(", played=").append(played);
    // With no field set the result is `AlbumStatProto{}`; with only `played` 5 it is
    // `AlbumStatProto{played=5}`.
    return builder.replace(0, 2, "AlbumStatProto{").append('}').toString();
  }

  public static final class ProtoAdapter_AlbumStatProto extends ProtoAdapter<AlbumStatProto> {
    public ProtoAdapter_AlbumStatProto() {
      super(FieldEncoding.LENGTH_DELIMITED, AlbumStatProto.class, "type.googleapis.com/proto.AlbumStatProto");
    }

    @Override
    public int encodedSize(AlbumStatProto value) {
      // Must match `encode` byte for byte. Example: `tracks` 12 costs 2 bytes (key 8, value 12),
      // and `played` 300 costs 3 (key 24, then a two-byte varint), so the total is 5 when
      // `favorited` is null and there are no unknown fields.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.tracks)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.favorited)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.played)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AlbumStatProto value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.tracks);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.favorited);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.played);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AlbumStatProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until `nextTag()` returns -1; a repeated tag overwrites the earlier value, and
      // unmatched tags are kept as unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.tracks(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 2: {
            builder.favorited(ProtoAdapter.INT32.decode(reader));
            break;
          }
          case 3: {
            builder.played(ProtoAdapter.INT64.decode(reader));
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
    public AlbumStatProto redact(AlbumStatProto value) {
      // No nested messages to redact, so redaction only drops the unknown fields and keeps the
      // counters.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<AlbumStatProto, Builder> {
    public Integer tracks;

    public Integer favorited;

    public Long played;

    public Builder() {
    }

    public Builder tracks(Integer tracks) {
      this.tracks = tracks;
      return this;
    }

    public Builder favorited(Integer favorited) {
      this.favorited = favorited;
      return this;
    }

    public Builder played(Long played) {
      this.played = played;
      return this;
    }

    @Override
    public AlbumStatProto build() {
      // Collects the unknown fields gathered in the builder, such as those added by `decode`, into
      // the new message.
      return new AlbumStatProto(tracks, favorited, played, super.buildUnknownFields());
    }
  }
}
