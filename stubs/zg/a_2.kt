// Stand-in for an obfuscated marker interface of the Kotlin runtime that LongProgression carries;
// it declares nothing, so a plain marker serves.
package zg

interface a_2
