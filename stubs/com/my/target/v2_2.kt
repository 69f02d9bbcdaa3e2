// Stand-in for an obfuscated class of the myTarget ads SDK (no served jar holds it): the
// loaded section of an in-stream audio ad.
package com.my.target

class v2_2 : q_2<Any>()
