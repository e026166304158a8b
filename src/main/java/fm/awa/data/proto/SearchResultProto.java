/*
 * Defines an immutable search-result message with five repeated result lists (albums, artists,
 * tracks, users, playlists) and one optional hits value, along with its Builder and its protobuf
 * adapter. Decoding runs through ProtoAdapter_SearchResultProto.decode, which fills a fresh
 * Builder tag by tag and then calls build. Encoding writes tags 1 to 6 in that order, followed by
 * any retained unknown bytes. newBuilder and build convert between the message and its Builder,
 * and redact reuses that path to make a stripped copy.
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
 * 検索APIレスポンス
 * <p>
 * アルバム・アーティスト・トラック・ユーザー・プレイリストの各リストと取得件数を保持します。
 */
public final class SearchResultProto extends Message<SearchResultProto, SearchResultProto.Builder> {
  /**
   * A single adapter is shared by every instance, and the constructor passes it to the superclass;
   * the WireField annotations name the nested messages' ADAPTER fields the same way.
   */
  public static final ProtoAdapter<SearchResultProto> ADAPTER = new ProtoAdapter_SearchResultProto();

  private static final long serialVersionUID = 0L;

  /**
   * アルバム一覧
   */
  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.SearchAlbumProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SearchAlbumProto> albums;

  /**
   * アーティスト一覧
   */
  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.SearchArtistProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SearchArtistProto> artists;

  /**
   * トラック一覧
   */
  @WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.SearchTrackProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SearchTrackProto> tracks;

