/*
 * Returns true when the schedule's type equals the type of some entry in
 * NotificationSchedules.mediaSchedules, else false. The selector given to the constructor is held
 * in a public field; the test reads only the schedule's type.
 */
package filters;

import com.ixlenia.athome.features.notification.controller.NotificationSchedule;
import com.ixlenia.athome.features.notification.controller.NotificationSchedules;
import com.ixlenia.athome.features.notification.controller.NotificationCandidateSelector;

import kotlin.jvm.functions.Function1;

/**
 * Schedule filter of the media-notification pass: keeps only the media schedules (the regular
 * pass keeps the others).
 */
public final class EventReporterHolder implements Function1<NotificationSchedule, Boolean> {
    public final NotificationCandidateSelector storage;

    public EventReporterHolder(NotificationCandidateSelector storage) {
        this.storage = storage;
    }

    @Override
    public Boolean invoke(NotificationSchedule schedule) {
        // Linear scan over types; an empty media list rejects every schedule.
        for (NotificationSchedule media : NotificationSchedules.mediaSchedules) {
            if (media.type == schedule.type) {
                return true;
            }
        }
        return false;
    }
}
