package lib.h5.draw.module.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_h5_draw_ep: its root is the game's container. */
public class H5DrawEpBinding extends ViewDataBinding {
    public final FrameLayout webViewContainer;

    public H5DrawEpBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.webViewContainer = (FrameLayout) root;
    }
}
