/*
 * Turns two kinds of UI events into screen actions: a ruler's new value becomes one-decimal text
 * on its dialog, and a list row click is routed first by the instance's kind number, then by row
 * position or row data. Each branch casts target to the one screen type it expects, so an instance
 * whose kind does not match its target throws a ClassCastException on the first event. Survey and
 * profile rows build picker or ruler dialogs, seed them from the screen's current userInfo, attach
 * a result listener built around that same screen and then show them. Settings rows start
 * activities instead.
 */
package app.adapters

import agepicker.SurveyNumberPickListener
import tracking.EventTracker
import android.content.Intent
import androidx.room.j_2
import androidx.room.p_2
import android.widget.TextView
import app.model.Settings2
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
import adapter.BaseItemAdapter
import levelpicker.SurveyLevelPickListener
import resource.ResourceHelper
import ui.widget.NumberPickerDialog
import java.util.Locale

/**
 * Shared callback implementation; [kind] selects which behaviour an instance provides
 * and [target] is the object the callback works on. The app's roles: the row clicks of the
 * recipe survey (9), the recipe plan's days (10), the settings home (11) and the profile page
 * (other kinds), and the value display of a ValueRuleDialog's ruler. The SDK callbacks R8 had
 * merged into this class (AppLovin, Firebase Messaging and Crashlytics tasks, media3 listeners,
 * indicator measuring) are kept apart in the SdkRoles file beside this one, outside the build.
 */
