package quiz;

import components.ComponentProvider;

/** Key of the quiz module in the module map. */
public final class QuizModuleKey extends ComponentProvider<quizapi.QuizModule> {
    public static final QuizModuleKey instance = new QuizModuleKey();
}
