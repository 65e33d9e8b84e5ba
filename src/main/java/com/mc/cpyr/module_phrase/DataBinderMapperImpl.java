/*
 * Turns the phrase page's layout id into its binding, for the data-binding library. Ids from any
 * other layout get null.
 */
package com.mc.cpyr.module_phrase;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.app.base.phrase.databinding.PhraseFragmentPhraseBinding;

/** Binding mapper of the phrase module: the phrase page's layout. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Returns null for any other layout id.
        return layoutId == R.layout.phrase_fragment_phrase ? new PhraseFragmentPhraseBinding(component, view) : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Binds only the first view. An empty array yields null.
        return views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for every tag.
        return 0;
    }
}
