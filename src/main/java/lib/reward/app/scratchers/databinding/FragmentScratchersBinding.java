/*
 * Holds the views of the scratchers fragment layout: the root, an ad container and the included
 * scratch content with its own binding. The constructor wraps a view that is already inflated.
 * inflate and bind go through DataBindingUtil, which builds the binding from the layout id through
 * the registered binder mappers.
 */
package lib.reward.app.scratchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_scratchers.databinding.ScratchLayoutBinding;

import lib.reward.app.scratchers.R;

/** Binding of layout scratch_fragment_scratchers. */
public class FragmentScratchersBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout adContainer;
    public final ScratchersContentBinding content;

    public FragmentScratchersBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The layout's root must be a ConstraintLayout; any other root fails this cast with a
        // ClassCastException.
        this.rootLayout = (ConstraintLayout) root;
        this.adContainer = root.findViewById(R.id.adContainer);
        this.content = new ScratchLayoutBinding(component, root.findViewById(R.id.content));
    }

    public static FragmentScratchersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.scratch_fragment_scratchers, parent, attachToParent);
    }

    public static FragmentScratchersBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
