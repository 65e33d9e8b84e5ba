package app.main.home.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Puts fragments into containers. */
public final class FragmentHelper {
    public static final FragmentHelper INSTANCE = new FragmentHelper();

    public void showFragment(FragmentManager fragmentManager, Fragment fragment, int containerId, String tag) {
        fragmentManager.beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss();
    }

    /** showFragment with the arguments whose bits are set in mask left out (8: tag). */
    public static void showFragment$default(FragmentHelper helper, FragmentManager fragmentManager, Fragment fragment, int containerId, String tag, int mask, Object marker) {
        helper.showFragment(fragmentManager, fragment, containerId, (mask & 8) != 0 ? null : tag);
    }
}
