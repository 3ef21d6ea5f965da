/*
 * Keeps one ExoPlayer, with event logging, in a view model so that playback outlives activity
 * recreation.
 */
package cz.belritra.jd24

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.util.EventLogger

class PlayerViewModel(app: Application) : AndroidViewModel(app) {
    val player = ExoPlayer.Builder(app).build().apply {
        addAnalyticsListener(EventLogger())
        // Releases the player when the view model is cleared.
        addCloseable(this::release)
    }
}
