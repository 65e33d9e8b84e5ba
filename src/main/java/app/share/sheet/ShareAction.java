/*
 * Parcelable text value, so an item can travel in an Intent or Bundle; the text is the only state.
 */
package app.share.sheet;

import android.os.Parcel;
import android.os.Parcelable;

/** A text item of the share sheet (its title, body, link or an action button). */
public final class ShareAction implements Parcelable {
    private final String text;

    public ShareAction(String text) {
        // A null text becomes "", so getText never returns null.
        this.text = text == null ? "" : text;
    }

    public String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes just the text; createFromParcel reads it back in the same single-string order.
        dest.writeString(text);
    }

    public static final Creator<ShareAction> CREATOR = new Creator<ShareAction>() {
        @Override
        public ShareAction createFromParcel(Parcel parcel) {
            return new ShareAction(parcel.readString());
        }

        @Override
        public ShareAction[] newArray(int size) {
            return new ShareAction[size];
        }
    };
}
