/*
 * An immutable protobuf message for a user record, with a mutable Builder and a ProtoAdapter that
 * converts it to and from the wire format. Decoding reads tag/value pairs into a fresh Builder,
 * and build() passes them to the full constructor, which freezes the roles list. Encoding writes
 * the fields in ascending tag order and then appends the raw bytes of any unknown fields. equals,
 * hashCode and toString include those unknown bytes, and newBuilder copies them, so tags this
 * class does not know survive a decode, edit and re-encode round trip. Nested messages (stat,
 * image, demographics, authData) are handled by their own ADAPTER instances.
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


public final class UserProto extends Message<UserProto, UserProto.Builder> {
  /**
   * Single shared adapter, passed to the superclass by the constructor, used for encoding,
   * decoding and redaction of every instance.
   */
  public static final ProtoAdapter<UserProto> ADAPTER = new ProtoAdapter_UserProto();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor does not apply these default constants, so a field that was never set or
   * decoded stays null rather than taking its default.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final Long DEFAULT_CREATEDAT = 0L;

  public static final Long DEFAULT_CACHEDAT = 0L;

  public static final Long DEFAULT_UPLOADEDAT = 0L;

  public static final Long DEFAULT_PLAYLISTUPDATEDAT = 0L;

  public static final Long DEFAULT_UPDATEDAT = 0L;

  public static final Boolean DEFAULT_ISOFFICIAL = false;

  public static final Boolean DEFAULT_ISDELETED = false;

  /**
   * The tag number is the field's identity on the wire, so renumbering a field breaks
   * compatibility with data already encoded.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "fm.awa.data.proto.UserStatProto#ADAPTER"
  )
  public final UserStatProto stat;

  /**
   * The only repeated field; it is never null on an instance, because the constructor copies it
   * into an immutable list.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> roles;

  @WireField(
      tag = 5,
      adapter = "fm.awa.data.proto.UserImageProto#ADAPTER"
  )
  public final UserImageProto image;

  @WireField(
      tag = 6,
      adapter = "fm.awa.data.proto.UserDemographicsProto#ADAPTER"
  )
  public final UserDemographicsProto demographics;

  /**
   * Tags 9 to 13 are 64-bit varints read and written through INT64; a null value is omitted from
   * the output rather than written as zero.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long createdAt;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long cachedAt;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long uploadedAt;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long playlistUpdatedAt;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long updatedAt;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isOfficial;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isDeleted;

  @WireField(
      tag = 16,
      adapter = "fm.awa.data.proto.UserAuthDataProto#ADAPTER"
  )
  public final UserAuthDataProto authData;

  /**
   * Convenience form for callers with no unknown fields; it delegates with an empty ByteString.
   */
  public UserProto(String id, String name, UserStatProto stat, List<String> roles,
      UserImageProto image, UserDemographicsProto demographics, Long createdAt, Long cachedAt,
      Long uploadedAt, Long playlistUpdatedAt, Long updatedAt, Boolean isOfficial,
      Boolean isDeleted, UserAuthDataProto authData) {
    this(id, name, stat, roles, image, demographics, createdAt, cachedAt, uploadedAt, playlistUpdatedAt, updatedAt, isOfficial, isDeleted, authData, ByteString.EMPTY);
  }

  public UserProto(String id, String name, UserStatProto stat, List<String> roles,
      UserImageProto image, UserDemographicsProto demographics, Long createdAt, Long cachedAt,
      Long uploadedAt, Long playlistUpdatedAt, Long updatedAt, Boolean isOfficial,
      Boolean isDeleted, UserAuthDataProto authData, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.stat = stat;
    // Copies the list so later changes to a Builder's roles cannot alter this message; Wire
    // rejects a null list here.
    this.roles = Internal.immutableCopyOf("roles", roles);
    this.image = image;
    this.demographics = demographics;
    this.createdAt = createdAt;
    this.cachedAt = cachedAt;
    this.uploadedAt = uploadedAt;
    this.playlistUpdatedAt = playlistUpdatedAt;
    this.updatedAt = updatedAt;
    this.isOfficial = isOfficial;
    this.isDeleted = isDeleted;
    this.authData = authData;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.stat = stat;
    // A mutable copy lets the builder add or remove roles without touching this immutable
    // message's list.
    builder.roles = Internal.copyOf(roles);
    builder.image = image;
    builder.demographics = demographics;
    builder.createdAt = createdAt;
    builder.cachedAt = cachedAt;
    builder.uploadedAt = uploadedAt;
    builder.playlistUpdatedAt = playlistUpdatedAt;
    builder.updatedAt = updatedAt;
    builder.isOfficial = isOfficial;
    builder.isDeleted = isDeleted;
    builder.authData = authData;
    // Carries unknown fields into the builder so that a rebuilt message still re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserProto)) return false;
    UserProto o = (UserProto) other;
    // Unknown fields are compared first, so two messages with equal known fields but different
    // unrecognized bytes are unequal; roles is compared directly because it can never be null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(stat, o.stat)
        && roles.equals(o.roles)
        && Internal.equals(image, o.image)
        && Internal.equals(demographics, o.demographics)
        && Internal.equals(createdAt, o.createdAt)
        && Internal.equals(cachedAt, o.cachedAt)
        && Internal.equals(uploadedAt, o.uploadedAt)
        && Internal.equals(playlistUpdatedAt, o.playlistUpdatedAt)
        && Internal.equals(updatedAt, o.updatedAt)
        && Internal.equals(isOfficial, o.isOfficial)
        && Internal.equals(isDeleted, o.isDeleted)
        && Internal.equals(authData, o.authData);
  }

  @Override
  public int hashCode() {
    // Reads the hash cached in the inherited hashCode field, where 0 means not yet computed.
    int result = hashCode;
    // If the real hash happens to be 0, it is recomputed on every call, which gives the same
    // result, only without the caching.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0; for
      // example, a running value of 5 and a null id gives 185.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (stat != null ? stat.hashCode() : 0);
      result = result * 37 + roles.hashCode();
      result = result * 37 + (image != null ? image.hashCode() : 0);
      result = result * 37 + (demographics != null ? demographics.hashCode() : 0);
      result = result * 37 + (createdAt != null ? createdAt.hashCode() : 0);
      result = result * 37 + (cachedAt != null ? cachedAt.hashCode() : 0);
      result = result * 37 + (uploadedAt != null ? uploadedAt.hashCode() : 0);
      result = result * 37 + (playlistUpdatedAt != null ? playlistUpdatedAt.hashCode() : 0);
      result = result * 37 + (updatedAt != null ? updatedAt.hashCode() : 0);
      result = result * 37 + (isOfficial != null ? isOfficial.hashCode() : 0);
      result = result * 37 + (isDeleted != null ? isDeleted.hashCode() : 0);
      result = result * 37 + (authData != null ? authData.hashCode() : 0);
      // Safe to cache because every field is final and immutable once constructed.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field is written with a leading ", " separator; null fields and an empty roles
    // list are left out entirely.
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (name != null) builder.append(", name=").append(Internal.sanitize(name));
    if (stat != null) builder.append(", stat=").append(stat);
    if (!roles.isEmpty()) builder.append(", roles=").append(Internal.sanitize(roles));
    if (image != null) builder.append(", image=").append(image);
    if (demographics != null) builder.append(", demographics=").append(demographics);
    if (createdAt != null) builder.append(", createdAt=").append(createdAt);
    if (cachedAt != null) builder.append(", cachedAt=").append(cachedAt);
    if (uploadedAt != null) builder.append(", uploadedAt=").append(uploadedAt);
    if (playlistUpdatedAt != null) builder.append(", playlistUpdatedAt=").append(playlistUpdatedAt);
    if (updatedAt != null) builder.append(", updatedAt=").append(updatedAt);
    if (isOfficial != null) builder.append(", isOfficial=").append(isOfficial);
    if (isDeleted != null) builder.append(", isDeleted=").append(isDeleted);
    if (authData != null) builder.append(", authData=").append(authData);
    // Replaces the first field's leading ", " with the type name; with no fields the builder is
    // empty, the end index clamps to 0, and the result is "UserProto{}".
    return builder.replace(0, 2, "UserProto{").append('}').toString();
  }

  /**
   * Mutable staging object whose public fields are set directly or through the chained setters;
   * build() produces the immutable message.
   */
  public static final class Builder extends Message.Builder<UserProto, Builder> {
    public String id;

    public String name;

    public UserStatProto stat;

    public List<String> roles;

    public UserImageProto image;

    public UserDemographicsProto demographics;

    public Long createdAt;

    public Long cachedAt;

    public Long uploadedAt;

    public Long playlistUpdatedAt;

    public Long updatedAt;

    public Boolean isOfficial;

    public Boolean isDeleted;

    public UserAuthDataProto authData;

    public Builder() {
      // Starts with an empty mutable list so that decode can append roles one at a time without a
      // null check.
      roles = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder stat(UserStatProto stat) {
      this.stat = stat;
      return this;
    }

    /**
     * Rejects a null list or null elements immediately, and stores the list itself rather than a
     * copy, so the caller's later changes show up until build() copies it.
     */
    public Builder roles(List<String> roles) {
      Internal.checkElementsNotNull(roles);
      this.roles = roles;
      return this;
    }

    public Builder image(UserImageProto image) {
      this.image = image;
      return this;
    }

    public Builder demographics(UserDemographicsProto demographics) {
      this.demographics = demographics;
      return this;
    }

    public Builder createdAt(Long createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    public Builder cachedAt(Long cachedAt) {
      this.cachedAt = cachedAt;
      return this;
    }

    public Builder uploadedAt(Long uploadedAt) {
      this.uploadedAt = uploadedAt;
      return this;
    }

    public Builder playlistUpdatedAt(Long playlistUpdatedAt) {
      this.playlistUpdatedAt = playlistUpdatedAt;
      return this;
    }

    public Builder updatedAt(Long updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    public Builder isOfficial(Boolean isOfficial) {
      this.isOfficial = isOfficial;
      return this;
    }

    public Builder isDeleted(Boolean isDeleted) {
      this.isDeleted = isDeleted;
      return this;
    }

    public Builder authData(UserAuthDataProto authData) {
      this.authData = authData;
      return this;
    }

    @Override
    public UserProto build() {
      // Unknown fields gathered through addUnknownFields are attached here; the builder can be
      // reused afterwards because the constructor copies roles.
      return new UserProto(id, name, stat, roles, image, demographics, createdAt, cachedAt, uploadedAt, playlistUpdatedAt, updatedAt, isOfficial, isDeleted, authData, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UserProto extends ProtoAdapter<UserProto> {
    public ProtoAdapter_UserProto() {
      // Length-delimited encoding makes a nested UserProto appear as a length-prefixed byte block;
      // the type URL identifies the message type in contexts that need one.
      super(FieldEncoding.LENGTH_DELIMITED, UserProto.class, "type.googleapis.com/proto.UserProto");
    }

    @Override
    public int encodedSize(UserProto value) {
      // Must match exactly what encode writes, because writers size nested messages with it; a
      // field added to encode must also be added here, and null fields contribute 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + UserStatProto.ADAPTER.encodedSizeWithTag(3, value.stat)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.roles)
          + UserImageProto.ADAPTER.encodedSizeWithTag(5, value.image)
          + UserDemographicsProto.ADAPTER.encodedSizeWithTag(6, value.demographics)
          + ProtoAdapter.INT64.encodedSizeWithTag(9, value.createdAt)
          + ProtoAdapter.INT64.encodedSizeWithTag(10, value.cachedAt)
          + ProtoAdapter.INT64.encodedSizeWithTag(11, value.uploadedAt)
          + ProtoAdapter.INT64.encodedSizeWithTag(12, value.playlistUpdatedAt)
          + ProtoAdapter.INT64.encodedSizeWithTag(13, value.updatedAt)
          + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.isOfficial)
          + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.isDeleted)
          + UserAuthDataProto.ADAPTER.encodedSizeWithTag(16, value.authData)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserProto value) throws IOException {
      // Written in ascending tag order; each encodeWithTag call skips a null value, so an absent
      // field costs no bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      UserStatProto.ADAPTER.encodeWithTag(writer, 3, value.stat);
      // Every role is written as its own tag-4 string entry, which decode collects back one by
      // one.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.roles);
      UserImageProto.ADAPTER.encodeWithTag(writer, 5, value.image);
      UserDemographicsProto.ADAPTER.encodeWithTag(writer, 6, value.demographics);
      ProtoAdapter.INT64.encodeWithTag(writer, 9, value.createdAt);
      ProtoAdapter.INT64.encodeWithTag(writer, 10, value.cachedAt);
      ProtoAdapter.INT64.encodeWithTag(writer, 11, value.uploadedAt);
      ProtoAdapter.INT64.encodeWithTag(writer, 12, value.playlistUpdatedAt);
      ProtoAdapter.INT64.encodeWithTag(writer, 13, value.updatedAt);
      ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.isOfficial);
      ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.isDeleted);
      UserAuthDataProto.ADAPTER.encodeWithTag(writer, 16, value.authData);
      // Unknown fields are appended raw after the known ones, keeping bytes this class cannot
      // interpret.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message's bytes end, so nested reads stop at the right place
      // and unknown fields can be collected at the end.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; if a scalar tag appears more than
      // once, the last value wins, since each setter overwrites the previous one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.stat(UserStatProto.ADAPTER.decode(reader)); break;
          // Appends rather than replaces, so roles arrive in wire order; for example, tags 4 "a",
          // 4 "b" give the list [a, b].
          case 4: builder.roles.add(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.image(UserImageProto.ADAPTER.decode(reader)); break;
          case 6: builder.demographics(UserDemographicsProto.ADAPTER.decode(reader)); break;
          case 9: builder.createdAt(ProtoAdapter.INT64.decode(reader)); break;
          case 10: builder.cachedAt(ProtoAdapter.INT64.decode(reader)); break;
          case 11: builder.uploadedAt(ProtoAdapter.INT64.decode(reader)); break;
          case 12: builder.playlistUpdatedAt(ProtoAdapter.INT64.decode(reader)); break;
          case 13: builder.updatedAt(ProtoAdapter.INT64.decode(reader)); break;
          case 14: builder.isOfficial(ProtoAdapter.BOOL.decode(reader)); break;
          case 15: builder.isDeleted(ProtoAdapter.BOOL.decode(reader)); break;
          case 16: builder.authData(UserAuthDataProto.ADAPTER.decode(reader)); break;
          // Any tag not listed, including 7 and 8, is read and buffered instead of being dropped,
          // so re-encoding still writes it.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the buffered unknown fields before building, so they reach the message's
      // unknownFields().
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UserProto redact(UserProto value) {
      // Works on a builder copy, so the original message is left as it is.
      Builder builder = value.newBuilder();
      // Each nested message is redacted by its own adapter; the scalar fields and roles are kept
      // unchanged.
      if (builder.stat != null) builder.stat = UserStatProto.ADAPTER.redact(builder.stat);
      if (builder.image != null) builder.image = UserImageProto.ADAPTER.redact(builder.image);
      if (builder.demographics != null) builder.demographics = UserDemographicsProto.ADAPTER.redact(builder.demographics);
      if (builder.authData != null) builder.authData = UserAuthDataProto.ADAPTER.redact(builder.authData);
      // Unknown fields are dropped because their content cannot be inspected to decide what to
      // redact.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
