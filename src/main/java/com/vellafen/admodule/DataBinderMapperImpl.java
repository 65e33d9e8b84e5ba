package com.vellafen.admodule;

/** Binding mapper of the com.vellafen.admodule module, which has no layouts in this build, so it binds none. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
