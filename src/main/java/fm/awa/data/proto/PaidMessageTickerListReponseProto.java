/*
 * Holds a protobuf response made of a repeated list of Ticker entries (tag 1) and an optional
 * int64 since value (tag 2), with Wire adapters that turn both levels into wire bytes and back. On
 * decode, the outer adapter hands each tag-1 field to Ticker.ADAPTER and appends the result to the
 * Builder's list; build() then freezes that list into an immutable copy. Each Ticker bundles a
 * user, a text, several int64 score and timing values, a color and a decoration, and leaves the
 * nested ones to the RoomEventProto and PaidMessageProto adapters. Both message classes cache
 * their hash in the inherited hashCode field. They keep unread wire fields as unknownFields bytes,
 * which survive re-encoding but are stripped by redact.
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

import text.StringBuilders;

import hashing.Hashes;

import java.io.IOException;
import java.util.List;

/**
 * Immutable message: both fields are final and the list is copied at construction, so any change
 * has to go through newBuilder() and build().
 */
public final class PaidMessageTickerListReponseProto extends Message<PaidMessageTickerListReponseProto, PaidMessageTickerListReponseProto.Builder> {
    /**
     * Static codec handed to the Message base constructor; every encode and decode of this type
     * goes through it.
     */
    public static final ProtoAdapter<PaidMessageTickerListReponseProto> ADAPTER = new ProtoAdapter_PaidMessageTickerListReponseProto();
    private static final long serialVersionUID = 0;
    /**
     * Zero default for since. Nothing in this file applies it, so a message without since decodes
     * with since == null, not 0.
     */
    public static final Long DEFAULT_SINCE = Long.valueOf(0L);
    /**
     * Repeated field: each tag-1 occurrence on the wire becomes one list element, kept in wire
     * order.
     */
    @WireField(adapter = "fm.awa.data.proto.PaidMessageTickerListReponseProto$Ticker#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<Ticker> tickers;
    /**
     * Optional int64; null means absent, so it is neither written by encode nor counted by
     * encodedSize.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 2)
    public final Long since;

    /**
     * Convenience form for a message with no unknown fields.
     */
    public PaidMessageTickerListReponseProto(List<Ticker> list, Long since) {
        this(list, since, ByteString.EMPTY);
    }

    public PaidMessageTickerListReponseProto(List<Ticker> list, Long since, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // A null list throws here with tickers named in the error. The copy means later edits to
        // the caller's list, including a Builder's list, cannot change this message.
        this.tickers = Internal.immutableCopyOf("tickers", list);
        this.since = since;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Copied into a mutable list so the builder can add or remove tickers without touching
        // this message's immutable list.
        builder.tickers = Internal.copyOf(this.tickers);
        builder.since = this.since;
        // Unknown fields carry over, so building an untouched builder yields a message equal to
        // this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PaidMessageTickerListReponseProto)) {
            return false;
        }
        PaidMessageTickerListReponseProto paidMessageTickerListReponseProto = (PaidMessageTickerListReponseProto) obj;
        // Unknown bytes take part in equality, so two messages with the same tickers and since but
        // different unread fields are not equal; the list comparison is order-sensitive.
        return unknownFields().equals(paidMessageTickerListReponseProto.unknownFields()) && this.tickers.equals(paidMessageTickerListReponseProto.tickers) && Internal.equals(this.since, paidMessageTickerListReponseProto.since);
    }

    @Override
    public int hashCode() {
        // Zero means the hash has not been computed yet, so a message whose real hash is 0
        // recomputes it on every call. Reusing the cached value works only because every field is
        // final.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int k = Hashes.combine(this.tickers, unknownFields().hashCode() * 37, 37);
        Long since = this.since;
        // A null since adds 0, the same as since == 0L because Long.valueOf(0).hashCode() is 0;
        // equals still tells the two apart.
        k += since != null ? since.hashCode() : 0;
        this.hashCode = k;
        return k;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each part is appended only when set, so an empty list and a null since are both left out
        // of the text.
        if (!this.tickers.isEmpty()) {
            sb.append(", tickers=");
            sb.append(this.tickers);
        }
        if (this.since != null) {
            sb.append(", since=");
            sb.append(this.since);
        }
        return StringBuilders.wrap(sb, 0, 2, "PaidMessageTickerListReponseProto{", '}');
    }

