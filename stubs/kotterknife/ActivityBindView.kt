// Stand-in for kotterknife (JakeWharton's view-binding delegates; a source-only file that no
// registry serves): bindView on an Activity (R8 named it c.m).
package kotterknife

import android.app.Activity
import android.view.View
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A delegate that looks the view up in the activity by [id] on first read and keeps it. */
fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> = object : ReadOnlyProperty<Activity, V> {
    private var view: V? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): V {
        @Suppress("UNCHECKED_CAST")
        return view ?: (thisRef.findViewById<View>(id) as? V
            ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")).also { view = it }
    }
}
