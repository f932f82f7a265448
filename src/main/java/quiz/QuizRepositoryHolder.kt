package quiz

/** Quiz content for the shell (splash teaser), taken from the quiz module. */
object QuizRepositoryHolder {
    @JvmStatic
    fun getRepository(): QuizRepositoryHolder = this

    /** A random quiz teaser text in the app language. */
    suspend fun getQuizText(): String = QuizModuleKey.instance.get().getRandomQuizAttract()
}
