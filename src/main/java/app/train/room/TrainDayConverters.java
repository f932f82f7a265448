package app.train.room;

import java.util.ArrayList;

/**
 * Reads the train_day.trainTime column back: the update/insert adapters store the list joined
 * with "," (an empty list as ""), so this splits it into the times again.
 */
public final class TrainDayConverters {

    private TrainDayConverters() {
    }

    public static ArrayList<Long> parseTrainTime(String value) {
        ArrayList<Long> times = new ArrayList<>();
        if (value == null || value.isEmpty()) {
            return times;
        }
        for (String part : value.split(",")) {
            String trimmed = part.trim();
            if (!trimmed.isEmpty()) {
                times.add(Long.parseLong(trimmed));
            }
        }
        return times;
    }
}
