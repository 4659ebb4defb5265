/*
 * Supplies small function objects that yield the inputs used to get ViewModels for a fragment: the
 * fragment itself, a ViewModelStoreOwner cast from a producer, that owner's ViewModelStore, a
 * ViewModelProvider.Factory and CreationExtras, plus one-argument consumers that drop Error
 * values. The store, factory and extras providers keep only ownerLazy and pass it to
 * androidx.fragment.app.s0_2.a inside invoke, so nothing is read from the owner when they are
 * constructed. The factory and extras providers prefer the owner's defaults when it implements
 * HasDefaultViewModelProviderFactory and otherwise fall back to the fragment's factory or to
 * CreationExtras.Empty. A separate callback turns a boolean scroll flag into FlagState events on
 * the default EventBus.
 */
package ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.callback.BooleanValueCallback
import com.torritra.models.error.Error
import kotlin.jvm.internal.Lambda
import app.models.FlagState

/**
 * Zero-argument producer of creation extras, resolved from the owner only at the moment invoke is
 * called.
 */
class ViewModelExtrasProviderA(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner comes from s0_2.a on each call, so repeated invocations can observe whatever
        // that call returns at that time.
        val owner = androidx.fragment.app.s0_2.a(this.ownerLazy)
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        // The safe cast makes the fallback explicit: a plain ViewModelStoreOwner without the
        // default-factory interface gives hasDefault == null, and the elvis then returns
        // CreationExtras.Empty, so the result is never null.
        return hasDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

/**
 * Narrows whatever ownerProducer returns to ViewModelStoreOwner with a hard cast, so a null or
 * non-owner result throws here instead of later.
 */
class StoreOwnerCastA(private val ownerProducer: () -> Any?) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = this.ownerProducer() as ViewModelStoreOwner
}

/**
 * Returns the captured fragment unchanged on every call, giving a zero-argument producer for code
 * that expects a function rather than a value.
 */
class FragmentProviderA(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = this.fragment
}

/**
 * Same captured-fragment producer as FragmentProviderA, kept as a distinct class.
 */
class FragmentProviderB(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = this.fragment
}

/**
 * Reads viewModelStore from the owner at invoke time, so the store belongs to whichever owner
 * s0_2.a yields then.
 */
class ViewModelStoreProviderB(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = androidx.fragment.app.s0_2.a(this.ownerLazy).viewModelStore
}

/**
 * Hard cast of the producer's result; ClassCastException on a wrong type, and an exception on null
 * as well.
 */
class StoreOwnerCastB(private val ownerProducer: () -> Any?) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = this.ownerProducer() as ViewModelStoreOwner
}

/**
 * One-argument consumer that accepts a nullable Error and returns Unit; null and non-null inputs
 * are handled identically.
 */
object ErrorConsumerC : Lambda<Unit>(1), Function1<Error?, Unit> {
    override fun invoke(error: Error?) {
        // Errors are ignored.
    }
}

/**
 * Factory producer needing both the fragment, for the fallback, and ownerLazy, for the preferred
 * default.
 */
class FactoryProviderC(private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = androidx.fragment.app.s0_2.a(this.ownerLazy)
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        // When the owner lacks HasDefaultViewModelProviderFactory, the fragment's own default
        // factory is used, so a factory is always returned.
        return hasDefault?.defaultViewModelProviderFactory ?: this.fragment.defaultViewModelProviderFactory
    }
}

/**
 * Extras producer with the same owner-then-Empty fallback as ViewModelExtrasProviderA.
 */
class ExtrasProviderC(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = androidx.fragment.app.s0_2.a(this.ownerLazy)
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        return hasDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

/**
 * Store is fetched lazily from the resolved owner on each invoke rather than cached.
 */
class StoreProviderC(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = androidx.fragment.app.s0_2.a(this.ownerLazy).viewModelStore
}

/**
 * Captured-fragment producer; holds a strong reference to the fragment for as long as this object
 * lives.
 */
class FragmentProviderD(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = this.fragment
}

/**
 * Prefers the owner's default factory, falling back to this.fragment's.
 */
class FactoryProviderD(private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = androidx.fragment.app.s0_2.a(this.ownerLazy)
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        return hasDefault?.defaultViewModelProviderFactory ?: this.fragment.defaultViewModelProviderFactory
    }
}

/**
 * Owner's default extras if it offers them, otherwise CreationExtras.Empty.
 */
class ExtrasProviderD(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = androidx.fragment.app.s0_2.a(this.ownerLazy)
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        return hasDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

/**
 * Error sink whose invoke has no effect; it records, rethrows and returns nothing.
 */
object ErrorConsumerE : Lambda<Unit>(1), Function1<Error?, Unit> {
    override fun invoke(error: Error?) {
        // Errors are ignored.
    }
}

/**
 * Casts the produced object to ViewModelStoreOwner; the producer runs on every invoke.
 */
class StoreOwnerCastE(private val ownerProducer: () -> Any?) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = this.ownerProducer() as ViewModelStoreOwner
}

/**
 * Returns the fragment given at construction.
 */
class FragmentProviderE(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = this.fragment
}

/**
 * ViewModelStore of the owner resolved through s0_2.a at call time.
 */
class StoreProviderF(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = androidx.fragment.app.s0_2.a(this.ownerLazy).viewModelStore
}

/**
 * Strict cast of the producer's value; no null or type fallback.
 */
class StoreOwnerCastF(private val ownerProducer: () -> Any?) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = this.ownerProducer() as ViewModelStoreOwner
}

/**
 * Discards any Error, including null, and returns Unit.
 */
object ErrorConsumerG : Lambda<Unit>(1), Function1<Error?, Unit> {
    override fun invoke(error: Error?) {
        // Errors are ignored.
    }
}

