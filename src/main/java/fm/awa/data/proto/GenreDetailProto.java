/*
 * Models one genre's detail data as an immutable protobuf message handled by the Wire runtime,
 * with fifteen tagged fields: a genre id, several nested page messages, four repeated lists, a
 * data set, an update flag and a load time. Each message type here pairs a class with final
 * fields, a mutable Builder and a ProtoAdapter. The adapter's decode fills a Builder tag by tag
 * and then calls build, while encode and encodedSize walk the same tags in ascending order and
 * must agree on every byte. Building copies the builder's mutable lists into unmodifiable ones, so
 * a finished message never changes. The paged types with hasNext carry it at tag 1 and their list
 * at tag 2, and all of them except PopularPlaylists add a next string at tag 15. Bytes under
 * unrecognised tags are kept as unknown fields and written back on encode, while redact drops them
 * and recurses into the nested messages.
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
import java.util.List;

import okio.ByteString;

/**
 *             Proto Buffer Binary Object for Genre Detail
 *         
 */
public final class GenreDetailProto extends Message<GenreDetailProto, GenreDetailProto.Builder> {
  /**
   * Single shared codec for this type; the full constructor passes it to the Message superclass,
   * which uses it when the message is encoded or serialized through the base class.
   */
  public static final ProtoAdapter<GenreDetailProto> ADAPTER = new ProtoAdapter_GenreDetailProto();

  /**
   * Pinned to 0 so Java serialization does not derive a version from the class shape, which would
   * change whenever a field was added or removed.
   */
  private static final long serialVersionUID = 0L;

  /**
   * ジャンルID
   */
  public static final String DEFAULT_ID = "";

  /**
   * Neither the constructors nor the decoder apply this value, so a message decoded without tag 14
   * holds null rather than false; a reader sees false only by checking for null and substituting
   * this constant itself.
   */
  public static final Boolean DEFAULT_ISUPDATED = false;

  /**
   * Like the other defaults, this is never filled in automatically: a message without tag 15 keeps
   * loadedAt null, and 0 appears only where a reader substitutes it.
   */
  public static final Long DEFAULT_LOADEDAT = 0L;

