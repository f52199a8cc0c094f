// Stand-in for Restring's plural categories (CLDR keywords).
package dev.b3nedikt.restring

enum class PluralKeyword { ZERO, ONE, TWO, FEW, MANY, OTHER }
