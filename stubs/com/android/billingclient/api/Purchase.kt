// Stand-in for Google Play Billing's Purchase: a paid purchase, known by its token.
package com.android.billingclient.api

class Purchase internal constructor(val purchaseToken: String) {
    // Set by the client's acknowledgePurchase
    var isAcknowledged = false
        internal set
}
