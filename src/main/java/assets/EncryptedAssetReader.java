package assets;

import android.content.Context;

/** The AssetReader under the name the train plan loader uses for its *.enc data. */
public final class EncryptedAssetReader extends AssetReader {
    public EncryptedAssetReader(Context context) {
        super(context);
    }
}
