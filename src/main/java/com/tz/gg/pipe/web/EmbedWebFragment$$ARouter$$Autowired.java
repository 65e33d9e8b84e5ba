/*
 * ARouter injector for EmbedWebFragment. When EmbedWebFragment calls ARouter.inject(this), inject
 * casts the target and copies three strings from its arguments Bundle into its public fields.
 */
package com.tz.gg.pipe.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

public class EmbedWebFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be an EmbedWebFragment with arguments set. Otherwise the cast or the
        // getArguments() call fails.
        EmbedWebFragment substitute = (EmbedWebFragment)target;
        // Bundle.getString returns null for a missing key, which overwrites the field's ""
        // default.
        substitute.title = substitute.getArguments().getString(StringDecoderB.decode(new byte[]{}, 250));
        substitute.webUrl = substitute.getArguments().getString(StringDecoderB.decode(new byte[]{}, 192));
        substitute.extJs = substitute.getArguments().getString(StringDecoderA.decode(new byte[]{}, 46));
    }
}
