/*
 * Immutable Wire protocol buffer message of six string fields, a type plus five identifiers, which
 * CommentSummaryProto carries as its target field. Messages are built through the constructors or
 * the Builder. The nested adapter decodes into a Builder and calls build(), while newBuilder()
 * copies the values and unknown bytes back for edits. The adapter encodes the six strings under
 * tags 1 to 6 in tag order, and keeps any other tags as raw unknown bytes so they survive
 * re-encoding.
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

public final class CommentTargetProto extends Message<CommentTargetProto, CommentTargetProto.Builder> {
  /**
   * Shared codec; CommentSummaryProto reaches this type through this field for sizing, encoding,
   * decoding and redaction, and its tag 4 annotation names it.
   */
  public static final ProtoAdapter<CommentTargetProto> ADAPTER = new ProtoAdapter_CommentTargetProto();

  private static final long serialVersionUID = 0L;

  /**
   * Default values for all six strings are empty strings.
   */
  public static final String DEFAULT_TYPE = "";

  public static final String DEFAULT_PLAYLISTID = "";

  public static final String DEFAULT_ARTISTID = "";

  public static final String DEFAULT_ALBUMID = "";

  public static final String DEFAULT_TRACKID = "";

  public static final String DEFAULT_COMMENTID = "";

  /**
   * Every field uses the STRING codec with the length-delimited wire type, so the key for tag 1 is
   * (1 << 3) | 2 = 10, one byte, followed by the UTF-8 byte length and the bytes themselves.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String playlistId;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String artistId;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String albumId;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String trackId;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String commentId;

  /**
   * Creates a message with no unknown fields by delegating with ByteString.EMPTY.
   */
  public CommentTargetProto(String type, String playlistId, String artistId, String albumId,
      String trackId, String commentId) {
    this(type, playlistId, artistId, albumId, trackId, commentId, ByteString.EMPTY);
  }

  public CommentTargetProto(String type, String playlistId, String artistId, String albumId,
      String trackId, String commentId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.playlistId = playlistId;
    this.artistId = artistId;
    this.albumId = albumId;
    this.trackId = trackId;
    this.commentId = commentId;
  }

  /**
   * Copies all six fields and the unknown bytes; this is how a caller derives a modified copy of
   * this immutable message, and how redact begins.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.playlistId = playlistId;
    builder.artistId = artistId;
    builder.albumId = albumId;
    builder.trackId = trackId;
    builder.commentId = commentId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CommentTargetProto)) return false;
    CommentTargetProto o = (CommentTargetProto) other;
    // Unknown bytes take part in equality, so two targets that differ only in unrecognised tags
    // compare as different.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(playlistId, o.playlistId)
        && Internal.equals(artistId, o.artistId)
        && Internal.equals(albumId, o.albumId)
        && Internal.equals(trackId, o.trackId)
        && Internal.equals(commentId, o.commentId);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed. Fields are folded
    // in declaration order with multiplier 37 and 0 for null, so with every field null the result
    // is the unknown-field hash times 37 to the sixth power, wrapping on int overflow.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (playlistId != null ? playlistId.hashCode() : 0);
      result = result * 37 + (artistId != null ? artistId.hashCode() : 0);
      result = result * 37 + (albumId != null ? albumId.hashCode() : 0);
      result = result * 37 + (trackId != null ? trackId.hashCode() : 0);
      result = result * 37 + (commentId != null ? commentId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Lists only non-null fields, each prefixed by ", ", then replaces the first two characters
    // with the type name; with every field null the empty builder turns into CommentTargetProto{}.
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(Internal.sanitize(type));
    if (playlistId != null) builder.append(", playlistId=").append(Internal.sanitize(playlistId));
    if (artistId != null) builder.append(", artistId=").append(Internal.sanitize(artistId));
    if (albumId != null) builder.append(", albumId=").append(Internal.sanitize(albumId));
    if (trackId != null) builder.append(", trackId=").append(Internal.sanitize(trackId));
    if (commentId != null) builder.append(", commentId=").append(Internal.sanitize(commentId));
    return builder.replace(0, 2, "CommentTargetProto{").append('}').toString();
  }

  /**
   * Mutable, unchecked holder whose setters return itself for chaining; fields left unset stay
   * null and are carried into the message as null.
   */
  public static final class Builder extends Message.Builder<CommentTargetProto, Builder> {
    public String type;

    public String playlistId;

    public String artistId;

    public String albumId;

    public String trackId;

    public String commentId;

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    public Builder playlistId(String playlistId) {
      this.playlistId = playlistId;
      return this;
    }

    public Builder artistId(String artistId) {
      this.artistId = artistId;
      return this;
    }

    public Builder albumId(String albumId) {
      this.albumId = albumId;
      return this;
    }

    public Builder trackId(String trackId) {
      this.trackId = trackId;
      return this;
    }

    public Builder commentId(String commentId) {
      this.commentId = commentId;
      return this;
    }

    @Override
    public CommentTargetProto build() {
      // Passes along the unknown bytes collected through addUnknownFields, either during decode or
      // by newBuilder.
      return new CommentTargetProto(type, playlistId, artistId, albumId, trackId, commentId, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CommentTargetProto extends ProtoAdapter<CommentTargetProto> {
    public ProtoAdapter_CommentTargetProto() {
      // Length-delimited encoding means that, when nested at tag 4 of CommentSummaryProto, this
      // message goes out as a length prefix followed by the bytes counted by encodedSize.
      super(FieldEncoding.LENGTH_DELIMITED, CommentTargetProto.class,
          "type.googleapis.com/proto.CommentTargetProto");
    }

    @Override
    public int encodedSize(CommentTargetProto value) {
      // Must add up to the same bytes encode writes, six tagged strings plus the unknown bytes,
      // since the enclosing message uses this total as the length prefix.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.playlistId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.artistId)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.albumId)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.trackId)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.commentId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CommentTargetProto value) throws IOException {
      // Writes tags 1 to 6 in order, then the unknown bytes verbatim, so unmapped tags from
      // decoded input are written back out.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.playlistId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.artistId);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.albumId);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.trackId);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.commentId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CommentTargetProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be returned to endMessageAndGetUnknownFields after nextTag reports -1; that
      // call closes this message and yields the skipped bytes.
      long token = reader.beginMessage();
      // Each tag overwrites whatever the builder holds for it, so when a tag repeats in the input,
      // its last occurrence is what build() receives.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.type(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.playlistId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.artistId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.albumId(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.trackId(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.commentId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag other than 1 to 6 is not mapped to a field, and the reader keeps its bytes
            // for the unknown-field buffer attached after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CommentTargetProto redact(CommentTargetProto value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
