// Stand-in for an obfuscated type of Unity Ads' SCAR (AdMob bridge) adapter: the host's listener an
// adapter is built from, for reports of type T.
package com.unity3d.scar.adapter.common

interface c_2<T>
