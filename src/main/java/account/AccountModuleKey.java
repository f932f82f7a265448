package account;

import components.Component;
import components.ComponentProvider;

import org.jetbrains.annotations.NotNull;

// Key of the account module in the app's module map (see androidx.room.q_2 case 2).
public final class AccountModuleKey extends ComponentProvider<Component> {

    @NotNull
    public static final AccountModuleKey instance = new AccountModuleKey();
}
