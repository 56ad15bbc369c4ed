package com.tools.animation.batterycharging.chargingeffect.ui.component.language

import androidx.databinding.ViewDataBinding
import app.databinding.LanguageItemBindingBase
import app.ui.base.BaseBindingAdapter
import com.tools.animation.batterycharging.chargingeffect.R

/** One language the app offers: its code and its name in that language. */
data class Language(val code: String, val name: String)

/** The language list (item_language): a tap on a row makes it the one checked. */
class LanguageAdapter(var selectedCode: String) : BaseBindingAdapter<Language>() {

    override fun getLayoutResId(): Int = R.layout.item_language

    override fun bindItem(binding: ViewDataBinding, item: Language, position: Int) {
        val row = binding as LanguageItemBindingBase
        row.tvTitleLanguage.text = item.name
        row.imgLanguage.setImageResource(R.drawable.bg_circle)
        row.checkboxLanguage.isChecked = item.code == selectedCode
        row.root.setOnClickListener {
            selectedCode = item.code
            notifyDataSetChanged()
        }
    }
}
