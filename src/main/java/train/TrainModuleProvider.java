package train;

/** Access to the train module for other modules: the same provider as TrainModuleKey. */
public final class TrainModuleProvider {
    public static final TrainModuleKey instance = TrainModuleKey.instance;

    private TrainModuleProvider() {
    }
}
