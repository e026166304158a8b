/*
 * Defines an immutable search-result message with six repeated lists (albums, artists, tracks,
 * users, V4 playlists, tags) and one optional SearchHitsV4Proto, along with its Builder and
 * protobuf adapter. Decoding in ProtoAdapter_SearchResultV4Proto fills a new Builder tag by tag
 * and then calls build. Encoding writes tags 1 to 6, then tag 15, then any retained unknown bytes.
 * newBuilder and build move data between the message and the Builder, and redact follows that same
 * path. Tag 6 carries tags here, whereas in SearchResultProto it carries hits, so the same bytes
 * read differently at that tag in the two messages.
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
import java.util.List;


/**
 * V4検索APIレスポンス
 * <p>
 * playlists に {@link SearchPlaylistV4Proto} を使用し、
 * tags フィールドを持つ。hits は field 15 に配置。
 */
public final class SearchResultV4Proto extends Message<SearchResultV4Proto, SearchResultV4Proto.Builder> {
  /**
   * A single adapter is shared by every instance and handed to the superclass by the constructor.
   */
  public static final ProtoAdapter<SearchResultV4Proto> ADAPTER = new ProtoAdapter_SearchResultV4Proto();

  private static final long serialVersionUID = 0L;

  /**
   * アルバムリスト
   */
  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.SearchAlbumProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SearchAlbumProto> albums;

  /**
   * アーティストリスト
   */
  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.SearchArtistProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SearchArtistProto> artists;

  /**
   * トラックリスト
   */
  @WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.SearchTrackProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SearchTrackProto> tracks;