    /**
     * Mutable staging object whose fields are public; decode uses this to append straight to
     * tickers.
     */
    public static final class Builder extends Message.Builder<PaidMessageTickerListReponseProto, Builder> {
        public Long since;
        /**
         * Starts as a fresh mutable list so decode can add to it without calling a setter.
         */
        public List<Ticker> tickers = Internal.newMutableList();

        public Builder tickers(List<Ticker> list) {
            // Rejects lists that hold null elements. The list itself is stored by reference, so
            // later edits to it show up in the next build().
            Internal.checkElementsNotNull(list);
            this.tickers = list;
            return this;
        }

        public Builder since(Long since) {
            this.since = since;
            return this;
        }

        @Override
        public PaidMessageTickerListReponseProto build() {
            // Every build() makes its own immutable copy of tickers, so the builder can keep being
            // used and changed afterwards.
            return new PaidMessageTickerListReponseProto(this.tickers, this.since, buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_PaidMessageTickerListReponseProto extends ProtoAdapter<PaidMessageTickerListReponseProto> {
        public ProtoAdapter_PaidMessageTickerListReponseProto() {
            // The string is the type URL for this message; the LENGTH_DELIMITED encoding means a
            // nested occurrence is written as a length-prefixed byte run.
            super(FieldEncoding.LENGTH_DELIMITED, PaidMessageTickerListReponseProto.class, "type.googleapis.com/proto.PaidMessageTickerListReponseProto");
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(PaidMessageTickerListReponseProto paidMessageTickerListReponseProto) {
            // The size has to match exactly what encode writes: every ticker tagged 1, since only
            // when non-null, then the unknown bytes unchanged.
            return Ticker.ADAPTER.asRepeated().encodedSizeWithTag(1, paidMessageTickerListReponseProto.tickers) + ProtoAdapter.INT64.encodedSizeWithTag(2, paidMessageTickerListReponseProto.since) + paidMessageTickerListReponseProto.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter protoWriter, PaidMessageTickerListReponseProto paidMessageTickerListReponseProto) throws IOException {
            // Fields go out in tag order and unknownFields are written last, byte for byte, so
            // fields this code does not read still round-trip.
            Ticker.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, paidMessageTickerListReponseProto.tickers);
            ProtoAdapter.INT64.encodeWithTag(protoWriter, 2, paidMessageTickerListReponseProto.since);
            protoWriter.writeBytes(paidMessageTickerListReponseProto.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public PaidMessageTickerListReponseProto decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The returned token is needed later by endMessageAndGetUnknownFields to close this
            // message and collect any skipped fields.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // nextTag returns -1 once this message's bytes are used up.
                if (nextTag != -1) {
                    if (nextTag != 1) {
                        if (nextTag != 2) {
                            // An unrecognized tag is skipped but kept by the reader, so it ends up
                            // in unknownFields.
                            protoReader.readUnknownField(nextTag);
                        } else {
                            // If tag 2 appears more than once, each read overwrites the last, so
                            // the final value wins.
                            builder.since(ProtoAdapter.INT64.decode(protoReader));
                        }
                    } else {
                        // Each tag-1 field decodes one nested Ticker and appends it; three tag-1
                        // fields give a list of three, in wire order.
                        builder.tickers.add(Ticker.ADAPTER.decode(protoReader));
                    }
                } else {
                    // Has to run before build(), or the skipped fields would be missing from the
                    // built message.
                    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                    return builder.build();
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public PaidMessageTickerListReponseProto redact(PaidMessageTickerListReponseProto paidMessageTickerListReponseProto) {
            Builder newBuilder = paidMessageTickerListReponseProto.newBuilder();
            // Redacts each nested Ticker in place inside the builder's copied list; since passes
            // through unchanged.
            Internal.redactElements(newBuilder.tickers, Ticker.ADAPTER);
            // Unknown bytes are dropped completely, so a redacted message never carries them.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * One ticker entry with eight optional fields; each may be null, and build does not fill in
     * defaults.
     */
    public static final class Ticker extends Message<Ticker, Ticker.Builder> {
        public static final ProtoAdapter<Ticker> ADAPTER = new ProtoAdapter_Ticker();
        private static final long serialVersionUID = 0;
        public static final Long DEFAULT_SCORE = 0L;
        public static final String DEFAULT_TEXT = "";
        /**
         * The default constants form a chain that all ends at 0L, and DEFAULT_TEXT is the empty
         * string; build and decode apply none of them.
         */
        public static final Long DEFAULT_RESTDISPLAYTIME = Ticker.DEFAULT_SCORE;
        public static final Long DEFAULT_SENDTIME = Ticker.DEFAULT_RESTDISPLAYTIME;
        public static final Long DEFAULT_DISPLAYTIME = Ticker.DEFAULT_SENDTIME;
        /**
         * Fields are declared in a different order from their tags. The wire format only uses tag
         * numbers, so encode and decode handle them in tag order 1 to 8.
         */
        @WireField(adapter = "fm.awa.data.proto.RoomEventProto$User#ADAPTER", tag = 1)
        public final RoomEventProto.User user;
        @WireField(adapter = "fm.awa.data.proto.PaidMessageProto$Decoration#ADAPTER", tag = 8)
        public final PaidMessageProto.Decoration decoration;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 7)
        public final Long displayTime;
        @WireField(adapter = "fm.awa.data.proto.PaidMessageProto$Color#ADAPTER", tag = 6)
        public final PaidMessageProto.Color color;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 3)
        public final Long score;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 5)
        public final Long sendTime;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
        public final String text;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 4)
        public final Long restDisplayTime;

        public Ticker(RoomEventProto.User user, String text, Long score, Long restDisplayTime, Long sendTime, PaidMessageProto.Color color, Long displayTime, PaidMessageProto.Decoration decoration) {
            this(user, text, score, restDisplayTime, sendTime, color, displayTime, decoration, ByteString.EMPTY);
        }

        /**
         * Stores each reference as given, with no null checks, since every field is optional.
         */
        public Ticker(RoomEventProto.User user, String text, Long score, Long restDisplayTime, Long sendTime, PaidMessageProto.Color color, Long displayTime, PaidMessageProto.Decoration decoration, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.user = user;
            this.text = text;
            this.score = score;
            this.restDisplayTime = restDisplayTime;
            this.sendTime = sendTime;
            this.color = color;
            this.displayTime = displayTime;
            this.decoration = decoration;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.user = this.user;
            builder.text = this.text;
            builder.score = this.score;
            builder.restDisplayTime = this.restDisplayTime;
            builder.sendTime = this.sendTime;
            builder.color = this.color;
            builder.displayTime = this.displayTime;
            builder.decoration = this.decoration;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Ticker)) {
                return false;
            }
            Ticker ticker = (Ticker) obj;
            // Compares unknown bytes first, then each field through Internal.equals, so two nulls
            // count as equal and a null never equals a set value.
            return unknownFields().equals(ticker.unknownFields()) && Internal.equals(this.user, ticker.user) && Internal.equals(this.text, ticker.text) && Internal.equals(this.score, ticker.score) && Internal.equals(this.restDisplayTime, ticker.restDisplayTime) && Internal.equals(this.sendTime, ticker.sendTime) && Internal.equals(this.color, ticker.color) && Internal.equals(this.displayTime, ticker.displayTime) && Internal.equals(this.decoration, ticker.decoration);
        }

        @Override
        public int hashCode() {
            int i = this.hashCode;
            if (i != 0) {
                return i;
            }
            // Folds in 37-multiplier steps: h starts at unknown*37, then for each field in tag
            // order h = (h + fieldHash)*37; a null field adds 0.
            int hashCode = unknownFields().hashCode() * 37;
            RoomEventProto.User user = this.user;
            int i2 = 0;
            int hashCode2 = (hashCode + (user != null ? user.hashCode() : 0)) * 37;
            String text = this.text;
            int hashCode3 = (hashCode2 + (text != null ? text.hashCode() : 0)) * 37;
            Long score = this.score;
            // Example: if only score = 5 is set, this step adds 5, which is then multiplied by 37
            // five times in total before decoration is added; int overflow just wraps around.
            int hashCode4 = (hashCode3 + (score != null ? score.hashCode() : 0)) * 37;
            Long restDisplayTime = this.restDisplayTime;
            int hashCode5 = (hashCode4 + (restDisplayTime != null ? restDisplayTime.hashCode() : 0)) * 37;
            Long sendTime = this.sendTime;
            int hashCode6 = (hashCode5 + (sendTime != null ? sendTime.hashCode() : 0)) * 37;
            PaidMessageProto.Color color = this.color;
            int hashCode7 = (hashCode6 + (color != null ? color.hashCode() : 0)) * 37;
            Long displayTime = this.displayTime;
            int hashCode8 = (hashCode7 + (displayTime != null ? displayTime.hashCode() : 0)) * 37;
            PaidMessageProto.Decoration decoration = this.decoration;
            if (decoration != null) {
                i2 = decoration.hashCode();
            }
            // decoration, the last field, is added without a trailing *37.
            int i3 = hashCode8 + i2;
            // Cached for later calls; a result of exactly 0 is not remembered and is recomputed
            // each time.
            this.hashCode = i3;
            return i3;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            if (this.user != null) {
                sb.append(", user=");
                sb.append(this.user);
            }
            if (this.text != null) {
                sb.append(", text=");
                // Free text goes through Internal.sanitize before it is appended; every other
                // field is appended as it is.
                sb.append(Internal.sanitize(this.text));
            }
            if (this.score != null) {
                sb.append(", score=");
                sb.append(this.score);
            }
            if (this.restDisplayTime != null) {
                sb.append(", restDisplayTime=");
                sb.append(this.restDisplayTime);
            }
            if (this.sendTime != null) {
                sb.append(", sendTime=");
                sb.append(this.sendTime);
            }
            if (this.color != null) {
                sb.append(", color=");
                sb.append(this.color);
            }
            if (this.displayTime != null) {
                sb.append(", displayTime=");
                sb.append(this.displayTime);
            }
            if (this.decoration != null) {
                sb.append(", decoration=");
                sb.append(this.decoration);
            }
            return StringBuilders.wrap(sb, 0, 2, "Ticker{", '}');
        }

        /**
         * Plain setters that return this for chaining; nothing is validated until build().
         */
        public static final class Builder extends Message.Builder<Ticker, Builder> {
            public PaidMessageProto.Color color;
            public PaidMessageProto.Decoration decoration;
            public Long displayTime;
            public Long restDisplayTime;
            public Long score;
            public Long sendTime;
            public String text;
            public RoomEventProto.User user;

            public Builder user(RoomEventProto.User user) {
                this.user = user;
                return this;
            }

            public Builder text(String text) {
                this.text = text;
                return this;
            }

            public Builder score(Long score) {
                this.score = score;
                return this;
            }

            public Builder restDisplayTime(Long restDisplayTime) {
                this.restDisplayTime = restDisplayTime;
                return this;
            }

            public Builder sendTime(Long sendTime) {
                this.sendTime = sendTime;
                return this;
            }

            public Builder color(PaidMessageProto.Color color) {
                this.color = color;
                return this;
            }

            public Builder displayTime(Long displayTime) {
                this.displayTime = displayTime;
                return this;
            }

            public Builder decoration(PaidMessageProto.Decoration decoration) {
                this.decoration = decoration;
                return this;
            }

            @Override
            public Ticker build() {
                // Carries over unknown fields gathered by addUnknownFields, so a decoded and
                // rebuilt Ticker keeps them.
                return new Ticker(this.user, this.text, this.score, this.restDisplayTime, this.sendTime, this.color, this.displayTime, this.decoration, buildUnknownFields());
            }
        }

        public static final class ProtoAdapter_Ticker extends ProtoAdapter<Ticker> {
            public ProtoAdapter_Ticker() {
                super(FieldEncoding.LENGTH_DELIMITED, Ticker.class, "type.googleapis.com/proto.PaidMessageTickerListReponseProto.Ticker");
            }

            @Override // com.squareup.wire.ProtoAdapter
            public int encodedSize(Ticker ticker) {
                // The size is the sum of each field's tagged size, with nulls counting 0; for
                // example, a Ticker with only text set costs just text's tag, length and bytes,
                // plus any unknown bytes.
                return RoomEventProto.User.ADAPTER.encodedSizeWithTag(1, ticker.user) + ProtoAdapter.STRING.encodedSizeWithTag(2, ticker.text) + ProtoAdapter.INT64.encodedSizeWithTag(3, ticker.score) + ProtoAdapter.INT64.encodedSizeWithTag(4, ticker.restDisplayTime) + ProtoAdapter.INT64.encodedSizeWithTag(5, ticker.sendTime) + PaidMessageProto.Color.ADAPTER.encodedSizeWithTag(6, ticker.color) + ProtoAdapter.INT64.encodedSizeWithTag(7, ticker.displayTime) + PaidMessageProto.Decoration.ADAPTER.encodedSizeWithTag(8, ticker.decoration) + ticker.unknownFields().size();
            }

            @Override // com.squareup.wire.ProtoAdapter
            public void encode(ProtoWriter protoWriter, Ticker ticker) throws IOException {
                // Written in tag order 1 to 8, whatever the declaration order; null fields write
                // nothing.
                RoomEventProto.User.ADAPTER.encodeWithTag(protoWriter, 1, ticker.user);
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, ticker.text);
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 3, ticker.score);
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 4, ticker.restDisplayTime);
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 5, ticker.sendTime);
                PaidMessageProto.Color.ADAPTER.encodeWithTag(protoWriter, 6, ticker.color);
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 7, ticker.displayTime);
                PaidMessageProto.Decoration.ADAPTER.encodeWithTag(protoWriter, 8, ticker.decoration);
                protoWriter.writeBytes(ticker.unknownFields());
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Ticker decode(ProtoReader protoReader) throws IOException {
                Builder builder = new Builder();
                long beginMessage = protoReader.beginMessage();
                while (true) {
                    int nextTag = protoReader.nextTag();
                    if (nextTag != -1) {
                        // Each known tag goes to its setter. A repeated tag replaces the earlier
                        // value, and that includes the nested user, color and decoration, which
                        // are replaced rather than merged.
                        switch (nextTag) {
                            case 1:
                                builder.user(RoomEventProto.User.ADAPTER.decode(protoReader));
                                break;
                            case 2:
                                builder.text(ProtoAdapter.STRING.decode(protoReader));
                                break;
                            case 3:
                                builder.score(ProtoAdapter.INT64.decode(protoReader));
                                break;
                            case 4:
                                builder.restDisplayTime(ProtoAdapter.INT64.decode(protoReader));
                                break;
                            case 5:
                                builder.sendTime(ProtoAdapter.INT64.decode(protoReader));
                                break;
                            case 6:
                                builder.color(PaidMessageProto.Color.ADAPTER.decode(protoReader));
                                break;
                            case 7:
                                builder.displayTime(ProtoAdapter.INT64.decode(protoReader));
                                break;
                            case 8:
                                builder.decoration(PaidMessageProto.Decoration.ADAPTER.decode(protoReader));
                                break;
                            default:
                                // Skipped but retained for unknownFields.
                                protoReader.readUnknownField(nextTag);
                                break;
                        }
                    } else {
                        // Collects the retained fields before build(), matching the outer adapter.
                        builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                        return builder.build();
                    }
                }
            }

            @Override // com.squareup.wire.ProtoAdapter
            public Ticker redact(Ticker ticker) {
                Builder newBuilder = ticker.newBuilder();
                // Only the nested message fields go through their own adapters' redact; text,
                // score and the timing values are copied unchanged, and null fields stay null.
                RoomEventProto.User user = newBuilder.user;
                if (user != null) {
                    newBuilder.user = RoomEventProto.User.ADAPTER.redact(user);
                }
                PaidMessageProto.Color color = newBuilder.color;
                if (color != null) {
                    newBuilder.color = PaidMessageProto.Color.ADAPTER.redact(color);
                }
                PaidMessageProto.Decoration decoration = newBuilder.decoration;
                if (decoration != null) {
                    newBuilder.decoration = PaidMessageProto.Decoration.ADAPTER.redact(decoration);
                }
                // Unknown bytes are removed so that no unread content survives redaction.
                newBuilder.clearUnknownFields();
                return newBuilder.build();
            }
        }
    }
}
