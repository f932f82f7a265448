package app.train.room;

import com.google.gson.reflect.TypeToken;
import com.ixlenia.athome.features.train.model.TrainActionModel;

import java.util.List;

// Gson type of the train_day.actions column: the JSON list of the day's actions.
public final class ActionListTypeToken extends TypeToken<List<TrainActionModel>> {
}
