/*
 * Binds each onboarding page by inflating item_on_boarding through BaseBindingAdapter, then
 * setting the page's picture and title from an OnBoardingItem.
 */
package app.ui.adapter

import androidx.databinding.ViewDataBinding
import app.data.model.OnBoardingItem
import app.databinding.GuideBindingBase
import app.ui.base.BaseBindingAdapter
import com.tools.animation.batterycharging.chargingeffect.R

/** The onboarding pages: each shows its picture and title (item_on_boarding). */
class OnBoardingAdapter : BaseBindingAdapter<OnBoardingItem>() {

    override fun getLayoutResId(): Int = R.layout.item_on_boarding

    override fun bindItem(binding: ViewDataBinding, item: OnBoardingItem, position: Int) {
        // Works only because getLayoutResId returns item_on_boarding, whose binding is a
        // GuideBindingBase; any other layout would throw ClassCastException here.
        val page = binding as GuideBindingBase
        page.imgGuide.setImageResource(item.image)
        page.tvTitle.setText(item.title)
    }
}
