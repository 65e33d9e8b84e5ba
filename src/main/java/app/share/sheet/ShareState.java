/*
 * Builds the share sheet's display items from a ShareInfo and also records its source and count as
 * event parameters.
 */
package app.share.sheet;

import java.util.HashMap;
import java.util.Map;

/** What the share sheet shows, made from a ShareInfo, and the event params (its source and count). */
public final class ShareState {
    private final ShareAction title;
    private final ShareAction body;
    private final ShareAction link;
    private final ShareAction primaryAction;
    private final Map<String, String> params = new HashMap<>();

    public ShareState(ShareInfo info) {
        title = new ShareAction(info.getTitle());
        body = new ShareAction(info.getBody());
        link = new ShareAction(info.getLink());
        // The primary action is reused as the same object from info; the other three items are
        // wrapped strings.
        primaryAction = info.getPrimaryAction() != null ? info.getPrimaryAction() : new ShareAction("");
        params.put("source", info.source);
        // The count is stored as decimal text, so 3 becomes "3".
        params.put("count", String.valueOf(info.getCount()));
    }

    public ShareAction getTitle() {
        return title;
    }

    public ShareAction getBody() {
        return body;
    }

    public ShareAction getLink() {
        return link;
    }

    public ShareAction getPrimaryAction() {
        return primaryAction;
    }

    /**
     * Returns the internal map itself, so a caller's changes alter this state's parameters.
     */
    public Map<String, String> getParams() {
        return params;
    }
}
