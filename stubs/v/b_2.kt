// Stand-in for the obfuscated name of the array map that PatchCache keeps: it is the served
// androidx.collection.ArrayMap.
package v

typealias b_2<K, V> = androidx.collection.ArrayMap<K, V>
