package cz.belritra.jd24

import cz.belritra.jd24.databinding.ActivityMainBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
    private fun binding() = ActivityMainBinding(activity.get().window.decorView)

    @Test
    fun playsTappedUrlAcrossRecreation() {
        binding().url.setText("file:///a")
        binding().play.performClick()
        binding().url.setText("file:///b")
        activity.recreate()
        assertEquals("file:///a", binding().player.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun pausesWhileHidden() {
        val player = binding().player.player!!
        activity.pause().stop()
        assertEquals(false, player.playWhenReady)
        activity.start()
        assertEquals(true, player.playWhenReady)
    }
}
