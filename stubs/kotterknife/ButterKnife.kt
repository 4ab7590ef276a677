// Stand-in for kotterknife (JakeWharton's view-binding delegates; a source-only file that no
// registry serves): bindView on a View, the one member the app calls (R8 named it c.n).
package kotterknife

import android.view.View
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A delegate that looks the child view up by [id] on first read and keeps it. */
fun <V : View> View.bindView(id: Int): ReadOnlyProperty<View, V> = object : ReadOnlyProperty<View, V> {
    private var view: V? = null

    override fun getValue(thisRef: View, property: KProperty<*>): V {
        @Suppress("UNCHECKED_CAST")
        return view ?: (thisRef.findViewById<View>(id) as? V
            ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")).also { view = it }
    }
}
