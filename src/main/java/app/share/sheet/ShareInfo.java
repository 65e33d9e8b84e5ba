/*
 * Carries a share request across Android components as a Parcelable: title, body, link, image
 * address, a count, a source and up to three optional actions. writeToParcel writes the six plain
 * fields and then each action behind a presence flag. CREATOR reads them back in exactly that
 * order, so a change to either side must be mirrored in the other. The default-argument
 * constructor fills unset strings with empty text, the count with zero and the actions with null.
 */
package app.share.sheet;

import android.os.Parcel;
import android.os.Parcelable;

import app.strings.StringDecoder;
import app.strings.StringUnscrambler;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShareInfo implements Parcelable {
  /**
   * Title, body and link can be reassigned after construction; the remaining fields cannot.
   */
  public String title;

  public String body;

  public String link;

  public final String imageUrl;

  public final int count;

  public final String source;

  public final ShareAction primaryAction;

  public final ShareAction secondaryAction;

  public final ShareAction tertiaryAction;

  public final String getBody() {
    return body;
  }

  public final int getCount() {
    return count;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public final String getLink() {
    return link;
  }

  public final ShareAction getPrimaryAction() {
    return primaryAction;
  }

  public final ShareAction getSecondaryAction() {
    return secondaryAction;
  }

  public final ShareAction getTertiaryAction() {
    return tertiaryAction;
  }

  public final String getTitle() {
    return title;
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    Intrinsics.checkNotNullParameter(dest, StringDecoder.decode(new byte[]{}, 147));

    dest.writeString(title);
    dest.writeString(body);
    dest.writeString(link);
    dest.writeString(imageUrl);
    dest.writeInt(count);
    dest.writeString(source);

    // Each optional action is written as an int flag: 1 followed by the action's own parcel data
    // when present, or a lone 0 when null. createFromParcel reads the flag first to know whether
    // an action follows.
    if (primaryAction != null) {
      dest.writeInt(1);
      primaryAction.writeToParcel(dest, 0);
    } else {
      dest.writeInt(0);
    }

    if (secondaryAction != null) {
      dest.writeInt(1);
      secondaryAction.writeToParcel(dest, 0);
    } else {
      dest.writeInt(0);
    }

    if (tertiaryAction != null) {
      dest.writeInt(1);
      tertiaryAction.writeToParcel(dest, 0);
    } else {
      dest.writeInt(0);
    }
  }

  /**
   * All five string arguments must be non-null, or the checks throw before any field is assigned;
   * the three actions may be null.
   */
  public ShareInfo(final String title, final String body, final String link, final String imageUrl, final int count, final String source, final ShareAction primaryAction, final ShareAction secondaryAction, final ShareAction tertiaryAction) {
    super();

    Intrinsics.checkNotNullParameter(title, StringUnscrambler.decode(new byte[]{}, 253));
    Intrinsics.checkNotNullParameter(body, StringUnscrambler.decode(new byte[]{}, 72));
    Intrinsics.checkNotNullParameter(link, StringUnscrambler.decode(new byte[]{}, 214));
    Intrinsics.checkNotNullParameter(imageUrl, StringUnscrambler.decode(new byte[]{}, 32));
    Intrinsics.checkNotNullParameter(source, StringDecoder.decode(new byte[]{}, 127));

    this.title = title;
    this.body = body;
    this.link = link;
    this.imageUrl = imageUrl;
    this.count = count;
    this.source = source;
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
    this.tertiaryAction = tertiaryAction;
  }

  public ShareInfo() {
    // Mask 511 is binary 111111111, so all nine bits are set and every argument takes its default:
    // five empty strings, count 0 and three null actions. The nulls passed alongside are ignored.
    this(null, null, null, null, 0, null, null, null, null, 511, null);
  }

  // Default-argument constructor: each set bit in mask replaces the matching argument with its default.
  public ShareInfo(String title, String body, String link, String imageUrl, int count, String source, ShareAction primaryAction, ShareAction secondaryAction, ShareAction tertiaryAction, int mask, DefaultConstructorMarker marker) {
    // For example, mask 5 (1 + 4) replaces only title and link with empty strings and keeps every
    // other argument as given.
    this((mask & 1) != 0 ? "" : title,
        (mask & 2) != 0 ? "" : body,
        (mask & 4) != 0 ? "" : link,
        (mask & 8) != 0 ? "" : imageUrl,
        (mask & 16) != 0 ? 0 : count,
        (mask & 32) != 0 ? "" : source,
        (mask & 64) != 0 ? null : primaryAction,
        (mask & 128) != 0 ? null : secondaryAction,
        (mask & 256) != 0 ? null : tertiaryAction);
  }

  public static final Creator<ShareInfo> CREATOR = new Creator<ShareInfo>() {
    @Override
    public ShareInfo createFromParcel(final Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, StringUnscrambler.decode(new byte[]{}, 118));

      // Java evaluates constructor arguments left to right, so these reads consume the parcel in
      // the order writeToParcel wrote it. Each ternary reads its flag before deciding whether to
      // decode an action.
      return new ShareInfo(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0 ? ShareAction.CREATOR.createFromParcel(parcel) : null,
        parcel.readInt() != 0 ? ShareAction.CREATOR.createFromParcel(parcel) : null,
        parcel.readInt() != 0 ? ShareAction.CREATOR.createFromParcel(parcel) : null
      );
    }

    @Override
    public ShareInfo[] newArray(final int size) {
      return new ShareInfo[size];
    }
  };
}
