// Stand-in for an obfuscated type of Unity Ads' SCAR (AdMob bridge) adapter: what the adapter's
// listener is told about; nothing here reads it.
package com.unity3d.scar.adapter.common

interface i_2
