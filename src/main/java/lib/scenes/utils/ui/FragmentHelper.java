package lib.scenes.utils.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Adds fragments to a page. */
public final class FragmentHelper {
    public static final FragmentHelper INSTANCE = new FragmentHelper();

    private FragmentHelper() {
    }

    public void addFragment(FragmentManager fragmentManager, Fragment fragment, int containerId, String tag) {
        fragmentManager.beginTransaction().add(containerId, fragment, tag).commit();
    }

    /** addFragment with the defaults of the arguments whose bits are set in mask (8: the tag, the fragment's class name). */
    public static void addFragment$default(FragmentHelper helper, FragmentManager fragmentManager, Fragment fragment,
            int containerId, String tag, int mask, Object marker) {
        helper.addFragment(fragmentManager, fragment, containerId, (mask & 8) != 0 ? fragment.getClass().getName() : tag);
    }
}
