package app.torvotro.notice

import android.view.View

/**
 * The spot screen's star: adds the chosen pair to the favourites, or removes it when it is one
 * already. The view model's results show the toast and update the star.
 */
class FavoriteClickAction(private val fragment: TradingFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val symbol = fragment.symbolPair.toString()
        if (fragment.isFavorite) {
            fragment.chartViewModel.removeFavorite(symbol)
        } else {
            fragment.chartViewModel.addFavorite(symbol)
        }
    }
}
