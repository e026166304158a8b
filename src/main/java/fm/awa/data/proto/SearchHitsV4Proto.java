/*
 * Holds six optional hit counts (albums, artists, tracks, playlists, users, tags) as an immutable
 * protobuf message and converts it to and from the wire format. Instances come from the
 * constructors or from the mutable Builder, whose build() passes its fields and collected unknown
 * fields to the seven-argument constructor. The nested adapter, shared as ADAPTER, writes each
 * count as an int32 under tags 1 to 6 and reads them back through a Builder. It carries
 * unrecognized fields through both directions so they survive a round trip. Equality and hashing
 * cover the six counts plus the unknown fields, while toString shows only the non-null counts.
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

public final class SearchHitsV4Proto extends Message<SearchHitsV4Proto, SearchHitsV4Proto.Builder> {
  /**
   * Single shared adapter, created at class initialization and handed to every instance through
   * super(ADAPTER, ...), so encoding and decoding always go through
   * ProtoAdapter_SearchHitsV4Proto.
   */
  public static final ProtoAdapter<SearchHitsV4Proto> ADAPTER = new ProtoAdapter_SearchHitsV4Proto();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ALBUMS = 0;

  public static final Integer DEFAULT_ARTISTS = 0;

  public static final Integer DEFAULT_TRACKS = 0;

  public static final Integer DEFAULT_PLAYLISTS = 0;

  public static final Integer DEFAULT_USERS = 0;

  public static final Integer DEFAULT_TAGS = 0;

  /**
   * Each count is a nullable Integer where null means absent; decoding a field that is present
   * with value 0 yields 0, not null.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer albums;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer artists;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer tracks;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer playlists;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer users;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer tags;

  /**
   * Convenience constructor for messages without unknown fields; it delegates with an empty
   * ByteString.
   */
  public SearchHitsV4Proto(Integer albums, Integer artists, Integer tracks, Integer playlists,
      Integer users, Integer tags) {
    this(albums, artists, tracks, playlists, users, tags, ByteString.EMPTY);
  }

  public SearchHitsV4Proto(Integer albums, Integer artists, Integer tracks, Integer playlists,
      Integer users, Integer tags, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.albums = albums;
    this.artists = artists;
    this.tracks = tracks;
    this.playlists = playlists;
    this.users = users;
    this.tags = tags;
  }

  /**
   * Copies the six counts and the unknown fields into a fresh Builder, so newBuilder().build()
   * gives a message equal to this one, and edits to the builder leave this instance untouched.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.albums = albums;
    builder.artists = artists;
    builder.tracks = tracks;
    builder.playlists = playlists;
    builder.users = users;
    builder.tags = tags;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchHitsV4Proto)) return false;
    SearchHitsV4Proto o = (SearchHitsV4Proto) other;
    // Unknown fields take part in equality, so two messages with identical counts but different
    // unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(albums, o.albums)
        && Internal.equals(artists, o.artists)
        && Internal.equals(tracks, o.tracks)
        && Internal.equals(playlists, o.playlists)
        && Internal.equals(users, o.users)
        && Internal.equals(tags, o.tags);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field with 0 meaning not yet computed; a
    // message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Null counts contribute 0, and multiplying by 37 before each addition makes position
      // matter, so albums=1 alone hashes differently from artists=1 alone.
      result = result * 37 + (albums != null ? albums.hashCode() : 0);
      result = result * 37 + (artists != null ? artists.hashCode() : 0);
      result = result * 37 + (tracks != null ? tracks.hashCode() : 0);
      result = result * 37 + (playlists != null ? playlists.hashCode() : 0);
      result = result * 37 + (users != null ? users.hashCode() : 0);
      result = result * 37 + (tags != null ? tags.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null counts are listed, each prefixed with ", ".
    if (albums != null) builder.append(", albums=").append(albums);
    if (artists != null) builder.append(", artists=").append(artists);
    if (tracks != null) builder.append(", tracks=").append(tracks);
    if (playlists != null) builder.append(", playlists=").append(playlists);
    if (users != null) builder.append(", users=").append(users);
    if (tags != null) builder.append(", tags=").append(tags);
    // Replacing the first two characters swaps the leading ", " for the class name: albums=3 and
    // tracks=5 give SearchHitsV4Proto{albums=3, tracks=5}, and with every count null the empty
    // buffer becomes SearchHitsV4Proto{}.
    return builder.replace(0, 2, "SearchHitsV4Proto{").append('}').toString();
  }

  /**
   * Fields and chainable setters can be used in any order and nothing is validated, so any count
   * left unset stays null in the built message.
   */
  public static final class Builder extends Message.Builder<SearchHitsV4Proto, Builder> {
    public Integer albums;

    public Integer artists;

    public Integer tracks;

    public Integer playlists;

    public Integer users;

    public Integer tags;

    public Builder() {
    }

    public Builder albums(Integer albums) {
      this.albums = albums;
      return this;
    }

    public Builder artists(Integer artists) {
      this.artists = artists;
      return this;
    }

    public Builder tracks(Integer tracks) {
      this.tracks = tracks;
      return this;
    }

    public Builder playlists(Integer playlists) {
      this.playlists = playlists;
      return this;
    }

    public Builder users(Integer users) {
      this.users = users;
      return this;
    }

    public Builder tags(Integer tags) {
      this.tags = tags;
      return this;
    }

    @Override
    public SearchHitsV4Proto build() {
      // buildUnknownFields() returns whatever unknown fields were added, such as those copied by
      // newBuilder or collected by decode.
      return new SearchHitsV4Proto(albums, artists, tracks, playlists, users, tags, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SearchHitsV4Proto extends ProtoAdapter<SearchHitsV4Proto> {
    public ProtoAdapter_SearchHitsV4Proto() {
      // Registers the message as length-delimited when nested in another message, along with its
      // type URL.
      super(FieldEncoding.LENGTH_DELIMITED, SearchHitsV4Proto.class, "type.googleapis.com/proto.SearchHitsV4Proto");
    }

    @Override
    public int encodedSize(SearchHitsV4Proto value) {
      // Must stay in step with encode: the same six tags plus the raw unknown-field bytes, with
      // null counts adding nothing.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.albums)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.artists)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.tracks)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.playlists)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.users)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.tags)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchHitsV4Proto value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.albums);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.artists);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.tracks);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.playlists);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.users);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.tags);
      // Unknown fields are written verbatim after the known ones, which keeps them intact across a
      // decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchHitsV4Proto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message began so endMessageAndGetUnknownFields can return the
      // unknown fields read inside it.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; if a tag appears twice, the later value
      // overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.albums(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.artists(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.tracks(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.playlists(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.users(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.tags(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognized tags are read and buffered by the reader rather than dropped.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SearchHitsV4Proto redact(SearchHitsV4Proto value) {
      // Redaction here removes only the unknown fields; all six counts are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
