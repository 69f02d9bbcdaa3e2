// Stand-in for an obfuscated class of the myTarget ads SDK (no served jar holds it): the
// error that stopped an ad load. The callers only pass it on, so it holds nothing here.
package com.my.target

class m_2
