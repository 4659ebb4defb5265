package app.belvavia

/**
 * Returns the Fragment from the holder as its ViewModelStoreOwner.
 */
class ActivityOwnerProvider(val supplier: FragmentHolder) : kotlin.jvm.internal.Lambda<androidx.lifecycle.ViewModelStoreOwner>(0), () -> androidx.lifecycle.ViewModelStoreOwner {

    /**
     * Despite the name, the holder returns a Fragment, which is cast to ViewModelStoreOwner here.
     */
    override operator fun invoke(): androidx.lifecycle.ViewModelStoreOwner {
        val activity = supplier()
        return activity as androidx.lifecycle.ViewModelStoreOwner
    }
}
