/*
 * Function1 callback whose kind picks the action. Kind 0 resumes a suspended coroutine with the
 * Boolean it receives. Every other kind formats the number with TimeUtils.formatTime and writes it
 * into a TrainActionActivity's timer text. Both paths return Unit.
 */
package unnamed;

import com.ixlenia.athome.features.train.databinding.TrainActivityFollowNewBinding;
import com.ixlenia.athome.features.train.ui.TrainActionActivity;

import app.util.TimeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultDispatcher implements Function1 {
    public final int kind;
    public final Object target;

    public ResultDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Here target must be a CancellableContinuation, and the raw Boolean is handed
                // over as a successful result.
                Boolean result = (Boolean) obj;
                ((kotlinx.coroutines.CancellableContinuation) this.target).resumeWith(result);
                return Unit.INSTANCE;
            default:
                ((TrainActivityFollowNewBinding) ((TrainActionActivity) this.target).getBinding()).timerLayout.timeText.setText(TimeUtils.formatTime(((Number) obj).intValue()));
                return Unit.INSTANCE;
        }
    }
}
