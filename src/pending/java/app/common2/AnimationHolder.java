/*
 * Holds one shared, empty anonymous e_2 instance as a static default.
 */
package app.common2;

import com.yandex.div.core.view2.animations.e_2;

import org.jetbrains.annotations.NotNull;

public final class AnimationHolder {
    @NotNull
    public static final e_2 defaultAnimation = new e_2() {};
}
