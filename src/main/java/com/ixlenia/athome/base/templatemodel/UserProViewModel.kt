/*
 * Holds the current user's record in a LiveData and turns its fields into display strings, using
 * label lists built from string resources. initUsrObser must run first: it fills the label lists,
 * registers the caller's observer, and loads the record from MyUserDd in a coroutine. Each getter
 * reads the LiveData value, or looks the record up by UserPreferences.userId2 if none is loaded.
 * Edits go through next and clampWeightAndSave into syncUsrInfo, which publishes the record to
 * observers and then writes it to the database. A single shared instance comes from getInstance.
 */
package com.ixlenia.athome.base.templatemodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.ixlenia.athome.base.R
import com.ixlenia.athome.base.common.Ktx
import com.ixlenia.athome.base.database.MyUserDd
import com.ixlenia.athome.base.database.entity.MyUserInfoEntity
import com.ixlenia.athome.base.tooler.LongPreference
import com.ixlenia.athome.base.tooler.UserPreferences
import java.util.Locale
import kotlinx.coroutines.launch

class UserProViewModel : HydrationViewModel() {
    /**
     * Null until initUsrObser's coroutine or syncUsrInfo sets it; the getters fall back to a
     * database lookup while it is null.
     */
    val userInfo =  MutableLiveData<MyUserInfoEntity>()
    /**
     * These lists are empty until initUsrObser fills them. Integer fields of the record are used
     * as positions into them, so an entry's position is its meaning.
     */
    val genderLabels = ArrayList<String>()
    val weightUnits = ArrayList<String>()
    val activityLevels = ArrayList<String>()
    val goalLabels = ArrayList<String>()
    val levelLabels = ArrayList<String>()

    /**
     * Suspends only when userInfo is empty and the lookup by UserPreferences.userId2 runs. A
     * gender of 1 gives the target weight with the first weightUnits entry; any other value goes
     * through HeightFormatter.
     */
    suspend fun  getWeightText():String{
        var mydd = userInfo.value ?: MyUserDd.getInstance().findByTimestamp(UserPreferences.userId2)
        if(mydd!!.gender==1){
            return mydd.targetWeight.toString()+" "+weightUnits[0]
        }else{
            return  HeightFormatter.formatFeetInches(mydd.targetWeight)
        }
    }


    suspend fun getGenderLabel():String? {
        var mydd = userInfo.value ?: MyUserDd.getInstance().findByTimestamp(UserPreferences.userId2)
        var i = 0
        var result = ""
        // A null record (from the !!) or a stored index past the end of the list is caught here,
        // so the result stays the empty string.
        try {
             i = mydd?.heightUnit!!
             result =  genderLabels[i]
        } catch (e: Exception) {

        }
        return result
    }


    suspend fun getHeightText(): String {
        var mydd = userInfo.value ?: MyUserDd.getInstance().findByTimestamp(UserPreferences.userId2)
        var i = 0
        var result = ""
        try {
            i = mydd?.heightUnit!!
            // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale, so a
            // height of 170 becomes "170.0" and then the label.
            result  = String.format(Locale.ENGLISH, "%.1f", mydd?.height) + " " + genderLabels[i]
        } catch (e: Exception) {

        }
        return result
    }


    suspend fun getWeightString(): String? {
        var mydd = userInfo.value ?: MyUserDd.getInstance().findByTimestamp(UserPreferences.userId2)

        var result = ""
        try {
            result  = String.format(Locale.ENGLISH, "%.1f", mydd?.height!!)
        } catch (e: Exception) {

        }
        return result
    }

    suspend fun getWeightLabel():String{
        var mydd = userInfo.value ?: MyUserDd.getInstance().findByTimestamp(UserPreferences.userId2)
        var i = 0
        var result = ""
        try {
            i = mydd?.weightUnit!!
            result = String.format(Locale.ENGLISH, "%.1f", mydd?.weight) + " " + genderLabels[i]
        } catch (e: Exception) {
            println(e)
        }
        return result
    }


    suspend fun getLevelText():String{
        var mydd = userInfo.value ?: MyUserDd.getInstance().findByTimestamp(UserPreferences.userId2)
        var i = 0
        var result = ""
        try {
            i = mydd?.activityLevel!!
            // With the five levelLabels entries, an activityLevel of 5 is out of range, and the
            // empty string is returned.
            result = levelLabels[i]
        } catch (e: Exception) {

        }
        return result
    }


    suspend fun getGoalText():String{
        var mydd = userInfo.value ?: MyUserDd.getInstance().findByTimestamp(UserPreferences.userId2)
        var i = 0
        var result = ""
        try {
            i = mydd?.reminderInterval!!
            result = goalLabels[i]
        } catch (e: Exception) {

        }
        return result
    }


