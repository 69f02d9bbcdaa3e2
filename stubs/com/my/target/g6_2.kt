// Stand-in for an obfuscated class of the myTarget ads SDK (no served jar holds it): the
// loaded section of a native ad.
package com.my.target

class g6_2 : q_2<Any>()
