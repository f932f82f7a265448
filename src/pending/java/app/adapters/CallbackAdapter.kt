package app.adapters

import agepicker.SurveyNumberPickListener
import tracking.EventTracker
import android.content.Intent
import android.util.Log
import android.widget.TextView
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor
import app.dispatch.DispatchTarget
import app.model.Settings2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.v4_2
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.ixlenia.athome.R
import com.ixlenia.athome.base.database.entity.MyUserInfoEntity
import com.ixlenia.athome.base.templatemodel.UserProViewModel as MeProfileRepository
import com.ixlenia.athome.features.recipe.module.ui.RecipePlanAct
import com.ixlenia.athome.features.recipe.module.ui.RecipeSurveyFragment
import com.ixlenia.athome.features.setting.MeHomeFragment
import com.ixlenia.athome.features.setting.ui.BlogListActivity
import com.ixlenia.athome.features.setting.ui.MeLangActivity
import com.ixlenia.athome.features.setting.ui.MeProfileActivity
import com.ixlenia.athome.features.setting.ui.MeProfileAgeListener
import com.ixlenia.athome.features.setting.ui.MeProfileGenderListener
import com.ixlenia.athome.features.setting.ui.MeProfileUnitSystemListener
import com.ixlenia.athome.features.setting.ui.MyHistoryActivity
import com.ixlenia.athome.framework.widgetui.RuleView
import com.ixlenia.athome.framework.widgetui.UnitRuleDialog
import com.ixlenia.athome.framework.widgetui.ValueRuleDialog
import indicator.measure.IndicatorLayout
import indicator.measure.IndicatorView
import indicator.measure.MeasuredIndicator
import adapter.BaseItemAdapter
import levelpicker.SurveyLevelPickListener
import listing.ItemProvider
import reports.StoredReport
import resource.ResourceHelper
import transform.Transformer
import ui.widget.NumberPickerDialog
import java.io.File
import java.util.Locale

/**
 * Shared callback implementation; [kind] selects which behaviour an instance provides
 * and [target] is the object the callback works on.
 */