/**
 * Creation extras drawn from the owner's defaults or, failing that, the empty set.
 */
class ExtrasProviderG(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = androidx.fragment.app.s0_2.a(this.ownerLazy)
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        return hasDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

/**
 * Store lookup deferred until invoke, like the other store providers.
 */
class StoreProviderG(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = androidx.fragment.app.s0_2.a(this.ownerLazy).viewModelStore
}

/**
 * Factory resolution: owner default first, then the fragment's default.
 */
class FactoryProviderH(private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = androidx.fragment.app.s0_2.a(this.ownerLazy)
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        return hasDefault?.defaultViewModelProviderFactory ?: this.fragment.defaultViewModelProviderFactory
    }
}

/**
 * Extras from the owner when it implements the default-factory interface, else Empty.
 */
class ExtrasProviderH(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = androidx.fragment.app.s0_2.a(this.ownerLazy)
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        return hasDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

/**
 * No-op Error consumer, arity 1.
 */
object ErrorConsumerI : Lambda<Unit>(1), Function1<Error?, Unit> {
    override fun invoke(error: Error?) {
        // Errors are ignored.
    }
}

/**
 * Zero-argument wrapper around a fixed fragment reference.
 */
class FragmentProviderI(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = this.fragment
}

/**
 * Owner-derived extras with CreationExtras.Empty as the fallback.
 */
class ExtrasProviderI(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = androidx.fragment.app.s0_2.a(this.ownerLazy)
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        return hasDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

/**
 * Converts the producer's untyped result into a ViewModelStoreOwner, throwing on mismatch.
 */
class StoreOwnerCastJ(private val ownerProducer: () -> Any?) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = this.ownerProducer() as ViewModelStoreOwner
}

/**
 * Returns a non-null factory by choosing between the owner's default and the fragment's default.
 */
class FactoryProviderJ(private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = androidx.fragment.app.s0_2.a(this.ownerLazy)
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        return hasDefault?.defaultViewModelProviderFactory ?: this.fragment.defaultViewModelProviderFactory
    }
}

/**
 * Owner's ViewModelStore, read fresh on each invoke.
 */
class StoreProviderK(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = androidx.fragment.app.s0_2.a(this.ownerLazy).viewModelStore
}

/**
 * Hands back the captured fragment.
 */
class FragmentProviderK(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = this.fragment
}

/**
 * Default extras of the resolved owner, or Empty when it has none.
 */
class ExtrasProviderL(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = androidx.fragment.app.s0_2.a(this.ownerLazy)
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        return hasDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

/**
 * Unchecked-by-fallback cast: anything other than a ViewModelStoreOwner fails at invoke.
 */
class StoreOwnerCastL(private val ownerProducer: () -> Any?) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = this.ownerProducer() as ViewModelStoreOwner
}

/**
 * Calls ownerProducer each time and casts the result.
 */
class StoreOwnerCastM(private val ownerProducer: () -> Any?) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = this.ownerProducer() as ViewModelStoreOwner
}

/**
 * Fetches the store from the owner only when invoked.
 */
class StoreProviderM(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = androidx.fragment.app.s0_2.a(this.ownerLazy).viewModelStore
}

/**
 * Owner default factory if available; otherwise the fragment supplies one.
 */
class FactoryProviderN(private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = androidx.fragment.app.s0_2.a(this.ownerLazy)
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        return hasDefault?.defaultViewModelProviderFactory ?: this.fragment.defaultViewModelProviderFactory
    }
}

/**
 * Same extras fallback chain: owner defaults, then CreationExtras.Empty.
 */
class ExtrasProviderN(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = androidx.fragment.app.s0_2.a(this.ownerLazy)
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        return hasDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

/**
 * Accepts an Error? and ignores it.
 */
object ErrorConsumerO : Lambda<Unit>(1), Function1<Error?, Unit> {
    override fun invoke(error: Error?) {
        // Errors are ignored.
    }
}

/**
 * Producer that always yields the fragment passed in.
 */
class FragmentProviderO(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = this.fragment
}

/**
 * Chooses the owner's factory over the fragment's whenever the owner implements
 * HasDefaultViewModelProviderFactory.
 */
class FactoryProviderO(private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = androidx.fragment.app.s0_2.a(this.ownerLazy)
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        return hasDefault?.defaultViewModelProviderFactory ?: this.fragment.defaultViewModelProviderFactory
    }
}

/**
 * Converts each scroll flag change into a FlagState event on the default EventBus, so FlagState
 * subscribers react without a reference to this listener.
 */
class ScrollStateListenerImpl : BooleanValueCallback {
    override fun onFlagChanged(flag: Boolean) {
        // True means scrolling: a line is printed to standard output and a FlagState with enabled
        // = false is posted.
        if (flag) {
            println("Scroll state scrolling")
            // A new FlagState is built per change, and enabled is set through also before post, so
            // the event is fully configured when delivered.
            val flagState = FlagState().also { it.enabled = false }
            org.greenrobot.eventbus.EventBus.getDefault().post(flagState)
        } else if (!flag) {
            println("Scroll state idle")
            // Idle posts the same event type with enabled = true; a scroll that starts and then
            // stops yields false and then true across two calls.
            val flagState = FlagState().also { it.enabled = true }
            org.greenrobot.eventbus.EventBus.getDefault().post(flagState)
        }
    }
}

/**
 * Casts the producer's result to ViewModelStoreOwner, throwing if it is null or of another type.
 */
class StoreOwnerCastP(private val ownerProducer: () -> Any?) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = this.ownerProducer() as ViewModelStoreOwner
}

/**
 * Returns the fragment captured at construction, unchanged.
 */
class FragmentProviderP(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = this.fragment
}
