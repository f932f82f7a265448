/*
 * One shared Presenter instance for Contract views, plus a static int that any code can read or
 * overwrite.
 */
package features;

import base.BasePresenter;

import org.jetbrains.annotations.NotNull;

public final class Presenter extends BasePresenter<Contract> {
    @NotNull
    public static final Presenter INSTANCE = new Presenter();
    public static int value;
}