class CallbackAdapter(val target: Any?, val kind: Int) :
    RuleView.OnValueChangedListener,
    itemclick.OnItemClickListener {
    /**
     * Only valid when target is a ValueRuleDialog. The cast runs before the null check, so a wrong
     * target throws even when there is no text view to update.
     */
    override fun onValueChanged(value: Float) {
        val valueText: TextView? = (target as ValueRuleDialog).valueText
        if (valueText != null) {
            // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale, and
            // %.1f rounds to one place, so 65.0 shows as 65.0 and 72.46 as 72.5. arrayOf passes
            // the single value as the varargs argument.
            valueText.text = String.format(Locale.ENGLISH, "%.1f", *arrayOf(value))
        }
    }

    /**
     * Kind 10 passes the position on unchecked, and kind 11 uses it to index the adapter's items,
     * so an out-of-range position throws there. The survey branch acts only on positions 0 to 4,
     * the profile branch only on 0 to 5, and both ignore any other position.
     */
    override fun onItemClick(adapter: BaseItemAdapter<*>, position: Int) {
        // kind is fixed at construction, so a given instance always takes the same branch for
        // every click.
        when (this.kind) {
            // Recipe survey rows: 0 picks the age, 1 and 2 open the fragment's own dialog, 3 opens
            // the unit ruler and 4 picks from the level labels.
            9 -> {
                val recipeSurveyFragment: RecipeSurveyFragment = target as RecipeSurveyFragment
                when (position) {
                    0 -> {
                        val numberPickerDialog = NumberPickerDialog(
                            recipeSurveyFragment.requireContext()
                        )
                        // Builds the labels "1" to "100", so the list holds 100 entries and entry
                        // i shows the number i + 1.
                        val list: ArrayList<String?> = ArrayList<String?>()
                        var i = 1
                        while (i < 101) {
                            list.add(i.toString())
                            i += 1
                        }
                        numberPickerDialog.setDisplayedValues(list)
                        val userInfo: MyUserInfoEntity? = recipeSurveyFragment.userInfo
                        if (userInfo != null) {
                            // Labels start at 1, so the index is age minus one: an age of 30
                            // selects index 29, which shows "30". An age outside 1 to 100 gives an
                            // index outside the list. Without userInfo, the picker is not given a
                            // starting value.
                            numberPickerDialog.setPickerValue(userInfo.age - 1)
                        }
                        // The next two statements reach the dialog through surveyHelper rather
                        // than the local variable, so it must be assigned first. Their !! relies
                        // on this assignment.
                        recipeSurveyFragment.surveyHelper = numberPickerDialog
                        numberPickerDialog.setTexts(
                            recipeSurveyFragment.resources.getString(2131952149),
                            recipeSurveyFragment.resources.getString(R.string.h_global_ok),
                            recipeSurveyFragment.resources.getString(R.string.h_global_cancel)
                        )
                        recipeSurveyFragment.surveyHelper!!.listener =
                            SurveyNumberPickListener(recipeSurveyFragment)
                        // The dialog is shown only after its texts and listener are set, so the
                        // first pick already reaches SurveyNumberPickListener.
                        recipeSurveyFragment.surveyHelper!!.dialog.show()
                        return
                    }

                    1 -> {
                        // Rows 1 and 2 share showDialog and differ only in the flag, false here
                        // and true for row 2.
                        recipeSurveyFragment.showDialog(false)
                        return
                    }

                    2 -> {
                        recipeSurveyFragment.showDialog(true)
                        return
                    }

                    3 -> {
                        // The title and confirm text come from ResourceHelper rather than the
                        // fragment's resources. The confirm text is written into the view found by
                        // that id only when both the dialog and the view exist, and is skipped
                        // otherwise.
                        val unitRuleDialog = UnitRuleDialog(recipeSurveyFragment.requireContext())
                        val dialog = unitRuleDialog.dialog
                        unitRuleDialog.setTitle(ResourceHelper.getString(2131952157, null))
                        val confirmText = ResourceHelper.getString(R.string.h_global_ok, null)
                        if (dialog != null) {
                            val confirmView = dialog.findViewById<TextView>(2131363661)
                            if (confirmView != null) {
                                confirmView.text = confirmText
                            }
                        }
                        val userInfo2: MyUserInfoEntity? = recipeSurveyFragment.userInfo
                        // Unlike the picker rows, this row requires userInfo: a null value throws
                        // here, before any listener is attached or the dialog is shown.
                        unitRuleDialog.bindEntity(userInfo2!!)
                        // The confirm callback wraps the fragment together with the number 6. The
                        // fragment keeps the ruler in dialogHolder, and show is skipped when the
                        // dialog is null.
                        unitRuleDialog.setOnConfirmListener(
                            androidx.room.RoomFunction1Dispatcher(recipeSurveyFragment, 6)
                        )
                        recipeSurveyFragment.dialogHolder = unitRuleDialog
                        dialog?.show()
                        return
                    }

                    4 -> {
                        val numberPickerDialog2 = NumberPickerDialog(
                            recipeSurveyFragment.requireContext()
                        )
                        // Labels come from the fragment's templateRepository. The saved
                        // activityLevel is used unchanged as the index, unlike the age row, which
                        // subtracts one.
                        numberPickerDialog2.setDisplayedValues(
                            recipeSurveyFragment.templateRepository.levelLabels
                        )
                        val userInfo3: MyUserInfoEntity? = recipeSurveyFragment.userInfo
                        if (userInfo3 != null) {
                            numberPickerDialog2.setPickerValue(userInfo3.activityLevel)
                        }
                        recipeSurveyFragment.surveyHelper = numberPickerDialog2
                        numberPickerDialog2.setTexts(
                            recipeSurveyFragment.resources.getString(2131952162),
                            recipeSurveyFragment.resources.getString(R.string.h_global_ok),
                            recipeSurveyFragment.resources.getString(R.string.h_global_cancel)
                        )
                        // As with the age row, the listener goes onto the dialog through
                        // surveyHelper, which was just assigned, and the dialog is shown last.
                        recipeSurveyFragment.surveyHelper!!.listener =
                            SurveyLevelPickListener(recipeSurveyFragment)
                        recipeSurveyFragment.surveyHelper!!.dialog.show()
                        return
                    }

                    else -> {
                        // Positions beyond 4 do nothing.
                        return
                    }
                }
            }

            10 -> {
                val recipePlanAct: RecipePlanAct = target as RecipePlanAct
                // The clicked position goes straight to selectDay with true, without reading the
                // adapter's items.
                recipePlanAct.selectDay(position, true)
            }

            11 -> {
                // Settings rows are told apart by the drawable id stored in their index field, not
                // by position, so row order does not change what a row opens. An item that is not
                // a Settings2 throws at this cast, and an index matching none of the checks below
                // does nothing.
                val settings2: Settings2 = adapter!!.items.get(position) as Settings2
                val meHomeFragment: MeHomeFragment = target as MeHomeFragment
                val index: Int = settings2.index
                if (index == R.drawable.h_ic_me_profile) {
                    val requireContext1 = meHomeFragment.requireContext()
                    requireContext1.startActivity(
                        Intent(
                            requireContext1,
                            MeProfileActivity::class.java
                        )
                    )
                } else {
                    // Two different icons both open the language screen.
                    if (index == R.drawable.h_ic_me_language || index == R.drawable.ic_me_more_language) {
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
                            // An existing BlogListActivity in the stack is finished before a new
                            // one is started, so the new screen replaces it rather than opening
                            // above it.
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
                                // Only the history row logs a tracking event, and it does so after
                                // starting the screen.
                                MyHistoryActivity.start(meHomeFragment.requireContext())
                                EventTracker.logEvent("more_myhistory_click", null)
                            }
                        }
                    }
                }
            }

            else -> {
                // Every kind other than 9, 10 and 11 lands here, so target must be a
                // MeProfileActivity. The repository is read from MeProfileActivity itself, not
                // from the target instance.
                val meProfileActivity: MeProfileActivity = target as MeProfileActivity
                val meProfileRepository: MeProfileRepository = MeProfileActivity.repository
                when (position) {
                    0 -> {
                        // Uses the same 1 to 100 list and age-minus-one index as survey row 0, but
                        // the dialog is kept only in this local variable, and its title string
                        // differs.
                        val numberPickerDialog3 = NumberPickerDialog(meProfileActivity)
                        val list2: ArrayList<String?> = ArrayList<String?>()
                        var i2 = 1
                        while (i2 < 101) {
                            list2.add(i2.toString())
                            i2 += 1
                        }
                        numberPickerDialog3.setDisplayedValues(list2)
                        val userInfo4: MyUserInfoEntity? = meProfileActivity.userInfo
                        if (userInfo4 != null) {
                            numberPickerDialog3.setPickerValue(userInfo4.age - 1)
                        }
                        numberPickerDialog3.setTexts(
                            meProfileActivity.resources.getString(2131952529),
                            meProfileActivity.resources.getString(R.string.h_global_ok),
                            meProfileActivity.resources.getString(R.string.h_global_cancel)
                        )

                        numberPickerDialog3.listener = MeProfileAgeListener(
                            meProfileActivity
                        )
                        numberPickerDialog3.dialog.show()
                        return
                    }

                    1 -> {
                        // Labels come from the repository's levelLabels, seeded with activityLevel
                        // used unchanged as the index.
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
                        // Labels come from goalLabels, and the starting index is reminderInterval
                        // used unchanged. The title is the goal-set string rather than a numeric
                        // resource id.
                        val numberPickerDialog5 = NumberPickerDialog(meProfileActivity)
                        numberPickerDialog5.setDisplayedValues(meProfileRepository.goalLabels)
                        val userInfo6: MyUserInfoEntity? = meProfileActivity.userInfo
                        if (userInfo6 != null) {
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
                        // Follows survey row 3 step for step, but confirmation goes to j_2 built
                        // with the activity and 4, and the ruler is not stored on the activity. A
                        // null userInfo still throws at bindEntity.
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
                        unitRuleDialog2.bindEntity(userInfo7!!)
                        unitRuleDialog2.setOnConfirmListener(
                            androidx.room.j_2(meProfileActivity, 4)
                        )
                        dialog2?.show()
                        return
                    }

                    4 -> {
                        // Rows 4 and 5 open the same profile dialog and differ only in the
                        // boolean, false here and true for row 5. Both require userInfo through
                        // !!, and both pass p_2(4), cast to a no-argument callback.
                        val userInfo8: MyUserInfoEntity? = meProfileActivity.userInfo
                        MeProfileActivity.ProfileDialogs.showProfileDialog(
                            meProfileRepository,
                            userInfo8!!,
                            false,
                            meProfileActivity,
                            androidx.room.p_2(4) as () -> Unit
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
                            androidx.room.p_2(4) as () -> Unit
                        )
                        return
                    }

                    else -> {
                        // Positions beyond 5 do nothing.
                        return
                    }
                }
            }
        }
    }
}
