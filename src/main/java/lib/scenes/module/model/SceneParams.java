/*
 * Carries a scene's name and title between components as a Parcelable. Both fields are final, and
 * either may be null, since Parcel writes and reads null strings.
 */
package lib.scenes.module.model;

import android.os.Parcel;
import android.os.Parcelable;

/** What a scene page shows: the scene's name and its title. */
public final class SceneParams implements Parcelable {
    public static final Creator<SceneParams> CREATOR = new Creator<SceneParams>() {
        @Override
        public SceneParams createFromParcel(Parcel in) {
            // Reads scene and then title, the same order writeToParcel writes them; swapping the
            // order on either side swaps the two fields.
            return new SceneParams(in.readString(), in.readString());
        }

        @Override
        public SceneParams[] newArray(int size) {
            return new SceneParams[size];
        }
    };

    public final String scene;
    public final String title;

    public SceneParams(String scene, String title) {
        this.scene = scene;
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(scene);
        out.writeString(title);
    }
}
