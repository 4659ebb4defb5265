package chat

import app.databinding.MediaPostBinding

/** dateText, the name the conversation adapter reads the post's caption by. */
val MediaPostBinding.dateText get() = captionText