class CallbackAdapter(val target: Any?, val kind: Int) :
    ActivityLogger,
    Continuation<Any?, Any?>,
    IndicatorView.WidthSource,
    ListenerSet.Event<Any?>,
    Consumer<Any?>,
    com.applovin.impl.sdk.c_2.b_2,
    Transformer,
    OnSuccessListener<Any?>,
    ItemProvider,
    IndicatorLayout.ItemSource,
    RuleView.OnValueChangedListener {
    /**
     * kind is not consulted here; target must be a com.applovin.impl.sdk.d_2 or null.
     */
    override fun a(item: com.applovin.impl.sdk.c_2.a_2?) {
        com.applovin.impl.sdk.d_2.a(target as com.applovin.impl.sdk.d_2?, item)
    }

    override fun getItems(): List<*>? {
        // target must be a List or null; a null target yields no items.
        return target as List<*>?
    }

    override fun accept(cues: Any?) {
        SubtitleExtractor.a(target as SubtitleExtractor?, cues as CuesWithTiming?)
    }

    override fun getValue(scope: LogScope?): Any? {
        // The scope is not consulted; the same target is returned for every scope.
        return target
    }

    override fun apply(input: Any?): Any? {
        // kind is not consulted; target and input are cast as given, so a mismatched type throws
        // ClassCastException.
        return AppLovinNativeAdImpl.v(target as DispatchTarget?, input as v4_2?)
    }

    override fun getMaxWidth(): Int {
        // target must be a MeasuredIndicator or null; the width is delegated to it.
        return MeasuredIndicator.maxWidthOf(target as MeasuredIndicator?)
    }

    override fun onValueChanged(value: Float) {
        // target must be a ValueRuleDialog; a missing value view just skips the update.
        val valueText: TextView? = (target as ValueRuleDialog).valueText
        if (valueText != null) {
            // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale; one
            // decimal place, e.g. 72.46 is shown as "72.5".
            valueText.text = String.format(Locale.ENGLISH, "%.1f", *arrayOf(value))
        }
    }

    override fun invoke(listener: Any?) {
        SimpleBasePlayer.F(target as MediaMetadata?, listener as Player.Listener?)
    }

    override fun onSuccess(result: Any?) {
        val message = result as CloudMessage?
        val messaging = target as FirebaseMessaging
        // A null message is ignored; otherwise the follow-up listener is a new adapter of kind 8
        // around the same messaging instance.
        if (message != null) {
            com.google.firebase.messaging.o_2.b(message.intent)
            val proxiedNotificationData = messaging.d.c.getProxiedNotificationData()
            proxiedNotificationData.addOnSuccessListener(messaging.g, CallbackAdapter(messaging, 8))
        }
    }

    /**
     * Only kind 1 treats the task as a stored-report cleanup; every other kind mirrors the task's
     * outcome into the TaskCompletionSource held in target.
     */
    override fun then(task: Task<Any?>): Any? {
        if (this.kind != 1) {
            val source = this.target as TaskCompletionSource<Any?>
            if (task.isSuccessful) {
                source.setResult(task.result)
            } else if (task.exception != null) {
                source.setException(task.exception!!)
            }
            return null
        }
        val isSuccessful: Boolean
        if (task.isSuccessful) {
            // Precondition: for kind 1, a successful task's result must be a StoredReport,
            // otherwise the cast throws.
            val result = task.result as StoredReport
            Log.isLoggable("FirebaseCrashlytics", 3)
            val file: File = result.reportFile()
            if (file.delete()) {
                file.path
                Log.isLoggable("FirebaseCrashlytics", 3)
            } else {
                file.path
            }
            isSuccessful = true
        } else {
            task.exception
            isSuccessful = false
        }
        // Reports whether the task succeeded; a file that could not be deleted still yields true.
        return isSuccessful
    }

    override fun onOptionSelected(adapter: BaseItemAdapter<*>?, position: Int) {
        // kind picks the host: 9 is the recipe survey, 10 the recipe plan, 11 the settings home,
        // and any other kind is assumed to wrap a MeProfileActivity, so target must match or the
        // cast throws.
        when (this.kind) {
            9 -> {
                val recipeSurveyFragment: RecipeSurveyFragment = target as RecipeSurveyFragment
                when (position) {
                    0 -> {
                        val numberPickerDialog = NumberPickerDialog(
                            recipeSurveyFragment.requireContext()
                        )
                        val list: MutableList<String?> = ArrayList<String?>()
                        // Builds the strings "1" through "100"; the loop stops before 101.
                        var i = 1
                        while (i < 101) {
                            list.add(i.toString())
                            i += 1
                        }
                        numberPickerDialog.setDisplayedValues(list)
                        val userInfo: MyUserInfoEntity? = recipeSurveyFragment.userInfo
                        if (userInfo != null) {
                            // The picker shows "1" to "100", so index = age - 1, e.g. age 30
                            // selects index 29.
                            numberPickerDialog.setPickerValue(userInfo.age - 1)
                        }
                        // Stored on the fragment before the listener is set, because the listener
                        // and the show call below go through this field.
                        recipeSurveyFragment.surveyHelper = numberPickerDialog
                        numberPickerDialog.setTexts(
                            recipeSurveyFragment.resources.getString(2131952149),
                            recipeSurveyFragment.resources.getString(R.string.h_global_ok),
                            recipeSurveyFragment.resources.getString(R.string.h_global_cancel)
                        )
                        recipeSurveyFragment.surveyHelper!!.listener =
                            SurveyNumberPickListener(recipeSurveyFragment)
                        recipeSurveyFragment.surveyHelper!!.dialog.show()
                        return
                    }

                    1 -> {
                        recipeSurveyFragment.showDialog(false)
                        return
                    }

                    2 -> {
                        recipeSurveyFragment.showDialog(true)
                        return
                    }

                    3 -> {
                        val unitRuleDialog = UnitRuleDialog(recipeSurveyFragment.requireContext())
                        val dialog = unitRuleDialog.dialog
                        unitRuleDialog.setTitle(ResourceHelper.getString(2131952157, null))
                        val confirmText = ResourceHelper.getString(R.string.h_global_ok, null)
                        // The confirm label is applied only when both the dialog and its confirm
                        // view exist; otherwise the dialog keeps its default text.
                        if (dialog != null) {
                            val confirmView = dialog.findViewById<TextView>(2131363661)
                            if (confirmView != null) {
                                confirmView.text = confirmText
                            }
                        }
                        val userInfo2: MyUserInfoEntity? = recipeSurveyFragment.userInfo
                        // Precondition: userInfo must be loaded here; unlike positions 0 and 4
                        // there is no null check, so a null throws.
                        unitRuleDialog.bindEntity(userInfo2!!)
                        unitRuleDialog.setOnConfirmListener(
                            androidx.room.e_2(recipeSurveyFragment, 6)
                        )
                        // Kept on the fragment so the open unit dialog stays reachable after this
                        // method returns.
                        recipeSurveyFragment.dialogHolder = unitRuleDialog
                        dialog?.show()
                        return
                    }

                    4 -> {
                        val numberPickerDialog2 = NumberPickerDialog(
                            recipeSurveyFragment.requireContext()
                        )
                        numberPickerDialog2.setDisplayedValues(
                            recipeSurveyFragment.templateRepository.levelLabels
                        )
                        val userInfo3: MyUserInfoEntity? = recipeSurveyFragment.userInfo
                        if (userInfo3 != null) {
                            // Unlike age, the stored activity level is used directly as the picker
                            // index with no offset.
                            numberPickerDialog2.setPickerValue(userInfo3.activityLevel)
                        }
                        recipeSurveyFragment.surveyHelper = numberPickerDialog2
                        numberPickerDialog2.setTexts(
                            recipeSurveyFragment.resources.getString(2131952162),
                            recipeSurveyFragment.resources.getString(R.string.h_global_ok),
                            recipeSurveyFragment.resources.getString(R.string.h_global_cancel)
                        )
                        recipeSurveyFragment.surveyHelper!!.listener =
                            SurveyLevelPickListener(recipeSurveyFragment)
                        recipeSurveyFragment.surveyHelper!!.dialog.show()
                        return
                    }

                    else -> {
                        // Positions other than 0 to 4 are ignored.
                        return
                    }
                }
            }

            10 -> {
                val recipePlanAct: RecipePlanAct = target as RecipePlanAct
                recipePlanAct.selectDay(position, true)
            }

            11 -> {
                // Precondition: adapter is non-null and the item at position is a Settings2;
                // either failure throws.
                val settings2: Settings2 = adapter!!.items.get(position) as Settings2
                val meHomeFragment: MeHomeFragment = target as MeHomeFragment
                val index: Int = settings2.index
                // Items are told apart by their drawable resource id, so each row's icon doubles
                // as its key; an unmatched id does nothing.
                if (index == R.drawable.h_ic_me_profile) {
                    val requireContext1 = meHomeFragment.requireContext()
                    requireContext1.startActivity(
                        Intent(
                            requireContext1,
                            MeProfileActivity::class.java
                        )
                    )
                } else {
                    if (index == R.drawable.h_ic_me_language) {
                        val requireContext2 = meHomeFragment.requireContext()
                        requireContext2.startActivity(
                            Intent(
                                requireContext2,
                                MeLangActivity::class.java
                            )
                        )
                    } else {
                        if (index == R.drawable.h_ic_me_blog) {
                            val requireContext3 = meHomeFragment.requireContext()
                            if (com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(BlogListActivity::class.java)) {
                                com.blankj.utilcode.util.ActivityUtils.finishActivity(BlogListActivity::class.java)
                            }
                            requireContext3.startActivity(
                                Intent(
                                    requireContext3,
                                    BlogListActivity::class.java
                                )
                            )
                        } else {
                            if (index == R.drawable.h_ic_me_history) {
                                MyHistoryActivity.Launcher.start(meHomeFragment.requireContext())
                                // Logged after the screen is started, so the event is recorded
                                // only if starting did not throw.
                                EventTracker.logEvent("more_myhistory_click", null)
                            }
                        }
                    }
                }
            }

            else -> {
                val meProfileActivity: MeProfileActivity = target as MeProfileActivity
                // Read from the activity class, not from the instance in target.
                val meProfileRepository: MeProfileRepository = MeProfileActivity.repository
                when (position) {
                    0 -> {
                        val numberPickerDialog3 = NumberPickerDialog(meProfileActivity)
                        val list2: MutableList<String?> = ArrayList<String?>()
                        var i2 = 1
                        while (i2 < 101) {
                            list2.add(i2.toString())
                            i2 += 1
                        }
                        numberPickerDialog3.setDisplayedValues(list2)
                        val userInfo4: MyUserInfoEntity? = meProfileActivity.userInfo
                        if (userInfo4 != null) {
                            // Same offset as the survey: age 30 selects index 29 of "1" to "100".
                            numberPickerDialog3.setPickerValue(userInfo4.age - 1)
                        }
                        numberPickerDialog3.setTexts(
                            meProfileActivity.resources.getString(2131952529),
                            meProfileActivity.resources.getString(R.string.h_global_ok),
                            meProfileActivity.resources.getString(R.string.h_global_cancel)
                        )

                        // Unlike the survey path, the profile dialogs are not kept on the
                        // activity; only the listener holds the activity.
                        numberPickerDialog3.listener = MeProfileAgeListener(
                            meProfileActivity
                        )
                        numberPickerDialog3.dialog.show()
                        return
                    }

                    1 -> {
                        val numberPickerDialog4 = NumberPickerDialog(meProfileActivity)
                        numberPickerDialog4.setDisplayedValues(meProfileRepository.levelLabels)
                        val userInfo5: MyUserInfoEntity? = meProfileActivity.userInfo
                        if (userInfo5 != null) {
                            numberPickerDialog4.setPickerValue(userInfo5.activityLevel)
                        }
                        numberPickerDialog4.setTexts(
                            meProfileActivity.resources.getString(2131952532),
                            meProfileActivity.resources.getString(R.string.h_global_ok),
                            meProfileActivity.resources.getString(R.string.h_global_cancel)
                        )

                        numberPickerDialog4.listener = MeProfileGenderListener(
                            meProfileActivity
                        )
                        numberPickerDialog4.dialog.show()
                        return
                    }

                    2 -> {
                        val numberPickerDialog5 = NumberPickerDialog(meProfileActivity)
                        numberPickerDialog5.setDisplayedValues(meProfileRepository.goalLabels)
                        val userInfo6: MyUserInfoEntity? = meProfileActivity.userInfo
                        if (userInfo6 != null) {
                            // The stored reminderInterval is used directly as the picker index.
                            numberPickerDialog5.setPickerValue(userInfo6.reminderInterval)
                        }
                        numberPickerDialog5.setTexts(
                            meProfileActivity.resources
                                .getString(R.string.h_global_goal_set),
                            meProfileActivity.resources.getString(R.string.h_global_ok),
                            meProfileActivity.resources.getString(R.string.h_global_cancel)
                        )

                        numberPickerDialog5.listener = MeProfileUnitSystemListener(
                            meProfileActivity
                        )
                        numberPickerDialog5.dialog.show()
                        return
                    }

                    3 -> {
                        val unitRuleDialog2 = UnitRuleDialog(meProfileActivity)
                        val dialog2 = unitRuleDialog2.dialog
                        unitRuleDialog2.setTitle(ResourceHelper.getString(2131952531, null))
                        val confirmText2 = ResourceHelper.getString(R.string.h_global_ok, null)
                        if (dialog2 != null) {
                            val confirmView2 = dialog2.findViewById<TextView>(2131363661)
                            if (confirmView2 != null) {
                                confirmView2.text = confirmText2
                            }
                        }
                        val userInfo7: MyUserInfoEntity? = meProfileActivity.userInfo
                        // Precondition: userInfo must be non-null; a null throws before the dialog
                        // is shown.
                        unitRuleDialog2.bindEntity(userInfo7!!)
                        unitRuleDialog2.setOnConfirmListener(
                            androidx.room.j_2(meProfileActivity, 4)
                        )
                        dialog2?.show()
                        return
                    }

                    4 -> {
                        val userInfo8: MyUserInfoEntity? = meProfileActivity.userInfo
                        // Positions 4 and 5 differ only in the boolean passed here; both require
                        // userInfo to be non-null.
                        MeProfileActivity.ProfileDialogs.showProfileDialog(
                            meProfileRepository,
                            userInfo8!!,
                            false,
                            meProfileActivity,
                            androidx.room.p_2(4)
                        )
                        return
                    }

                    5 -> {
                        val userInfo9: MyUserInfoEntity? = meProfileActivity.userInfo
                        MeProfileActivity.ProfileDialogs.showProfileDialog(
                            meProfileRepository,
                            userInfo9!!,
                            true,
                            meProfileActivity,
                            androidx.room.p_2(4)
                        )
                        return
                    }

                    else -> {
                        return
                    }
                }
            }
        }
    }
}
