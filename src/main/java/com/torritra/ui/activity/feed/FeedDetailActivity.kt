package com.torritra.ui.activity.feed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.feed.FeedDetailBaseActivity
import app.util2.AppHelper
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.feeds.FeedsItem
import app.ui.PeopleProfileBottomSheet
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Lambda

class FeedDetailActivity : FeedDetailBaseActivity() {

    /**
     * Wraps a lambda as a LiveData Observer. Equality and hash come from the wrapped function, so
     * two adapters around the same lambda count as one observer when it is removed.
     */
    private class ObserverAdapter(
        private val function: (Any?) -> Unit
    ) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) {
            function.invoke(value)
        }

        override fun equals(other: kotlin.Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
        }

        override fun hashCode(): Int = function.hashCode()
        override val functionDelegate: Function<*> = function
    }

    /**
     * Supplies the activity's default ViewModel factory lazily. It is read only when invoked, not
     * when this object is built.
     */
    private class DefaultFactoryProvider(
        private val activity: ComponentActivity
    ) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
    }

    /**
     * Supplies the activity's ViewModelStore when invoked, so the ViewModel is scoped to this
     * activity's lifetime.
     */
    private class StoreProvider(
        private val activity: ComponentActivity
    ) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore = activity.viewModelStore
    }

    /**
     * Supplies the default creation extras when invoked, so a SavedStateHandle can be built for
     * the ViewModel.
     */
    private class ExtrasProvider(
        private val activity: ComponentActivity
    ) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
        override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
    }

    /**
     * This and the next two providers do the same work as the first three, one set for each
     * ViewModel.
     */
    private class DefaultFactoryProvider2(
        private val activity: ComponentActivity
    ) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
    }

    private class StoreProvider2(
        private val activity: ComponentActivity
    ) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore = activity.viewModelStore
    }

    private class ExtrasProvider2(
        private val activity: ComponentActivity
    ) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
        override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
    }

    private class DefaultFactoryProvider3(
        private val activity: ComponentActivity
    ) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
    }

    private class StoreProvider3(
        private val activity: ComponentActivity
    ) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore = activity.viewModelStore
    }

    private class ExtrasProvider3(
        private val activity: ComponentActivity
    ) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
        override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
    }

    /**
     * Glide target that paints the tinted bitmap behind the feed owner section, then picks the
     * text colour to match.
     */
    private class BackgroundTarget(
        private val item: FeedsItem,
        private val activity: FeedDetailActivity
    ) : CustomTarget<Bitmap>() {
        /**
         * Nothing is released here because the drawable wraps a copy made by tintBitmap.
         */
        override fun onLoadCleared(placeholder: Drawable?) = Unit

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val tintedBitmap = AppHelper.tintBitmap(resource)
            val target = activity.binding4?.ownerInclude?.themeContainer
            target?.background = BitmapDrawable(tintedBitmap)

            // The comparison is case-sensitive, so only the exact value "DEFAULT" selects the
            // accent colour; every other value falls back to the primary font colour.
            if (item.isTemplateType.equals("DEFAULT", ignoreCase = false)) {
                activity.applyTextColor(
                    color = HDSThemeColorHelper.getThemeColor(activity, activity.getString(R.string.ACCENT_COLOR)),
                    isExhibitor = item.isLiked ?: false
                )
            } else {
                activity.applyTextColor(
                    color = HDSThemeColorHelper.getThemeColor(activity, activity.getString(R.string.PRIMARY_FONT_COLOR)),
                    isExhibitor = item.isLiked ?: false
                )
            }
        }
    }

    /**
     * Listener whose actions do nothing, for when the profile sheet needs a listener but nothing
     * should respond.
     */
    private class NoOpItemActionListener : PeopleProfileBottomSheet.ItemActionListener {
        override fun onAction(position: Int, originFromMap: Boolean) = Unit
    }
}
