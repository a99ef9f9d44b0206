@file:JvmName("TextRegex")

package app.utils

/** Combining marks, removed so that a search matches letters with or without accents. */
@JvmField
val diacriticsRegex = Regex("\\p{InCombiningDiacriticalMarks}+")
