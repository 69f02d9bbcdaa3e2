// Stand-in for an obfuscated class of the myTarget ads SDK (no served jar holds it): a
// loaded ad section, T being the kind of banner it holds. The callers only pass it on, so it holds
// nothing here.
package com.my.target

open class q_2<T>
