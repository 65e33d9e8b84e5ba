/*
 * The WebView and refresh view are found by id when the binding is built. viewModel starts as null
 * and changes only through setViewModel.
 */
package app.routing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import module.pipe.page.WebViewModel;
import net.gandroidkzl.wdctscool.xuq.fil.R;

/** Binding of pi__layout_web: the WebView, its refresh button and the page's view model. */
public class WebFragmentBinding extends ViewDataBinding {
    public final WebView webView;
    public final View refreshView;
    public WebViewModel viewModel;

    public WebFragmentBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.webView = root.findViewById(R.id.webView);
        this.refreshView = root.findViewById(R.id.refreshView);
    }

    /**
     * Only stores the model and triggers no rebinding, so the views change only if other code
     * reads viewModel.
     */
    public void setViewModel(WebViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static WebFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new WebFragmentBinding(null, inflater.inflate(R.layout.pi__layout_web, parent, attachToParent));
    }

    public static WebFragmentBinding bind(View view) {
        // Wraps an existing view without inflating; the lookups work only if the view contains
        // these ids.
        return new WebFragmentBinding(null, view);
    }
}
