package dev.brareno.gaque.cippert

import android.app.Application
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
    }

    companion object {
        lateinit var instance: TheApp
        var isPremium = false
        var needShowUpdate = false
        var bannerDisabled = false
    }
}
