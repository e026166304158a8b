/*
 * Holds eleven optional on/off notification preferences as an immutable Wire protobuf message,
 * with a mutable Builder for assembling values and a ProtoAdapter that converts between the
 * message and its wire bytes. Decoding reads tags into a fresh Builder and then calls build, while
 * newBuilder goes the other way by copying an existing message back into a Builder. Each field is
 * a nullable Boolean where null means the field was never set. Unrecognised tags are carried along
 * as unknown-field bytes, so re-encoding keeps them. equals, hashCode and toString all treat those
 * unknown bytes and the null state as part of the value.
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


public final class NotificationSettingProto extends Message<NotificationSettingProto, NotificationSettingProto.Builder> {
  /**
   * Single shared adapter that the main constructor passes to the superclass, so every instance
   * encodes and decodes through it.
   */
  public static final ProtoAdapter<NotificationSettingProto> ADAPTER = new ProtoAdapter_NotificationSettingProto();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT constants record false as each field's protobuf default; the fields themselves
   * stay null when unset rather than taking these values.
   */
  public static final Boolean DEFAULT_ALL = false;

  public static final Boolean DEFAULT_ANNOUNCEMENT = false;

  public static final Boolean DEFAULT_FAVORITED = false;

  public static final Boolean DEFAULT_PLAYLISTFAVORITED = false;

  public static final Boolean DEFAULT_ALBUMRELEASED = false;

  public static final Boolean DEFAULT_PLAYLISTRELEASED = false;

  public static final Boolean DEFAULT_PLAYLISTCHANGED = false;

  public static final Boolean DEFAULT_PLAYLISTRANKED = false;

  public static final Boolean DEFAULT_RANKEDCREATOR = false;

  public static final Boolean DEFAULT_LISTEDONGENRE = false;

  public static final Boolean DEFAULT_LISTEDONMOOD = false;

  /**
   * Tag 11 is out of step with declaration order, so the tag number, not the position, ties this
   * field to the bytes; encode writes it first and decode accepts it anywhere.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean all;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean announcement;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean favorited;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean playlistFavorited;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean albumReleased;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean playlistReleased;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean playlistChanged;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean playlistRanked;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean rankedCreator;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean listedOnGenre;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean listedOnMood;

  /**
   * Convenience constructor for messages with no carried-over unknown fields, passing
   * ByteString.EMPTY in their place.
   */
  public NotificationSettingProto(Boolean all, Boolean announcement, Boolean favorited, Boolean playlistFavorited, Boolean albumReleased, Boolean playlistReleased, Boolean playlistChanged, Boolean playlistRanked, Boolean rankedCreator, Boolean listedOnGenre, Boolean listedOnMood) {
    this(all, announcement, favorited, playlistFavorited, albumReleased, playlistReleased, playlistChanged, playlistRanked, rankedCreator, listedOnGenre, listedOnMood, ByteString.EMPTY);
  }

  /**
   * Stores the arguments as given with no null checks, so null stays a valid, distinct "not set"
   * value for each field.
   */
  public NotificationSettingProto(Boolean all, Boolean announcement, Boolean favorited, Boolean playlistFavorited, Boolean albumReleased, Boolean playlistReleased, Boolean playlistChanged, Boolean playlistRanked, Boolean rankedCreator, Boolean listedOnGenre, Boolean listedOnMood, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.all = all;
    this.announcement = announcement;
    this.favorited = favorited;
    this.playlistFavorited = playlistFavorited;
    this.albumReleased = albumReleased;
    this.playlistReleased = playlistReleased;
    this.playlistChanged = playlistChanged;
    this.playlistRanked = playlistRanked;
    this.rankedCreator = rankedCreator;
    this.listedOnGenre = listedOnGenre;
    this.listedOnMood = listedOnMood;
  }

  /**
   * Copies every field and the unknown bytes, so building the returned Builder unchanged yields a
   * message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.all = all;
    builder.announcement = announcement;
    builder.favorited = favorited;
    builder.playlistFavorited = playlistFavorited;
    builder.albumReleased = albumReleased;
    builder.playlistReleased = playlistReleased;
    builder.playlistChanged = playlistChanged;
    builder.playlistRanked = playlistRanked;
    builder.rankedCreator = rankedCreator;
    builder.listedOnGenre = listedOnGenre;
    builder.listedOnMood = listedOnMood;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NotificationSettingProto)) return false;
    NotificationSettingProto o = (NotificationSettingProto) other;
    // Unknown bytes count toward equality, so two messages with the same eleven values but
    // different unrecognised tags are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(all, o.all)
        && Internal.equals(announcement, o.announcement)
        && Internal.equals(favorited, o.favorited)
        && Internal.equals(playlistFavorited, o.playlistFavorited)
        && Internal.equals(albumReleased, o.albumReleased)
        && Internal.equals(playlistReleased, o.playlistReleased)
        && Internal.equals(playlistChanged, o.playlistChanged)
        && Internal.equals(playlistRanked, o.playlistRanked)
        && Internal.equals(rankedCreator, o.rankedCreator)
        && Internal.equals(listedOnGenre, o.listedOnGenre)
        && Internal.equals(listedOnMood, o.listedOnMood);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, where 0 means not yet computed; a
    // message whose hash truly comes out as 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, or 0 for null: with only all set to
      // true and unknown-bytes hash h, this line gives h*37+1231, Boolean.TRUE's hash, and each of
      // the ten following null fields multiplies that by 37 again.
      result = result * 37 + (all != null ? all.hashCode() : 0);
      result = result * 37 + (announcement != null ? announcement.hashCode() : 0);
      result = result * 37 + (favorited != null ? favorited.hashCode() : 0);
      result = result * 37 + (playlistFavorited != null ? playlistFavorited.hashCode() : 0);
      result = result * 37 + (albumReleased != null ? albumReleased.hashCode() : 0);
      result = result * 37 + (playlistReleased != null ? playlistReleased.hashCode() : 0);
      result = result * 37 + (playlistChanged != null ? playlistChanged.hashCode() : 0);
      result = result * 37 + (playlistRanked != null ? playlistRanked.hashCode() : 0);
      result = result * 37 + (rankedCreator != null ? rankedCreator.hashCode() : 0);
      result = result * 37 + (listedOnGenre != null ? listedOnGenre.hashCode() : 0);
      result = result * 37 + (listedOnMood != null ? listedOnMood.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field adds a leading ", name=value" and null fields are left out entirely.
    StringBuilder builder = new StringBuilder();
    if (all != null) builder.append(", all=").append(all);
    if (announcement != null) builder.append(", announcement=").append(announcement);
    if (favorited != null) builder.append(", favorited=").append(favorited);
    if (playlistFavorited != null) builder.append(", playlistFavorited=").append(playlistFavorited);
    if (albumReleased != null) builder.append(", albumReleased=").append(albumReleased);
    if (playlistReleased != null) builder.append(", playlistReleased=").append(playlistReleased);
    if (playlistChanged != null) builder.append(", playlistChanged=").append(playlistChanged);
    if (playlistRanked != null) builder.append(", playlistRanked=").append(playlistRanked);
    if (rankedCreator != null) builder.append(", rankedCreator=").append(rankedCreator);
    if (listedOnGenre != null) builder.append(", listedOnGenre=").append(listedOnGenre);
    if (listedOnMood != null) builder.append(", listedOnMood=").append(listedOnMood);
    // replace swaps the first two characters, the leading comma and space, for the class prefix:
    // only favorited=true turns ", favorited=true" into
    // "NotificationSettingProto{favorited=true}". With every field null the buffer is empty,
    // replace clamps its end to length 0, and the result is "NotificationSettingProto{}".
    return builder.replace(0, 2, "NotificationSettingProto{").append('}').toString();
  }

  /**
   * Mutable, unsynchronised counterpart of the message; its public fields may be set directly or
   * through the chained setters, each of which returns this.
   */
  public static final class Builder extends Message.Builder<NotificationSettingProto, Builder> {
    public Boolean all;

    public Boolean announcement;

    public Boolean favorited;

    public Boolean playlistFavorited;

    public Boolean albumReleased;

    public Boolean playlistReleased;

    public Boolean playlistChanged;

    public Boolean playlistRanked;

    public Boolean rankedCreator;

    public Boolean listedOnGenre;

    public Boolean listedOnMood;

    public Builder() {
    }

    public Builder all(Boolean all) {
      this.all = all;
      return this;
    }

    public Builder announcement(Boolean announcement) {
      this.announcement = announcement;
      return this;
    }

    public Builder favorited(Boolean favorited) {
      this.favorited = favorited;
      return this;
    }

    public Builder playlistFavorited(Boolean playlistFavorited) {
      this.playlistFavorited = playlistFavorited;
      return this;
    }

    public Builder albumReleased(Boolean albumReleased) {
      this.albumReleased = albumReleased;
      return this;
    }

    public Builder playlistReleased(Boolean playlistReleased) {
      this.playlistReleased = playlistReleased;
      return this;
    }

    public Builder playlistChanged(Boolean playlistChanged) {
      this.playlistChanged = playlistChanged;
      return this;
    }

    public Builder playlistRanked(Boolean playlistRanked) {
      this.playlistRanked = playlistRanked;
      return this;
    }

    public Builder rankedCreator(Boolean rankedCreator) {
      this.rankedCreator = rankedCreator;
      return this;
    }

    public Builder listedOnGenre(Boolean listedOnGenre) {
      this.listedOnGenre = listedOnGenre;
      return this;
    }

    public Builder listedOnMood(Boolean listedOnMood) {
      this.listedOnMood = listedOnMood;
      return this;
    }

    @Override
    public NotificationSettingProto build() {
      // Passes the fields as they stand, nulls included, together with the unknown bytes gathered
      // in the base Builder; both decode and newBuilder end their work here.
      return new NotificationSettingProto(all, announcement, favorited, playlistFavorited, albumReleased, playlistReleased, playlistChanged, playlistRanked, rankedCreator, listedOnGenre, listedOnMood, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_NotificationSettingProto extends ProtoAdapter<NotificationSettingProto> {
    public ProtoAdapter_NotificationSettingProto() {
      // LENGTH_DELIMITED is the wire type used when this message is nested inside another, and the
      // type URL names the message for packing into a google.protobuf.Any.
      super(FieldEncoding.LENGTH_DELIMITED, NotificationSettingProto.class, "type.googleapis.com/proto.NotificationSettingProto");
    }

    @Override
    public int encodedSize(NotificationSettingProto value) {
      // Must match the byte count that encode writes: Wire counts 0 bytes for a null field, and
      // unknown bytes are added as-is because encode writes them raw. A single true field with a
      // tag below 16 costs 2 bytes, one tag byte and one value byte.
      return ProtoAdapter.BOOL.encodedSizeWithTag(11, value.all)
          + ProtoAdapter.BOOL.encodedSizeWithTag(1, value.announcement)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.favorited)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.playlistFavorited)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.albumReleased)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.playlistReleased)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.playlistChanged)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.playlistRanked)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.rankedCreator)
          + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.listedOnGenre)
          + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.listedOnMood)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NotificationSettingProto value) throws IOException {
      // Fields go out in the order tag 11, then 1 to 10; null fields write nothing, so an all-null
      // message with no unknown bytes encodes to zero bytes.
      ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.all);
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.announcement);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.favorited);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.playlistFavorited);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.albumReleased);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.playlistReleased);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.playlistChanged);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.playlistRanked);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.rankedCreator);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.listedOnGenre);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.listedOnMood);
      // Unknown bytes go last, unparsed, preserving the tags that the switch in decode does not
      // recognise.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NotificationSettingProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields after the
      // loop; that call also returns the unknown bytes buffered by readUnknownField.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; tags may arrive in any order, and a
      // repeated tag overwrites the earlier value because each setter simply replaces the Builder
      // field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 11: builder.all(ProtoAdapter.BOOL.decode(reader)); break;
          case 1: builder.announcement(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.favorited(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.playlistFavorited(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.albumReleased(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.playlistReleased(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.playlistChanged(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.playlistRanked(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.rankedCreator(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.listedOnGenre(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: builder.listedOnMood(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Skipped tags are kept rather than dropped, so a decode followed by an encode still
            // carries them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public NotificationSettingProto redact(NotificationSettingProto value) {
      // None of the eleven fields is marked for redaction, so they are copied unchanged; only the
      // unknown bytes are cleared, which means a redacted copy may not equal the original.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
