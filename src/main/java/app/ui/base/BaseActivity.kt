package app.ui.base

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import utils.NetworkUtils
import utils.getPrefs

/**
 * Base of every screen: sets the layout through data binding, then calls initContent,
 * observeData and setupClickListeners in that order. It also holds the screen's component, so
 * fragments attached to it and `by viewModels()` get the app's view-model factory.
 */
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity(), GeneratedComponentManager<Any> {

    lateinit var mBinding: VB

    private val component by lazy { AppActivityComponent(this) }

    abstract fun getLayoutResId(): Int

    open fun initContent() {}

    open fun observeData() {}

    open fun setupClickListeners() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId())
        initContent()
        observeData()
        setupClickListeners()
    }

    fun openActivity(cls: Class<*>, bundle: Bundle?) {
        val intent = Intent(this, cls)
        if (bundle != null) intent.putExtras(bundle)
        startActivity(intent)
    }

    fun goBack() {
        finish()
    }

    fun isNetworkAvailable(): Boolean = NetworkUtils.isNetworkAvailable(this)

    fun getAppPreferences(): SharedPreferences = getPrefs(this)

    override fun generatedComponent(): Any = component

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
