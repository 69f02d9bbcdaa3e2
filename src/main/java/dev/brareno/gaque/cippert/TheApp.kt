package dev.brareno.gaque.cippert

import android.app.Application
import app.ads.InitStatusListener
import app.mods.loader.ModLoader
import com.google.android.gms.ads.MobileAds
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.MemoryChunkType

/**
 * The application: keeps the process-wide flags the screens read and sets going the parts that
 * nothing else starts.
 */
class TheApp : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        // Fresco's images (the mod list) decode in Java: its native code is not loaded.
        Fresco.initialize(
            this,
            ImagePipelineConfig.newBuilder(this).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true).build(),
            null,
            false
        )
        MobileAds.initialize(this, InitStatusListener())
        // The library screen shows what this first load posts to ModLoader.modResponses.
        ModLoader.loadMods()
    }

    companion object {
        lateinit var instance: TheApp
        var isPremium = false
        var needShowUpdate = false
        var bannerDisabled = false
    }
}
