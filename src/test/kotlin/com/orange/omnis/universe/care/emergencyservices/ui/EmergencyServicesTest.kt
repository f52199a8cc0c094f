package com.orange.omnis.universe.care.emergencyservices.ui

import com.orange.myorange.AppTestRunner
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.universe.care.ui.*
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class EmergencyServicesTest {
    @Test
    fun explore() {
        val main = start(MainActivity::class.java).get()
        idleUntil { "Main balance" in texts(main) }
        println("MAIN " + texts(main)); dump(main.window.decorView)
    }
}
