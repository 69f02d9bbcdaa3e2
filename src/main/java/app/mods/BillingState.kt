/*
 * Holds the shared billing client; assign it before any billing action runs.
 */
package app.mods

import com.android.billingclient.api.BillingClient

object BillingState {
    lateinit var billingClient: BillingClient
}
