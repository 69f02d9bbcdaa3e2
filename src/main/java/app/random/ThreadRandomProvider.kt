/*
 * Supplies a Random tied to the calling thread, fetched anew on each call to b.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadRandomProvider : bh.a_2() {
    override fun b(): Random = ThreadLocalRandom.current()
}