  /**
   * ユーザーリスト
   */
  @WireField(
      tag = 4,
      adapter = "fm.awa.data.proto.SearchUserProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SearchUserProto> users;

  /**
   * プレイリストリスト（V4）
   */
  @WireField(
      tag = 5,
      adapter = "fm.awa.data.proto.SearchPlaylistV4Proto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SearchPlaylistV4Proto> playlists;

  /**
   * タグリスト
   */
  @WireField(
      tag = 6,
      adapter = "fm.awa.data.proto.SearchTagProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SearchTagProto> tags;

  /**
   * 取得件数メタ情報
   */
  @WireField(
      tag = 15,
      adapter = "fm.awa.data.proto.SearchHitsV4Proto#ADAPTER"
  )
  public final SearchHitsV4Proto hits;

  public SearchResultV4Proto(List<SearchAlbumProto> albums, List<SearchArtistProto> artists,
      List<SearchTrackProto> tracks, List<SearchUserProto> users,
      List<SearchPlaylistV4Proto> playlists, List<SearchTagProto> tags, SearchHitsV4Proto hits) {
    // Convenience form with no unknown fields; ByteString.EMPTY makes it compare and hash like a
    // decoded message that carried no extra tags.
    this(albums, artists, tracks, users, playlists, tags, hits, ByteString.EMPTY);
  }

  public SearchResultV4Proto(List<SearchAlbumProto> albums, List<SearchArtistProto> artists,
      List<SearchTrackProto> tracks, List<SearchUserProto> users,
      List<SearchPlaylistV4Proto> playlists, List<SearchTagProto> tags, SearchHitsV4Proto hits,
      ByteString unknownFields) {
    // Full constructor used by build; the unknown bytes are kept so that encode can write them
    // back after tag 15.
    super(ADAPTER, unknownFields);
    this.albums = Internal.immutableCopyOf("albums", albums);
    this.artists = Internal.immutableCopyOf("artists", artists);
    this.tracks = Internal.immutableCopyOf("tracks", tracks);
    this.users = Internal.immutableCopyOf("users", users);
    this.playlists = Internal.immutableCopyOf("playlists", playlists);
    this.tags = Internal.immutableCopyOf("tags", tags);
    // hits stays null when tag 15 never appeared; equals, hashCode, toString and redact each check
    // for that null.
    this.hits = hits;
  }

  @Override
  public Builder newBuilder() {
    // Loads a Builder with all seven fields and the unknown bytes, so calling build on an
    // unchanged Builder yields an equal message.
    Builder builder = new Builder();
    builder.albums = Internal.copyOf(this.albums);
    builder.artists = Internal.copyOf(this.artists);
    builder.tracks = Internal.copyOf(this.tracks);
    builder.users = Internal.copyOf(this.users);
    builder.playlists = Internal.copyOf(this.playlists);
    builder.tags = Internal.copyOf(this.tags);
    builder.hits = this.hits;
    // Carrying the unknown bytes keeps tags this class does not know through a newBuilder and
    // build round trip.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchResultV4Proto)) return false;
    SearchResultV4Proto o = (SearchResultV4Proto) other;
    // Unknown bytes take part in equality, so messages that differ only in extra tags are not
    // equal.
    return unknownFields().equals(o.unknownFields())
        && albums.equals(o.albums)
        && artists.equals(o.artists)
        && tracks.equals(o.tracks)
        && users.equals(o.users)
        && playlists.equals(o.playlists)
        && tags.equals(o.tags)
        && Internal.equals(hits, o.hits);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a mixed
    // value of exactly 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with multiplier 37; for example, unknown-field hash 1 and albums
      // hash 4 give 1*37+4 = 41, then artists hash 0 gives 41*37 = 1517.
      result = result * 37 + albums.hashCode();
      result = result * 37 + artists.hashCode();
      result = result * 37 + tracks.hashCode();
      result = result * 37 + users.hashCode();
      result = result * 37 + playlists.hashCode();
      result = result * 37 + tags.hashCode();
      // A null hits adds 0, so two messages both lacking tag 15 hash alike.
      result = result * 37 + (hits != null ? hits.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty lists and a null hits are left out, and each printed field starts with ", ".
    if (!albums.isEmpty()) builder.append(", albums=").append(albums);
    if (!artists.isEmpty()) builder.append(", artists=").append(artists);
    if (!tracks.isEmpty()) builder.append(", tracks=").append(tracks);
    if (!users.isEmpty()) builder.append(", users=").append(users);
    if (!playlists.isEmpty()) builder.append(", playlists=").append(playlists);
    if (!tags.isEmpty()) builder.append(", tags=").append(tags);
    if (hits != null) builder.append(", hits=").append(hits);
    // Swaps the first ", " for the prefix; with no printed fields, replace on the empty buffer
    // only inserts it, giving SearchResultV4Proto{}.
    return builder.replace(0, 2, "SearchResultV4Proto{").append('}').toString();
  }

  /**
   * Mutable accumulator used by decode and by callers; decode appends straight to its public list
   * fields, so they must hold modifiable lists.
   */
  public static final class Builder extends Message.Builder<SearchResultV4Proto, Builder> {
    public List<SearchAlbumProto> albums;

    public List<SearchArtistProto> artists;

    public List<SearchTrackProto> tracks;

    public List<SearchUserProto> users;

    public List<SearchPlaylistV4Proto> playlists;

    public List<SearchTagProto> tags;

    public SearchHitsV4Proto hits;

    public Builder() {
      // All six lists start empty so decode can add to them right away and build never receives a
      // missing list.
      albums = Internal.newMutableList();
      artists = Internal.newMutableList();
      tracks = Internal.newMutableList();
      users = Internal.newMutableList();
      playlists = Internal.newMutableList();
      tags = Internal.newMutableList();
    }

    /**
     * アルバムリスト
     */
    public Builder albums(List<SearchAlbumProto> albums) {
      // Rejects a list with null elements; the caller's list reference is stored as is, so later
      // changes to it before build are seen.
      Internal.checkElementsNotNull(albums);
      this.albums = albums;
      return this;
    }

    /**
     * アーティストリスト
     */
    public Builder artists(List<SearchArtistProto> artists) {
      Internal.checkElementsNotNull(artists);
      this.artists = artists;
      return this;
    }

    /**
     * トラックリスト
     */
    public Builder tracks(List<SearchTrackProto> tracks) {
      Internal.checkElementsNotNull(tracks);
      this.tracks = tracks;
      return this;
    }

    /**
     * ユーザーリスト
     */
    public Builder users(List<SearchUserProto> users) {
      Internal.checkElementsNotNull(users);
      this.users = users;
      return this;
    }

    /**
     * プレイリストリスト（V4）
     */
    public Builder playlists(List<SearchPlaylistV4Proto> playlists) {
      Internal.checkElementsNotNull(playlists);
      this.playlists = playlists;
      return this;
    }

    /**
     * タグリスト
     */
    public Builder tags(List<SearchTagProto> tags) {
      // Same rule as the other list setters: elements must not be null, and the list is stored
      // without copying.
      Internal.checkElementsNotNull(tags);
      this.tags = tags;
      return this;
    }

    /**
     * 取得件数メタ情報
     */
    public Builder hits(SearchHitsV4Proto hits) {
      // Unchecked, so passing null clears hits.
      this.hits = hits;
      return this;
    }

    @Override
    public SearchResultV4Proto build() {
      // buildUnknownFields returns the bytes gathered through addUnknownFields, including those
      // collected by decode.
      return new SearchResultV4Proto(albums, artists, tracks, users, playlists, tags, hits, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SearchResultV4Proto extends ProtoAdapter<SearchResultV4Proto> {
    public ProtoAdapter_SearchResultV4Proto() {
      // LENGTH_DELIMITED marks the message as length-prefixed bytes when nested; the string is its
      // type URL.
      super(FieldEncoding.LENGTH_DELIMITED, SearchResultV4Proto.class, "type.googleapis.com/proto.SearchResultV4Proto");
    }

    @Override
    public int encodedSize(SearchResultV4Proto value) {
      // Must match encode tag for tag, or the computed length disagrees with the bytes written;
      // the key for 15 is (15 << 3) | 2 = 122, still below 128, so it fits in one varint byte like
      // tags 1 to 6.
      return SearchAlbumProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.albums)
          + SearchArtistProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.artists)
          + SearchTrackProto.ADAPTER.asRepeated().encodedSizeWithTag(3, value.tracks)
          + SearchUserProto.ADAPTER.asRepeated().encodedSizeWithTag(4, value.users)
          + SearchPlaylistV4Proto.ADAPTER.asRepeated().encodedSizeWithTag(5, value.playlists)
          + SearchTagProto.ADAPTER.asRepeated().encodedSizeWithTag(6, value.tags)
          + SearchHitsV4Proto.ADAPTER.encodedSizeWithTag(15, value.hits)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchResultV4Proto value) throws IOException {
      // Repeated fields are written one element at a time in list order, each under its own tag.
      SearchAlbumProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.albums);
      SearchArtistProto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.artists);
      SearchTrackProto.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.tracks);
      SearchUserProto.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.users);
      SearchPlaylistV4Proto.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.playlists);
      SearchTagProto.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.tags);
      // hits is written under tag 15 after tags, so the known fields appear in ascending tag
      // order.
      SearchHitsV4Proto.ADAPTER.encodeWithTag(writer, 15, value.hits);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchResultV4Proto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields to close this
      // message's bounds.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each repeated tag occurrence appends one element, so interleaved tag-1 and tag-2
          // entries still build both lists in arrival order.
          case 1: builder.albums.add(SearchAlbumProto.ADAPTER.decode(reader)); break;
          case 2: builder.artists.add(SearchArtistProto.ADAPTER.decode(reader)); break;
          case 3: builder.tracks.add(SearchTrackProto.ADAPTER.decode(reader)); break;
          case 4: builder.users.add(SearchUserProto.ADAPTER.decode(reader)); break;
          case 5: builder.playlists.add(SearchPlaylistV4Proto.ADAPTER.decode(reader)); break;
          // Tag 6 is a repeated tag list here; a SearchHitsProto written under tag 6 by
          // SearchResultProto would be decoded with the SearchTagProto adapter instead.
          case 6: builder.tags.add(SearchTagProto.ADAPTER.decode(reader)); break;
          // For the single hits field, a later tag 15 replaces the value from an earlier one.
          case 15: builder.hits(SearchHitsV4Proto.ADAPTER.decode(reader)); break;
          default: {
            // Tags 7 to 14 and any others not listed are consumed and kept as unknown bytes
            // instead of raising an error.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SearchResultV4Proto redact(SearchResultV4Proto value) {
      // Works on a Builder copy, so the message passed in is left unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.albums, SearchAlbumProto.ADAPTER);
      Internal.redactElements(builder.artists, SearchArtistProto.ADAPTER);
      Internal.redactElements(builder.tracks, SearchTrackProto.ADAPTER);
      Internal.redactElements(builder.users, SearchUserProto.ADAPTER);
      Internal.redactElements(builder.playlists, SearchPlaylistV4Proto.ADAPTER);
      Internal.redactElements(builder.tags, SearchTagProto.ADAPTER);
      if (builder.hits != null) builder.hits = SearchHitsV4Proto.ADAPTER.redact(builder.hits);
      // Unknown bytes are dropped entirely because no adapter is known that could redact them.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
