/*
 * Gives each tab fragment a data-binding view and a fixed setup sequence. onCreateView inflates
 * the layout and stores its binding in mBinding, and only after that does onViewCreated run the
 * three hooks, so a subclass may use mBinding inside them.
 */
package app.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base of every tab: inflates the layout through data binding, then calls initContent,
 * observeData and setupClickListeners in that order once the view exists.
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws, because it is lateinit.
     */
    lateinit var mBinding: VB

    abstract fun getLayoutResId(): Int

    open fun initContent() {}

    open fun observeData() {}

    open fun setupClickListeners() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initContent()
        observeData()
        setupClickListeners()
    }

    fun openActivity(cls: Class<*>, bundle: Bundle?) {
        val intent = Intent(requireContext(), cls)
        // A null bundle starts the screen with no extras.
        if (bundle != null) intent.putExtras(bundle)
        startActivity(intent)
    }
}