  /**
   * ユーザー一覧
   */
  @WireField(
      tag = 4,
      adapter = "fm.awa.data.proto.SearchUserProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SearchUserProto> users;

  /**
   * プレイリスト一覧
   */
  @WireField(
      tag = 5,
      adapter = "fm.awa.data.proto.SearchPlaylistProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SearchPlaylistProto> playlists;

  /**
   * 取得件数メタ情報
   */
  @WireField(
      tag = 6,
      adapter = "fm.awa.data.proto.SearchHitsProto#ADAPTER"
  )
  public final SearchHitsProto hits;

  public SearchResultProto(List<SearchAlbumProto> albums, List<SearchArtistProto> artists,
      List<SearchTrackProto> tracks, List<SearchUserProto> users,
      List<SearchPlaylistProto> playlists, SearchHitsProto hits) {
    // Convenience form with no unknown fields: passing ByteString.EMPTY makes equals and hashCode
    // treat it like a decoded message that carried no extra tags.
    this(albums, artists, tracks, users, playlists, hits, ByteString.EMPTY);
  }

  public SearchResultProto(List<SearchAlbumProto> albums, List<SearchArtistProto> artists,
      List<SearchTrackProto> tracks, List<SearchUserProto> users,
      List<SearchPlaylistProto> playlists, SearchHitsProto hits, ByteString unknownFields) {
    // Full constructor used by build; the unknown bytes are kept so that encode can write them
    // back after the known fields.
    super(ADAPTER, unknownFields);
    this.albums = Internal.immutableCopyOf("albums", albums);
    this.artists = Internal.immutableCopyOf("artists", artists);
    this.tracks = Internal.immutableCopyOf("tracks", tracks);
    this.users = Internal.immutableCopyOf("users", users);
    this.playlists = Internal.immutableCopyOf("playlists", playlists);
    // hits is optional and stays null when tag 6 never appeared; equals, hashCode, toString and
    // redact each check for that null.
    this.hits = hits;
  }

  @Override
  public Builder newBuilder() {
    // Loads a Builder with every field and the unknown bytes, so calling build on an unchanged
    // Builder yields a message equal to this one.
    Builder builder = new Builder();
    builder.albums = Internal.copyOf(this.albums);
    builder.artists = Internal.copyOf(this.artists);
    builder.tracks = Internal.copyOf(this.tracks);
    builder.users = Internal.copyOf(this.users);
    builder.playlists = Internal.copyOf(this.playlists);
    builder.hits = this.hits;
    // Without this step, unknown tags read during decoding would be lost after a newBuilder and
    // build round trip.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchResultProto)) return false;
    SearchResultProto o = (SearchResultProto) other;
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && albums.equals(o.albums)
        && artists.equals(o.artists)
        && tracks.equals(o.tracks)
        && users.equals(o.users)
        && playlists.equals(o.playlists)
        && Internal.equals(hits, o.hits);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from Message, and 0 means not yet computed; if the
    // mixed value happens to be 0, it is recomputed on every call but stays correct.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with multiplier 37; for example, unknown-field hash 0 and albums
      // hash 5 give 0*37+5 = 5, then artists hash 2 gives 5*37+2 = 187.
      result = result * 37 + albums.hashCode();
      result = result * 37 + artists.hashCode();
      result = result * 37 + tracks.hashCode();
      result = result * 37 + users.hashCode();
      result = result * 37 + playlists.hashCode();
      // A null hits contributes 0, so two messages that both lack tag 6 hash alike.
      result = result * 37 + (hits != null ? hits.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-empty lists and a non-null hits are printed, each preceded by a ", " separator.
    if (!albums.isEmpty()) builder.append(", albums=").append(albums);
    if (!artists.isEmpty()) builder.append(", artists=").append(artists);
    if (!tracks.isEmpty()) builder.append(", tracks=").append(tracks);
    if (!users.isEmpty()) builder.append(", users=").append(users);
    if (!playlists.isEmpty()) builder.append(", playlists=").append(playlists);
    if (hits != null) builder.append(", hits=").append(hits);
    // The ", " before the first printed part is swapped for the prefix; if nothing was printed,
    // replace on the empty buffer just inserts the prefix, giving SearchResultProto{}.
    return builder.replace(0, 2, "SearchResultProto{").append('}').toString();
  }

  /**
   * Mutable accumulator used by decode and by callers; decode appends directly to its public list
   * fields, so those fields must hold modifiable lists.
   */
  public static final class Builder extends Message.Builder<SearchResultProto, Builder> {
    public List<SearchAlbumProto> albums;

    public List<SearchArtistProto> artists;

    public List<SearchTrackProto> tracks;

    public List<SearchUserProto> users;

    public List<SearchPlaylistProto> playlists;

    public SearchHitsProto hits;

    public Builder() {
      // Lists start empty so decode can add to them at once and build is never handed a missing
      // list.
      albums = Internal.newMutableList();
      artists = Internal.newMutableList();
      tracks = Internal.newMutableList();
      users = Internal.newMutableList();
      playlists = Internal.newMutableList();
    }

    /**
     * アルバム一覧
     */
    public Builder albums(List<SearchAlbumProto> albums) {
      // Rejects a list with null elements; the list reference itself is stored, not copied, so
      // changes the caller makes to it before build are seen.
      Internal.checkElementsNotNull(albums);
      this.albums = albums;
      return this;
    }

    /**
     * アーティスト一覧
     */
    public Builder artists(List<SearchArtistProto> artists) {
      Internal.checkElementsNotNull(artists);
      this.artists = artists;
      return this;
    }

    /**
     * トラック一覧
     */
    public Builder tracks(List<SearchTrackProto> tracks) {
      Internal.checkElementsNotNull(tracks);
      this.tracks = tracks;
      return this;
    }

    /**
     * ユーザー一覧
     */
    public Builder users(List<SearchUserProto> users) {
      Internal.checkElementsNotNull(users);
      this.users = users;
      return this;
    }

    /**
     * プレイリスト一覧
     */
    public Builder playlists(List<SearchPlaylistProto> playlists) {
      Internal.checkElementsNotNull(playlists);
      this.playlists = playlists;
      return this;
    }

    /**
     * 取得件数メタ情報
     */
    public Builder hits(SearchHitsProto hits) {
      // There is no check here, so hits may be set to null to clear it.
      this.hits = hits;
      return this;
    }

    @Override
    public SearchResultProto build() {
      // buildUnknownFields returns the bytes gathered through addUnknownFields, including those
      // collected by decode.
      return new SearchResultProto(albums, artists, tracks, users, playlists, hits, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SearchResultProto extends ProtoAdapter<SearchResultProto> {
    public ProtoAdapter_SearchResultProto() {
      // LENGTH_DELIMITED means the message is written as length-prefixed bytes when nested; the
      // string is its type URL.
      super(FieldEncoding.LENGTH_DELIMITED, SearchResultProto.class, "type.googleapis.com/proto.SearchResultProto");
    }

    @Override
    public int encodedSize(SearchResultProto value) {
      // Must sum the same fields, tags and adapters as encode, because the result is used as the
      // encoded length; for example, tag 1 with length-delimited encoding has key byte (1 << 3) |
      // 2 = 10.
      return SearchAlbumProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.albums)
          + SearchArtistProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.artists)
          + SearchTrackProto.ADAPTER.asRepeated().encodedSizeWithTag(3, value.tracks)
          + SearchUserProto.ADAPTER.asRepeated().encodedSizeWithTag(4, value.users)
          + SearchPlaylistProto.ADAPTER.asRepeated().encodedSizeWithTag(5, value.playlists)
          + SearchHitsProto.ADAPTER.encodedSizeWithTag(6, value.hits)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchResultProto value) throws IOException {
      // Repeated fields are written one element at a time in list order, each under its own tag.
      SearchAlbumProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.albums);
      SearchArtistProto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.artists);
      SearchTrackProto.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.tracks);
      SearchUserProto.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.users);
      SearchPlaylistProto.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.playlists);
      SearchHitsProto.ADAPTER.encodeWithTag(writer, 6, value.hits);
      // Unknown bytes go last and are already in wire form, so a decoded message re-encodes with
      // its foreign tags intact.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchResultProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields to close this
      // message's bounds.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of a repeated tag adds one element, so three tag-1 entries, even if
          // other tags come between them, yield a three-element albums list in arrival order.
          case 1: builder.albums.add(SearchAlbumProto.ADAPTER.decode(reader)); break;
          case 2: builder.artists.add(SearchArtistProto.ADAPTER.decode(reader)); break;
          case 3: builder.tracks.add(SearchTrackProto.ADAPTER.decode(reader)); break;
          case 4: builder.users.add(SearchUserProto.ADAPTER.decode(reader)); break;
          case 5: builder.playlists.add(SearchPlaylistProto.ADAPTER.decode(reader)); break;
          // For the single hits field, a later tag 6 replaces the value from an earlier one.
          case 6: builder.hits(SearchHitsProto.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are consumed and kept by the reader instead of raising an error,
            // so input with extra fields still decodes.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SearchResultProto redact(SearchResultProto value) {
      // Works on a Builder copy, so the message passed in is left unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.albums, SearchAlbumProto.ADAPTER);
      Internal.redactElements(builder.artists, SearchArtistProto.ADAPTER);
      Internal.redactElements(builder.tracks, SearchTrackProto.ADAPTER);
      Internal.redactElements(builder.users, SearchUserProto.ADAPTER);
      Internal.redactElements(builder.playlists, SearchPlaylistProto.ADAPTER);
      if (builder.hits != null) builder.hits = SearchHitsProto.ADAPTER.redact(builder.hits);
      // Unknown bytes are dropped entirely because no adapter is known that could redact them.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
