/*
 * Reads layout_bindings.tsv into a map from layout name to binding class, then walks every layout
 * id in DataBinderMapperImpl's INTERNAL_LAYOUT_ID_LOOKUP. Each layout must resolve back to its own
 * id, inflate through DataBindingUtil to the listed class, and leave no view slot empty. Problems
 * are added to failures instead of stopping the loop, and one assertion at the end reports them
 * all.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.torritra.DataBinderMapperImpl
import com.torritra.geckocon24.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

/**
 * Every data-binding layout inflates through DataBindingUtil (the way the screens inflate them) in the app's theme, the
 * mapper hands back the binding class that the layout's root tag names (layout_bindings.tsv: layout -> class), and
 * each id slot of that binding (its views and included bindings) is filled.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    @Test
    fun everyLayoutInflatesToItsBindingWithEveryViewSlotFilled() {
        // Inflating in the AppTheme wrapper lets theme attributes used by the layouts resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // The parent only supplies layout params, because inflate is called with attachToParent
        // false.
        val parent = FrameLayout(context)
        // Each line is split at its first tab. associate keeps the last line when a layout name
        // appears twice.
        val classOf = javaClass.getResourceAsStream("layout_bindings.tsv")!!.bufferedReader().readLines()
            .associate { it.substringBefore('\t') to it.substringAfter('\t') }
        val mapper = DataBinderMapperImpl()
        val lookup = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        // The _0 suffix forms the tag that data binding gives a layout's root. A listed layout
        // that the mapper cannot resolve gives 0 and is reported.
        val failures = classOf.keys.filter { mapper.getLayoutId("layout/${it}_0") == 0 }.map { "$it: not in the mapper" }.toMutableList()
        for (i in 0 until lookup.size()) {
            val layoutId = lookup.keyAt(i)
            val name = context.resources.getResourceEntryName(layoutId)
            try {
                // getValue throws for a layout missing from the file, and the catch records that
                // failure for this layout alone.
                val expected = Class.forName("app.databinding." + classOf.getValue(name))
                if (mapper.getLayoutId("layout/${name}_0") != layoutId) failures += "$name: its tag names another layout"
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)
                if (binding?.javaClass != expected) {
                    failures += "$name: ${binding?.javaClass?.simpleName} instead of ${expected.simpleName}"
                    // With the wrong class, the expected fields cannot be read from this binding,
                    // so the slot check is skipped.
                    continue
                }
                // A slot counts as empty when reflection reads null from it on this binding.
                val empty = viewSlots(expected).filter { it.get(binding) == null }.map { it.name }
                if (empty.isNotEmpty()) failures += "$name: no view for $empty"
            } catch (e: Throwable) {
                // generateSequence follows the cause links and last takes the deepest one, so a
                // wrapped error reports what lies beneath it.
                failures += "$name: " + generateSequence(e) { it.cause }.last()
            }
        }
        assertTrue("${failures.size} layouts fail:\n" + failures.joinToString("\n"), failures.isEmpty())
    }

    /** The public final View and included-binding fields of the binding class and its superclasses up to ViewDataBinding. */
    private fun viewSlots(type: Class<*>) = generateSequence(type) { it.superclass }
        .takeWhile { it != ViewDataBinding::class.java }
        .flatMap { it.declaredFields.asSequence() }
        .filter { Modifier.isPublic(it.modifiers) && Modifier.isFinal(it.modifiers) && (View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type)) }
        .toList()
}
