/*
 * Defines three Wire protobuf message types, none with declared fields, so each instance carries
 * only the raw bytes of whatever fields it was decoded from or given. Decoding runs through each
 * type's adapter: every tag is skipped into the reader's unknown-field buffer, the builder
 * collects those bytes, and build wraps them in a new message. Encoding writes the same bytes
 * back, so a decode/encode round trip returns the input unchanged. Equality and hashing depend
 * only on those bytes, and redaction discards them. Color and Decoration are nested here, but
 * nothing in the outer type refers to them.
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
 * A paid message in a room; no field of it is read here, and what the server sends is kept as unknown fields.
 */
public final class PaidMessageProto extends Message<PaidMessageProto, PaidMessageProto.Builder> {
  /**
   * The constructor passes this shared adapter to Message, so serialization through the message
   * itself also encodes with ProtoAdapter_PaidMessageProto.
   */
  public static final ProtoAdapter<PaidMessageProto> ADAPTER = new ProtoAdapter_PaidMessageProto();

  private static final long serialVersionUID = 0L;


  /**
   * Gives an empty message whose encoded size is 0 and which equals every other empty instance.
   */
  public PaidMessageProto() {
    this(ByteString.EMPTY);
  }

  public PaidMessageProto(ByteString unknownFields) {
    super(ADAPTER, unknownFields);

  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();

    // Copying the unknown fields makes newBuilder().build() equal to this message; redact depends
    // on this copy before it clears them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PaidMessageProto)) return false;
    PaidMessageProto o = (PaidMessageProto) other;
    // Only the unknown-field bytes are compared, so two instances decoded from the same payload
    // are equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is cached in the field inherited from Message, and 0 means "not yet computed", so a
    // real hash of 0 is recomputed on every call with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();

      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();

    // On an empty builder, replace clamps the end index to length 0, so the result is always
    // "PaidMessageProto{}" and the unknown fields are never printed.
    return builder.replace(0, 2, "PaidMessageProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PaidMessageProto, Builder> {


    public Builder() {

    }



    @Override
    public PaidMessageProto build() {
      // buildUnknownFields returns the bytes added through addUnknownFields, or an empty
      // ByteString when none were added.
      return new PaidMessageProto(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PaidMessageProto extends ProtoAdapter<PaidMessageProto> {
    ProtoAdapter_PaidMessageProto() {
      // LENGTH_DELIMITED lets this message nest as a length-prefixed field, and the type URL is
      // the name used when it is packed into an Any.
      super(FieldEncoding.LENGTH_DELIMITED, PaidMessageProto.class, "type.googleapis.com/proto.PaidMessageProto");
    }

    @Override
    public int encodedSize(PaidMessageProto value) {
      // With no declared fields, the size is just the unknown-field byte count, for example 7 for
      // 7 stored bytes; it has to match what encode writes.
      return 0
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PaidMessageProto value) throws IOException {

      // Writing the stored bytes verbatim keeps fields this type does not model intact after
      // re-encoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PaidMessageProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields, which returns
      // the bytes of every field skipped by readUnknownField.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, and every tag in between reaches
      // the default branch.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {

          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PaidMessageProto redact(PaidMessageProto value) {
      Builder builder = value.newBuilder();

      // Clearing every unknown field leaves an empty message that encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The colours of a paid message; no field of it is read here.
   */
  public static final class Color extends Message<Color, Color.Builder> {
    public static final ProtoAdapter<Color> ADAPTER = new ProtoAdapter_Color();

    private static final long serialVersionUID = 0L;


    public Color() {
      this(ByteString.EMPTY);
    }

    public Color(ByteString unknownFields) {
      // Color keeps its own adapter, separate from the outer type's, and registers it with Message
      // here.
      super(ADAPTER, unknownFields);

    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();

      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Color)) return false;
      Color o = (Color) other;
      return unknownFields().equals(o.unknownFields());
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();

        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();

      // As in the outer type, replace on an empty builder yields exactly "Color{}".
      return builder.replace(0, 2, "Color{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Color, Builder> {


      public Builder() {

      }



      @Override
      public Color build() {
        return new Color(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Color extends ProtoAdapter<Color> {
      ProtoAdapter_Color() {
        // The type URL nests Color under the outer message's name, matching its place as a nested
        // class.
        super(FieldEncoding.LENGTH_DELIMITED, Color.class, "type.googleapis.com/proto.PaidMessageProto.Color");
      }

      @Override
      public int encodedSize(Color value) {
        // The size equals the number of unknown-field bytes written by encode.
        return 0
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Color value) throws IOException {

        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Color decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {

            default: {
              // Each field is routed into the unknown-field buffer, so its bytes survive even
              // though nothing reads them.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Color redact(Color value) {
        Builder builder = value.newBuilder();

        // Redaction returns an empty Color no matter what the input held.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * The decoration of a paid message; no field of it is read here.
   */
  public static final class Decoration extends Message<Decoration, Decoration.Builder> {
    public static final ProtoAdapter<Decoration> ADAPTER = new ProtoAdapter_Decoration();

    private static final long serialVersionUID = 0L;


    public Decoration() {
      this(ByteString.EMPTY);
    }

    public Decoration(ByteString unknownFields) {
      // Decoration likewise binds its own adapter, so it serializes independently of the outer
      // type.
      super(ADAPTER, unknownFields);

    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();

      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Decoration)) return false;
      Decoration o = (Decoration) other;
      // Two Decorations are equal only when their unknown-field bytes match exactly.
      return unknownFields().equals(o.unknownFields());
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();

        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();

      // This always yields "Decoration{}" because the builder starts empty.
      return builder.replace(0, 2, "Decoration{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Decoration, Builder> {


      public Builder() {

      }



      @Override
      public Decoration build() {
        return new Decoration(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Decoration extends ProtoAdapter<Decoration> {
      ProtoAdapter_Decoration() {
        // The type URL nests Decoration under the outer message's name in the same way.
        super(FieldEncoding.LENGTH_DELIMITED, Decoration.class, "type.googleapis.com/proto.PaidMessageProto.Decoration");
      }

      @Override
      public int encodedSize(Decoration value) {
        return 0
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Decoration value) throws IOException {

        // The raw bytes are written back unchanged, so decode followed by encode reproduces the
        // input.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Decoration decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {

            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        // The collected unknown fields become the whole content of the decoded Decoration, or it
        // is empty when there were no tags.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Decoration redact(Decoration value) {
        Builder builder = value.newBuilder();

        // Dropping every stored byte leaves a redacted Decoration equal to new Decoration().
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
