/*
 * Entry point of the start command: runs LaunchTest.startsFromTheLauncher alone through JUnitCore,
 * prints each failure's trace and a summary, and ends the JVM with status 0 on success or 1
 * otherwise.
 */
package com.torritra.geckocon24

import org.junit.runner.JUnitCore
import org.junit.runner.Request
import kotlin.system.exitProcess

/**
 * The start command (mvn -pl app exec:exec@start): launches the app under Robolectric through
 * LaunchTest, which prints the texts of the screen reached and writes its PNG to -Dscreenshot.dir.
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore().run(Request.method(LaunchTest::class.java, "startsFromTheLauncher"))
        result.failures.forEach { println("FAILED: ${it.testHeader}\n${it.trace}") }
        println("start: run=${result.runCount} failures=${result.failureCount} in ${result.runTime} ms")
        // exitProcess also runs the shutdown hook that stops the node server.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
