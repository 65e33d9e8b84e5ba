package module.pipe.page;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tz.gg.pipe.web.WebActivity;
import com.tz.gg.pipe.web.WebFragment;
import com.tz.gg.pipe.web.WebToolBarFragment;

import app.strings.StringDecoderB;
import framework.base.store.MemoryStore;

/** Opens a web page: its params go to the memory store under the key WebActivity reads, then the page starts. */
public final class WebPage {
    public static final String PATH = "/pipe/page/web";

    private WebPage() {
    }

    public static void open(Context context, Params params) {
        MemoryStore.Companion.getInstance().put(StringDecoderB.decode(new byte[]{}, 54), params);
        ARouter.getInstance().build(PATH).navigation(context);
    }

    /** What a web page shows; the page and its parts take their fields from here. */
    public static final class Params {
        public final String url;
        public final String title;
        public String contentTag = "";
        public String serverKey = "";
        public boolean needsReload;

        public Params(String url, String title) {
            this.url = url;
            this.title = title;
        }

        public void bindActivity(WebActivity activity) {
            activity.url = url;
            activity.title = title;
            activity.contentTag = contentTag;
            activity.serverKey = serverKey;
            activity.needsReload = needsReload;
        }

        public void bindWebFragment(WebFragment fragment) {
            fragment.url = url;
            fragment.contentTag = contentTag;
            fragment.serverKey = serverKey;
            fragment.needsReload = needsReload;
        }

        public void bindToolbar(WebToolBarFragment toolbar) {
            toolbar.title = title;
        }
    }
}
