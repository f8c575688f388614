/*
 * Serves a list of fragments and optional titles to a ViewPager. With forceRefresh on,
 * updateFragments makes every page reload, and instantiateItem puts the fragment now in the list
 * in place of the one the FragmentManager kept under that page's tag. destroyItem does nothing, so
 * added fragments stay in the manager.
 */
package com.melvitix.tools.base

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.PagerAdapter

class BaseFragmentPagerAdapter(fm: FragmentManager, var titles: Array<String>?, var fragments: List<Fragment>)
    : FragmentPagerAdapter(fm) {

    var forceRefresh = false
    var fragmentManager: FragmentManager = fm

    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size

    /**
     * POSITION_NONE for every page makes notifyDataSetChanged drop and re-create all pages.
     */
    override fun getItemPosition(obj: Any) =
            if (forceRefresh) PagerAdapter.POSITION_NONE else super.getItemPosition(obj)

    /**
     * A null titles array gives a null title for every page.
     */
    override fun getPageTitle(position: Int) = titles?.get(position)

    /** Swaps in new titles and pages; with forceRefresh on, the pager rebuilds every page. */
    fun updateFragments(titles: Array<String>?, fragments: List<Fragment>) {
        this.titles = titles
        this.fragments = fragments
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // fragment不在此销毁
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        if (forceRefresh) {
            // 取得复用的fragment
            val fragment = super.instantiateItem(container, position) as Fragment
            // 取得复用fragment的tag
            val tag = fragment.tag
            // 判断复用的fragment是否与列表中的不同
            val hasPop: Boolean = fragment !== fragments[position]
            // The superclass finds pages by tag and can return the instance from before
            // updateFragments. Re-adding under the same tag lets later lookups find the new one.
            if (hasPop) {
                val ft: FragmentTransaction = fragmentManager.beginTransaction()
                // 移除原来的fragment 加入新的fragment 同样的tag
                ft.remove(fragment)
                val newFragment = fragments[position]
                ft.add(container.id, newFragment, tag)
                ft.attach(newFragment)
                ft.commitAllowingStateLoss()
                return newFragment
            }
            return fragment
        } else return super.instantiateItem(container, position)
    }
}
