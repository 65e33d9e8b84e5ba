package androidx.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the androidx.databinding runtime, which no registry here serves: the base of the
 * binding classes; it keeps the root view of the inflated layout and its lifecycle owner.
 */
public abstract class ViewDataBinding {
    private static final Map<View, ViewDataBinding> BOUND = new WeakHashMap<>();

    protected final DataBindingComponent mBindingComponent;
    private final View root;
    private LifecycleOwner lifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mBindingComponent = (DataBindingComponent) bindingComponent;
        this.root = root;
        BOUND.put(root, this);
    }

    static ViewDataBinding getBinding(View root) {
        return BOUND.get(root);
    }

    public View getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
    }

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public void executePendingBindings() {
    }

    public void unbind() {
        BOUND.remove(root);
    }
}
