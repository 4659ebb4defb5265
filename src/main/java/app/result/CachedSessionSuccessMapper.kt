/*
 * A stateless function object turns a session response into the success result that marks it as
 * read from the database.
 */
package app.result

import app.result.SessionRepository.SessionResult
import com.torritra.models.session.SessionResponse

/**
 * Wraps a session response as the from-database success result, not a network one.
 */
object CachedSessionSuccessMapper : (SessionResponse) -> SessionResult {
    override fun invoke(t: SessionResponse) =
        SessionResult.SuccessFromDB(t)
}
