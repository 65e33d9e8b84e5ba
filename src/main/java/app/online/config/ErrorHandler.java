package app.online.config;

import app.common.base.res.text.ShareStrings;
import app.online.sdk.proxy.EventSender;
import app.strings.StringDecoderB;

import k.s;
import k.z.c.l_2;
import k.z.d.m_2;

public final class ErrorHandler extends m_2 implements l_2 {
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    public ErrorHandler() {
        super(1);
    }

    public final void invoke(Throwable th) {
        k.z.d.l_2.e(th, StringDecoderB.decode(new byte[]{}, 82));
        ShareResultSwitch instance = ShareResultSwitch.INSTANCE;
        ShareResultSwitch.access$getUpdateTimeLiveData(instance).n(Long.valueOf(System.currentTimeMillis()));
        ShareStrings shareStrings = ShareStrings.INSTANCE;
        EventSender.report(shareStrings.getFetchFailedEvent(), EventParams.ofError(th));
        instance.getLogger().error(th, shareStrings.getFetchErrorMessage());
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return s.a;
    }
}
