package app.playcore

import android.content.ComponentName
import android.content.pm.PackageManager

/**
 * Sets the enabled state of one of the app's own components.
 */
object ComponentStates {
    /**
     * [state] is one of PackageManager's COMPONENT_ENABLED_STATE_* values (1 enables). The app is
     * not killed for the change, since the component is set while the app is in use.
     */
    fun setEnabledSetting(packageManager: PackageManager, component: ComponentName, state: Int) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP)
    }
}
