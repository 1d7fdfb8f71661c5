/*
 * Drops map entries whose value is null and keeps the original key order.
 */
package com.brivivel.android.app.utils

fun <K, V> Map<K, V?>.filterNotNullValues(): Map<K, V> =
  asSequence()
    .mapNotNull { (k, v) -> if (v != null) k to v else null }
    .toMap(LinkedHashMap<K, V>())
