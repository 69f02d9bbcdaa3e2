package dev.brareno.gaque.cippert

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.mods.PremiumAppHelper
import layoutbinding.BottomNavBinding
import pixelmons.mods.bibil.R

/**
 * The one activity: the nav host with its bottom navigation, and the overlays that a direct
 * download (firstFrame) and an ad attempt (secondFrame) show above the screens.
 */
class MainActivity : AppCompatActivity() {
    lateinit var binding: BottomNavBinding

    /**
     * True while a premium user's direct download runs; a second one is refused until it ends.
     */
    var isInstalling = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        binding = BottomNavBinding(
            findViewById<ConstraintLayout>(R.id.container), findViewById(R.id.bottomNavigation),
            findViewById(R.id.button), findViewById(R.id.firstFrame), findViewById(R.id.secondFrame),
            findViewById(R.id.title)
        )
        val navHost = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // Menu item ids are the top-level destinations' ids, so a tap opens that screen.
        NavigationUI.setupWithNavController(binding.bottomNavigation, navHost.navController)
        // A premium user's direct download shows its percent on the overlay's button
        PremiumAppHelper.progressLiveData.observe(this) {
            binding.button.text = getString(R.string.install_progress, it)
        }
    }
}
