// Stand-in for kotterknife (JakeWharton's view-binding delegates; a source-only file that no
// registry serves): bindView on a support Fragment (R8 merged it as c.C0(id, viewFinder)).
package kotterknife

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A delegate that looks the view up in the fragment's view by [id] on first read and keeps it. */
fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> = object : ReadOnlyProperty<Fragment, V> {
    private var view: V? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): V {
        @Suppress("UNCHECKED_CAST")
        return view ?: (thisRef.view?.findViewById<View>(id) as? V
            ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")).also { view = it }
    }
}
