// Stand-in for an obfuscated class of the myTarget ads SDK (no served jar holds it): the
// loaded section of a interstitial ad.
package com.my.target

class t3_2 : q_2<Any>()
