/*
 * Maps a DiscoveryMegaphoneProto into a DiscoveryMegaphone, with private extension functions
 * converting each nested text and button proto.
 */
package app.discovery.megaphone.convert

import app.booleanOrFalse
import app.listOrEmpty
import fm.awa.data.discovery.dto.DiscoveryMegaphone
import fm.awa.data.proto.DiscoveryMegaphoneProto

class DiscoveryMegaphoneConverterImpl : DiscoveryMegaphoneConverter {

    /**
     * The second argument is always true. readTrigger is a comma-separated key string: each piece
     * goes through findByKey, unknown keys are dropped, repeats are removed, and a null string
     * gives an empty list. For example, pieces A, B, A that are all known keys give [A, B]. A null
     * texts list becomes empty, and absent buttons stay null.
     */
    override fun convert(proto: DiscoveryMegaphoneProto): DiscoveryMegaphone {
        // The third constructor parameter keeps its default value.
        return DiscoveryMegaphone(
                proto.id,
                true,
                readTriggers = proto.readTrigger
                        ?.split(",")
                        ?.mapNotNull { DiscoveryMegaphone.ReadTrigger.findByKey(it) }
                        ?.distinct()
                        ?: emptyList(),
                backgroundColor = proto.backgroundColor,
                textColor = proto.textColor,
                texts = proto.texts.listOrEmpty().map { it.toText() },
                leftButton = proto.leftButton?.toButton(),
                rightButton = proto.rightButton?.toButton()
        )
    }

    /**
     * Carries text and color through unchanged, keeps only the link's deepLink (null when link is
     * absent) and treats a null bold as false.
     */
    private fun DiscoveryMegaphoneProto.Text.toText(): DiscoveryMegaphone.Text {
        return DiscoveryMegaphone.Text(
                text,
                link?.deepLink,
                bold.booleanOrFalse(),
                color
        )
    }

    /**
     * A null isDisabled becomes false, the link reduces to its deepLink, and the three colors pass
     * through as they are.
     */
    private fun DiscoveryMegaphoneProto.Button.toButton(): DiscoveryMegaphone.Button {
        return DiscoveryMegaphone.Button(
                isDisabled.booleanOrFalse(),
                text,
                link?.deepLink,
                textColor,
                backgroundColor,
                borderColor
        )
    }
}
