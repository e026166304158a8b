/*
 * Defines two nested messages: TrendSearchProto holds a repeated list of WordProto under tag 1,
 * and each WordProto holds one optional string under tag 1. The outer adapter hands each list
 * element to WordProto.ADAPTER for sizing, encoding, decoding and redaction. On the wire, the
 * outer message is therefore a run of length-delimited tag-1 fields, each wrapping a nested
 * message with its own tag 1. Both types keep unknown fields through decode and re-encode, and
 * drop them on redact.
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

public final class TrendSearchProto extends Message<TrendSearchProto, TrendSearchProto.Builder> {
  public static final ProtoAdapter<TrendSearchProto> ADAPTER = new ProtoAdapter_TrendSearchProto();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "fm.awa.data.proto.TrendSearchProto$WordProto#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<WordProto> words;

  public TrendSearchProto(List<WordProto> words) {
    this(words, ByteString.EMPTY);
  }

  public TrendSearchProto(List<WordProto> words, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The constructor copies the list into an unmodifiable one, so the message cannot change after
    // construction.
    this.words = Internal.immutableCopyOf("words", words);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder a separate mutable list, so additions during editing do not touch this
    // message.
    builder.words = Internal.copyOf(words);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TrendSearchProto)) return false;
    TrendSearchProto o = (TrendSearchProto) other;
    // Word order matters for equality, because List.equals compares elements by position.
    return unknownFields().equals(o.unknownFields())
        && words.equals(o.words);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + words.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is omitted, so the output is just "TrendSearchProto{}".
    if (!words.isEmpty()) builder.append(", words=").append(words);
    return builder.replace(0, 2, "TrendSearchProto{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TrendSearchProto, Builder> {
    public List<WordProto> words;

    public Builder() {
      // An empty list up front lets decode append each word without a null check.
      words = Internal.newMutableList();
    }

    public Builder words(List<WordProto> words) {
      Internal.checkElementsNotNull(words);
      // Null elements are rejected, but the list is kept by reference, not copied, until build.
      this.words = words;
      return this;
    }

    @Override
    public TrendSearchProto build() {
      return new TrendSearchProto(words, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_TrendSearchProto extends ProtoAdapter<TrendSearchProto> {
    public ProtoAdapter_TrendSearchProto() {
      super(FieldEncoding.LENGTH_DELIMITED, TrendSearchProto.class, "type.googleapis.com/proto.TrendSearchProto");
    }

    @Override
    public int encodedSize(TrendSearchProto value) {
      // Each word is sized as its own tag-1 field, including the length prefix of the nested
      // message.
      return WordProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.words)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TrendSearchProto value) throws IOException {
      WordProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.words);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TrendSearchProto decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 field is decoded as a complete WordProto by the nested adapter, which reads
          // only that field's bounded bytes, and is appended in wire order.
          case 1: builder.words.add(WordProto.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TrendSearchProto redact(TrendSearchProto value) {
      Builder builder = value.newBuilder();
      // Replaces every word in the builder's copy with its redacted form, which only strips that
      // word's unknown fields.
      Internal.redactElements(builder.words, WordProto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Nested message holding one search word, reached only through the outer list or its own
   * ADAPTER.
   */
  public static final class WordProto extends Message<WordProto, WordProto.Builder> {
    public static final ProtoAdapter<WordProto> ADAPTER = new ProtoAdapter_WordProto();

    private static final long serialVersionUID = 0L;

    /**
     * When tag 1 is missing, decode leaves word null rather than using this empty default.
     */
    public static final String DEFAULT_WORD = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String word;

    public WordProto(String word) {
      this(word, ByteString.EMPTY);
    }

    public WordProto(String word, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Passing null here is allowed: encoding then skips tag 1, and toString prints
      // "WordProto{}".
      this.word = word;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.word = word;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof WordProto)) return false;
      WordProto o = (WordProto) other;
      // Equal words with different unknown bytes compare unequal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(word, o.word);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // The cached hash is recomputed whenever it is still 0; a null word adds 0.
        result = result * 37 + (word != null ? word.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // For word "x", the ", " prefix is replaced to give "WordProto{word=x}".
      if (word != null) builder.append(", word=").append(Internal.sanitize(word));
      return builder.replace(0, 2, "WordProto{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<WordProto, Builder> {
      public String word;

      public Builder() {
      }

      public Builder word(String word) {
        this.word = word;
        return this;
      }

      @Override
      public WordProto build() {
        // build attaches any unknown fields collected through addUnknownFields, as decode does.
        return new WordProto(word, super.buildUnknownFields());
      }
    }

    public static final class ProtoAdapter_WordProto extends ProtoAdapter<WordProto> {
      public ProtoAdapter_WordProto() {
        super(FieldEncoding.LENGTH_DELIMITED, WordProto.class, "type.googleapis.com/proto.TrendSearchProto.WordProto");
      }

      @Override
      public int encodedSize(WordProto value) {
        // A null word adds no bytes, so only the unknown-field length counts.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.word)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, WordProto value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.word);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public WordProto decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag 1 keeps the last string read.
            case 1: builder.word(ProtoAdapter.STRING.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public WordProto redact(WordProto value) {
        Builder builder = value.newBuilder();
        // The word is kept, and only the unknown fields are removed.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
