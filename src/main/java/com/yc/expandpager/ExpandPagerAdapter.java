/*
 * Fragment state pager adapter that remembers the fragment the pager last made primary, for
 * getCurrentFragment to return. Subclasses still supply the pages and their count.
 */
package com.yc.expandpager;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.lang.ref.WeakReference;

public abstract class ExpandPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Weak, so this field alone does not keep a removed fragment alive. get returns null once that
     * fragment is collected.
     */
    private WeakReference<Fragment> currentFragmentReference;

    public ExpandPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public Fragment getCurrentFragment() {
        if (currentFragmentReference != null) {
            return currentFragmentReference.get();
        }
        return null;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager can call this many times for the same page, so a new reference is made only
        // when the primary object changes.
        if (getCurrentFragment() != object) {
            currentFragmentReference = new WeakReference<>((Fragment) object);
        }
    }

}
