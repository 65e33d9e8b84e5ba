/*
 * Keeps the scene params for one page and hands them to each part it creates: a fresh loader, the
 * panel dialog and the sheet dialog. The content and container hooks send an event tagged with the
 * scene name, or an empty name while no params are set. The loaded flag starts false, and this
 * class never changes it.
 */
package lib.scenes.module.ui.scenes;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.events.EventSender;
import lib.scenes.basic.callback.ResultCallback;
import lib.scenes.module.model.SceneParams;
import lib.scenes.module.scene.loader.SceneLoader;

/** The scene page's state: its params, whether it started, its loader, panel and sheet; reports each shown part. */
public class ScenesViewModel extends ViewModel {
    public static final String PANEL_TAG = "scene_panel";
    public static final String SHEET_TAG = "scene_sheet";

    private final MutableLiveData<Boolean> loaded = new MutableLiveData<>(false);
    private SceneParams params;

    public void setParams(SceneParams params) {
        this.params = params;
    }

    public MutableLiveData<Boolean> getLoaded() {
        return loaded;
    }

    public SceneLoader getSceneLoader() {
        return new SceneLoader(params);
    }

    public void onContentShown() {
        EventSender.report("scene_content_shown", sceneName());
    }

    /**
     * Reads params.title, so setParams must come first; with no params this throws a
     * NullPointerException.
     */
    public void showPanel(FragmentManager fragmentManager, ResultCallback<Boolean> callback) {
        new SceneDialog(params.title, false, callback).show(fragmentManager, PANEL_TAG);
    }

    public void onContainerAdded() {
        EventSender.report("scene_container_added", sceneName());
    }

    public void showSheet(FragmentManager fragmentManager, ResultCallback<Boolean> callback) {
        new SceneDialog(params.title, true, callback).show(fragmentManager, SHEET_TAG);
    }

    private String sceneName() {
        return params == null ? "" : params.scene;
    }
}
