// Stand-in for the AdMob SDK's initialisation status (no mediation adapters to report here).
package com.google.android.gms.ads.initialization

class InitializationStatus
