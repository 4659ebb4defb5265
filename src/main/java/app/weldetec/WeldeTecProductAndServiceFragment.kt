/*
 * Shows an exhibitor's products and services in a RecyclerView, or an empty-state image when there
 * are none. Loading starts each time the fragment's menu becomes visible. After a short delay it
 * asks the view model for data and, on the first pass, attaches ApiResponseObserver to receive the
 * exhibitor response; later passes redraw from productList directly. A click on llAddProduct
 * either warns that the limit is reached or opens the add-product screen with the current list.
 * Each row's remove click goes to ProductRemoveListener.
 */
package app.weldetec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerImageBinding
import app.exhibitor.adapters.ProductAndServiceAdapter
import app.feed.ApiResponseObserver
import app.login.listeners.LoginResponseObserver
import network.NetworkUtils
import app.util2.AppHelper
import com.torritra.common.AppFragmentState
import com.torritra.geckocon24.R
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WeldeTecProductAndServiceFragment : BaseInjectFragment(), View.OnClickListener {

    val viewModel by viewModels<WeldeTecViewModel>()
    lateinit var binding: RecyclerImageBinding
    private var productResponse = ExhibitorResponse()
    /** The last exhibitor response, under the name its observer (ApiResponseObserver) writes. */
    var exhibitorResponse get() = productResponse; set(value) { productResponse = value }
    /**
     * Shared with ProductRemoveListener, which removes rows from it and re-sends it; the adapter
     * is built on this same list instance, not a copy.
     */
    var productList: ArrayList<ProductImagesModel> = ArrayList()
    private var layoutManager: LinearLayoutManager? = null
    var adapter: ProductAndServiceAdapter? = null

    // Flags so that each LiveData is observed only once
    var isDataLoaded = false
    var isStatusObserved = false
    var isResultObserved = false
    var isProductListObserved = false

    val emptyArrayJson = "[[]]"

    /**
     * Checked in onClick: with 20 or more products, the add screen is not opened and a validation
     * toast is shown.
     */
    private var maxProductCount = 20

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_exhibitor_central_product_and_service, null, false
        )

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.frameImage.setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only these two are reset, so the next loadProductScreen attaches the response and error
        // observers again to the new viewLifecycleOwner; isResultObserved and
        // isProductListObserved keep their values.
        isDataLoaded = false
        isStatusObserved = false
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        if (menuVisible) {
            // GlobalScope is not tied to the fragment's lifecycle, so the coroutine can outlive
            // the view; loadProductScreen's isAdded and view check covers that case.
            GlobalScope.launch(Dispatchers.Main) {
                loadProductScreen()
            }
        }
    }

    private suspend fun loadProductScreen() {

        // Waits 200 ms before touching the view; the check below returns early if the fragment was
        // detached or its view destroyed during the wait.
        delay(200)

        if (!isAdded || view == null) return

        viewModel.fetchAnalytics(NetworkUtils.isNetworkAvailable(requireContext()))

        if (!isDataLoaded) {
            isDataLoaded = true
            viewModel.exhibitorResponse.observe(
                viewLifecycleOwner, ApiResponseObserver(6, this)
            )
        } else {

            if (productList.isNotEmpty()) {
                showProductList(requireActivity())
            } else {
                binding.linParticipantAdd.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                binding.imageView.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_empty_ec_product,
                        requireActivity().theme
                    )
                )
            }
        }

        if (!isStatusObserved) {
            isStatusObserved = true
            viewModel.error.observe(viewLifecycleOwner, LoginResponseObserver(9, this))
        }

    }

    fun showProductList(requireActivity: FragmentActivity) {
        binding.linParticipantAdd.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        // A new adapter is built on every call, wrapping productList itself and the stored
        // exhibitor response.
        adapter = ProductAndServiceAdapter(
            productList,
            requireActivity,
            productResponse,
            ProductRemoveListener(this)
        )
        binding.recyclerView.adapter = adapter
    }

    override fun onClick(view: View?) {

        if (view!!.id == R.id.llAddProduct) {
            if (productList.size >= maxProductCount) {
                AppHelper.showToastDefault(
                    requireActivity(),
                    requireContext().getString(R.string.EC_ADD_PRODUCT_VALIDATION),
                    requireActivity().window.decorView as ViewGroup, 3000
                )
            } else {
                val args = Bundle()
                args.putBoolean("EC_IMAGE_ADD", true)
                // The list is passed as a Serializable, so the add screen receives the current
                // products.
                args.putSerializable("EC_PRODUCT_ITEM", productList)

                (requireActivity() as WeldeTecActivity).navigator?.showFragment(
                    AppFragmentState.EXHIBITOR_CENTRAL_ADD_PRODUCT,
                    args,
                    true
                )
            }
        }

    }

}

// The empty state and the list under the names the exhibitor response's observer reads.
val RecyclerImageBinding.emptyLayout get() = linParticipantAdd
val RecyclerImageBinding.productLayout get() = recyclerView
val RecyclerImageBinding.ivEmptyProduct get() = imageView
