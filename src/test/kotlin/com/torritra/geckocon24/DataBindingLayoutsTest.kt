package com.torritra.geckocon24

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import app.databinding.CommentItemBinding4
import app.databinding.FeedDetailBinding
import app.databinding.ImageCaptionBinding2
import app.databinding.MentionCardBinding
import com.torritra.DataBinderMapperImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

/** The layouts inflate through DataBindingUtil and the app's mapper into the binding classes the code uses. */
@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    /** Every data-binding layout gives its binding, with a view (or an included binding) in each slot the class holds. */
    @Test
    fun everyLayoutBindsAllItsSlots() {
        val mapper = DataBinderMapperImpl()
        val failures = mutableListOf<String>()
        var bound = 0
        for (field in R.layout::class.java.fields) {
            val layoutId = mapper.getLayoutId("layout/${field.name}_0")
            if (layoutId == 0) continue
            assertEquals(field.getInt(null), layoutId)
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, FrameLayout(context), false)
                if (binding == null) {
                    failures += "${field.name}: no binding"
                    continue
                }
                if (DataBindingUtil.getBinding<ViewDataBinding>(binding.root) !== binding) failures += "${field.name}: root not tagged"
                failures += emptySlots(field.name, binding)
                bound++
            } catch (e: Exception) {
                failures += "${field.name}: ${e.javaClass.simpleName}: ${e.message}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
        assertEquals(425, bound)
    }

    /** A layout with includes hands each include's root to the binding class of the included layout. */
    @Test
    fun includesBindAsTheirOwnLayouts() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.activity_feed_detail, null, false)
        assertTrue(binding is FeedDetailBinding)
        val detail = binding as FeedDetailBinding
        assertTrue(detail.textFeedNameTitle is CommentItemBinding4)
        assertTrue(detail.textFeedLikeCount is ImageCaptionBinding2)
        assertTrue(detail.feedIntroduction is MentionCardBinding)
        assertTrue(detail.textFeedNameTitle.root.parent === detail.llTextFeed)
        detail.executePendingBindings()
    }

    /** The fields the binding class chain declares (views, included bindings, view stubs) and the id slots. */
    private fun emptySlots(name: String, binding: ViewDataBinding): List<String> {
        val out = mutableListOf<String>()
        var cls: Class<*> = binding.javaClass
        while (cls != ViewDataBinding::class.java) {
            for (f in cls.declaredFields) {
                if (Modifier.isStatic(f.modifiers)) {
                    if (f.type == SparseIntArray::class.java) {
                        f.isAccessible = true
                        val ids = f.get(null) as SparseIntArray
                        for (i in 0 until ids.size()) {
                            if (binding.root.findViewById<View>(ids.keyAt(i)) == null) {
                                out += "$name: no view with id ${context.resources.getResourceEntryName(ids.keyAt(i))}"
                            }
                        }
                    }
                    continue
                }
                val held = View::class.java.isAssignableFrom(f.type) || ViewDataBinding::class.java.isAssignableFrom(f.type) ||
                    f.type == ViewStubProxy::class.java
                if (!held) continue
                f.isAccessible = true
                if (f.get(binding) == null) out += "$name: ${cls.simpleName}.${f.name} is null"
            }
            cls = cls.superclass
        }
        return out
    }
}
