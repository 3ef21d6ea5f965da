/*
 * Enables Material dynamic colors for every activity at app startup, where the device supports
 * them.
 */
package cz.belritra.jd24

import android.app.Application

import com.google.android.material.color.DynamicColors

class App: Application() {

    override fun onCreate() {
        super.onCreate()
        DynamicColors.applyToActivitiesIfAvailable(this)
    }
}
