/*
 * Keeps a back stack of fragments in one container of an activity, tracking them in fragmentStack
 * alongside the FragmentManager. addFragment hides the current top and adds a new instance over
 * it. popFragment removes the top and reveals the one below, or finishes the activity.
 * replaceAllFragments clears the stack and then adds a single root. Each method starts a fresh
 * transaction in the shared transaction field and commits it, so fragmentStack changes at once
 * while the FragmentManager applies the change later.
 */
package com.torritra.common

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.torritra.geckocon24.R

import java.util.Stack

class FragmentNavigator(
    private val mainActivity: AppCompatActivity,
    private val containerId: Int
) {
    var transaction: FragmentTransaction? = null
    public val fragmentManager: FragmentManager
    private val fragmentStack = Stack<Fragment>()

    /**
     * Always goes through addFragment, so each call creates a new instance, with animation on by
     * default.
     */
    fun showFragment(
        fragmentEnum: AppFragmentState,
        bundle: Bundle?,
        isAnimationRequired: Boolean = true
    ) {
        val fragmentInfo: Fragment? = fragmentManager.findFragmentByTag(fragmentEnum.fragment?.name)

        if (fragmentInfo != null) {
            // Fragment already exists, add as needed
            addFragment(fragmentEnum, bundle, isAnimationRequired)
        } else {
            addFragment(fragmentEnum, bundle, isAnimationRequired)
        }
    }

    fun addFragment(
        fragmentEnum: AppFragmentState,
        bundle: Bundle?,
        isAnimationRequired: Boolean
    ) {
        transaction = fragmentManager.beginTransaction()

        if (isAnimationRequired) {
            // The order is enter, exit, popEnter, popExit: the new screen slides in from the right
            // and the old one slides out to the left.
            transaction?.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
            )
        }

        val curFragment =
                Fragment.instantiate(mainActivity, fragmentEnum.fragment?.name!!)
        if (bundle != null) curFragment.arguments = bundle
        transaction!!.add(
                containerId, curFragment, fragmentEnum.fragment?.name
        )
        if (!fragmentStack.isEmpty()) {
            // The previous top stays added but hidden, so it keeps its state. Its onPause is
            // called here as a plain method call.
            fragmentStack.lastElement().onPause()
            transaction!!.hide(fragmentStack.lastElement())
        }
        fragmentStack.push(curFragment)
        // Unlike popFragment, this commit does not throw if the activity has already saved its
        // state, but the change may then be lost on restore.
        transaction!!.commitAllowingStateLoss()
    }

    val currentFragment: Fragment?
        get() = fragmentManager.findFragmentById(containerId)

    fun popFragment() {
        // With one fragment left, or none, going back closes the activity instead of emptying the
        // container.
        if (fragmentStack.size > 1) {
            transaction = fragmentManager.beginTransaction()
            transaction!!.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
            )

            fragmentStack.lastElement().onPause()
            transaction!!.remove(fragmentStack.pop())
            fragmentStack.lastElement().onResume()
            transaction!!.show(fragmentStack.lastElement())
            // A plain commit throws IllegalStateException if it is called after the activity has
            // saved its state.
            transaction!!.commit()

            val clazz: Class<*> = fragmentStack.lastElement().javaClass
            val fragmentEnum = AppFragmentState.values().firstOrNull { it.fragment == clazz }
        } else {
            mainActivity.finish()
        }
    }

    fun replaceAllFragments(fragmentEnum: AppFragmentState, bundle: Bundle?) {
        transaction = fragmentManager.beginTransaction()
        val fragmentListSize: Int = fragmentStack.size
        // The loop runs size + 1 times, and the isEmpty check makes the extra pass a no-op. With 3
        // fragments, passes 0 to 2 pop all three and pass 3 skips.
        for (i in 0..fragmentListSize) {
            if (!fragmentStack.isEmpty()) {
                fragmentStack.lastElement().onPause()
                transaction!!.remove(fragmentStack.pop())
            }
        }
        val curFragment =
                Fragment.instantiate(mainActivity, fragmentEnum.fragment!!.name)
        if (bundle != null) curFragment.arguments = bundle
        transaction!!.add(
                containerId,
                curFragment,
                fragmentEnum.fragment!!.name
        )
        if (!fragmentStack.isEmpty()) {
            fragmentStack.lastElement().onPause()
            transaction!!.hide(fragmentStack.lastElement())
        }
        fragmentStack.push(curFragment)
        transaction!!.commitAllowingStateLoss()
    }

    init {
        fragmentManager = mainActivity.supportFragmentManager
    }
}
