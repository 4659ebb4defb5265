/*
 * Returns a context whose resources use the given language, applied in the way each Android
 * version supports.
 */
package app.util2

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList

import java.util.Locale

class LocaleContextWrapper(context: Context) : ContextWrapper(context) {
    companion object Factory {
        fun wrap(context: Context, language: String): LocaleContextWrapper {
            var ctx = context
            // "pt_BR" becomes Locale("pt", "BR"). A value without exactly one underscore, such as
            // "pt", is used whole as the language.
            val locale = language.split("_").let {
                if (language.isNotEmpty() && it.size == 2) {
                    return@let Locale(it[0], it[1])
                }
                return@let Locale(language)
            }
            val res = ctx.resources
            val configuration = res.configuration

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                configuration.locale = locale
            } else {
                val localeList = LocaleList(locale)
                // This also changes the process-wide default locale list, not just this context.
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
            }

            // Before N_MR1 the existing resources are updated in place. On later versions, a new
            // configuration context is created instead.
            ctx = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                res.updateConfiguration(configuration, res.displayMetrics)
                ctx
            } else {
                ctx.createConfigurationContext(configuration)
            }

            return LocaleContextWrapper(ctx)
        }
    }
}
