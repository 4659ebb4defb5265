package com.torritra.geckocon24

import java.io.File
import java.net.HttpURLConnection
import java.net.Socket
import java.net.URL

/**
 * Starts the stand-in event server (`node stubs/server/index.js`, see stubs/server/README.md) once per JVM, waits
 * until its port answers and stops it when the JVM exits. The repo root is found from the working directory
 * (Maven runs tests in app/). [reset] puts the server's state back to its seed between tests.
 */
object StandInServer {
    const val PORT = 8790
    const val URL = "http://127.0.0.1:$PORT/"
    private var process: Process? = null

    @Synchronized
    fun start() {
        if (process?.isAlive == true || answers()) return
        var dir: File? = File(System.getProperty("user.dir")).absoluteFile
        while (dir != null && !File(dir, "stubs/server/index.js").isFile) dir = dir.parentFile
        val root = dir ?: error("stubs/server/index.js not found above ${System.getProperty("user.dir")}")
        val log = File(root, "app/target/stand-in-server.log").apply { parentFile.mkdirs() }
        val p = ProcessBuilder("node", "stubs/server/index.js").directory(root)
            .redirectErrorStream(true).redirectOutput(log).start()
        process = p
        Runtime.getRuntime().addShutdownHook(Thread { p.destroy() })
        val deadline = System.currentTimeMillis() + 15_000
        while (!answers()) {
            check(p.isAlive) { "stand-in server exited; see $log" }
            check(System.currentTimeMillis() < deadline) { "stand-in server did not answer on port $PORT" }
            Thread.sleep(100)
        }
    }

    /** Restores the seeded state (POST /__reset). */
    fun reset() {
        start()
        admin("__reset", null)
    }

    /** Sets session (or contest, or event) [id]'s times to [from]..[to] minutes from now (POST /__session), e.g. to make it live or end it. */
    fun session(id: Int, from: Int, to: Int) {
        admin("__session", "{\"id\":$id,\"from\":$from,\"to\":$to}")
    }

    /** Puts poll [id] on its session's stage, as the organiser's dashboard does (POST /__stage). */
    fun stage(id: String) {
        admin("__stage", "{\"poll\":\"$id\"}")
    }

    /** Sets the event's flags, settings or sections for a test, e.g. `{"tabs":[…]}` (POST /__event). */
    fun event(json: String) {
        admin("__event", json)
    }

    /** POSTs [body] (JSON, if any) to the stand-in's test hook [path]; fails unless it answers 200. */
    private fun admin(path: String, body: String?) {
        val c = URL("$URL$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        if (body != null) {
            c.doOutput = true
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        check(c.responseCode == 200) { "$path failed: ${c.responseCode}" }
        c.disconnect()
    }

    private fun answers(): Boolean = try {
        Socket("127.0.0.1", PORT).use { true }
    } catch (e: Exception) {
        false
    }
}
