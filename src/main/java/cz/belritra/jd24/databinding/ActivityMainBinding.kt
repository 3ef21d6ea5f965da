/*
 * Wraps a root view and fetches its URL field, play button and player view once, when constructed.
 */
package cz.belritra.jd24.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.media3.ui.PlayerView

import cz.belritra.jd24.R

class ActivityMainBinding(val root: View) {
    /**
     * requireViewById throws if an id is missing from the tree.
     */
    val url: EditText = root.requireViewById(R.id.url)
    val play: View = root.requireViewById(R.id.play)
    val player: PlayerView = root.requireViewById(R.id.player)

    companion object {
        fun inflate(inflater: LayoutInflater) =
            ActivityMainBinding(inflater.inflate(R.layout.activity_main, null))
    }
}
