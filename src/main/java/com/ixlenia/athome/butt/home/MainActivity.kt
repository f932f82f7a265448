/*
 * Hosts the main page and handles notification landing intents. On first load, a coroutine starts
 * the dialog controller's initialization handling. It then polls until start-up tasks and config
 * are both ready, preloads quiz, training and recipe data, and schedules the landing intent. Only
 * after that does it put the main fragment into the container. onNewIntent handles landing intents
 * that arrive while the activity already exists, passing a callback that dismisses the
 * notification splash dialog. Both coroutines run in lifecycleScope, and their failures are
 * printed rather than crashing.
 */
package com.ixlenia.athome.butt.home

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.ixlenia.athome.butt.databinding.ActivityMainBinding
import com.ixlenia.athome.butt.splash.NotificationSplashDialog
import com.ixlenia.athome.features.assemble.AssembleFragment
import com.ixlenia.athome.features.notification.controller.NotificationLandingController as NotificationLandingDispatcher
import com.ixlenia.athome.features.quiz.repository.QuizRepository
import com.ixlenia.athome.features.recipe.module.repository.RecipeRepository
import com.ixlenia.athome.features.train.repository.TrainRepository
import config.ConfigProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mainpage.MainPageProvider
import startup.StartupTaskProvider

class MainActivity : HomeBaseActivity<ActivityMainBinding>() {
    private val viewModel: MainPageDialogController by lazy { MainPageDialogController(this) }
    private val uiEventHandler by lazy { MainActivityUiEventHandler(this, viewModel) }

    // Without the braces the next line's `override` is read as this companion object's name.
    companion object {}

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent, so later reads of intent see it rather than the launch intent.
        setIntent(intent)
        lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }) {
            NotificationLandingDispatcher.handleLandingIntent(
                supportFragmentManager,
                intent,
                {
                    NotificationSplashDialog.NotificationDismissHelper.dismissAndAwait(
                        supportFragmentManager
                    )
                },
                {
                    // The splash dialog is found by its class simple name used as the fragment
                    // tag. This check tells the dispatcher whether a dialog is showing.
                    supportFragmentManager.findFragmentByTag(NotificationSplashDialog::class.java.simpleName) != null
                }
            )
        }
    }

    override fun xLoadViewFromXml() {
        // A failure in start-up is printed and never crashes the activity.
        lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }) {
            viewModel.run {
                // Runs as a separate coroutine in the activity's scope and receives that
                // coroutine's scope, so the wait below starts at once instead of waiting for it.
                activity.lifecycleScope.launch { handleInitializationResult(this) }
            }
            // Wait until both start-up checks report ready
            while (!(StartupTaskProvider.get().isReady() && ConfigProvider.get().isLoaded())) {
                // Rechecks every 100 ms. The wait ends only when both flags are true or the
                // lifecycle scope is cancelled.
                delay(100)
            }
            try {
                QuizRepository.reloadQuiz()
                TrainRepository.preloadTrainings()
                RecipeRepository.preloadRecipes()
                // The predicate matches an AssembleFragment, and the last lambda suspends until
                // the notification splash dialog is dismissed.
                NotificationLandingDispatcher.scheduleLandingIntent(
                    supportFragmentManager,
                    intent,
                    { it is AssembleFragment },
                    {
                        NotificationSplashDialog.NotificationDismissHelper.dismissAndAwait(
                            supportFragmentManager
                        )
                    }
                )
            } catch (e: CancellationException) {
                // Rethrown so that destroying the activity stops the coroutine here instead of
                // going on to the fragment transaction.
                throw e
            } catch (e: Exception) {
                // Any other preload or scheduling failure is only printed, and the main fragment
                // is still installed.
                e.printStackTrace()
            }
            // commitAllowingStateLoss lets the commit succeed even if the activity state was
            // already saved while waiting.
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, MainPageProvider.get().createMainFragment(), null)
                .commitAllowingStateLoss()
        }
    }
}
