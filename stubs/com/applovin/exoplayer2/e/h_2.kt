// Stand-in for an obfuscated interface of the ExoPlayer copy inside the AppLovin SDK: an extractor,
// which reads one container format. The callers only make and pass extractors, so it declares
// nothing here.
package com.applovin.exoplayer2.e

interface h_2
