// Stand-in for the request queue of an HTTP library's obfuscated internals (no served jar holds
// them), which ModLoader.loadMods fills by these names. It really sends each GET on a worker
// thread (HttpURLConnection) and delivers the result on the main thread.
package s5

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import r5.l_2
import r5.o_2
import r5.q_2
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

class k_2 private constructor() {
    /** Hands out the requests' sequence numbers. */
    @JvmField
    val a = AtomicInteger()

    /** The requests added and not yet delivered; locked on itself. */
    @JvmField
    val b = HashSet<o_2<*>>()

    /** The cache queue: with no cache kept, what it takes goes on to the network queue. */
    @JvmField
    val c = Lane { d.add(it) }

    /** The network queue. */
    @JvmField
    val d = Lane { send(it) }

    /** A queue whose requests are each taken on a worker thread. */
    class Lane(private val take: (o_2<*>) -> Unit) {
        fun add(request: o_2<*>): Boolean {
            workers.execute { take(request) }
            return true
        }
    }

    /** Tells of a request's event (0: queued, 1: finished). */
    fun a(request: o_2<*>, event: Int) {
        Log.v("k_2", "request ${request.i}: event $event")
    }

    private fun <T> send(request: o_2<T>) {
        request.a("network-queue-take")
        val result: q_2<T> = try {
            val connection = URL(request.url).openConnection() as HttpURLConnection
            try {
                for ((name, value) in request.e()) connection.setRequestProperty(name, value)
                val code = connection.responseCode
                if (code !in 200..299) throw IOException("HTTP $code")
                val body = connection.inputStream.use { it.readBytes() }
                // A header sent more than once is joined with commas, as HTTP allows.
                val headers = connection.headerFields.filterKeys { it != null }.mapValues { it.value.joinToString(",") }
                request.j(l_2(body, headers))
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            q_2(e)
        }
        Handler(Looper.getMainLooper()).post {
            val error = result.error
            @Suppress("UNCHECKED_CAST")
            if (error == null) request.b(result.value as T) else request.c(error)
            synchronized(b) { b.remove(request) }
            a(request, 1)
        }
    }

    companion object {
        // Worker threads are daemons and end after a minute idle, so finished queues leave none.
        private val workers = Executors.newCachedThreadPool { Thread(it, "k_2-worker").apply { isDaemon = true } }

        /** A new queue. */
        @JvmStatic
        fun a(context: Context): k_2 = k_2()
    }
}
