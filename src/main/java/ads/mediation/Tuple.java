/*
 * Immutable holder for three non-null strings, stored in the order given.
 */
package ads.mediation;

import org.jetbrains.annotations.NotNull;

public final class Tuple {

    public final String first;

    public final String second;

    public final String third;

    public Tuple(@NotNull String str, @NotNull String str2, @NotNull String str3) {
        this.first = str;
        this.second = str2;
        this.third = str3;
    }
}
