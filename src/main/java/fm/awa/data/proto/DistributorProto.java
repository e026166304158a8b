/*
 * Holds a track distributor as an immutable protobuf message with a string id and a nested Name
 * message carrying Japanese and English text. Values are gathered in Builder, and build() turns
 * them and any buffered unknown fields into a new message; newBuilder() goes the other way so a
 * copy can be edited. The private adapters convert to and from the protobuf wire format: encode
 * writes field 1, then field 2 by handing the nested Name to Name.ADAPTER, then replays unknown
 * fields, and decode reverses this tag by tag. equals, hashCode and toString treat a null field as
 * absent.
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

/**
 * The distributor of a track.
 */
public final class DistributorProto extends Message<DistributorProto, DistributorProto.Builder> {
  /**
   * Single shared codec for this type; the adapter string in DistributorProto's own tag 2
   * annotation names Name.ADAPTER in the same way, so these constants must keep their names.
   */
  public static final ProtoAdapter<DistributorProto> ADAPTER = new ProtoAdapter_DistributorProto();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1 on the wire; null means the field is unset, and nothing is written for it.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "fm.awa.data.proto.DistributorProto$Name#ADAPTER"
  )
  public final DistributorProto.Name name;

  /**
   * Form with no unknown fields, for messages made in code rather than decoded.
   */
  public DistributorProto(String id, DistributorProto.Name name) {
    this(id, name, ByteString.EMPTY);
  }

  public DistributorProto(String id, DistributorProto.Name name, ByteString unknownFields) {
    // Unknown fields go to Message so that encoding a decoded message again keeps the bytes of
    // fields this class does not know.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    // Carrying unknown fields over means build() on an unchanged builder yields a message equal to
    // this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DistributorProto)) return false;
    DistributorProto o = (DistributorProto) other;
    // Unknown fields take part in equality, so two messages with the same id and name but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field from Message; 0 marks it as not yet computed, so a result that
    // really is 0 is recomputed on every call. The fields are final, so a cached value never goes
    // stale.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field adds 0, so with only id set and no unknown fields the result is (e * 37 +
      // id.hashCode()) * 37, where e is the hash of the empty ByteString.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Internal.sanitize escapes characters that would clash with the braces-and-commas layout of
    // the printed form.
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (name != null) builder.append(", name=").append(name);
    // Each present field starts with ", ", and replacing the first two characters swaps that
    // separator for the prefix: ", id=x" becomes "DistributorProto{id=x}". With no fields the
    // buffer is empty, the range is clamped, and the result is "DistributorProto{}".
    return builder.replace(0, 2, "DistributorProto{").append('}').toString();
  }

  /**
   * Mutable staging area; fields may be set directly or through the chained setters, and none is
   * checked, so any may still be null after build().
   */
  public static final class Builder extends Message.Builder<DistributorProto, Builder> {
    public String id;

    public DistributorProto.Name name;

    public Builder() {

    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder name(DistributorProto.Name name) {
      this.name = name;
      return this;
    }

    @Override
    public DistributorProto build() {
      // buildUnknownFields returns what addUnknownFields gathered, so the unknown bytes collected
      // by decode end up in the built message.
      return new DistributorProto(id, name, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DistributorProto extends ProtoAdapter<DistributorProto> {
    ProtoAdapter_DistributorProto() {
      // LENGTH_DELIMITED makes an enclosing message write this one with a length prefix; the
      // string is the type URL for this message.
      super(FieldEncoding.LENGTH_DELIMITED, DistributorProto.class, "type.googleapis.com/proto.DistributorProto");
    }

    @Override
    public int encodedSize(DistributorProto value) {
      // Must agree byte for byte with encode, since this size becomes the length prefix when the
      // message is nested; a null field adds 0. For id "ab" alone the size is 4: one tag byte, one
      // length byte and two bytes of text.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + DistributorProto.Name.ADAPTER.encodedSizeWithTag(2, value.name)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DistributorProto value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      // The Name is written as a nested length-delimited record under tag 2, its length taken from
      // Name.ADAPTER.encodedSize.
      DistributorProto.Name.ADAPTER.encodeWithTag(writer, 2, value.name);
      // Unknown fields follow the known ones, as they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DistributorProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's bounds and must be handed back to
      // endMessageAndGetUnknownFields after the loop.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag seen twice overwrites the earlier
      // value, so the last id or name wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(DistributorProto.Name.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are skipped, but the reader keeps their bytes for
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DistributorProto redact(DistributorProto value) {
      Builder builder = value.newBuilder();
      // Only the nested name goes through redaction; id is kept as it is.
      if (builder.name != null) builder.name = DistributorProto.Name.ADAPTER.redact(builder.name);
      // A redacted copy never carries unknown fields, here or in the nested Name.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The name in Japanese and English.
   */
  public static final class Name extends Message<Name, Name.Builder> {
    /**
     * Used by DistributorProto's tag 2 annotation and by its encodedSize, encode, decode and
     * redact.
     */
    public static final ProtoAdapter<Name> ADAPTER = new ProtoAdapter_Name();

    private static final long serialVersionUID = 0L;

    /**
     * Japanese text under tag 1 and English under tag 2; either may be null and is then left out
     * of encoding and printing and adds 0 to the hash.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ja;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String en;

    public Name(String ja, String en) {
      this(ja, en, ByteString.EMPTY);
    }

    public Name(String ja, String en, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.ja = ja;
      this.en = en;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.ja = ja;
      builder.en = en;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Name)) return false;
      Name o = (Name) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(ja, o.ja)
          && Internal.equals(en, o.en);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (ja != null ? ja.hashCode() : 0);
        result = result * 37 + (en != null ? en.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (ja != null) builder.append(", ja=").append(Internal.sanitize(ja));
      if (en != null) builder.append(", en=").append(Internal.sanitize(en));
      // Same separator swap as DistributorProto.toString: with only en="x" set the result is
      // "Name{en=x}".
      return builder.replace(0, 2, "Name{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Name, Builder> {
      public String ja;

      public String en;

      public Builder() {

      }

      public Builder ja(String ja) {
        this.ja = ja;
        return this;
      }

      public Builder en(String en) {
        this.en = en;
        return this;
      }

      @Override
      public Name build() {
        return new Name(ja, en, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Name extends ProtoAdapter<Name> {
      ProtoAdapter_Name() {
        super(FieldEncoding.LENGTH_DELIMITED, Name.class, "type.googleapis.com/proto.DistributorProto.Name");
      }

      @Override
      public int encodedSize(Name value) {
        // Same size rule as encode; for ja "a" and en "b" it is 3 + 3 = 6 bytes, plus any unknown
        // fields.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.ja)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.en)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Name value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ja);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.en);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Name decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Same loop as DistributorProto.decode: the last value per tag wins, and unknown tags are
        // kept.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.ja(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.en(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Name redact(Name value) {
        // No field of Name is cleared, so redaction only strips unknown fields.
        Builder builder = value.newBuilder();

        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
