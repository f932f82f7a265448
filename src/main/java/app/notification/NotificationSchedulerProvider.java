/*
 * Exposes one NotificationSchedulerProvider, created eagerly in the static initializer when the
 * class is first initialized.
 */
package app.notification;

import components.ComponentProvider;

import org.jetbrains.annotations.NotNull;

public final class NotificationSchedulerProvider extends ComponentProvider<NotificationScheduler> {

    @NotNull
    public static final NotificationSchedulerProvider instance;

    static {
        instance = new NotificationSchedulerProvider();
    }
}
