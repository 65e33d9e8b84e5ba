package app.online.config;

import app.common.base.res.text.ShareStrings;
import app.strings.StringDecoderA;

import k.z.d.l_2;
import k.z.d.x;

public final class ResponseMapper<T, R> implements i.a.a.e.e_2<ApiResponse<RemoteConfig>, RemoteConfig> {
    public final x ref;

    public ResponseMapper(x xVar) {
        this.ref = xVar;
    }

    @Override
    public final RemoteConfig apply(ApiResponse<RemoteConfig> apiResponse) {
        if (apiResponse.getCode() == 200) {
            this.ref.a = l.a.e_2.d(ShareResultSwitch.INSTANCE.getScope(), null, null, new DelayedLogCoroutine(apiResponse, null), 3, null);
            Object data = apiResponse.getData();
            l_2.c(data);
            return (RemoteConfig) data;
        }
        int code = apiResponse.getCode();
        String message = apiResponse.getMessage();
        throw new ApiException(ShareStrings.INSTANCE.getRequestFailedMessage() + ' ' + code + StringDecoderA.decode(new byte[]{}, 226) + apiResponse.getMessage(), apiResponse.getCode(), message != null ? message : "");
    }
}
