/*
 * Holds a message whose thirty fields are each an optional nested message bound to its own
 * protobuf tag, from 1 to 30, and converts it to and from the wire format through the Wire
 * runtime. Instances come from Builder.build, which passes the builder's fields and any collected
 * unknown bytes to the constructor; newBuilder performs the reverse copy so a message can be
 * changed and rebuilt. The nested ProtoAdapter_SiteV4Proto sizes and writes the fields in
 * declaration order, reads tags in any order into a fresh Builder, and produces redacted copies.
 * Tags the adapter has no case for are kept as raw bytes and written back after the known fields,
 * so decoding then encoding keeps data this class has no member for.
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


/**
 * Extends Message parameterized by this class and its own Builder, so newBuilder, build and the
 * adapter are all typed to SiteV4Proto rather than to a generic message.
 */
public final class SiteV4Proto extends Message<SiteV4Proto, SiteV4Proto.Builder> {
  /**
   * One shared adapter handed to the Message base class by every instance; it holds no fields of
   * its own, so all encoding, decoding and redaction for this type runs through this single
   * ProtoAdapter_SiteV4Proto.
   */
  public static final ProtoAdapter<SiteV4Proto> ADAPTER = new ProtoAdapter_SiteV4Proto();

  /**
   * Fixed serial version for Java serialization of the message, kept constant so serialized forms
   * stay readable while the field list is unchanged.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Every field is null when its tag never appeared in the input; the tag in each annotation must
   * match the number hard-coded for the same field in encodedSize, encode and decode, because
   * those methods do not read the annotations.
   */
  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.SiteContentV4Proto#ADAPTER"
  )
  public final SiteContentV4Proto campaign;

  /**
   * Declared second although it carries tag 30, so encode writes it immediately after tag 1;
   * decode uses a switch on the tag and does not care about order, so the bytes still read back
   * into the same fields.
   */
  @WireField(
      tag = 30,
      adapter = "fm.awa.data.proto.SiteRankingPlaylistHotV4Proto#ADAPTER"
  )
  public final SiteRankingPlaylistHotV4Proto rankingPlaylistHot;

  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.SiteRankingPlaylistsV4Proto#ADAPTER"
  )
  public final SiteRankingPlaylistsV4Proto rankingPlaylist;

  @WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.SiteRankingPlaylist100V4Proto#ADAPTER"
  )
  public final SiteRankingPlaylist100V4Proto rankingPlaylist100;

  @WireField(
      tag = 4,
      adapter = "fm.awa.data.proto.SiteRankingGenresV4Proto#ADAPTER"
  )
  public final SiteRankingGenresV4Proto rankingGenre;

  @WireField(
      tag = 5,
      adapter = "fm.awa.data.proto.SiteRankingLanmerixV4Proto#ADAPTER"
  )
  public final SiteRankingLanmerixV4Proto rankingLanmerix;

  @WireField(
      tag = 6,
      adapter = "fm.awa.data.proto.SiteRecommendTodayV4Proto#ADAPTER"
  )
  public final SiteRecommendTodayV4Proto recommendToday;

  @WireField(
      tag = 7,
      adapter = "fm.awa.data.proto.SiteRecommendEditorV4Proto#ADAPTER"
  )
  public final SiteRecommendEditorV4Proto recommendEditor;

  @WireField(
      tag = 8,
      adapter = "fm.awa.data.proto.SiteRecommendWeeklyV4Proto#ADAPTER"
  )
  public final SiteRecommendWeeklyV4Proto recommendWeekly;

  /**
   * Tag 29 sits between tags 8 and 9 in declaration order, and as with tag 30 the encoder writes
   * it at this position rather than by tag number.
   */
  @WireField(
      tag = 29,
      adapter = "fm.awa.data.proto.SiteRecommendOperationV4Proto#ADAPTER"
  )
  public final SiteRecommendOperationV4Proto recommendOperation;

  @WireField(
      tag = 9,
      adapter = "fm.awa.data.proto.SiteFeaturedAttentionV4Proto#ADAPTER"
  )
  public final SiteFeaturedAttentionV4Proto featuredAttention;

  @WireField(
      tag = 10,
      adapter = "fm.awa.data.proto.SiteFeaturedBackNumberV4Proto#ADAPTER"
  )
  public final SiteFeaturedBackNumberV4Proto featuredBackNumber;

  @WireField(
      tag = 11,
      adapter = "fm.awa.data.proto.SiteOfficialLanmerixPopularV4Proto#ADAPTER"
  )
  public final SiteOfficialLanmerixPopularV4Proto officialLanmerixPopular;

  @WireField(
      tag = 12,
      adapter = "fm.awa.data.proto.SiteOfficialLanmerixRecommendV4Proto#ADAPTER"
  )
  public final SiteOfficialLanmerixRecommendV4Proto officialLanmerixRecommend;

  @WireField(
      tag = 13,
      adapter = "fm.awa.data.proto.SiteOfficialLanmerixLatestV4Proto#ADAPTER"
  )
  public final SiteOfficialLanmerixLatestV4Proto officialLanmerixLatest;

  @WireField(
      tag = 14,
      adapter = "fm.awa.data.proto.SiteNewMusicsAttentionV4Proto#ADAPTER"
  )
  public final SiteNewMusicsAttentionV4Proto newMusicAttention;

  @WireField(
      tag = 15,
      adapter = "fm.awa.data.proto.SiteNewMusicsPlaylistsV4Proto#ADAPTER"
  )
  public final SiteNewMusicsPlaylistsV4Proto newMusicPlaylist;

  /**
   * Tag 28 is declared before tag 16 in the same way, and the encoder follows this order.
   */
  @WireField(
      tag = 28,
      adapter = "fm.awa.data.proto.SiteNewMusicsGenrePlaylistsV4Proto#ADAPTER"
  )
  public final SiteNewMusicsGenrePlaylistsV4Proto newMusicGenrePlaylist;

  @WireField(
      tag = 16,
      adapter = "fm.awa.data.proto.SiteNewMusicsAlbumsV4Proto#ADAPTER"
  )
  public final SiteNewMusicsAlbumsV4Proto newMusicAlbum;

  /**
   * genre and mood share one nested type and adapter, so only the tag, 17 versus 18, decides which
   * field a decoded value lands in; swapping the two tag numbers would swap the data with no
   * error.
   */
  @WireField(
      tag = 17,
      adapter = "fm.awa.data.proto.SiteGenreMoodV4Proto#ADAPTER"
  )
  public final SiteGenreMoodV4Proto genre;

  @WireField(
      tag = 18,
      adapter = "fm.awa.data.proto.SiteGenreMoodV4Proto#ADAPTER"
  )
  public final SiteGenreMoodV4Proto mood;

  @WireField(
      tag = 19,
      adapter = "fm.awa.data.proto.SiteDiscoveryV4Proto#ADAPTER"
  )
  public final SiteDiscoveryV4Proto discovery;

  /**
   * The one field whose type name lacks the Site prefix; it is still written as a nested
   * length-delimited message under tag 20 like the others.
   */
  @WireField(
      tag = 20,
      adapter = "fm.awa.data.proto.DataSetProto#ADAPTER"
  )
  public final DataSetProto dataSet;

  /**
   * Five fields (tags 21, 22, 23, 26 and 27) share SiteImageVersionProto, so once parsed they are
   * indistinguishable by type and only their tags keep them apart on the wire.
   */
  @WireField(
      tag = 21,
      adapter = "fm.awa.data.proto.SiteImageVersionProto#ADAPTER"
  )
  public final SiteImageVersionProto newMusicImageVersion;

  @WireField(
      tag = 22,
      adapter = "fm.awa.data.proto.SiteImageVersionProto#ADAPTER"
  )
  public final SiteImageVersionProto featuredImageVersion;

  @WireField(
      tag = 23,
      adapter = "fm.awa.data.proto.SiteImageVersionProto#ADAPTER"
  )
  public final SiteImageVersionProto officialLanmerixImageVersion;

  /**
   * Uses the plural SiteImageVersionsProto, a different type from the singular one above; tags 24
   * and 25 are the only fields of this type, and mixing up the two adapters in decode would hand
   * bytes to the wrong parser.
   */
  @WireField(
      tag = 24,
      adapter = "fm.awa.data.proto.SiteImageVersionsProto#ADAPTER"
  )
  public final SiteImageVersionsProto genreImageVersions;

  @WireField(
      tag = 25,
      adapter = "fm.awa.data.proto.SiteImageVersionsProto#ADAPTER"
  )
  public final SiteImageVersionsProto moodImageVersions;

  @WireField(
      tag = 26,
      adapter = "fm.awa.data.proto.SiteImageVersionProto#ADAPTER"
  )
  public final SiteImageVersionProto musicChartImageVersion;

  @WireField(
      tag = 27,
      adapter = "fm.awa.data.proto.SiteImageVersionProto#ADAPTER"
  )
  public final SiteImageVersionProto lanmerixChartImageVersion;

  /**
   * Copies each builder reference into a final field, so later changes to the builder do not reach
   * this instance, although the nested messages themselves are shared by reference with the
   * builder.
   */
  public SiteV4Proto(Builder builder, ByteString unknownFields) {
    // Passing ADAPTER and the unknown bytes to the base class is what lets inherited methods such
    // as encode and unknownFields work without knowing this class's fields.
    super(ADAPTER, unknownFields);
    this.campaign = builder.campaign;
    this.rankingPlaylistHot = builder.rankingPlaylistHot;
    this.rankingPlaylist = builder.rankingPlaylist;
    this.rankingPlaylist100 = builder.rankingPlaylist100;
    this.rankingGenre = builder.rankingGenre;
    this.rankingLanmerix = builder.rankingLanmerix;
    this.recommendToday = builder.recommendToday;
    this.recommendEditor = builder.recommendEditor;
    this.recommendWeekly = builder.recommendWeekly;
    this.recommendOperation = builder.recommendOperation;
    this.featuredAttention = builder.featuredAttention;
    this.featuredBackNumber = builder.featuredBackNumber;
    this.officialLanmerixPopular = builder.officialLanmerixPopular;
    this.officialLanmerixRecommend = builder.officialLanmerixRecommend;
    this.officialLanmerixLatest = builder.officialLanmerixLatest;
    this.newMusicAttention = builder.newMusicAttention;
    this.newMusicPlaylist = builder.newMusicPlaylist;
    this.newMusicGenrePlaylist = builder.newMusicGenrePlaylist;
    this.newMusicAlbum = builder.newMusicAlbum;
    this.genre = builder.genre;
    this.mood = builder.mood;
    this.discovery = builder.discovery;
    this.dataSet = builder.dataSet;
    this.newMusicImageVersion = builder.newMusicImageVersion;
    this.featuredImageVersion = builder.featuredImageVersion;
    this.officialLanmerixImageVersion = builder.officialLanmerixImageVersion;
    this.genreImageVersions = builder.genreImageVersions;
    this.moodImageVersions = builder.moodImageVersions;
    this.musicChartImageVersion = builder.musicChartImageVersion;
    this.lanmerixChartImageVersion = builder.lanmerixChartImageVersion;
  }

  @Override
  public boolean equals(Object other) {
    // Reference equality short-cuts the thirty comparisons below for the common case of comparing
    // a message with itself.
    if (other == this) return true;
    if (!(other instanceof SiteV4Proto)) return false;
    SiteV4Proto o = (SiteV4Proto) other;
    // Equality requires identical unknown bytes and every field equal; Internal.equals treats two
    // nulls as equal and null against a present value as unequal, so two messages that differ only
    // in a tag this class has no member for still compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(campaign, o.campaign)
        && Internal.equals(rankingPlaylistHot, o.rankingPlaylistHot)
        && Internal.equals(rankingPlaylist, o.rankingPlaylist)
        && Internal.equals(rankingPlaylist100, o.rankingPlaylist100)
        && Internal.equals(rankingGenre, o.rankingGenre)
        && Internal.equals(rankingLanmerix, o.rankingLanmerix)
        && Internal.equals(recommendToday, o.recommendToday)
        && Internal.equals(recommendEditor, o.recommendEditor)
        && Internal.equals(recommendWeekly, o.recommendWeekly)
        && Internal.equals(recommendOperation, o.recommendOperation)
        && Internal.equals(featuredAttention, o.featuredAttention)
        && Internal.equals(featuredBackNumber, o.featuredBackNumber)
        && Internal.equals(officialLanmerixPopular, o.officialLanmerixPopular)
        && Internal.equals(officialLanmerixRecommend, o.officialLanmerixRecommend)
        && Internal.equals(officialLanmerixLatest, o.officialLanmerixLatest)
        && Internal.equals(newMusicAttention, o.newMusicAttention)
        && Internal.equals(newMusicPlaylist, o.newMusicPlaylist)
        && Internal.equals(newMusicGenrePlaylist, o.newMusicGenrePlaylist)
        && Internal.equals(newMusicAlbum, o.newMusicAlbum)
        && Internal.equals(genre, o.genre)
        && Internal.equals(mood, o.mood)
        && Internal.equals(discovery, o.discovery)
        && Internal.equals(dataSet, o.dataSet)
        && Internal.equals(newMusicImageVersion, o.newMusicImageVersion)
        && Internal.equals(featuredImageVersion, o.featuredImageVersion)
        && Internal.equals(officialLanmerixImageVersion, o.officialLanmerixImageVersion)
        && Internal.equals(genreImageVersions, o.genreImageVersions)
        && Internal.equals(moodImageVersions, o.moodImageVersions)
        && Internal.equals(musicChartImageVersion, o.musicChartImageVersion)
        && Internal.equals(lanmerixChartImageVersion, o.lanmerixChartImageVersion);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a message
    // whose hash really works out to 0 is recomputed on every call, giving the same answer more
    // slowly.
    int result = hashCode;
    if (result == 0) {
      // Starting from the unknown bytes keeps hashCode consistent with equals, which also compares
      // them.
      result = unknownFields().hashCode();
      // Worked step: if unknownFields hashes to h and campaign to c, result becomes h*37 + c, the
      // next line gives (h*37 + c)*37 + r for rankingPlaylistHot, and so on; int overflow simply
      // wraps, and an absent field contributes 0 but still multiplies the running total.
      result = result * 37 + (campaign != null ? campaign.hashCode() : 0);
      result = result * 37 + (rankingPlaylistHot != null ? rankingPlaylistHot.hashCode() : 0);
      result = result * 37 + (rankingPlaylist != null ? rankingPlaylist.hashCode() : 0);
      result = result * 37 + (rankingPlaylist100 != null ? rankingPlaylist100.hashCode() : 0);
      result = result * 37 + (rankingGenre != null ? rankingGenre.hashCode() : 0);
      result = result * 37 + (rankingLanmerix != null ? rankingLanmerix.hashCode() : 0);
      result = result * 37 + (recommendToday != null ? recommendToday.hashCode() : 0);
      result = result * 37 + (recommendEditor != null ? recommendEditor.hashCode() : 0);
      result = result * 37 + (recommendWeekly != null ? recommendWeekly.hashCode() : 0);
      result = result * 37 + (recommendOperation != null ? recommendOperation.hashCode() : 0);
      result = result * 37 + (featuredAttention != null ? featuredAttention.hashCode() : 0);
      result = result * 37 + (featuredBackNumber != null ? featuredBackNumber.hashCode() : 0);
      result = result * 37 + (officialLanmerixPopular != null ? officialLanmerixPopular.hashCode() : 0);
      result = result * 37 + (officialLanmerixRecommend != null ? officialLanmerixRecommend.hashCode() : 0);
      result = result * 37 + (officialLanmerixLatest != null ? officialLanmerixLatest.hashCode() : 0);
      result = result * 37 + (newMusicAttention != null ? newMusicAttention.hashCode() : 0);
      result = result * 37 + (newMusicPlaylist != null ? newMusicPlaylist.hashCode() : 0);
      result = result * 37 + (newMusicGenrePlaylist != null ? newMusicGenrePlaylist.hashCode() : 0);
      result = result * 37 + (newMusicAlbum != null ? newMusicAlbum.hashCode() : 0);
      result = result * 37 + (genre != null ? genre.hashCode() : 0);
      result = result * 37 + (mood != null ? mood.hashCode() : 0);
      result = result * 37 + (discovery != null ? discovery.hashCode() : 0);
      result = result * 37 + (dataSet != null ? dataSet.hashCode() : 0);
      result = result * 37 + (newMusicImageVersion != null ? newMusicImageVersion.hashCode() : 0);
      result = result * 37 + (featuredImageVersion != null ? featuredImageVersion.hashCode() : 0);
      result = result * 37 + (officialLanmerixImageVersion != null ? officialLanmerixImageVersion.hashCode() : 0);
      result = result * 37 + (genreImageVersions != null ? genreImageVersions.hashCode() : 0);
      result = result * 37 + (moodImageVersions != null ? moodImageVersions.hashCode() : 0);
      result = result * 37 + (musicChartImageVersion != null ? musicChartImageVersion.hashCode() : 0);
      result = result * 37 + (lanmerixChartImageVersion != null ? lanmerixChartImageVersion.hashCode() : 0);
      // The cache write is unsynchronized; two threads may both compute the hash, but both start
      // from the same final fields and store the same value.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", " separator; absent fields are left out
    // entirely instead of being printed as null.
    StringBuilder builder = new StringBuilder();
    if (campaign != null) builder.append(", campaign=").append(campaign);
    if (rankingPlaylistHot != null) builder.append(", rankingPlaylistHot=").append(rankingPlaylistHot);
    if (rankingPlaylist != null) builder.append(", rankingPlaylist=").append(rankingPlaylist);
    if (rankingPlaylist100 != null) builder.append(", rankingPlaylist100=").append(rankingPlaylist100);
    if (rankingGenre != null) builder.append(", rankingGenre=").append(rankingGenre);
    if (rankingLanmerix != null) builder.append(", rankingLanmerix=").append(rankingLanmerix);
    if (recommendToday != null) builder.append(", recommendToday=").append(recommendToday);
    if (recommendEditor != null) builder.append(", recommendEditor=").append(recommendEditor);
    if (recommendWeekly != null) builder.append(", recommendWeekly=").append(recommendWeekly);
    if (recommendOperation != null) builder.append(", recommendOperation=").append(recommendOperation);
    if (featuredAttention != null) builder.append(", featuredAttention=").append(featuredAttention);
    if (featuredBackNumber != null) builder.append(", featuredBackNumber=").append(featuredBackNumber);
    if (officialLanmerixPopular != null) builder.append(", officialLanmerixPopular=").append(officialLanmerixPopular);
    if (officialLanmerixRecommend != null) builder.append(", officialLanmerixRecommend=").append(officialLanmerixRecommend);
    if (officialLanmerixLatest != null) builder.append(", officialLanmerixLatest=").append(officialLanmerixLatest);
    if (newMusicAttention != null) builder.append(", newMusicAttention=").append(newMusicAttention);
    if (newMusicPlaylist != null) builder.append(", newMusicPlaylist=").append(newMusicPlaylist);
    if (newMusicGenrePlaylist != null) builder.append(", newMusicGenrePlaylist=").append(newMusicGenrePlaylist);
    if (newMusicAlbum != null) builder.append(", newMusicAlbum=").append(newMusicAlbum);
    if (genre != null) builder.append(", genre=").append(genre);
    if (mood != null) builder.append(", mood=").append(mood);
    if (discovery != null) builder.append(", discovery=").append(discovery);
    if (dataSet != null) builder.append(", dataSet=").append(dataSet);
    if (newMusicImageVersion != null) builder.append(", newMusicImageVersion=").append(newMusicImageVersion);
    if (featuredImageVersion != null) builder.append(", featuredImageVersion=").append(featuredImageVersion);
    if (officialLanmerixImageVersion != null) builder.append(", officialLanmerixImageVersion=").append(officialLanmerixImageVersion);
    if (genreImageVersions != null) builder.append(", genreImageVersions=").append(genreImageVersions);
    if (moodImageVersions != null) builder.append(", moodImageVersions=").append(moodImageVersions);
    if (musicChartImageVersion != null) builder.append(", musicChartImageVersion=").append(musicChartImageVersion);
    if (lanmerixChartImageVersion != null) builder.append(", lanmerixChartImageVersion=").append(lanmerixChartImageVersion);
    // The first two characters, always the leading ", " when any field is set, are replaced by the
    // class name and opening brace; with only campaign set, ", campaign=X" becomes
    // "SiteV4Proto{campaign=X}", and with no field set, replace on the empty buffer clamps its end
    // to length 0 and yields "SiteV4Proto{}".
    return builder.replace(0, 2, "SiteV4Proto{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    // Returns a Builder preloaded with this message's references, so setting one field and calling
    // build produces a modified copy while this instance stays unchanged.
    Builder builder = new Builder();
    builder.campaign = campaign;
    builder.rankingPlaylistHot = rankingPlaylistHot;
    builder.rankingPlaylist = rankingPlaylist;
    builder.rankingPlaylist100 = rankingPlaylist100;
    builder.rankingGenre = rankingGenre;
    builder.rankingLanmerix = rankingLanmerix;
    builder.recommendToday = recommendToday;
    builder.recommendEditor = recommendEditor;
    builder.recommendWeekly = recommendWeekly;
    builder.recommendOperation = recommendOperation;
    builder.featuredAttention = featuredAttention;
    builder.featuredBackNumber = featuredBackNumber;
    builder.officialLanmerixPopular = officialLanmerixPopular;
    builder.officialLanmerixRecommend = officialLanmerixRecommend;
    builder.officialLanmerixLatest = officialLanmerixLatest;
    builder.newMusicAttention = newMusicAttention;
    builder.newMusicPlaylist = newMusicPlaylist;
    builder.newMusicGenrePlaylist = newMusicGenrePlaylist;
    builder.newMusicAlbum = newMusicAlbum;
    builder.genre = genre;
    builder.mood = mood;
    builder.discovery = discovery;
    builder.dataSet = dataSet;
    builder.newMusicImageVersion = newMusicImageVersion;
    builder.featuredImageVersion = featuredImageVersion;
    builder.officialLanmerixImageVersion = officialLanmerixImageVersion;
    builder.genreImageVersions = genreImageVersions;
    builder.moodImageVersions = moodImageVersions;
    builder.musicChartImageVersion = musicChartImageVersion;
    builder.lanmerixChartImageVersion = lanmerixChartImageVersion;
    // Carrying the unknown bytes over means a copy-and-modify round trip still writes out fields
    // that were read but not recognised; without this line the next build would drop them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Does all wire work for this message; encodedSize and encode must agree field for field and tag
   * for tag, because when this message is nested the writer emits a length prefix computed from
   * encodedSize before the bytes written by encode.
   */
  public static final class ProtoAdapter_SiteV4Proto extends ProtoAdapter<SiteV4Proto> {
    public ProtoAdapter_SiteV4Proto() {
      // LENGTH_DELIMITED makes an enclosing message write this one as a length followed by its
      // bytes; the class argument ties the adapter to this type, and the third argument is the
      // type URL registered for the message.
      super(FieldEncoding.LENGTH_DELIMITED, SiteV4Proto.class, "type.googleapis.com/proto.SiteV4Proto");
    }

    @Override
    public int encodedSize(SiteV4Proto value) {
      // Sums the tagged size of every field plus the raw unknown bytes; each nested adapter
      // returns 0 for a null value, so absent fields add nothing. For example, with only campaign
      // set and its own encoding 10 bytes long, the total is 1 key byte ((1 << 3) | 2 = 10, under
      // 128) plus 1 length byte plus 10, giving 12.
      return SiteContentV4Proto.ADAPTER.encodedSizeWithTag(1, value.campaign)
          + SiteRankingPlaylistHotV4Proto.ADAPTER.encodedSizeWithTag(30, value.rankingPlaylistHot)
          + SiteRankingPlaylistsV4Proto.ADAPTER.encodedSizeWithTag(2, value.rankingPlaylist)
          + SiteRankingPlaylist100V4Proto.ADAPTER.encodedSizeWithTag(3, value.rankingPlaylist100)
          + SiteRankingGenresV4Proto.ADAPTER.encodedSizeWithTag(4, value.rankingGenre)
          + SiteRankingLanmerixV4Proto.ADAPTER.encodedSizeWithTag(5, value.rankingLanmerix)
          + SiteRecommendTodayV4Proto.ADAPTER.encodedSizeWithTag(6, value.recommendToday)
          + SiteRecommendEditorV4Proto.ADAPTER.encodedSizeWithTag(7, value.recommendEditor)
          + SiteRecommendWeeklyV4Proto.ADAPTER.encodedSizeWithTag(8, value.recommendWeekly)
          + SiteRecommendOperationV4Proto.ADAPTER.encodedSizeWithTag(29, value.recommendOperation)
          + SiteFeaturedAttentionV4Proto.ADAPTER.encodedSizeWithTag(9, value.featuredAttention)
          + SiteFeaturedBackNumberV4Proto.ADAPTER.encodedSizeWithTag(10, value.featuredBackNumber)
          + SiteOfficialLanmerixPopularV4Proto.ADAPTER.encodedSizeWithTag(11, value.officialLanmerixPopular)
          + SiteOfficialLanmerixRecommendV4Proto.ADAPTER.encodedSizeWithTag(12, value.officialLanmerixRecommend)
          + SiteOfficialLanmerixLatestV4Proto.ADAPTER.encodedSizeWithTag(13, value.officialLanmerixLatest)
          + SiteNewMusicsAttentionV4Proto.ADAPTER.encodedSizeWithTag(14, value.newMusicAttention)
          + SiteNewMusicsPlaylistsV4Proto.ADAPTER.encodedSizeWithTag(15, value.newMusicPlaylist)
          + SiteNewMusicsGenrePlaylistsV4Proto.ADAPTER.encodedSizeWithTag(28, value.newMusicGenrePlaylist)
          + SiteNewMusicsAlbumsV4Proto.ADAPTER.encodedSizeWithTag(16, value.newMusicAlbum)
          + SiteGenreMoodV4Proto.ADAPTER.encodedSizeWithTag(17, value.genre)
          + SiteGenreMoodV4Proto.ADAPTER.encodedSizeWithTag(18, value.mood)
          + SiteDiscoveryV4Proto.ADAPTER.encodedSizeWithTag(19, value.discovery)
          + DataSetProto.ADAPTER.encodedSizeWithTag(20, value.dataSet)
          + SiteImageVersionProto.ADAPTER.encodedSizeWithTag(21, value.newMusicImageVersion)
          + SiteImageVersionProto.ADAPTER.encodedSizeWithTag(22, value.featuredImageVersion)
          + SiteImageVersionProto.ADAPTER.encodedSizeWithTag(23, value.officialLanmerixImageVersion)
          + SiteImageVersionsProto.ADAPTER.encodedSizeWithTag(24, value.genreImageVersions)
          + SiteImageVersionsProto.ADAPTER.encodedSizeWithTag(25, value.moodImageVersions)
          + SiteImageVersionProto.ADAPTER.encodedSizeWithTag(26, value.musicChartImageVersion)
          + SiteImageVersionProto.ADAPTER.encodedSizeWithTag(27, value.lanmerixChartImageVersion)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SiteV4Proto value) throws IOException {
      // Fields are written in declaration order, not tag order, so tag 30 follows tag 1 on the
      // wire; encodeWithTag writes nothing for a null field, which keeps absent fields out of the
      // output.
      SiteContentV4Proto.ADAPTER.encodeWithTag(writer, 1, value.campaign);
      SiteRankingPlaylistHotV4Proto.ADAPTER.encodeWithTag(writer, 30, value.rankingPlaylistHot);
      SiteRankingPlaylistsV4Proto.ADAPTER.encodeWithTag(writer, 2, value.rankingPlaylist);
      SiteRankingPlaylist100V4Proto.ADAPTER.encodeWithTag(writer, 3, value.rankingPlaylist100);
      SiteRankingGenresV4Proto.ADAPTER.encodeWithTag(writer, 4, value.rankingGenre);
      SiteRankingLanmerixV4Proto.ADAPTER.encodeWithTag(writer, 5, value.rankingLanmerix);
      SiteRecommendTodayV4Proto.ADAPTER.encodeWithTag(writer, 6, value.recommendToday);
      SiteRecommendEditorV4Proto.ADAPTER.encodeWithTag(writer, 7, value.recommendEditor);
      SiteRecommendWeeklyV4Proto.ADAPTER.encodeWithTag(writer, 8, value.recommendWeekly);
      SiteRecommendOperationV4Proto.ADAPTER.encodeWithTag(writer, 29, value.recommendOperation);
      SiteFeaturedAttentionV4Proto.ADAPTER.encodeWithTag(writer, 9, value.featuredAttention);
      SiteFeaturedBackNumberV4Proto.ADAPTER.encodeWithTag(writer, 10, value.featuredBackNumber);
      SiteOfficialLanmerixPopularV4Proto.ADAPTER.encodeWithTag(writer, 11, value.officialLanmerixPopular);
      SiteOfficialLanmerixRecommendV4Proto.ADAPTER.encodeWithTag(writer, 12, value.officialLanmerixRecommend);
      SiteOfficialLanmerixLatestV4Proto.ADAPTER.encodeWithTag(writer, 13, value.officialLanmerixLatest);
      SiteNewMusicsAttentionV4Proto.ADAPTER.encodeWithTag(writer, 14, value.newMusicAttention);
      SiteNewMusicsPlaylistsV4Proto.ADAPTER.encodeWithTag(writer, 15, value.newMusicPlaylist);
      SiteNewMusicsGenrePlaylistsV4Proto.ADAPTER.encodeWithTag(writer, 28, value.newMusicGenrePlaylist);
      SiteNewMusicsAlbumsV4Proto.ADAPTER.encodeWithTag(writer, 16, value.newMusicAlbum);
      SiteGenreMoodV4Proto.ADAPTER.encodeWithTag(writer, 17, value.genre);
      SiteGenreMoodV4Proto.ADAPTER.encodeWithTag(writer, 18, value.mood);
      SiteDiscoveryV4Proto.ADAPTER.encodeWithTag(writer, 19, value.discovery);
      DataSetProto.ADAPTER.encodeWithTag(writer, 20, value.dataSet);
      SiteImageVersionProto.ADAPTER.encodeWithTag(writer, 21, value.newMusicImageVersion);
      SiteImageVersionProto.ADAPTER.encodeWithTag(writer, 22, value.featuredImageVersion);
      SiteImageVersionProto.ADAPTER.encodeWithTag(writer, 23, value.officialLanmerixImageVersion);
      SiteImageVersionsProto.ADAPTER.encodeWithTag(writer, 24, value.genreImageVersions);
      SiteImageVersionsProto.ADAPTER.encodeWithTag(writer, 25, value.moodImageVersions);
      SiteImageVersionProto.ADAPTER.encodeWithTag(writer, 26, value.musicChartImageVersion);
      SiteImageVersionProto.ADAPTER.encodeWithTag(writer, 27, value.lanmerixChartImageVersion);
      // Unknown bytes go after all known fields regardless of where they appeared in the original
      // input, so a round trip can reorder bytes while keeping their content.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SiteV4Proto decode(ProtoReader reader) throws IOException {
      // Decoding always starts from an empty builder, so any tag missing from the input leaves its
      // field null in the result.
      Builder builder = new Builder();
      // The token marks the end of this message's bytes and must be handed back to
      // endMessageAndGetUnknownFields after the loop; skipping that call would leave the reader's
      // nesting state unbalanced.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the current message rather than only at the end of input,
      // which is what stops a nested decode before it reads into the enclosing message's bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each case hands the nested bytes to the field's own adapter; if the same tag appears
          // twice, the later value replaces the earlier one because each setter just overwrites
          // its field.
          case 1: builder.campaign(SiteContentV4Proto.ADAPTER.decode(reader)); break;
          case 30: builder.rankingPlaylistHot(SiteRankingPlaylistHotV4Proto.ADAPTER.decode(reader)); break;
          case 2: builder.rankingPlaylist(SiteRankingPlaylistsV4Proto.ADAPTER.decode(reader)); break;
          case 3: builder.rankingPlaylist100(SiteRankingPlaylist100V4Proto.ADAPTER.decode(reader)); break;
          case 4: builder.rankingGenre(SiteRankingGenresV4Proto.ADAPTER.decode(reader)); break;
          case 5: builder.rankingLanmerix(SiteRankingLanmerixV4Proto.ADAPTER.decode(reader)); break;
          case 6: builder.recommendToday(SiteRecommendTodayV4Proto.ADAPTER.decode(reader)); break;
          case 7: builder.recommendEditor(SiteRecommendEditorV4Proto.ADAPTER.decode(reader)); break;
          case 8: builder.recommendWeekly(SiteRecommendWeeklyV4Proto.ADAPTER.decode(reader)); break;
          case 29: builder.recommendOperation(SiteRecommendOperationV4Proto.ADAPTER.decode(reader)); break;
          case 9: builder.featuredAttention(SiteFeaturedAttentionV4Proto.ADAPTER.decode(reader)); break;
          case 10: builder.featuredBackNumber(SiteFeaturedBackNumberV4Proto.ADAPTER.decode(reader)); break;
          case 11: builder.officialLanmerixPopular(SiteOfficialLanmerixPopularV4Proto.ADAPTER.decode(reader)); break;
          case 12: builder.officialLanmerixRecommend(SiteOfficialLanmerixRecommendV4Proto.ADAPTER.decode(reader)); break;
          case 13: builder.officialLanmerixLatest(SiteOfficialLanmerixLatestV4Proto.ADAPTER.decode(reader)); break;
          case 14: builder.newMusicAttention(SiteNewMusicsAttentionV4Proto.ADAPTER.decode(reader)); break;
          case 15: builder.newMusicPlaylist(SiteNewMusicsPlaylistsV4Proto.ADAPTER.decode(reader)); break;
          case 28: builder.newMusicGenrePlaylist(SiteNewMusicsGenrePlaylistsV4Proto.ADAPTER.decode(reader)); break;
          case 16: builder.newMusicAlbum(SiteNewMusicsAlbumsV4Proto.ADAPTER.decode(reader)); break;
          // Tags 17 and 18 call the same adapter and differ only in which setter receives the
          // result.
          case 17: builder.genre(SiteGenreMoodV4Proto.ADAPTER.decode(reader)); break;
          case 18: builder.mood(SiteGenreMoodV4Proto.ADAPTER.decode(reader)); break;
          case 19: builder.discovery(SiteDiscoveryV4Proto.ADAPTER.decode(reader)); break;
          case 20: builder.dataSet(DataSetProto.ADAPTER.decode(reader)); break;
          case 21: builder.newMusicImageVersion(SiteImageVersionProto.ADAPTER.decode(reader)); break;
          case 22: builder.featuredImageVersion(SiteImageVersionProto.ADAPTER.decode(reader)); break;
          case 23: builder.officialLanmerixImageVersion(SiteImageVersionProto.ADAPTER.decode(reader)); break;
          case 24: builder.genreImageVersions(SiteImageVersionsProto.ADAPTER.decode(reader)); break;
          case 25: builder.moodImageVersions(SiteImageVersionsProto.ADAPTER.decode(reader)); break;
          case 26: builder.musicChartImageVersion(SiteImageVersionProto.ADAPTER.decode(reader)); break;
          case 27: builder.lanmerixChartImageVersion(SiteImageVersionProto.ADAPTER.decode(reader)); break;
          default: {
            // A tag with no case here is skipped by the reader according to its wire type and kept
            // in the reader's buffer, so it survives into the message's unknown fields instead of
            // being lost.
            reader.readUnknownField(tag);
          }
        }
      }
      // The buffered unknown bytes are attached before build, so re-encoding the decoded message
      // reproduces them after the known fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SiteV4Proto redact(SiteV4Proto value) {
      // Works on a fresh builder from newBuilder, so the message passed in is never modified; the
      // result is a separate message.
      Builder builder = value.newBuilder();
      // The null check keeps absent fields absent and avoids handing null to a nested adapter's
      // redact; each present field is replaced by whatever its own adapter returns as the redacted
      // form.
      if (builder.campaign != null) builder.campaign = SiteContentV4Proto.ADAPTER.redact(builder.campaign);
      if (builder.rankingPlaylistHot != null) builder.rankingPlaylistHot = SiteRankingPlaylistHotV4Proto.ADAPTER.redact(builder.rankingPlaylistHot);
      if (builder.rankingPlaylist != null) builder.rankingPlaylist = SiteRankingPlaylistsV4Proto.ADAPTER.redact(builder.rankingPlaylist);
      if (builder.rankingPlaylist100 != null) builder.rankingPlaylist100 = SiteRankingPlaylist100V4Proto.ADAPTER.redact(builder.rankingPlaylist100);
      if (builder.rankingGenre != null) builder.rankingGenre = SiteRankingGenresV4Proto.ADAPTER.redact(builder.rankingGenre);
      if (builder.rankingLanmerix != null) builder.rankingLanmerix = SiteRankingLanmerixV4Proto.ADAPTER.redact(builder.rankingLanmerix);
      if (builder.recommendToday != null) builder.recommendToday = SiteRecommendTodayV4Proto.ADAPTER.redact(builder.recommendToday);
      if (builder.recommendEditor != null) builder.recommendEditor = SiteRecommendEditorV4Proto.ADAPTER.redact(builder.recommendEditor);
      if (builder.recommendWeekly != null) builder.recommendWeekly = SiteRecommendWeeklyV4Proto.ADAPTER.redact(builder.recommendWeekly);
      if (builder.recommendOperation != null) builder.recommendOperation = SiteRecommendOperationV4Proto.ADAPTER.redact(builder.recommendOperation);
      if (builder.featuredAttention != null) builder.featuredAttention = SiteFeaturedAttentionV4Proto.ADAPTER.redact(builder.featuredAttention);
      if (builder.featuredBackNumber != null) builder.featuredBackNumber = SiteFeaturedBackNumberV4Proto.ADAPTER.redact(builder.featuredBackNumber);
      if (builder.officialLanmerixPopular != null) builder.officialLanmerixPopular = SiteOfficialLanmerixPopularV4Proto.ADAPTER.redact(builder.officialLanmerixPopular);
      if (builder.officialLanmerixRecommend != null) builder.officialLanmerixRecommend = SiteOfficialLanmerixRecommendV4Proto.ADAPTER.redact(builder.officialLanmerixRecommend);
      if (builder.officialLanmerixLatest != null) builder.officialLanmerixLatest = SiteOfficialLanmerixLatestV4Proto.ADAPTER.redact(builder.officialLanmerixLatest);
      if (builder.newMusicAttention != null) builder.newMusicAttention = SiteNewMusicsAttentionV4Proto.ADAPTER.redact(builder.newMusicAttention);
      if (builder.newMusicPlaylist != null) builder.newMusicPlaylist = SiteNewMusicsPlaylistsV4Proto.ADAPTER.redact(builder.newMusicPlaylist);
      if (builder.newMusicGenrePlaylist != null) builder.newMusicGenrePlaylist = SiteNewMusicsGenrePlaylistsV4Proto.ADAPTER.redact(builder.newMusicGenrePlaylist);
      if (builder.newMusicAlbum != null) builder.newMusicAlbum = SiteNewMusicsAlbumsV4Proto.ADAPTER.redact(builder.newMusicAlbum);
      // genre and mood are redacted through the same adapter, each independently.
      if (builder.genre != null) builder.genre = SiteGenreMoodV4Proto.ADAPTER.redact(builder.genre);
      if (builder.mood != null) builder.mood = SiteGenreMoodV4Proto.ADAPTER.redact(builder.mood);
      if (builder.discovery != null) builder.discovery = SiteDiscoveryV4Proto.ADAPTER.redact(builder.discovery);
      if (builder.dataSet != null) builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
      if (builder.newMusicImageVersion != null) builder.newMusicImageVersion = SiteImageVersionProto.ADAPTER.redact(builder.newMusicImageVersion);
      if (builder.featuredImageVersion != null) builder.featuredImageVersion = SiteImageVersionProto.ADAPTER.redact(builder.featuredImageVersion);
      if (builder.officialLanmerixImageVersion != null) builder.officialLanmerixImageVersion = SiteImageVersionProto.ADAPTER.redact(builder.officialLanmerixImageVersion);
      if (builder.genreImageVersions != null) builder.genreImageVersions = SiteImageVersionsProto.ADAPTER.redact(builder.genreImageVersions);
      if (builder.moodImageVersions != null) builder.moodImageVersions = SiteImageVersionsProto.ADAPTER.redact(builder.moodImageVersions);
      if (builder.musicChartImageVersion != null) builder.musicChartImageVersion = SiteImageVersionProto.ADAPTER.redact(builder.musicChartImageVersion);
      if (builder.lanmerixChartImageVersion != null) builder.lanmerixChartImageVersion = SiteImageVersionProto.ADAPTER.redact(builder.lanmerixChartImageVersion);
      // Unknown bytes are dropped entirely because no adapter here can parse them to redact them
      // field by field; the redacted copy therefore never carries fields this class does not know.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging object for a SiteV4Proto: its fields are public and may be set directly, as
   * redact does, or through the chained setters, and nothing is checked until build.
   */
  public static final class Builder extends Message.Builder<SiteV4Proto, Builder> {
    /**
     * Null means absent and is also the starting value of every field in a new Builder.
     */
    public SiteContentV4Proto campaign;

    public SiteRankingPlaylistHotV4Proto rankingPlaylistHot;

    public SiteRankingPlaylistsV4Proto rankingPlaylist;

    public SiteRankingPlaylist100V4Proto rankingPlaylist100;

    public SiteRankingGenresV4Proto rankingGenre;

    public SiteRankingLanmerixV4Proto rankingLanmerix;

    public SiteRecommendTodayV4Proto recommendToday;

    public SiteRecommendEditorV4Proto recommendEditor;

    public SiteRecommendWeeklyV4Proto recommendWeekly;

    public SiteRecommendOperationV4Proto recommendOperation;

    public SiteFeaturedAttentionV4Proto featuredAttention;

    public SiteFeaturedBackNumberV4Proto featuredBackNumber;

    public SiteOfficialLanmerixPopularV4Proto officialLanmerixPopular;

    public SiteOfficialLanmerixRecommendV4Proto officialLanmerixRecommend;

    public SiteOfficialLanmerixLatestV4Proto officialLanmerixLatest;

    public SiteNewMusicsAttentionV4Proto newMusicAttention;

    public SiteNewMusicsPlaylistsV4Proto newMusicPlaylist;

    public SiteNewMusicsGenrePlaylistsV4Proto newMusicGenrePlaylist;

    public SiteNewMusicsAlbumsV4Proto newMusicAlbum;

    public SiteGenreMoodV4Proto genre;

    public SiteGenreMoodV4Proto mood;

    public SiteDiscoveryV4Proto discovery;

    public DataSetProto dataSet;

    public SiteImageVersionProto newMusicImageVersion;

    public SiteImageVersionProto featuredImageVersion;

    public SiteImageVersionProto officialLanmerixImageVersion;

    public SiteImageVersionsProto genreImageVersions;

    public SiteImageVersionsProto moodImageVersions;

    public SiteImageVersionProto musicChartImageVersion;

    public SiteImageVersionProto lanmerixChartImageVersion;

    public Builder() {
    }

    /**
     * Each setter stores the given value, with null clearing the field, and returns this so calls
     * can be chained before build.
     */
    public Builder campaign(SiteContentV4Proto campaign) {
      this.campaign = campaign;
      return this;
    }

    /**
     * Used by decode for tag 30; like every setter here it replaces any earlier value outright.
     */
    public Builder rankingPlaylistHot(SiteRankingPlaylistHotV4Proto rankingPlaylistHot) {
      this.rankingPlaylistHot = rankingPlaylistHot;
      return this;
    }

    public Builder rankingPlaylist(SiteRankingPlaylistsV4Proto rankingPlaylist) {
      this.rankingPlaylist = rankingPlaylist;
      return this;
    }

    public Builder rankingPlaylist100(SiteRankingPlaylist100V4Proto rankingPlaylist100) {
      this.rankingPlaylist100 = rankingPlaylist100;
      return this;
    }

    public Builder rankingGenre(SiteRankingGenresV4Proto rankingGenre) {
      this.rankingGenre = rankingGenre;
      return this;
    }

    public Builder rankingLanmerix(SiteRankingLanmerixV4Proto rankingLanmerix) {
      this.rankingLanmerix = rankingLanmerix;
      return this;
    }

    public Builder recommendToday(SiteRecommendTodayV4Proto recommendToday) {
      this.recommendToday = recommendToday;
      return this;
    }

    public Builder recommendEditor(SiteRecommendEditorV4Proto recommendEditor) {
      this.recommendEditor = recommendEditor;
      return this;
    }

    public Builder recommendWeekly(SiteRecommendWeeklyV4Proto recommendWeekly) {
      this.recommendWeekly = recommendWeekly;
      return this;
    }

    public Builder recommendOperation(SiteRecommendOperationV4Proto recommendOperation) {
      this.recommendOperation = recommendOperation;
      return this;
    }

    public Builder featuredAttention(SiteFeaturedAttentionV4Proto featuredAttention) {
      this.featuredAttention = featuredAttention;
      return this;
    }

    public Builder featuredBackNumber(SiteFeaturedBackNumberV4Proto featuredBackNumber) {
      this.featuredBackNumber = featuredBackNumber;
      return this;
    }

    public Builder officialLanmerixPopular(SiteOfficialLanmerixPopularV4Proto officialLanmerixPopular) {
      this.officialLanmerixPopular = officialLanmerixPopular;
      return this;
    }

    public Builder officialLanmerixRecommend(SiteOfficialLanmerixRecommendV4Proto officialLanmerixRecommend) {
      this.officialLanmerixRecommend = officialLanmerixRecommend;
      return this;
    }

    public Builder officialLanmerixLatest(SiteOfficialLanmerixLatestV4Proto officialLanmerixLatest) {
      this.officialLanmerixLatest = officialLanmerixLatest;
      return this;
    }

    public Builder newMusicAttention(SiteNewMusicsAttentionV4Proto newMusicAttention) {
      this.newMusicAttention = newMusicAttention;
      return this;
    }

    public Builder newMusicPlaylist(SiteNewMusicsPlaylistsV4Proto newMusicPlaylist) {
      this.newMusicPlaylist = newMusicPlaylist;
      return this;
    }

    public Builder newMusicGenrePlaylist(SiteNewMusicsGenrePlaylistsV4Proto newMusicGenrePlaylist) {
      this.newMusicGenrePlaylist = newMusicGenrePlaylist;
      return this;
    }

    public Builder newMusicAlbum(SiteNewMusicsAlbumsV4Proto newMusicAlbum) {
      this.newMusicAlbum = newMusicAlbum;
      return this;
    }

    /**
     * genre and mood accept the same type, so a caller must choose the setter deliberately; the
     * decoder chooses by tag.
     */
    public Builder genre(SiteGenreMoodV4Proto genre) {
      this.genre = genre;
      return this;
    }

    public Builder mood(SiteGenreMoodV4Proto mood) {
      this.mood = mood;
      return this;
    }

    public Builder discovery(SiteDiscoveryV4Proto discovery) {
      this.discovery = discovery;
      return this;
    }

    public Builder dataSet(DataSetProto dataSet) {
      this.dataSet = dataSet;
      return this;
    }

    /**
     * One of five setters taking SiteImageVersionProto; the compiler cannot catch a value passed
     * to the wrong one of them.
     */
    public Builder newMusicImageVersion(SiteImageVersionProto newMusicImageVersion) {
      this.newMusicImageVersion = newMusicImageVersion;
      return this;
    }

    public Builder featuredImageVersion(SiteImageVersionProto featuredImageVersion) {
      this.featuredImageVersion = featuredImageVersion;
      return this;
    }

    public Builder officialLanmerixImageVersion(SiteImageVersionProto officialLanmerixImageVersion) {
      this.officialLanmerixImageVersion = officialLanmerixImageVersion;
      return this;
    }

    /**
     * Takes the plural SiteImageVersionsProto, shared only with moodImageVersions.
     */
    public Builder genreImageVersions(SiteImageVersionsProto genreImageVersions) {
      this.genreImageVersions = genreImageVersions;
      return this;
    }

    public Builder moodImageVersions(SiteImageVersionsProto moodImageVersions) {
      this.moodImageVersions = moodImageVersions;
      return this;
    }

    public Builder musicChartImageVersion(SiteImageVersionProto musicChartImageVersion) {
      this.musicChartImageVersion = musicChartImageVersion;
      return this;
    }

    public Builder lanmerixChartImageVersion(
        SiteImageVersionProto lanmerixChartImageVersion) {
      this.lanmerixChartImageVersion = lanmerixChartImageVersion;
      return this;
    }

    @Override
    public SiteV4Proto build() {
      // Passes this builder and the unknown bytes collected through addUnknownFields to the
      // constructor; no field is required, so an untouched builder yields a message with every
      // field null.
      return new SiteV4Proto(this, super.buildUnknownFields());
    }
  }
}
