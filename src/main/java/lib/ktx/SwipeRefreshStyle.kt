package lib.ktx

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.styleRefreshLayout

/** The app's refresh-spinner style, under the name the options orders page calls it by. */
fun SwipeRefreshLayout.setupStyle() = styleRefreshLayout(this)
