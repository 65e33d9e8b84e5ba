/*
 * Keeps the two FrameLayouts of pi__activity_toolbar_web, found by id once, when the binding is
 * built. inflate and bind both pass a null binding component.
 */
package app.routing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import net.gandroidkzl.wdctscool.xuq.fil.R;

/** Binding of pi__activity_toolbar_web. */
public class ActivityToolbarWebBinding extends ViewDataBinding {
    public final FrameLayout toolbarContainer;
    public final FrameLayout webContainer;

    public ActivityToolbarWebBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A missing id leaves the field null. A view of another type fails the assignment with a
        // ClassCastException.
        this.toolbarContainer = root.findViewById(R.id.toolbarContainer);
        this.webContainer = root.findViewById(R.id.webContainer);
    }

    public static ActivityToolbarWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ActivityToolbarWebBinding(null, inflater.inflate(R.layout.pi__activity_toolbar_web, parent, attachToParent));
    }

    /**
     * Wraps a view that is already inflated; nothing is inflated or attached here.
     */
    public static ActivityToolbarWebBinding bind(View view) {
        return new ActivityToolbarWebBinding(null, view);
    }
}
