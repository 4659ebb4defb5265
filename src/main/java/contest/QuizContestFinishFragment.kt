/*
 * Shows the quiz finish screen. onCreateView inflates the layout and reads the isQuizFinish flag
 * from the arguments. onViewCreated uses that flag to show or hide the container. It then gives
 * the text view and the container rounded backgrounds built by
 * HelperFunctionality.getCornerDrawable. The flag defaults to false, so without arguments the
 * container stays hidden.
 */
package contest

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torritra.geckocon24.R
import app.databinding.ToolbarTextBinding
import ui.BaseTitleFragment
import com.torritra.hdscomponents.util.HelperFunctionality

class QuizContestFinishFragment :BaseTitleFragment(){
    private var binding: ToolbarTextBinding? = null
    /**
     * Set in onCreateView and read in onViewCreated, which runs after it.
     */
    private var isQuizFinish:Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.quiz_contest_finish,
            null,
            false
        )
        if(arguments != null){
            isQuizFinish = arguments?.getBoolean("isQuizFinish")!!
        }
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(isQuizFinish){
            binding?.container?.visibility = View.VISIBLE
        }else{
            binding?.container?.visibility = View.GONE
        }
        binding?.textView?.let {
            // Fill and stroke share one color, so the text view appears as a solid rounded pill
            // whose 1sdp border matches its fill.
            val fillColor = requireContext().resources.getColor(R.color.color_4E59B8)
            val strokeColor = requireContext().resources.getColor(R.color.color_4E59B8)
            val strokeThickness = requireContext().resources.getDimension(R.dimen._1sdp).toInt()
            val radius = requireContext().resources.getDimension(R.dimen._100sdp)

            it.background = HelperFunctionality.getCornerDrawable(
                fillColor,
                radius,
                strokeThickness,
                strokeColor, 0)
        }


        binding?.container?.let {
            // A transparent fill with a light stroke gives the container an outlined card look
            // with 10sdp corners.
            val strokeColor = requireContext().resources.getColor(R.color.color_e0e0e0)
            val strokeThickness = requireContext().resources.getDimension(R.dimen._1sdp).toInt()
            val radius = requireContext().resources.getDimension(R.dimen._10sdp)

            it.background = HelperFunctionality.getCornerDrawable(
                Color.TRANSPARENT,
                radius,
                strokeThickness,
                strokeColor, 0)
        }

    }
}
