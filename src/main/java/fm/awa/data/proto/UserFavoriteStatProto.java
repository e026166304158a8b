/*
 * Holds five optional 32-bit counts as an immutable Wire protobuf message, with a Builder to
 * assemble one and a ProtoAdapter to turn it into bytes and back. decode reads tags into a fresh
 * Builder and calls build, while newBuilder copies a message back into a Builder for edits.
 * encodedSize and encode walk tags 1 to 5 in the same order and both add the retained
 * unknown-field bytes, so their totals must stay in step. Unknown tags met while decoding are kept
 * and written out again on encode.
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


public final class UserFavoriteStatProto extends Message<UserFavoriteStatProto, UserFavoriteStatProto.Builder> {
  public static final ProtoAdapter<UserFavoriteStatProto> ADAPTER = new ProtoAdapter_UserFavoriteStatProto();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructors or the Builder, so a count that was
   * never set or never decoded stays null rather than 0.
   */
  public static final Integer DEFAULT_USERS = 0;

  public static final Integer DEFAULT_PLAYLISTS = 0;

  public static final Integer DEFAULT_TRACKS = 0;

  public static final Integer DEFAULT_ARTISTS = 0;

  public static final Integer DEFAULT_ALBUMS = 0;

  /**
   * INT32 uses plain varints, so with its one tag byte a count of 5 takes two bytes, while a
   * negative count such as -1 takes eleven.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 1
  )
  public final Integer users;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 2
  )
  public final Integer playlists;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 3
  )
  public final Integer tracks;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 4
  )
  public final Integer artists;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 5
  )
  public final Integer albums;

  public UserFavoriteStatProto(Integer users, Integer playlists, Integer tracks, Integer artists,
      Integer albums) {
    // Messages built directly through this constructor carry no unknown fields.
    this(users, playlists, tracks, artists, albums, ByteString.EMPTY);
  }

  public UserFavoriteStatProto(Integer users, Integer playlists, Integer tracks, Integer artists,
      Integer albums, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.users = users;
    this.playlists = playlists;
    this.tracks = tracks;
    this.artists = artists;
    this.albums = albums;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.users = users;
    builder.playlists = playlists;
    builder.tracks = tracks;
    builder.artists = artists;
    builder.albums = albums;
    // Copying the unknown fields keeps bytes from a newer schema when a decoded message is edited
    // and rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserFavoriteStatProto)) return false;
    UserFavoriteStatProto o = (UserFavoriteStatProto) other;
    // Unknown fields take part in equality, so two messages with the same counts but different
    // retained bytes differ; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(users, o.users)
        && Internal.equals(playlists, o.playlists)
        && Internal.equals(tracks, o.tracks)
        && Internal.equals(artists, o.artists)
        && Internal.equals(albums, o.albums);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (users != null ? users.hashCode() : 0);
      result = result * 37 + (playlists != null ? playlists.hashCode() : 0);
      result = result * 37 + (tracks != null ? tracks.hashCode() : 0);
      result = result * 37 + (artists != null ? artists.hashCode() : 0);
      result = result * 37 + (albums != null ? albums.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (users != null) builder.append(", users=").append(users);
    if (playlists != null) builder.append(", playlists=").append(playlists);
    if (tracks != null) builder.append(", tracks=").append(tracks);
    if (artists != null) builder.append(", artists=").append(artists);
    if (albums != null) builder.append(", albums=").append(albums);
    // Each present field is prefixed with ", ", and replacing the first two characters swaps that
    // leading separator for the class name: users=3 and tracks=7 give
    // "UserFavoriteStatProto{users=3, tracks=7}", and with no fields set the empty builder yields
    // "UserFavoriteStatProto{}".
    return builder.replace(0, 2, "UserFavoriteStatProto{").append('}').toString();
  }

  /**
   * A mutable accumulator: its public fields may be set directly or through the chained setters,
   * and build copies them together with any unknown fields added.
   */
  public static final class Builder extends Message.Builder<UserFavoriteStatProto, Builder> {
    public Integer users;

    public Integer playlists;

    public Integer tracks;

    public Integer artists;

    public Integer albums;

    public Builder() {
    }

    public Builder users(Integer users) {
      this.users = users;
      return this;
    }

    public Builder playlists(Integer playlists) {
      this.playlists = playlists;
      return this;
    }

    public Builder tracks(Integer tracks) {
      this.tracks = tracks;
      return this;
    }

    public Builder artists(Integer artists) {
      this.artists = artists;
      return this;
    }

    public Builder albums(Integer albums) {
      this.albums = albums;
      return this;
    }

    @Override
    public UserFavoriteStatProto build() {
      return new UserFavoriteStatProto(users, playlists, tracks, artists, albums, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UserFavoriteStatProto extends ProtoAdapter<UserFavoriteStatProto> {
    public ProtoAdapter_UserFavoriteStatProto() {
      // LENGTH_DELIMITED means that when this message is nested it is written with a length
      // prefix, and the type URL names it when it is packed into a google.protobuf.Any.
      super(FieldEncoding.LENGTH_DELIMITED, UserFavoriteStatProto.class, "type.googleapis.com/proto.UserFavoriteStatProto");
    }

    @Override
    public int encodedSize(UserFavoriteStatProto value) {
      // A null field adds 0 here and is skipped by encodeWithTag, so absent counts cost nothing on
      // the wire.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.users)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.playlists)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.tracks)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.artists)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.albums)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserFavoriteStatProto value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.users);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.playlists);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.tracks);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.artists);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.albums);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserFavoriteStatProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; fields may arrive in any order, and
      // a repeated tag overwrites the earlier value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.users(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.playlists(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.tracks(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.artists(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.albums(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must come back here to close the same message scope, which
      // returns the unknown fields recorded by readUnknownField in the loop.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserFavoriteStatProto redact(UserFavoriteStatProto value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so only the unknown fields are dropped and all five
      // counts survive.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
