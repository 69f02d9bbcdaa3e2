package dev.brareno.gaque.cippert

import android.app.Application
import app.ads.InitStatusListener
import app.mods.BillingState
import app.mods.PremiumAppHelper
import app.mods.loader.ModLoader
import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.MobileAds
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.MemoryChunkType
import premium.PremiumPurchasesListener

/**
 * The application: keeps the process-wide flags the screens read and sets going the parts that
 * nothing else starts.
 */
class TheApp : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        // The store connection the premium screen and its purchases go through
        BillingState.billingClient = BillingClient.newBuilder(this)
            .setListener(PremiumPurchasesListener()).enablePendingPurchases().build()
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
        // The same flag as PremiumAppHelper's, which a purchase sets
        var isPremium: Boolean
            get() = PremiumAppHelper.premiumUnlocked
            set(value) { PremiumAppHelper.premiumUnlocked = value }
        var needShowUpdate = false
        var bannerDisabled = false
    }
}
