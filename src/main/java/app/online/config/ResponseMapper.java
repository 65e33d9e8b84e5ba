/*
 * Maps an ApiResponse to its RemoteConfig. A code of 200 launches DelayedLogCoroutine in
 * OnlineConfig's scope, stores that job in the shared saveJobRef and returns the data. Any other
 * code throws ApiException.
 */
package app.online.config;

import app.common.base.res.text.ShareStrings;
import app.strings.StringDecoderA;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import io.reactivex.rxjava3.functions.Function;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ResponseMapper<T, R> implements Function<ApiResponse<RemoteConfig>, RemoteConfig> {
    public final Ref.ObjectRef saveJobRef;

    public ResponseMapper(Ref.ObjectRef saveJobRef) {
        this.saveJobRef = saveJobRef;
    }

    @Override
    public final RemoteConfig apply(ApiResponse<RemoteConfig> apiResponse) {
        // Only exactly 200 counts as success; any other code, including other 2xx codes, throws
        // below.
        if (apiResponse.getCode() == 200) {
            // The job is stored before returning so that a holder of the same ref can join it
            // later.
            this.saveJobRef.element = BuildersKt.launch(OnlineConfig.INSTANCE.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedLogCoroutine(apiResponse, null));
            RemoteConfig data = apiResponse.getData();
            // A 200 response with null data throws here, so the mapper never returns null.
            Intrinsics.checkNotNull(data);
            return data;
        }
        int code = apiResponse.getCode();
        String message = apiResponse.getMessage();
        // A null message becomes an empty string in the exception's message argument.
        throw new ApiException(ShareStrings.INSTANCE.getRequestFailedMessage() + ' ' + code + StringDecoderA.decode(new byte[]{}, 226) + apiResponse.getMessage(), apiResponse.getCode(), message != null ? message : "");
    }
}
