/*
 * Checks that RouteNavigator.navigate turns an ARouter path into a new instance of the fragment
 * class registered for it, and returns null for a path that has no route.
 */
package app.routing;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouteNavigatorTest {
    /**
     * Public, static and with a no-argument constructor, so ARouter can create it by reflection.
     */
    public static class PageFragment extends Fragment {
    }

    @Test
    public void navigatesToRegisteredRouteAndGivesNullForUnknownPath() {
        ARouter.init(RuntimeEnvironment.getApplication());
        // The route group is registered with a hand-built RouteMeta, so no generated route tables
        // are needed; "navtest", the first path segment, is the group name.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/navtest/page",
                RouteMeta.build(RouteType.FRAGMENT, PageFragment.class, "/navtest/page", "navtest", null, -1, Integer.MIN_VALUE)));

        Object page = RouteNavigator.INSTANCE.navigate("/navtest/page");
        assertTrue(page instanceof PageFragment);
        assertNull(RouteNavigator.INSTANCE.navigate("/navtest/missing"));
    }
}
