/*
 * Holds the calling activity and an optional listener that receives the outcome of a Facebook
 * login.
 */
package facebook

import android.app.Activity

class FacebookLogin(val context: Activity) {

    var listener: LoginListener?= null

    interface LoginListener{

        fun onUserInfo(facebookId:String, fbEmail:String, name:String, firstname:String, lastname:String)

        fun onSuccess()

        fun onCancel()

        fun onFailure()

    }
}
