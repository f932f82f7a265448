package callback;

import com.ixlenia.athome.base.tooler.PreferenceStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A module's entry in AppVersionHolder.callbacks, run when the installed app version changes.
 * Kind 2 is the quiz module: the teaser text it keeps (and its language) came from the old
 * question bank, so both are dropped and the next request loads a new one. Entries are equal
 * when their kinds are, so a module registers once.
 */
public final class ModuleCallback implements Function0<Unit> {
    public final int kind;

    public ModuleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 2) {
            PreferenceStore.getEditor()
                    .remove("lastRandomQuizAttract")
                    .remove("lastRandomQuizAttractLang")
                    .apply();
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModuleCallback && ((ModuleCallback) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
