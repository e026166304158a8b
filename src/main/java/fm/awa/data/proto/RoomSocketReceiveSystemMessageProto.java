/*
 * Wraps a room system text as two nested Wire protobuf messages: the outer message holds one
 * optional Text at tag 1, and Text holds two strings at tags 1 and 2. Each has a Builder that
 * copies values into an immutable message and an adapter that encodes fields in tag order followed
 * by unknown bytes. The outer adapter hands off to Text's adapter for size, encode, decode and
 * redact. Text's reported size must therefore match its encoded bytes, or the outer length prefix
 * will be wrong.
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
 * A message from the room system, in both languages.
 */
public final class RoomSocketReceiveSystemMessageProto extends Message<RoomSocketReceiveSystemMessageProto, RoomSocketReceiveSystemMessageProto.Builder> {
  public static final ProtoAdapter<RoomSocketReceiveSystemMessageProto> ADAPTER = new ProtoAdapter_RoomSocketReceiveSystemMessageProto();

  private static final long serialVersionUID = 0L;

  /**
   * The nested message is written length-delimited under tag 1; when it is null, the outer message
   * encodes to its unknown bytes alone.
   */
  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.RoomSocketReceiveSystemMessageProto$Text#ADAPTER"
  )
  public final RoomSocketReceiveSystemMessageProto.Text text;

  public RoomSocketReceiveSystemMessageProto(RoomSocketReceiveSystemMessageProto.Text text) {
    this(text, ByteString.EMPTY);
  }

  /**
   * Text is stored by reference without a null check, and a null Text is a valid, empty system
   * message.
   */
  public RoomSocketReceiveSystemMessageProto(RoomSocketReceiveSystemMessageProto.Text text, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.text = text;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.text = text;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomSocketReceiveSystemMessageProto)) return false;
    RoomSocketReceiveSystemMessageProto o = (RoomSocketReceiveSystemMessageProto) other;
    // Equality reaches into Text through its own equals, so unknown bytes inside Text matter too.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(text, o.text);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // This relies on Text's own cached hash, and a null Text adds 0.
      result = result * 37 + (text != null ? text.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Text prints through its own toString, so ja "a" and en "b" give
    // RoomSocketReceiveSystemMessageProto{text=Text{ja=a, en=b}}.
    if (text != null) builder.append(", text=").append(text);
    return builder.replace(0, 2, "RoomSocketReceiveSystemMessageProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoomSocketReceiveSystemMessageProto, Builder> {
    public RoomSocketReceiveSystemMessageProto.Text text;

    public Builder() {

    }

    public Builder text(RoomSocketReceiveSystemMessageProto.Text text) {
      this.text = text;
      return this;
    }

    @Override
    public RoomSocketReceiveSystemMessageProto build() {
      return new RoomSocketReceiveSystemMessageProto(text, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RoomSocketReceiveSystemMessageProto extends ProtoAdapter<RoomSocketReceiveSystemMessageProto> {
    ProtoAdapter_RoomSocketReceiveSystemMessageProto() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomSocketReceiveSystemMessageProto.class, "type.googleapis.com/proto.RoomSocketReceiveSystemMessageProto");
    }

    @Override
    public int encodedSize(RoomSocketReceiveSystemMessageProto value) {
      // Tag 1 adds a key byte, a length varint and Text's own size, so with ja "ab" and no en,
      // Text is 4 bytes and the outer field is 6.
      return RoomSocketReceiveSystemMessageProto.Text.ADAPTER.encodedSizeWithTag(1, value.text)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomSocketReceiveSystemMessageProto value) throws IOException {
      RoomSocketReceiveSystemMessageProto.Text.ADAPTER.encodeWithTag(writer, 1, value.text);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomSocketReceiveSystemMessageProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag 1 replaces the earlier Text instead of merging the two.
          case 1: builder.text(RoomSocketReceiveSystemMessageProto.Text.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RoomSocketReceiveSystemMessageProto redact(RoomSocketReceiveSystemMessageProto value) {
      Builder builder = value.newBuilder();
      // Text is redacted through its own adapter, which drops its unknown bytes as well.
      if (builder.text != null) builder.text = RoomSocketReceiveSystemMessageProto.Text.ADAPTER.redact(builder.text);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The message in Japanese and English.
   */
  public static final class Text extends Message<Text, Text.Builder> {
    /**
     * The outer message uses this adapter for every Text it sizes, writes, reads or redacts.
     */
    public static final ProtoAdapter<Text> ADAPTER = new ProtoAdapter_Text();

    private static final long serialVersionUID = 0L;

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

    public Text(String ja, String en) {
      this(ja, en, ByteString.EMPTY);
    }

    public Text(String ja, String en, ByteString unknownFields) {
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
      if (!(other instanceof Text)) return false;
      Text o = (Text) other;
      // Both strings and the unknown bytes must match, so a Text with only ja set differs from one
      // with ja and an empty en, because null and empty are different values.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(ja, o.ja)
          && Internal.equals(en, o.en);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // The ja hash is folded in before en with a multiplier of 37, matching the order in
        // equals.
        result = result * 37 + (ja != null ? ja.hashCode() : 0);
        result = result * 37 + (en != null ? en.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Strings pass through Internal.sanitize before printing, whereas the outer message prints
      // Text through this method.
      if (ja != null) builder.append(", ja=").append(Internal.sanitize(ja));
      if (en != null) builder.append(", en=").append(Internal.sanitize(en));
      return builder.replace(0, 2, "Text{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Text, Builder> {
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
      public Text build() {
        return new Text(ja, en, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Text extends ProtoAdapter<Text> {
      ProtoAdapter_Text() {
        super(FieldEncoding.LENGTH_DELIMITED, Text.class, "type.googleapis.com/proto.RoomSocketReceiveSystemMessageProto.Text");
      }

      @Override
      public int encodedSize(Text value) {
        // Each present string adds a key byte, its UTF-8 length as a varint and the bytes
        // themselves, so en "hello" adds 1 + 1 + 5 = 7 bytes; null strings add nothing.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.ja)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.en)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Text value) throws IOException {
        // ja goes before en, and the set of fields must match encodedSize for the outer length
        // prefix to hold.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ja);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.en);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Text decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Tags can arrive in any order, each string lands in its Builder slot, and a repeated
            // tag keeps the last value.
            case 1: builder.ja(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.en(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        // Tags other than 1 and 2 were copied by readUnknownField and are attached here, so encode
        // writes them back after the two strings.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Text redact(Text value) {
        Builder builder = value.newBuilder();

        // Neither string is marked for redaction, so both are kept and only the unknown bytes are
        // dropped.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
