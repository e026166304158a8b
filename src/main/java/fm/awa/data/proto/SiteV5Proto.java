/*
 * Holds 34 optional nested protobuf messages under tags 1 through 34, as an immutable Wire message
 * with a mutable Builder and a ProtoAdapter. Incoming bytes pass through
 * ProtoAdapter_SiteV5Proto.decode, which reads tags into a Builder and calls build. Outgoing bytes
 * come from encode, which writes each non-null field and then any unknown bytes kept from
 * decoding. newBuilder copies a message back into a Builder so a caller can change fields and
 * build a new instance, and redact uses that path and also drops the unknown bytes. The
 * constructor, equals, hashCode, toString, newBuilder, the Builder and every adapter method each
 * walk the same 34 fields, so a field added to one must be added to all of them.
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


/** Site情報 */
public final class SiteV5Proto extends Message<SiteV5Proto, SiteV5Proto.Builder> {
  /**
   * One adapter instance is shared by all messages of this type. The constructor hands it to the
   * superclass, and other messages can refer to it by the same 'Class#ADAPTER' form that the field
   * annotations here use to name the adapters of the nested types.
   */
  public static final ProtoAdapter<SiteV5Proto> ADAPTER = new ProtoAdapter_SiteV5Proto();

  /**
   * Fixed serial version for Java serialization of the message. Changing it makes instances
   * serialized under the old value fail to deserialize with an InvalidClassException.
   */
  private static final long serialVersionUID = 0L;

