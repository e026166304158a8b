/*
 * Holds the values attached to a logged action as an immutable Wire protocol buffer message with
 * thirty-four tagged fields, two of which are the nested Link and Measure messages. Values are
 * gathered in a mutable Builder. build() freezes them into a message whose repeated fields become
 * immutable lists, and newBuilder() turns a message back into an editable Builder. Each message
 * type has a ProtoAdapter that computes the encoded size, writes known fields in tag order and
 * then any unknown bytes, reads tags back into a Builder, and makes a redacted copy. The tag
 * numbers in each @WireField, encodedSize, encode and decode must stay in step, or bytes stop
 * round-tripping.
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
 * Instances never change after construction: equals, hashCode and toString read only the final
 * fields and the unknown-field bytes kept from decoding, so a message can be shared freely between
 * readers.
 */
public final class LogActionValuesProto extends Message<LogActionValuesProto, LogActionValuesProto.Builder> {
  /**
   * The one adapter instance for this type. It is passed to the Message base class, so encoding
   * and decoding through the base class reach ProtoAdapter_LogActionValuesProto below.
   */
  public static final ProtoAdapter<LogActionValuesProto> ADAPTER = new ProtoAdapter_LogActionValuesProto();

  /**
   * A fixed identifier keeps Java serialization from deriving one from the class shape, which
   * would change whenever a field is added.
   */
  private static final long serialVersionUID = 0L;

  /**
   * The constructor and decoder store values as given, so an unset isFirst reads as null rather
   * than false. Code that wants the proto default must substitute this constant itself.
   */
  public static final Boolean DEFAULT_ISFIRST = false;

  /**
   * The string defaults from here down to DEFAULT_ROOMID follow the same rule: none of them is put
   * in place of a null field.
   */
  public static final String DEFAULT_PLAYLISTID = "";

  public static final String DEFAULT_TRACKID = "";

  public static final String DEFAULT_ALBUMID = "";

  public static final String DEFAULT_ARTISTID = "";

  public static final String DEFAULT_USERID = "";

  public static final String DEFAULT_TAGID = "";

  public static final String DEFAULT_STATIONID = "";

  public static final String DEFAULT_NOTIFICATIONID = "";

  public static final String DEFAULT_PUSHNOTIFICATIONTYPE = "";

  public static final String DEFAULT_KEYWORD = "";

  public static final String DEFAULT_REFERRER = "";

  public static final String DEFAULT_URL = "";

  public static final String DEFAULT_GENRE = "";

  public static final String DEFAULT_MOOD = "";

  public static final String DEFAULT_DIALOGTYPE = "";

  public static final String DEFAULT_ACRID = "";

  public static final String DEFAULT_INTERSTITIALID = "";

  public static final String DEFAULT_BANNERID = "";

  public static final String DEFAULT_PACKAGEID = "";

  public static final String DEFAULT_ATTENTIONID = "";

  public static final String DEFAULT_COMMENTID = "";

  public static final String DEFAULT_REPLYID = "";

  public static final String DEFAULT_ADSDETAIL = "";

  public static final String DEFAULT_POPID = "";

  public static final String DEFAULT_ROOMID = "";

  /**
   * Playlist ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String playlistId;

  /**
   * Track ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String trackId;

  /**
   * Album ID
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String albumId;

  /**
   * Artist ID
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String artistId;

  /**
   * User ID
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userId;

  /**
   * Tag ID
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tagId;

  /**
   * Station ID
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String stationId;

  /**
   * Notification ID
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String notificationId;

  /**
   * Push Notification Type
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pushNotificationType;

  /**
   * Keyword
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String keyword;

  /**
   * Referrer
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String referrer;

  /**
   * URL
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  /**
   * Genre
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String genre;

  /**
   * Mood
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mood;

  /**
   * Dialog Type
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String dialogType;

  /**
   * ACR ID
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String acrId;

  /**
   * Interstitial ID
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String interstitialId;

  /**
   * Banner ID
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bannerId;

  /**
   * Reasons
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> reasons;

  /**
   * Package ID
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String packageId;

  /**
   * Attention ID
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String attentionId;

  /**
   * This nested message is written at tag 22 as a length-prefixed block and left out entirely when
   * null. A decoded tag-22 entry replaces any earlier one instead of merging with it.
   */
  @WireField(
      tag = 22,
      adapter = "fm.awa.data.proto.LogActionValuesProto$Link#ADAPTER"
  )
  public final Link link;

  /**
   * The nested Measure at tag 23 is handled like link. It is omitted when null, and when decoded
   * it is stored whole, including its own unknown fields.
   */
  @WireField(
      tag = 23,
      adapter = "fm.awa.data.proto.LogActionValuesProto$Measure#ADAPTER"
  )
  public final Measure measure;

  /**
   * Is First
   */
  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isFirst;

