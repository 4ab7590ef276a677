// Stand-in for the fragment-tab extension of the "support.ui" helper library (no registry serves
// it): shows one of a set of tab fragments in a container, each added once under its tag and kept
// (hidden, held at STARTED) while another tab is shown.
package support.ui.fragment.tab.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

/**
 * Shows the fragment tagged [tag] in [containerId], hiding the other shown fragments whose tags are
 * in [tags]; a tag with no fragment yet gets one from [factory]. A tag outside [tags] changes nothing.
 */
fun FragmentManager.showTabFragment(containerId: Int, tag: String, tags: Array<String>, factory: (String) -> Fragment) {
    if (tag !in tags) return
    val transaction = beginTransaction()
    for (shown in fragments) {
        if (!shown.isHidden && shown.tag in tags && shown.tag != tag) {
            transaction.hide(shown)
            transaction.setMaxLifecycle(shown, Lifecycle.State.STARTED)
        }
    }
    var fragment = findFragmentByTag(tag)
    if (fragment == null) {
        fragment = factory(tag)
        transaction.add(containerId, fragment, tag)
    } else {
        transaction.show(fragment)
    }
    transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
    // After the state is saved a commit would throw; the switch is then allowed to be lost.
    if (isStateSaved) transaction.commitAllowingStateLoss() else transaction.commitNow()
}
