/*
 * Two forwarders: the chat screen's scroll view under another name, and the pager fragment's
 * filter response handler under the name its listeners call.
 */
package ui

import app.databinding.ChatScreenBinding
import com.torritra.models.common.CommonResponse

// Members the ui package's listeners read under other names than their screens declare.
val ChatScreenBinding.nestedScrollView get() = scrollView

fun SessionViewPagerFragment.handleFilterResponse(selectedType: String, response: CommonResponse<*>) =
    handleSessionFilterResponse(selectedType, response)
