/*
 * Swaps a fragment into a container view by committing a replace on the given manager; the static
 * variant takes a bit mask that decides whether the tag is passed on.
 */
package com.app.common.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Puts a fragment into a container. */
public final class FragmentHelper {
    public static final FragmentHelper INSTANCE = new FragmentHelper();

    private FragmentHelper() {
    }

    public void replace(FragmentManager manager, Fragment fragment, int containerId, String tag) {
        // commit() schedules the transaction, so the fragment is not yet in place when this
        // returns.
        manager.beginTransaction().replace(containerId, fragment, tag).commit();
    }

    public static void replace$default(FragmentHelper helper, FragmentManager manager, Fragment fragment, int containerId,
                                       String tag, int mask, Object marker) {
        // Bit 8 of mask drops the tag: mask 8 replaces with a null tag, mask 0 keeps the given
        // one, and other bits change nothing.
        helper.replace(manager, fragment, containerId, (mask & 8) != 0 ? null : tag);
    }
}
