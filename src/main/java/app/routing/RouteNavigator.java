/*
 * Gives callers one shared object whose navigate method passes a route path to the ARouter
 * singleton and returns what the router's navigation call yields, cast to the caller's chosen
 * type. Class initialization first stores that shared instance, then runs a series of decode calls
 * on byte arrays through two helper classes and discards each result. navigate checks its argument
 * for null, fetches the router, checks that for null, then builds and navigates in one chain. No
 * state is kept between calls.
 */
package app.routing;

import app.strings.StringDecoderA;
import app.strings.StringDecoderB;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Route navigator.
 */
public final class RouteNavigator {
  /**
   * Assigned once in the static block and final afterwards. navigate reads no fields, so any
   * instance behaves the same as this one.
   */
  public static final RouteNavigator INSTANCE;

  static {
    // Set before the decode calls below. If any of those calls throws, initialization of the whole
    // class fails: the first access gets ExceptionInInitializerError, later ones get
    // NoClassDefFoundError, and INSTANCE is never reachable.
    INSTANCE = new RouteNavigator();
    // The decoded values are not used.
    StringDecoderA.decode(new byte[] {
        (byte)71, (byte)143, (byte)37, (byte)232, (byte)102, (byte)149, (byte)45, (byte)216,
        (byte)47, (byte)228, (byte)62, (byte)197, (byte)40, (byte)241, (byte)119, (byte)227,
        (byte)82, (byte)137, (byte)12, (byte)191, (byte)15, (byte)200
    }, 7);
    // Calls to the two decoders are interleaved, each with its own byte array and int argument.
    // Because the results are thrown away, the calls can only matter through what happens inside
    // the decoders.
    StringDecoderB.decode(new byte[] {
        (byte)206, (byte)183, (byte)66, (byte)193, (byte)194, (byte)78, (byte)126, (byte)18,
        (byte)113, (byte)44, (byte)64, (byte)172, (byte)15, (byte)70, (byte)233, (byte)224,
        (byte)17, (byte)147, (byte)127, (byte)193
        , (byte)192, (byte)31, (byte)160, (byte)64, (byte)81, (byte)194, (byte)74, (byte)31,
        (byte)122, (byte)192, (byte)93, (byte)29, (byte)94, (byte)131, (byte)61, (byte)251, (byte)148,
        (byte)135
    }, 57);
    StringDecoderA.decode(new byte[] {
        (byte)124, (byte)42, (byte)47, (byte)18, (byte)215, (byte)13, (byte)13, (byte)210,
        (byte)38, (byte)86, (byte)119, (byte)16, (byte)245, (byte)194, (byte)67, (byte)135,
        (byte)157, (byte)169, (byte)38, (byte)76, (byte)131, (byte)5
    }, 145);
    StringDecoderA.decode(new byte[] {
        (byte)9, (byte)217, (byte)136, (byte)194, (byte)5, (byte)211, (byte)21, (byte)161,
        (byte)116, (byte)198, (byte)72, (byte)99, (byte)71, (byte)18, (byte)46, (byte)39,
        (byte)210, (byte)56, (byte)243, (byte)203, (byte)152, (byte)78, (byte)29
    }, 159);
    StringDecoderA.decode(new byte[] {
        (byte)90, (byte)67, (byte)79, (byte)238, (byte)193, (byte)25, (byte)205, (byte)121,
        (byte)187, (byte)241, (byte)231, (byte)126, (byte)253, (byte)113, (byte)6, (byte)83,
        (byte)121, (byte)68, (byte)82, (byte)93
    }, 65);
    StringDecoderB.decode(new byte[] {
        (byte)188, (byte)175, (byte)51, (byte)58, (byte)35,
        (byte)45, (byte)75, (byte)111, (byte)50, (byte)31, (byte)110, (byte)190, (byte)199, (byte)222,
        (byte)33, (byte)196, (byte)0, (byte)40, (byte)51, (byte)29
    }, 212);
    StringDecoderB.decode(new byte[] {
        (byte)29, (byte)10, (byte)254, (byte)26, (byte)103, (byte)210, (byte)17, (byte)16,
        (byte)184
    }, 252);
    StringDecoderB.decode(new byte[] {
        (byte)79, (byte)217, (byte)108, (byte)9, (byte)110, (byte)7, (byte)206, (byte)94
    }, 245);
    StringDecoderB.decode(new byte[] {
        (byte)20, (byte)60, (byte)224, (byte)107, (byte)41, (byte)38, (byte)44, (byte)127
    }, 160);
    StringDecoderA.decode(new byte[] {
        (byte)87, (byte)87, (byte)244, (byte)255, (byte)122, (byte)30, (byte)93, (byte)34,
        (byte)210, (byte)8, (byte)122
    }, 166);
    StringDecoderB.decode(new byte[] {
        (byte)203, (byte)227, (byte)70, (byte)82, (byte)123, (byte)88, (byte)242, (byte)77,
        (byte)21, (byte)198, (byte)194, (byte)116, (byte)196, (byte)210, (byte)37, (byte)165,
        (byte)224, (byte)224, (byte)249, (byte)28, (byte)66, (byte)112
    }, 239);
    StringDecoderA.decode(new byte[] {
        (byte)8, (byte)98, (byte)198, (byte)29, (byte)224, (byte)217, (byte)82, (byte)90,
        (byte)199, (byte)231, (byte)34
    }, 239);
    StringDecoderA.decode(new byte[] {
        (byte)61, (byte)103, (byte)218, (byte)255, (byte)12, (byte)169, (byte)109, (byte)233,
        (byte)12, (byte)154, (byte)251, (byte)89, (byte)174, (byte)210, (byte)38, (byte)178,
        (byte)26, (byte)254, (byte)11, (byte)199, (byte)223
    }, 194);
    StringDecoderA.decode(new byte[] {
        (byte)124, (byte)224, (byte)105, (byte)16, (byte)1, (byte)252, (byte)207, (byte)122,
        (byte)106, (byte)199, (byte)65, (byte)155, (byte)15, (byte)3, (byte)101, (byte)250,
        (byte)124, (byte)208, (byte)223, (byte)156, (byte)21, (byte)173, (byte)17, (byte)248, (byte)95
    }, 171);
    StringDecoderA.decode(new byte[] {
        (byte)52, (byte)50, (byte)232, (byte)140, (byte)41, (byte)254, (byte)89, (byte)241,
        (byte)18, (byte)65, (byte)253, (byte)229, (byte)36, (byte)26, (byte)163, (byte)224,
        (byte)64, (byte)45, (byte)181, (byte)156, (byte)38, (byte)181, (byte)89, (byte)241,
        (byte)7, (byte)24, (byte)186, (byte)222, (byte)36, (byte)141, (byte)255, (byte)229, (byte)88,
        (byte)155, (byte)134, (byte)134, (byte)179, (byte)128, (byte)39
    }, 91);
    StringDecoderB.decode(new byte[] {
        (byte)229, (byte)190, (byte)126, (byte)28, (byte)225, (byte)6, (byte)158, (byte)45,
        (byte)62, (byte)109, (byte)166, (byte)224, (byte)65, (byte)217, (byte)224, (byte)169,
        (byte)72, (byte)194, (byte)246, (byte)176, (byte)157, (byte)187, (byte)116, (byte)252
    }, 30);
    StringDecoderA.decode(new byte[] {
        (byte)102, (byte)151, (byte)38, (byte)161, (byte)92, (byte)138, (byte)57, (byte)242,
        (byte)43, (byte)138, (byte)51, (byte)147, (byte)69, (byte)62, (byte)183
    }, 49);
  }

