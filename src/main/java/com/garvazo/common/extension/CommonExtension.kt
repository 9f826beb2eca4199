/*
 * Small helper that swallows Exception subclasses, while Errors still propagate.
 */
package com.garvazo.common.extension

/**
 * Runs block and gives its result, or null when it throws.
 */
inline fun <T> tryOrNull(block: () -> T): T? = try {
    block()
} catch (e: Exception) {
    null
}
