/*
 * Defines a protobuf message that holds a repeated list of LogProto entries under field tag 1,
 * together with the Wire adapter that reads and writes it. A Builder collects entries, and build()
 * freezes them into an immutable message that also keeps any unknown fields it met while decoding.
 * ProtoAdapter_LogsProto moves data between the wire format and the Builder. encode and
 * encodedSize must cover the same fields in the same order, and redact clears each nested entry
 * through LogProto's adapter.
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

public final class LogsProto extends Message<LogsProto, LogsProto.Builder> {
  /**
   * Shared, stateless codec for this message type; it is assigned in the static block and passed
   * to the superclass by every constructor.
   */
  public static final ProtoAdapter<LogsProto> ADAPTER;
  
  private static final long serialVersionUID = 0L;
  
  @WireField(
      adapter = "fm.awa.data.proto.LogProto#ADAPTER", 
      label = WireField.Label.REPEATED, 
      tag = 1
      )
  public final List<LogProto> reports;
  
  static {
    ADAPTER = new ProtoAdapter_LogsProto();
    
  }
  
  public LogsProto(List<LogProto> reports) {
    this(reports, ByteString.EMPTY);
  }
  
  public LogsProto(List<LogProto> reports, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The stored list is an immutable copy, so later changes to the caller's list or to a
    // Builder's list do not reach this message.
    this.reports = Internal.immutableCopyOf("reports", reports);
  }
  
  public boolean equals(Object other) {
    if (other == this)
      return true; 
    if (!(other instanceof LogsProto))
      return false; 
    LogsProto proto = (LogsProto) other;
    return (!unknownFields().equals(proto.unknownFields()) || !this.reports.equals(proto.reports)) ? false : true;
  }
  
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed; a hash that
    // really equals 0 is recomputed on every call but stays correct.
    int j = this.hashCode;
    int i = j;
    if (j == 0) {
      i = unknownFields().hashCode();
      i = this.reports.hashCode() + i * 37;
      this.hashCode = i;
    } 
    return i;
  }
  
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.reports = Internal.copyOf(this.reports);
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    if (!this.reports.isEmpty()) {
      stringBuilder.append(", reports=");
      stringBuilder.append(this.reports);
    } 
    // Each field part starts with ", ", so the first two characters are replaced with the prefix.
    // With no reports the builder is empty, and replace(0, 2, ...) on an empty builder inserts the
    // prefix, giving "LogsProto{}".
    stringBuilder.replace(0, 2, "LogsProto{");
    stringBuilder.append('}');
    return stringBuilder.toString();
  }
  
  public static final class Builder extends Message.Builder<LogsProto, Builder> {
    public List<LogProto> reports = Internal.newMutableList();
    
    public LogsProto build() {
      return new LogsProto(this.reports, super.buildUnknownFields());
    }
    
    public Builder reports(List<LogProto> reports) {
      Internal.checkElementsNotNull(reports);
      // The caller's list is kept as it is after the null-element check, and build() takes its own
      // copy.
      this.reports = reports;
      return this;
    }
  }
  
  public static final class ProtoAdapter_LogsProto extends ProtoAdapter<LogsProto> {
    public ProtoAdapter_LogsProto() {
      super(FieldEncoding.LENGTH_DELIMITED, LogsProto.class, "type.googleapis.com/proto.LogsProto");
    }
    
    public LogsProto decode(ProtoReader reader) throws IOException {
      LogsProto.Builder builder = new LogsProto.Builder();
      long l = reader.beginMessage();
      while (true) {
        // nextTag returns -1 once the current message's bytes are used up; the unknown fields
        // buffered so far are then attached to the result.
        int i = reader.nextTag();
        if (i == -1) {
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(l));
          return builder.build();
        } 
        // Tags other than 1 are kept as unknown fields rather than dropped, so re-encoding keeps
        // them.
        if (i != 1) {
          reader.readUnknownField(i);
          continue;
        } 
        // Each tag-1 occurrence decodes one nested entry and appends it, which keeps the wire
        // order.
        builder.reports.add(LogProto.ADAPTER.decode(reader));
      } 
    }
    
    public void encode(ProtoWriter writer, LogsProto proto) throws IOException {
      // The entries are written first and the raw unknown bytes last; encodedSize below must add
      // up the same two parts.
      LogProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, proto.reports);
      writer.writeBytes(proto.unknownFields());
    }
    
    public int encodedSize(LogsProto proto) {
      int i = LogProto.ADAPTER.asRepeated().encodedSizeWithTag(1, proto.reports);
      return proto.unknownFields().size() + i;
    }
    
    public LogsProto redact(LogsProto proto) {
      LogsProto.Builder builder = proto.newBuilder();
      // Redaction rebuilds each nested entry through LogProto's adapter and discards unknown
      // fields, so any hidden content in them is not kept.
      Internal.redactElements(builder.reports, LogProto.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
