package app.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One onboarding page: its picture, its title and an optional text (-1 for none). */
data class OnBoardingItem(
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val content: Int
)
