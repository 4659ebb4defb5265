/*
 * Sets the activity's isQuizAvailable flag to true when the response holds a GeneralQuizResponse
 * with a non-empty list. It never sets the flag back to false.
 */
package app.main.callbacks

import com.torritra.models.common.CommonResponse
import com.torritra.models.quiz.GeneralQuizResponse
import com.torritra.ui.activity.main.MainActivity

class QuizListCallback(private val activity: MainActivity) : Function1<Any, Unit>{
    override fun invoke(data: Any) {
        val commonResponse = data as CommonResponse<*>
        // A success payload of any other type makes this cast throw.
        if ((commonResponse.success?.data as GeneralQuizResponse?)?.list != null )
        {
           if (((commonResponse.success?.data as GeneralQuizResponse?)?.list!!.size!=0)){
                activity.isQuizAvailable = true
            }
        }
    }

}
