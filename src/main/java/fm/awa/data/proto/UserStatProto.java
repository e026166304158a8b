/*
 * Groups an int32 favorited count with two nested messages, UserPlaylistStatProto and
 * UserFavoriteStatProto, and converts the whole tree to and from protobuf wire bytes. For tags 2
 * and 3 the adapter delegates sizing, encoding, decoding and redaction to each child's ADAPTER, so
 * a change to a child's format flows through here. Unrecognized tags are kept as unknownFields and
 * written after the known fields.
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


public final class UserStatProto extends Message<UserStatProto, UserStatProto.Builder> {
  public static final ProtoAdapter<UserStatProto> ADAPTER = new ProtoAdapter_UserStatProto();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_FAVORITED = 0;

  /**
   * INT32 is a varint: 3 takes 1 byte plus the tag, but a negative count is sign-extended to 10
   * bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer favorited;

  /**
   * A null child is skipped on encode and adds 0 to the size.
   */
  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.UserPlaylistStatProto#ADAPTER"
  )
  public final UserPlaylistStatProto playlist;

  @WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.UserFavoriteStatProto#ADAPTER"
  )
  public final UserFavoriteStatProto favorite;

  public UserStatProto(Integer favorited, UserPlaylistStatProto playlist,
      UserFavoriteStatProto favorite) {
    // Starts with no unknown fields; the children are stored by reference, not copied.
    this(favorited, playlist, favorite, ByteString.EMPTY);
  }

  public UserStatProto(Integer favorited, UserPlaylistStatProto playlist,
      UserFavoriteStatProto favorite, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.favorited = favorited;
    this.playlist = playlist;
    this.favorite = favorite;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.favorited = favorited;
    builder.playlist = playlist;
    builder.favorite = favorite;
    // Unknown bytes move into the builder so that re-encoding an edited copy keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserStatProto)) return false;
    UserStatProto o = (UserStatProto) other;
    // Internal.equals is null-safe and calls each child's equals, so children are compared by
    // content rather than identity.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(favorited, o.favorited)
        && Internal.equals(playlist, o.playlist)
        && Internal.equals(favorite, o.favorite);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each child's hashCode feeds the 37-multiplier chain. A computed 0 is not cached and is
      // recomputed on each call.
      result = unknownFields().hashCode();
      result = result * 37 + (favorited != null ? favorited.hashCode() : 0);
      result = result * 37 + (playlist != null ? playlist.hashCode() : 0);
      result = result * 37 + (favorite != null ? favorite.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (favorited != null) builder.append(", favorited=").append(favorited);
    // Child toString output is embedded whole, so nested braces appear, for example
    // "UserStatProto{favorited=3, playlist=UserPlaylistStatProto{...}}".
    if (playlist != null) builder.append(", playlist=").append(playlist);
    if (favorite != null) builder.append(", favorite=").append(favorite);
    return builder.replace(0, 2, "UserStatProto{").append('}').toString();
  }

  public static final class ProtoAdapter_UserStatProto extends ProtoAdapter<UserStatProto> {
    public ProtoAdapter_UserStatProto() {
      super(FieldEncoding.LENGTH_DELIMITED, UserStatProto.class, "type.googleapis.com/proto.UserStatProto");
    }

    @Override
    public int encodedSize(UserStatProto value) {
      // Each child term includes its own tag plus whatever size the child's adapter reports, so
      // this sum must change whenever either child gains fields.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.favorited)
          + UserPlaylistStatProto.ADAPTER.encodedSizeWithTag(2, value.playlist)
          + UserFavoriteStatProto.ADAPTER.encodedSizeWithTag(3, value.favorite)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserStatProto value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.favorited);
      // Children are written in tag order between favorited and the unknown bytes, matching the
      // sum in encodedSize.
      UserPlaylistStatProto.ADAPTER.encodeWithTag(writer, 2, value.playlist);
      UserFavoriteStatProto.ADAPTER.encodeWithTag(writer, 3, value.favorite);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserStatProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, including bytes belonging to
      // nested children.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.favorited(ProtoAdapter.INT32.decode(reader)); break;
          // A second tag 2 replaces the earlier child entirely; the fields of the two occurrences
          // are not combined.
          case 2: builder.playlist(UserPlaylistStatProto.ADAPTER.decode(reader)); break;
          case 3: builder.favorite(UserFavoriteStatProto.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are buffered by the reader and collected after the loop.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserStatProto redact(UserStatProto value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into each non-null child through its own adapter. The null checks avoid
      // passing null to redact. favorited is left unchanged.
      if (builder.playlist != null) builder.playlist = UserPlaylistStatProto.ADAPTER.redact(builder.playlist);
      if (builder.favorite != null) builder.favorite = UserFavoriteStatProto.ADAPTER.redact(builder.favorite);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<UserStatProto, Builder> {
    public Integer favorited;

    public UserPlaylistStatProto playlist;

    public UserFavoriteStatProto favorite;

    public Builder() {
    }

    public Builder favorited(Integer favorited) {
      this.favorited = favorited;
      return this;
    }

    public Builder playlist(UserPlaylistStatProto playlist) {
      this.playlist = playlist;
      return this;
    }

    public Builder favorite(UserFavoriteStatProto favorite) {
      this.favorite = favorite;
      return this;
    }

    @Override
    public UserStatProto build() {
      // Children are passed as held by the builder, so a built message shares them with the
      // builder.
      return new UserStatProto(favorited, playlist, favorite, super.buildUnknownFields());
    }
  }
}
