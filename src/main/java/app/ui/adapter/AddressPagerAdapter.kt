/*
 * Feeds a ViewPager from a replaceable array of fragments plus an optional array of titles.
 * Swapping in a new array first removes the old fragments from the FragmentManager, then installs
 * the new ones and notifies the pager. Because getItemPosition reports every page as gone, the
 * pager then rebuilds all pages from getItem. Titles are matched by index and may be absent.
 */
package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class AddressPagerAdapter : FragmentPagerAdapter {

    @JvmField
    var fragments: Array<Fragment>? = null
    var titles: Array<String>? = null
    val fragmentManager: FragmentManager

    constructor(fm: FragmentManager) : super(fm) {
        fragmentManager = fm
    }

    fun setFragments(fragments: Array<Fragment>) {
        if (this.fragments != null) {
            //If there are already fragments, remove the old ones
            val ft = fragmentManager.beginTransaction()
            for (cur: Fragment in this.fragments!!) {
                ft.remove(cur)
            }
            ft.commitAllowingStateLoss() //Commits a remove action
            // Runs the removals now, before notifyDataSetChanged, so FragmentPagerAdapter finds no
            // old fragment under a page's tag and calls getItem for the new one.
            fragmentManager.executePendingTransactions()
            this.fragments = fragments
            notifyDataSetChanged()
        } else {
            this.fragments = fragments
        }
    }

    override fun getCount(): Int {
        return if (fragments == null) 0 else fragments!!.size
    }

    // POSITION_NONE
    override fun getItemPosition(`object`: Any): Int {
        // Reporting every page as gone makes notifyDataSetChanged rebuild all pages rather than
        // keep the ones already shown.
        return -2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (titles != null && position >= 0 && titles!!.size > position) titles!![position] else null
    }

    override fun getItem(position: Int): Fragment = fragments!![position]

    fun setFragmentList(fragments: List<Fragment>) =
            setFragments(fragments.toTypedArray())

    fun setTitleList(titles: ArrayList<String>) {
        this.titles = titles.toTypedArray()
    }
}
