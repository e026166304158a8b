/*
 * Holds an ordered list of now-playing track messages and converts it to and from the protocol
 * buffer wire format through the Wire library. The static ADAPTER writes the list as repeated
 * field 1, reads it back through a Builder and makes redacted copies. equals, hashCode and
 * toString use the same list plus any unknown fields kept from decoding. Builder collects tracks,
 * and build() hands them with the gathered unknown fields to the two-argument constructor.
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


public final class NowPlayingTracksProto extends Message<NowPlayingTracksProto, NowPlayingTracksProto.Builder> {
    public static final ProtoAdapter<NowPlayingTracksProto> ADAPTER = new ProtoAdapter_NowPlayingTracksProto();
    private static final long serialVersionUID = 0;

    /**
     * Tag 1, repeated: each track is written as its own tag-1 entry, and decode appends one
     * element per entry it meets, so wire order is list order.
     */
    @WireField(adapter = "fm.awa.data.proto.NowPlayingTrackProto#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<NowPlayingTrackProto> tracks;

    public NowPlayingTracksProto(List<NowPlayingTrackProto> tracks) {
        this(tracks, ByteString.EMPTY);
    }

    public NowPlayingTracksProto(List<NowPlayingTrackProto> tracks, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.tracks = Internal.immutableCopyOf("tracks", tracks);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.tracks = Internal.copyOf(this.tracks);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NowPlayingTracksProto)) {
            return false;
        }
        NowPlayingTracksProto nowPlayingTracksProto = (NowPlayingTracksProto) obj;
        return unknownFields().equals(nowPlayingTracksProto.unknownFields()) && this.tracks.equals(nowPlayingTracksProto.tracks);
    }

    public int hashCode() {
        // The hashCode field comes from Message and zero means not yet computed, so a message
        // whose real hash is zero recomputes it on every call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        int hashCode = (unknownFields().hashCode() * 37) + this.tracks.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (!this.tracks.isEmpty()) {
            sb.append(", tracks=");
            sb.append(this.tracks);
        }
        // Each appended field starts with ", ", so replacing the first two characters turns that
        // separator into the class name and brace. One track t gives
        // "NowPlayingTracksProto{tracks=[t]}". With an empty list the builder is empty, the end of
        // the replace is clamped to length 0, and the result is "NowPlayingTracksProto{}".
        StringBuilder replace = sb.replace(0, 2, "NowPlayingTracksProto{");
        replace.append('}');
        return replace.toString();
    }

    public static final class ProtoAdapter_NowPlayingTracksProto extends ProtoAdapter<NowPlayingTracksProto> {
        public ProtoAdapter_NowPlayingTracksProto() {
            super(FieldEncoding.LENGTH_DELIMITED, NowPlayingTracksProto.class, "type.googleapis.com/proto.NowPlayingTracksProto");
        }

        @Override
        public int encodedSize(NowPlayingTracksProto nowPlayingTracksProto) {
            // Must add up the same parts that encode writes, the tag-1 entries and then the raw
            // unknown-field bytes, or a length prefix written by an enclosing message would not
            // match.
            return NowPlayingTrackProto.ADAPTER.asRepeated().encodedSizeWithTag(1, nowPlayingTracksProto.tracks) + nowPlayingTracksProto.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, NowPlayingTracksProto nowPlayingTracksProto) throws IOException {
            NowPlayingTrackProto.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, nowPlayingTracksProto.tracks);
            // Unknown fields kept from decoding are written after the known field, so fields this
            // class does not declare survive a decode and encode round trip.
            protoWriter.writeBytes(nowPlayingTracksProto.unknownFields());
        }

        public NowPlayingTracksProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 marks the end of this message. Unknown fields read along the way are
                // collected only here, so endMessageAndGetUnknownFields must run before build().
                if (nextTag == -1) {
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                } else if (nextTag != 1) {
                    // Any tag other than 1 is consumed and kept as an unknown field rather than
                    // dropped.
                    protoReader.readUnknownField(nextTag);
                } else {
                    builder.tracks.add(NowPlayingTrackProto.ADAPTER.decode(protoReader));
                }
            }
        }

        public NowPlayingTracksProto redact(NowPlayingTracksProto nowPlayingTracksProto) {
            Builder newBuilder = nowPlayingTracksProto.newBuilder();
            // Each nested track is replaced by its redacted form in the builder's list, not in
            // this message's field.
            Internal.redactElements(newBuilder.tracks, NowPlayingTrackProto.ADAPTER);
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public static final class Builder extends Message.Builder<NowPlayingTracksProto, Builder> {
        public List<NowPlayingTrackProto> tracks = Internal.newMutableList();

        public Builder tracks(List<NowPlayingTrackProto> list) {
            // Rejects lists holding null elements. The list object itself is stored, so changes to
            // it before build() are picked up.
            Internal.checkElementsNotNull(list);
            this.tracks = list;
            return this;
        }

        public NowPlayingTracksProto build() {
            return new NowPlayingTracksProto(this.tracks, super.buildUnknownFields());
        }
    }
}
