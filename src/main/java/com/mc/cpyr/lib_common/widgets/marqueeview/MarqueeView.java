/*
 * Cycles through a list of items in a ViewFlipper, showing each one as a TextView. The text comes
 * from a CharSequence, from a MarqueeItem's text, or is empty for any other type. Attributes read
 * at construction set the flip interval, animation duration, text style, gravity, and the in/out
 * animation pair chosen by direction. startWithMessages stores a non-empty list and posts
 * setupViews, which resets the children, adds the first item and starts flipping when there is
 * more than one. The in-animation listener then advances currentIndex and prepares the next
 * TextView at the end of each transition.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.res.ResourcesCompat;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.ui.marquee.MarqueeItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.DimensionsKt;

public final class MarqueeView<T> extends ViewFlipper {

    /**
     * The caller's list is kept as is, so changes to it show up as later items are bound.
     */
    public List<T> messages;
    public int direction;
    /**
     * Index of the item most recently bound to a TextView; it wraps to 0 after the last item and
     * becomes that view's tag.
     */
    public int currentIndex;
    public int interval;
    public int animDuration;
    /**
     * True only when mvAnimDuration was given; otherwise the animations keep the duration from
     * their own resources.
     */
    public boolean customAnimDuration;
    public int inAnimRes;
    public int outAnimRes;
    public boolean singleLine;
    /**
     * Held in sp, because setTextSize with a plain number interprets it as sp.
     */
    public int textSize;
    public int textColor;
    public int gravity;
    public Typeface typeface;
    /**
     * Set when an in-animation starts and cleared when it ends; a start that arrives while it is
     * still set cancels that animation.
     */
    public boolean animating;
    public OnItemClickListener onItemClickListener;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These defaults are set before readAttributes because it uses the current values as
        // fallbacks for missing attributes.
        interval = 3000;
        animDuration = 1000;
        textSize = 14;
        // Opaque black in ARGB.
        textColor = 0xFF000000;
        gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        inAnimRes = R.anim.libcommon_anim_bottom_in;
        outAnimRes = R.anim.libcommon_anim_top_out;
        messages = new ArrayList<>();
        Intrinsics.checkNotNullParameter(context, f.d.d.a.a.a.a(new byte[]{}, 82));
        readAttributes(context, attrs, 0);
    }

    public final List<T> getMessages() {
        return messages;
    }

    /**
     * 设置显示内容的List集合
     *
     * @param messages 显示内容的List集合
     */

    public final void setMessages(List<T> messages) {
        Intrinsics.checkNotNullParameter(messages, f.d.d.a.a.b.a(new byte[]{}, 220));
        // setupViews and the animation listener read this field directly, so replacing it
        // mid-cycle changes which items come next.
        this.messages = messages;
    }

    /**
     * 返回当前展示的View位置
     */

    public final int getPosition() {
        int position;
        // Fails before any child has been added, since there is then no current view.
        View currentView = getCurrentView();
        Intrinsics.checkNotNullExpressionValue(currentView, f.d.d.a.a.a.a(new byte[]{}, 228));
        Object tag = currentView.getTag();
        if (tag != null) {
            position = ((Integer) tag).intValue();
        } else {
            // Every TextView from obtainTextView gets an Integer tag, so this is reached only for
            // views added some other way.
            throw new NullPointerException(f.d.d.a.a.b.a(new byte[]{}, 223));
        }
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(final int index, final TextView textView);
    }

    /**
     * 获取展示内容的TextView
     */
    public final TextView obtainTextView(final T item) {
        // Reuses the child one slot after the displayed one, modulo 3: with child 0 displayed it
        // takes child 1, and with child 2 displayed it takes child 0. A new TextView is created
        // only when that slot is empty.
        TextView textView = (TextView) getChildAt((this.getDisplayedChild() + 1) % 3);
        if (textView == null) {
            // Styling is applied only when a view is created, so later changes to text color, size
            // or typeface do not reach views that already exist.
            textView = new TextView(getContext());
            textView.setGravity(gravity | Gravity.CENTER_VERTICAL);
            textView.setTextColor(textColor);
            textView.setTextSize(textSize);
            textView.setIncludeFontPadding(true);
            textView.setSingleLine(singleLine);
            if (singleLine) {
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
            }
            if (this.typeface != null) {
                textView.setTypeface(this.typeface);
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clicked) {
                    if (MarqueeView.this.onItemClickListener != null) {
                        OnItemClickListener listener = MarqueeView.this.onItemClickListener;
                        Intrinsics.checkNotNull(listener);
                        // The index comes from the currently displayed child's tag, not from the
                        // clicked view's own tag.
                        int position = MarqueeView.this.getPosition();
                        if (clicked != null) {
                            listener.onItemClick(position, (TextView) clicked);
                        } else {
                            throw new NullPointerException(f.d.d.a.a.b.a(new byte[]{}, 105));
                        }
                    }
                }
            });
        }

        if (item instanceof CharSequence) {
            textView.setText((CharSequence) item);
        } else if (item instanceof MarqueeItem) {
            textView.setText(((MarqueeItem) item).getText());
        } else {
            textView.setText("");
        }
        // Callers set currentIndex before calling, because the tag records it at this moment.
        textView.setTag(this.currentIndex);
        return textView;
    }

    /**
     * 关联属性
     */
    public final void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        int newGravity;
        int outResource;
        int inResource;
        // The constructor passes 0 for defStyleAttr, so only the XML attributes and the theme
        // apply.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, defStyleAttr, 0);
        this.interval = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvInterval, 3000);
        int animDurationKey = R.styleable.MarqueeViewStyle_mvAnimDuration;
        this.customAnimDuration = typedArray.hasValue(animDurationKey);
        // Falls back to the 1000 ms default when the attribute is absent.
        this.animDuration = typedArray.getInteger(animDurationKey, this.animDuration);
        this.singleLine = typedArray.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine, false);
        int textSizeKey = R.styleable.MarqueeViewStyle_mvTextSize;
        if (typedArray.hasValue(textSizeKey)) {
            // getDimension returns pixels, truncated here. For example, 42 px at a font scale
            // factor of 3 becomes 14 sp below.
            int dimension = (int) typedArray.getDimension(textSizeKey, this.textSize);
            Context viewContext = getContext();
            Intrinsics.checkNotNullExpressionValue(viewContext, f.d.d.a.a.b.a(new byte[]{}, 132));
            this.textSize = (int) DimensionsKt.px2sp(viewContext, dimension);
        }
        this.textColor = typedArray.getColor(R.styleable.MarqueeViewStyle_mvTextColor, this.textColor);
        int fontKey = R.styleable.MarqueeViewStyle_mvFont;
        int fontId = typedArray.getResourceId(fontKey, 0);
        // A resource id of 0 means no font was given, and the typeface stays as it is.
        if (fontId != 0) {
            this.typeface = ResourcesCompat.getFont(context, fontId);
        }
        int gravityMode = typedArray.getInt(R.styleable.MarqueeViewStyle_mvGravity, 0);
        // Mode 0 aligns left, 1 centers, and 2 aligns right. Any other value keeps the current
        // gravity.
        switch (gravityMode) {
            case 0:
                newGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
            case 1:
                newGravity = Gravity.CENTER;
                break;
            case 2:
                newGravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
            default:
                newGravity = this.gravity;
                break;
        }
        this.gravity = newGravity;
        if (typedArray.hasValue(R.styleable.MarqueeViewStyle_mvDirection)) {
            this.direction = typedArray.getInt(R.styleable.MarqueeViewStyle_mvDirection, this.direction);
            // Direction 0 slides up from the bottom, 1 down from the top, 2 in from the right, and
            // 3 in from the left. Unknown values fall back to the bottom-in pair.
            switch (this.direction) {
                case 0:
                    inResource = R.anim.libcommon_anim_bottom_in;
                    outResource = R.anim.libcommon_anim_top_out;
                    break;
                case 1:
                    inResource = R.anim.libcommon_anim_top_in;
                    outResource = R.anim.libcommon_anim_bottom_out;
                    break;
                case 2:
                    inResource = R.anim.libcommon_anim_right_in;
                    outResource = R.anim.libcommon_anim_left_out;
                    break;
                case 3:
                    inResource = R.anim.libcommon_anim_left_in;
                    outResource = R.anim.libcommon_anim_right_out;
                    break;
                default:
                    inResource = R.anim.libcommon_anim_bottom_in;
                    outResource = R.anim.libcommon_anim_top_out;
                    break;
            }
            this.inAnimRes = inResource;
            this.outAnimRes = outResource;
        } else {
            // Without the attribute, direction stays 0 and the bottom-in, top-out pair is used.
            this.inAnimRes = R.anim.libcommon_anim_bottom_in;
            this.outAnimRes = R.anim.libcommon_anim_top_out;
        }
        typedArray.recycle();
        // Applies the interval that the flipper waits between flips.
        setFlipInterval(this.interval);
    }

    /**
     * 设置ViewFlipper的数据源
     *
     * @param list 显示内容的List集合
     */

    public static void startWithMessagesDefaults(MarqueeView marqueeView, List list, int inAnim, int outAnim, int mask, Object unused) {
        // Bit 2 of the mask means the in animation was omitted and bit 4 means the out animation
        // was omitted. For example, a mask of 6 takes both from the attributes read at
        // construction.
        if ((mask & 2) != 0) {
            inAnim = marqueeView.inAnimRes;
        }
        if ((mask & 4) != 0) {
            outAnim = marqueeView.outAnimRes;
        }
        marqueeView.startWithMessages(list, inAnim, outAnim);
    }

    /** The name the callers use for {@link #startWithMessagesDefaults}. */
    public static void startWithMessages$default(MarqueeView marqueeView, List list, int inAnim, int outAnim, int mask, Object unused) {
        startWithMessagesDefaults(marqueeView, list, inAnim, outAnim, mask, unused);
    }

    public final void startWithMessages(List<T> list, int inAnim, int outAnim) {
        Intrinsics.checkNotNullParameter(list, f.d.d.a.a.b.a(new byte[]{}, 105));
        // An empty list is ignored, leaving whatever is currently shown.
        if (!list.isEmpty()) {
            setMessages(list);
            postSetupViews(inAnim, outAnim);
        }
    }

    public final void postSetupViews(int inAnim, int outAnim) {
        // Setup runs later from the view's message queue, not during this call.
        post(new Runnable() {
            @Override
            public final void run() {
                MarqueeView.this.setupViews(inAnim, outAnim);
            }
        });
    }

    /**
     * 启动动画
     */
    public final void setupViews(int inAnim, int outAnim) {
        // Clearing the children and any running animation lets a new list start from a clean
        // state.
        removeAllViews();
        clearAnimation();
        if (this.messages == null || this.messages.isEmpty()) {
            // startWithMessages never posts an empty list, so this is reached only if the list is
            // emptied before the posted setup runs.
            throw new RuntimeException(f.d.d.a.a.a.a(new byte[]{}, 142));
        }
        this.currentIndex = 0;
        addView(obtainTextView(this.messages.get(this.currentIndex)));
        // A single item is shown without animations or flipping.
        if (this.messages.size() > 1) {
            setAnimations(inAnim, outAnim);
            startFlipping();
        }
        // After a single-item start, this can still be an in animation left from an earlier call.
        if (this.getInAnimation() != null) {
            this.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationRepeat(Animation animation) {
                    Intrinsics.checkNotNullParameter(animation, f.d.d.a.a.b.a(new byte[]{}, 15));
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Intrinsics.checkNotNullParameter(animation, f.d.d.a.a.b.a(new byte[]{}, 109));
                    // Advances with wraparound: for three items the index goes 0, 1, 2, 0.
                    if (++MarqueeView.this.currentIndex >= MarqueeView.this.messages.size()) {
                        MarqueeView.this.currentIndex = 0;
                    }
                    // The next item is bound ahead of time, into the slot after the displayed
                    // child, so the next flip already has content.
                    View nextView = MarqueeView.this.obtainTextView(MarqueeView.this.messages.get(MarqueeView.this.currentIndex));
                    // Reused children are already attached; only a newly created TextView is
                    // added.
                    if (nextView.getParent() == null) {
                        MarqueeView.this.addView(nextView);
                    }
                    MarqueeView.this.animating = false;
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    Intrinsics.checkNotNullParameter(animation, f.d.d.a.a.b.a(new byte[]{}, 158));
                    if (MarqueeView.this.animating) {
                        animation.cancel();
                    }
                    MarqueeView.this.animating = true;
                }
            });
        }
    }

    /**
     * 设置进出动画
     */
    public final void setAnimations(int inAnim, int outAnim) {
        Animation in = AnimationUtils.loadAnimation(getContext(), inAnim);
        // A custom duration overrides the resource duration of both the in and the out animation.
        if (this.customAnimDuration) {
            Intrinsics.checkNotNullExpressionValue(in, f.d.d.a.a.b.a(new byte[]{}, 40));
            in.setDuration(this.animDuration);
        }
        setInAnimation(in);
        Animation out = AnimationUtils.loadAnimation(getContext(), outAnim);
        if (this.customAnimDuration) {
            Intrinsics.checkNotNullExpressionValue(out, f.d.d.a.a.a.a(new byte[]{}, 235));
            out.setDuration(this.animDuration);
        }
        setOutAnimation(out);
    }

    /**
     * 设置点击事件回调
     */

    public final void setOnItemClickListener(OnItemClickListener listener) {
        // Passing null turns item clicks into no-ops.
        this.onItemClickListener = listener;
    }

    /**
     * 自定义字体样式
     */

    public final void setTypeface(Typeface typeface) {
        // Only TextViews created after this call get the new typeface.
        this.typeface = typeface;
    }

    public static final class MarqueeHolder {
    }

}
