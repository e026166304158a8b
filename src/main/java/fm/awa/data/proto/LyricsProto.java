/*
 * Defines a protobuf message for lyrics: an id (tag 1), a text (tag 2) and a repeated list of
 * timed Line entries (tag 3), each holding a float time (tag 1) and words (tag 2). Both message
 * types follow the same pattern. A mutable Builder gathers field values, build() creates an
 * immutable message that also carries unknown fields, and a nested ProtoAdapter decodes through
 * the Builder and encodes field by field in tag order. LyricsProto's adapter hands each tag-3
 * entry to Line.ADAPTER, so nested lines are decoded, sized, encoded and redacted by that second
 * adapter.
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

public final class LyricsProto extends Message<LyricsProto, LyricsProto.Builder> {
  public static final ProtoAdapter<LyricsProto> ADAPTER;
  
  /**
   * Proto3-style defaults; the fields themselves are nullable and stay null when a tag is absent,
   * so these constants are not applied to them here.
   */
  public static final String DEFAULT_ID = "";
  
  public static final String DEFAULT_TEXT = "";
  
  private static final long serialVersionUID = 0L;
  
  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String id;
  
  @WireField(
      adapter = "fm.awa.data.proto.LyricsProto$Line#ADAPTER", 
      label = WireField.Label.REPEATED, 
      tag = 3
      )
  public final List<Line> lines;
  
  /**
   * Declared after lines but carries tag 2, so wire order follows tags: id, text, then lines.
   */
  @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String text;
  
  static {
    ADAPTER = new ProtoAdapter_LyricsProto();
    
  }
  
  public LyricsProto(String id, String text, List<Line> lines) {
    this(id, text, lines, ByteString.EMPTY);
  }
  
  public LyricsProto(String id, String text, List<Line> lines, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.text = text;
    // Only the list is copied; id and text are stored as given and may be null.
    this.lines = Internal.immutableCopyOf("lines", lines);
  }
  
  public boolean equals(Object other) {
    if (other == this)
      return true; 
    if (!(other instanceof LyricsProto))
      return false; 
    LyricsProto proto = (LyricsProto) other;
    // Null-aware comparison of the scalar fields means two messages that both lack id are equal;
    // unknown fields take part in equality as well.
    return (!unknownFields().equals(proto.unknownFields()) || !Internal.equals(this.id, proto.id) || !Internal.equals(this.text, proto.text) || !this.lines.equals(proto.lines)) ? false : true;
  }
  
  public int hashCode() {
    int j = this.hashCode;
    int i = j;
    if (j == 0) {
      i = unknownFields().hashCode();
      String str = this.id;
      int idHash;
      if (str != null) {
        idHash = str.hashCode();
      } else {
        idHash = 0;
      } 
      i = i * 37 + idHash;
      str = this.text;
      j = 0;
      if (str != null)
        j = str.hashCode(); 
      // The hash is built as ((unknown*37 + idHash)*37 + textHash)*37 + linesHash, with a null
      // string contributing 0. Example: unknown hash 0, id and text null, and an empty lines list
      // (hash 1) give ((0*37+0)*37+0)*37+1 = 1.
      i = (i * 37 + j) * 37 + this.lines.hashCode();
      this.hashCode = i;
    } 
    return i;
  }
  
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = this.id;
    builder.text = this.text;
    // A mutable copy lets the new Builder append lines without touching this message's immutable
    // list.
    builder.lines = Internal.copyOf(this.lines);
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    if (this.id != null) {
      stringBuilder.append(", id=");
      stringBuilder.append(Internal.sanitize(this.id));
    } 
    if (this.text != null) {
      stringBuilder.append(", text=");
      stringBuilder.append(Internal.sanitize(this.text));
    } 
    // An empty list is left out, so a message with no fields set prints as "LyricsProto{}" after
    // the prefix replacement below.
    if (!this.lines.isEmpty()) {
      stringBuilder.append(", lines=");
      stringBuilder.append(this.lines);
    } 
    stringBuilder.replace(0, 2, "LyricsProto{");
    stringBuilder.append('}');
    return stringBuilder.toString();
  }
  
  public static final class Builder extends Message.Builder<LyricsProto, Builder> {
    public String id;
    
    public List<LyricsProto.Line> lines = Internal.newMutableList();
    
    public String text;
    
    public LyricsProto build() {
      return new LyricsProto(this.id, this.text, this.lines, super.buildUnknownFields());
    }
    
    public Builder id(String id) {
      this.id = id;
      return this;
    }
    
    public Builder lines(List<LyricsProto.Line> lines) {
      Internal.checkElementsNotNull(lines);
      // The given list is stored by reference; decode adds to builder.lines directly, so a list
      // put here must accept additions if the Builder is later used by decode.
      this.lines = lines;
      return this;
    }
    
    public Builder text(String text) {
      this.text = text;
      return this;
    }
  }
  
  public static final class Line extends Message<Line, Line.Builder> {
    public static final ProtoAdapter<Line> ADAPTER = new ProtoAdapter_Line();
    
    /**
     * Zero time and empty words act as the declared defaults, but unset fields stay null in the
     * message.
     */
    public static final Float DEFAULT_TIME = Float.valueOf(0.0F);
    
    public static final String DEFAULT_WORDS = "";
    
    private static final long serialVersionUID = 0L;
    
    @WireField(
        tag = 1, 
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
        )
    public final Float time;
    
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String words;
    
    public Line(Float time, String words) {
      this(time, words, ByteString.EMPTY);
    }
    
    public Line(Float time, String words, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Both fields are nullable; a null value is left out when the line is encoded.
      this.time = time;
      this.words = words;
    }
    
    public boolean equals(Object other) {
      if (other == this)
        return true; 
      if (!(other instanceof Line))
        return false; 
      Line line = (Line) other;
      return (!unknownFields().equals(line.unknownFields()) || !Internal.equals(this.time, line.time) || !Internal.equals(this.words, line.words)) ? false : true;
    }
    
    public int hashCode() {
      int i = this.hashCode;
      if (i == 0) {
        int fieldHash;
        i = unknownFields().hashCode();
        Float time = this.time;
        // Reused to reset the field hash for words, so a null words value adds 0 just as a null
        // time does.
        int zero = 0;
        if (time != null) {
          fieldHash = time.hashCode();
        } else {
          fieldHash = 0;
        } 
        i = i * 37 + fieldHash;
        String str = this.words;
        fieldHash = zero;
        if (str != null)
          fieldHash = str.hashCode(); 
        // The result is (unknown*37 + timeHash)*37 + wordsHash, cached like the outer message's
        // hash.
        i = i * 37 + fieldHash;
        this.hashCode = i;
      } 
      return i;
    }
    
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.time = this.time;
      builder.words = this.words;
      builder.addUnknownFields(unknownFields());
      return builder;
    }
    
    public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      if (this.time != null) {
        stringBuilder.append(", time=");
        stringBuilder.append(this.time);
      } 
      if (this.words != null) {
        stringBuilder.append(", words=");
        stringBuilder.append(Internal.sanitize(this.words));
      } 
      // Swaps the leading ", " for "Line{"; with both fields null the result is "Line{}".
      stringBuilder.replace(0, 2, "Line{");
      stringBuilder.append('}');
      return stringBuilder.toString();
    }
    
    public static final class Builder extends Message.Builder<Line, Builder> {
      public Float time;
      
      public String words;
      
      public LyricsProto.Line build() {
        return new LyricsProto.Line(this.time, this.words, super.buildUnknownFields());
      }
      
      public Builder time(Float time) {
        this.time = time;
        return this;
      }
      
      public Builder words(String words) {
        this.words = words;
        return this;
      }
    }
    
    public static final class ProtoAdapter_Line extends ProtoAdapter<Line> {
      public ProtoAdapter_Line() {
        // The type URL names the nested type with its enclosing message, as
        // "proto.LyricsProto.Line".
        super(FieldEncoding.LENGTH_DELIMITED, Line.class, "type.googleapis.com/proto.LyricsProto.Line");
      }
      
      public LyricsProto.Line decode(ProtoReader reader) throws IOException {
        LyricsProto.Line.Builder builder = new LyricsProto.Line.Builder();
        long l = reader.beginMessage();
        while (true) {
          int i = reader.nextTag();
          if (i == -1) {
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(l));
            return builder.build();
          } 
          // Tag 2 is words and tag 1 is time; any other tag is buffered as an unknown field. A tag
          // that repeats overwrites the earlier value, so the last occurrence wins.
          if (i != 1) {
            if (i != 2) {
              reader.readUnknownField(i);
              continue;
            } 
            builder.words(ProtoAdapter.STRING.decode(reader));
            continue;
          } 
          builder.time(ProtoAdapter.FLOAT.decode(reader));
        } 
      }
      
      public void encode(ProtoWriter writer, LyricsProto.Line line) throws IOException {
        // Time is written as fixed 32-bit float and words as length-delimited UTF-8; a null value
        // writes nothing for that tag, and encodedSize must count the same parts.
        ProtoAdapter.FLOAT.encodeWithTag(writer, 1, line.time);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, line.words);
        writer.writeBytes(line.unknownFields());
      }
      
      public int encodedSize(LyricsProto.Line line) {
        int i = ProtoAdapter.FLOAT.encodedSizeWithTag(1, line.time);
        int j = ProtoAdapter.STRING.encodedSizeWithTag(2, line.words);
        return line.unknownFields().size() + i + j;
      }
      
      public LyricsProto.Line redact(LyricsProto.Line line) {
        LyricsProto.Line.Builder builder = line.newBuilder();
        // A Line has no nested messages, so redaction only drops unknown fields and keeps time and
        // words.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
  
  public static final class ProtoAdapter_LyricsProto extends ProtoAdapter<LyricsProto> {
    public ProtoAdapter_LyricsProto() {
      super(FieldEncoding.LENGTH_DELIMITED, LyricsProto.class, "type.googleapis.com/proto.LyricsProto");
    }
    
    public LyricsProto decode(ProtoReader reader) throws IOException {
      LyricsProto.Builder builder = new LyricsProto.Builder();
      long l = reader.beginMessage();
      while (true) {
        int i = reader.nextTag();
        if (i == -1) {
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(l));
          return builder.build();
        } 
        // Tags map as 1 to id, 2 to text and 3 to one appended line; others become unknown fields.
        // Repeated id or text tags keep the last value, while repeated tag-3 entries build up in
        // order.
        if (i != 1) {
          if (i != 2) {
            if (i != 3) {
              reader.readUnknownField(i);
            } else {
              // Line.ADAPTER reads the length-delimited sub-message and stops at its end, so the
              // outer loop carries on with the next outer tag.
              builder.lines.add(LyricsProto.Line.ADAPTER.decode(reader));
            } 
          } else {
            builder.text(ProtoAdapter.STRING.decode(reader));
          } 
        } else {
          builder.id(ProtoAdapter.STRING.decode(reader));
        } 
      } 
    }
    
    public void encode(ProtoWriter writer, LyricsProto proto) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, proto.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, proto.text);
      // Each line is written as its own tag-3 length-delimited record, with no packing.
      LyricsProto.Line.ADAPTER.asRepeated().encodeWithTag(writer, 3, proto.lines);
      writer.writeBytes(proto.unknownFields());
    }
    
    public int encodedSize(LyricsProto proto) {
      int i = ProtoAdapter.STRING.encodedSizeWithTag(1, proto.id);
      int j = ProtoAdapter.STRING.encodedSizeWithTag(2, proto.text);
      int k = LyricsProto.Line.ADAPTER.asRepeated().encodedSizeWithTag(3, proto.lines);
      // The sum has to match exactly what encode writes, because the writer uses it for the length
      // prefix when this message is nested.
      return proto.unknownFields().size() + i + j + k;
    }
    
    public LyricsProto redact(LyricsProto proto) {
      LyricsProto.Builder builder = proto.newBuilder();
      // Every nested line is redacted, which drops its unknown fields, and then the outer unknown
      // fields are cleared; id and text are kept.
      Internal.redactElements(builder.lines, LyricsProto.Line.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
