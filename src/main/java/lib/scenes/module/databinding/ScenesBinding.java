/*
 * Looks up the two frame layouts of the scenes container layout by id once, at construction. A
 * field is null if the layout has no view with its id.
 */
package lib.scenes.module.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.scenes.module.R;

/** Binding of layout scenes_activity_scenes_container. */
public class ScenesBinding extends ViewDataBinding {
    public final FrameLayout sceneLayout;
    public final FrameLayout containerLayout;

    public ScenesBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.sceneLayout = root.findViewById(R.id.scene_layout);
        this.containerLayout = root.findViewById(R.id.container_layout);
    }
}