  /**
   * Comment ID
   */
  @WireField(
      tag = 25,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String commentId;

  /**
   * Reply ID
   */
  @WireField(
      tag = 26,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String replyId;

  /**
   * Ads Detail
   */
  @WireField(
      tag = 27,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String adsDetail;

  /**
   * Pop ID
   */
  @WireField(
      tag = 28,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String popId;

  /**
   * Playlist IDs
   */
  @WireField(
      tag = 29,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> playlistIds;

  /**
   * Album IDs
   */
  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> albumIds;

  /**
   * Artist IDs
   */
  @WireField(
      tag = 31,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> artistIds;

  /**
   * Track IDs
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> trackIds;

  /**
   * Room ID
   */
  @WireField(
      tag = 33,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String roomId;

  /**
   * Room IDs
   */
  @WireField(
      tag = 34,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> roomIds;

  /**
   * Singular values are copied from the builder unchanged, so a field the caller never set stays
   * null. Each of the six repeated fields is passed through Internal.immutableCopyOf, and the name
   * argument labels the error raised when that list is null or holds a null. Unknown-field bytes
   * go to the base class together with ADAPTER, which is where unknownFields() later reads them.
   */
  public LogActionValuesProto(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.playlistId = builder.playlistId;
    this.trackId = builder.trackId;
    this.albumId = builder.albumId;
    this.artistId = builder.artistId;
    this.userId = builder.userId;
    this.tagId = builder.tagId;
    this.stationId = builder.stationId;
    this.notificationId = builder.notificationId;
    this.pushNotificationType = builder.pushNotificationType;
    this.keyword = builder.keyword;
    this.referrer = builder.referrer;
    this.url = builder.url;
    this.genre = builder.genre;
    this.mood = builder.mood;
    this.dialogType = builder.dialogType;
    this.acrId = builder.acrId;
    this.interstitialId = builder.interstitialId;
    this.bannerId = builder.bannerId;
    // This is where a null list fails. A caller who assigns null straight to the public Builder
    // field gets no error until build(), because the setter's check was bypassed.
    this.reasons = Internal.immutableCopyOf("reasons", builder.reasons);
    this.packageId = builder.packageId;
    this.attentionId = builder.attentionId;
    this.link = builder.link;
    this.measure = builder.measure;
    this.isFirst = builder.isFirst;
    this.commentId = builder.commentId;
    this.replyId = builder.replyId;
    this.adsDetail = builder.adsDetail;
    this.popId = builder.popId;
    this.playlistIds = Internal.immutableCopyOf("playlistIds", builder.playlistIds);
    this.albumIds = Internal.immutableCopyOf("albumIds", builder.albumIds);
    this.artistIds = Internal.immutableCopyOf("artistIds", builder.artistIds);
    this.trackIds = Internal.immutableCopyOf("trackIds", builder.trackIds);
    this.roomId = builder.roomId;
    this.roomIds = Internal.immutableCopyOf("roomIds", builder.roomIds);
  }

  /**
   * Equality also requires identical unknown-field bytes, so a decoded message carrying an extra
   * tag is not equal to one built with the same known values. Singular fields go through the
   * null-safe Internal.equals. The lists use List.equals, which depends on order, and need no null
   * guard because construction leaves them non-null.
   */
  @Override
  public boolean equals(Object other) {
    // Identity short-cut first. The instanceof test then rejects null and objects of other types,
    // including the nested Link and Measure.
    if (other == this) return true;
    if (!(other instanceof LogActionValuesProto)) return false;
    LogActionValuesProto o = (LogActionValuesProto) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(playlistId, o.playlistId)
        && Internal.equals(trackId, o.trackId)
        && Internal.equals(albumId, o.albumId)
        && Internal.equals(artistId, o.artistId)
        && Internal.equals(userId, o.userId)
        && Internal.equals(tagId, o.tagId)
        && Internal.equals(stationId, o.stationId)
        && Internal.equals(notificationId, o.notificationId)
        && Internal.equals(pushNotificationType, o.pushNotificationType)
        && Internal.equals(keyword, o.keyword)
        && Internal.equals(referrer, o.referrer)
        && Internal.equals(url, o.url)
        && Internal.equals(genre, o.genre)
        && Internal.equals(mood, o.mood)
        && Internal.equals(dialogType, o.dialogType)
        && Internal.equals(acrId, o.acrId)
        && Internal.equals(interstitialId, o.interstitialId)
        && Internal.equals(bannerId, o.bannerId)
        && reasons.equals(o.reasons)
        && Internal.equals(packageId, o.packageId)
        && Internal.equals(attentionId, o.attentionId)
        && Internal.equals(link, o.link)
        && Internal.equals(measure, o.measure)
        && Internal.equals(isFirst, o.isFirst)
        && Internal.equals(commentId, o.commentId)
        && Internal.equals(replyId, o.replyId)
        && Internal.equals(adsDetail, o.adsDetail)
        && Internal.equals(popId, o.popId)
        && playlistIds.equals(o.playlistIds)
        && albumIds.equals(o.albumIds)
        && artistIds.equals(o.artistIds)
        && trackIds.equals(o.trackIds)
        && Internal.equals(roomId, o.roomId)
        && roomIds.equals(o.roomIds);
  }

  /**
   * The result is cached in the inherited hashCode field. This works because every input is final.
   * Zero means "not yet computed", so a message whose hash happens to be zero is recomputed on
   * every call. The fold starts from the unknown-field hash, and for each field in tag order it
   * multiplies by 37 and adds that field's hash, or 0 when the field is null.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Worked start: with unknown-field hash u, playlistId hash p and trackId null, the running
      // value is u*37+p and then (u*37+p)*37+0 = 1369u+37p. Overflow just wraps around in int
      // arithmetic.
      result = result * 37 + (playlistId != null ? playlistId.hashCode() : 0);
      result = result * 37 + (trackId != null ? trackId.hashCode() : 0);
      result = result * 37 + (albumId != null ? albumId.hashCode() : 0);
      result = result * 37 + (artistId != null ? artistId.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (tagId != null ? tagId.hashCode() : 0);
      result = result * 37 + (stationId != null ? stationId.hashCode() : 0);
      result = result * 37 + (notificationId != null ? notificationId.hashCode() : 0);
      result = result * 37 + (pushNotificationType != null ? pushNotificationType.hashCode() : 0);
      result = result * 37 + (keyword != null ? keyword.hashCode() : 0);
      result = result * 37 + (referrer != null ? referrer.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (genre != null ? genre.hashCode() : 0);
      result = result * 37 + (mood != null ? mood.hashCode() : 0);
      result = result * 37 + (dialogType != null ? dialogType.hashCode() : 0);
      result = result * 37 + (acrId != null ? acrId.hashCode() : 0);
      result = result * 37 + (interstitialId != null ? interstitialId.hashCode() : 0);
      result = result * 37 + (bannerId != null ? bannerId.hashCode() : 0);
      // Lists need no null guard here. Under the List contract an empty list adds 1, not 0, and
      // its hash depends on element order.
      result = result * 37 + reasons.hashCode();
      result = result * 37 + (packageId != null ? packageId.hashCode() : 0);
      result = result * 37 + (attentionId != null ? attentionId.hashCode() : 0);
      result = result * 37 + (link != null ? link.hashCode() : 0);
      result = result * 37 + (measure != null ? measure.hashCode() : 0);
      result = result * 37 + (isFirst != null ? isFirst.hashCode() : 0);
      result = result * 37 + (commentId != null ? commentId.hashCode() : 0);
      result = result * 37 + (replyId != null ? replyId.hashCode() : 0);
      result = result * 37 + (adsDetail != null ? adsDetail.hashCode() : 0);
      result = result * 37 + (popId != null ? popId.hashCode() : 0);
      result = result * 37 + playlistIds.hashCode();
      result = result * 37 + albumIds.hashCode();
      result = result * 37 + artistIds.hashCode();
      result = result * 37 + trackIds.hashCode();
      result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
      result = result * 37 + roomIds.hashCode();
      // The cache is written once, after the whole fold. A reader on another thread therefore sees
      // either 0, and recomputes, or the finished value, never a partial one.
      hashCode = result;
    }
    return result;
  }

  /**
   * Only set fields are listed: non-null singular fields and non-empty lists, each preceded by ",
   * ". The final replace overwrites the first two characters with the class name and a brace. With
   * playlistId "a" and isFirst true, the text ", playlistId=a, isFirst=true" becomes
   * "LogActionValuesProto{playlistId=a, isFirst=true}". With nothing set the buffer is empty,
   * replace only inserts the prefix, and the result is "LogActionValuesProto{}". Unknown fields
   * are never shown.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (playlistId != null) builder.append(", playlistId=").append(Internal.sanitize(playlistId));
    if (trackId != null) builder.append(", trackId=").append(Internal.sanitize(trackId));
    if (albumId != null) builder.append(", albumId=").append(Internal.sanitize(albumId));
    if (artistId != null) builder.append(", artistId=").append(Internal.sanitize(artistId));
    if (userId != null) builder.append(", userId=").append(Internal.sanitize(userId));
    if (tagId != null) builder.append(", tagId=").append(Internal.sanitize(tagId));
    if (stationId != null) builder.append(", stationId=").append(Internal.sanitize(stationId));
    if (notificationId != null) builder.append(", notificationId=").append(Internal.sanitize(notificationId));
    if (pushNotificationType != null) builder.append(", pushNotificationType=").append(Internal.sanitize(pushNotificationType));
    if (keyword != null) builder.append(", keyword=").append(Internal.sanitize(keyword));
    if (referrer != null) builder.append(", referrer=").append(Internal.sanitize(referrer));
    if (url != null) builder.append(", url=").append(Internal.sanitize(url));
    if (genre != null) builder.append(", genre=").append(Internal.sanitize(genre));
    if (mood != null) builder.append(", mood=").append(Internal.sanitize(mood));
    if (dialogType != null) builder.append(", dialogType=").append(Internal.sanitize(dialogType));
    if (acrId != null) builder.append(", acrId=").append(Internal.sanitize(acrId));
    if (interstitialId != null) builder.append(", interstitialId=").append(Internal.sanitize(interstitialId));
    if (bannerId != null) builder.append(", bannerId=").append(Internal.sanitize(bannerId));
    if (!reasons.isEmpty()) builder.append(", reasons=").append(Internal.sanitize(reasons));
    if (packageId != null) builder.append(", packageId=").append(Internal.sanitize(packageId));
    if (attentionId != null) builder.append(", attentionId=").append(Internal.sanitize(attentionId));
    // Nested messages and the Boolean skip sanitize and are appended through their own toString,
    // so link prints as a "Link{...}" block inside this text.
    if (link != null) builder.append(", link=").append(link);
    if (measure != null) builder.append(", measure=").append(measure);
    if (isFirst != null) builder.append(", isFirst=").append(isFirst);
    if (commentId != null) builder.append(", commentId=").append(Internal.sanitize(commentId));
    if (replyId != null) builder.append(", replyId=").append(Internal.sanitize(replyId));
    if (adsDetail != null) builder.append(", adsDetail=").append(Internal.sanitize(adsDetail));
    if (popId != null) builder.append(", popId=").append(Internal.sanitize(popId));
    if (!playlistIds.isEmpty()) builder.append(", playlistIds=").append(Internal.sanitize(playlistIds));
    if (!albumIds.isEmpty()) builder.append(", albumIds=").append(Internal.sanitize(albumIds));
    if (!artistIds.isEmpty()) builder.append(", artistIds=").append(Internal.sanitize(artistIds));
    if (!trackIds.isEmpty()) builder.append(", trackIds=").append(Internal.sanitize(trackIds));
    if (roomId != null) builder.append(", roomId=").append(Internal.sanitize(roomId));
    if (!roomIds.isEmpty()) builder.append(", roomIds=").append(Internal.sanitize(roomIds));
    return builder.replace(0, 2, "LogActionValuesProto{").append('}').toString();
  }

  /**
   * Returns a Builder seeded with this message's values, so a caller can change a few fields and
   * build a new message without altering this one. Lists go through Internal.copyOf into mutable
   * lists, so adding to the builder's reasons leaves this message's list untouched. Strings, the
   * Boolean and the nested messages are shared by reference; all of them are immutable.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.playlistId = playlistId;
    builder.trackId = trackId;
    builder.albumId = albumId;
    builder.artistId = artistId;
    builder.userId = userId;
    builder.tagId = tagId;
    builder.stationId = stationId;
    builder.notificationId = notificationId;
    builder.pushNotificationType = pushNotificationType;
    builder.keyword = keyword;
    builder.referrer = referrer;
    builder.url = url;
    builder.genre = genre;
    builder.mood = mood;
    builder.dialogType = dialogType;
    builder.acrId = acrId;
    builder.interstitialId = interstitialId;
    builder.bannerId = bannerId;
    builder.reasons = Internal.copyOf(reasons);
    builder.packageId = packageId;
    builder.attentionId = attentionId;
    builder.link = link;
    builder.measure = measure;
    builder.isFirst = isFirst;
    builder.commentId = commentId;
    builder.replyId = replyId;
    builder.adsDetail = adsDetail;
    builder.popId = popId;
    builder.playlistIds = Internal.copyOf(playlistIds);
    builder.albumIds = Internal.copyOf(albumIds);
    builder.artistIds = Internal.copyOf(artistIds);
    builder.trackIds = Internal.copyOf(trackIds);
    builder.roomId = roomId;
    builder.roomIds = Internal.copyOf(roomIds);
    // Unknown fields are carried into the builder, so a rebuilt message keeps tags this code does
    // not recognize. Only redact strips them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * A mutable holder with no synchronization, meant for use from one thread at a time. Fields can
   * be set directly or through the fluent setters. build() does not reset anything, so calling it
   * twice gives two equal, separate messages.
   */
  public static final class Builder extends Message.Builder<LogActionValuesProto, Builder> {
    /**
     * The public fields mirror the message fields one for one. Assigning them directly skips the
     * element checks made by the list setters.
     */
    public String playlistId;

    public String trackId;

    public String albumId;

    public String artistId;

    public String userId;

    public String tagId;

    public String stationId;

    public String notificationId;

    public String pushNotificationType;

    public String keyword;

    public String referrer;

    public String url;

    public String genre;

    public String mood;

    public String dialogType;

    public String acrId;

    public String interstitialId;

    public String bannerId;

    /**
     * Assigning null here directly is accepted at once, but build() will then fail, because the
     * constructor requires a non-null list for every repeated field.
     */
    public List<String> reasons;

    public String packageId;

    public String attentionId;

    public Link link;

    public Measure measure;

    public Boolean isFirst;

    public String commentId;

    public String replyId;

    public String adsDetail;

    public String popId;

    public List<String> playlistIds;

    public List<String> albumIds;

    public List<String> artistIds;

    public List<String> trackIds;

    public String roomId;

    public List<String> roomIds;

    /**
     * The repeated fields start as empty mutable lists. That lets decode add one element per tag
     * occurrence, and gives build() non-null lists when a caller sets none of them.
     */
    public Builder() {
      reasons = Internal.newMutableList();
      playlistIds = Internal.newMutableList();
      albumIds = Internal.newMutableList();
      artistIds = Internal.newMutableList();
      trackIds = Internal.newMutableList();
      roomIds = Internal.newMutableList();
    }

    /**
     * Playlist ID
     */
    public Builder playlistId(String playlistId) {
      this.playlistId = playlistId;
      return this;
    }

    /**
     * Track ID
     */
    public Builder trackId(String trackId) {
      this.trackId = trackId;
      return this;
    }

    /**
     * Album ID
     */
    public Builder albumId(String albumId) {
      this.albumId = albumId;
      return this;
    }

    /**
     * Artist ID
     */
    public Builder artistId(String artistId) {
      this.artistId = artistId;
      return this;
    }

    /**
     * User ID
     */
    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * Tag ID
     */
    public Builder tagId(String tagId) {
      this.tagId = tagId;
      return this;
    }

    /**
     * Station ID
     */
    public Builder stationId(String stationId) {
      this.stationId = stationId;
      return this;
    }

    /**
     * Notification ID
     */
    public Builder notificationId(String notificationId) {
      this.notificationId = notificationId;
      return this;
    }

    /**
     * Push Notification Type
     */
    public Builder pushNotificationType(String pushNotificationType) {
      this.pushNotificationType = pushNotificationType;
      return this;
    }

    /**
     * Keyword
     */
    public Builder keyword(String keyword) {
      this.keyword = keyword;
      return this;
    }

    /**
     * Referrer
     */
    public Builder referrer(String referrer) {
      this.referrer = referrer;
      return this;
    }

    /**
     * URL
     */
    public Builder url(String url) {
      this.url = url;
      return this;
    }

    /**
     * Genre
     */
    public Builder genre(String genre) {
      this.genre = genre;
      return this;
    }

    /**
     * Mood
     */
    public Builder mood(String mood) {
      this.mood = mood;
      return this;
    }

    /**
     * Dialog Type
     */
    public Builder dialogType(String dialogType) {
      this.dialogType = dialogType;
      return this;
    }

    /**
     * ACR ID
     */
    public Builder acrId(String acrId) {
      this.acrId = acrId;
      return this;
    }

    /**
     * Interstitial ID
     */
    public Builder interstitialId(String interstitialId) {
      this.interstitialId = interstitialId;
      return this;
    }

    /**
     * Banner ID
     */
    public Builder bannerId(String bannerId) {
      this.bannerId = bannerId;
      return this;
    }

    /**
     * Reasons
     */
    public Builder reasons(List<String> reasons) {
      // A null list, or one containing null, is rejected with an exception before anything is
      // stored. The caller's own list is then kept rather than a copy, so changes the caller makes
      // to that list before build() do show up in the built message.
      Internal.checkElementsNotNull(reasons);
      this.reasons = reasons;
      return this;
    }

    /**
     * Package ID
     */
    public Builder packageId(String packageId) {
      this.packageId = packageId;
      return this;
    }

    /**
     * Attention ID
     */
    public Builder attentionId(String attentionId) {
      this.attentionId = attentionId;
      return this;
    }

    /**
     * Unlike the list setters, this accepts null without a check. Null clears the nested message,
     * so tag 22 is left out when encoding.
     */
    public Builder link(Link link) {
      this.link = link;
      return this;
    }

    /**
     * Null clears the Measure so tag 23 is not written. A non-null value is stored by reference,
     * which is fine because Measure fields are final.
     */
    public Builder measure(Measure measure) {
      this.measure = measure;
      return this;
    }

    /**
     * Is First
     */
    public Builder isFirst(Boolean isFirst) {
      this.isFirst = isFirst;
      return this;
    }

    /**
     * Comment ID
     */
    public Builder commentId(String commentId) {
      this.commentId = commentId;
      return this;
    }

    /**
     * Reply ID
     */
    public Builder replyId(String replyId) {
      this.replyId = replyId;
      return this;
    }

    /**
     * Ads Detail
     */
    public Builder adsDetail(String adsDetail) {
      this.adsDetail = adsDetail;
      return this;
    }

    /**
     * Pop ID
     */
    public Builder popId(String popId) {
      this.popId = popId;
      return this;
    }

    /**
     * Playlist IDs
     */
    public Builder playlistIds(List<String> playlistIds) {
      // This list setter follows the same contract as reasons(List): null lists and null elements
      // are refused, and the list is stored by reference until build().
      Internal.checkElementsNotNull(playlistIds);
      this.playlistIds = playlistIds;
      return this;
    }

    /**
     * Album IDs
     */
    public Builder albumIds(List<String> albumIds) {
      Internal.checkElementsNotNull(albumIds);
      this.albumIds = albumIds;
      return this;
    }

    /**
     * Artist IDs
     */
    public Builder artistIds(List<String> artistIds) {
      Internal.checkElementsNotNull(artistIds);
      this.artistIds = artistIds;
      return this;
    }

    /**
     * Track IDs
     */
    public Builder trackIds(List<String> trackIds) {
      Internal.checkElementsNotNull(trackIds);
      this.trackIds = trackIds;
      return this;
    }

    /**
     * Room ID
     */
    public Builder roomId(String roomId) {
      this.roomId = roomId;
      return this;
    }

    /**
     * Room IDs
     */
    public Builder roomIds(List<String> roomIds) {
      // This is the last of the six list setters, with the same check and the same by-reference
      // storage.
      Internal.checkElementsNotNull(roomIds);
      this.roomIds = roomIds;
      return this;
    }

    /**
     * Passes the builder itself, so the constructor can read every field, together with the
     * unknown fields collected through addUnknownFields, for example by decode.
     */
    @Override
    public LogActionValuesProto build() {
      return new LogActionValuesProto(this, super.buildUnknownFields());
    }
  }

  /**
   * A nested message of four strings, stored at tag 22 of the outer message. Unlike the outer
   * type, it is created from positional constructor arguments, and its Builder passes its fields
   * in that same order.
   */
  public static final class Link extends Message<Link, Link.Builder> {
    public static final ProtoAdapter<Link> ADAPTER = new ProtoAdapter_Link();

    private static final long serialVersionUID = 0L;

    /**
     * As in the outer message, the constructors keep null values, so these string defaults are
     * never put in place of unset Link fields.
     */
    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_USERID = "";

    public static final String DEFAULT_PATH = "";

    public static final String DEFAULT_CLICKID = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String userId;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String path;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clickId;

    /**
     * A shortcut for building a Link directly in code. It records no unknown fields.
     */
    public Link(String id, String userId, String path, String clickId) {
      this(id, userId, path, clickId, ByteString.EMPTY);
    }

    /**
     * The parameter order must match the call in Builder.build(). Swapping two of these String
     * parameters would still compile but would put values into the wrong fields.
     */
    public Link(String id, String userId, String path, String clickId, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.id = id;
      this.userId = userId;
      this.path = path;
      this.clickId = clickId;
    }

    /**
     * Unknown bytes are compared first, then each field null-safely. A Link decoded with an extra
     * tag is therefore not equal to one built directly.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Link)) return false;
      Link o = (Link) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(id, o.id)
          && Internal.equals(userId, o.userId)
          && Internal.equals(path, o.path)
          && Internal.equals(clickId, o.clickId);
    }

    /**
     * This uses the same cached fold as the outer message over four fields. With unknown-field
     * hash u and only id set, with hash i, the steps give 37u+i, then 1369u+37i, then
     * 50653u+1369i, and finally 1874161u+50653i, wrapping on overflow.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (id != null ? id.hashCode() : 0);
        result = result * 37 + (userId != null ? userId.hashCode() : 0);
        result = result * 37 + (path != null ? path.hashCode() : 0);
        result = result * 37 + (clickId != null ? clickId.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * With only path set to "p", the buffer ", path=p" becomes "Link{path=p}". With nothing set
     * the result is "Link{}".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (id != null) builder.append(", id=").append(Internal.sanitize(id));
      if (userId != null) builder.append(", userId=").append(Internal.sanitize(userId));
      if (path != null) builder.append(", path=").append(Internal.sanitize(path));
      if (clickId != null) builder.append(", clickId=").append(Internal.sanitize(clickId));
      return builder.replace(0, 2, "Link{").append('}').toString();
    }

    /**
     * Returns an editable copy that keeps the unknown fields, so building it again reproduces an
     * equal Link.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.id = id;
      builder.userId = userId;
      builder.path = path;
      builder.clickId = clickId;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * A builder with public fields and no validation, so any of the four values may still be null
     * when build() runs.
     */
    public static final class Builder extends Message.Builder<Link, Builder> {
      public String id;

      public String userId;

      public String path;

      public String clickId;

      public Builder() {
      }

      public Builder id(String id) {
        this.id = id;
        return this;
      }

      public Builder userId(String userId) {
        this.userId = userId;
        return this;
      }

      public Builder path(String path) {
        this.path = path;
        return this;
      }

      public Builder clickId(String clickId) {
        this.clickId = clickId;
        return this;
      }

      /**
       * Passes the fields positionally to the five-argument constructor, along with any unknown
       * bytes gathered during decode.
       */
      @Override
      public Link build() {
        return new Link(id, userId, path, clickId, super.buildUnknownFields());
      }
    }

    /**
     * LENGTH_DELIMITED makes a Link embedded in another message be written as a key, a byte length
     * and the body. encodedSize below has to predict that length exactly.
     */
    public static final class ProtoAdapter_Link extends ProtoAdapter<Link> {
      public ProtoAdapter_Link() {
        super(FieldEncoding.LENGTH_DELIMITED, Link.class, "type.googleapis.com/proto.LogActionValuesProto.Link");
      }

      @Override
      public int encodedSize(Link value) {
        // Each term is 0 for a null field, because null values are skipped. For id "ab" the term
        // is one key byte (tag 1 with wire type 2 fits in one varint byte), one length byte and
        // two data bytes, which is 4 bytes in total.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.userId)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.path)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.clickId)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Link value) throws IOException {
        // Fields are written in tag order with nulls skipped, mirroring encodedSize term by term.
        // The unknown bytes are appended raw at the end, since they already contain their own
        // keys.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.userId);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.path);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.clickId);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reads tags until nextTag returns -1 at the end of this message's bytes. A tag that appears
       * twice overwrites the earlier value. Any other tag is read and kept as an unknown field
       * instead of causing a failure.
       */
      @Override
      public Link decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token from beginMessage marks where this message's bytes end. It must be passed back
        // to endMessageAndGetUnknownFields once the loop finishes.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.userId(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.path(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.clickId(ProtoAdapter.STRING.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * No Link field is marked for redaction, so the redacted copy keeps all four values and only
       * drops the unknown fields.
       */
      @Override
      public Link redact(Link value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * A nested message at tag 23 that pairs a type string with a 64-bit Long named microseconds.
   */
  public static final class Measure extends Message<Measure, Measure.Builder> {
    public static final ProtoAdapter<Measure> ADAPTER = new ProtoAdapter_Measure();

    private static final long serialVersionUID = 0L;

    /**
     * Like the other defaults, these are not applied by the constructors, so an unset microseconds
     * reads as null, not 0.
     */
    public static final Long DEFAULT_MICROSECONDS = 0L;

    public static final String DEFAULT_TYPE = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String type;

    /**
     * INT64 uses a plain varint. Small non-negative values take one or two bytes, while any
     * negative value takes ten.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long microseconds;

    public Measure(String type, Long microseconds) {
      this(type, microseconds, ByteString.EMPTY);
    }

    /**
     * The parameter order must match Builder.build(). Unknown fields are passed to the base class
     * together with ADAPTER.
     */
    public Measure(String type, Long microseconds, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.type = type;
      this.microseconds = microseconds;
    }

    /**
     * Internal.equals compares the Long values by value, so two Measures holding separately boxed
     * 5L values are still equal.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Measure)) return false;
      Measure o = (Measure) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(type, o.type)
          && Internal.equals(microseconds, o.microseconds);
    }

    /**
     * Worked value: with unknown-field hash u, type null and microseconds 5, the result is
     * (u*37+0)*37+5 = 1369u+5, because Long.hashCode(5) is 5. It is cached unless it comes out as
     * 0.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (type != null ? type.hashCode() : 0);
        result = result * 37 + (microseconds != null ? microseconds.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * With type "t" and microseconds 5 the text is "Measure{type=t, microseconds=5}". The Long is
     * appended as a plain number, without sanitize.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (type != null) builder.append(", type=").append(Internal.sanitize(type));
      if (microseconds != null) builder.append(", microseconds=").append(microseconds);
      return builder.replace(0, 2, "Measure{").append('}').toString();
    }

    /**
     * The copy keeps the unknown bytes, so rebuilding it without changes gives an equal Measure.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.type = type;
      builder.microseconds = microseconds;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * A builder with public fields and no validation. Either field may be null when built.
     */
    public static final class Builder extends Message.Builder<Measure, Builder> {
      public String type;

      public Long microseconds;

      public Builder() {
      }

      public Builder type(String type) {
        this.type = type;
        return this;
      }

      public Builder microseconds(Long microseconds) {
        this.microseconds = microseconds;
        return this;
      }

      /**
       * Passes both fields positionally, plus the unknown fields collected during decode.
       */
      @Override
      public Measure build() {
        return new Measure(type, microseconds, super.buildUnknownFields());
      }
    }

    /**
     * The adapter for Measure. As with Link, its length-delimited encoding means encodedSize must
     * match encode exactly when a Measure is nested.
     */
    public static final class ProtoAdapter_Measure extends ProtoAdapter<Measure> {
      public ProtoAdapter_Measure() {
        super(FieldEncoding.LENGTH_DELIMITED, Measure.class, "type.googleapis.com/proto.LogActionValuesProto.Measure");
      }

      @Override
      public int encodedSize(Measure value) {
        // Worked size for type "ab" and microseconds 5: tag 1 costs a 1-byte key, a 1-byte length
        // and 2 data bytes, 4 in all. Tag 2 costs a 1-byte key and a 1-byte varint, 2 in all. The
        // total is 6 bytes plus any unknown bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
            + ProtoAdapter.INT64.encodedSizeWithTag(2, value.microseconds)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Measure value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type);
        // A null microseconds is skipped entirely. 0L is still written, because only null is
        // omitted.
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.microseconds);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Works like Link's decode: the last occurrence of each tag wins, and unrecognized tags are
       * kept as unknown bytes.
       */
      @Override
      public Measure decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.type(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.microseconds(ProtoAdapter.INT64.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Neither Measure field is marked for redaction, so only the unknown fields are removed.
       */
      @Override
      public Measure redact(Measure value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The adapter behind ADAPTER. It sizes, writes, reads and redacts the outer message, and
   * delegates tags 22 and 23 to the nested adapters.
   */
  public static final class ProtoAdapter_LogActionValuesProto extends ProtoAdapter<LogActionValuesProto> {
    public ProtoAdapter_LogActionValuesProto() {
      super(FieldEncoding.LENGTH_DELIMITED, LogActionValuesProto.class, "type.googleapis.com/proto.LogActionValuesProto");
    }

    @Override
    public int encodedSize(LogActionValuesProto value) {
      // Must count exactly the bytes encode writes, because a writer that embeds this message uses
      // the sum as its length prefix. Keys for tags 1 to 15 take one byte and keys for tags 16 to
      // 34 take two. Nested example: the 6-byte Measure above at tag 23 adds a 2-byte key, a
      // 1-byte length and its 6 bytes, 9 in all.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.playlistId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.trackId)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.albumId)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.artistId)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.userId)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.tagId)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.stationId)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.notificationId)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.pushNotificationType)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.keyword)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.referrer)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.url)
          + ProtoAdapter.STRING.encodedSizeWithTag(13, value.genre)
          + ProtoAdapter.STRING.encodedSizeWithTag(14, value.mood)
          + ProtoAdapter.STRING.encodedSizeWithTag(15, value.dialogType)
          + ProtoAdapter.STRING.encodedSizeWithTag(16, value.acrId)
          + ProtoAdapter.STRING.encodedSizeWithTag(17, value.interstitialId)
          + ProtoAdapter.STRING.encodedSizeWithTag(18, value.bannerId)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(19, value.reasons)
          + ProtoAdapter.STRING.encodedSizeWithTag(20, value.packageId)
          + ProtoAdapter.STRING.encodedSizeWithTag(21, value.attentionId)
          + Link.ADAPTER.encodedSizeWithTag(22, value.link)
          + Measure.ADAPTER.encodedSizeWithTag(23, value.measure)
          + ProtoAdapter.BOOL.encodedSizeWithTag(24, value.isFirst)
          + ProtoAdapter.STRING.encodedSizeWithTag(25, value.commentId)
          + ProtoAdapter.STRING.encodedSizeWithTag(26, value.replyId)
          + ProtoAdapter.STRING.encodedSizeWithTag(27, value.adsDetail)
          + ProtoAdapter.STRING.encodedSizeWithTag(28, value.popId)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(29, value.playlistIds)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(30, value.albumIds)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(31, value.artistIds)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(32, value.trackIds)
          + ProtoAdapter.STRING.encodedSizeWithTag(33, value.roomId)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(34, value.roomIds)
          + value.unknownFields().size();
    }

    /**
     * Writes each field in ascending tag order and skips nulls. A repeated field writes one tagged
     * entry per element, in list order, and an empty list writes nothing.
     */
    @Override
    public void encode(ProtoWriter writer, LogActionValuesProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.playlistId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.trackId);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.albumId);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.artistId);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.userId);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.tagId);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.stationId);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.notificationId);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.pushNotificationType);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.keyword);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.referrer);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.url);
      ProtoAdapter.STRING.encodeWithTag(writer, 13, value.genre);
      ProtoAdapter.STRING.encodeWithTag(writer, 14, value.mood);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.dialogType);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.acrId);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.interstitialId);
      ProtoAdapter.STRING.encodeWithTag(writer, 18, value.bannerId);
      // Strings cannot be packed, so each reason gets its own key and length prefix. Two reasons
      // "x" and "y" at tag 19 cost 2+1+1 bytes each, 8 in total.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 19, value.reasons);
      ProtoAdapter.STRING.encodeWithTag(writer, 20, value.packageId);
      ProtoAdapter.STRING.encodeWithTag(writer, 21, value.attentionId);
      // Nested messages are written as a key, the length taken from the nested adapter's
      // encodedSize, and then the nested bytes.
      Link.ADAPTER.encodeWithTag(writer, 22, value.link);
      Measure.ADAPTER.encodeWithTag(writer, 23, value.measure);
      // Only null is skipped. An isFirst of false is still written and costs 3 bytes: a 2-byte key
      // for tag 24 and a 1-byte value.
      ProtoAdapter.BOOL.encodeWithTag(writer, 24, value.isFirst);
      ProtoAdapter.STRING.encodeWithTag(writer, 25, value.commentId);
      ProtoAdapter.STRING.encodeWithTag(writer, 26, value.replyId);
      ProtoAdapter.STRING.encodeWithTag(writer, 27, value.adsDetail);
      ProtoAdapter.STRING.encodeWithTag(writer, 28, value.popId);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 29, value.playlistIds);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 30, value.albumIds);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 31, value.artistIds);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 32, value.trackIds);
      ProtoAdapter.STRING.encodeWithTag(writer, 33, value.roomId);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 34, value.roomIds);
      // Unknown bytes from an earlier decode come last, after every known tag. Re-encoding keeps
      // their content but can place them after fields that came after them in the input.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Builds the message by switching on each tag. Singular fields keep the last value seen,
     * repeated fields collect elements in arrival order, and unrecognized tags are kept so they
     * survive re-encoding.
     */
    @Override
    public LogActionValuesProto decode(ProtoReader reader) throws IOException {
      // A fresh Builder supplies the empty mutable lists that the repeated cases add to.
      Builder builder = new Builder();
      // The token marks where this message's bytes end. It must be passed back after the loop so
      // the reader can close the range and hand over the unknown bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.playlistId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.trackId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.albumId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.artistId(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.userId(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.tagId(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.stationId(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.notificationId(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.pushNotificationType(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.keyword(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.referrer(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.genre(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.mood(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.dialogType(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.acrId(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.interstitialId(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.bannerId(ProtoAdapter.STRING.decode(reader)); break;
          // Adds to the builder's list instead of calling reasons(List). Each occurrence of tag 19
          // therefore appends one element rather than replacing the list.
          case 19: builder.reasons.add(ProtoAdapter.STRING.decode(reader)); break;
          case 20: builder.packageId(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.attentionId(ProtoAdapter.STRING.decode(reader)); break;
          // The embedded bytes are decoded as a complete Link. A second tag-22 entry replaces the
          // first rather than merging field by field.
          case 22: builder.link(Link.ADAPTER.decode(reader)); break;
          case 23: builder.measure(Measure.ADAPTER.decode(reader)); break;
          case 24: builder.isFirst(ProtoAdapter.BOOL.decode(reader)); break;
          case 25: builder.commentId(ProtoAdapter.STRING.decode(reader)); break;
          case 26: builder.replyId(ProtoAdapter.STRING.decode(reader)); break;
          case 27: builder.adsDetail(ProtoAdapter.STRING.decode(reader)); break;
          case 28: builder.popId(ProtoAdapter.STRING.decode(reader)); break;
          case 29: builder.playlistIds.add(ProtoAdapter.STRING.decode(reader)); break;
          case 30: builder.albumIds.add(ProtoAdapter.STRING.decode(reader)); break;
          case 31: builder.artistIds.add(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.trackIds.add(ProtoAdapter.STRING.decode(reader)); break;
          case 33: builder.roomId(ProtoAdapter.STRING.decode(reader)); break;
          case 34: builder.roomIds.add(ProtoAdapter.STRING.decode(reader)); break;
          // readUnknownField consumes the tag's value and records it. Input with tags this switch
          // does not handle, such as tags above 34, therefore still decodes.
          default: reader.readUnknownField(tag); break;
        }
      }
      // This must run after the loop so the token closes this message's range. build() then turns
      // the collected lists into immutable ones.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a copy with unknown fields removed, both here and, through the nested adapters,
     * inside link and measure. No known field is marked for redaction, so every known value stays.
     */
    @Override
    public LogActionValuesProto redact(LogActionValuesProto value) {
      Builder builder = value.newBuilder();
      // The null checks are needed because the nested redact calls newBuilder() on its argument,
      // which would fail on null.
      if (builder.link != null) builder.link = Link.ADAPTER.redact(builder.link);
      if (builder.measure != null) builder.measure = Measure.ADAPTER.redact(builder.measure);
      // Unknown fields are cleared after the nested values are replaced, so the built copy carries
      // no unknown bytes at any level.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
