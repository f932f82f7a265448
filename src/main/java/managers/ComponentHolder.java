package managers;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Keeps the activity's ViewModel creation extras while it lives. The bases name the field either
 * creationExtras or extras; a holder needs extras until one of them is set.
 */
public final class ComponentHolder {
    public CreationExtras creationExtras;
    public CreationExtras extras;

    public boolean needsCreationExtras() {
        return creationExtras == null && extras == null;
    }

    public boolean needsExtras() {
        return needsCreationExtras();
    }

    public boolean isInvalid() {
        return needsCreationExtras();
    }
}
