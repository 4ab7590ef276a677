package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class AddressPagerAdapter : v {

    @JvmField
    var fragments: Array<Fragment>? = null
    var titles: Array<String>? = null
    /**
     * Kept so setFragments can build its transaction on the same manager passed to the superclass.
     */
    val fragmentManager: q

    constructor(fm: q) : super(fm) {
        fragmentManager = fm
    }

    fun setFragments(fragments: Array<Fragment>) {
        // The first call only stores the array; later calls run the old fragments through one
        // transaction before swapping.
        if (this.fragments != null) {
            //If there are already fragments, remove the old ones
            val ft = androidx.fragment.app.BackStackRecord(fragmentManager)
            for (cur: Fragment in this.fragments!!) {
                ft.g(cur)
            }
            ft.d() //Commits a remove action
            fragmentManager.C(true)
            fragmentManager.K()
            // Swapped only after the loop, which must still iterate the old array.
            this.fragments = fragments
            h()
        } else {
            this.fragments = fragments
        }
    }

    override fun c(): Int {
        // No fragments set yet counts as zero pages.
        return if (fragments == null) 0 else fragments!!.size
    }

    // POSITION_NONE
    override fun d(`object`: Any): Int {
        return -2
    }

    override fun e(position: Int): CharSequence? {
        // Missing titles or an index outside the array give a null title.
        return if (titles != null && position >= 0 && titles!!.size > position) titles!![position] else null
    }

    fun setFragmentList(fragments: List<Fragment>) =
            setFragments(fragments.toTypedArray())

    fun setTitleList(titles: ArrayList<String>) {
        // toTypedArray copies, so later edits to the list do not change the titles.
        this.titles = titles.toTypedArray()
    }
}
