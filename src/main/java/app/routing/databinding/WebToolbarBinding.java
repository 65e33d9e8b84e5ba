/*
 * Keeps a single view, the toolbar, found by id. inflate creates the layout and bind wraps an
 * existing view; both pass a null binding component.
 */
package app.routing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import net.gandroidkzl.wdctscool.xuq.fil.R;

/** Binding of pi__layout_web_toolbar. */
public class WebToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    public WebToolbarBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Null if the view has no such id; a non-Toolbar view there throws ClassCastException.
        this.toolbar = root.findViewById(R.id.toolbar);
    }

    public static WebToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new WebToolbarBinding(null, inflater.inflate(R.layout.pi__layout_web_toolbar, parent, attachToParent));
    }

    public static WebToolbarBinding bind(View view) {
        return new WebToolbarBinding(null, view);
    }
}
