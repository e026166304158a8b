/*
 * Holds an ordered list of ArtistRankingContentProto entries as an immutable protocol-buffer
 * message and converts it to and from bytes. The nested adapter writes each entry as its own field
 * 1, followed by any unknown bytes. When reading, it collects entries in a Builder, and build
 * turns that Builder into the immutable message. newBuilder and redact go the other way, turning a
 * message back into a Builder. Tags the decoder does not recognise are kept as unknown fields, so
 * re-encoding a decoded message writes them out again.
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


public final class ArtistRankingProto extends Message<ArtistRankingProto, ArtistRankingProto.Builder> {
    public static final ProtoAdapter<ArtistRankingProto> ADAPTER = new ProtoAdapter_ArtistRankingProto();
    private static final long serialVersionUID = 0;
    @WireField(
            tag = 1,
            label = WireField.Label.REPEATED,
            adapter = "fm.awa.data.proto.ArtistRankingContentProto#ADAPTER"
    )
    public final List<ArtistRankingContentProto> contents;

    public ArtistRankingProto(List<ArtistRankingContentProto> contents) {
        this(contents, ByteString.EMPTY);
    }

    public ArtistRankingProto(List<ArtistRankingContentProto> contents, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copies the list into an unmodifiable one, so later edits to a builder's list cannot
        // change this message.
        this.contents = Internal.immutableCopyOf("contents", contents);
    }

    @Override
    public ArtistRankingProto.Builder newBuilder() {
        ArtistRankingProto.Builder builder = new ArtistRankingProto.Builder();
        // Gives the builder a mutable copy, because the message's own list is unmodifiable and
        // must not be touched by builder edits.
        builder.contents = Internal.copyOf(contents);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ArtistRankingProto)) {
            return false;
        } else {
            ArtistRankingProto o = (ArtistRankingProto) other;
            return this.unknownFields().equals(o.unknownFields()) && this.contents.equals(o.contents);
        }
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed; a
        // message whose real hash is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.contents.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.contents.isEmpty()) {
            builder.append(", contents=").append(this.contents);
        }

        // Each present field appends a leading ", " that this replace swaps for the type name, so
        // entries [a] print as ArtistRankingProto{contents=[a]} and an empty list prints as
        // ArtistRankingProto{}.
        return builder.replace(0, 2, "ArtistRankingProto{").append('}').toString();
    }

    public static final class ProtoAdapter_ArtistRankingProto extends ProtoAdapter<ArtistRankingProto> {
        public ProtoAdapter_ArtistRankingProto() {
            super(FieldEncoding.LENGTH_DELIMITED, ArtistRankingProto.class, "type.googleapis.com/proto.ArtistRankingProto");
        }

        @Override
        public int encodedSize(ArtistRankingProto value) {
            // Must equal the byte count that encode writes, because an enclosing message uses it
            // as this message's length prefix.
            return ArtistRankingContentProto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.contents) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ArtistRankingProto value) throws IOException {
            ArtistRankingContentProto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.contents);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ArtistRankingProto decode(ProtoReader reader) throws IOException {
            ArtistRankingProto.Builder builder = new ArtistRankingProto.Builder();

            long token = reader.beginMessage();

            while (true) {
                // nextTag returns -1 at the end of this message, and the token from beginMessage
                // must be handed back to close it and collect the unknown fields.
                int tag = reader.nextTag();
                if (tag == -1) {
                    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // Each occurrence of field 1 appends one entry, so entries keep their
                        // order on the wire.
                        builder.contents.add(ArtistRankingContentProto.ADAPTER.decode(reader));
                        break;
                    default:
                        reader.readUnknownField(tag);
                }
            }
        }

        @Override
        public ArtistRankingProto redact(ArtistRankingProto value) {
            ArtistRankingProto.Builder builder = value.newBuilder();
            // Replaces each entry in place with its redacted form, which works because newBuilder
            // hands out a mutable copy of the list.
            Internal.redactElements(builder.contents, ArtistRankingContentProto.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ArtistRankingProto, ArtistRankingProto.Builder> {
        public List<ArtistRankingContentProto> contents;

        public Builder() {
            this.contents = Internal.newMutableList();
        }

        public ArtistRankingProto.Builder contents(List<ArtistRankingContentProto> contents) {
            // Rejects null elements but keeps the caller's list itself; the unmodifiable copy is
            // made only when build calls the constructor.
            Internal.checkElementsNotNull(contents);
            this.contents = contents;
            return this;
        }

        @Override
        public ArtistRankingProto build() {
            return new ArtistRankingProto(this.contents, super.buildUnknownFields());
        }
    }
}