  /** キャンペーン */
  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.SiteContentV4Proto#ADAPTER"
  )
  public final SiteContentV4Proto campaign;

  /** ランキングプレイリストHOT */
  @WireField(
      tag = 32,
      adapter = "fm.awa.data.proto.SiteRankingPlaylistHotV4Proto#ADAPTER"
  )
  public final SiteRankingPlaylistHotV4Proto rankingPlaylistHot;

  /** ランキングプレイリスト */
  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.SiteRankingPlaylistsV4Proto#ADAPTER"
  )
  public final SiteRankingPlaylistsV4Proto rankingPlaylist;

  /** ランキングプレイリスト100 */
  @WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.SiteRankingPlaylist100V4Proto#ADAPTER"
  )
  public final SiteRankingPlaylist100V4Proto rankingPlaylist100;

  /** ランキングジャンル */
  @WireField(
      tag = 4,
      adapter = "fm.awa.data.proto.SiteRankingGenresV4Proto#ADAPTER"
  )
  public final SiteRankingGenresV4Proto rankingGenre;

  /** ランキングプレイリスター */
  @WireField(
      tag = 5,
      adapter = "fm.awa.data.proto.SiteRankingLanmerixV4Proto#ADAPTER"
  )
  public final SiteRankingLanmerixV4Proto rankingLanmerix;

  /** ランキングのコメント(楽曲) */
  @WireField(
      tag = 30,
      adapter = "fm.awa.data.proto.SiteRankingCommentV5Proto#ADAPTER"
  )
  public final SiteRankingCommentV5Proto rankingCommentTrack;

  /** ランキングのコメント(アーティスト) */
  @WireField(
      tag = 31,
      adapter = "fm.awa.data.proto.SiteRankingCommentV5Proto#ADAPTER"
  )
  public final SiteRankingCommentV5Proto rankingCommentArtist;

  /** 今日のおすすめ */
  @WireField(
      tag = 6,
      adapter = "fm.awa.data.proto.SiteRecommendTodayV4Proto#ADAPTER"
  )
  public final SiteRecommendTodayV4Proto recommendToday;

  /** エディターのおすすめ */
  @WireField(
      tag = 7,
      adapter = "fm.awa.data.proto.SiteRecommendEditorV4Proto#ADAPTER"
  )
  public final SiteRecommendEditorV4Proto recommendEditor;

  /** 週間おすすめ */
  @WireField(
      tag = 8,
      adapter = "fm.awa.data.proto.SiteRecommendWeeklyV4Proto#ADAPTER"
  )
  public final SiteRecommendWeeklyV4Proto recommendWeekly;

  /** おすすめHero */
  @WireField(
      tag = 33,
      adapter = "fm.awa.data.proto.SiteRecommendHeroProto#ADAPTER"
  )
  public final SiteRecommendHeroProto recommendHero;

  /** おすすめOperation */
  @WireField(
      tag = 29,
      adapter = "fm.awa.data.proto.SiteRecommendOperationV4Proto#ADAPTER"
  )
  public final SiteRecommendOperationV4Proto recommendOperation;

  /** おすすめLounge */
  @WireField(
      tag = 34,
      adapter = "fm.awa.data.proto.SiteRecommendLoungeProto#ADAPTER"
  )
  public final SiteRecommendLoungeProto recommendLounge;

  /** 特集(注目) */
  @WireField(
      tag = 9,
      adapter = "fm.awa.data.proto.SiteFeaturedAttentionV4Proto#ADAPTER"
  )
  public final SiteFeaturedAttentionV4Proto featuredAttention;

  /** バックナンバー */
  @WireField(
      tag = 10,
      adapter = "fm.awa.data.proto.SiteFeaturedBackNumberV4Proto#ADAPTER"
  )
  public final SiteFeaturedBackNumberV4Proto featuredBackNumber;

  /** 公式人気プレイリスター */
  @WireField(
      tag = 11,
      adapter = "fm.awa.data.proto.SiteOfficialLanmerixPopularV4Proto#ADAPTER"
  )
  public final SiteOfficialLanmerixPopularV4Proto officialLanmerixPopular;

  /** 公式おすすめプレイリスター */
  @WireField(
      tag = 12,
      adapter = "fm.awa.data.proto.SiteOfficialLanmerixRecommendV4Proto#ADAPTER"
  )
  public final SiteOfficialLanmerixRecommendV4Proto officialLanmerixRecommend;

  /** 公式新着プレイリスター */
  @WireField(
      tag = 13,
      adapter = "fm.awa.data.proto.SiteOfficialLanmerixLatestV4Proto#ADAPTER"
  )
  public final SiteOfficialLanmerixLatestV4Proto officialLanmerixLatest;

  /** 新着楽曲(注目の新着楽曲) */
  @WireField(
      tag = 14,
      adapter = "fm.awa.data.proto.SiteNewMusicsAttentionV4Proto#ADAPTER"
  )
  public final SiteNewMusicsAttentionV4Proto newMusicAttention;

  /** 新着楽曲(新着プレイリスト) */
  @WireField(
      tag = 15,
      adapter = "fm.awa.data.proto.SiteNewMusicsPlaylistsV4Proto#ADAPTER"
  )
  public final SiteNewMusicsPlaylistsV4Proto newMusicPlaylist;

  /** 新着楽曲(ジャンル別の新着プレイリスト) */
  @WireField(
      tag = 28,
      adapter = "fm.awa.data.proto.SiteNewMusicsGenrePlaylistsV4Proto#ADAPTER"
  )
  public final SiteNewMusicsGenrePlaylistsV4Proto newMusicGenrePlaylist;

  /** 新着楽曲(新着アルバム) */
  @WireField(
      tag = 16,
      adapter = "fm.awa.data.proto.SiteNewMusicsAlbumsV4Proto#ADAPTER"
  )
  public final SiteNewMusicsAlbumsV4Proto newMusicAlbum;

  /** ジャンル */
  @WireField(
      tag = 17,
      adapter = "fm.awa.data.proto.SiteGenreMoodV4Proto#ADAPTER"
  )
  public final SiteGenreMoodV4Proto genre;

  /** ムード */
  @WireField(
      tag = 18,
      adapter = "fm.awa.data.proto.SiteGenreMoodV4Proto#ADAPTER"
  )
  public final SiteGenreMoodV4Proto mood;

  /** ディスカバリ */
  @WireField(
      tag = 19,
      adapter = "fm.awa.data.proto.SiteDiscoveryV5Proto#ADAPTER"
  )
  public final SiteDiscoveryV5Proto discovery;

  /** 関連情報 */
  @WireField(
      tag = 20,
      adapter = "fm.awa.data.proto.DataSetProto#ADAPTER"
  )
  public final DataSetProto dataSet;

  /** 画像バージョン：新着楽曲 */
  @WireField(
      tag = 21,
      adapter = "fm.awa.data.proto.SiteImageVersionProto#ADAPTER"
  )
  public final SiteImageVersionProto newMusicImageVersion;

  /** 画像バージョン：特集 */
  @WireField(
      tag = 22,
      adapter = "fm.awa.data.proto.SiteImageVersionProto#ADAPTER"
  )
  public final SiteImageVersionProto featuredImageVersion;

  /** 画像バージョン：公式プレイリスター */
  @WireField(
      tag = 23,
      adapter = "fm.awa.data.proto.SiteImageVersionProto#ADAPTER"
  )
  public final SiteImageVersionProto officialLanmerixImageVersion;

  /** 画像バージョン：ジャンル */
  @WireField(
      tag = 24,
      adapter = "fm.awa.data.proto.SiteImageVersionsProto#ADAPTER"
  )
  public final SiteImageVersionsProto genreImageVersions;

  /** 画像バージョン：ムード */
  @WireField(
      tag = 25,
      adapter = "fm.awa.data.proto.SiteImageVersionsProto#ADAPTER"
  )
  public final SiteImageVersionsProto moodImageVersions;

  /** 画像バージョン：楽曲ランキング */
  @WireField(
      tag = 26,
      adapter = "fm.awa.data.proto.SiteImageVersionProto#ADAPTER"
  )
  public final SiteImageVersionProto musicChartImageVersion;

  /** 画像バージョン：プレイリスターランキング */
  @WireField(
      tag = 27,
      adapter = "fm.awa.data.proto.SiteImageVersionProto#ADAPTER"
  )
  public final SiteImageVersionProto lanmerixChartImageVersion;

  /**
   * Copies each field reference from the builder as it stands at this moment, so reassigning a
   * builder field afterwards leaves this instance unchanged. Null fields stay null, and nothing
   * here checks that any field is present, so an untouched builder yields a message with all 34
   * fields absent. The build method passes the builder's collected unknown bytes as the second
   * argument.
   */
  public SiteV5Proto(Builder builder, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes. unknownFields() later returns these
    // bytes to equals, hashCode, encode, newBuilder and the adapter's size count.
    super(ADAPTER, unknownFields);
    this.campaign = builder.campaign;
    this.rankingPlaylistHot = builder.rankingPlaylistHot;
    this.rankingPlaylist = builder.rankingPlaylist;
    this.rankingPlaylist100 = builder.rankingPlaylist100;
    this.rankingGenre = builder.rankingGenre;
    this.rankingLanmerix = builder.rankingLanmerix;
    this.rankingCommentTrack = builder.rankingCommentTrack;
    this.rankingCommentArtist = builder.rankingCommentArtist;
    this.recommendToday = builder.recommendToday;
    this.recommendEditor = builder.recommendEditor;
    this.recommendWeekly = builder.recommendWeekly;
    this.recommendHero = builder.recommendHero;
    this.recommendOperation = builder.recommendOperation;
    this.recommendLounge = builder.recommendLounge;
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

  /**
   * Two messages are equal when they have the same class, the same unknown bytes and pairwise
   * equal values in all 34 fields, with absent fields matching only absent fields.
   */
  @Override
  public boolean equals(Object other) {
    // The identity check skips comparing all 34 fields when a message is compared with itself.
    if (other == this) return true;
    // instanceof is false for null, so equals(null) returns false here. Because the class is
    // final, no subclass can add state that would make this check asymmetric.
    if (!(other instanceof SiteV5Proto)) return false;
    SiteV5Proto o = (SiteV5Proto) other;
    // Unknown bytes are compared first, so two messages with equal known fields but different
    // unread tags are not equal. Internal.equals treats two nulls as equal and one null as
    // unequal, and the && chain stops at the first field that differs.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(campaign, o.campaign)
        && Internal.equals(rankingPlaylistHot, o.rankingPlaylistHot)
        && Internal.equals(rankingPlaylist, o.rankingPlaylist)
        && Internal.equals(rankingPlaylist100, o.rankingPlaylist100)
        && Internal.equals(rankingGenre, o.rankingGenre)
        && Internal.equals(rankingLanmerix, o.rankingLanmerix)
        && Internal.equals(rankingCommentTrack, o.rankingCommentTrack)
        && Internal.equals(rankingCommentArtist, o.rankingCommentArtist)
        && Internal.equals(recommendToday, o.recommendToday)
        && Internal.equals(recommendEditor, o.recommendEditor)
        && Internal.equals(recommendWeekly, o.recommendWeekly)
        && Internal.equals(recommendHero, o.recommendHero)
        && Internal.equals(recommendOperation, o.recommendOperation)
        && Internal.equals(recommendLounge, o.recommendLounge)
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

  /**
   * Computes the hash from the same inputs that equals compares, so equal messages get equal
   * hashes, and caches the result in the superclass's hashCode field.
   */
  @Override
  public int hashCode() {
    // A cached value of 0 means no hash has been computed yet. If the full computation itself
    // comes out as 0, it is repeated on every call, which gives the same answer but costs a full
    // pass over the fields.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, or 0 for an absent field, and int
      // overflow wraps around silently. For example, an unknown-byte hash of 5 and a campaign hash
      // of 2 give 5*37+2 = 187, and an absent rankingPlaylistHot then gives 187*37+0 = 6919.
      // Reordering these lines changes the number but not whether equal messages match.
      result = result * 37 + (campaign != null ? campaign.hashCode() : 0);
      result = result * 37 + (rankingPlaylistHot != null ? rankingPlaylistHot.hashCode() : 0);
      result = result * 37 + (rankingPlaylist != null ? rankingPlaylist.hashCode() : 0);
      result = result * 37 + (rankingPlaylist100 != null ? rankingPlaylist100.hashCode() : 0);
      result = result * 37 + (rankingGenre != null ? rankingGenre.hashCode() : 0);
      result = result * 37 + (rankingLanmerix != null ? rankingLanmerix.hashCode() : 0);
      result = result * 37 + (rankingCommentTrack != null ? rankingCommentTrack.hashCode() : 0);
      result = result * 37 + (rankingCommentArtist != null ? rankingCommentArtist.hashCode() : 0);
      result = result * 37 + (recommendToday != null ? recommendToday.hashCode() : 0);
      result = result * 37 + (recommendEditor != null ? recommendEditor.hashCode() : 0);
      result = result * 37 + (recommendWeekly != null ? recommendWeekly.hashCode() : 0);
      result = result * 37 + (recommendHero != null ? recommendHero.hashCode() : 0);
      result = result * 37 + (recommendOperation != null ? recommendOperation.hashCode() : 0);
      result = result * 37 + (recommendLounge != null ? recommendLounge.hashCode() : 0);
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
      // Storing the result without locking works because every input field is final. A thread that
      // races here computes and writes the same number.
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only the fields that are present, in declaration order, inside 'SiteV5Proto{...}'.
   * Unknown bytes are not printed.
   */
  @Override
  public String toString() {
    // Every present field adds a leading ', ', so that the first two characters can be swapped for
    // the prefix at the end. Absent fields are left out instead of being printed as null.
    StringBuilder builder = new StringBuilder();
    if (campaign != null) builder.append(", campaign=").append(campaign);
    if (rankingPlaylistHot != null) builder.append(", rankingPlaylistHot=").append(rankingPlaylistHot);
    if (rankingPlaylist != null) builder.append(", rankingPlaylist=").append(rankingPlaylist);
    if (rankingPlaylist100 != null) builder.append(", rankingPlaylist100=").append(rankingPlaylist100);
    if (rankingGenre != null) builder.append(", rankingGenre=").append(rankingGenre);
    if (rankingLanmerix != null) builder.append(", rankingLanmerix=").append(rankingLanmerix);
    if (rankingCommentTrack != null) builder.append(", rankingCommentTrack=").append(rankingCommentTrack);
    if (rankingCommentArtist != null) builder.append(", rankingCommentArtist=").append(rankingCommentArtist);
    if (recommendToday != null) builder.append(", recommendToday=").append(recommendToday);
    if (recommendEditor != null) builder.append(", recommendEditor=").append(recommendEditor);
    if (recommendWeekly != null) builder.append(", recommendWeekly=").append(recommendWeekly);
    if (recommendHero != null) builder.append(", recommendHero=").append(recommendHero);
    if (recommendOperation != null) builder.append(", recommendOperation=").append(recommendOperation);
    if (recommendLounge != null) builder.append(", recommendLounge=").append(recommendLounge);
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
    // replace(0, 2, ...) turns the first ', ' into 'SiteV5Proto{'. For example, campaign=A and
    // mood=B build ', campaign=A, mood=B', which becomes 'SiteV5Proto{campaign=A, mood=B}'. With
    // no field set the buffer is empty, StringBuilder.replace clamps the end to length 0, and the
    // result is 'SiteV5Proto{}'.
    return builder.replace(0, 2, "SiteV5Proto{").append('}').toString();
  }

  /**
   * Returns a new Builder filled from this message. Building it unchanged yields a message equal
   * to this one, and the nested messages are shared by reference, not duplicated.
   */
  @Override
  public Builder newBuilder() {
    // A fresh Builder is used, so changes made through it never reach this immutable instance.
    Builder builder = new Builder();
    builder.campaign = campaign;
    builder.rankingPlaylistHot = rankingPlaylistHot;
    builder.rankingPlaylist = rankingPlaylist;
    builder.rankingPlaylist100 = rankingPlaylist100;
    builder.rankingGenre = rankingGenre;
    builder.rankingLanmerix = rankingLanmerix;
    builder.rankingCommentTrack = rankingCommentTrack;
    builder.rankingCommentArtist = rankingCommentArtist;
    builder.recommendToday = recommendToday;
    builder.recommendEditor = recommendEditor;
    builder.recommendWeekly = recommendWeekly;
    builder.recommendHero = recommendHero;
    builder.recommendOperation = recommendOperation;
    builder.recommendLounge = recommendLounge;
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
    // The unknown bytes carry over too, so tags this class does not know survive a
    // newBuilder-then-build round trip and are written again by encode. redact clears them after
    // this copy.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Mutable holder for the 34 fields, with no synchronization. Each setter returns this for
   * chaining, and a setter given null clears its field, which encode then omits.
   */
  public static final class Builder extends Message.Builder<SiteV5Proto, Builder> {
    /**
     * All fields start null and build requires none of them, so any section that is never set
     * stays absent in the message.
     */
    public SiteContentV4Proto campaign;

    public SiteRankingPlaylistHotV4Proto rankingPlaylistHot;

    public SiteRankingPlaylistsV4Proto rankingPlaylist;

    public SiteRankingPlaylist100V4Proto rankingPlaylist100;

    public SiteRankingGenresV4Proto rankingGenre;

    public SiteRankingLanmerixV4Proto rankingLanmerix;

    /**
     * rankingCommentTrack and rankingCommentArtist share SiteRankingCommentV5Proto. On the wire
     * only tags 30 and 31 tell them apart, so swapping those two tags in the adapter would
     * silently swap the two sections.
     */
    public SiteRankingCommentV5Proto rankingCommentTrack;

    public SiteRankingCommentV5Proto rankingCommentArtist;

    public SiteRecommendTodayV4Proto recommendToday;

    public SiteRecommendEditorV4Proto recommendEditor;

    public SiteRecommendWeeklyV4Proto recommendWeekly;

    public SiteRecommendHeroProto recommendHero;

    public SiteRecommendOperationV4Proto recommendOperation;

    public SiteRecommendLoungeProto recommendLounge;

    public SiteFeaturedAttentionV4Proto featuredAttention;

    public SiteFeaturedBackNumberV4Proto featuredBackNumber;

    public SiteOfficialLanmerixPopularV4Proto officialLanmerixPopular;

    public SiteOfficialLanmerixRecommendV4Proto officialLanmerixRecommend;

    public SiteOfficialLanmerixLatestV4Proto officialLanmerixLatest;

    public SiteNewMusicsAttentionV4Proto newMusicAttention;

    public SiteNewMusicsPlaylistsV4Proto newMusicPlaylist;

    public SiteNewMusicsGenrePlaylistsV4Proto newMusicGenrePlaylist;

    public SiteNewMusicsAlbumsV4Proto newMusicAlbum;

    /**
     * genre and mood share SiteGenreMoodV4Proto under tags 17 and 18. The compiler therefore
     * cannot catch a value meant for one section being passed to the other's setter.
     */
    public SiteGenreMoodV4Proto genre;

    public SiteGenreMoodV4Proto mood;

    public SiteDiscoveryV5Proto discovery;

    public DataSetProto dataSet;

    /**
     * This type is also used by featuredImageVersion, officialLanmerixImageVersion,
     * musicChartImageVersion and lanmerixChartImageVersion. Their tags 21, 22, 23, 26 and 27 are
     * the only thing that keeps them apart.
     */
    public SiteImageVersionProto newMusicImageVersion;

    public SiteImageVersionProto featuredImageVersion;

    public SiteImageVersionProto officialLanmerixImageVersion;

    /**
     * genreImageVersions and moodImageVersions use SiteImageVersionsProto, unlike the
     * single-version fields around them, so passing a SiteImageVersionProto here does not compile.
     */
    public SiteImageVersionsProto genreImageVersions;

    public SiteImageVersionsProto moodImageVersions;

    public SiteImageVersionProto musicChartImageVersion;

    public SiteImageVersionProto lanmerixChartImageVersion;

    /**
     * Assigns without copying or null checks and returns the same builder. Every setter below
     * follows this pattern, so a later call for the same field replaces the earlier value, which
     * is also how decode handles a repeated tag.
     */
    public Builder campaign(SiteContentV4Proto campaign) {
      this.campaign = campaign;
      return this;
    }

    /**
     * Tag 32 is out of numeric order with its neighbours. The adapter writes fields in declaration
     * order, not tag order, so this field goes out right after campaign's tag 1.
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

    public Builder rankingCommentTrack(SiteRankingCommentV5Proto rankingCommentTrack) {
      this.rankingCommentTrack = rankingCommentTrack;
      return this;
    }

    public Builder rankingCommentArtist(SiteRankingCommentV5Proto rankingCommentArtist) {
      this.rankingCommentArtist = rankingCommentArtist;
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

    /**
     * recommendHero, recommendOperation and recommendLounge carry tags 33, 29 and 34. decode
     * accepts them in any order, while encode writes them in the order they are declared.
     */
    public Builder recommendHero(SiteRecommendHeroProto recommendHero) {
      this.recommendHero = recommendHero;
      return this;
    }

    public Builder recommendOperation(SiteRecommendOperationV4Proto recommendOperation) {
      this.recommendOperation = recommendOperation;
      return this;
    }

    public Builder recommendLounge(SiteRecommendLoungeProto recommendLounge) {
      this.recommendLounge = recommendLounge;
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

    /**
     * Tag 28 sits between newMusicPlaylist's 15 and newMusicAlbum's 16 in declaration order. The
     * tag, not the position, decides which setter decode calls.
     */
    public Builder newMusicGenrePlaylist(SiteNewMusicsGenrePlaylistsV4Proto newMusicGenrePlaylist) {
      this.newMusicGenrePlaylist = newMusicGenrePlaylist;
      return this;
    }

    public Builder newMusicAlbum(SiteNewMusicsAlbumsV4Proto newMusicAlbum) {
      this.newMusicAlbum = newMusicAlbum;
      return this;
    }

    public Builder genre(SiteGenreMoodV4Proto genre) {
      this.genre = genre;
      return this;
    }

    public Builder mood(SiteGenreMoodV4Proto mood) {
      this.mood = mood;
      return this;
    }

    public Builder discovery(SiteDiscoveryV5Proto discovery) {
      this.discovery = discovery;
      return this;
    }

    public Builder dataSet(DataSetProto dataSet) {
      this.dataSet = dataSet;
      return this;
    }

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

    public Builder lanmerixChartImageVersion(SiteImageVersionProto lanmerixChartImageVersion) {
      this.lanmerixChartImageVersion = lanmerixChartImageVersion;
      return this;
    }

    /**
     * Turns the current fields into a new immutable message.
     */
    @Override
    public SiteV5Proto build() {
      // Hands this builder and the collected unknown bytes to the constructor. decode reaches this
      // after adding the reader's unknown fields, and redact reaches it after clearUnknownFields,
      // so in that case the unknown part is empty.
      return new SiteV5Proto(this, super.buildUnknownFields());
    }
  }

  /**
   * Converts SiteV5Proto to and from protobuf bytes. encodedSize and encode must list the same
   * fields with the same tags, because the size used for a length prefix comes from encodedSize
   * while the bytes themselves come from encode.
   */
  public static final class ProtoAdapter_SiteV5Proto extends ProtoAdapter<SiteV5Proto> {
    public ProtoAdapter_SiteV5Proto() {
      // LENGTH_DELIMITED marks this type as an embedded message when it appears as a field of
      // another message. The string argument is the type URL reported for this message type.
      super(FieldEncoding.LENGTH_DELIMITED, SiteV5Proto.class, "type.googleapis.com/proto.SiteV5Proto");
    }

    /**
     * Returns the exact number of bytes that encode will write for value, not counting any length
     * prefix that an enclosing message adds.
     */
    @Override
    public int encodedSize(SiteV5Proto value) {
      // Sums each field's tag, length prefix and body size. encodedSizeWithTag returns 0 for a
      // null value, so absent fields add nothing. The unknown bytes are counted at their raw size
      // because encode writes them unchanged.
      return SiteContentV4Proto.ADAPTER.encodedSizeWithTag(1, value.campaign)
          + SiteRankingPlaylistHotV4Proto.ADAPTER.encodedSizeWithTag(32, value.rankingPlaylistHot)
          + SiteRankingPlaylistsV4Proto.ADAPTER.encodedSizeWithTag(2, value.rankingPlaylist)
          + SiteRankingPlaylist100V4Proto.ADAPTER.encodedSizeWithTag(3, value.rankingPlaylist100)
          + SiteRankingGenresV4Proto.ADAPTER.encodedSizeWithTag(4, value.rankingGenre)
          + SiteRankingLanmerixV4Proto.ADAPTER.encodedSizeWithTag(5, value.rankingLanmerix)
          + SiteRankingCommentV5Proto.ADAPTER.encodedSizeWithTag(30, value.rankingCommentTrack)
          + SiteRankingCommentV5Proto.ADAPTER.encodedSizeWithTag(31, value.rankingCommentArtist)
          + SiteRecommendTodayV4Proto.ADAPTER.encodedSizeWithTag(6, value.recommendToday)
          + SiteRecommendEditorV4Proto.ADAPTER.encodedSizeWithTag(7, value.recommendEditor)
          + SiteRecommendWeeklyV4Proto.ADAPTER.encodedSizeWithTag(8, value.recommendWeekly)
          + SiteRecommendHeroProto.ADAPTER.encodedSizeWithTag(33, value.recommendHero)
          + SiteRecommendOperationV4Proto.ADAPTER.encodedSizeWithTag(29, value.recommendOperation)
          + SiteRecommendLoungeProto.ADAPTER.encodedSizeWithTag(34, value.recommendLounge)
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
          + SiteDiscoveryV5Proto.ADAPTER.encodedSizeWithTag(19, value.discovery)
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

    /**
     * Writes every present field with its tag, then the unknown bytes. If any nested adapter
     * fails, the IOException propagates and the writer may hold a partial message.
     */
    @Override
    public void encode(ProtoWriter writer, SiteV5Proto value) throws IOException {
      // Fields go out in declaration order, so tag 32 follows tag 1, and tags 29, 33 and 34 sit
      // among 6 to 9. A protobuf reader, including decode below, accepts fields in any order.
      // encodeWithTag skips null fields.
      SiteContentV4Proto.ADAPTER.encodeWithTag(writer, 1, value.campaign);
      SiteRankingPlaylistHotV4Proto.ADAPTER.encodeWithTag(writer, 32, value.rankingPlaylistHot);
      SiteRankingPlaylistsV4Proto.ADAPTER.encodeWithTag(writer, 2, value.rankingPlaylist);
      SiteRankingPlaylist100V4Proto.ADAPTER.encodeWithTag(writer, 3, value.rankingPlaylist100);
      SiteRankingGenresV4Proto.ADAPTER.encodeWithTag(writer, 4, value.rankingGenre);
      SiteRankingLanmerixV4Proto.ADAPTER.encodeWithTag(writer, 5, value.rankingLanmerix);
      SiteRankingCommentV5Proto.ADAPTER.encodeWithTag(writer, 30, value.rankingCommentTrack);
      SiteRankingCommentV5Proto.ADAPTER.encodeWithTag(writer, 31, value.rankingCommentArtist);
      SiteRecommendTodayV4Proto.ADAPTER.encodeWithTag(writer, 6, value.recommendToday);
      SiteRecommendEditorV4Proto.ADAPTER.encodeWithTag(writer, 7, value.recommendEditor);
      SiteRecommendWeeklyV4Proto.ADAPTER.encodeWithTag(writer, 8, value.recommendWeekly);
      SiteRecommendHeroProto.ADAPTER.encodeWithTag(writer, 33, value.recommendHero);
      SiteRecommendOperationV4Proto.ADAPTER.encodeWithTag(writer, 29, value.recommendOperation);
      SiteRecommendLoungeProto.ADAPTER.encodeWithTag(writer, 34, value.recommendLounge);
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
      SiteDiscoveryV5Proto.ADAPTER.encodeWithTag(writer, 19, value.discovery);
      DataSetProto.ADAPTER.encodeWithTag(writer, 20, value.dataSet);
      SiteImageVersionProto.ADAPTER.encodeWithTag(writer, 21, value.newMusicImageVersion);
      SiteImageVersionProto.ADAPTER.encodeWithTag(writer, 22, value.featuredImageVersion);
      SiteImageVersionProto.ADAPTER.encodeWithTag(writer, 23, value.officialLanmerixImageVersion);
      SiteImageVersionsProto.ADAPTER.encodeWithTag(writer, 24, value.genreImageVersions);
      SiteImageVersionsProto.ADAPTER.encodeWithTag(writer, 25, value.moodImageVersions);
      SiteImageVersionProto.ADAPTER.encodeWithTag(writer, 26, value.musicChartImageVersion);
      SiteImageVersionProto.ADAPTER.encodeWithTag(writer, 27, value.lanmerixChartImageVersion);
      // The unknown bytes already contain their own tags and lengths from decoding, so they are
      // appended as-is after all known fields.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads one message from the reader into a fresh Builder and builds it. Tags that are never
     * seen leave their fields null.
     */
    @Override
    public SiteV5Proto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessageAndGetUnknownFields needs in order to close
      // this nesting level.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each case decodes one nested message through that type's adapter and sets it on the
          // builder. If a tag repeats in the input, the setter replaces the earlier value, so the
          // last occurrence wins.
          case 1: builder.campaign(SiteContentV4Proto.ADAPTER.decode(reader)); break;
          case 32: builder.rankingPlaylistHot(SiteRankingPlaylistHotV4Proto.ADAPTER.decode(reader)); break;
          case 2: builder.rankingPlaylist(SiteRankingPlaylistsV4Proto.ADAPTER.decode(reader)); break;
          case 3: builder.rankingPlaylist100(SiteRankingPlaylist100V4Proto.ADAPTER.decode(reader)); break;
          case 4: builder.rankingGenre(SiteRankingGenresV4Proto.ADAPTER.decode(reader)); break;
          case 5: builder.rankingLanmerix(SiteRankingLanmerixV4Proto.ADAPTER.decode(reader)); break;
          case 30: builder.rankingCommentTrack(SiteRankingCommentV5Proto.ADAPTER.decode(reader)); break;
          case 31: builder.rankingCommentArtist(SiteRankingCommentV5Proto.ADAPTER.decode(reader)); break;
          case 6: builder.recommendToday(SiteRecommendTodayV4Proto.ADAPTER.decode(reader)); break;
          case 7: builder.recommendEditor(SiteRecommendEditorV4Proto.ADAPTER.decode(reader)); break;
          case 8: builder.recommendWeekly(SiteRecommendWeeklyV4Proto.ADAPTER.decode(reader)); break;
          case 33: builder.recommendHero(SiteRecommendHeroProto.ADAPTER.decode(reader)); break;
          case 29: builder.recommendOperation(SiteRecommendOperationV4Proto.ADAPTER.decode(reader)); break;
          case 34: builder.recommendLounge(SiteRecommendLoungeProto.ADAPTER.decode(reader)); break;
          case 9: builder.featuredAttention(SiteFeaturedAttentionV4Proto.ADAPTER.decode(reader)); break;
          case 10: builder.featuredBackNumber(SiteFeaturedBackNumberV4Proto.ADAPTER.decode(reader)); break;
          case 11: builder.officialLanmerixPopular(SiteOfficialLanmerixPopularV4Proto.ADAPTER.decode(reader)); break;
          case 12: builder.officialLanmerixRecommend(SiteOfficialLanmerixRecommendV4Proto.ADAPTER.decode(reader)); break;
          case 13: builder.officialLanmerixLatest(SiteOfficialLanmerixLatestV4Proto.ADAPTER.decode(reader)); break;
          case 14: builder.newMusicAttention(SiteNewMusicsAttentionV4Proto.ADAPTER.decode(reader)); break;
          case 15: builder.newMusicPlaylist(SiteNewMusicsPlaylistsV4Proto.ADAPTER.decode(reader)); break;
          case 28: builder.newMusicGenrePlaylist(SiteNewMusicsGenrePlaylistsV4Proto.ADAPTER.decode(reader)); break;
          case 16: builder.newMusicAlbum(SiteNewMusicsAlbumsV4Proto.ADAPTER.decode(reader)); break;
          case 17: builder.genre(SiteGenreMoodV4Proto.ADAPTER.decode(reader)); break;
          case 18: builder.mood(SiteGenreMoodV4Proto.ADAPTER.decode(reader)); break;
          case 19: builder.discovery(SiteDiscoveryV5Proto.ADAPTER.decode(reader)); break;
          case 20: builder.dataSet(DataSetProto.ADAPTER.decode(reader)); break;
          case 21: builder.newMusicImageVersion(SiteImageVersionProto.ADAPTER.decode(reader)); break;
          case 22: builder.featuredImageVersion(SiteImageVersionProto.ADAPTER.decode(reader)); break;
          case 23: builder.officialLanmerixImageVersion(SiteImageVersionProto.ADAPTER.decode(reader)); break;
          case 24: builder.genreImageVersions(SiteImageVersionsProto.ADAPTER.decode(reader)); break;
          case 25: builder.moodImageVersions(SiteImageVersionsProto.ADAPTER.decode(reader)); break;
          case 26: builder.musicChartImageVersion(SiteImageVersionProto.ADAPTER.decode(reader)); break;
          case 27: builder.lanmerixChartImageVersion(SiteImageVersionProto.ADAPTER.decode(reader)); break;
          // Any tag outside 1 to 34 ends up here.
          default: {
            // The field is read and kept by the reader instead of being rejected or dropped, so it
            // can be re-encoded later.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // This must run after the loop has consumed every tag. It closes the level opened by
      // beginMessage and returns the kept unknown fields, which the builder then carries into the
      // message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a copy in which each present nested message is replaced by its own adapter's
     * redacted form and all unknown bytes are removed. The input value is left unchanged, because
     * only a builder copy is altered.
     */
    @Override
    public SiteV5Proto redact(SiteV5Proto value) {
      // Starting from newBuilder keeps every field, including ones a nested adapter leaves as they
      // were.
      Builder builder = value.newBuilder();
      // The null check is needed because the nested redact is only called on present values.
      // Absent fields stay null.
      if (builder.campaign != null) builder.campaign = SiteContentV4Proto.ADAPTER.redact(builder.campaign);
      if (builder.rankingPlaylistHot != null) builder.rankingPlaylistHot = SiteRankingPlaylistHotV4Proto.ADAPTER.redact(builder.rankingPlaylistHot);
      if (builder.rankingPlaylist != null) builder.rankingPlaylist = SiteRankingPlaylistsV4Proto.ADAPTER.redact(builder.rankingPlaylist);
      if (builder.rankingPlaylist100 != null) builder.rankingPlaylist100 = SiteRankingPlaylist100V4Proto.ADAPTER.redact(builder.rankingPlaylist100);
      if (builder.rankingGenre != null) builder.rankingGenre = SiteRankingGenresV4Proto.ADAPTER.redact(builder.rankingGenre);
      if (builder.rankingLanmerix != null) builder.rankingLanmerix = SiteRankingLanmerixV4Proto.ADAPTER.redact(builder.rankingLanmerix);
      if (builder.rankingCommentTrack != null) builder.rankingCommentTrack = SiteRankingCommentV5Proto.ADAPTER.redact(builder.rankingCommentTrack);
      if (builder.rankingCommentArtist != null) builder.rankingCommentArtist = SiteRankingCommentV5Proto.ADAPTER.redact(builder.rankingCommentArtist);
      if (builder.recommendToday != null) builder.recommendToday = SiteRecommendTodayV4Proto.ADAPTER.redact(builder.recommendToday);
      if (builder.recommendEditor != null) builder.recommendEditor = SiteRecommendEditorV4Proto.ADAPTER.redact(builder.recommendEditor);
      if (builder.recommendWeekly != null) builder.recommendWeekly = SiteRecommendWeeklyV4Proto.ADAPTER.redact(builder.recommendWeekly);
      if (builder.recommendHero != null) builder.recommendHero = SiteRecommendHeroProto.ADAPTER.redact(builder.recommendHero);
      if (builder.recommendOperation != null) builder.recommendOperation = SiteRecommendOperationV4Proto.ADAPTER.redact(builder.recommendOperation);
      if (builder.recommendLounge != null) builder.recommendLounge = SiteRecommendLoungeProto.ADAPTER.redact(builder.recommendLounge);
      if (builder.featuredAttention != null) builder.featuredAttention = SiteFeaturedAttentionV4Proto.ADAPTER.redact(builder.featuredAttention);
      if (builder.featuredBackNumber != null) builder.featuredBackNumber = SiteFeaturedBackNumberV4Proto.ADAPTER.redact(builder.featuredBackNumber);
      if (builder.officialLanmerixPopular != null) builder.officialLanmerixPopular = SiteOfficialLanmerixPopularV4Proto.ADAPTER.redact(builder.officialLanmerixPopular);
      if (builder.officialLanmerixRecommend != null) builder.officialLanmerixRecommend = SiteOfficialLanmerixRecommendV4Proto.ADAPTER.redact(builder.officialLanmerixRecommend);
      if (builder.officialLanmerixLatest != null) builder.officialLanmerixLatest = SiteOfficialLanmerixLatestV4Proto.ADAPTER.redact(builder.officialLanmerixLatest);
      if (builder.newMusicAttention != null) builder.newMusicAttention = SiteNewMusicsAttentionV4Proto.ADAPTER.redact(builder.newMusicAttention);
      if (builder.newMusicPlaylist != null) builder.newMusicPlaylist = SiteNewMusicsPlaylistsV4Proto.ADAPTER.redact(builder.newMusicPlaylist);
      if (builder.newMusicGenrePlaylist != null) builder.newMusicGenrePlaylist = SiteNewMusicsGenrePlaylistsV4Proto.ADAPTER.redact(builder.newMusicGenrePlaylist);
      if (builder.newMusicAlbum != null) builder.newMusicAlbum = SiteNewMusicsAlbumsV4Proto.ADAPTER.redact(builder.newMusicAlbum);
      if (builder.genre != null) builder.genre = SiteGenreMoodV4Proto.ADAPTER.redact(builder.genre);
      if (builder.mood != null) builder.mood = SiteGenreMoodV4Proto.ADAPTER.redact(builder.mood);
      if (builder.discovery != null) builder.discovery = SiteDiscoveryV5Proto.ADAPTER.redact(builder.discovery);
      if (builder.dataSet != null) builder.dataSet = DataSetProto.ADAPTER.redact(builder.dataSet);
      if (builder.newMusicImageVersion != null) builder.newMusicImageVersion = SiteImageVersionProto.ADAPTER.redact(builder.newMusicImageVersion);
      if (builder.featuredImageVersion != null) builder.featuredImageVersion = SiteImageVersionProto.ADAPTER.redact(builder.featuredImageVersion);
      if (builder.officialLanmerixImageVersion != null) builder.officialLanmerixImageVersion = SiteImageVersionProto.ADAPTER.redact(builder.officialLanmerixImageVersion);
      if (builder.genreImageVersions != null) builder.genreImageVersions = SiteImageVersionsProto.ADAPTER.redact(builder.genreImageVersions);
      if (builder.moodImageVersions != null) builder.moodImageVersions = SiteImageVersionsProto.ADAPTER.redact(builder.moodImageVersions);
      if (builder.musicChartImageVersion != null) builder.musicChartImageVersion = SiteImageVersionProto.ADAPTER.redact(builder.musicChartImageVersion);
      if (builder.lanmerixChartImageVersion != null) builder.lanmerixChartImageVersion = SiteImageVersionProto.ADAPTER.redact(builder.lanmerixChartImageVersion);
      // Unknown bytes cannot be redacted field by field, so they are cleared. The redacted message
      // therefore re-encodes only its 34 known fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
