package events;

/**
 * Bus event: a training run has finished (posted by the training result page). Pages that
 * opened it close unless keepOpen is set; isFromQuiz and shouldShowAd describe the run's end.
 */
public final class FinishEvent {
    public boolean keepOpen;
    public boolean isFromQuiz;
    public boolean shouldShowAd;
}
