/*
 * Supplies the fragment's host activity, cast to ViewModelStoreOwner, on each call.
 */
package app.trade.lever

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class FragmentActivityProvider(private val fragment: Fragment): Function0<ViewModelStoreOwner> { override fun invoke() = fragment.activity as ViewModelStoreOwner }
