/*
 * Lets a listener receive either a plain URL string or a whole UrlListsItem.
 */
package app.callback

import com.torritra.models.image.UrlListsItem

interface UrlListCallback {
    fun onUrlReceived(url: String)
    fun onUrlItemSelected(item: UrlListsItem)
}
