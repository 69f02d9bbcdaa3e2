// Stand-in for the AdMob SDK's ad request and its builder.
package com.google.android.gms.ads

class AdRequest private constructor(val adString: String?) {
    class Builder {
        private var adString: String? = null

        /** The bid response a mediating adapter hands over with the request. */
        fun setAdString(adString: String): Builder = apply { this.adString = adString }

        fun build() = AdRequest(adString)
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}
