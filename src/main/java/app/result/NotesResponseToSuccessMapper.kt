/*
 * Wraps a Notes response in NotesResult.Success; ProfileDetailsRepository.addNotes builds the same
 * value with an inline lambda.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.notes.Notes

object NotesResponseToSuccessMapper : (CommonResponse<Notes>) -> ProfileDetailsRepository.NotesResult.Success {
    override fun invoke(it: CommonResponse<Notes>)= ProfileDetailsRepository.NotesResult.Success(it)
}
