/*
 * Holds one player report as an immutable protobuf message and converts it to and from the wire
 * format through the Wire library. Values go into the mutable Builder, and build() freezes them
 * into the message. The nested adapter's decode fills a Builder from a ProtoReader tag by tag, and
 * its encode writes each field with its tag through a ProtoWriter. Field tags bind four places
 * together: the WireField annotations, encodedSize, encode and the decode switch. Fields the
 * decoder does not recognise are kept as raw bytes, written back on encode and counted in equals
 * and hashCode; redact strips them.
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
 * Every field is final and the two list fields are immutable copies, so an instance can be shared
 * freely; a changed value means a new instance made through newBuilder() and build().
 */
public final class PlayerReportProto extends Message<PlayerReportProto, PlayerReportProto.Builder> {
  /**
   * Single shared adapter; the superclass constructor receives it, so encoding an instance through
   * the base Message methods goes through ProtoAdapter_PlayerReportProto.
   */
  public static final ProtoAdapter<PlayerReportProto> ADAPTER = new ProtoAdapter_PlayerReportProto();

  private static final long serialVersionUID = 0L;

  /**
   * Each DEFAULT_ constant is the zero value of its field type; the constructor copies builder
   * values as they are, so a field never set in the builder stays null in the message rather than
   * taking one of these values.
   */
  public static final String DEFAULT_TRACKID = "";

  public static final String DEFAULT_PLAYLISTID = "";

  public static final Long DEFAULT_ELAPSEDTIME = 0L;

  public static final String DEFAULT_STATIONID = "";

  public static final String DEFAULT_PLAYTYPE = "";

  public static final String DEFAULT_USERID = "";

  public static final Integer DEFAULT_SUBSCRIPTIONSTATUS = 0;

  public static final Integer DEFAULT_SUBSCRIPTIONTYPE = 0;

  public static final Integer DEFAULT_SEQUENTIALNUMBER = 0;

  public static final Integer DEFAULT_AUDIOTYPE = 0;

  public static final String DEFAULT_BILLINGCYCLE = "";

  public static final Integer DEFAULT_PURCHASEPLATFORM = 0;

  public static final Long DEFAULT_STARTAT = 0L;

  public static final Long DEFAULT_ENDAT = 0L;

  public static final Boolean DEFAULT_ISOFFLINE = false;

  public static final String DEFAULT_GROUPS = "";

  public static final String DEFAULT_ADID = "";

  public static final Integer DEFAULT_STREAMINGBITRATE = 0;

  public static final Boolean DEFAULT_STREAMING320ONWIFI = false;

  public static final Integer DEFAULT_CROSSFADESECONDS = 0;

  public static final Integer DEFAULT_MASTERVOLUME = 0;

  public static final Boolean DEFAULT_REPEAT = false;

  public static final Boolean DEFAULT_SHUFFLE = false;

  public static final String DEFAULT_INTERACTIONLOGID = "";

  public static final String DEFAULT_CONTENTTYPE = "";

  public static final String DEFAULT_SUBSCRIPTIONDISCOUNT = "";

  public static final String DEFAULT_ROOMID = "";

  public static final String DEFAULT_UUID = "";

