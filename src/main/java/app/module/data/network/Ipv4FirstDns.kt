package app.module.data.network

import okhttp3.Dns
import java.net.Inet4Address
import java.net.InetAddress

/**
 * Resolves through the system resolver and, in IPV4_FIRST mode, puts the IPv4 addresses ahead of
 * the others, keeping the resolver's order within each group, so connections try IPv4 first.
 */
class Ipv4FirstDns(private val mode: Mode) : Dns {

    enum class Mode {
        IPV4_FIRST
    }

    override fun lookup(hostname: String): List<InetAddress> {
        val addresses = Dns.SYSTEM.lookup(hostname)
        return when (mode) {
            Mode.IPV4_FIRST -> addresses.sortedBy { if (it is Inet4Address) 0 else 1 }
        }
    }
}