  /**
   * Navigates to the given route path.
   *
   * @param path path
   * @return the navigation result, or null
   */
  @SuppressWarnings("unchecked")
  public final <T> T navigate(String path) {
    // Throws NullPointerException when path is null, before the router is touched. The decoded
    // second argument supplies the name used in that exception's message. Java evaluates arguments
    // before the call, so this decode runs on every call, even when path is non-null.
    Intrinsics.checkNotNullParameter(path,
        StringDecoderB.decode(new byte[] {
        (byte)224, (byte)152, (byte)161, (byte)41, (byte)71, (byte)185, (byte)33, (byte)245,
        (byte)212, (byte)110, (byte)70, (byte)65, (byte)244, (byte)229, (byte)60, (byte)37,
        (byte)42, (byte)3, (byte)207, (byte)69, (byte)26, (byte)163, (byte)55, (byte)222, (byte)22,
        (byte)74, (byte)250, (byte)60, (byte)125, (byte)39, (byte)245, (byte)213, (byte)245
    }, 254));

    // Fetched fresh on each call rather than cached in a field, so navigate keeps no reference to
    // the router between calls.
    ARouter router = ARouter.getInstance();
    // Throws NullPointerException if getInstance returned null, so the build call below never runs
    // on a null router. As with the parameter check, the message argument is decoded on every
    // call.
    Intrinsics.checkNotNullExpressionValue(router,
    StringDecoderB.decode(new byte[] {
        (byte)227, (byte)169, (byte)48, (byte)75, (byte)57, (byte)236, (byte)20, (byte)217,
        (byte)165, (byte)215, (byte)76, (byte)115, (byte)224, (byte)166, (byte)84, (byte)16,
        (byte)67, (byte)49, (byte)187, (byte)121, (byte)60, (byte)156, (byte)34, (byte)135, (byte)29,
        (byte)9, (byte)237, (byte)111, (byte)23, (byte)168, (byte)226, (byte)224, (byte)213
    }, 235)
    );
    // Route building and navigation run in a single chain with no catch. Any exception from build
    // or navigation propagates straight to the caller, and the returned Object is kept unchanged.
    Object result = router.build(path).navigation();
    // The cast is unchecked and T is erased, so nothing is verified here. A wrong T surfaces as a
    // ClassCastException where the caller uses the value, for example assigning navigate("/x") to
    // a String when the route yields another type. A null result passes for any T.
    return (T) result;
  }
}
