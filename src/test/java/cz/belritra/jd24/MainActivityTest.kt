/*
 * Robolectric tests drive MainActivity through its lifecycle and inspect the player view's player:
 * one checks that a tapped URL outlives recreation, the other that stopping pauses playback.
 */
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
    /**
     * Rebuilt on each call so lookups follow the decor view of whichever activity instance is
     * current after recreate.
     */
    private fun binding() = ActivityMainBinding(activity.get().window.decorView)

    @Test
    fun playsTappedUrlAcrossRecreation() {
        binding().url.setText("a")
        binding().play.performClick()
        binding().url.setText("b")
        activity.recreate()
        assertEquals("a", binding().player.player!!.currentMediaItem!!.localConfiguration!!.uri.path)
    }

    @Test
    fun pausesWhileHidden() {
        activity.stop()
        assertEquals(false, binding().player.player!!.playWhenReady)
        activity.start()
        assertEquals(true, binding().player.player!!.playWhenReady)
    }
}