    /**
     * The observer is attached with observeForever, so it is not bound to the owner's lifecycle;
     * the onDestroy hook below is what detaches it.
     */
    fun initUsrObser(view: LifecycleOwner, observer: Observer<MyUserInfoEntity>){
        userInfo.observeForever(observer)

        // Each list is cleared before it is filled, so calling this again rebuilds the lists
        // without duplicate entries.
        levelLabels.clear()
        levelLabels.add(Ktx.app.resources.getString(2131952161))
        levelLabels.add(Ktx.app.resources.getString(2131952164))
        levelLabels.add(Ktx.app.resources.getString(2131952163))
        levelLabels.add(Ktx.app.resources.getString(2131952151))
        levelLabels.add(Ktx.app.resources.getString(2131952156))

        goalLabels.clear()
        goalLabels.add(Ktx.app.resources.getString(2131952546))
        goalLabels.add(Ktx.app.resources.getString(2131952545))
        genderLabels.clear()
        genderLabels.add(Ktx.app.resources.getString(2131952543))
        genderLabels.add(Ktx.app.resources.getString(2131952544))
        weightUnits.clear()
        weightUnits.add(Ktx.app.resources.getString(2131952527))
        weightUnits.add(Ktx.app.resources.getString(2131952528))

        activityLevels.clear()
        activityLevels.add(Ktx.app.resources.getString(2131952729))
        activityLevels.add(Ktx.app.resources.getString(2131952728))
        activityLevels.add(Ktx.app.resources.getString(2131952732))

        activityLevels.add(Ktx.app.resources.getString(2131952725))
        activityLevels.add(Ktx.app.resources.getString(2131952733))
        activityLevels.add(Ktx.app.resources.getString(2131952731))

        activityLevels.add(Ktx.app.resources.getString(2131952730))
        activityLevels.add(Ktx.app.resources.getString(2131952726))
        activityLevels.add(Ktx.app.resources.getString(2131952736))
        activityLevels.add(Ktx.app.resources.getString(2131952735))

        activityLevels.add(Ktx.app.resources.getString(2131952734))
        activityLevels.add(Ktx.app.resources.getString(2131952727))

        // The database sync finishes before the lookup, so observers receive the record as it is
        // after syncUserInfo. The value is assigned in viewModelScope's coroutine.
        viewModelScope.launch {
            MyUserDd.getInstance().syncUserInfo()
            var mydd = MyUserDd.getInstance().findByTimestamp(UserPreferences.userId2)
            userInfo.value = mydd
        }

        // On destroy, the hook removes itself from the lifecycle and then removes the forever
        // observer, so the view model keeps no reference to a destroyed screen.
        view.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                userInfo.removeObserver(observer)
            }
        })
    }


    fun syncUsrInfo(use: MyUserInfoEntity) {
        // setValue updates observers at once and must run on the main thread. The update runs
        // later in the coroutine.
        userInfo.value = use
        // The database write runs after syncUserInfo in the same coroutine, while observers
        // already see the new value.
        viewModelScope.launch {
            MyUserDd.getInstance().syncUserInfo()
            MyUserDd.getInstance().getUserInfoDao().update(use)
        }
    }

    /**
     * Stores a value the survey's value editor confirmed, already in the record's unit, on the
     * loaded user record as WeightInputHandler does: action_setCrtWeightVal2 sets `weight` (the
     * target weight) and saves; action_setCrtHeightVal sets `height` (the current weight), keeps
     * it as the temp weight (tenths) with its unit and saves through clampWeightAndSave. sender is
     * the dialog or page it comes from. No record loaded: nothing.
     */
    fun next(sender: Any, actionId: Int, value: String) {
        val info = userInfo.value ?: return
        when (actionId) {
            R.id.action_setCrtWeightVal2 -> {
                info.weight = value.toDouble()
                syncUsrInfo(info)
            }
            R.id.action_setCrtHeightVal -> {
                info.height = value.toDouble()
                UserPreferences.hasUserUpdateCurrentWeight.setValue(true)
                // Stored in tenths, so a value of "72.5" is saved as 725.
                UserPreferences.usr_temp_weight.setValue((info.height * 10).toInt())
                UserPreferences.usr_temp_weightunit_index.setValue(info.heightUnit)
                clampWeightAndSave(info)
            }
        }
    }

    fun clampWeightAndSave(entity: MyUserInfoEntity) {
        // weight may not exceed height; it is lowered by a per-unit step with a per-unit floor
        if (entity.height < entity.weight) {
            val h = entity.height
            entity.weight = h
            val unit = entity.heightUnit
            entity.weightUnit = unit
            if (unit == 0) {
                var w = h - 10
                if (w < 40.0) w = 40.0
                entity.weight = w
            }
            if (unit == 1) {
                var w = h - 11.0
                if (w < 88.0) w = 88.0
                entity.weight = w
            }
        }
        syncUsrInfo(entity)
    }


    companion object {
        @Volatile
        private var instance: UserProViewModel? = null
        fun getInstance(): UserProViewModel = instance ?: synchronized(this) {
            instance ?: UserProViewModel().also { instance = it }
        }


        /**
         * Read and written through LongPreference under this key, with 0 when nothing has been
         * stored.
         */
        var lastCurrentWeightSetTime by LongPreference("usr_lastWeightSetTime", 0L)

    }

}
