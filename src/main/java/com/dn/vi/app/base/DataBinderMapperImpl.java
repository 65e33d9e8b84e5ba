package com.dn.vi.app.base;

/** Binding mapper of the com.dn.vi.app.base module, which has no layouts in this build, so it binds none. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
