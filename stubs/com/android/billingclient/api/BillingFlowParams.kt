// Stand-in for Google Play Billing's BillingFlowParams: what a purchase flow is for (product and offer).
package com.android.billingclient.api

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails, val offerToken: String) {
        class Builder internal constructor() {
            private var productDetails: ProductDetails? = null
            private var offerToken = ""

            fun setProductDetails(productDetails: ProductDetails) = apply { this.productDetails = productDetails }

            fun setOfferToken(offerToken: String) = apply { this.offerToken = offerToken }

            fun build() = ProductDetailsParams(productDetails!!, offerToken)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var productDetailsParamsList = emptyList<ProductDetailsParams>()

        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { productDetailsParamsList = list }

        /**
         * An empty or unset list builds here, whereas Play Billing's build throws
         * IllegalArgumentException when no product details are given.
         */
        fun build() = BillingFlowParams(productDetailsParamsList)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
