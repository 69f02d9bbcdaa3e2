// Stand-in for an obfuscated class of the ExoPlayer copy inside the AppLovin SDK: the set of
// flags naming the events of one round. The callers only pass it on, so it holds nothing here.
package com.applovin.exoplayer2.l

class m_2
