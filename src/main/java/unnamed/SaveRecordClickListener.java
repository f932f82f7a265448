/*
 * Click listener whose kind picks one of three behaviours. Kind 0 and the default branch both
 * build a RecordDailyModel from four numeric inputs of a dialog binding. They store the values
 * under the meal slot chosen by the dialog's index, save the record through RecipeTrackerVm and
 * then close the dialog. Kind 1 forwards a view-holder click to its adapter's item-click listener.
 * target holds the dialog or view holder and data holds the binding or adapter, so the kind must
 * match the objects passed to the constructor or the casts fail.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixlenia.athome.features.recipe.databinding.DialogRecipeAddBinding;
import com.ixlenia.athome.features.recipe.databinding.DialogRecipeDataBinding;
import com.ixlenia.athome.features.recipe.module.database.model.RecordDailyModel;
import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm;

import dates.DateUtil;

import app.ui.decor.DeviceUtil;

public final class SaveRecordClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public SaveRecordClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.data;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                RecordDailyModel recordDailyModel = new RecordDailyModel();
                // The record date is the controller's recipeId field, formatted by
                // DateUtil.formatDate.
                recordDailyModel.date = DateUtil.formatDate(((MainPageDialogController) obj2).recipeId);
                DialogRecipeDataBinding dialogRecipeDataBinding = (DialogRecipeDataBinding) obj;
                // The names do not follow the field order: datavalue holds fat, doubleValue kcal,
                // doubleValue2 carb and doubleValue3 protein, and the four reads in the default
                // branch map the same way.
                double datavalue = DeviceUtil.readDouble(dialogRecipeDataBinding.fatInput);
                double doubleValue = DeviceUtil.readDouble(dialogRecipeDataBinding.kcalInput);
                double doubleValue2 = DeviceUtil.readDouble(dialogRecipeDataBinding.carbInput);
                double doubleValue3 = DeviceUtil.readDouble(dialogRecipeDataBinding.proteinInput);
                // surveyType picks the meal slot: 0 bkfast, 1 lunch, 2 diner, 3 snack. For
                // example, surveyType 2 with fat 10 and kcal 500 sets diner_fat to 10 and
                // diner_kcal to 500 and leaves the other three slots at their defaults. Any other
                // value fills no slot, but the record is still saved.
                int selectedIndex = ((MainPageDialogController) obj2).surveyType;
                // An exception thrown inside this block is swallowed, and the save below runs with
                // whatever fields were set before it.
                try {
                    if (selectedIndex == 0) {
                        recordDailyModel.bkfast_fat = datavalue;
                        recordDailyModel.bkfast_carb = doubleValue2;
                        recordDailyModel.bkfast_kcal = doubleValue;
                        recordDailyModel.bkfast_protein = doubleValue3;
                    } else if (selectedIndex == 1) {
                        recordDailyModel.lunch_fat = datavalue;
                        recordDailyModel.lunch_carb = doubleValue2;
                        recordDailyModel.lunch_kcal = doubleValue;
                        recordDailyModel.lunch_protein = doubleValue3;
                    } else if (selectedIndex == 2) {
                        recordDailyModel.diner_fat = datavalue;
                        recordDailyModel.diner_carb = doubleValue2;
                        recordDailyModel.diner_kcal = doubleValue;
                        recordDailyModel.diner_protein = doubleValue3;
                    } else if (selectedIndex == 3) {
                        recordDailyModel.snack_fat = datavalue;
                        recordDailyModel.snack_carb = doubleValue2;
                        recordDailyModel.snack_kcal = doubleValue;
                        recordDailyModel.snack_protein = doubleValue3;
                    }
                } catch (Exception unused) {
                }
                // Saved with false as the third argument, where the add-dialog branch passes true;
                // the dialog is dismissed only after saveRecord returns.
                RecipeTrackerVm.INSTANCE.saveRecord(recordDailyModel, selectedIndex, false);
                ((MainPageDialogController) obj2).dismiss();
                return;
            // For kind 1, target is a BaseViewHolder and data is its BaseQuickAdapter.
            case 1:
                int bindingAdapterPosition = ((BaseViewHolder) obj2).getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, meaning the holder is no longer bound to an
                // adapter item, so the click is dropped.
                if (bindingAdapterPosition != -1) {
                    BaseQuickAdapter adapter = (BaseQuickAdapter) obj;
                    // If the adapter has no item-click listener set, the click is ignored.
                    OnItemClickListener itemClickListener = adapter.getOnItemClickListener();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(adapter, view, bindingAdapterPosition);
                        return;
                    }
                    return;
                }
                return;
            // Every kind other than 0 and 1 lands here: target must be a RecipeAddDialog and data
            // a DialogRecipeAddBinding.
            default:
                RecordDailyModel recordDailyModel2 = new RecordDailyModel();
                // Here the record date comes from the dialog's getLastActionTime().
                recordDailyModel2.date = DateUtil.formatDate(((RecipeAddDialog) obj2).getLastActionTime());
                DialogRecipeAddBinding dialogRecipeAddBinding = (DialogRecipeAddBinding) obj;
                double datavalue2 = DeviceUtil.readDouble(dialogRecipeAddBinding.fatInput);
                double doubleValue4 = DeviceUtil.readDouble(dialogRecipeAddBinding.kcalInput);
                double doubleValue5 = DeviceUtil.readDouble(dialogRecipeAddBinding.carbInput);
                double doubleValue6 = DeviceUtil.readDouble(dialogRecipeAddBinding.proteinInput);
                // The meal slot follows getSelectedIndex, using the same 0 to 3 mapping as kind 0.
                try {
                    int selectedIndex2 = ((RecipeAddDialog) obj2).getSelectedIndex();
                    if (selectedIndex2 == 0) {
                        recordDailyModel2.bkfast_fat = datavalue2;
                        recordDailyModel2.bkfast_carb = doubleValue5;
                        recordDailyModel2.bkfast_kcal = doubleValue4;
                        recordDailyModel2.bkfast_protein = doubleValue6;
                    } else if (selectedIndex2 == 1) {
                        recordDailyModel2.lunch_fat = datavalue2;
                        recordDailyModel2.lunch_carb = doubleValue5;
                        recordDailyModel2.lunch_kcal = doubleValue4;
                        recordDailyModel2.lunch_protein = doubleValue6;
                    } else if (selectedIndex2 == 2) {
                        recordDailyModel2.diner_fat = datavalue2;
                        recordDailyModel2.diner_carb = doubleValue5;
                        recordDailyModel2.diner_kcal = doubleValue4;
                        recordDailyModel2.diner_protein = doubleValue6;
                    } else if (selectedIndex2 == 3) {
                        recordDailyModel2.snack_fat = datavalue2;
                        recordDailyModel2.snack_carb = doubleValue5;
                        recordDailyModel2.snack_kcal = doubleValue4;
                        recordDailyModel2.snack_protein = doubleValue6;
                    }
                } catch (Exception unused2) {
                }
                // Saved with true; postFreshEvent runs after the save returns and before the
                // dialog closes.
                RecipeTrackerVm.INSTANCE.saveRecord(recordDailyModel2, ((RecipeAddDialog) obj2).getSelectedIndex(), true);
                RecipeTrackerVm.postFreshEvent();
                ((RecipeAddDialog) obj2).dismiss();
                return;
        }
    }
}
