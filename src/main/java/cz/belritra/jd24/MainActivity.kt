/*
 * Shows the view model's ExoPlayer and plays the URL typed into a text field, both on first
 * creation and whenever the play button is tapped. Because the player lives in the view model, it
 * survives recreation, and the activity only pauses it in onStop and resumes it in onStart.
 */
package cz.belritra.jd24

import android.os.Bundle

import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.MediaItem

import cz.belritra.jd24.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {
    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<PlayerViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Pads the root by the system bar insets so that content stays clear of the bars under
        // edge-to-edge drawing.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        binding.player.player = viewModel.player
        binding.play.setOnClickListener {
            play()
        }
        // Skipped after recreation, such as rotation, so the current playback continues instead of
        // reloading the media.
        if(savedInstanceState == null)
            play()
    }

    override fun onStart() {
        super.onStart()
        viewModel.player.play()
    }

    override fun onStop() {
        viewModel.player.pause()
        super.onStop()
    }

    private fun play() {
        val player = viewModel.player
        // Replaces any current item, and prepare must follow before the new item can load.
        player.setMediaItem(MediaItem.fromUri(binding.url.getText().toString()))
        player.prepare()
        player.play()
    }
}
