/*
 * Extension names that map the names the booth screens expect for fields, rows and flags onto the
 * generated binding ids and fragment members. Each one only reads, writes or calls the member it
 * maps to. A shorter name for the signed URL upload is included.
 */
package app.weldetec

import android.widget.RelativeLayout
import app.databinding.FiveLayoutBinding
import app.databinding.TextAreaFormBinding
import app.service.UploadFileApi
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call

/** The booth info form's name field (the layout's id), and the form as the name watcher asks for it. */
val TextAreaFormBinding.edtExhibitorName: HDSSuffixTextField get() = secondSuffixField
fun WeldeTecInfoFragment.getBinding(): TextAreaFormBinding = binding

/** The video list's flag for the removal's answer observer, under the name the remove listener reads. */
var WeldeTecProductVideosFragment.visible: Boolean
    get() = removeObserved
    set(value) { removeObserved = value }

/** The booth editor's menu rows, under the layout's ids. */
val FiveLayoutBinding.rlBrochure: RelativeLayout get() = layout1
val FiveLayoutBinding.rlCustomCTA: RelativeLayout get() = layout2
val FiveLayoutBinding.rlExhibitorInformation: RelativeLayout get() = layout3
val FiveLayoutBinding.rlListingBannerImage: RelativeLayout get() = layout4
val FiveLayoutBinding.rlSocialLinks: RelativeLayout get() = layout5

/** The file's upload to its signed URL, as the brochure and video uploads call it. */
fun UploadFileApi.upload(uploadUrl: String, file: RequestBody): Call<ResponseBody> = uploadFile(uploadUrl, file)
