// Stand-in for Restring: strings and plurals put at run time, per locale, override the app's string resources
// in every Resources wrapped here; anything not put falls back to the wrapped resources.
package dev.b3nedikt.restring

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.icu.text.PluralRules
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

object Restring {
    private val strings = ConcurrentHashMap<Locale, Map<String, CharSequence>>()
    private val plurals = ConcurrentHashMap<Locale, Map<String, Map<PluralKeyword, CharSequence>>>()

    /** The locale whose strings are served; the device locale until set. */
    @JvmStatic
    var locale: Locale = Locale.getDefault()

    /** Nothing to set up: the strings put here are held in memory for the process. */
    @JvmStatic
    fun init(context: Context) = Unit

    @JvmStatic
    fun wrapContext(base: Context): Context = object : ContextWrapper(base) {
        private val wrapped by lazy { wrapResources(base, base.resources) }
        override fun getResources(): Resources = wrapped
    }

    @JvmStatic
    fun wrapResources(context: Context, resources: Resources): Resources =
        resources as? RestringResources ?: RestringResources(resources)

    @JvmStatic
    fun putStrings(locale: Locale, strings: Map<String, CharSequence>) {
        this.strings.merge(locale, strings) { old, new -> old + new }
    }

    @JvmStatic
    fun putPlurals(locale: Locale, plurals: Map<String, Map<PluralKeyword, CharSequence>>) {
        this.plurals.merge(locale, plurals) { old, new -> old + new }
    }

    /** The locale's own entry, else one put for the same language. */
    private fun <V> lookup(store: Map<Locale, Map<String, V>>, name: String): V? =
        store[locale]?.get(name) ?: store.entries.firstOrNull { it.key.language == locale.language }?.value?.get(name)

    internal fun string(name: String): CharSequence? = lookup(strings, name)

    internal fun plural(name: String, quantity: Int): CharSequence? {
        val forms = lookup(plurals, name) ?: return null
        val keyword = runCatching { PluralKeyword.valueOf(PluralRules.forLocale(locale).select(quantity.toDouble()).uppercase(Locale.ROOT)) }
            .getOrDefault(PluralKeyword.OTHER)
        return forms[keyword] ?: forms[PluralKeyword.OTHER]
    }

    @Suppress("DEPRECATION")
    internal class RestringResources(private val base: Resources) :
        Resources(base.assets, base.displayMetrics, base.configuration) {

        private fun name(id: Int): String? = try { base.getResourceEntryName(id) } catch (e: NotFoundException) { null }

        override fun getText(id: Int): CharSequence = name(id)?.let { string(it) } ?: base.getText(id)

        override fun getText(id: Int, def: CharSequence?): CharSequence? = name(id)?.let { string(it) } ?: base.getText(id, def)

        override fun getString(id: Int): String = getText(id).toString()

        override fun getString(id: Int, vararg formatArgs: Any?): String =
            String.format(base.configuration.locales[0], getString(id), *formatArgs)

        override fun getQuantityText(id: Int, quantity: Int): CharSequence =
            name(id)?.let { plural(it, quantity) } ?: base.getQuantityText(id, quantity)

        override fun getQuantityString(id: Int, quantity: Int): String = getQuantityText(id, quantity).toString()

        override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String =
            String.format(base.configuration.locales[0], getQuantityString(id, quantity), *formatArgs)
    }
}
