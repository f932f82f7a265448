/*
 * Dialog that shows one survey-type row picked by surveyType and keeps the record button enabled
 * only while at least one of four text fields holds text. It also hands the record, upload and
 * info clicks to helper listeners that receive this dialog. initView sets up the window, fills and
 * attaches the adapter, and registers this as the TextWatcher on all four fields. It then launches
 * ShowDataCoroutine on the lifecycle scope, so that coroutine starts only after the views are
 * wired. Nothing here sets the button's state before the first edit.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import base.BaseBindingDialog;

import com.ixlenia.athome.features.recipe.databinding.DialogRecipeDataBinding;
import com.ixlenia.athome.features.recipe.module.entity.ModelRecipeSurvey;
import com.ixlenia.athome.features.recipe.module.ui.adapter.SurveyTypeAdapter;

import org.jetbrains.annotations.NotNull;

public final class MainPageDialogController extends BaseBindingDialog<DialogRecipeDataBinding> implements TextWatcher {
    public final long recipeId;
    @NotNull
    public final SurveyTypeAdapter adapter;
    public boolean surveyLoaded;
    /**
     * Expected to be 0 to 3; any other value leaves the adapter empty.
     */
    public final int surveyType;

    public MainPageDialogController(int surveyType, long recipeId) {
        this.surveyType = surveyType;
        this.recipeId = recipeId;
        adapter = new SurveyTypeAdapter(0);
    }

    // The record button is enabled as soon as any of the four inputs holds text.
    @Override
    public final void afterTextChanged(Editable editable) {
        EditText editText;
        // The incoming editable is ignored and overwritten; each field is read fresh from the
        // binding, and a null binding or field counts as empty.
        DialogRecipeDataBinding dialogRecipeDataBinding = this.binding;
        Editable editable2 = null;
        if (dialogRecipeDataBinding != null && (editText = dialogRecipeDataBinding.editFirst) != null) {
            editable = editText.getText();
        } else {
            editable = null;
        }
        // Checks stop at the first non-empty field and jump to enabling; for example, first empty
        // and second "a" enables the button without reading the third or fourth field.
        if (TextUtils.isEmpty(editable)) {
            dialogRecipeDataBinding = this.binding;
            if (dialogRecipeDataBinding != null && (editText = dialogRecipeDataBinding.editSecond) != null) {
                editable = editText.getText();
            } else {
                editable = null;
            }
            if (TextUtils.isEmpty(editable)) {
                dialogRecipeDataBinding = this.binding;
                if (dialogRecipeDataBinding != null && (editText = dialogRecipeDataBinding.editThird) != null) {
                    editable = editText.getText();
                } else {
                    editable = null;
                }
                if (TextUtils.isEmpty(editable)) {
                    dialogRecipeDataBinding = this.binding;
                    if (dialogRecipeDataBinding != null) {
                        editText = dialogRecipeDataBinding.editFourth;
                        if (editText != null) {
                            editable2 = editText.getText();
                        }
                    }
                    // This branch is reached only when all four fields are empty, and it makes the
                    // button unclickable, disabled and gives it the background used for that
                    // state.
                    if (TextUtils.isEmpty(editable2)) {
                        dialogRecipeDataBinding = this.binding;
                        if (dialogRecipeDataBinding != null) {
                            AppCompatButton button = dialogRecipeDataBinding.btnRecord;
                            button.setClickable(false);
                            button.setEnabled(false);
                            button.setBackgroundResource(2131231283);
                        }
                        return;
                    }
                }
            }
        }
        // Clickable, enabled and background are set together in both branches, so the button's
        // look matches whether it accepts taps.
        dialogRecipeDataBinding = this.binding;
        if (dialogRecipeDataBinding != null) {
            AppCompatButton button = dialogRecipeDataBinding.btnRecord;
            button.setClickable(true);
            button.setEnabled(true);
            button.setBackgroundResource(2131231277);
        }
    }

    /**
     * Required by TextWatcher; the check runs only after a change, when the new text can be read.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i3, int i4) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i3, int i4) {
    }

    @Override
    public final void initView(@NotNull View view, Bundle bundle) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A 0.6 dim with FLAG_DIM_BEHIND (2) darkens what lies behind the dialog; the
                // background has alpha 1 of 255, so it is almost fully transparent.
                window.setDimAmount(0.6f);
                window.addFlags(2);
                window.setBackgroundDrawable(new ColorDrawable(Color.argb(1, 22, 22, 27)));
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setOnKeyListener(new ActionUpKeyListener(0));
        }

        DialogRecipeDataBinding dialogRecipeDataBinding = this.binding;
        if (dialogRecipeDataBinding != null) {
            // Each branch adds one item whose title comes from a string resource, with an empty
            // second value and an icon resource.
            if (this.surveyType != 0) {
                if (this.surveyType != 1) {
                    if (this.surveyType != 2) {
                        if (this.surveyType == 3) {
                            ModelRecipeSurvey modelRecipeSurvey = new ModelRecipeSurvey(
                                    String.valueOf(getText(2131952226)), "");
                            modelRecipeSurvey.setIconRes(2131232238);
                            this.adapter.addData(modelRecipeSurvey);
                        }
                    } else {
                        ModelRecipeSurvey modelRecipeSurvey2 = new ModelRecipeSurvey(
                                String.valueOf(getText(2131952218)), "");
                        modelRecipeSurvey2.setIconRes(2131232233);
                        this.adapter.addData(modelRecipeSurvey2);
                    }
                } else {
                    ModelRecipeSurvey modelRecipeSurvey3 = new ModelRecipeSurvey(
                            String.valueOf(getText(2131952221)), "");
                    modelRecipeSurvey3.setIconRes(2131232235);
                    this.adapter.addData(modelRecipeSurvey3);
                }
            } else {
                ModelRecipeSurvey modelRecipeSurvey4 = new ModelRecipeSurvey(
                        String.valueOf(getText(2131952215)), "");
                modelRecipeSurvey4.setIconRes(2131232232);
                this.adapter.addData(modelRecipeSurvey4);
            }

            SurveyTypeAdapter surveyTypeAdapter = this.adapter;
            // The adapter is attached even when no item was added.
            surveyTypeAdapter.notifyDataSetChanged();
            dialogRecipeDataBinding.rvSurvey.setAdapter(surveyTypeAdapter);

            EditText surveyEditText = dialogRecipeDataBinding.editFirst;
            // Registering this on all four fields makes afterTextChanged re-evaluate the button
            // after an edit to any of them.
            surveyEditText.addTextChangedListener(this);
            EditText surveyEditText2 = dialogRecipeDataBinding.editSecond;
            surveyEditText2.addTextChangedListener(this);
            EditText surveyEditText3 = dialogRecipeDataBinding.editThird;
            surveyEditText3.addTextChangedListener(this);
            EditText surveyEditText4 = dialogRecipeDataBinding.editFourth;
            surveyEditText4.addTextChangedListener(this);

            // Each click listener receives this dialog, and the record and info listeners also
            // receive the binding, so they can reach the same views.
            SaveRecordClickListener saveRecordClickListener = new SaveRecordClickListener(0, this, dialogRecipeDataBinding);
            AppCompatButton recordButton = dialogRecipeDataBinding.btnRecord;
            recordButton.setOnClickListener(saveRecordClickListener);

            MultiClickListener uploadClickListener = new MultiClickListener(this, 0);
            View uploadTextView = dialogRecipeDataBinding.tvUpload;
            uploadTextView.setOnClickListener(uploadClickListener);

            SwitchClickListener switchClickListener = new SwitchClickListener(0, this, dialogRecipeDataBinding);
            View infoImageView = dialogRecipeDataBinding.ivInfo;
            infoImageView.setOnClickListener(switchClickListener);
        }

        // This is launched last and outside the binding check, so it runs even when binding is
        // null; the lifecycle scope cancels it when the dialog's lifecycle is destroyed.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowDataCoroutine(this, null));
    }
}