  /**
   * ジャンルID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * 新着
   */
  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.GenreDetailProto$NewAlbums#ADAPTER"
  )
  public final NewAlbums newAlbums;

  /**
   * ランキング
   */
  @WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.GenreDetailProto$RankingPlaylist#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RankingPlaylist> rankingPlaylists;

  /**
   * フォーカス
   */
  @WireField(
      tag = 4,
      adapter = "fm.awa.data.proto.GenreDetailProto$FocusPlaylists#ADAPTER"
  )
  public final FocusPlaylists focusPlaylists;

  /**
   * コメント
   */
  @WireField(
      tag = 5,
      adapter = "fm.awa.data.proto.GenreDetailProto$Comments#ADAPTER"
  )
  public final Comments comments;

  /**
   * みんなに人気のプレイリスト
   */
  @WireField(
      tag = 6,
      adapter = "fm.awa.data.proto.GenreDetailProto$PopularPlaylists#ADAPTER"
  )
  public final PopularPlaylists popularPlaylists;

  /**
   * エッセンシャル
   */
  @WireField(
      tag = 7,
      adapter = "fm.awa.data.proto.GenreDetailProto$EssentialPlaylists#ADAPTER"
  )
  public final EssentialPlaylists essentialPlaylists;

  /**
   * ステーション
   */
  @WireField(
      tag = 8,
      adapter = "fm.awa.data.proto.StationProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<StationProto> stations;

  /**
   * ログインユーザとのジャンルとのコメント情報
   */
  @WireField(
      tag = 9,
      adapter = "fm.awa.data.proto.UserCommentStatProto#ADAPTER"
  )
  public final UserCommentStatProto userCommentStat;

  /**
   * BANされたコメント
   */
  @WireField(
      tag = 10,
      adapter = "fm.awa.data.proto.BannedCommentProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<BannedCommentProto> bannedComments;

  /**
   * すべてのNewContentDecorations
   */
  @WireField(
      tag = 11,
      adapter = "fm.awa.data.proto.GenreDetailProto$NewContentDecorations#ADAPTER"
  )
  public final NewContentDecorations newContentDecorations;

  /**
   * ブロックされたユーザー
   */
  @WireField(
      tag = 12,
      adapter = "fm.awa.data.proto.UserBlockProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserBlockProto> userBlocks;

  /**
   * Optional nested message at tag 13, written length-delimited under the key byte (13 << 3) | 2 =
   * 106; null means absent and adds no bytes, and the top-level redact swaps it for its own
   * redacted copy.
   */
  @WireField(
      tag = 13,
      adapter = "fm.awa.data.proto.DataSetProto#ADAPTER"
  )
  public final DataSetProto dataSet;

  /**
   * 更新されたかどうか
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isUpdated;

  /**
   * データの読込日時
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long loadedAt;

  /**
   * Convenience constructor for messages built in code; it delegates with an empty unknown-field
   * buffer, so the result carries no extra bytes when encoded. The four list arguments must be
   * non-null and free of null elements, because the full constructor checks them.
   */
  public GenreDetailProto(String id, NewAlbums newAlbums, List<RankingPlaylist> rankingPlaylists,
      FocusPlaylists focusPlaylists, Comments comments, PopularPlaylists popularPlaylists,
      EssentialPlaylists essentialPlaylists, List<StationProto> stations,
      UserCommentStatProto userCommentStat, List<BannedCommentProto> bannedComments,
      NewContentDecorations newContentDecorations, List<UserBlockProto> userBlocks,
      DataSetProto dataSet, Boolean isUpdated, Long loadedAt) {
    this(id, newAlbums, rankingPlaylists, focusPlaylists, comments, popularPlaylists, essentialPlaylists, stations, userCommentStat, bannedComments, newContentDecorations, userBlocks, dataSet, isUpdated, loadedAt, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build and therefore by decode; unknownFields holds raw bytes
   * for tags this class does not model.
   */
  public GenreDetailProto(String id, NewAlbums newAlbums, List<RankingPlaylist> rankingPlaylists,
      FocusPlaylists focusPlaylists, Comments comments, PopularPlaylists popularPlaylists,
      EssentialPlaylists essentialPlaylists, List<StationProto> stations,
      UserCommentStatProto userCommentStat, List<BannedCommentProto> bannedComments,
      NewContentDecorations newContentDecorations, List<UserBlockProto> userBlocks,
      DataSetProto dataSet, Boolean isUpdated, Long loadedAt, ByteString unknownFields) {
    // Hands the adapter and unknown bytes to the Message base before any field is set; those bytes
    // are what unknownFields() later returns to encode, equals and hashCode.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.newAlbums = newAlbums;
    // Each repeated field is copied into an unmodifiable list, so later edits to the builder's or
    // caller's list cannot reach this message; a null list or a null element fails here with an
    // exception that names the field.
    this.rankingPlaylists = Internal.immutableCopyOf("rankingPlaylists", rankingPlaylists);
    this.focusPlaylists = focusPlaylists;
    this.comments = comments;
    this.popularPlaylists = popularPlaylists;
    this.essentialPlaylists = essentialPlaylists;
    // Same copy for stations, and below for bannedComments and userBlocks; the singular message
    // fields and scalars are stored as given, without copying.
    this.stations = Internal.immutableCopyOf("stations", stations);
    this.userCommentStat = userCommentStat;
    this.bannedComments = Internal.immutableCopyOf("bannedComments", bannedComments);
    this.newContentDecorations = newContentDecorations;
    this.userBlocks = Internal.immutableCopyOf("userBlocks", userBlocks);
    this.dataSet = dataSet;
    // Boxed so that null can stand for an absent tag 14, which the encoder then skips entirely.
    this.isUpdated = isUpdated;
    this.loadedAt = loadedAt;
  }

  /**
   * Returns a Builder seeded from this message so a caller can change some fields and build a new
   * message while this one stays as it is; for example msg.newBuilder().isUpdated(true).build()
   * yields a copy that differs only at tag 14.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.newAlbums = newAlbums;
    // The message's lists are unmodifiable, so each is copied into a fresh mutable list; without
    // the copy, builder.rankingPlaylists.add(...) would throw.
    builder.rankingPlaylists = Internal.copyOf(rankingPlaylists);
    builder.focusPlaylists = focusPlaylists;
    builder.comments = comments;
    builder.popularPlaylists = popularPlaylists;
    builder.essentialPlaylists = essentialPlaylists;
    builder.stations = Internal.copyOf(stations);
    builder.userCommentStat = userCommentStat;
    builder.bannedComments = Internal.copyOf(bannedComments);
    builder.newContentDecorations = newContentDecorations;
    builder.userBlocks = Internal.copyOf(userBlocks);
    builder.dataSet = dataSet;
    builder.isUpdated = isUpdated;
    builder.loadedAt = loadedAt;
    // Carries the unknown bytes across, so a round trip through the builder keeps data under tags
    // this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only when every field and the unknown bytes match; Internal.equals
   * treats two nulls as equal and null against a value as unequal, while the lists, never null
   * after construction, use List.equals.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // The class is final, so this instanceof test matches exactly this class and keeps equals
    // symmetric.
    if (!(other instanceof GenreDetailProto)) return false;
    GenreDetailProto o = (GenreDetailProto) other;
    // Unknown bytes take part in equality, so a message decoded from input with an extra
    // unrecognised tag differs from one built in code with the same known fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(newAlbums, o.newAlbums)
        && rankingPlaylists.equals(o.rankingPlaylists)
        && Internal.equals(focusPlaylists, o.focusPlaylists)
        && Internal.equals(comments, o.comments)
        && Internal.equals(popularPlaylists, o.popularPlaylists)
        && Internal.equals(essentialPlaylists, o.essentialPlaylists)
        && stations.equals(o.stations)
        && Internal.equals(userCommentStat, o.userCommentStat)
        && bannedComments.equals(o.bannedComments)
        && Internal.equals(newContentDecorations, o.newContentDecorations)
        && userBlocks.equals(o.userBlocks)
        && Internal.equals(dataSet, o.dataSet)
        && Internal.equals(isUpdated, o.isUpdated)
        && Internal.equals(loadedAt, o.loadedAt);
  }

  /**
   * The hash is computed once and cached in the hashCode field inherited from Message, where 0
   * means not yet computed; a message whose hash really is 0 just recomputes on each call and
   * still gets the same answer.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0; a running value of 2 and an id hash of 5 give 2 * 37 + 5 = 79. The fields
      // are the same ones equals compares, so equal messages hash alike.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (newAlbums != null ? newAlbums.hashCode() : 0);
      // Lists are never null after construction, so their hash is taken directly; an empty list
      // contributes 1, the List.hashCode of an empty list.
      result = result * 37 + rankingPlaylists.hashCode();
      result = result * 37 + (focusPlaylists != null ? focusPlaylists.hashCode() : 0);
      result = result * 37 + (comments != null ? comments.hashCode() : 0);
      result = result * 37 + (popularPlaylists != null ? popularPlaylists.hashCode() : 0);
      result = result * 37 + (essentialPlaylists != null ? essentialPlaylists.hashCode() : 0);
      result = result * 37 + stations.hashCode();
      result = result * 37 + (userCommentStat != null ? userCommentStat.hashCode() : 0);
      result = result * 37 + bannedComments.hashCode();
      result = result * 37 + (newContentDecorations != null ? newContentDecorations.hashCode() : 0);
      result = result * 37 + userBlocks.hashCode();
      result = result * 37 + (dataSet != null ? dataSet.hashCode() : 0);
      result = result * 37 + (isUpdated != null ? isUpdated.hashCode() : 0);
      result = result * 37 + (loadedAt != null ? loadedAt.hashCode() : 0);
      // Caching is valid because every field is final and the lists are unmodifiable, so the value
      // can never go stale.
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only the present fields, meaning non-null singular values and non-empty lists, each as a
   * ", name=value" part. With id "rock" and isUpdated true the text is GenreDetailProto{id=rock,
   * isUpdated=true}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // String values pass through Internal.sanitize, while nested messages and lists are appended
    // through their own toString.
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (newAlbums != null) builder.append(", newAlbums=").append(newAlbums);
    if (!rankingPlaylists.isEmpty()) builder.append(", rankingPlaylists=").append(rankingPlaylists);
    if (focusPlaylists != null) builder.append(", focusPlaylists=").append(focusPlaylists);
    if (comments != null) builder.append(", comments=").append(comments);
    if (popularPlaylists != null) builder.append(", popularPlaylists=").append(popularPlaylists);
    if (essentialPlaylists != null) builder.append(", essentialPlaylists=").append(essentialPlaylists);
    if (!stations.isEmpty()) builder.append(", stations=").append(stations);
    if (userCommentStat != null) builder.append(", userCommentStat=").append(userCommentStat);
    if (!bannedComments.isEmpty()) builder.append(", bannedComments=").append(bannedComments);
    if (newContentDecorations != null) builder.append(", newContentDecorations=").append(newContentDecorations);
    if (!userBlocks.isEmpty()) builder.append(", userBlocks=").append(userBlocks);
    if (dataSet != null) builder.append(", dataSet=").append(dataSet);
    if (isUpdated != null) builder.append(", isUpdated=").append(isUpdated);
    if (loadedAt != null) builder.append(", loadedAt=").append(loadedAt);
    // Swaps the leading ", " for the class prefix. When no field is present the buffer is empty,
    // replace clamps its end index to 0 and only inserts the prefix, which gives
    // GenreDetailProto{}.
    return builder.replace(0, 2, "GenreDetailProto{").append('}').toString();
  }

  /**
   * One entry of the essential playlist page, holding just an id at tag 1; EssentialPlaylists
   * keeps these in its repeated playlists field.
   */
  public static final class EssentialPlaylist extends Message<EssentialPlaylist, EssentialPlaylist.Builder> {
    /**
     * Codec for a single entry; EssentialPlaylists wraps it with asRepeated to handle its whole
     * list.
     */
    public static final ProtoAdapter<EssentialPlaylist> ADAPTER = new ProtoAdapter_EssentialPlaylist();

    private static final long serialVersionUID = 0L;

    /**
     * プレイリストID
     */
    public static final String DEFAULT_ID = "";

    /**
     * プレイリストID
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    /**
     * Creates an entry with no unknown bytes; id may be null, in which case tag 1 is left out on
     * encode.
     */
    public EssentialPlaylist(String id) {
      this(id, ByteString.EMPTY);
    }

    /**
     * Used by Builder.build, and therefore by decode, to attach whatever unknown bytes were read
     * with the entry.
     */
    public EssentialPlaylist(String id, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
    }

    /**
     * Seeds a builder with the id and unknown bytes so a changed copy can be built without
     * touching this entry.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.id = id;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equality needs both the id and the unknown bytes to match, so entries with the same id but
     * different extra data are unequal.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof EssentialPlaylist)) return false;
      EssentialPlaylist o = (EssentialPlaylist) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(id, o.id);
    }

    /**
     * With an unknown-field hash U and an id hash H the result is U * 37 + H, and a null id adds
     * 0.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (id != null ? id.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * An entry with id "p1" prints as EssentialPlaylist{id=p1}, and a null id gives
     * EssentialPlaylist{}.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (id != null) builder.append(", id=").append(Internal.sanitize(id));
      return builder.replace(0, 2, "EssentialPlaylist{").append('}').toString();
    }

    /**
     * Codec for one entry; LENGTH_DELIMITED makes an outer adapter write each entry as a
     * length-prefixed byte run under its tag.
     */
    public static final class ProtoAdapter_EssentialPlaylist extends ProtoAdapter<EssentialPlaylist> {
      public ProtoAdapter_EssentialPlaylist() {
        // Registers the Java class and its qualified protobuf type name with the ProtoAdapter
        // base.
        super(FieldEncoding.LENGTH_DELIMITED, EssentialPlaylist.class, "type.googleapis.com/proto.GenreDetailProto.EssentialPlaylist");
      }

      /**
       * Must agree byte for byte with encode, because an outer writer uses this size as the length
       * prefix it writes before calling encode. For id "ab" that is one key byte ((1 << 3) | 2 =
       * 10), one length byte and two data bytes, 4 in all, plus any unknown bytes; a null id adds
       * 0.
       */
      @Override
      public int encodedSize(EssentialPlaylist value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
            + value.unknownFields().size();
      }

      /**
       * Writes tag 1 only for a non-null id and then appends the unknown bytes unchanged, so
       * fields this class does not model survive a decode and re-encode.
       */
      @Override
      public void encode(ProtoWriter writer, EssentialPlaylist value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
        // Unknown bytes go last, after the known tags; decoders read tags in any order, so this
        // placement does not change what is decoded.
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reads tags until nextTag returns -1 at the end of this message's bytes; if tag 1 appears
       * twice, the setter overwrites it and the last id on the wire wins.
       */
      @Override
      public EssentialPlaylist decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields;
        // together the two calls bracket this entry within the reader's stream.
        long token = reader.beginMessage();
        // A -1 from nextTag marks the end of this message only, not of the whole input, so an
        // outer decode resumes where this entry ends.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              // A tag not handled above is skipped, and the reader keeps its raw bytes so they can
              // be attached to the built entry.
              reader.readUnknownField(tag);
            }
          }
        }
        // Must run before build, because build reads the builder's unknown-field buffer only once,
        // through buildUnknownFields.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Only the unknown bytes are dropped; id has no redacted flag in its annotation, so it
       * survives.
       */
      @Override
      public EssentialPlaylist redact(EssentialPlaylist value) {
        Builder builder = value.newBuilder();
        // Clearing happens on the builder copy, so the original entry keeps its unknown bytes.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Mutable holder for one entry; its public id field can be set directly or through the
     * chaining setter.
     */
    public static final class Builder extends Message.Builder<EssentialPlaylist, Builder> {
      public String id;

      public Builder() {
      }

      /**
       * プレイリストID
       */
      public Builder id(String id) {
        this.id = id;
        return this;
      }

      /**
       * Each call creates a new immutable entry, so the builder can be reused and later changes do
       * not reach entries already built.
       */
      @Override
      public EssentialPlaylist build() {
        return new EssentialPlaylist(id, super.buildUnknownFields());
      }
    }
  }

  /**
   * エッセンシャル
   */
  public static final class EssentialPlaylists extends Message<EssentialPlaylists, EssentialPlaylists.Builder> {
    /**
     * Codec for the whole essential page, used by the top-level adapter at tag 7.
     */
    public static final ProtoAdapter<EssentialPlaylists> ADAPTER = new ProtoAdapter_EssentialPlaylists();

    private static final long serialVersionUID = 0L;

    /**
     * Never applied automatically; a page decoded without tag 1 keeps hasNext null.
     */
    public static final Boolean DEFAULT_HASNEXT = false;

    public static final String DEFAULT_NEXT = "";

    /**
     * 次ページがあるかどうか
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hasNext;

    /**
     * プレイリスト
     */
    @WireField(
        tag = 2,
        adapter = "fm.awa.data.proto.GenreDetailProto$EssentialPlaylist#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<EssentialPlaylist> playlists;

    /**
     * String at tag 15, the largest tag whose key still fits in one byte, here (15 << 3) | 2 =
     * 122; it stays null when the tag is absent.
     */
    @WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String next;

    /**
     * Convenience form with no unknown bytes; playlists must be non-null and free of null
     * elements, while hasNext and next may be null.
     */
    public EssentialPlaylists(Boolean hasNext, List<EssentialPlaylist> playlists, String next) {
      this(hasNext, playlists, next, ByteString.EMPTY);
    }

    public EssentialPlaylists(Boolean hasNext, List<EssentialPlaylist> playlists, String next,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.hasNext = hasNext;
      // Copied into an unmodifiable list so that no one can change the page after construction,
      // not even through the builder list it came from.
      this.playlists = Internal.immutableCopyOf("playlists", playlists);
      this.next = next;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.hasNext = hasNext;
      // A fresh mutable copy lets builder.playlists.add work without touching this page's
      // unmodifiable list.
      builder.playlists = Internal.copyOf(playlists);
      builder.next = next;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof EssentialPlaylists)) return false;
      EssentialPlaylists o = (EssentialPlaylists) other;
      // The playlists are compared in order through EssentialPlaylist.equals, so the same entries
      // in a different order make the pages unequal.
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(hasNext, o.hasNext)
          && playlists.equals(o.playlists)
          && Internal.equals(next, o.next);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (hasNext != null ? hasNext.hashCode() : 0);
        result = result * 37 + playlists.hashCode();
        result = result * 37 + (next != null ? next.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (hasNext != null) builder.append(", hasNext=").append(hasNext);
      if (!playlists.isEmpty()) builder.append(", playlists=").append(playlists);
      if (next != null) builder.append(", next=").append(Internal.sanitize(next));
      return builder.replace(0, 2, "EssentialPlaylists{").append('}').toString();
    }

    /**
     * Codec for the essential page; each entry inside is nested through EssentialPlaylist.ADAPTER.
     */
    public static final class ProtoAdapter_EssentialPlaylists extends ProtoAdapter<EssentialPlaylists> {
      public ProtoAdapter_EssentialPlaylists() {
        super(FieldEncoding.LENGTH_DELIMITED, EssentialPlaylists.class, "type.googleapis.com/proto.GenreDetailProto.EssentialPlaylists");
      }

      @Override
      public int encodedSize(EssentialPlaylists value) {
        // Sums the three fields and the unknown bytes. With hasNext true, two entries with ids
        // "ab" and "c", and next null: tag 1 costs 2 bytes (key 8, value 1); each entry costs its
        // key 18, a length byte and its body, so 2 + 4 = 6 and 2 + 3 = 5; tag 15 costs 0; the
        // total is 13.
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.hasNext)
            + EssentialPlaylist.ADAPTER.asRepeated().encodedSizeWithTag(2, value.playlists)
            + ProtoAdapter.STRING.encodedSizeWithTag(15, value.next)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, EssentialPlaylists value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.hasNext);
        // asRepeated writes one tag-2 record per entry in list order, and an empty list writes
        // nothing.
        EssentialPlaylist.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.playlists);
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.next);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public EssentialPlaylists decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.hasNext(ProtoAdapter.BOOL.decode(reader)); break;
            // Each tag-2 record is one entry, appended in wire order directly to the builder's
            // mutable list; going through the playlists setter instead would replace the list each
            // time.
            case 2: builder.playlists.add(EssentialPlaylist.ADAPTER.decode(reader)); break;
            case 15: builder.next(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public EssentialPlaylists redact(EssentialPlaylists value) {
        Builder builder = value.newBuilder();
        // Each entry is replaced by its redacted form, which drops that entry's unknown bytes;
        // hasNext and next are kept.
        Internal.redactElements(builder.playlists, EssentialPlaylist.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Mutable holder for a page; decode fills it field by field and build turns it into an
     * immutable page.
     */
    public static final class Builder extends Message.Builder<EssentialPlaylists, Builder> {
      public Boolean hasNext;

      public List<EssentialPlaylist> playlists;

      public String next;

      /**
       * Starts with an empty mutable list so decode can append at once; build later turns it into
       * an unmodifiable copy.
       */
      public Builder() {
        playlists = Internal.newMutableList();
      }

      /**
       * 次ページがあるかどうか
       */
      public Builder hasNext(Boolean hasNext) {
        this.hasNext = hasNext;
        return this;
      }

      /**
       * Setting null removes tag 15 from the encoded page.
       */
      public Builder next(String next) {
        this.next = next;
        return this;
      }

      /**
       * プレイリスト
       */
      public Builder playlists(List<EssentialPlaylist> playlists) {
        // Rejects null elements, then keeps the caller's list by reference; build copies that same
        // list object later, so changes the caller makes to it before build still show up.
        Internal.checkElementsNotNull(playlists);
        this.playlists = playlists;
        return this;
      }

      @Override
      public EssentialPlaylists build() {
        // The unknown bytes from decode, or from newBuilder, are attached to the new page here.
        return new EssentialPlaylists(hasNext, playlists, next, super.buildUnknownFields());
      }
    }
  }

  /**
   * 人気のプレイリスト
   */
  public static final class PopularPlaylist extends Message<PopularPlaylist, PopularPlaylist.Builder> {
    /**
     * Codec for one popular-playlist entry; PopularPlaylists.ADAPTER wraps it with asRepeated for
     * its tag-2 list.
     */
    public static final ProtoAdapter<PopularPlaylist> ADAPTER = new ProtoAdapter_PopularPlaylist();

    private static final long serialVersionUID = 0L;

    /**
     * プレイリストID
     */
    public static final String DEFAULT_ID = "";

    /**
     * プレイリストID
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    /**
     * Creates an entry with no unknown bytes; a null id is allowed and simply leaves tag 1 out.
     */
    public PopularPlaylist(String id) {
      this(id, ByteString.EMPTY);
    }

    /**
     * Reached from Builder.build, so unknown bytes gathered during decode end up stored here.
     */
    public PopularPlaylist(String id, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
    }

    @Override
    public Builder newBuilder() {
      // A builder seeded with the id and unknown bytes, so a changed copy leaves this entry
      // untouched.
      Builder builder = new Builder();
      builder.id = id;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PopularPlaylist)) return false;
      PopularPlaylist o = (PopularPlaylist) other;
      // An id match alone is not enough; the unknown bytes must match as well.
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(id, o.id);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // A null id adds 0, so the result is then just the unknown-field hash times 37.
        result = result * 37 + (id != null ? id.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (id != null) builder.append(", id=").append(Internal.sanitize(id));
      // An entry with id "x9" prints PopularPlaylist{x9}? No: it prints PopularPlaylist{id=x9},
      // since the ", " before id= is what replace removes.
      return builder.replace(0, 2, "PopularPlaylist{").append('}').toString();
    }

    public static final class ProtoAdapter_PopularPlaylist extends ProtoAdapter<PopularPlaylist> {
      public ProtoAdapter_PopularPlaylist() {
        // LENGTH_DELIMITED because an entry is always written as a length-prefixed run inside its
        // parent page.
        super(FieldEncoding.LENGTH_DELIMITED, PopularPlaylist.class, "type.googleapis.com/proto.GenreDetailProto.PopularPlaylist");
      }

      @Override
      public int encodedSize(PopularPlaylist value) {
        // Sizes are measured in UTF-8 bytes; an id of 200 ASCII characters costs 1 key byte, 2
        // length bytes (200 needs two varint bytes, being at least 128) and 200 data bytes, 203 in
        // all.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, PopularPlaylist value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
        // Unknown bytes are written back verbatim, so data under tags this class does not know
        // survives a round trip.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public PopularPlaylist decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // If tag 1 is repeated, the later id replaces the earlier one.
            case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        // Attaches the bytes the reader kept for skipped tags before the entry is built.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public PopularPlaylist redact(PopularPlaylist value) {
        // Only the unknown bytes are cleared; the id is kept.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Mutable holder whose build call makes a new immutable entry each time.
     */
    public static final class Builder extends Message.Builder<PopularPlaylist, Builder> {
      public String id;

      public Builder() {
      }

      /**
       * プレイリストID
       */
      public Builder id(String id) {
        this.id = id;
        return this;
      }

      @Override
      public PopularPlaylist build() {
        return new PopularPlaylist(id, super.buildUnknownFields());
      }
    }
  }

  /**
   * 人気のプレイリスト
   */
  public static final class PopularPlaylists extends Message<PopularPlaylists, PopularPlaylists.Builder> {
    /**
     * Codec for the popular-playlist page, used by the top-level adapter at tag 6.
     */
    public static final ProtoAdapter<PopularPlaylists> ADAPTER = new ProtoAdapter_PopularPlaylists();

    private static final long serialVersionUID = 0L;

    /**
     * Never applied automatically; without tag 1 the decoded hasNext is null.
     */
    public static final Boolean DEFAULT_HASNEXT = false;

    /**
     * 次ページがあるかどうか
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hasNext;

    /**
     * プレイリスト
     */
    @WireField(
        tag = 2,
        adapter = "fm.awa.data.proto.GenreDetailProto$PopularPlaylist#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<PopularPlaylist> playlists;

    /**
     * This page type has no next string, only hasNext and the list, so its adapter drops any
     * tag-15 data into the unknown bytes.
     */
    public PopularPlaylists(Boolean hasNext, List<PopularPlaylist> playlists) {
      this(hasNext, playlists, ByteString.EMPTY);
    }

    public PopularPlaylists(Boolean hasNext, List<PopularPlaylist> playlists,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.hasNext = hasNext;
      // An unmodifiable copy; a null list or a null entry fails here with an exception naming
      // playlists.
      this.playlists = Internal.immutableCopyOf("playlists", playlists);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.hasNext = hasNext;
      // A mutable copy, needed because the page's own list cannot be changed.
      builder.playlists = Internal.copyOf(playlists);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PopularPlaylists)) return false;
      PopularPlaylists o = (PopularPlaylists) other;
      // The lists must hold equal entries in the same order.
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(hasNext, o.hasNext)
          && playlists.equals(o.playlists);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (hasNext != null ? hasNext.hashCode() : 0);
        // Boolean.TRUE hashes to 1231, so with hasNext true and an unknown-field hash U the value
        // becomes (U * 37 + 1231) * 37 plus the list hash.
        result = result * 37 + playlists.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (hasNext != null) builder.append(", hasNext=").append(hasNext);
      // Empty lists are left out, so a page with only hasNext false prints
      // PopularPlaylists{hasNext=false}.
      if (!playlists.isEmpty()) builder.append(", playlists=").append(playlists);
      return builder.replace(0, 2, "PopularPlaylists{").append('}').toString();
    }

    public static final class ProtoAdapter_PopularPlaylists extends ProtoAdapter<PopularPlaylists> {
      public ProtoAdapter_PopularPlaylists() {
        super(FieldEncoding.LENGTH_DELIMITED, PopularPlaylists.class, "type.googleapis.com/proto.GenreDetailProto.PopularPlaylists");
      }

      @Override
      public int encodedSize(PopularPlaylists value) {
        // Only null is skipped: a hasNext explicitly set to false still costs 2 bytes (key 8,
        // value 0).
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.hasNext)
            + PopularPlaylist.ADAPTER.asRepeated().encodedSizeWithTag(2, value.playlists)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, PopularPlaylists value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.hasNext);
        // One tag-2 record per entry, in list order.
        PopularPlaylist.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.playlists);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public PopularPlaylists decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.hasNext(ProtoAdapter.BOOL.decode(reader)); break;
            // Entries are appended in the order they arrive, so the decoded list matches the order
            // on the wire.
            case 2: builder.playlists.add(PopularPlaylist.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public PopularPlaylists redact(PopularPlaylists value) {
        Builder builder = value.newBuilder();
        // Redacts each entry, which clears its unknown bytes, and then clears the page's own.
        Internal.redactElements(builder.playlists, PopularPlaylist.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<PopularPlaylists, Builder> {
      public Boolean hasNext;

      public List<PopularPlaylist> playlists;

      public Builder() {
        // The list starts empty and mutable, ready for decode to append to.
        playlists = Internal.newMutableList();
      }

      /**
       * 次ページがあるかどうか
       */
      public Builder hasNext(Boolean hasNext) {
        this.hasNext = hasNext;
        return this;
      }

      /**
       * プレイリスト
       */
      public Builder playlists(List<PopularPlaylist> playlists) {
        // Null elements fail here rather than later in build, so the error appears at the call
        // that supplied them.
        Internal.checkElementsNotNull(playlists);
        this.playlists = playlists;
        return this;
      }

      @Override
      public PopularPlaylists build() {
        // Copies the list into the new page, so later builder edits do not reach it.
        return new PopularPlaylists(hasNext, playlists, super.buildUnknownFields());
      }
    }
  }

  /**
   * コメント
   */
  public static final class Comments extends Message<Comments, Comments.Builder> {
    /**
     * Codec for the comment page, used by the top-level adapter at tag 5.
     */
    public static final ProtoAdapter<Comments> ADAPTER = new ProtoAdapter_Comments();

    private static final long serialVersionUID = 0L;

    public static final Boolean DEFAULT_HASNEXT = false;

    /**
     * Never applied automatically; without tag 15 the decoded next is null.
     */
    public static final String DEFAULT_NEXT = "";

    /**
     * 次ページがあるか
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hasNext;

    /**
     * コメント配列
     */
    @WireField(
        tag = 2,
        adapter = "fm.awa.data.proto.CommentSummaryProto#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<CommentSummaryProto> comments;

    /**
     * String at tag 15 that stays null when the tag is absent; set to "" it is still written, as
     * key 122 followed by a 0 length byte.
     */
    @WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String next;

    /**
     * Convenience form with no unknown bytes; comments must be non-null and free of null elements.
     */
    public Comments(Boolean hasNext, List<CommentSummaryProto> comments, String next) {
      this(hasNext, comments, next, ByteString.EMPTY);
    }

    public Comments(Boolean hasNext, List<CommentSummaryProto> comments, String next,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.hasNext = hasNext;
      // An unmodifiable copy, so the comment list cannot change once the page exists.
      this.comments = Internal.immutableCopyOf("comments", comments);
      this.next = next;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.hasNext = hasNext;
      // A mutable copy, so that edits made through the builder do not touch this page.
      builder.comments = Internal.copyOf(comments);
      builder.next = next;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Comments)) return false;
      Comments o = (Comments) other;
      // Comments are compared in order through CommentSummaryProto.equals, so reordered comments
      // make the pages unequal.
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(hasNext, o.hasNext)
          && comments.equals(o.comments)
          && Internal.equals(next, o.next);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (hasNext != null ? hasNext.hashCode() : 0);
        // The list hash depends on element order, matching the ordered comparison in equals.
        result = result * 37 + comments.hashCode();
        result = result * 37 + (next != null ? next.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (hasNext != null) builder.append(", hasNext=").append(hasNext);
      // Each comment is printed through its own toString, and an empty list is left out.
      if (!comments.isEmpty()) builder.append(", comments=").append(comments);
      if (next != null) builder.append(", next=").append(Internal.sanitize(next));
      return builder.replace(0, 2, "Comments{").append('}').toString();
    }

    public static final class ProtoAdapter_Comments extends ProtoAdapter<Comments> {
      public ProtoAdapter_Comments() {
        // Registers the comment page class and its qualified protobuf type name.
        super(FieldEncoding.LENGTH_DELIMITED, Comments.class, "type.googleapis.com/proto.GenreDetailProto.Comments");
      }

      @Override
      public int encodedSize(Comments value) {
        // Each CommentSummaryProto costs its key byte 18, a varint length prefix and its own
        // encoded size, and the page's unknown bytes are added last.
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.hasNext)
            + CommentSummaryProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.comments)
            + ProtoAdapter.STRING.encodedSizeWithTag(15, value.next)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Comments value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.hasNext);
        // Comments are written as separate tag-2 records in list order; an empty list writes
        // nothing.
        CommentSummaryProto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.comments);
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.next);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Comments decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.hasNext(ProtoAdapter.BOOL.decode(reader)); break;
            // Each tag-2 record is decoded by CommentSummaryProto's adapter and appended, so the
            // list keeps wire order.
            case 2: builder.comments.add(CommentSummaryProto.ADAPTER.decode(reader)); break;
            case 15: builder.next(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Comments redact(Comments value) {
        Builder builder = value.newBuilder();
        // Each comment goes through CommentSummaryProto's redact before the page's own unknown
        // bytes are cleared; hasNext and next are kept.
        Internal.redactElements(builder.comments, CommentSummaryProto.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<Comments, Builder> {
      public Boolean hasNext;

      public List<CommentSummaryProto> comments;

      public String next;

      public Builder() {
        // An empty mutable list, ready for decode to append to.
        comments = Internal.newMutableList();
      }

      /**
       * コメント配列
       */
      public Builder comments(List<CommentSummaryProto> comments) {
        // Null elements are rejected here; the caller's list is kept by reference until build
        // copies it.
        Internal.checkElementsNotNull(comments);
        this.comments = comments;
        return this;
      }

      /**
       * 次ページがあるか
       */
      public Builder hasNext(Boolean hasNext) {
        this.hasNext = hasNext;
        return this;
      }

      /**
       * Null removes tag 15 from the encoded page.
       */
      public Builder next(String next) {
        this.next = next;
        return this;
      }

      @Override
      public Comments build() {
        // Builds an immutable page with the collected unknown bytes.
        return new Comments(hasNext, comments, next, super.buildUnknownFields());
      }
    }
  }

  /**
   * フォーカス
   */
  public static final class FocusPlaylists extends Message<FocusPlaylists, FocusPlaylists.Builder> {
    /**
     * Codec for the focus section, a list of PlaylistPackageProto entries at tag 1 with no hasNext
     * or next field; the top-level adapter uses it at tag 4.
     */
    public static final ProtoAdapter<FocusPlaylists> ADAPTER = new ProtoAdapter_FocusPlaylists();

    private static final long serialVersionUID = 0L;

    /**
     * プレイリストパッケージ
     */
    @WireField(
        tag = 1,
        adapter = "fm.awa.data.proto.PlaylistPackageProto#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<PlaylistPackageProto> packages;

    /**
     * Convenience form with no unknown bytes; packages must be non-null and free of null elements.
     */
    public FocusPlaylists(List<PlaylistPackageProto> packages) {
      this(packages, ByteString.EMPTY);
    }

    public FocusPlaylists(List<PlaylistPackageProto> packages, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // An unmodifiable copy, so the packages are fixed once the section exists.
      this.packages = Internal.immutableCopyOf("packages", packages);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // A mutable copy, since the section's own list cannot be changed.
      builder.packages = Internal.copyOf(packages);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof FocusPlaylists)) return false;
      FocusPlaylists o = (FocusPlaylists) other;
      // The packages must be equal element by element and in the same order.
      return Internal.equals(unknownFields(), o.unknownFields())
          && packages.equals(o.packages);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Only the unknown bytes and the package list feed the hash, the same inputs equals
        // compares.
        result = result * 37 + packages.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // With no packages the buffer is empty, and replace yields FocusPlaylists{}.
      if (!packages.isEmpty()) builder.append(", packages=").append(packages);
      return builder.replace(0, 2, "FocusPlaylists{").append('}').toString();
    }

    public static final class ProtoAdapter_FocusPlaylists extends ProtoAdapter<FocusPlaylists> {
      public ProtoAdapter_FocusPlaylists() {
        super(FieldEncoding.LENGTH_DELIMITED, FocusPlaylists.class, "type.googleapis.com/proto.GenreDetailProto.FocusPlaylists");
      }

      @Override
      public int encodedSize(FocusPlaylists value) {
        // Two packages with bodies of 10 and 130 bytes cost 1 + 1 + 10 = 12 and 1 + 2 + 130 = 133,
        // because a length of 130 needs two varint bytes; 145 in all, plus unknown bytes.
        return PlaylistPackageProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.packages)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, FocusPlaylists value) throws IOException {
        // Each package becomes its own tag-1 record, and together they rebuild the list in order
        // on decode.
        PlaylistPackageProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.packages);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public FocusPlaylists decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Tag 1 is the only known tag here; each record adds one package in wire order.
            case 1: builder.packages.add(PlaylistPackageProto.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public FocusPlaylists redact(FocusPlaylists value) {
        Builder builder = value.newBuilder();
        // Each package passes through PlaylistPackageProto's redact, and the section's unknown
        // bytes are cleared.
        Internal.redactElements(builder.packages, PlaylistPackageProto.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<FocusPlaylists, Builder> {
      public List<PlaylistPackageProto> packages;

      public Builder() {
        // An empty mutable list, ready for decode to append packages to.
        packages = Internal.newMutableList();
      }

      /**
       * プレイリストパッケージ
       */
      public Builder packages(List<PlaylistPackageProto> packages) {
        // The null check comes before assignment, so a list with a null element is never stored.
        Internal.checkElementsNotNull(packages);
        this.packages = packages;
        return this;
      }

      @Override
      public FocusPlaylists build() {
        // Copies the packages into the new section along with its unknown bytes.
        return new FocusPlaylists(packages, super.buildUnknownFields());
      }
    }
  }

  /**
   * ランキングプレイリスト
   */
  public static final class RankingPlaylist extends Message<RankingPlaylist, RankingPlaylist.Builder> {
    /**
     * Codec for one ranking entry; the top-level adapter applies it with asRepeated at tag 3.
     */
    public static final ProtoAdapter<RankingPlaylist> ADAPTER = new ProtoAdapter_RankingPlaylist();

    private static final long serialVersionUID = 0L;

    /**
     * プレイリストID
     */
    public static final String DEFAULT_ID = "";

    /**
     * Never applied automatically; a missing tag 2 leaves title null.
     */
    public static final String DEFAULT_TITLE = "";

    /**
     * Never applied automatically; a missing tag 3 leaves numberOfTracksForShowing null rather
     * than 0.
     */
    public static final Integer DEFAULT_NUMBEROFTRACKSFORSHOWING = 0;

    /**
     * プレイリストID
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    /**
     * String at tag 2, written with key (2 << 3) | 2 = 18 when non-null.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String title;

    /**
     * Varint at tag 3 with key (3 << 3) | 0 = 24; a value of 20 takes one byte, while a negative
     * value is sign-extended and takes ten.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer numberOfTracksForShowing;

    /**
     * Convenience form with no unknown bytes; any of the three values may be null and is then left
     * out on encode.
     */
    public RankingPlaylist(String id, String title, Integer numberOfTracksForShowing) {
      this(id, title, numberOfTracksForShowing, ByteString.EMPTY);
    }

    public RankingPlaylist(String id, String title, Integer numberOfTracksForShowing,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      this.title = title;
      // All three fields are immutable values, so they are stored directly.
      this.numberOfTracksForShowing = numberOfTracksForShowing;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.id = id;
      builder.title = title;
      builder.numberOfTracksForShowing = numberOfTracksForShowing;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof RankingPlaylist)) return false;
      RankingPlaylist o = (RankingPlaylist) other;
      // All three fields and the unknown bytes must match; a null count equals only another null
      // count.
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(id, o.id)
          && Internal.equals(title, o.title)
          && Internal.equals(numberOfTracksForShowing, o.numberOfTracksForShowing);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (id != null ? id.hashCode() : 0);
        result = result * 37 + (title != null ? title.hashCode() : 0);
        // Integer.hashCode is the value itself, so a count of 20 adds 20 at this step.
        result = result * 37 + (numberOfTracksForShowing != null ? numberOfTracksForShowing.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (id != null) builder.append(", id=").append(Internal.sanitize(id));
      if (title != null) builder.append(", title=").append(Internal.sanitize(title));
      // With id "r1" and a count of 20 but no title, the text is RankingPlaylist{id=r1,
      // numberOfTracksForShowing=20}.
      if (numberOfTracksForShowing != null) builder.append(", numberOfTracksForShowing=").append(numberOfTracksForShowing);
      return builder.replace(0, 2, "RankingPlaylist{").append('}').toString();
    }

    public static final class ProtoAdapter_RankingPlaylist extends ProtoAdapter<RankingPlaylist> {
      public ProtoAdapter_RankingPlaylist() {
        super(FieldEncoding.LENGTH_DELIMITED, RankingPlaylist.class, "type.googleapis.com/proto.GenreDetailProto.RankingPlaylist");
      }

      @Override
      public int encodedSize(RankingPlaylist value) {
        // For id "x", title "Top" and a count of 20 the size is 3 (key, length, one byte) + 5
        // (key, length, three bytes) + 2 (key, one-byte varint) = 10, plus any unknown bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
            + ProtoAdapter.INT32.encodedSizeWithTag(3, value.numberOfTracksForShowing)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RankingPlaylist value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
        // Fields go out in tag order, 1 to 3, and then the unknown bytes.
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.numberOfTracksForShowing);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RankingPlaylist decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
            // A repeated tag 3 overwrites, so the last count on the wire wins.
            case 3: builder.numberOfTracksForShowing(ProtoAdapter.INT32.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public RankingPlaylist redact(RankingPlaylist value) {
        // Clears only the unknown bytes; id, title and count are kept.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Mutable holder with public fields and chaining setters; build makes a new immutable entry
     * each time.
     */
    public static final class Builder extends Message.Builder<RankingPlaylist, Builder> {
      public String id;

      public String title;

      public Integer numberOfTracksForShowing;

      public Builder() {
      }

      /**
       * プレイリストID
       */
      public Builder id(String id) {
        this.id = id;
        return this;
      }

      /**
       * Null removes tag 3 from the encoded entry.
       */
      public Builder numberOfTracksForShowing(Integer numberOfTracksForShowing) {
        this.numberOfTracksForShowing = numberOfTracksForShowing;
        return this;
      }

      public Builder title(String title) {
        this.title = title;
        return this;
      }

      @Override
      public RankingPlaylist build() {
        // The unknown bytes collected by decode or newBuilder go into the new entry.
        return new RankingPlaylist(id, title, numberOfTracksForShowing, super.buildUnknownFields());
      }
    }
  }

  /**
   * 新着アルバム
   */
  public static final class NewAlbum extends Message<NewAlbum, NewAlbum.Builder> {
    /**
     * Codec for one new-album entry; NewAlbums applies it with asRepeated to its tag-2 list.
     */
    public static final ProtoAdapter<NewAlbum> ADAPTER = new ProtoAdapter_NewAlbum();

    private static final long serialVersionUID = 0L;

    /**
     * Never applied automatically; an entry decoded without tag 1 keeps id null.
     */
    public static final String DEFAULT_ID = "";

    /**
     * The only modelled field: a string at tag 1 with key 10.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    /**
     * Creates an entry with no unknown bytes; a null id leaves tag 1 out.
     */
    public NewAlbum(String id) {
      this(id, ByteString.EMPTY);
    }

    public NewAlbum(String id, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Reached through Builder.build so decoded unknown bytes are kept.
      this.id = id;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.id = id;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof NewAlbum)) return false;
      NewAlbum o = (NewAlbum) other;
      // Equal only when the id and the unknown bytes both match.
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(id, o.id);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // With an unknown-field hash U and an id hash H the result is U * 37 + H.
        result = result * 37 + (id != null ? id.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (id != null) builder.append(", id=").append(Internal.sanitize(id));
      // An id of "a7" prints NewAlbum{id=a7}, and a null id prints NewAlbum{}.
      return builder.replace(0, 2, "NewAlbum{").append('}').toString();
    }

    public static final class ProtoAdapter_NewAlbum extends ProtoAdapter<NewAlbum> {
      public ProtoAdapter_NewAlbum() {
        super(FieldEncoding.LENGTH_DELIMITED, NewAlbum.class, "type.googleapis.com/proto.GenreDetailProto.NewAlbum");
      }

      @Override
      public int encodedSize(NewAlbum value) {
        // For an id of 3 ASCII characters this gives 1 + 1 + 3 = 5 bytes before any unknown bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, NewAlbum value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
        // Unknown bytes are written after tag 1, exactly as they were received.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public NewAlbum decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // The last tag-1 value on the wire wins.
            case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public NewAlbum redact(NewAlbum value) {
        // Only the unknown bytes are dropped; the id remains.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Mutable holder; each build call returns a new immutable entry.
     */
    public static final class Builder extends Message.Builder<NewAlbum, Builder> {
      public String id;

      public Builder() {
      }

      /**
       * Chaining setter; null is accepted and means no id.
       */
      public Builder id(String id) {
        this.id = id;
        return this;
      }

      @Override
      public NewAlbum build() {
        // Attaches the builder's unknown bytes to the new entry.
        return new NewAlbum(id, super.buildUnknownFields());
      }
    }
  }

  /**
   * 新着
   */
  public static final class NewAlbums extends Message<NewAlbums, NewAlbums.Builder> {
    /**
     * Codec for the new-album page, used by the top-level adapter at tag 2.
     */
    public static final ProtoAdapter<NewAlbums> ADAPTER = new ProtoAdapter_NewAlbums();

    private static final long serialVersionUID = 0L;

    public static final Boolean DEFAULT_HASNEXT = false;

    public static final String DEFAULT_NEXT = "";

    /**
     * Boolean at tag 1 with key 8; when non-null it costs 2 bytes, whether true or false.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hasNext;

    /**
     * アルバム配列
     */
    @WireField(
        tag = 2,
        adapter = "fm.awa.data.proto.GenreDetailProto$NewAlbum#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<NewAlbum> albums;

    /**
     * String at tag 15 with the one-byte key 122; it stays null when absent.
     */
    @WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String next;

    /**
     * Convenience form with no unknown bytes; albums must be non-null and free of null elements.
     */
    public NewAlbums(Boolean hasNext, List<NewAlbum> albums, String next) {
      this(hasNext, albums, next, ByteString.EMPTY);
    }

    public NewAlbums(Boolean hasNext, List<NewAlbum> albums, String next, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.hasNext = hasNext;
      // An unmodifiable copy, so the album list cannot be changed once the page is built.
      this.albums = Internal.immutableCopyOf("albums", albums);
      this.next = next;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.hasNext = hasNext;
      // A mutable copy for the builder, separate from the page's own list.
      builder.albums = Internal.copyOf(albums);
      builder.next = next;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof NewAlbums)) return false;
      NewAlbums o = (NewAlbums) other;
      // The albums must match in order, and the unknown bytes must match as well.
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(hasNext, o.hasNext)
          && albums.equals(o.albums)
          && Internal.equals(next, o.next);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (hasNext != null ? hasNext.hashCode() : 0);
        // The list hash depends on order, consistent with equals.
        result = result * 37 + albums.hashCode();
        result = result * 37 + (next != null ? next.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (hasNext != null) builder.append(", hasNext=").append(hasNext);
      if (!albums.isEmpty()) builder.append(", albums=").append(albums);
      // next passes through sanitize like the other string values; an empty albums list is left
      // out.
      if (next != null) builder.append(", next=").append(Internal.sanitize(next));
      return builder.replace(0, 2, "NewAlbums{").append('}').toString();
    }

    public static final class ProtoAdapter_NewAlbums extends ProtoAdapter<NewAlbums> {
      public ProtoAdapter_NewAlbums() {
        super(FieldEncoding.LENGTH_DELIMITED, NewAlbums.class, "type.googleapis.com/proto.GenreDetailProto.NewAlbums");
      }

      @Override
      public int encodedSize(NewAlbums value) {
        // With hasNext true, one album with id "abc" and next "n": 2 + (1 + 1 + 5) + (1 + 1 + 1) =
        // 12 bytes, plus unknown bytes.
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.hasNext)
            + NewAlbum.ADAPTER.asRepeated().encodedSizeWithTag(2, value.albums)
            + ProtoAdapter.STRING.encodedSizeWithTag(15, value.next)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, NewAlbums value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.hasNext);
        // Each album is written as its own tag-2 record between hasNext and next.
        NewAlbum.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.albums);
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.next);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public NewAlbums decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.hasNext(ProtoAdapter.BOOL.decode(reader)); break;
            // Albums are appended directly to the builder's list in the order they appear on the
            // wire.
            case 2: builder.albums.add(NewAlbum.ADAPTER.decode(reader)); break;
            case 15: builder.next(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public NewAlbums redact(NewAlbums value) {
        Builder builder = value.newBuilder();
        // Each album's unknown bytes are removed, then the page's own; hasNext and next stay.
        Internal.redactElements(builder.albums, NewAlbum.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<NewAlbums, Builder> {
      public Boolean hasNext;

      public List<NewAlbum> albums;

      public String next;

      public Builder() {
        // An empty mutable list, so decode can append albums without calling the setter.
        albums = Internal.newMutableList();
      }

      /**
       * アルバム配列
       */
      public Builder albums(List<NewAlbum> albums) {
        // Rejects null elements, then keeps the caller's list by reference until build copies it.
        Internal.checkElementsNotNull(albums);
        this.albums = albums;
        return this;
      }

      /**
       * Null removes tag 1 from the encoded page.
       */
      public Builder hasNext(Boolean hasNext) {
        this.hasNext = hasNext;
        return this;
      }

      public Builder next(String next) {
        this.next = next;
        return this;
      }

      @Override
      public NewAlbums build() {
        // Builds an immutable page from the current builder state.
        return new NewAlbums(hasNext, albums, next, super.buildUnknownFields());
      }
    }
  }

  /**
   * A page of ObroVoProto entries: hasNext at tag 1, contents at tag 2, and next at tag
   * 15.
   */
  public static final class NewContentDecorations extends Message<NewContentDecorations, NewContentDecorations.Builder> {
    /**
     * Codec for the content-decoration page, used by the top-level adapter at tag 11.
     */
    public static final ProtoAdapter<NewContentDecorations> ADAPTER = new ProtoAdapter_NewContentDecorations();

    private static final long serialVersionUID = 0L;

    public static final Boolean DEFAULT_HASNEXT = false;

    public static final String DEFAULT_NEXT = "";

    /**
     * 次ページがあるかどうか
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hasNext;

    /**
     * Repeated ObroVoProto at tag 2; each element is a separate length-delimited record with key
     * 18.
     */
    @WireField(
        tag = 2,
        adapter = "fm.awa.data.proto.ObroVoProto#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<ObroVoProto> contents;

    /**
     * String at tag 15 that stays null when absent; its one-byte key is 122.
     */
    @WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String next;

    /**
     * Convenience form with no unknown bytes; contents must be non-null and free of null elements.
     */
    public NewContentDecorations(Boolean hasNext, List<ObroVoProto> contents,
        String next) {
      this(hasNext, contents, next, ByteString.EMPTY);
    }

    public NewContentDecorations(Boolean hasNext, List<ObroVoProto> contents,
        String next, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.hasNext = hasNext;
      // An unmodifiable copy, so the contents stay fixed once the page exists.
      this.contents = Internal.immutableCopyOf("contents", contents);
      this.next = next;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.hasNext = hasNext;
      // A mutable copy so builder edits leave this page unchanged.
      builder.contents = Internal.copyOf(contents);
      builder.next = next;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof NewContentDecorations)) return false;
      NewContentDecorations o = (NewContentDecorations) other;
      // Contents are compared in order through ObroVoProto.equals.
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(hasNext, o.hasNext)
          && contents.equals(o.contents)
          && Internal.equals(next, o.next);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (hasNext != null ? hasNext.hashCode() : 0);
        result = result * 37 + contents.hashCode();
        result = result * 37 + (next != null ? next.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (hasNext != null) builder.append(", hasNext=").append(hasNext);
      // An empty contents list is left out of the text.
      if (!contents.isEmpty()) builder.append(", contents=").append(contents);
      if (next != null) builder.append(", next=").append(Internal.sanitize(next));
      return builder.replace(0, 2, "NewContentDecorations{").append('}').toString();
    }

    public static final class ProtoAdapter_NewContentDecorations extends ProtoAdapter<NewContentDecorations> {
      public ProtoAdapter_NewContentDecorations() {
        super(FieldEncoding.LENGTH_DELIMITED, NewContentDecorations.class, "type.googleapis.com/proto.GenreDetailProto.NewContentDecorations");
      }

      @Override
      public int encodedSize(NewContentDecorations value) {
        // Each ObroVoProto element costs key 18, a varint length prefix and its encoded size; a
        // null hasNext or next adds 0.
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.hasNext)
            + ObroVoProto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.contents)
            + ProtoAdapter.STRING.encodedSizeWithTag(15, value.next)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, NewContentDecorations value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.hasNext);
        // Elements are written as separate tag-2 records in list order.
        ObroVoProto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.contents);
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.next);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public NewContentDecorations decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.hasNext(ProtoAdapter.BOOL.decode(reader)); break;
            // Each tag-2 record is decoded by ObroVoProto's adapter and appended in wire order.
            case 2: builder.contents.add(ObroVoProto.ADAPTER.decode(reader)); break;
            case 15: builder.next(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public NewContentDecorations redact(NewContentDecorations value) {
        Builder builder = value.newBuilder();
        // Each element passes through ObroVoProto's redact before the page's unknown bytes are
        // cleared.
        Internal.redactElements(builder.contents, ObroVoProto.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<NewContentDecorations, Builder> {
      public Boolean hasNext;

      public List<ObroVoProto> contents;

      public String next;

      public Builder() {
        // An empty mutable list, ready for decode to append to.
        contents = Internal.newMutableList();
      }

      /**
       * コンテンツデコレーター配列
       */
      public Builder contents(List<ObroVoProto> contents) {
        // Null elements are rejected; the list itself is kept by reference until build copies it.
        Internal.checkElementsNotNull(contents);
        this.contents = contents;
        return this;
      }

      /**
       * 次ページがあるかどうか
       */
      public Builder hasNext(Boolean hasNext) {
        this.hasNext = hasNext;
        return this;
      }

      /**
       * Setting null drops tag 15 from the encoded page.
       */
      public Builder next(String next) {
        this.next = next;
        return this;
      }

      @Override
      public NewContentDecorations build() {
        // Builds an immutable page, copying contents and attaching unknown bytes.
        return new NewContentDecorations(hasNext, contents, next, super.buildUnknownFields());
      }
    }
  }

  /**
   * Mutable holder for the whole genre detail; decode fills it tag by tag, and newBuilder seeds it
   * from an existing message.
   */
  public static final class Builder extends Message.Builder<GenreDetailProto, Builder> {
    /**
     * ジャンルID
     */
    public String id;

    /**
     * 新着
     */
    public NewAlbums newAlbums;

    /**
     * ランキング
     */
    public List<RankingPlaylist> rankingPlaylists;

    /**
     * フォーカス
     */
    public FocusPlaylists focusPlaylists;

    /**
     * コメント
     */
    public Comments comments;

    /**
     * みんなに人気のプレイリスト
     */
    public PopularPlaylists popularPlaylists;

    /**
     * エッセンシャル
     */
    public EssentialPlaylists essentialPlaylists;

    /**
     * ステーション
     */
    public List<StationProto> stations;

    /**
     * ログインユーザとのジャンルとのコメント情報
     */
    public UserCommentStatProto userCommentStat;

    /**
     * BANされたコメント
     */
    public List<BannedCommentProto> bannedComments;

    /**
     * すべてのNewContentDecorations
     */
    public NewContentDecorations newContentDecorations;

    /**
     * ブロックされたユーザー
     */
    public List<UserBlockProto> userBlocks;

    /**
     * Nested message for tag 13, left null unless set or decoded.
     */
    public DataSetProto dataSet;

    /**
     * 更新されたかどうか
     */
    public Boolean isUpdated;

    /**
     * データの読込日時
     */
    public Long loadedAt;

    /**
     * The four repeated fields start as empty mutable lists, so decode can append straight away
     * and an unset list builds as empty rather than failing the constructor's null check.
     */
    public Builder() {
      rankingPlaylists = Internal.newMutableList();
      stations = Internal.newMutableList();
      bannedComments = Internal.newMutableList();
      userBlocks = Internal.newMutableList();
    }

    /**
     * BANされたコメント
     */
    public Builder bannedComments(List<BannedCommentProto> bannedComments) {
      // Rejects null elements before keeping the caller's list by reference; build later copies it
      // into an unmodifiable list.
      Internal.checkElementsNotNull(bannedComments);
      this.bannedComments = bannedComments;
      return this;
    }

    /**
     * コメント
     */
    public Builder comments(Comments comments) {
      // Replaces any earlier comments page outright; nothing is merged.
      this.comments = comments;
      return this;
    }

    /**
     * Null clears tag 13 so that it is not encoded.
     */
    public Builder dataSet(DataSetProto dataSet) {
      this.dataSet = dataSet;
      return this;
    }

    /**
     * エッセンシャル
     */
    public Builder essentialPlaylists(EssentialPlaylists essentialPlaylists) {
      this.essentialPlaylists = essentialPlaylists;
      return this;
    }

    /**
     * フォーカス
     */
    public Builder focusPlaylists(FocusPlaylists focusPlaylists) {
      this.focusPlaylists = focusPlaylists;
      return this;
    }

    /**
     * ジャンルID
     */
    public Builder id(String id) {
      // Null leaves tag 1 out of the encoded message.
      this.id = id;
      return this;
    }

    /**
     * 更新されたかどうか
     */
    public Builder isUpdated(Boolean isUpdated) {
      this.isUpdated = isUpdated;
      return this;
    }

    /**
     * データの読込日時
     */
    public Builder loadedAt(Long loadedAt) {
      // A boxed Long, so null means absent; a value such as 300 encodes as key 120 plus two varint
      // bytes.
      this.loadedAt = loadedAt;
      return this;
    }

    /**
     * 新着
     */
    public Builder newAlbums(NewAlbums newAlbums) {
      this.newAlbums = newAlbums;
      return this;
    }

    /**
     * すべてのNewContentDecorations
     */
    public Builder newContentDecorations(NewContentDecorations newContentDecorations) {
      this.newContentDecorations = newContentDecorations;
      return this;
    }

    /**
     * みんなに人気のプレイリスト
     */
    public Builder popularPlaylists(PopularPlaylists popularPlaylists) {
      this.popularPlaylists = popularPlaylists;
      return this;
    }

    /**
     * ランキング
     */
    public Builder rankingPlaylists(List<RankingPlaylist> rankingPlaylists) {
      // The same null-element check as the other list setters, applied before the list is stored.
      Internal.checkElementsNotNull(rankingPlaylists);
      this.rankingPlaylists = rankingPlaylists;
      return this;
    }

    /**
     * ステーション
     */
    public Builder stations(List<StationProto> stations) {
      Internal.checkElementsNotNull(stations);
      this.stations = stations;
      return this;
    }

    /**
     * ブロックされたユーザー
     */
    public Builder userBlocks(List<UserBlockProto> userBlocks) {
      Internal.checkElementsNotNull(userBlocks);
      this.userBlocks = userBlocks;
      return this;
    }

    /**
     * ログインユーザとのジャンルとのコメント情報
     */
    public Builder userCommentStat(UserCommentStatProto userCommentStat) {
      this.userCommentStat = userCommentStat;
      return this;
    }

    /**
     * Builds an immutable message; each repeated list is copied, so the builder stays reusable.
     */
    @Override
    public GenreDetailProto build() {
      return new GenreDetailProto(id, newAlbums, rankingPlaylists, focusPlaylists, comments, popularPlaylists, essentialPlaylists, stations, userCommentStat, bannedComments, newContentDecorations, userBlocks, dataSet, isUpdated, loadedAt, super.buildUnknownFields());
    }
  }

  /**
   * Codec for the top-level message; every nested page and list element is delegated to that
   * type's own ADAPTER.
   */
  public static final class ProtoAdapter_GenreDetailProto extends ProtoAdapter<GenreDetailProto> {
    public ProtoAdapter_GenreDetailProto() {
      // LENGTH_DELIMITED so that this message can also be nested inside another as a
      // length-prefixed run.
      super(FieldEncoding.LENGTH_DELIMITED, GenreDetailProto.class, "type.googleapis.com/proto.GenreDetailProto");
    }

    /**
     * Null singular fields and empty lists add 0. With id "g1", isUpdated true and loadedAt 300
     * only: 4 (key 10, length, two bytes) + 2 (key 112, one byte) + 3 (key 120, two varint bytes)
     * = 9, plus unknown bytes.
     */
    @Override
    public int encodedSize(GenreDetailProto value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + NewAlbums.ADAPTER.encodedSizeWithTag(2, value.newAlbums)
          + RankingPlaylist.ADAPTER.asRepeated().encodedSizeWithTag(3, value.rankingPlaylists)
          + FocusPlaylists.ADAPTER.encodedSizeWithTag(4, value.focusPlaylists)
          + Comments.ADAPTER.encodedSizeWithTag(5, value.comments)
          + PopularPlaylists.ADAPTER.encodedSizeWithTag(6, value.popularPlaylists)
          + EssentialPlaylists.ADAPTER.encodedSizeWithTag(7, value.essentialPlaylists)
          + StationProto.ADAPTER.asRepeated().encodedSizeWithTag(8, value.stations)
          + UserCommentStatProto.ADAPTER.encodedSizeWithTag(9, value.userCommentStat)
          + BannedCommentProto.ADAPTER.asRepeated().encodedSizeWithTag(10, value.bannedComments)
          + NewContentDecorations.ADAPTER.encodedSizeWithTag(11, value.newContentDecorations)
          + UserBlockProto.ADAPTER.asRepeated().encodedSizeWithTag(12, value.userBlocks)
          + DataSetProto.ADAPTER.encodedSizeWithTag(13, value.dataSet)
          + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.isUpdated)
          + ProtoAdapter.INT64.encodedSizeWithTag(15, value.loadedAt)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GenreDetailProto value) throws IOException {
      // Tags are written in ascending order, 1 to 15, and encodedSize must sum exactly these same
      // calls.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      // A nested page is written as key 18, a length taken from NewAlbums.ADAPTER.encodedSize, and
      // then the page's own bytes.
      NewAlbums.ADAPTER.encodeWithTag(writer, 2, value.newAlbums);
      RankingPlaylist.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rankingPlaylists);
      FocusPlaylists.ADAPTER.encodeWithTag(writer, 4, value.focusPlaylists);
      Comments.ADAPTER.encodeWithTag(writer, 5, value.comments);
      PopularPlaylists.ADAPTER.encodeWithTag(writer, 6, value.popularPlaylists);
      EssentialPlaylists.ADAPTER.encodeWithTag(writer, 7, value.essentialPlaylists);
      StationProto.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.stations);
      UserCommentStatProto.ADAPTER.encodeWithTag(writer, 9, value.userCommentStat);
      BannedCommentProto.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.bannedComments);
      NewContentDecorations.ADAPTER.encodeWithTag(writer, 11, value.newContentDecorations);
      UserBlockProto.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.userBlocks);
      DataSetProto.ADAPTER.encodeWithTag(writer, 13, value.dataSet);
      ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.isUpdated);
      ProtoAdapter.INT64.encodeWithTag(writer, 15, value.loadedAt);
      // Unknown bytes go last, so data under unmodelled tags is returned unchanged on a round
      // trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GenreDetailProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message's bytes; tags may arrive in any
      // order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          // A second tag-2 record replaces the earlier NewAlbums instead of merging into it, so
          // only the last one on the wire is kept.
          case 2: builder.newAlbums(NewAlbums.ADAPTER.decode(reader)); break;
          // Repeated tags append straight to the builder's list, so ranking entries keep their
          // wire order.
          case 3: builder.rankingPlaylists.add(RankingPlaylist.ADAPTER.decode(reader)); break;
          case 4: builder.focusPlaylists(FocusPlaylists.ADAPTER.decode(reader)); break;
          case 5: builder.comments(Comments.ADAPTER.decode(reader)); break;
          case 6: builder.popularPlaylists(PopularPlaylists.ADAPTER.decode(reader)); break;
          case 7: builder.essentialPlaylists(EssentialPlaylists.ADAPTER.decode(reader)); break;
          case 8: builder.stations.add(StationProto.ADAPTER.decode(reader)); break;
          case 9: builder.userCommentStat(UserCommentStatProto.ADAPTER.decode(reader)); break;
          case 10: builder.bannedComments.add(BannedCommentProto.ADAPTER.decode(reader)); break;
          case 11: builder.newContentDecorations(NewContentDecorations.ADAPTER.decode(reader)); break;
          case 12: builder.userBlocks.add(UserBlockProto.ADAPTER.decode(reader)); break;
          case 13: builder.dataSet(DataSetProto.ADAPTER.decode(reader)); break;
          case 14: builder.isUpdated(ProtoAdapter.BOOL.decode(reader)); break;
          // A repeated tag 15 overwrites, so the last loadedAt on the wire wins.
          case 15: builder.loadedAt(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unhandled tags are skipped, and the reader keeps their bytes for the next step.
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the captured unknown bytes before build, which reads them only once.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a copy with each nested message and list element redacted by its own adapter and the
     * unknown bytes dropped; id, isUpdated and loadedAt pass through unchanged.
     */
    @Override
    public GenreDetailProto redact(GenreDetailProto value) {
      Builder builder = value.newBuilder();
      // Null checks guard the singular nested fields, since their adapters' redact needs a value;
      // the lists never need this because they are never null.
      if (builder.newAlbums != null) builder.newAlbums = NewAlbums.ADAPTER.redact(builder.newAlbums);
      // Replaces each ranking entry in the builder's list with its redacted form, in place.
      Internal.redactElements(builder.rankingPlaylists, RankingPlaylist.ADAPTER);
      if (builder.focusPlaylists != null) builder.focusPlaylists = FocusPlaylists.ADAPTER.redact(builder.focusPlaylists);
      if (builder.comments != null) builder.comments = Comments.ADAPTER.redact(builder.comments);
      if (builder.popularPlaylists != null) builder.popularPlaylists = PopularPlaylists.ADAPTER.redact(builder.popularPlaylists);
      if (builder.essentialPlaylists != null) builder.essentialPlaylists = EssentialPlaylists.ADAPTER.redact(builder.essentialPlaylists);
      Internal.redactElements(builder.stations, StationProto.ADAPTER);
      if (builder.userCommentStat != null) builder.userCommentStat = UserCommentStatProto.ADAPTER.redact(builder.userCommentStat);
      Internal.redactElements(builder.bannedComments, BannedCommentProto.ADAPTER);
      if (builder.newContentDecorations != null) builder.newContentDecorations = NewContentDecorations.ADAPTER.redact(builder.newContentDecorations);
      Internal.redactElements(builder.userBlocks, UserBlockProto.ADAPTER);
      if (builder.dataSet != null) builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
      // Only this message's own unknown bytes are cleared here; the nested ones were handled by
      // the redact calls above.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
