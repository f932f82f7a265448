package train;

import components.ComponentProvider;

/** Key of the train module in the module map; get() gives the registered TrainModule. */
public final class TrainModuleKey extends ComponentProvider<TrainModule> {
    public static final TrainModuleKey instance = new TrainModuleKey();
}
