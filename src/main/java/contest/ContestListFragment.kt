package contest

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.FunctionAdapter

/**
 * Supplies the factory for a lazily created ViewModel. It uses the owner's default factory when
 * there is one and the fragment's own otherwise. The Secondary, Tertiary and Quaternary groups
 * below repeat this group unchanged, so a change here has to be made in all four.
 */
class PrimaryViewModelFactory(
    val f: Fragment,
    val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: f.defaultViewModelProviderFactory
    }
}

/**
 * Returns the same fragment every time, so the owner resolved through it is this fragment.
 */
class PrimaryFragmentSupplier(val f: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return f
    }
}

/**
 * The fragment itself is the ViewModelStoreOwner, so ViewModels made through these suppliers live
 * in the fragment's store and share its lifetime.
 */
class PrimaryOwnerSupplier(
    fragmentSupplier: PrimaryFragmentSupplier
) : Function0<ViewModelStoreOwner> {
    val f: Function0<Fragment> = fragmentSupplier

    override fun invoke(): ViewModelStoreOwner {
        return f.invoke()
    }
}

/**
 * A fragment's viewModelStore throws while the fragment is detached, so invoke this only once it
 * is attached.
 */
class PrimaryStoreSupplier(
    val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}

/**
 * Owners without default extras get CreationExtras.Empty, so the factory receives no extra data.
 */
class PrimaryExtrasSupplier(
    val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

class SecondaryViewModelFactory(
    val f: Fragment,
    val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: f.defaultViewModelProviderFactory
    }
}

class SecondaryFragmentSupplier(val f: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return f
    }
}

class SecondaryOwnerSupplier(
    fragmentSupplier: SecondaryFragmentSupplier
) : Function0<ViewModelStoreOwner> {
    val f: Function0<Fragment> = fragmentSupplier

    override fun invoke(): ViewModelStoreOwner {
        return f.invoke()
    }
}

class SecondaryStoreSupplier(
    val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}

class SecondaryExtrasSupplier(
    val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

class TertiaryViewModelFactory(
    val f: Fragment,
    val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: f.defaultViewModelProviderFactory
    }
}

class TertiaryFragmentSupplier(val f: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return f
    }
}

class TertiaryOwnerSupplier(
    fragmentSupplier: TertiaryFragmentSupplier
) : Function0<ViewModelStoreOwner> {
    val f: Function0<Fragment> = fragmentSupplier

    override fun invoke(): ViewModelStoreOwner {
        return f.invoke()
    }
}

class TertiaryStoreSupplier(
    val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}

class TertiaryExtrasSupplier(
    val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

class QuaternaryViewModelFactory(
    val f: Fragment,
    val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: f.defaultViewModelProviderFactory
    }
}

class QuaternaryFragmentSupplier(val f: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return f
    }
}

class QuaternaryOwnerSupplier(
    fragmentSupplier: QuaternaryFragmentSupplier
) : Function0<ViewModelStoreOwner> {
    val f: Function0<Fragment> = fragmentSupplier

    override fun invoke(): ViewModelStoreOwner {
        return f.invoke()
    }
}

class QuaternaryStoreSupplier(
    val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}

class QuaternaryExtrasSupplier(
    val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

/**
 * Wraps a plain function as an Observer. FunctionAdapter exposes that function so two wrappers can
 * be compared.
 */
class FunctionObserver(
    val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal only to another FunctionAdapter observer around an equal function, so a second wrapper
     * of the same function matches the registered one, for example when removing it.
     */
    override fun equals(o: Any?): Boolean {
        return if (o is Observer<*> && o is FunctionAdapter)
            function == o.getFunctionDelegate()
        else
            false
    }

    /**
     * Hashes the wrapped function so that equal wrappers hash alike.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
