package tools;

import android.content.Context;

import assets.AssetReader;

/** Reads the ad scene configuration the app ships in its assets (scene.enc) as text. */
public final class SceneFileReader extends AssetReader {
    public SceneFileReader(Context context) {
        super(context);
    }
}
