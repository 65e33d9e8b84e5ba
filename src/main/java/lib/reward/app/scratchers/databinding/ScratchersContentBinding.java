/*
 * Holds the views of the scratch content layout, each looked up by id once in the constructor, and
 * a view model reference. A caller hands the model in through bindViewModel and reads it back
 * through getViewModel. These methods only store and return the model, and none of them touch the
 * views.
 */
package lib.reward.app.scratchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

import lib.reward.app.data.viewmodel.ScratchViewModel;
import lib.reward.app.scratchers.R;

/** Binding of layout scratch_layout_scratchers; its variable is the page's view model. */
public class ScratchersContentBinding extends ViewDataBinding {
    public final AppCompatImageButton scratchButton;
    public final AppCompatImageView coinIcon;
    public final LottieAnimationView scratchAnimation;
    public final CompoundButton autoSwitch;
    public final MarqueeView<String> marqueeView;
    public final ConstraintLayout buttonLayout;
    /**
     * Null until bindViewModel is called, so getViewModel returns null before that.
     */
    private ScratchViewModel viewModel;

    public ScratchersContentBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.scratchButton = root.findViewById(R.id.scratchButton);
        this.coinIcon = root.findViewById(R.id.coinIcon);
        this.scratchAnimation = root.findViewById(R.id.scratchAnimation);
        this.autoSwitch = root.findViewById(R.id.autoSwitch);
        this.marqueeView = root.findViewById(R.id.marqueeView);
        this.buttonLayout = root.findViewById(R.id.buttonLayout);
    }

    public void bindViewModel(ScratchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public ScratchViewModel getViewModel() {
        return viewModel;
    }

    public static ScratchersContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates the layout and builds this binding through the app's mappers. With
        // attachToParent false, the parent only supplies layout parameters and the view is not
        // added to it.
        return DataBindingUtil.inflate(inflater, R.layout.scratch_layout_scratchers, parent, attachToParent);
    }
}
