/*
 * Collects several throwables into one RuntimeException and prints them as one report. The list
 * passed in is kept as the live store and add appends to it, so message and hasException always
 * reflect the current count. Every printStackTrace overload goes through a small adapter so that
 * PrintStream and PrintWriter share one writer. That writer prints the composite's own trace
 * first, then each collected throwable numbered from 1, with its chain of causes after it.
 */
package fm.awa.common.exception

import java.io.PrintStream
import java.io.PrintWriter

/**
 * 複数のExceptionを一つのExceptionとして扱う
 */
class CompositeException(val exceptions: MutableList<Throwable>) : RuntimeException() {

    constructor(vararg exceptions: Throwable) : this(exceptions.toMutableList())

    fun add(exception: Throwable) {
        exceptions += exception
    }

    override val message: String?
        get() = "${exceptions.size} exceptions occurred. "

    fun hasException(): Boolean {
        return exceptions.isNotEmpty()
    }

    override fun printStackTrace() {
        printStackTrace(System.err)
    }

    override fun printStackTrace(s: PrintStream) {
        printStackTrace(WrappedPrintStream(s))
    }

    override fun printStackTrace(s: PrintWriter) {
        printStackTrace(WrappedPrintWriter(s))
    }

    private fun printStackTrace(output: PrintStreamOrWriter) {
        output.append(this).append("\n")
        for (traceElement in stackTrace) {
            output.append("\tat ").append(traceElement).append("\n")
        }

        // Numbering starts at 1; with an empty list only the composite's own trace and a trailing
        // blank line are written.
        var count = 1;
        for (exception in exceptions) {
            output.append("  ComposedException ").append(count++).append(" :\n")
            appendStackTrace(output, exception, "\t")
        }
        output.append("\n")
    }

    private fun appendStackTrace(output: PrintStreamOrWriter, ex: Throwable, prefix: String) {
        output.append(prefix).append(ex).append('\n')
        for (traceElement in ex.stackTrace) {
            output.append("\t\tat ").append(traceElement).append('\n')
        }
        // Recurses down the cause chain, and each cause is written with an empty prefix after the
        // Caused by label.
        if (ex.cause != null) {
            output.append("\tCaused by: ")
            appendStackTrace(output, ex.cause!!, "")
        }
    }

    abstract class PrintStreamOrWriter {
        abstract fun append(o: Any?): PrintStreamOrWriter
    }

    class WrappedPrintStream(private val printStream: PrintStream): PrintStreamOrWriter() {
        override fun append(o: Any?): WrappedPrintStream {
            printStream.print(o)
            return this
        }
    }

    class WrappedPrintWriter(private val printWriter: PrintWriter): PrintStreamOrWriter() {
        override fun append(o: Any?): WrappedPrintWriter {
            printWriter.print(o)
            return this
        }
    }

}
