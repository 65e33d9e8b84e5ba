/*
 * Finds the toolbar and the LinearLayout container of pi__layout_web_embed by id, once, at
 * construction. inflate creates the layout first; bind wraps an existing view.
 */
package app.routing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import net.gandroidkzl.wdctscool.xuq.fil.R;

/** Binding of pi__layout_web_embed. */
public class FragmentWebEmbedBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final LinearLayout webContainer;

    public FragmentWebEmbedBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A missing id leaves the field null. A view of the wrong type fails the assignment with a
        // ClassCastException.
        this.toolbar = root.findViewById(R.id.toolbar);
        this.webContainer = root.findViewById(R.id.webContainer);
    }

    public static FragmentWebEmbedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentWebEmbedBinding(null, inflater.inflate(R.layout.pi__layout_web_embed, parent, attachToParent));
    }

    public static FragmentWebEmbedBinding bind(View view) {
        return new FragmentWebEmbedBinding(null, view);
    }
}