  /**
   * The tag in each WireField annotation is the field's identity on the wire and must match the
   * tag used for it in encodedSize, encode and decode; renumbering a tag makes previously encoded
   * reports decode into the wrong field or into unknown fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String trackId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String playlistId;

  /**
   * INT64 is written as a plain varint, so small non-negative values stay short, for example 300
   * takes two bytes after the one-byte key.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long elapsedTime;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String stationId;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String playType;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String userId;

  /**
   * INT32 values are plain varints as well, so a negative number such as -1 is sign-extended and
   * always costs ten bytes on the wire.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer subscriptionStatus;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer subscriptionType;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer sequentialNumber;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer audioType;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String billingCycle;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer purchasePlatform;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long startAt;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long endAt;

  /**
   * A BOOL is a one-byte varint; isOffline set to true encodes as one key byte plus one value
   * byte, two bytes in all.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isOffline;

  /**
   * From tag 16 upward the field key no longer fits in one varint byte: for this string field the
   * key is 16 times 8 plus wire type 2, which is 130 and needs two bytes.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String groups;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String adId;

  /**
   * Repeated message field: each ArtistPackProto is written as its own length-delimited entry
   * under tag 18, and the list is empty rather than null when no pack is present.
   */
  @WireField(
      tag = 18,
      adapter = "fm.awa.data.proto.ArtistPackProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ArtistPackProto> artistPacks;

  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer streamingBitrate;

  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean streaming320OnWifi;

  /**
   * Repeated float field written one element per tag: each entry costs a two-byte key, since tag
   * 21 times 8 plus wire type 5 is 173, plus four bytes of float, so ten values encode to 60
   * bytes.
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.REPEATED
  )
  public final List<Float> equalizer;

  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer crossfadeSeconds;

  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer masterVolume;

  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean repeat;

  @WireField(
      tag = 25,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean shuffle;

  @WireField(
      tag = 26,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String interactionLogId;

  @WireField(
      tag = 27,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contentType;

  @WireField(
      tag = 28,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String subscriptionDiscount;

  @WireField(
      tag = 29,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String roomId;

  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uuid;

  /**
   * Copies every builder value into the final fields; the builder can be changed or reused
   * afterwards without affecting this instance.
   */
  public PlayerReportProto(Builder builder, ByteString unknownFields) {
    // The unknown fields given here come from the builder and are handed to the Message base
    // class, which exposes them through unknownFields().
    super(ADAPTER, unknownFields);
    this.trackId = builder.trackId;
    this.playlistId = builder.playlistId;
    this.elapsedTime = builder.elapsedTime;
    this.stationId = builder.stationId;
    this.playType = builder.playType;
    this.userId = builder.userId;
    this.subscriptionStatus = builder.subscriptionStatus;
    this.subscriptionType = builder.subscriptionType;
    this.sequentialNumber = builder.sequentialNumber;
    this.audioType = builder.audioType;
    this.billingCycle = builder.billingCycle;
    this.purchasePlatform = builder.purchasePlatform;
    this.startAt = builder.startAt;
    this.endAt = builder.endAt;
    this.isOffline = builder.isOffline;
    this.groups = builder.groups;
    this.adId = builder.adId;
    // The list is copied into an immutable list here, so later changes to the builder's list do
    // not reach the message; a builder list set to null by direct field assignment makes this copy
    // fail and build() throw.
    this.artistPacks = Internal.immutableCopyOf("artistPacks", builder.artistPacks);
    this.streamingBitrate = builder.streamingBitrate;
    this.streaming320OnWifi = builder.streaming320OnWifi;
    this.equalizer = Internal.immutableCopyOf("equalizer", builder.equalizer);
    this.crossfadeSeconds = builder.crossfadeSeconds;
    this.masterVolume = builder.masterVolume;
    this.repeat = builder.repeat;
    this.shuffle = builder.shuffle;
    this.interactionLogId = builder.interactionLogId;
    this.contentType = builder.contentType;
    this.subscriptionDiscount = builder.subscriptionDiscount;
    this.roomId = builder.roomId;
    this.uuid = builder.uuid;
  }

  @Override
  public boolean equals(Object other) {
    // Identity check first, so comparing an instance with itself skips the field-by-field walk.
    if (other == this) return true;
    if (!(other instanceof PlayerReportProto)) return false;
    PlayerReportProto o = (PlayerReportProto) other;
    // Unknown fields take part in equality, so two reports with the same known values but
    // different leftover bytes from decoding are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(trackId, o.trackId)
        && Internal.equals(playlistId, o.playlistId)
        && Internal.equals(elapsedTime, o.elapsedTime)
        && Internal.equals(stationId, o.stationId)
        && Internal.equals(playType, o.playType)
        && Internal.equals(userId, o.userId)
        && Internal.equals(subscriptionStatus, o.subscriptionStatus)
        && Internal.equals(subscriptionType, o.subscriptionType)
        && Internal.equals(sequentialNumber, o.sequentialNumber)
        && Internal.equals(audioType, o.audioType)
        && Internal.equals(billingCycle, o.billingCycle)
        && Internal.equals(purchasePlatform, o.purchasePlatform)
        && Internal.equals(startAt, o.startAt)
        && Internal.equals(endAt, o.endAt)
        && Internal.equals(isOffline, o.isOffline)
        && Internal.equals(groups, o.groups)
        && Internal.equals(adId, o.adId)
        && artistPacks.equals(o.artistPacks)
        && Internal.equals(streamingBitrate, o.streamingBitrate)
        && Internal.equals(streaming320OnWifi, o.streaming320OnWifi)
        && equalizer.equals(o.equalizer)
        && Internal.equals(crossfadeSeconds, o.crossfadeSeconds)
        && Internal.equals(masterVolume, o.masterVolume)
        && Internal.equals(repeat, o.repeat)
        && Internal.equals(shuffle, o.shuffle)
        && Internal.equals(interactionLogId, o.interactionLogId)
        && Internal.equals(contentType, o.contentType)
        && Internal.equals(subscriptionDiscount, o.subscriptionDiscount)
        && Internal.equals(roomId, o.roomId)
        && Internal.equals(uuid, o.uuid);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class field; zero means not yet computed, so a report whose
    // hash really works out to zero is recomputed on every call.
    int result = super.hashCode;
    if (result == 0) {
      // The unknown fields seed the hash to match equals, which also compares them.
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with 0 for a
      // null field; the result therefore depends on field order, and a null field and a field
      // whose own hash is 0 contribute the same.
      result = result * 37 + (trackId != null ? trackId.hashCode() : 0);
      result = result * 37 + (playlistId != null ? playlistId.hashCode() : 0);
      result = result * 37 + (elapsedTime != null ? elapsedTime.hashCode() : 0);
      result = result * 37 + (stationId != null ? stationId.hashCode() : 0);
      result = result * 37 + (playType != null ? playType.hashCode() : 0);
      result = result * 37 + (userId != null ? userId.hashCode() : 0);
      result = result * 37 + (subscriptionStatus != null ? subscriptionStatus.hashCode() : 0);
      result = result * 37 + (subscriptionType != null ? subscriptionType.hashCode() : 0);
      result = result * 37 + (sequentialNumber != null ? sequentialNumber.hashCode() : 0);
      result = result * 37 + (audioType != null ? audioType.hashCode() : 0);
      result = result * 37 + (billingCycle != null ? billingCycle.hashCode() : 0);
      result = result * 37 + (purchasePlatform != null ? purchasePlatform.hashCode() : 0);
      result = result * 37 + (startAt != null ? startAt.hashCode() : 0);
      result = result * 37 + (endAt != null ? endAt.hashCode() : 0);
      result = result * 37 + (isOffline != null ? isOffline.hashCode() : 0);
      result = result * 37 + (groups != null ? groups.hashCode() : 0);
      result = result * 37 + (adId != null ? adId.hashCode() : 0);
      // List fields need no null check for the same reason as in equals; an empty list still adds
      // its own hash, unlike a null scalar, which adds 0.
      result = result * 37 + artistPacks.hashCode();
      result = result * 37 + (streamingBitrate != null ? streamingBitrate.hashCode() : 0);
      result = result * 37 + (streaming320OnWifi != null ? streaming320OnWifi.hashCode() : 0);
      result = result * 37 + equalizer.hashCode();
      result = result * 37 + (crossfadeSeconds != null ? crossfadeSeconds.hashCode() : 0);
      result = result * 37 + (masterVolume != null ? masterVolume.hashCode() : 0);
      result = result * 37 + (repeat != null ? repeat.hashCode() : 0);
      result = result * 37 + (shuffle != null ? shuffle.hashCode() : 0);
      result = result * 37 + (interactionLogId != null ? interactionLogId.hashCode() : 0);
      result = result * 37 + (contentType != null ? contentType.hashCode() : 0);
      result = result * 37 + (subscriptionDiscount != null ? subscriptionDiscount.hashCode() : 0);
      result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
      result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
      // Storing the result here is what makes later calls cheap; the fields are final, so the
      // cached value cannot go stale.
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every appended part starts with a comma and a space, and the leading pair is replaced at the
    // end; only fields that are set appear.
    StringBuilder builder = new StringBuilder();
    // String values pass through Internal.sanitize, while numbers and booleans are appended as
    // they are.
    if (trackId != null) builder.append(", trackId=").append(Internal.sanitize(trackId));
    if (playlistId != null) builder.append(", playlistId=").append(Internal.sanitize(playlistId));
    if (elapsedTime != null) builder.append(", elapsedTime=").append(elapsedTime);
    if (stationId != null) builder.append(", stationId=").append(Internal.sanitize(stationId));
    if (playType != null) builder.append(", playType=").append(Internal.sanitize(playType));
    if (userId != null) builder.append(", userId=").append(Internal.sanitize(userId));
    if (subscriptionStatus != null) builder.append(", subscriptionStatus=").append(subscriptionStatus);
    if (subscriptionType != null) builder.append(", subscriptionType=").append(subscriptionType);
    if (sequentialNumber != null) builder.append(", sequentialNumber=").append(sequentialNumber);
    if (audioType != null) builder.append(", audioType=").append(audioType);
    if (billingCycle != null) builder.append(", billingCycle=").append(Internal.sanitize(billingCycle));
    if (purchasePlatform != null) builder.append(", purchasePlatform=").append(purchasePlatform);
    if (startAt != null) builder.append(", startAt=").append(startAt);
    if (endAt != null) builder.append(", endAt=").append(endAt);
    if (isOffline != null) builder.append(", isOffline=").append(isOffline);
    if (groups != null) builder.append(", groups=").append(Internal.sanitize(groups));
    if (adId != null) builder.append(", adId=").append(Internal.sanitize(adId));
    // List fields are left out of the text when they are empty instead of when they are null,
    // since they are never null.
    if (!artistPacks.isEmpty()) builder.append(", artistPacks=").append(artistPacks);
    if (streamingBitrate != null) builder.append(", streamingBitrate=").append(streamingBitrate);
    if (streaming320OnWifi != null) builder.append(", streaming320OnWifi=").append(streaming320OnWifi);
    if (!equalizer.isEmpty()) builder.append(", equalizer=").append(equalizer);
    if (crossfadeSeconds != null) builder.append(", crossfadeSeconds=").append(crossfadeSeconds);
    if (masterVolume != null) builder.append(", masterVolume=").append(masterVolume);
    if (repeat != null) builder.append(", repeat=").append(repeat);
    if (shuffle != null) builder.append(", shuffle=").append(shuffle);
    if (interactionLogId != null) builder.append(", interactionLogId=").append(Internal.sanitize(interactionLogId));
    if (contentType != null) builder.append(", contentType=").append(Internal.sanitize(contentType));
    if (subscriptionDiscount != null) builder.append(", subscriptionDiscount=").append(Internal.sanitize(subscriptionDiscount));
    if (roomId != null) builder.append(", roomId=").append(Internal.sanitize(roomId));
    if (uuid != null) builder.append(", uuid=").append(Internal.sanitize(uuid));
    // The first two characters, the leading comma and space, become the class name and an opening
    // brace; with no field set the buffer is empty, the replace clamps to its length, and the
    // result is just the class name followed by empty braces.
    return builder.replace(0, 2, "PlayerReportProto{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    // Produces a builder holding this report's values so a changed copy can be built; scalars are
    // immutable wrappers and strings, so sharing them is enough.
    Builder builder = new Builder();
    builder.trackId = trackId;
    builder.playlistId = playlistId;
    builder.elapsedTime = elapsedTime;
    builder.stationId = stationId;
    builder.playType = playType;
    builder.userId = userId;
    builder.subscriptionStatus = subscriptionStatus;
    builder.subscriptionType = subscriptionType;
    builder.sequentialNumber = sequentialNumber;
    builder.audioType = audioType;
    builder.billingCycle = billingCycle;
    builder.purchasePlatform = purchasePlatform;
    builder.startAt = startAt;
    builder.endAt = endAt;
    builder.isOffline = isOffline;
    builder.groups = groups;
    builder.adId = adId;
    // Lists are copied into new mutable lists, so adding to builder.artistPacks or
    // builder.equalizer does not try to change this report's immutable lists.
    builder.artistPacks = Internal.copyOf(artistPacks);
    builder.streamingBitrate = streamingBitrate;
    builder.streaming320OnWifi = streaming320OnWifi;
    builder.equalizer = Internal.copyOf(equalizer);
    builder.crossfadeSeconds = crossfadeSeconds;
    builder.masterVolume = masterVolume;
    builder.repeat = repeat;
    builder.shuffle = shuffle;
    builder.interactionLogId = interactionLogId;
    builder.contentType = contentType;
    builder.subscriptionDiscount = subscriptionDiscount;
    builder.roomId = roomId;
    builder.uuid = uuid;
    // Carries the raw unknown bytes over, so a report that is decoded, changed and re-encoded
    // keeps fields this class does not know about.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Mutable holder used both by callers and by decode; fields are public and can be assigned
   * directly or through the chaining setters, and build() may be called more than once to produce
   * independent messages.
   */
  public static final class Builder extends Message.Builder<PlayerReportProto, Builder> {
    /**
     * A null scalar field means not set: encode writes nothing for it and toString leaves it out.
     */
    public String trackId;

    public String playlistId;

    public Long elapsedTime;

    public String stationId;

    public String playType;

    public String userId;

    public Integer subscriptionStatus;

    public Integer subscriptionType;

    public Integer sequentialNumber;

    public Integer audioType;

    public String billingCycle;

    public Integer purchasePlatform;

    public Long startAt;

    public Long endAt;

    public Boolean isOffline;

    public String groups;

    public String adId;

    public List<ArtistPackProto> artistPacks;

    public Integer streamingBitrate;

    public Boolean streaming320OnWifi;

    public List<Float> equalizer;

    public Integer crossfadeSeconds;

    public Integer masterVolume;

    public Boolean repeat;

    public Boolean shuffle;

    public String interactionLogId;

    public String contentType;

    public String subscriptionDiscount;

    public String roomId;

    public String uuid;

    /**
     * Both lists start as empty mutable lists, which lets decode append elements with add() and
     * keeps build() from receiving a null list.
     */
    public Builder() {
      artistPacks = Internal.newMutableList();
      equalizer = Internal.newMutableList();
    }

    /**
     * Each scalar setter stores the value as it is, null included, and returns this so calls can
     * be chained; passing null clears the field.
     */
    public Builder trackId(String trackId) {
      this.trackId = trackId;
      return this;
    }

    public Builder playlistId(String playlistId) {
      this.playlistId = playlistId;
      return this;
    }

    public Builder elapsedTime(Long elapsedTime) {
      this.elapsedTime = elapsedTime;
      return this;
    }

    public Builder stationId(String stationId) {
      this.stationId = stationId;
      return this;
    }

    public Builder playType(String playType) {
      this.playType = playType;
      return this;
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder subscriptionStatus(Integer subscriptionStatus) {
      this.subscriptionStatus = subscriptionStatus;
      return this;
    }

    public Builder subscriptionType(Integer subscriptionType) {
      this.subscriptionType = subscriptionType;
      return this;
    }

    public Builder sequentialNumber(Integer sequentialNumber) {
      this.sequentialNumber = sequentialNumber;
      return this;
    }

    public Builder audioType(Integer audioType) {
      this.audioType = audioType;
      return this;
    }

    public Builder billingCycle(String billingCycle) {
      this.billingCycle = billingCycle;
      return this;
    }

    public Builder purchasePlatform(Integer purchasePlatform) {
      this.purchasePlatform = purchasePlatform;
      return this;
    }

    public Builder startAt(Long startAt) {
      this.startAt = startAt;
      return this;
    }

    public Builder endAt(Long endAt) {
      this.endAt = endAt;
      return this;
    }

    public Builder isOffline(Boolean isOffline) {
      this.isOffline = isOffline;
      return this;
    }

    public Builder groups(String groups) {
      this.groups = groups;
      return this;
    }

    public Builder adId(String adId) {
      this.adId = adId;
      return this;
    }

    /**
     * Rejects a null list or a list holding a null element before storing it; the caller's list is
     * kept as it is, so decode would add to it, but build() copies it, so the message is
     * unaffected by later changes.
     */
    public Builder artistPacks(List<ArtistPackProto> artistPacks) {
      Internal.checkElementsNotNull(artistPacks);
      this.artistPacks = artistPacks;
      return this;
    }

    public Builder streamingBitrate(Integer streamingBitrate) {
      this.streamingBitrate = streamingBitrate;
      return this;
    }

    public Builder streaming320OnWifi(Boolean streaming320OnWifi) {
      this.streaming320OnWifi = streaming320OnWifi;
      return this;
    }

    /**
     * Same element check as artistPacks; a null Float inside the list would otherwise fail later
     * when encoding.
     */
    public Builder equalizer(List<Float> equalizer) {
      Internal.checkElementsNotNull(equalizer);
      this.equalizer = equalizer;
      return this;
    }

    public Builder crossfadeSeconds(Integer crossfadeSeconds) {
      this.crossfadeSeconds = crossfadeSeconds;
      return this;
    }

    public Builder masterVolume(Integer masterVolume) {
      this.masterVolume = masterVolume;
      return this;
    }

    public Builder repeat(Boolean repeat) {
      this.repeat = repeat;
      return this;
    }

    public Builder shuffle(Boolean shuffle) {
      this.shuffle = shuffle;
      return this;
    }

    public Builder interactionLogId(String interactionLogId) {
      this.interactionLogId = interactionLogId;
      return this;
    }

    public Builder contentType(String contentType) {
      this.contentType = contentType;
      return this;
    }

    public Builder subscriptionDiscount(String subscriptionDiscount) {
      this.subscriptionDiscount = subscriptionDiscount;
      return this;
    }

    public Builder roomId(String roomId) {
      this.roomId = roomId;
      return this;
    }

    public Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }

    @Override
    public PlayerReportProto build() {
      // Any unknown fields collected in the builder, such as those added by decode or newBuilder,
      // are packed into bytes here and passed to the message constructor.
      return new PlayerReportProto(this, super.buildUnknownFields());
    }
  }

  /**
   * Converts PlayerReportProto to and from protobuf bytes; ADAPTER holds the single instance this
   * class uses.
   */
  public static final class ProtoAdapter_PlayerReportProto extends ProtoAdapter<PlayerReportProto> {
    public ProtoAdapter_PlayerReportProto() {
      // LENGTH_DELIMITED makes this message embed as a length-prefixed field when it is nested
      // inside another message; the last argument is the type URL used to identify this message
      // type.
      super(FieldEncoding.LENGTH_DELIMITED, PlayerReportProto.class, "type.googleapis.com/proto.PlayerReportProto");
    }

    @Override
    public int encodedSize(PlayerReportProto value) {
      // Sums the encoded size of every field with its tag; a null scalar or an empty list adds
      // zero. For example a trackId of "abc" adds five bytes: one key byte, one length byte and
      // three data bytes. This total has to match what encode writes, so a field added to one must
      // be added to the other with the same tag and adapter.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.trackId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.playlistId)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.elapsedTime)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.stationId)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.playType)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.userId)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.subscriptionStatus)
          + ProtoAdapter.INT32.encodedSizeWithTag(8, value.subscriptionType)
          + ProtoAdapter.INT32.encodedSizeWithTag(9, value.sequentialNumber)
          + ProtoAdapter.INT32.encodedSizeWithTag(10, value.audioType)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.billingCycle)
          + ProtoAdapter.INT32.encodedSizeWithTag(12, value.purchasePlatform)
          + ProtoAdapter.INT64.encodedSizeWithTag(13, value.startAt)
          + ProtoAdapter.INT64.encodedSizeWithTag(14, value.endAt)
          + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.isOffline)
          + ProtoAdapter.STRING.encodedSizeWithTag(16, value.groups)
          + ProtoAdapter.STRING.encodedSizeWithTag(17, value.adId)
          + ArtistPackProto.ADAPTER.asRepeated().encodedSizeWithTag(18, value.artistPacks)
          + ProtoAdapter.INT32.encodedSizeWithTag(19, value.streamingBitrate)
          + ProtoAdapter.BOOL.encodedSizeWithTag(20, value.streaming320OnWifi)
          + ProtoAdapter.FLOAT.asRepeated().encodedSizeWithTag(21, value.equalizer)
          + ProtoAdapter.INT32.encodedSizeWithTag(22, value.crossfadeSeconds)
          + ProtoAdapter.INT32.encodedSizeWithTag(23, value.masterVolume)
          + ProtoAdapter.BOOL.encodedSizeWithTag(24, value.repeat)
          + ProtoAdapter.BOOL.encodedSizeWithTag(25, value.shuffle)
          + ProtoAdapter.STRING.encodedSizeWithTag(26, value.interactionLogId)
          + ProtoAdapter.STRING.encodedSizeWithTag(27, value.contentType)
          + ProtoAdapter.STRING.encodedSizeWithTag(28, value.subscriptionDiscount)
          + ProtoAdapter.STRING.encodedSizeWithTag(29, value.roomId)
          + ProtoAdapter.STRING.encodedSizeWithTag(30, value.uuid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PlayerReportProto value) throws IOException {
      // Fields are written in tag order, each skipped when null, so the output for a report with
      // only trackId and isOffline set is just those two entries.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.trackId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.playlistId);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.elapsedTime);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.stationId);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.playType);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.userId);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.subscriptionStatus);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.subscriptionType);
      ProtoAdapter.INT32.encodeWithTag(writer, 9, value.sequentialNumber);
      ProtoAdapter.INT32.encodeWithTag(writer, 10, value.audioType);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.billingCycle);
      ProtoAdapter.INT32.encodeWithTag(writer, 12, value.purchasePlatform);
      ProtoAdapter.INT64.encodeWithTag(writer, 13, value.startAt);
      ProtoAdapter.INT64.encodeWithTag(writer, 14, value.endAt);
      ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.isOffline);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.groups);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.adId);
      // Each element of the list is written as a separate tag 18 entry; an empty list writes
      // nothing.
      ArtistPackProto.ADAPTER.asRepeated().encodeWithTag(writer, 18, value.artistPacks);
      ProtoAdapter.INT32.encodeWithTag(writer, 19, value.streamingBitrate);
      ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.streaming320OnWifi);
      // Each float is written with its own tag 21 key, which is the size counted in encodedSize.
      ProtoAdapter.FLOAT.asRepeated().encodeWithTag(writer, 21, value.equalizer);
      ProtoAdapter.INT32.encodeWithTag(writer, 22, value.crossfadeSeconds);
      ProtoAdapter.INT32.encodeWithTag(writer, 23, value.masterVolume);
      ProtoAdapter.BOOL.encodeWithTag(writer, 24, value.repeat);
      ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.shuffle);
      ProtoAdapter.STRING.encodeWithTag(writer, 26, value.interactionLogId);
      ProtoAdapter.STRING.encodeWithTag(writer, 27, value.contentType);
      ProtoAdapter.STRING.encodeWithTag(writer, 28, value.subscriptionDiscount);
      ProtoAdapter.STRING.encodeWithTag(writer, 29, value.roomId);
      ProtoAdapter.STRING.encodeWithTag(writer, 30, value.uuid);
      // Unknown bytes are appended after all known fields exactly as they were read, so they
      // survive a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PlayerReportProto decode(ProtoReader reader) throws IOException {
      // A fresh builder supplies the empty mutable lists that the repeated cases append to.
      Builder builder = new Builder();
      // The token marks where this message's bytes end, so a nested message stops reading at its
      // own length limit and the same token is needed to close it.
      long token = reader.beginMessage();
      // nextTag() returns -1 when the message's bytes are used up, which ends the loop; tags can
      // arrive in any order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Scalar cases call the setter, so when a tag appears more than once the last value read
          // wins.
          case 1: builder.trackId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.playlistId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.elapsedTime(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.stationId(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.playType(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.userId(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.subscriptionStatus(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.subscriptionType(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.sequentialNumber(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.audioType(ProtoAdapter.INT32.decode(reader)); break;
          case 11: builder.billingCycle(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.purchasePlatform(ProtoAdapter.INT32.decode(reader)); break;
          case 13: builder.startAt(ProtoAdapter.INT64.decode(reader)); break;
          case 14: builder.endAt(ProtoAdapter.INT64.decode(reader)); break;
          case 15: builder.isOffline(ProtoAdapter.BOOL.decode(reader)); break;
          case 16: builder.groups(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.adId(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated fields append instead of replace, so three tag 18 entries give a list of
          // three packs in the order read.
          case 18: builder.artistPacks.add(ArtistPackProto.ADAPTER.decode(reader)); break;
          case 19: builder.streamingBitrate(ProtoAdapter.INT32.decode(reader)); break;
          case 20: builder.streaming320OnWifi(ProtoAdapter.BOOL.decode(reader)); break;
          // Each tag 21 entry read adds one float to the equalizer list.
          case 21: builder.equalizer.add(ProtoAdapter.FLOAT.decode(reader)); break;
          case 22: builder.crossfadeSeconds(ProtoAdapter.INT32.decode(reader)); break;
          case 23: builder.masterVolume(ProtoAdapter.INT32.decode(reader)); break;
          case 24: builder.repeat(ProtoAdapter.BOOL.decode(reader)); break;
          case 25: builder.shuffle(ProtoAdapter.BOOL.decode(reader)); break;
          case 26: builder.interactionLogId(ProtoAdapter.STRING.decode(reader)); break;
          case 27: builder.contentType(ProtoAdapter.STRING.decode(reader)); break;
          case 28: builder.subscriptionDiscount(ProtoAdapter.STRING.decode(reader)); break;
          case 29: builder.roomId(ProtoAdapter.STRING.decode(reader)); break;
          case 30: builder.uuid(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags with no case here, for example from a newer sender, are not dropped: the reader
            // keeps their bytes for the end of the message.
            reader.readUnknownField(tag);
          }
        }
      }
      // Closes the message with the token from beginMessage and moves the kept unknown bytes into
      // the builder, so build() attaches them to the result.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PlayerReportProto redact(PlayerReportProto value) {
      // Starts from a full copy of the report; scalar fields are kept because none of them is
      // marked redacted in the annotations.
      Builder builder = value.newBuilder();
      // Each ArtistPackProto in the copied list is replaced with its own redacted form, as decided
      // by that type's adapter.
      Internal.redactElements(builder.artistPacks, ArtistPackProto.ADAPTER);
      // Unknown fields are dropped, since their content cannot be checked for values that need
      // redacting.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
