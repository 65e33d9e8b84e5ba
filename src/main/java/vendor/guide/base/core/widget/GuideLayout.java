package vendor.guide.base.core.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** The guide overlay: a dimmed layer over the page that takes the taps and keys while it shows. */
public class GuideLayout extends FrameLayout {
    public GuideLayout(Context context) {
        super(context);
        setBackgroundColor(0x99000000);
        setClickable(true);
        setFocusableInTouchMode(true);
    }
}
