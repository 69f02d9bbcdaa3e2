package dev.brareno.gaque.cippert

import android.app.Application

/**
 * The application: keeps the process-wide flags the screens read and sets going the parts that
 * nothing else starts.
 */
class TheApp : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: TheApp
        var isPremium = false
        var needShowUpdate = false
        var bannerDisabled = false
    }
}
