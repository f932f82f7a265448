package empty;

import components.Component;
import components.ComponentProvider;

import org.jetbrains.annotations.NotNull;

// Key of the empty (no-op) module in the app's module map (see androidx.room.q_2 case 2).
public final class EmptyModuleKey extends ComponentProvider<Component> {

    @NotNull
    public static final EmptyModuleKey instance = new EmptyModuleKey();
}
