/*
 * Stateless Function1 family: the kind given to the constructor selects one conversion in
 * invoke(), such as sequence to iterator, database reads, Retrofit builder setup, or a
 * text-to-speech engine's name.
 */
package app.sequence;

import android.speech.tts.TextToSpeech;

import androidx.room.RoomRawQuery;

import com.ixlenia.athome.base.tooler.JsonUtils;
import com.ixlenia.athome.features.recipe.module.database.RpRecordHistoryDao_Impl;

import jsonconv.JsonConverterFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

import sqlite.DbConnection;
import sqlite.DbStatement;

public final class DispatchingMapper implements Function1 {
    public final int kind;

    public DispatchingMapper(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ((Sequence) obj).iterator();
            case 1:
                return RoomRawQuery.a((DbStatement) obj);
            case 2:
                return RpRecordHistoryDao_Impl.fetchAllRecords((DbConnection) obj);
            case 3:
                retrofit2.Retrofit.Builder builder = (retrofit2.Retrofit.Builder) obj;
                // Existing converter factories are cleared first, so the Gson-backed JSON
                // converter added next is the only one on this builder.
                builder.converterFactories().clear();
                builder.addConverterFactory(JsonConverterFactory.create(JsonUtils.GSON));
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 3 reads the engine's name field.
                return ((TextToSpeech.EngineInfo) obj).name;
        }
    }
}
