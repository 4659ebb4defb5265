/*
 * Starts SearchActivity from any context and marks its caller by the extra camefrom, set to
 * DorteRexFragment's simple class name.
 */
package dorterex

import android.content.Context
import android.content.Intent
import com.torritra.ui.activity.search.SearchActivity

/**
 * Opens the search screen on the booths, as the booth tabs' search field does.
 */
object ActivityStarter {
    fun setVVactivity(context: Context) {
        val intent = Intent(context, SearchActivity::class.java)
        intent.putExtra("camefrom", DorteRexFragment::class.java.simpleName)
        context.startActivity(intent)
    }
}
