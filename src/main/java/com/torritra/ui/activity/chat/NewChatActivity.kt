/*
 * Hosts the chat flow in a single frame, showing either the picker for starting a new chat or a
 * conversation. The intent flag IsFromChatMessages decides which one appears first. When the user
 * picks someone in the picker, NewChatFragment calls onUserSelected, which builds a conversation
 * fragment. showFragment then swaps it in and names the back-stack entry after the fragment class.
 */
package com.torritra.ui.activity.chat

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.chat.ChatHostActivity
import app.chat.conversation.ChatConversationFragment
import app.chat.conversation.NewChatFragment
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class NewChatActivity : ChatHostActivity(), NewChatFragment.UserSelectListener {
    private lateinit var newChatFragment: NewChatFragment
    /**
     * Back finishes the activity directly, so it never pops from a conversation back to the
     * picker.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(window) {
            statusBarColor = HDSThemeColorHelper.instance.getAccentColorValue(this@NewChatActivity)

            val inBoolean = ColorUtils.calculateLuminance(statusBarColor) < 0.5

            with(decorView) {
                var flags = systemUiVisibility // get current flag
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (inBoolean) {
                        flags = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() // dark status bar: clear the flag for light icons
                    } else {
                        flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }

                }
                systemUiVisibility = flags
            }

        }

        setContentBinding(R.layout.activity_new_chat)
        newChatFragment = NewChatFragment()
        newChatFragment.listener = this
        val startIntent = intent
        val extras = startIntent.extras
        val isFromChatConversation = startIntent.getBooleanExtra("IsFromChatMessages", false)
        val chatId = startIntent.getStringExtra("CHAT_ID")
        val targetId = startIntent.getStringExtra("TARGET_ID")
        val chatName = startIntent.getStringExtra("CHAT_NAME")

        // The id is read only when the key exists. A key present with a null value becomes the
        // text "null" through the string template.
        val isConversationChatId = extras != null && extras.containsKey("CONVERSATION_CHAT_ID")
        val conversationChatId = if (isConversationChatId) "${intent.getStringExtra("CONVERSATION_CHAT_ID")}" else ""

        if (isFromChatConversation) {
            val fragment = createChatFragment(chatId, targetId, chatName,
                conversationChatId)
            showFragment(fragment)
        } else {
            showFragment(newChatFragment)
        }
    }

    /**
     * A picked user has no existing chat, so chatId and conversationChatId are passed as empty
     * strings.
     */
    override fun onUserSelected(targetId: String, chatName: String) {
        showFragment(chatFragment = createChatFragment("", targetId, chatName, ""))
    }


    companion object {

        /**
         * Puts the four values in the fragment arguments under the same keys the activity reads
         * from its intent.
         */
        fun createChatFragment(
            chatId: String?,
            targetId: String?,
            chatName: String?, conversationChatId: String?,

            ): ChatConversationFragment {
            fun create(
                chatId: String?,
                targetId: String?,
                chatName: String?, conversationChatId: String?,

                ): ChatConversationFragment {
                val args = Bundle().apply {
                    putString("CHAT_ID", chatId)
                    putString("TARGET_ID", targetId)
                    putString("CHAT_NAME", chatName)
                    putString("CONVERSATION_CHAT_ID", conversationChatId)
                }

                return ChatConversationFragment().apply {
                    arguments = args
                }
            }
            return create(chatId,
                targetId,
                chatName, conversationChatId)
        }

    }

    /**
     * The fragment's class name serves as both tag and back-stack name. If an entry with that name
     * is on the stack, popBackStackImmediate with flag 0 pops back to it and keeps it. In that
     * case it returns true and the passed instance is not added. A new transaction runs only when
     * no entry and no tagged fragment of that class exist.
     */
    fun showFragment(chatFragment: Fragment) {
        val backStackStateName = chatFragment.javaClass.name
        supportFragmentManager.run {
            if (!popBackStackImmediate(backStackStateName, 0) && findFragmentByTag(backStackStateName) == null) {
                beginTransaction().apply {
                    replace(R.id.chat_activity_frame, chatFragment, backStackStateName)
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    addToBackStack(backStackStateName)
                }.commit()
            }
        }
    }

}
