// Part of the local stand-in for the app's API server (see LocalApiServer): the images and audio
// it serves, generated here: a plain-colour PNG (own minimal encoder) and a silent PCM WAV.
package localapi

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.zip.CRC32
import java.util.zip.Deflater

internal object Media {

    /** A width x height RGB PNG in one colour (0xRRGGBB), with a lighter diagonal so it isn't flat. */
    fun png(width: Int, height: Int, rgb: Int): ByteArray {
        val raw = ByteArrayOutputStream()
        for (y in 0 until height) {
            raw.write(0) // filter: none
            for (x in 0 until width) {
                val c = if (x == y) rgb or 0x404040 else rgb
                raw.write(c shr 16 and 0xFF); raw.write(c shr 8 and 0xFF); raw.write(c and 0xFF)
            }
        }
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        val header = ByteArrayOutputStream().also {
            DataOutputStream(it).apply { writeInt(width); writeInt(height); write(8); write(2); write(0); write(0); write(0) }
        }
        chunk(out, "IHDR", header.toByteArray())
        chunk(out, "IDAT", deflate(raw.toByteArray()))
        chunk(out, "IEND", ByteArray(0))
        return out.toByteArray()
    }

    private fun deflate(bytes: ByteArray): ByteArray {
        val deflater = Deflater()
        deflater.setInput(bytes)
        deflater.finish()
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(4096)
        while (!deflater.finished()) out.write(buffer, 0, deflater.deflate(buffer))
        deflater.end()
        return out.toByteArray()
    }

    private fun chunk(out: ByteArrayOutputStream, type: String, data: ByteArray) {
        val typeBytes = type.toByteArray(Charsets.US_ASCII)
        val crc = CRC32().apply { update(typeBytes); update(data) }
        DataOutputStream(out).apply {
            writeInt(data.size); write(typeBytes); write(data); writeInt(crc.value.toInt())
        }
    }

    /** Silent 16-bit mono PCM at 8 kHz in a RIFF/WAVE container. */
    fun silentWav(seconds: Int): ByteArray {
        val rate = 8000
        val dataSize = rate * 2 * seconds
        val out = ByteArrayOutputStream()
        fun le32(v: Int) = out.write(byteArrayOf(v.toByte(), (v shr 8).toByte(), (v shr 16).toByte(), (v shr 24).toByte()))
        fun le16(v: Int) = out.write(byteArrayOf(v.toByte(), (v shr 8).toByte()))
        out.write("RIFF".toByteArray()); le32(36 + dataSize); out.write("WAVE".toByteArray())
        out.write("fmt ".toByteArray()); le32(16); le16(1); le16(1); le32(rate); le32(rate * 2); le16(2); le16(16)
        out.write("data".toByteArray()); le32(dataSize)
        out.write(ByteArray(dataSize))
        return out.toByteArray()
    }

    /** Silent MPEG-1 Layer III mono at 32 kbps and 32 kHz: frames of 1152 samples (36 ms) whose side info is all zero. */
    fun silentMp3(seconds: Int): ByteArray {
        val frame = ByteArray(144).also { it[0] = 0xFF.toByte(); it[1] = 0xFB.toByte(); it[2] = 0x18; it[3] = 0xC0.toByte() }
        val out = ByteArrayOutputStream()
        repeat((seconds * 32000 + 1151) / 1152) { out.write(frame) }
        return out.toByteArray()
    }
}
