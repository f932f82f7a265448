/*
 * Binds one TrainPlanModel to the fourteen placeholders of the INSERT OR REPLACE statement from
 * createQuery, in the same order as its column list. Plain strings are bound directly, or as NULL
 * when they are null. The three I18n maps go through the owning DAO's converter, and the blogger
 * object is serialized with that converter's Gson instance.
 */
package app.train.room;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.ixlenia.athome.features.train.model.TrainPlanModel;

import model.ActionData;

public final class TrainPlanInsertAdapter extends EntityInsertAdapter {
    public final TrainPlanDaoImpl owner;

    public TrainPlanInsertAdapter(TrainPlanDaoImpl owner) {
        super();
        this.owner = owner;
    }

    /**
     * Placeholder positions are 1-based and must stay in step with the column order in
     * createQuery; reordering only one of them writes values into the wrong columns.
     */
    @Override
    public final void bind(@NonNull SQLiteStatement _postId, @NonNull Object _item) {
        TrainPlanModel _user_id;
        String _time;
        _user_id = (TrainPlanModel) _item;
        if (_user_id.planId == null) {
            _postId.bindNull(1);
        } else {
            _postId.bindText(1, _user_id.planId);
        }
        if (_user_id.title == null) {
            _postId.bindNull(2);
        } else {
            _postId.bindText(2, _user_id.title);
        }
        String _content_user_id = this.owner.converter.fromMap(_user_id.titleI18n);
        if (_content_user_id == null) {
            _postId.bindNull(3);
        } else {
            _postId.bindText(3, _content_user_id);
        }
        if (_user_id.part == null) {
            _postId.bindNull(4);
        } else {
            _postId.bindText(4, _user_id.part);
        }
        _time = this.owner.converter.fromMap(_user_id.partI18n);
        if (_time == null) {
            _postId.bindNull(5);
        } else {
            _postId.bindText(5, _time);
        }
        if (_user_id.intro == null) {
            _postId.bindNull(6);
        } else {
            _postId.bindText(6, _user_id.intro);
        }
        _content_user_id = this.owner.converter.fromMap(_user_id.introI18n);
        if (_content_user_id == null) {
            _postId.bindNull(7);
        } else {
            _postId.bindText(7, _content_user_id);
        }
        // Int fields are widened to long for bindLong, and these columns are never bound as NULL.
        _postId.bindLong(8, (long) _user_id.caloriesLevel);
        _postId.bindLong(9, (long) _user_id.sex);
        _postId.bindLong(10, (long) _user_id.difficultyLevel);
        if (_user_id.cover == null) {
            _postId.bindNull(11);
        } else {
            _postId.bindText(11, _user_id.cover);
        }
        _postId.bindLong(12, (long) _user_id.planOrder);
        _postId.bindLong(13, _user_id.version);
        ActionData.BloggerInfo _blogger = _user_id.blogger;
        String _update_time_ms = null;
        // A serialization failure is printed and leaves the string null, so the row is still
        // written with NULL in the blogger column instead of aborting the insert.
        try {
            _update_time_ms = this.owner.converter.gson.toJson(_blogger);
        } catch (Exception _create_time) {
            _create_time.printStackTrace();
        }
        if (_update_time_ms == null) {
            _postId.bindNull(14);
        } else {
            _postId.bindText(14, _update_time_ms);
        }
    }

    @Override
    @NonNull
    public final String createQuery() {
        // OR REPLACE makes a row that conflicts on a unique or primary key be replaced by the new
        // values instead of failing the insert.
        return "INSERT OR REPLACE INTO `train_plan` (`planId`,`title`,`titleI18n`,`part`,`partI18n`,`intro`,`introI18n`,`caloriesLevel`,`sex`,`difficultyLevel`,`cover`,`plan_order`,`version`,`blogger`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
