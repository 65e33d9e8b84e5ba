package vendor.guide.base.core.control;

/** Decides about a guide overlay: asked to dismiss it on a tap or back, told when it was removed. */
public interface GuideController {
    void onDismissRequested();

    void onRemoved();
}
