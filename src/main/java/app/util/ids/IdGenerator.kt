package app.util.ids

import java.util.concurrent.atomic.AtomicInteger

/**
 * Hands out ids unique within the process (e.g. for chips added at runtime).
 */
object IdGenerator {

    private val nextId = AtomicInteger(1)

    @JvmStatic
    fun generateId(): Int = nextId.getAndIncrement()
}
